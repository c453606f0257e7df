/*
 * Keeps a row made of a LinearLayout, an ImageView and a TextView in step with a
 * ServiceMyWelfareItemViewModel. Setting the view model, or a change to one of its three observed
 * fields (name text, icon URL, placeholder int), ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * views whose masks they hit. The view-model bit 0x8 and the full-refresh bit 0x10 sit in every
 * mask, so a new view model or invalidateAll refreshes the whole row.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter;
import com.eltevan.apps.module.service.BR;

public class ServiceItemServiceWelfareBindingImpl extends ServiceItemServiceWelfareBinding  {

    /**
     * There are no included layouts and no id lookups, so mapBindings fills all three slots from
     * the binding tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root into a three-slot array: slot 0 is the LinearLayout root, slot 1 the
     * ImageView and slot 2 the TextView, which is the order the private constructor casts in.
     */
    public ServiceItemServiceWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemServiceWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching updateRegistration ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is captured. setRootTag then marks root with this
        // binding, and invalidateAll comes last so the first pass runs with every field set.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10. That bit is in every mask (0x10 & 0x19 = 0x10, and likewise
     * for 0x18 and 0x1e), so this one bit forces a full refresh and also replaces the all-ones
     * starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only BR.serviceItemViewModel and returns false for any other id; a value of the
     * wrong type for that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceMyWelfareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceMyWelfareItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the name, 1 for the icon
        // URL, 2 for the placeholder. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelServiceNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelServiceIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelServiceIconPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelServiceNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelServiceNameOb, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks bit 0x1;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelServiceIconOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelServiceIconOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelServiceIconPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelServiceIconPlaceHolder, int fieldId) {
        // A placeholder change sets 0x4, which shares the image mask 0x1e with the URL bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemViewModelServiceNameOb = null;
        java.lang.String serviceItemViewModelServiceIconOb = null;
        // The locals keep null or 0 when the view model is null, so the views are then cleared:
        // text null, image URI null with placeholder 0, and click command null.
        com.eltevan.apps.module.service.viewmodel.ServiceMyWelfareItemViewModel serviceItemViewModel = mServiceItemViewModel;
        int serviceItemViewModelServiceIconPlaceHolderGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelServiceCommand = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelServiceNameOb1 = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelServiceIconOb1 = null;
        androidx.databinding.ObservableInt serviceItemViewModelServiceIconPlaceHolder = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // serviceCommand is a plain field, not an observable, so it is read only when the
                // model or full bit is set and is never registered.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.serviceCommand
                        serviceItemViewModelServiceCommand = serviceItemViewModel.serviceCommand;
                    }
                }
                // 0x19 is the name bit plus 0x18. Example: if only the name changed, dirtyFlags =
                // 0x1. Then 0x1 & 0x19 = 0x1 re-reads the text, while 0x1 & 0x1e = 0 and 0x1 &
                // 0x18 = 0 leave the image and the click untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.serviceNameOb
                        serviceItemViewModelServiceNameOb1 = serviceItemViewModel.serviceNameOb;
                    }
                    // Moves the slot-0 listener onto the current observable. Passing null drops
                    // it, so a field of a previous model stops marking this row dirty.
                    updateRegistration(0, serviceItemViewModelServiceNameOb1);
                    if(serviceItemViewModelServiceNameOb1 != null) {
                        // read serviceItemViewModel.serviceNameOb.get()
                        serviceItemViewModelServiceNameOb = serviceItemViewModelServiceNameOb1.get();
                    }
                }
                // The URL and the placeholder feed one setImageUri call, so a change to either
                // (0x2 or 0x4) re-reads both.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.serviceIconOb
                        serviceItemViewModelServiceIconOb1 = serviceItemViewModel.serviceIconOb;
                        // read serviceItemViewModel.serviceIconPlaceHolder
                        serviceItemViewModelServiceIconPlaceHolder = serviceItemViewModel.serviceIconPlaceHolder;
                    }
                    updateRegistration(1, serviceItemViewModelServiceIconOb1);
                    updateRegistration(2, serviceItemViewModelServiceIconPlaceHolder);
                    if(serviceItemViewModelServiceIconOb1 != null) {
                        // read serviceItemViewModel.serviceIconOb.get()
                        serviceItemViewModelServiceIconOb = serviceItemViewModelServiceIconOb1.get();
                    }
                    if(serviceItemViewModelServiceIconPlaceHolder != null) {
                        // read serviceItemViewModel.serviceIconPlaceHolder.get()
                        serviceItemViewModelServiceIconPlaceHolderGet = serviceItemViewModelServiceIconPlaceHolder.get();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hooks the row root's click to serviceCommand, which is null when there is no model.
            ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelServiceCommand, false, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The ImageView gets the URL together with the placeholder int read above.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceItemViewModelServiceIconOb, serviceItemViewModelServiceIconPlaceHolderGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelServiceNameOb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.serviceNameOb
        flag 1 (0x2L): serviceItemViewModel.serviceIconOb
        flag 2 (0x4L): serviceItemViewModel.serviceIconPlaceHolder
        flag 3 (0x8L): serviceItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
