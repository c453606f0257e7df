/*
 * Binds a row of three linear layouts to a NewsSmartNoItemViewModel that exposes only two click
 * commands. Nothing is observed, so the mask has two bits: bit 0 for a new view model and bit 1
 * for full invalidation. When either bit is set, executeBindings rereads both commands and
 * attaches them to the two inner layouts. The root layout receives no value.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemSmartNoBindingImpl extends NewsItemSmartNoBinding {

    /**
     * Both are null, so mapBindings sees no included layouts and no views kept only by id.
     */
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
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public NewsItemSmartNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemSmartNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the view model's commands are read as plain fields with no
        // listeners.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, since the only group mask, 0x3, contains it.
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
        // Accepts only the view model id. Other ids return false.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSmartNoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSmartNoItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Sets bit 0 and schedules a rebind, which rereads both commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field id can arrive and every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps bits set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.news.viewmodel.NewsSmartNoItemViewModel newsItemViewModel = mNewsItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemToFollow = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemFollowed = null;

        // 0x3 covers both bits. For example, setting a view model gives 0x1, and 0x1 & 0x3 is
        // nonzero, so both commands are reread. A null view model leaves both as null.
        if ((dirtyFlags & 0x3L) != 0) {





                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.itemFollowed
                        itemFollowed = newsItemViewModel.itemFollowed;
                        // read newsItemViewModel.itemToFollow
                        itemToFollow = newsItemViewModel.itemToFollow;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The followed command goes on slot 1 and the to-follow command on slot 2.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemFollowed, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemToFollow, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
