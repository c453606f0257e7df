/*
 * Connects a community screen layout to a MyCommunityViewModel and keeps it in sync through one
 * shared bit set, mDirtyFlags, which is guarded by synchronized(this). The constructor maps the
 * inflated view tree into fields and marks the binding for its first full pass. setViewModel and
 * the observable callbacks then set bits and request a rebind. executeBindings takes and clears
 * those bits, reads only the view-model members whose bits are set, re-registers their observers,
 * and then pushes values, commands and list adapters into the views. Slots 0–6 in onFieldChange
 * must match the updateRegistration slots and the flag bits.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityMycommunityBindingImpl extends ServiceActivityMycommunityBinding {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are stored at slots 11–13 of the bindings
        // array; slots 0–10 hold the views that take part in binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 11);
        sViewsWithIds.put(R.id.imageIcon, 12);
        sViewsWithIds.put(R.id.imageIcon1, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ServiceActivityMycommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array that mapBindings fills, covering slots 0 through
        // 13, where 13 is the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ServiceActivityMycommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding tracks (0–6 in onFieldChange). The
        // casts take each superclass view from its slot in the bindings array, so the slot order
        // must match the superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (com.eltevan.apps.module.res.weiget.AZSideBarView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each bound view after mapping, so the view's tag is left free at
        // runtime.
        this.bar.setTag(null);
        this.edtSearchCommunity.setTag(null);
        this.imgBack.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTip.setTag(null);
        // Links the root view to this binding so that a later lookup from the root can return it.
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules executeBindings,
        // which uses those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them. Only bit 0x100 stays set, and
                // every mask in executeBindings includes it, so every block runs, including the
                // one-time divider setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set. Checking this after
            // executeBindings has cleared the flags returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.MyCommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.MyCommunityViewModel ViewModel) {
        // Bit 0x80 is part of every block mask in executeBindings, so a new view model makes every
        // member be read again. This includes the commands, which are never observed on their own.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunityNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBarVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSearchitems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchHideOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSearchNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTipOb((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, meaning a whole-object change, and sets the one bit for
     * its own slot, here 0x1 for slot 0. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelCommunityNameOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCommunityNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarVisibleOb(androidx.databinding.ObservableInt ViewModelBarVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchitems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel> ViewModelSearchitems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchHideOb(androidx.databinding.ObservableInt ViewModelSearchHideOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchNameOb(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipOb(androidx.databinding.ObservableField ViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets new bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommunityNameObGet = null;
        int viewModelBarVisibleObGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel> viewModelSearchitems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        java.lang.String viewModelSearchNameObGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel> viewModelSearchItemBinding = null;
        int viewModelSearchHideObGet = 0;
        java.lang.Object viewModelTipObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLlytSearchCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelDissMissSearchCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelTextChangeCommand = null;
        androidx.databinding.ObservableInt viewModelBarVisibleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.service.viewmodel.MyCommunityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommunityNameOb = null;
        androidx.databinding.ObservableInt viewModelSearchHideOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchNameOb = null;
        androidx.databinding.ObservableField viewModelTipOb = null;

        // 0x1ff covers bits 0–8, which is every flag this binding uses, so the read phase is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (communityNameOb) plus 0x80 (view model) plus 0x100 (full
            // invalidate). For example, when only communityNameOb fires, the flags are 0x1, so
            // this block and the matching text update run and every other block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communityNameOb
                        viewModelCommunityNameOb = viewModel.communityNameOb;
                    }
                    // This is called even when the observable is null, which removes the listener
                    // from the observable that was registered at slot 0 before.
                    updateRegistration(0, viewModelCommunityNameOb);


                    if (viewModelCommunityNameOb != null) {
                        // read viewModel.communityNameOb.get()
                        viewModelCommunityNameObGet = viewModelCommunityNameOb.get();
                    }
            }
            // If the view model or barVisibleOb is null, the value stays 0, which equals
            // View.VISIBLE when it is applied to bar later.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barVisibleOb
                        viewModelBarVisibleOb = viewModel.barVisibleOb;
                    }
                    updateRegistration(1, viewModelBarVisibleOb);


                    if (viewModelBarVisibleOb != null) {
                        // read viewModel.barVisibleOb.get()
                        viewModelBarVisibleObGet = viewModelBarVisibleOb.get();
                    }
            }
            // Only searchitems is observed, at slot 2. searchItemBinding is read again only when
            // this block runs because of bit 0x4, 0x80 or 0x100.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchitems
                        viewModelSearchitems = viewModel.searchitems;
                        // read viewModel.searchItemBinding
                        viewModelSearchItemBinding = viewModel.searchItemBinding;
                    }
                    updateRegistration(2, viewModelSearchitems);


            }
            // The commands have no observable slot, so they are read only when the view model
            // changes or on a full invalidate.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.textChangeCommand
                        viewModelTextChangeCommand = viewModel.textChangeCommand;
                        // read viewModel.dissMissSearchCommand
                        viewModelDissMissSearchCommand = viewModel.dissMissSearchCommand;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.llytSearchCommand
                        viewModelLlytSearchCommand = viewModel.llytSearchCommand;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchHideOb
                        viewModelSearchHideOb = viewModel.searchHideOb;
                    }
                    updateRegistration(3, viewModelSearchHideOb);


                    if (viewModelSearchHideOb != null) {
                        // read viewModel.searchHideOb.get()
                        viewModelSearchHideObGet = viewModelSearchHideOb.get();
                    }
            }
            // 0x1c0 is bit 6 (items) plus 0x180. onItemBind is read together with items so that
            // the adapter always gets both from the same view model.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(6, viewModelItems);


            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchNameOb
                        viewModelSearchNameOb = viewModel.searchNameOb;
                    }
                    updateRegistration(4, viewModelSearchNameOb);


                    if (viewModelSearchNameOb != null) {
                        // read viewModel.searchNameOb.get()
                        viewModelSearchNameObGet = viewModelSearchNameOb.get();
                    }
            }
            // tipOb is a raw ObservableField, so its value is an Object. It is cast to
            // CharSequence when it is applied to tvTip, so it must hold a CharSequence or null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipOb
                        viewModelTipOb = viewModel.tipOb;
                    }
                    updateRegistration(5, viewModelTipOb);


                    if (viewModelTipOb != null) {
                        // read viewModel.tipOb.get()
                        viewModelTipObGet = viewModelTipOb.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // The text listener and the four click handlers are attached again only when the view
            // model itself changes or on a full invalidate. The two false arguments are passed
            // through to the project's onClickCommand adapter.
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtSearchCommunity, viewModelTextChangeCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelLlytSearchCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDissMissSearchCommand, false, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The integer from barVisibleOb is used directly as a visibility constant, so the view
            // model must store VISIBLE, INVISIBLE or GONE.
            this.bar.setVisibility(viewModelBarVisibleObGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Writes searchNameOb into the search field through TextViewBindingAdapter.setText
            // whenever bit 0x10 or the view-model bits are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearchCommunity, viewModelSearchNameObGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only a full invalidate (0x100) runs this, so a divider decoration is set up once,
            // and swapping the view model does not add another. Both lists get the same
            // horizontalGray(2, 0, 0) line.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.list, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView10, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The main list gets its item layouts from onItemBind, wrapped as an ItemBinding, over
            // the items list. The adapter, item ids, view-holder factory and differ config are all
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The second list shows searchitems using searchItemBinding, and is updated when slot
            // 2 or the view-model bits change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, viewModelSearchItemBinding, viewModelSearchitems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCommunityNameObGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The integer from searchHideOb is applied as a visibility constant to the search bar
            // container. With a null view model it is 0, which shows the container.
            this.mboundView7.setVisibility(viewModelSearchHideObGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, (java.lang.CharSequence) viewModelTipObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.communityNameOb
        flag 1 (0x2L): viewModel.barVisibleOb
        flag 2 (0x4L): viewModel.searchitems
        flag 3 (0x8L): viewModel.searchHideOb
        flag 4 (0x10L): viewModel.searchNameOb
        flag 5 (0x20L): viewModel.tipOb
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
