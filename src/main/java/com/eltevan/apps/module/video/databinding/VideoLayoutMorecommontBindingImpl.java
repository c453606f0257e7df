/*
 * Concrete binding for the more-comments row: it captures the layout's single root TextView and,
 * on each rebind, wires that view's click to the item view model's moreCommand. Its state is one
 * dirty-flag word guarded by synchronizing on this: bit 0x1 means the model changed and bit 0x2
 * forces a full rebind. The setter and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them in one step before applying. The row observes no
 * observable fields, so onFieldChange never reports a change.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.video.BR;

/**
 * Trailing "more" row of the comment block; a tap runs the view model's moreCommand.
 */
public class VideoLayoutMorecommontBindingImpl extends VideoLayoutMorecommontBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public VideoLayoutMorecommontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root at index 0; there are no included layouts and no
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoLayoutMorecommontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are ever registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set so the first pass binds the click even before a
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x2 alone passes executeBindings' 0x3 mask.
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
        // Only the itemViewModel id is accepted; other ids return false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.video.viewmodel.ClassicMoreCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.ClassicMoreCommentViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit that has not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter that runs during binding sets fresh bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelMoreCommand = null;
        com.eltevan.apps.module.video.viewmodel.ClassicMoreCommentViewModel itemViewModel = mItemViewModel;

        // Either bit (model changed or full rebind) re-reads moreCommand; with a null model the
        // command stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.moreCommand
                        itemViewModelMoreCommand = itemViewModel.moreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItemViewModel(null) the flags are 0x1, which passes 0x3, so the
            // click is rebound with a null command.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelMoreCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
