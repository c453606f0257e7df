/*
 * Binds one service item row from a ServiceItemViewModel. The LinearLayout root runs the item's
 * click command, the ImageView shows the icon URL with a placeholder, and the TextView shows the
 * name. Setters and observable-change callbacks only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits in one locked step,
 * reads the model, re-registers observers on its three observable fields and pushes values to the
 * views. Bit 3 marks a new model, bits 0 to 2 mark each observed field, and bit 4 comes only from
 * invalidateAll and forces a full refresh.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceItemMyserviceItemBindingImpl extends ServiceItemMyserviceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings collects only the three tagged views into the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ServiceItemMyserviceItemBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // This 3 is the array size, one slot for each of the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemMyserviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is a different count: the number of observable local fields (name, icon,
        // placeholder). It matches localFieldId 0 to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried for lookup once its reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root with this binding so the bind factories can find it again for the same
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings takes every branch, since 0x10
        // masked with 0x1f, 0x18, 0x19 and 0x1e is nonzero in each case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone already reaches every update
                // branch, so earlier pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 4 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the serviceItemViewModel id and casts the value unchecked. Any other id
        // returns false so the caller can tell the variable was not handled.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceItemViewModel ServiceItemViewModel) {
        // Null is allowed. executeBindings then passes a null command, null icon, placeholder 0
        // and null text.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 3 (0x8) falls inside masks 0x18, 0x19 and 0x1e, so a new model refreshes the
            // click command, the name and the image.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the name, 1 the icon and 2
        // the placeholder. Any other id reports no change.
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
        // Only a whole-value change (BR._all) dirties the name bit. Returning true tells the base
        // class a rebind is needed.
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
                    // Bit 1 (0x2) lies in mask 0x1e, so an icon URL change redraws the image
                    // together with its placeholder.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelServiceIconPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelServiceIconPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (0x4) also maps to mask 0x1e and shares the image update with the icon
                    // URL.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemViewModelServiceNameObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelServiceCommand = null;
        int serviceItemViewModelServiceIconPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelServiceIconOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelServiceIconPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelServiceNameOb = null;
        // The model is read once into a local; if it is null, every value below stays null or 0.
        com.eltevan.apps.module.service.viewmodel.ServiceItemViewModel serviceItemViewModel = mServiceItemViewModel;
        java.lang.String serviceItemViewModelServiceIconObGet = null;

        // 0x1f covers bits 0 to 4. When none is set nothing is read, and the view updates below
        // are skipped too because their masks are subsets of it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The command depends only on a new model or a full refresh (bits 3 and 4), never on
            // field changes.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.serviceCommand
                        serviceItemViewModelServiceCommand = serviceItemViewModel.serviceCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                        if (serviceItemViewModel != null) {
                            // read ServiceItemViewModel.serviceNameOb
                            serviceItemViewModelServiceNameOb = serviceItemViewModel.serviceNameOb;
                        }
                        // Re-registering slot 0 on every pass moves the listener from the previous
                        // model's field to the current one; a null field leaves the slot
                        // unobserved.
                        updateRegistration(0, serviceItemViewModelServiceNameOb);


                        if (serviceItemViewModelServiceNameOb != null) {
                            // read ServiceItemViewModel.serviceNameOb.get()
                            serviceItemViewModelServiceNameObGet = serviceItemViewModelServiceNameOb.get();
                        }
            }
            // Example: an icon change sets 0x2. 0x2 & 0x1e is nonzero but 0x2 & 0x19 and 0x2 &
            // 0x18 are zero, so only this block and the image update run.
            if ((dirtyFlags & 0x1eL) != 0) {

                        if (serviceItemViewModel != null) {
                            // read ServiceItemViewModel.serviceIconOb
                            serviceItemViewModelServiceIconOb = serviceItemViewModel.serviceIconOb;
                            // read ServiceItemViewModel.serviceIconPlaceHolder
                            serviceItemViewModelServiceIconPlaceHolder = serviceItemViewModel.serviceIconPlaceHolder;
                        }
                        updateRegistration(1, serviceItemViewModelServiceIconOb);
                        // Icon and placeholder are registered together because a change to either
                        // one redraws the image with both values.
                        updateRegistration(2, serviceItemViewModelServiceIconPlaceHolder);


                        if (serviceItemViewModelServiceIconOb != null) {
                            // read ServiceItemViewModel.serviceIconOb.get()
                            serviceItemViewModelServiceIconObGet = serviceItemViewModelServiceIconOb.get();
                        }
                        if (serviceItemViewModelServiceIconPlaceHolder != null) {
                            // read ServiceItemViewModel.serviceIconPlaceHolder.get()
                            serviceItemViewModelServiceIconPlaceHolderGet = serviceItemViewModelServiceIconPlaceHolder.get();
                        }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelServiceCommand, false, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The placeholder is 0 when the model or its placeholder field is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceItemViewModelServiceIconObGet, serviceItemViewModelServiceIconPlaceHolderGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on a name change (bit 0), a new model or a full refresh, per mask 0x19.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelServiceNameObGet);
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
