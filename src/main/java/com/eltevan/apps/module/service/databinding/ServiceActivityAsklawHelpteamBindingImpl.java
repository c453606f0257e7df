/*
 * Keeps the views of one screen in step with an AskLawHelpTeamViewModel. The constructor collects
 * the inflated views into an array by index, keeps the ones the base class does not hold, and asks
 * for a first full pass. Later changes arrive two ways: setViewModel swaps the whole model, and
 * the observables it registered call back through onFieldChange. Either way, one bit is set in
 * mDirtyFlags. executeBindings then takes and clears those bits and re-reads only the model
 * members whose bits are set. It also moves its listeners to the current observables and pushes
 * text, images, click commands and list adapters into the views. mDirtyFlags is shared by every
 * path and is only touched while synchronized on this.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityAsklawHelpteamBindingImpl extends ServiceActivityAsklawHelpteamBinding {

    /**
     * No included layouts, so mapBindings fills the array only from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 11, 12 and 13 of the bindings array. The constructor passes
     * those slots on as the LinearLayout and the two RelativeLayouts after slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llytRoot, 11);
        sViewsWithIds.put(R.id.rlytTop, 12);
        sViewsWithIds.put(R.id.rlyt_input, 13);
    }
    /**
     * Root view from slot 0. It is only used to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Gets the goAskLawCommand click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Gets the closeAskLaw click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * List of head items, filled from headList through headItemBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * Shows the comment count text, and its visibility follows commontCountVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The 14 is the array size, so it covers slots 0 to 13, the highest index either constructor
     * reads.
     */
    public ServiceActivityAsklawHelpteamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the number of observable slots, matching slots 0 to 6 in onFieldChange and in the
     * updateRegistration calls.
     */
    private ServiceActivityAsklawHelpteamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.edtInput.setTag(null);
        this.imgBack.setTag(null);
        this.imgHeard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlytCommont.setTag(null);
        this.ryList.setTag(null);
        this.tvViewCount.setTag(null);
        // The root tag is set and invalidateAll runs last, after every view field is assigned, so
        // the first executeBindings finds all targets present.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in. Nothing is lost, because every group mask tested in
     * executeBindings contains 0x100, so this one bit reruns all groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own dirty bits are checked; there are no child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.AskLawHelpTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every group mask except the one for 0x100 alone. So a new model, including
     * null, rereads every member, but the divider is not set again. With a null model all reads
     * are skipped, and the views get null or 0.
     */
    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawHelpTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings: 0 likeBgOb,
     * 1 likeCountOb, 2 comontTipOb, 3 commontCountOb, 4 commontCountVisible, 5 headList, 6 items.
     * Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelComontTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCommontCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommontCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelHeadList((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.HelpTeamImageItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.HelpTeamItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with BR._all sets the bit and returns true. Any other fieldId is ignored
     * and returns false, so no rebind is asked for. The six handlers below follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComontTipOb(androidx.databinding.ObservableField<java.lang.String> ViewModelComontTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCommontCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountVisible(androidx.databinding.ObservableInt ViewModelCommontCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the group that reads headList and headItemBinding and calls setAdapter on
     * mboundView5 again.
     */
    private boolean onChangeViewModelHeadList(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.HelpTeamImageItemViewModel> ViewModelHeadList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the group that reads items and helpItemBinding and calls setAdapter on
     * ryList again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.HelpTeamItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view work. A change that arrives
     * during this pass sets new bits and gets its own pass, instead of being cleared unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a group whose model is null still writes a defined
        // value to its views.
        int viewModelLikeBgObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddLikeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseAskLaw = null;
        java.lang.String viewModelLikeCountObGet = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.HelpTeamImageItemViewModel> viewModelHeadList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommontCountOb = null;
        int viewModelCommontCountVisibleGet = 0;
        java.lang.String viewModelComontTipObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddCommontCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelHeadItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.HelpTeamItemViewModel> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelGoAskLawCommand = null;
        androidx.databinding.ObservableInt viewModelCommontCountVisible = null;
        java.lang.String viewModelCommontCountObGet = null;
        com.eltevan.apps.module.service.viewmodel.AskLawHelpTeamViewModel viewModel = mViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelComonntCommand = null;
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemsItemBinding = null;

        // 0x1ff is all nine bits. If none is set, nothing is read, and none of the view writes
        // below runs either.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The commands are plain fields with no listener slot, so they are re-read only when
            // the model is replaced (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addLikeCommand
                    viewModelAddLikeCommand = viewModel.addLikeCommand;
                    // read viewModel.closeAskLaw
                    viewModelCloseAskLaw = viewModel.closeAskLaw;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.addCommontCommand
                    viewModelAddCommontCommand = viewModel.addCommontCommand;
                    // read viewModel.goAskLawCommand
                    viewModelGoAskLawCommand = viewModel.goAskLawCommand;
                    // read viewModel.comonntCommand
                    viewModelComonntCommand = viewModel.comonntCommand;
                }
            }
            // Example: if only likeBgOb fired, dirtyFlags is 0x1. 0x1 & 0x181 is nonzero, so this
            // group runs, while 0x182, 0x184 and the others give 0 and are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeBgOb
                    viewModelLikeBgOb = viewModel.likeBgOb;
                }
                // Moves slot 0's listener to the current observable. An observable from a replaced
                // model stops reporting here, and null just drops the listener.
                updateRegistration(0, viewModelLikeBgOb);


                if (viewModelLikeBgOb != null) {
                    // read viewModel.likeBgOb.get()
                    viewModelLikeBgObGet = viewModelLikeBgOb.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCountOb
                        viewModelLikeCountOb = viewModel.likeCountOb;
                    }
                updateRegistration(1, viewModelLikeCountOb);


                    if (viewModelLikeCountOb != null) {
                        // read viewModel.likeCountOb.get()
                        viewModelLikeCountObGet = viewModelLikeCountOb.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comontTipOb
                        viewModelComontTipOb = viewModel.comontTipOb;
                    }
                updateRegistration(2, viewModelComontTipOb);


                    if (viewModelComontTipOb != null) {
                        // read viewModel.comontTipOb.get()
                        viewModelComontTipObGet = viewModelComontTipOb.get();
                    }
            }
            // items and helpItemBinding are read together, but only items gets a listener (slot
            // 6). A new helpItemBinding is picked up only through bits 0x80 or 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpItemBinding
                        viewModelItemsItemBinding = viewModel.helpItemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commontCountOb
                        viewModelCommontCountOb = viewModel.commontCountOb;
                    }
                updateRegistration(3, viewModelCommontCountOb);


                    if (viewModelCommontCountOb != null) {
                        // read viewModel.commontCountOb.get()
                        viewModelCommontCountObGet = viewModelCommontCountOb.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commontCountVisible
                        viewModelCommontCountVisible = viewModel.commontCountVisible;
                    }
                updateRegistration(4, viewModelCommontCountVisible);


                    if (viewModelCommontCountVisible != null) {
                        // read viewModel.commontCountVisible.get()
                        viewModelCommontCountVisibleGet = viewModelCommontCountVisible.get();
                    }
            }
            // Likewise, only headList is registered (slot 5); headItemBinding is re-read only with
            // it or with the model.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headList
                        viewModelHeadList = viewModel.headList;
                        // read viewModel.headItemBinding
                        viewModelHeadItemBinding = viewModel.headItemBinding;
                    }
                updateRegistration(5, viewModelHeadList);
            }
        }

        // Runs after the read phase, reusing the same masks, so each view is written only when its
        // source was re-read.
        if ((dirtyFlags & 0x184L) != 0) {

            this.edtInput.setHint(viewModelComontTipObGet);
        }
        // Sets the click command on each of the six tappable views. A null model passes null
        // commands.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.edtInput, viewModelAddCommontCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgHeard, viewModelAddLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelGoAskLawCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCloseAskLaw, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, viewModelComonntCommand, false, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The int from likeBgOb is passed straight through as an image resource.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgHeard, viewModelLikeBgObGet, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelHeadItemBinding, viewModelHeadList,
                        (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                        (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                        (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                        (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCommontCountObGet);
        }
        // The int from commontCountVisible goes straight to setVisibility, so it must hold a View
        // visibility constant. The 0 it defaults to when the observable is null is VISIBLE.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView9.setVisibility(viewModelCommontCountVisibleGet);
        }
        // Only bit 0x100 reaches this, meaning the first pass and invalidateAll. setViewModel
        // (0x80) does not set the divider again.
        if ((dirtyFlags & 0x100L) != 0) {

                com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.ryList, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(20,0,0));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryList, viewModelItemsItemBinding, viewModelItems,
                        (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                        (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                        (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                        (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, viewModelLikeCountObGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeBgOb
        flag 1 (0x2L): viewModel.likeCountOb
        flag 2 (0x4L): viewModel.comontTipOb
        flag 3 (0x8L): viewModel.commontCountOb
        flag 4 (0x10L): viewModel.commontCountVisible
        flag 5 (0x20L): viewModel.headList
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
