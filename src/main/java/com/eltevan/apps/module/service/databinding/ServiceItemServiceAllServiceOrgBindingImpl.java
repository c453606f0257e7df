/*
 * Binds one service entry to a ServiceAllServiceOrgItemViewModel. Clicking the root runs
 * serviceCommand. The first ImageView loads serviceIconOb with serviceIconPlaceHolder as its
 * placeholder, the second ImageView takes newIconVisibility as its visibility, and the TextView
 * shows serviceNameOb. Four observables are watched in local slots 0 to 3, each with its own dirty
 * bit. executeBindings takes a snapshot of the bits and applies each view only when its mask
 * matches, so a change to one observable touches only the views that read it.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Shows one service of a column: icon with placeholder, new badge and name; a tap opens the service.
 */
public class ServiceItemServiceAllServiceOrgBindingImpl extends ServiceItemServiceAllServiceOrgBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ServiceItemServiceAllServiceOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and its three tagged children, in the index order read back
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemServiceAllServiceOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each observed property of the view model.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so that the first pass sets all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask checked in executeBindings, so this single bit
                // rebinds all four views.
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
        boolean variableSet = true;
        if (BR.serviceListViewModel == variableId) {
            setServiceListViewModel((com.eltevan.apps.module.service.viewmodel.ServiceAllServiceOrgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceListViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceAllServiceOrgItemViewModel ServiceListViewModel) {
        this.mServiceListViewModel = ServiceListViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new view model causes all four observables to
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.serviceListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 icon URL, 1
        // placeholder, 2 badge visibility, 3 name.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceListViewModelServiceIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceListViewModelServiceIconPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceListViewModelNewIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeServiceListViewModelServiceNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceListViewModelServiceIconOb(androidx.databinding.ObservableField<java.lang.String> ServiceListViewModelServiceIconOb, int fieldId) {
        // Only a whole-value notification marks bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelServiceIconPlaceHolder(androidx.databinding.ObservableInt ServiceListViewModelServiceIconPlaceHolder, int fieldId) {
        // Bit 0x2 falls inside mask 0x33, so a placeholder change also re-reads the icon URL and
        // reloads the image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelNewIconVisibility(androidx.databinding.ObservableInt ServiceListViewModelNewIconVisibility, int fieldId) {
        // Bit 0x4 reaches only masks 0x34 and 0x3f, so only the badge visibility is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelServiceNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceListViewModelServiceNameOb, int fieldId) {
        // Bit 0x8 reaches only mask 0x38, which covers the name text.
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
        synchronized(this) {
            // The snapshot and the clear happen under the lock, so bits set during binding survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> serviceListViewModelServiceIconOb = null;
        java.lang.String serviceListViewModelServiceIconObGet = null;
        androidx.databinding.ObservableInt serviceListViewModelServiceIconPlaceHolder = null;
        // When the view model or an observable is missing, ints keep their default of 0 and
        // strings stay null.
        int serviceListViewModelServiceIconPlaceHolderGet = 0;
        androidx.databinding.ObservableInt serviceListViewModelNewIconVisibility = null;
        int serviceListViewModelNewIconVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceListViewModelServiceNameOb = null;
        java.lang.String serviceListViewModelServiceNameObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceListViewModelServiceCommand = null;
        com.eltevan.apps.module.service.viewmodel.ServiceAllServiceOrgItemViewModel serviceListViewModel = mServiceListViewModel;

        // 0x3f covers every bit, so serviceCommand is read on any pass, even though the click
        // binding below applies it only under 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (serviceListViewModel != null) {
                    // read serviceListViewModel.serviceCommand
                    serviceListViewModelServiceCommand = serviceListViewModel.serviceCommand;
                }
            // Icon URL and placeholder share mask 0x33 because setImageUri needs both. For
            // example, dirty flags 0x1 pass this block and the next one, so both values are
            // re-read and re-registered.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.serviceIconOb
                        serviceListViewModelServiceIconOb = serviceListViewModel.serviceIconOb;
                    }
                    // Re-registers slot 0 on the current observable, which detaches the listener
                    // from a replaced one; a null value leaves the slot unwatched.
                    updateRegistration(0, serviceListViewModelServiceIconOb);

                    if (serviceListViewModelServiceIconOb != null) {
                        // read serviceListViewModel.serviceIconOb.get()
                        serviceListViewModelServiceIconObGet = serviceListViewModelServiceIconOb.get();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.serviceIconPlaceHolder
                        serviceListViewModelServiceIconPlaceHolder = serviceListViewModel.serviceIconPlaceHolder;
                    }
                    updateRegistration(1, serviceListViewModelServiceIconPlaceHolder);

                    if (serviceListViewModelServiceIconPlaceHolder != null) {
                        // read serviceListViewModel.serviceIconPlaceHolder.get()
                        serviceListViewModelServiceIconPlaceHolderGet = serviceListViewModelServiceIconPlaceHolder.get();
                    }
            }
            // Mask 0x34 is bit 0x4 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.newIconVisibility
                        serviceListViewModelNewIconVisibility = serviceListViewModel.newIconVisibility;
                    }
                    updateRegistration(2, serviceListViewModelNewIconVisibility);

                    if (serviceListViewModelNewIconVisibility != null) {
                        // read serviceListViewModel.newIconVisibility.get()
                        serviceListViewModelNewIconVisibilityGet = serviceListViewModelNewIconVisibility.get();
                    }
            }
            // Mask 0x38 is bit 0x8 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.serviceNameOb
                        serviceListViewModelServiceNameOb = serviceListViewModel.serviceNameOb;
                    }
                    updateRegistration(3, serviceListViewModelServiceNameOb);

                    if (serviceListViewModelServiceNameOb != null) {
                        // read serviceListViewModel.serviceNameOb.get()
                        serviceListViewModelServiceNameObGet = serviceListViewModelServiceNameOb.get();
                    }
            }
        }
        // Only a new view model or a full invalidation reapplies the click command; the four
        // observable bits never reach mask 0x30.
        if ((dirtyFlags & 0x30L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceListViewModelServiceCommand, false, false);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The URL and the placeholder id are passed together; both come from the two 0x33
            // blocks above.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceListViewModelServiceIconObGet, serviceListViewModelServiceIconPlaceHolderGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int goes straight to setVisibility. If the observable is missing, the value
            // stays 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(serviceListViewModelNewIconVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null name, from a missing view model or observable, is passed through to setText
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceListViewModelServiceNameObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceListViewModel.serviceIconOb
        flag 1 (0x2L): serviceListViewModel.serviceIconPlaceHolder
        flag 2 (0x4L): serviceListViewModel.newIconVisibility
        flag 3 (0x8L): serviceListViewModel.serviceNameOb
        flag 4 (0x10L): serviceListViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
