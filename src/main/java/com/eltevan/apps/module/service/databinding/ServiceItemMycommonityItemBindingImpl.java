/*
 * Binds one community row to a CommunityItemViewModel. The root takes clickCommand, the first
 * TextView shows communityNameOb in the colour held by tvColorOb, the second shows addressOb, and
 * the image takes its visibility from seletedHideOb. Each observable owns one dirty bit and one
 * local field id, 0 to 3 in that order. Bit 4 marks a new view model and bit 5 a full
 * invalidation. setters and onFieldChange only set bits and request a rebind; executeBindings then
 * reads and clears the bits and updates just the matching views.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Shows one community (name in its selection colour, address, selected mark); a tap selects it.
 */
public class ServiceItemMycommonityItemBindingImpl extends ServiceItemMycommonityItemBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ServiceItemMycommonityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped in this order: the root LinearLayout, the name TextView, the
        // address TextView and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemMycommonityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one per watched field, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is in every mask used by executeBindings, so this single bit
                // refreshes all five view properties.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than serviceItemViewModel. A value that is not a
        // CommunityItemViewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 4 (0x10) also lies in every mask, so swapping the view model rebinds the click,
            // both texts, the colour and the mark.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelCommunityNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelTvColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelAddressOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelSeletedHideOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelCommunityNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelCommunityNameOb, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit; any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTvColorOb(androidx.databinding.ObservableInt ServiceItemViewModelTvColorOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelAddressOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelAddressOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelSeletedHideOb(androidx.databinding.ObservableInt ServiceItemViewModelSeletedHideOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while views are being set marks
        // fresh bits for another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelCommunityNameOb = null;
        java.lang.String serviceItemViewModelCommunityNameObGet = null;
        androidx.databinding.ObservableInt serviceItemViewModelTvColorOb = null;
        int serviceItemViewModelTvColorObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelAddressOb = null;
        java.lang.String serviceItemViewModelAddressObGet = null;
        androidx.databinding.ObservableInt serviceItemViewModelSeletedHideOb = null;
        int serviceItemViewModelSeletedHideObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelClickCommand = null;
        com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel serviceItemViewModel = mServiceItemViewModel;

        // Mask 0x3f covers all six bits, so any pending change reads the view model and its
        // clickCommand.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.clickCommand
                    serviceItemViewModelClickCommand = serviceItemViewModel.clickCommand;
                }
            // Each field mask is its own bit plus bits 4 and 5. For example, 0x31 is 0x1 + 0x10 +
            // 0x20. If only tvColorOb fired, dirtyFlags is 0x2: it matches 0x32 but not 0x31,
            // 0x34, 0x38 or 0x30, so only the text colour changes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.communityNameOb
                        serviceItemViewModelCommunityNameOb = serviceItemViewModel.communityNameOb;
                    }
                    // Moves slot 0 to the current communityNameOb; an observable from an earlier
                    // view model stops affecting this row, and a null unregisters it.
                    updateRegistration(0, serviceItemViewModelCommunityNameOb);

                    if (serviceItemViewModelCommunityNameOb != null) {
                        // read serviceItemViewModel.communityNameOb.get()
                        serviceItemViewModelCommunityNameObGet = serviceItemViewModelCommunityNameOb.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.tvColorOb
                        serviceItemViewModelTvColorOb = serviceItemViewModel.tvColorOb;
                    }
                    updateRegistration(1, serviceItemViewModelTvColorOb);

                    if (serviceItemViewModelTvColorOb != null) {
                        // read serviceItemViewModel.tvColorOb.get()
                        serviceItemViewModelTvColorObGet = serviceItemViewModelTvColorOb.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.addressOb
                        serviceItemViewModelAddressOb = serviceItemViewModel.addressOb;
                    }
                    updateRegistration(2, serviceItemViewModelAddressOb);

                    if (serviceItemViewModelAddressOb != null) {
                        // read serviceItemViewModel.addressOb.get()
                        serviceItemViewModelAddressObGet = serviceItemViewModelAddressOb.get();
                    }
            }
            // With a null view model or null seletedHideOb, the value stays 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.seletedHideOb
                        serviceItemViewModelSeletedHideOb = serviceItemViewModel.seletedHideOb;
                    }
                    updateRegistration(3, serviceItemViewModelSeletedHideOb);

                    if (serviceItemViewModelSeletedHideOb != null) {
                        // read serviceItemViewModel.seletedHideOb.get()
                        serviceItemViewModelSeletedHideObGet = serviceItemViewModelSeletedHideOb.get();
                    }
            }
        }
        // Mask 0x30 holds only bits 4 and 5, because clickCommand is a plain field that no
        // observable tracks.
        if ((dirtyFlags & 0x30L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemViewModelCommunityNameObGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or null tvColorOb leaves 0 here, which as an ARGB colour is fully
            // transparent.
            this.mboundView1.setTextColor(serviceItemViewModelTvColorObGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelAddressObGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(serviceItemViewModelSeletedHideObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.communityNameOb
        flag 1 (0x2L): serviceItemViewModel.tvColorOb
        flag 2 (0x4L): serviceItemViewModel.addressOb
        flag 3 (0x8L): serviceItemViewModel.seletedHideOb
        flag 4 (0x10L): serviceItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
