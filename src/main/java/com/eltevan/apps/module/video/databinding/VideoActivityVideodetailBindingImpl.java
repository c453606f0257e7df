/*
 * Connects the video detail layout to a VideoDetailViewModel by attaching its share and back click
 * commands to two image views. No observable is watched, so only setting a model or invalidating
 * triggers a rebind. Bit 0 of mDirtyFlags marks a new model and bit 1 a full invalidation.
 * executeBindings clears both bits and reattaches the two click listeners when either is set.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

public class VideoActivityVideodetailBindingImpl extends VideoActivityVideodetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 9 of the 10-slot array; slots 0 to 2 hold the tagged
        // views, namely the root, the back image and the share image.
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.rlytVideoPlayer, 4);
        sViewsWithIds.put(R.id.videoPlayer, 5);
        sViewsWithIds.put(R.id.publisher_headimg, 6);
        sViewsWithIds.put(R.id.publisher_name, 7);
        sViewsWithIds.put(R.id.expend_text, 8);
        sViewsWithIds.put(R.id.fold_text, 9);
    }

    public VideoActivityVideodetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoActivityVideodetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered for observation, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.eltevan.apps.module.mvvm.widget.EllipsizeTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.eltevan.apps.library.media.videoplayer.player.VideoView) bindings[5]
            );
        // Only the three tagged views carried mapping tags, so only they need clearing.
        this.iconShare.setTag(null);
        this.imgBack.setTag(null);
        this.rlytRoot.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so the first pass attaches
                // the click commands even before a model is set; with no model, the commands
                // passed are null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either bit is set, that is, until the next executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.video.viewmodel.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoDetailViewModel ViewModel) {
        // Assigned before bit 0 is set, so the rebind reads the new model; passing null leaves
        // both click commands null on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a model set during this pass raises
        // a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.video.viewmodel.VideoDetailViewModel viewModel = mViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTopshareCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackClickCommand = null;

        // Either a new model or a full invalidation re-reads both commands; with a null model both
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topshareCommand
                        viewModelTopshareCommand = viewModel.topshareCommand;
                        // read viewModel.backClickCommand
                        viewModelBackClickCommand = viewModel.backClickCommand;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both listeners are reattached together, because both depend only on the model.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconShare, viewModelTopshareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
