/*
 * Binds the station history item layout, whose one tracked view is the root LinearLayout, to a
 * BrowseHistoryItemStationViewModel. Nothing in the view reads the view model and no observable
 * slot exists. onFieldChange therefore always returns false, and executeBindings only resets
 * mDirtyFlags. Setting the view model just stores the reference, with no dirty bit and no rebind.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.mine.BR;

public class MineItemBrowsehistoryStationBindingImpl extends MineItemBrowsehistoryStationBinding {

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

    public MineItemBrowsehistoryStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means only the root, at index 0, is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MineItemBrowsehistoryStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, because no observable is registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 and asks for a rebind; the rebind only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while invalidateAll's bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids are refused with false.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemStationViewModel MineItemViewModel) {
        // Stores only; no flag is set and no rebind is requested.
        this.mMineItemViewModel = MineItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the flags are simply zeroed under the lock.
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
