/*
 * Binds a ServiceOrgBannerViewModel to the banner of its layout. When the model is set or a full
 * refresh is due, executeBindings reads the model's focusLsBeans list and mzHolderCreator and
 * hands both to the banner's setPages adapter. Nothing is observed, so the only state is a mask of
 * two bits, one for a new model and one for a full refresh.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Fills the banner of the service home with the banner beans and their holder creator.
 */
public class ServiceItemHeadBannerBindingImpl extends ServiceItemHeadBannerBinding  {

    /**
     * With no included layouts and no id lookups, mapBindings finds the root and the banner by
     * their binding tags.
     */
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

    public ServiceItemHeadBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root at 0 and the MZBannerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceItemHeadBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable is registered. bindings[1] is passed
        // up and later used as banner.
        super(bindingComponent, root, 0
            , (com.zhouwei.mzbanner.MZBannerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is inside the 0x3 mask, so the first pass calls setPages even before a
                // model exists.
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
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceOrgBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceOrgBannerViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 0 also falls in 0x3, so every new model, null included, re-fills the banner.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered. Reassigning focusLsBeans or mzHolderCreator
        // on the same model does not refresh the banner until setServiceItemViewModel or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.eltevan.apps.module.res.beans.ServiceMapBean.BannerBean> serviceItemViewModelFocusLsBeans = null;
        com.zhouwei.mzbanner.holder.MZHolderCreator serviceItemViewModelMzHolderCreator = null;
        com.eltevan.apps.module.service.viewmodel.ServiceOrgBannerViewModel serviceItemViewModel = mServiceItemViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both values stay null, and setPages receives nulls.
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.focusLsBeans
                    serviceItemViewModelFocusLsBeans = serviceItemViewModel.focusLsBeans;
                    // read serviceItemViewModel.mzHolderCreator
                    serviceItemViewModelMzHolderCreator = serviceItemViewModel.mzHolderCreator;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.mzbannerView.ViewAdapter.setPages(this.banner, serviceItemViewModelFocusLsBeans, serviceItemViewModelMzHolderCreator, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.Integer>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
