/*
 * Keeps the banner list item in step with a ServiceBannerItemViewModel. The MZBannerView gets its
 * pages, holder creator and page-selected command, and two text views show tvSelected and tvSize.
 * In mDirtyFlags, bits 0 and 1 mark those two observable strings, bit 2 a new view model and bit 3
 * a full refresh. executeBindings takes and clears the bits under the lock, re-reads only the
 * masked values, moves listeners with updateRegistration and writes the matching views. The
 * constructor ends with invalidateAll so the first pass binds every view.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceItemBannerBindingImpl extends ServiceItemBannerBinding  {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ServiceItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds 4 views. Index 1 is the banner, handed to the base constructor because the
     * base exposes it as a field. The 2 is the number of observable fields, ids 0 and 1.
     */
    private ServiceItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zhouwei.mzbanner.MZBannerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 3 so the first pass covers the banner and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough, since masks 0xc, 0xd and 0xe all include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the four bits is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.serviceItemViewModel is accepted. Any other id returns false, and a value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceBannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceBannerItemViewModel ServiceItemViewModel) {
        // Bit 2 refreshes the banner pages and both texts, because 0x4 is in masks 0xc, 0xd and
        // 0xe.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets any outer binding that watches this property refresh too.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls for tvSelected and tvSize.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelTvSelected((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelTvSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, as ObservableField sends on set, marks bit 0; other ids return false.
     */
    private boolean onChangeServiceItemViewModelTvSelected(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTvSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTvSize(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTvSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null. With no view model, the banner gets a null list, creator and
        // command, and both texts are set to null.
        java.util.List<com.eltevan.apps.module.res.beans.ServiceFocusBean> serviceItemViewModelClassicNewsBeanList = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTvSelected = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTvSize = null;
        com.zhouwei.mzbanner.holder.MZHolderCreator<com.eltevan.apps.module.service.viewmodel.ServiceBannerItemViewModel.BannerViewHolder> serviceItemViewModelMzHolderCreator = null;
        java.lang.String serviceItemViewModelTvSelectedGet = null;
        java.lang.String serviceItemViewModelTvSizeGet = null;
        com.eltevan.apps.module.service.viewmodel.ServiceBannerItemViewModel serviceItemViewModel = mServiceItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelPagerSelectedCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xc means bit 2 or 3. classicNewsBeanList, mzHolderCreator and
                // pagerSelectedCommand are plain fields and are not observed, so they are re-read
                // only on a model change or a full refresh.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (serviceItemViewModel != null) {
                            // read ServiceItemViewModel.classicNewsBeanList
                            serviceItemViewModelClassicNewsBeanList = serviceItemViewModel.classicNewsBeanList;
                            // read ServiceItemViewModel.mzHolderCreator
                            serviceItemViewModelMzHolderCreator = serviceItemViewModel.mzHolderCreator;
                            // read ServiceItemViewModel.pagerSelectedCommand
                            serviceItemViewModelPagerSelectedCommand = serviceItemViewModel.pagerSelectedCommand;
                        }
                }
                // 0xd means bit 0, 2 or 3. Example: tvSelected.set(x) sets 0x1; 0x1 & 0xd is
                // nonzero but 0x1 & 0xe is 0, so only the first text is read and written.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.tvSelected
                        serviceItemViewModelTvSelected = serviceItemViewModel.tvSelected;
                    }
                    // Keeps listener id 0 on the current tvSelected and releases any earlier one.
                    updateRegistration(0, serviceItemViewModelTvSelected);


                    if (serviceItemViewModelTvSelected != null) {
                        // read ServiceItemViewModel.tvSelected.get()
                        serviceItemViewModelTvSelectedGet = serviceItemViewModelTvSelected.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.tvSize
                        serviceItemViewModelTvSize = serviceItemViewModel.tvSize;
                    }
                    // Listener id 1 follows tvSize in the same way.
                    updateRegistration(1, serviceItemViewModelTvSize);


                    if (serviceItemViewModelTvSize != null) {
                        // read ServiceItemViewModel.tvSize.get()
                        serviceItemViewModelTvSizeGet = serviceItemViewModelTvSize.get();
                    }
                }
        }
        // Pages are set only under mask 0xc, so a change to tvSelected or tvSize never resets the
        // banner.
        if ((dirtyFlags & 0xcL) != 0) {

            // The mzbannerView ViewAdapter.setPages receives the list, the holder creator and the
            // page-selected command together.
            com.eltevan.apps.module.mvvm.binding.viewadapter.mzbannerView.ViewAdapter.setPages(this.banner, serviceItemViewModelClassicNewsBeanList, serviceItemViewModelMzHolderCreator, serviceItemViewModelPagerSelectedCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Plain setText rather than the binding adapter, so the text is written on every hit
            // of mask 0xd.
            this.mboundView2.setText(serviceItemViewModelTvSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Written on every hit of mask 0xe, which covers bit 1, a new model or a full refresh.
            this.mboundView3.setText(serviceItemViewModelTvSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.tvSelected
        flag 1 (0x2L): serviceItemViewModel.tvSize
        flag 2 (0x4L): serviceItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
