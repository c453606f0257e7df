/*
 * Connects the video detail screen's views to an AskLawVideoPlayerViewModel: the like icon, like
 * count, input hint, comment count text and visibility, a recycler list, and eight click commands.
 * Changes do not reach views directly: setViewModel, invalidateAll and the observable listeners
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock. It re-reads only the view-model members whose bits are set and re-registers
 * listeners on the observables it reads, then writes the values into the views. Bits 0x1 to 0x20
 * stand for the six observables, 0x40 for the view model itself and 0x80 for a full invalidation.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityAsklawvideodetailBindingImpl extends ServiceActivityAsklawvideodetailBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get their own slots in the bindings
        // array: rlytTop at 12 and videoPlayer at 13. executeBindings never writes to either.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 12);
        sViewsWithIds.put(R.id.videoPlayer, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slots 4 and 9 have no public field in the base class, so they are held here. Slot 4 gets the
     * closeAskLaw click command, and slot 9 shows the comment count and takes its visibility from
     * commontCountVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ServiceActivityAsklawvideodetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 14 slots (0 to 13).
        // That covers 12 views found by their binding tags plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ServiceActivityAsklawvideodetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding listens to, matching local field ids 0
        // to 5 in onFieldChange. The slot casts must match the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.eltevan.apps.library.media.videoplayer.player.VideoView) bindings[13]
            );
        // Clears the tags that mapBindings read to find each view, so they play no further part in
        // binding.
        this.imgBack.setTag(null);
        this.imgHeard.setTag(null);
        this.imgShare.setTag(null);
        this.imgWechat.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlytCommont.setTag(null);
        this.rlytInput.setTag(null);
        this.rlytRoot.setTag(null);
        this.ryContent.setTag(null);
        this.tvInput.setTag(null);
        this.tvViewCount.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets every view's first values: the full-invalidation bit is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. Every mask tested in executeBindings (0xc0,
                // 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it, so every block runs on the next
                // pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The flags are read under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.AskLawVideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawVideoPlayerViewModel ViewModel) {
        // The field is assigned before the bit is set. Bit 0x40 is in every mask, so the next pass
        // re-reads every member from the new view model and moves all six listeners to its
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 likeBgOb, 1
        // likeCountOb, 2 comontTipOb, 3 commontCountOb, 4 commontCountVisible, 5 items. Unknown
        // ids return false, which asks for no rebind.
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
                return onChangeViewModelItems((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Any other property id returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
        // Same rule for likeCountOb, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComontTipOb(androidx.databinding.ObservableField<java.lang.String> ViewModelComontTipOb, int fieldId) {
        // comontTipOb marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCommontCountOb, int fieldId) {
        // commontCountOb marks bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountVisible(androidx.databinding.ObservableInt ViewModelCommontCountVisible, int fieldId) {
        // commontCountVisible marks bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        // A change to the items list marks bit 0x20, which makes the next pass call setAdapter
        // again.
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
        // The flags are taken and zeroed in one locked step. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or 0 and keeps that value when the view model or an observable
        // is null. Then texts become null, the image resource is 0 and mboundView9's visibility is
        // 0, which is View.VISIBLE.
        java.lang.String viewModelLikeCountObGet = null;
        androidx.databinding.ObservableInt viewModelCommontCountVisible = null;
        androidx.databinding.ObservableList<Object> viewModelItems = null;
        java.lang.String viewModelComontTipObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelInputCommand = null;
        int viewModelLikeBgObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommontCountOb = null;
        int viewModelCommontCountVisibleGet = 0;
        java.lang.String viewModelCommontCountObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddLikeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCommontCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseAskLaw = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelWechatShareCommand = null;
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackClickCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBottomCommand = null;
        com.eltevan.apps.module.service.viewmodel.AskLawVideoPlayerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;

        // 0xc2 is likeCountOb (0x2), the view model (0x40) and full invalidation (0x80). Example:
        // if only likeCountOb fired, dirtyFlags is 0x2 and 0x2 & 0xc2 is not 0, so this block
        // runs, while 0x2 & 0xc0 is 0 and the command block is skipped.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.likeCountOb
                    viewModelLikeCountOb = viewModel.likeCountOb;
                }
                // Moves listener slot 1 onto the current observable and drops it from the previous
                // one. A null value leaves the slot with nothing to watch.
                updateRegistration(1, viewModelLikeCountOb);


                if (viewModelLikeCountOb != null) {
                    // read viewModel.likeCountOb.get()
                    viewModelLikeCountObGet = viewModelLikeCountOb.get();
                }
        }
        // The commands are plain fields, not observables. They are re-read only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addLikeCommand
                    viewModelAddLikeCommand = viewModel.addLikeCommand;
                    // read viewModel.closeAskLaw
                    viewModelCloseAskLaw = viewModel.closeAskLaw;
                    // read viewModel.inputCommand
                    viewModelInputCommand = viewModel.inputCommand;
                    // read viewModel.wechatShareCommand
                    viewModelWechatShareCommand = viewModel.wechatShareCommand;
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.bottomCommand
                    viewModelBottomCommand = viewModel.bottomCommand;
                    // read viewModel.backClickCommand
                    viewModelBackClickCommand = viewModel.backClickCommand;
                    // read viewModel.commontCommand
                    viewModelCommontCommand = viewModel.commontCommand;
                }
        }
        // 0xc1 adds likeBgOb's bit 0x1 to the view-model and full-invalidation bits.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.likeBgOb
                    viewModelLikeBgOb = viewModel.likeBgOb;
                }
                updateRegistration(0, viewModelLikeBgOb);


                if (viewModelLikeBgOb != null) {
                    // read viewModel.likeBgOb.get()
                    viewModelLikeBgObGet = viewModelLikeBgOb.get();
                }
        }
        // 0xc4 covers comontTipOb, which feeds tvInput's hint.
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
        // 0xe0 covers items (0x20). onItemBind is read in the same block because setAdapter needs
        // both, but onItemBind itself is not observed.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(5, viewModelItems);
        }
        // 0xc8 covers commontCountOb, the text of mboundView9.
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
        // 0xd0 covers commontCountVisible, the visibility of mboundView9.
        if ((dirtyFlags & 0xd0L) != 0) {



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
        // Runs only on bits 0x40 or 0x80. With a null view model, each view is handed a null
        // command.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgHeard, viewModelAddLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, viewModelShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgWechat, viewModelWechatShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCloseAskLaw, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, viewModelCommontCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytInput, viewModelBottomCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvInput, viewModelInputCommand, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The like icon's image resource is the int held by likeBgOb, or 0 when it is absent.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgHeard, viewModelLikeBgObGet, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The int from commontCountVisible is passed straight to setVisibility. Text and
            // visibility of mboundView9 use separate masks, so each updates on its own.
            this.mboundView9.setVisibility(viewModelCommontCountVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCommontCountObGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Rebuilds the list binding from onItemBind and items whenever bit 0x20, 0x40 or 0x80
            // is set. The custom adapter, item ids, view-holder factory and differ config are all
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryContent, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<Object>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<Object>) null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The hint, not the text, of tvInput comes from comontTipOb.
            this.tvInput.setHint(viewModelComontTipObGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvViewCount displays likeCountOb's string.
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
        flag 7 (0x80L): null
    flag mapping end*/
}
