/*
 * Binds a GbNewsBannerViewModel to the banner layout by handing the view model's page list and
 * holder creator to a banner adapter method. There are only two dirty bits: 0x1 from
 * setNewsItemViewModel and 0x2 from invalidateAll. No observables are registered, so onFieldChange
 * reports no change. Either bit makes executeBindings read both fields and call setPages once.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;

public class GbNewsBannerBindingImpl extends GbNewsBannerBinding  {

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

    public GbNewsBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: index 0 is the root LinearLayout and index 1 the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GbNewsBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, since focusLsBeans and mzHolderCreator are read as plain
        // fields without listeners.
        super(bindingComponent, root, 0
            , (com.zhouwei.mzbanner.MZBannerView) bindings[1]
            );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the banner gets a first setPages call, with null list and creator while
        // no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setNewsItemViewModel((com.eltevan.apps.module.home.viewmodel.GbNewsBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.GbNewsBannerViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.eltevan.apps.module.res.beans.GbNewsBean.DataDTO.ContentsDTO> newsItemViewModelFocusLsBeans = null;
        com.zhouwei.mzbanner.holder.MZHolderCreator<com.eltevan.apps.module.home.viewmodel.GbNewsBannerViewModel.BannerViewHolder> newsItemViewModelMzHolderCreator = null;
        com.eltevan.apps.module.home.viewmodel.GbNewsBannerViewModel newsItemViewModel = mNewsItemViewModel;

        // Both bits share this one block, and a null view model passes a null list and a null
        // creator to setPages. Edits to the list inside the same view model are not watched, so
        // they reach the banner only after setNewsItemViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (newsItemViewModel != null) {
                    // read newsItemViewModel.focusLsBeans
                    newsItemViewModelFocusLsBeans = newsItemViewModel.focusLsBeans;
                    // read newsItemViewModel.mzHolderCreator
                    newsItemViewModelMzHolderCreator = newsItemViewModel.mzHolderCreator;
                }


                // The fourth argument, a click command, is passed as null here.
                com.eltevan.apps.module.mvvm.binding.viewadapter.mzbannerView.ViewAdapter.setPages(this.banner, newsItemViewModelFocusLsBeans, newsItemViewModelMzHolderCreator, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand)(null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
