/*
 * Concrete binding for video_item_commont that finds its views once and otherwise does no view
 * work. The five id-bearing views come from bindings slots 1 to 5 and go to the parent, while the
 * root LinearLayout is slot 0 and kept here. No observables are registered (local field count 0),
 * so onFieldChange always returns false, and executeBindings only clears the dirty mask without
 * writing to any view.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

public class VideoItemCommontBindingImpl extends VideoItemCommontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot, which the private constructor reads back by index.
        sViewsWithIds.put(R.id.imgHead, 1);
        sViewsWithIds.put(R.id.tvNickName, 2);
        sViewsWithIds.put(R.id.tvLikeCount, 3);
        sViewsWithIds.put(R.id.imgLike, 4);
        sViewsWithIds.put(R.id.tvCommont, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoItemCommontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoItemCommontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: imgHead 1, imgLike 4, tvCommont 5,
        // tvLikeCount 3, tvNickName 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later bind on it finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value keeps hasPendingBindings true until executeBindings zeroes the mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * True only for BR.commontItemViewModel; other ids leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commontItemViewModel == variableId) {
            setCommontItemViewModel((com.eltevan.apps.module.video.viewmodel.CommontItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; executeBindings reads nothing from it, so no view changes when it is
     * set.
     */
    @Override
    public void setCommontItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.CommontItemViewModel CommontItemViewModel) {
        this.mCommontItemViewModel = CommontItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the mask under the lock, which ends the pending state reported by
     * hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
