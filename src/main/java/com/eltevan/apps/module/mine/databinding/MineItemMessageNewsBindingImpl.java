/*
 * Concrete binding for the news item layout. Its only mapped view is the root LinearLayout, and it
 * listens to no observables (local field count 0). The constructor maps that view, stores the
 * binding on the root and marks everything dirty so a first pass is scheduled. executeBindings
 * then only clears the flags, because no view reads the view model, and setVariable is the
 * id-based route to the setter, which just stores the reference.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;

public class MineItemMessageNewsBindingImpl extends MineItemMessageNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineItemMessageNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a one-slot array holding the root view, since the
        // layout has no id-only views or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MineItemMessageNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared before setRootTag records this binding on the root, where
        // DataBindingUtil can later find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit in the mapping below, and any non-zero value makes
                // hasPendingBindings report true.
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
        // Unknown ids return false so a caller setting variables by id can tell this layout did
        // not accept one. A value of the wrong type throws ClassCastException at the cast.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.MessageItemNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MessageItemNewsViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a view-model value, so a pass only resets the bits left by
            // invalidateAll.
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
