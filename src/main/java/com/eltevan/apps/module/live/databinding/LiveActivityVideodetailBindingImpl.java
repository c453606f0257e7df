/*
 * Keeps the views of a video-detail screen in step with a LiveVideoDetailViewModel by recording
 * which model values changed as bits in mDirtyFlags and then redrawing only the views those bits
 * select. The constructor gathers the layout's views into a 16-slot array, keeps them, and calls
 * invalidateAll to mark everything dirty and schedule a first rebind. setViewModel and the
 * onChange handlers set bits under a lock on this object. executeBindings takes and clears the
 * mask, reads the observables the set bits select, re-registers listeners on them, and then pushes
 * text, visibility, image, list adapter and click commands onto the views.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveActivityVideodetailBindingImpl extends LiveActivityVideodetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by a binding expression; they take slots 13, 14 and 15,
        // the last three of the 16 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlytVideoPlayer, 13);
        sViewsWithIds.put(R.id.videoPlayer, 14);
        sViewsWithIds.put(R.id.rlyt_input, 15);
    }
    /**
     * Bound views with no id are kept privately here; their slots are 10, 4, 5, 7, 8 and 9, read
     * from the bindings array in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public LiveActivityVideodetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 16 slots, indexed 0 to
        // 15, so 16 must stay one more than the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LiveActivityVideodetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable slots, matching ids 0 to 6 used in onFieldChange
        // and updateRegistration; the views with public fields go to the superclass in its
        // parameter order.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.eltevan.apps.library.media.videoplayer.player.VideoView) bindings[14]
            );
        // Clears the tag that mapBindings read to find each bound view once the view is stored in
        // a field.
        this.iconShare.setTag(null);
        this.imgBack.setTag(null);
        this.imgShare.setTag(null);
        this.imgWechat.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlytCommont.setTag(null);
        this.rlytRoot.setTag(null);
        this.ryContent.setTag(null);
        // Links this binding to the root view so the root can be used to look the binding up
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone passes every mask test in
                // executeBindings, so any pending bits are covered by it.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; executeBindings clears the mask when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not handled, and a value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveVideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model rereads all
            // values and moves all listeners onto its observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n; an id
        // outside 0 to 6 returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLikeCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelComontTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommontCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommontCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
        // Only a whole-object change signalled with BR._all sets the bit; a notice with any other
        // field id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountVisible(androidx.databinding.ObservableInt ViewModelLikeCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComontTipOb(androidx.databinding.ObservableField<java.lang.String> ViewModelComontTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCommontCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountVisible(androidx.databinding.ObservableInt ViewModelCommontCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40 so that the next executeBindings passes the list and item binding to the
     * RecyclerView again.
     */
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
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null; for example, with no
        // view model commontCountVisible reads as 0, and setVisibility(0) shows the view, because
        // View.VISIBLE is 0.
        int likeBgObGet = 0;
        com.eltevan.apps.module.live.viewmodel.LiveVideoDetailViewModel viewModel = mViewModel;
        int viewModelLikeCountVisibleGet = 0;
        java.lang.String viewModelLikeCountObGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<Object> viewModelOnItemBind = null;
        androidx.databinding.ObservableList<Object> viewModelItems = null;
        java.lang.String viewModelComontTipObGet = null;
        androidx.databinding.ObservableInt viewModelCommontCountVisible = null;
        int viewModelCommontCountVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommontCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelInputCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelWechatShareCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTopshareCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackClickCommand = null;
        androidx.databinding.ObservableInt viewModelLikeCountVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLikeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        OnItemBind<Object> viewModelOnItemBind1 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCommontCommand = null;
        java.lang.String viewModelCommontCountObGet = null;
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;

        // 0x181 is likeBgOb's bit 0x1 plus 0x80 for the view model and 0x100 for invalidate all;
        // for example, if only likeCountOb changed, the flags are 0x4, 0x4 & 0x181 is 0, and this
        // block is skipped.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read likeBgOb
                    viewModelLikeBgOb = viewModel.likeBgOb;
                }
                // Moves the listener in slot 0 to the current observable, or clears it when that
                // is null, so later changes to it reach onFieldChange with id 0.
                updateRegistration(0, viewModelLikeBgOb);


                if (viewModelLikeBgOb != null) {
                    // read viewModel.likeBgOb.get()
                    likeBgObGet = viewModelLikeBgOb.get();
                }
        }
        // 0x182 selects likeCountVisible's bit 0x2 together with the view model and invalidate-all
        // bits.
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read likeCountVisible
                    viewModelLikeCountVisible = viewModel.likeCountVisible;
                }
                updateRegistration(1, viewModelLikeCountVisible);


                if (viewModelLikeCountVisible != null) {
                    // read viewModel.likeCountVisible.get()
                    viewModelLikeCountVisibleGet = viewModelLikeCountVisible.get();
                }
        }
        // The commands are plain fields with no listener, so they are read again only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read inputCommand
                    viewModelInputCommand = viewModel.inputCommand;
                    // read wechatShareCommand
                    viewModelWechatShareCommand = viewModel.wechatShareCommand;
                    // read shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read topshareCommand
                    viewModelTopshareCommand = viewModel.topshareCommand;
                    // read backClickCommand
                    viewModelBackClickCommand = viewModel.backClickCommand;
                    // read likeCommand
                    viewModelLikeCommand = viewModel.likeCommand;
                    // read commontCommand
                    viewModelCommontCommand = viewModel.commontCommand;
                }
        }
        // 0x184 selects likeCountOb's bit 0x4 together with the view model and invalidate-all
        // bits.
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read likeCountOb
                    viewModelLikeCountOb = viewModel.likeCountOb;
                }
                updateRegistration(2, viewModelLikeCountOb);


                if (viewModelLikeCountOb != null) {
                    // read viewModel.likeCountOb.get()
                    viewModelLikeCountObGet = viewModelLikeCountOb.get();
                }
        }
        // 0x188 selects comontTipOb's bit 0x8 together with the view model and invalidate-all
        // bits.
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read comontTipOb
                    viewModelComontTipOb = viewModel.comontTipOb;
                }
                updateRegistration(3, viewModelComontTipOb);


                if (viewModelComontTipOb != null) {
                    // read viewModel.comontTipOb.get()
                    viewModelComontTipObGet = viewModelComontTipOb.get();
                }
        }
        // 0x1c0 is the items bit 0x40 plus 0x80 and 0x100; onItemBind is read here but gets no
        // listener, so a new onItemBind is picked up only with a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind1 = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Slot 6 watches the list itself, so a change to items sets bit 0x40 through
                // onChangeViewModelItems.
                updateRegistration(6, viewModelItems);


                // read BindingCollectionAdapters.toItemBinding(viewModel.onItemBind)
                viewModelOnItemBind = BindingCollectionAdapters.toItemBinding(viewModelOnItemBind1);
        }
        // 0x190 selects commontCountOb's bit 0x10 together with the view model and invalidate-all
        // bits.
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read commontCountOb
                    viewModelCommontCountOb = viewModel.commontCountOb;
                }
                updateRegistration(4, viewModelCommontCountOb);


                if (viewModelCommontCountOb != null) {
                    // read viewModel.commontCountOb.get()
                    viewModelCommontCountObGet = viewModelCommontCountOb.get();
                }
        }
        // 0x1a0 selects commontCountVisible's bit 0x20 together with the view model and
        // invalidate-all bits.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read commontCountVisible
                    viewModelCommontCountVisible = viewModel.commontCountVisible;
                }
                updateRegistration(5, viewModelCommontCountVisible);


                if (viewModelCommontCountVisible != null) {
                    // read viewModel.commontCountVisible.get()
                    viewModelCommontCountVisibleGet = viewModelCommontCountVisible.get();
                }
        }
        // The view updates come after all reads and use the same masks as the read blocks, so each
        // view changes only when a value it shows was read again.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The int read from the model is passed straight to setVisibility, so the model must
            // hold View visibility constants.
            this.mboundView7.setVisibility(java.lang.Integer.valueOf(viewModelCommontCountVisibleGet));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The comment count and its visibility come from separate bits, 0x10 and 0x20, so
            // either can change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCommontCountObGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView9, likeBgObGet, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Only the item binding and the list are given; the adapter, item ids, view holder
            // factory and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryContent, viewModelOnItemBind, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<Object>) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelComontTipObGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The like count view is driven by two observables, visibility from bit 0x2 and text
            // from bit 0x4.
            this.mboundView10.setVisibility(java.lang.Integer.valueOf(viewModelLikeCountVisibleGet));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLikeCountObGet);
        }
        // All seven click commands are re-attached together, since they are read only in the 0x180
        // block.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconShare, viewModelTopshareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, viewModelShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgWechat, viewModelWechatShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelInputCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, viewModelCommontCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeBgOb
        flag 1 (0x2L): viewModel.likeCountVisible
        flag 2 (0x4L): viewModel.likeCountOb
        flag 3 (0x8L): viewModel.comontTipOb
        flag 4 (0x10L): viewModel.commontCountOb
        flag 5 (0x20L): viewModel.commontCountVisible
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
