/*
 * Concrete binding for the comment layout: it keeps only the root LinearLayout and stores the view
 * model without writing it into any view. One dirty value tracks whether a rebind is pending.
 * invalidateAll sets it to 0x2 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No observable fields are registered, so
 * onFieldChange never triggers a rebind.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;

public class VideoSeriesItemDetailCommentBindingImpl extends VideoSeriesItemDetailCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, meaning no included layouts and no extra id'd views, so mapBindings fills
        // only the root slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoSeriesItemDetailCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a one-slot array, where index 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoSeriesItemDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change notifications.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the all-ones start value, with 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than videoItemViewModel return false, which tells the caller the variable was
        // not handled here.
        if (BR.videoItemViewModel == variableId) {
            setVideoItemViewModel((com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailCommontViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailCommontViewModel VideoItemViewModel) {
        // Only stores the reference; it marks nothing dirty and schedules no rebind.
        this.mVideoItemViewModel = VideoItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit; no view updates follow because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
