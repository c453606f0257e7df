/*
 * Binds the news history item layout, whose only tracked view is its root LinearLayout, to a
 * BrowseHistoryItemNewsViewModel. No view property reads the view model and no observable is
 * watched. onFieldChange therefore always returns false, and executeBindings only clears
 * mDirtyFlags. The setter stores the reference without setting any flag or asking for a rebind.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.mine.BR;

public class MineItemBrowsehistoryNewsBindingImpl extends MineItemBrowsehistoryNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineItemBrowsehistoryNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MineItemBrowsehistoryNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and asks for a rebind, whose only effect here is to clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false with no side effects.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemNewsViewModel MineItemViewModel) {
        // Only stores the value; getMineItemViewModel sees it, but no dirty bit or rebind follows.
        this.mMineItemViewModel = MineItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass just resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
