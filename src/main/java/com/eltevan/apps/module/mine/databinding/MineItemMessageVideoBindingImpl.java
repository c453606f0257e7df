/*
 * Concrete binding for the message video item; it maps one root LinearLayout and keeps a single
 * invalidate-all bit, because no view reads from the view model. The constructor maps the view,
 * tags the root and calls invalidateAll, which sets the bit and schedules executeBindings through
 * requestRebind. That pass only clears the flags.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;

public class MineItemMessageVideoBindingImpl extends MineItemMessageVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineItemMessageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect 1 bound view; with no includes or id-only views, index 0
        // is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MineItemMessageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's binding tag from the layout once it is mapped; setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so earlier bits are replaced by the single bit 0x2; the
                // all-ones start value is therefore overwritten during construction.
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
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.MessageItemVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MessageItemVideoViewModel MineItemViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mMineItemViewModel = MineItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push to views, clearing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // bit 1 (0x2L): invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
