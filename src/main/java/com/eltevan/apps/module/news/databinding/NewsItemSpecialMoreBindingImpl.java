/*
 * Connects a list row's single TextView to the click command of a NewsSpecialMoreItemViewModel.
 * The setter, setVariable and invalidateAll only set dirty bits and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and hands the command to
 * ViewAdapter.onClickCommand. No observable fields are tracked, so only a new view model or a full
 * invalidation triggers rebinding.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;

public class NewsItemSpecialMoreBindingImpl extends NewsItemSpecialMoreBinding {

    /**
     * Passed to mapBindings as null, so there are no included layouts and no id table when the
     * one-slot bindings array is filled.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public NewsItemSpecialMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives an array whose only entry, index 0, is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsItemSpecialMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after mboundView0 is assigned, so the first executeBindings pass applies the
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the 0x3 mask in executeBindings catches, so a full
                // invalidation reapplies the command even when the view model has not changed.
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
        // Only newsItemViewModel is accepted; any other id returns false and changes nothing, and
        // a value of the wrong type throws ClassCastException.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSpecialMoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSpecialMoreItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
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
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.news.viewmodel.NewsSpecialMoreItemViewModel newsItemViewModel = mNewsItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;

        // For example, after setNewsItemViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the command is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, and it is still passed on.
                if (newsItemViewModel != null) {
                    // read newsItemViewModel.itemClickCommand
                    newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
