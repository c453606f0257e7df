/*
 * Concrete binding that hands a NewsHeadItemViewModel's focusLsBeans list and mzHolderCreator to
 * the banner through the mzbannerView ViewAdapter.setPages. It has no observable fields, so only
 * setNewsItemViewModel or invalidateAll mark it dirty and lead executeBindings to set the pages
 * again. Replacing the list contents in place does not trigger a rebind by itself.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemHeadBindingImpl extends NewsItemHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the root and the banner only by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the banner at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no listeners are registered and onFieldChange is never reached
        // with a valid id.
        super(bindingComponent, root, 0
            , (com.zhouwei.mzbanner.MZBannerView) bindings[1]
            );
        // Clears the binding tag used to locate the banner.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask that drives
                // setPages.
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
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsHeadItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x1 marks the view model as replaced, which is also inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observable fields, so every call returns false
        // and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List newsItemViewModelFocusLsBeans = null;
        com.eltevan.apps.module.news.viewmodel.NewsHeadItemViewModel newsItemViewModel = mNewsItemViewModel;
        com.zhouwei.mzbanner.holder.MZHolderCreator newsItemViewModelMzHolderCreator = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model passes a null list and a null holder creator to setPages.
                if (newsItemViewModel != null) {
                    // read newsItemViewModel.focusLsBeans
                    newsItemViewModelFocusLsBeans = newsItemViewModel.focusLsBeans;
                    // read newsItemViewModel.mzHolderCreator
                    newsItemViewModelMzHolderCreator = newsItemViewModel.mzHolderCreator;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The final null means no page-click command reaches the banner.
            com.eltevan.apps.module.mvvm.binding.viewadapter.mzbannerView.ViewAdapter.setPages(this.banner, newsItemViewModelFocusLsBeans, newsItemViewModelMzHolderCreator, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
