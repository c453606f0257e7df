/*
 * Connects a PersonExposeDetailViewModel to the views of a detail screen. It maps the inflated
 * view tree into typed fields, then copies the view model's commands, texts, image resource,
 * visibility and item list onto those views. Each source of change sets one bit in mDirtyFlags:
 * setViewModel sets bit 6, invalidateAll sets bit 7, and onFieldChange sets bits 0 to 5 when one
 * of the six registered observables fires. requestRebind then leads to executeBindings, which
 * takes and clears the bits under the object's lock and refreshes only the views whose mask
 * overlaps them.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityPersonexposeDetailBindingImpl extends ServiceActivityPersonexposeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this layout.
        sIncludes = null;
        // Views listed here have ids but no binding expressions. The value is the slot in the
        // bindings array where mapBindings stores each one, after slots 0 to 10, which the bound
        // views use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 11);
        sViewsWithIds.put(R.id.rlyt_input, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView commontCountText;
    @NonNull
    private final android.widget.ImageView closeAskLawView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;

    public ServiceActivityPersonexposeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12, which matches the highest slot, 12, given to
        // rlyt_input above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ServiceActivityPersonexposeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observables that can be registered, matching ids 0 to 5 in
        // onFieldChange. Views are handed to the superclass by slot index, and slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once it is held in its field. rlytTop and
        // rlyt_input are found by id, so their tags are left alone.
        this.edtInput.setTag(null);
        this.imgBack.setTag(null);
        this.imgHeard.setTag(null);
        this.imgShare.setTag(null);
        this.imgWechat.setTag(null);
        this.llytRoot.setTag(null);
        // commontCountText, closeAskLawView and itemsRecyclerView are kept only in this class, as
        // private fields taken from slots 10, 4 and 5.
        this.commontCountText = (android.widget.TextView) bindings[10];
        this.commontCountText.setTag(null);
        this.closeAskLawView = (android.widget.ImageView) bindings[4];
        this.closeAskLawView.setTag(null);
        this.itemsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.itemsRecyclerView.setTag(null);
        this.rlytCommont.setTag(null);
        this.tvViewCount.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned. Every write mask in
        // executeBindings contains 0x80, so this first pass writes every view, including the
        // one-time line manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 7 on its own already selects every section, so
                // keeping other bits would change nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. For any other id nothing is stored and false is returned,
        // so the caller learns the variable does not belong to this layout. A non-null value of
        // another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.PersonExposeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.PersonExposeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every mask except the bare 0x80 one. A new view model therefore rereads
            // all commands and re-registers all six observables, but does not reset the line
            // manager.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so ids 0 to 5
        // line up with bits 0x1 to 0x20. An unknown id returns false and marks nothing.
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
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and that is how ObservableInt and
        // ObservableField report a set. The return value tells the caller whether a rebind is
        // needed. The handlers below follow the same rule for their own bits.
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
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Bit 0x20 falls only in the 0xe0 masks, so a list change rebuilds the adapter binding and
        // touches no other view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands while views
        // are being written sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. With a null viewModel they stay that way and are written as
        // they are: commands and texts become null, and visibility becomes 0, which is
        // View.VISIBLE.
        java.lang.String viewModelCommontCountObGet = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        int viewModelCommontCountVisibleInt0 = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddLikeCommand = null;
        int viewModelLikeBgObInt0 = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseAskLaw = null;
        java.lang.String viewModelLikeCountObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareCommand = null;
        com.eltevan.apps.module.service.viewmodel.PersonExposeDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;
        java.lang.String viewModelComontTipObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareWechatCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddCommontCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommontCountOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelComonntCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;
        androidx.databinding.ObservableInt viewModelCommontCountVisible = null;

        // 0xff covers all eight bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is bits 6 and 7. Commands are plain fields, not observables, so they are reread
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addLikeCommand
                    viewModelAddLikeCommand = viewModel.addLikeCommand;
                    // read viewModel.closeAskLaw
                    viewModelCloseAskLaw = viewModel.closeAskLaw;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.shareWechatCommand
                    viewModelShareWechatCommand = viewModel.shareWechatCommand;
                    // read viewModel.addCommontCommand
                    viewModelAddCommontCommand = viewModel.addCommontCommand;
                    // read viewModel.comonntCommand
                    viewModelComonntCommand = viewModel.comonntCommand;
                }
            }
            // Worked example: if only likeBgOb fires, dirtyFlags is 0x1. 0x1 & 0xc1 is non-zero,
            // while the 0xc0, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 masks all give 0, so only the heart
            // image's value is reread and rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeBgOb
                        viewModelLikeBgOb = viewModel.likeBgOb;
                    }
                    // updateRegistration ties id 0 to whichever observable is current. After a
                    // view model swap, changes on the old one stop marking this binding, and a
                    // null value drops the listener.
                    updateRegistration(0, viewModelLikeBgOb);


                    if (viewModelLikeBgOb != null) {
                        // read viewModel.likeBgOb.get()
                        viewModelLikeBgObInt0 = viewModelLikeBgOb.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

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
            if ((dirtyFlags & 0xc4L) != 0) {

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
            // The list is not read through get here. It is passed whole to the adapter below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Registering the list lets later list changes set bit 0x20 through
                    // onChangeViewModelItems.
                    updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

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
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commontCountVisible
                        viewModelCommontCountVisible = viewModel.commontCountVisible;
                    }
                    updateRegistration(4, viewModelCommontCountVisible);


                    if (viewModelCommontCountVisible != null) {
                        // read viewModel.commontCountVisible.get()
                        viewModelCommontCountVisibleInt0 = viewModelCommontCountVisible.get();
                    }
            }
        }
        // The write phase reuses the read masks, so each view is written only when the value read
        // for it above was refreshed.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.edtInput.setHint(viewModelComontTipObGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Seven views get click commands, each paired with the command field read above.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.edtInput, viewModelAddCommontCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgHeard, viewModelAddLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, viewModelShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgWechat, viewModelShareWechatCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeAskLawView, viewModelCloseAskLaw, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, viewModelComonntCommand, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The int held in likeBgOb is used as the image resource for the heart view.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgHeard, viewModelLikeBgObInt0, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commontCountText, viewModelCommontCountObGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The int from commontCountVisible is passed directly as the View visibility value.
            this.commontCountText.setVisibility(viewModelCommontCountVisibleInt0);
        }
        // Only bit 7 selects this, so the line manager is set on invalidateAll and not on a view
        // model change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.itemsRecyclerView, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(10, 0, 0));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // onItemBind and items are read under the same 0xe0 mask, so the adapter is rebuilt
            // from both whenever either may have changed. The null arguments supply no custom
            // adapter, item ids, view holder factory or diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemsRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvViewCount shows the text of likeCountOb, which bit 0x2 tracks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, viewModelLikeCountObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeBgOb
        flag 1 (0x2L): viewModel.likeCountOb
        flag 2 (0x4L): viewModel.comontTipOb
        flag 3 (0x8L): viewModel.commontCountOb
        flag 4 (0x10L): viewModel.commontCountVisible
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
