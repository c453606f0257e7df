/*
 * Connects the review-detail screen's views to a LiveReviewDetailViewModel through a four-bit
 * dirty mask. Setting the model sets 0x4, invalidateAll sets 0x8, and changes in the comment-tip
 * observable or the item list set 0x1 or 0x2 through onFieldChange; each path then asks for a
 * rebind. executeBindings copies and clears the mask under the object lock and re-reads only the
 * values whose bits are set. It then wires the click commands, the RecyclerView adapter and the
 * input hint.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

/**
 * Looks up the review-detail views, fills the fields declared in LiveActivityReviewdetailBinding
 * and keeps them in step with the view model.
 */
public class LiveActivityReviewdetailBindingImpl extends LiveActivityReviewdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The video player, input bar and two icons have ids but no expressions, so they take
        // slots 5 to 8 after the tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 5);
        sViewsWithIds.put(R.id.rlyt_input, 6);
        sViewsWithIds.put(R.id.imgWechat, 7);
        sViewsWithIds.put(R.id.imgShare, 8);
    }

    public LiveActivityReviewdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one entry for each of slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveActivityReviewdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for comontTipOb and 1 for items. The casts follow the parent
        // constructor's order, so slot 8 (imgShare) comes second and slot 7 (imgWechat) third.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.eltevan.apps.library.media.videoplayer.player.VideoView) bindings[5]
            );
        // Only the tagged views are cleared. The id-only views in slots 5 to 8 are left as they
        // are.
        this.imgBack.setTag(null);
        this.rlytCommont.setTag(null);
        this.rlytRoot.setTag(null);
        this.ryContent.setTag(null);
        this.tvInput.setTag(null);
        setRootTag(root);
        // 0x8 is part of every mask in executeBindings, so the first pass applies all expressions,
        // using nulls when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because 0x8 alone selects every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveReviewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveReviewDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComontTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComontTipOb(androidx.databinding.ObservableField<java.lang.String> ViewModelComontTipOb, int fieldId) {
        // Only a whole-object change (BR._all) marks the tip dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Any change to the items list sets 0x2, and the adapter call is then repeated with the
        // current list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComontTipObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelInputCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackClickCommand = null;
        com.eltevan.apps.module.live.viewmodel.LiveReviewDetailViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCommontCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;

        // 0xf covers all four bits. This is the read phase, and the view updates follow it.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model plus invalidate-all. The three commands are plain fields, so
            // an observable change alone never re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputCommand
                        viewModelInputCommand = viewModel.inputCommand;
                        // read viewModel.backClickCommand
                        viewModelBackClickCommand = viewModel.backClickCommand;
                        // read viewModel.commontCommand
                        viewModelCommontCommand = viewModel.commontCommand;
                    }
            }
            // 0xd is the tip (0x1) plus 0xc. A lone tip change gives 0x1, and 0x1 & 0xd is
            // non-zero while 0x1 & 0xc is zero, so only the hint is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comontTipOb
                        viewModelComontTipOb = viewModel.comontTipOb;
                    }
                    updateRegistration(0, viewModelComontTipOb);


                    if (viewModelComontTipOb != null) {
                        // read viewModel.comontTipOb.get()
                        viewModelComontTipObGet = viewModelComontTipOb.get();
                    }
            }
            // onItemBind is read together with items under 0xe, but only items is observed; a new
            // onItemBind on the same model is picked up only on the next 0x2, 0x4 or 0x8 pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
        }
        // Wires back, comment-area and input taps to their commands only when the model is set or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, viewModelCommontCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvInput, viewModelInputCommand, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // toItemBinding wraps the per-item OnItemBind callback, so each element of the untyped
            // list can choose its own layout and variable.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryContent, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The tip text is used as the input field's hint, and a null tip leaves no hint.
            this.tvInput.setHint(viewModelComontTipObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comontTipOb
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
