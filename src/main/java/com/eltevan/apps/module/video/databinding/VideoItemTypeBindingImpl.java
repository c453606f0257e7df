/*
 * Writes the keyword text of a VideoTypeItemViewModel into the single text view that is the tag's
 * root. Replacing the model sets bit 0x2, a change of its videoTypeOb field sets 0x1, and full
 * invalidation sets 0x4. Because the one text depends on both the model and the field, every mask
 * is 0x7, and any set bit rereads the field and rewrites the text.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.video.BR;

/**
 * Shows the keyword text of one video tag.
 */
public class VideoItemTypeBindingImpl extends VideoItemTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public VideoItemTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the root TextView at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoItemTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for videoTypeOb.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x7 mask, so the first pass sets the text even before a model
                // exists.
                mDirtyFlags = 0x4L;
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
        // Only the itemViewModel id is accepted; other ids return false and leave the binding
        // untouched.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.video.viewmodel.VideoTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoTypeItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 forces the field to be reread and re-registered on the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelVideoTypeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelVideoTypeOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelVideoTypeOb, int fieldId) {
        // Only the fieldId BR._all marks bit 0x1 and returns true; any other id causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during binding raises a new bit and
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemViewModelVideoTypeOb = null;
        java.lang.String itemViewModelVideoTypeObGet = null;
        com.eltevan.apps.module.video.viewmodel.VideoTypeItemViewModel itemViewModel = mItemViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Same mask as the outer test, so this inner test always passes once the outer one
            // does.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.videoTypeOb
                        itemViewModelVideoTypeOb = itemViewModel.videoTypeOb;
                    }
                    // Registering null when there is no model removes the listener from the
                    // previous model's field.
                    updateRegistration(0, itemViewModelVideoTypeOb);

                    if (itemViewModelVideoTypeOb != null) {
                        // read itemViewModel.videoTypeOb.get()
                        itemViewModelVideoTypeObGet = itemViewModelVideoTypeOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or a null field, the text view is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemViewModelVideoTypeObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.videoTypeOb
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
