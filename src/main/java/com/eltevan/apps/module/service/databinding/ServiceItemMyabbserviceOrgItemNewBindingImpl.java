/*
 * Binds one list cell to a ServiceAbbItemOrgViewModelNew. The root layout gets the view model's
 * itemClickCommand, the first image gets the string in iconOb, and the second image takes its
 * visibility from newIconVisibility. Each source of change owns one bit in mDirtyFlags. Setting
 * the view model, or a watched observable firing, sets a bit and asks for a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose masks they hit.
 * The two observables are watched under local field ids 0 and 1, which onFieldChange maps back to
 * bits 0 and 1.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Shows the icon of one abbreviated service and its new badge; a tap expands the column.
 */
public class ServiceItemMyabbserviceOrgItemNewBindingImpl extends ServiceItemMyabbserviceOrgItemNewBinding  {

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

    public ServiceItemMyabbserviceOrgItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the layout into bindings[0] to bindings[2], with no included
        // layouts and no extra views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemMyabbserviceOrgItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved: id 0 for iconOb and id 1 for newIconVisibility,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was only needed to find this view while
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this object.
        setRootTag(root);
        // Makes the first pass fill every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 3 is part of every mask in executeBindings, so
                // it alone forces the click command, icon and badge to rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter call or observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so a caller can tell this layout has no such variable. A
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.serviceListViewModel == variableId) {
            setServiceListViewModel((com.eltevan.apps.module.service.viewmodel.ServiceAbbItemOrgViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceListViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceAbbItemOrgViewModelNew ServiceListViewModel) {
        this.mServiceListViewModel = ServiceListViewModel;
        synchronized(this) {
            // Bit 2 is in every mask, so a new view model, or null, rebinds all three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceListViewModelIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceListViewModelNewIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceListViewModelIconOb(androidx.databinding.ObservableField<java.lang.String> ServiceListViewModelIconOb, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 0. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelNewIconVisibility(androidx.databinding.ObservableInt ServiceListViewModelNewIconVisibility, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that lands during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> serviceListViewModelIconOb = null;
        java.lang.String serviceListViewModelIconObGet = null;
        androidx.databinding.ObservableInt serviceListViewModelNewIconVisibility = null;
        int serviceListViewModelNewIconVisibilityGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceListViewModelItemClickCommand = null;
        com.eltevan.apps.module.service.viewmodel.ServiceAbbItemOrgViewModelNew serviceListViewModel = mServiceListViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                if (serviceListViewModel != null) {
                    // read serviceListViewModel.itemClickCommand
                    serviceListViewModelItemClickCommand = serviceListViewModel.itemClickCommand;
                }
            // Mask 0xd is bits 0, 2 and 3. For example, if only iconOb fired, dirtyFlags is 0x1.
            // Then 0x1 & 0xd is 1, so the icon is read, while 0x1 & 0xe and 0x1 & 0xc are 0, so
            // the badge and click are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.iconOb
                        serviceListViewModelIconOb = serviceListViewModel.iconOb;
                    }
                    // Moves slot 0 onto the current iconOb, so an observable left over from a
                    // replaced view model no longer marks this cell; a null drops the listener.
                    updateRegistration(0, serviceListViewModelIconOb);

                    if (serviceListViewModelIconOb != null) {
                        // read serviceListViewModel.iconOb.get()
                        serviceListViewModelIconObGet = serviceListViewModelIconOb.get();
                    }
            }
            // Mask 0xe is bits 1, 2 and 3. With a null view model or null field the value stays 0,
            // which is View.VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.newIconVisibility
                        serviceListViewModelNewIconVisibility = serviceListViewModel.newIconVisibility;
                    }
                    updateRegistration(1, serviceListViewModelNewIconVisibility);

                    if (serviceListViewModelNewIconVisibility != null) {
                        // read serviceListViewModel.newIconVisibility.get()
                        serviceListViewModelNewIconVisibilityGet = serviceListViewModelNewIconVisibility.get();
                    }
            }
        }
        // Mask 0xc is bits 2 and 3 only. itemClickCommand is read as a plain field, not an
        // observable, so it is rebound only when the view model is set or everything is
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceListViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceListViewModelIconObGet, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(serviceListViewModelNewIconVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceListViewModel.iconOb
        flag 1 (0x2L): serviceListViewModel.newIconVisibility
        flag 2 (0x4L): serviceListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
