/*
 * Keeps one service tile (a root LinearLayout, an ImageView and a TextView) in step with a
 * ServiceMyServiceItemViewModel. Setting the model, or a change in any of its three observables
 * (icon string, placeholder int, name), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then swaps the bits out under the lock, rereads only the model fields whose bits
 * are set, moves the listeners onto those observables and pushes the values to the views. Clicks
 * on the root go to the model's serviceCommand, and bit 0x10 stands for a full invalidate.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Shows one service of a page: icon with placeholder and name; a tap opens the service.
 */
public class ServiceItemServiceServiceOrgBindingImpl extends ServiceItemServiceServiceOrgBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills only the three
     * tagged views.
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree and returns 3 slots indexed by binding tag: 0 for the
     * root, 1 for the image and 2 for the text.
     */
    public ServiceItemServiceServiceOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemServiceServiceOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value is replaced here by
        // 0x10. Every mask in executeBindings contains that bit, which forces a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and observable callbacks can run on other threads than the one binding the
        // views, so every access to mDirtyFlags takes this lock.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Only schedules executeBindings; several changes made before it runs collapse into one
        // pass.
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
     * Routes a variable by its BR id. Any other id returns false, so code that binds by id learns
     * that this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceMyServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceMyServiceItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 0x8 is in every apply mask (0x18, 0x1b, 0x1c), so a new model, or null, rebinds
            // the click, the image and the name together.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the binding's own property before the views are refreshed.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    /**
     * Called by the listeners that updateRegistration attached. localFieldId is the slot given
     * there: 0 icon, 1 placeholder, 2 name. Returning true leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelServiceIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelServiceIconPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelServiceNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelServiceIconOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelServiceIconOb, int fieldId) {
        // Only whole-object notices (BR._all), which ObservableField.set sends, mark the icon
        // dirty. Other ids return false and schedule nothing; the two handlers below follow the
        // same rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelServiceIconPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelServiceIconPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelServiceNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelServiceNameOb, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step. Bits raised while the views are being set
            // then schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelServiceIconOb = null;
        java.lang.String serviceItemViewModelServiceIconObGet = null;
        androidx.databinding.ObservableInt serviceItemViewModelServiceIconPlaceHolder = null;
        int serviceItemViewModelServiceIconPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelServiceNameOb = null;
        java.lang.String serviceItemViewModelServiceNameObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelServiceCommand = null;
        // The model is read once, so one pass uses a single model even if the setter runs
        // meanwhile.
        com.eltevan.apps.module.service.viewmodel.ServiceMyServiceItemViewModel serviceItemViewModel = mServiceItemViewModel;

        // 0x1f is the union of all five bits, and each apply mask below is a subset of it. With no
        // bit set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.serviceCommand
                    serviceItemViewModelServiceCommand = serviceItemViewModel.serviceCommand;
                }
            // 0x1b is icon (0x1), placeholder (0x2), model (0x8) and invalidate (0x10), because
            // setImageUri needs both image values. For example, a placeholder change sets 0x2: 0x2
            // & 0x1b is nonzero, so both values are reread, while 0x2 & 0x1c is zero, so the name
            // is left alone.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.serviceIconOb
                        serviceItemViewModelServiceIconOb = serviceItemViewModel.serviceIconOb;
                    }
                    // Moves the slot-0 listener onto the current icon observable and drops it from
                    // any previous one; null only unregisters.
                    updateRegistration(0, serviceItemViewModelServiceIconOb);

                    // With no model or no observable, the icon string stays null.
                    if (serviceItemViewModelServiceIconOb != null) {
                        // read serviceItemViewModel.serviceIconOb.get()
                        serviceItemViewModelServiceIconObGet = serviceItemViewModelServiceIconOb.get();
                    }
            }
            // Same 0x1b mask, so the placeholder is reread whenever the icon is; without a model
            // it stays 0.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.serviceIconPlaceHolder
                        serviceItemViewModelServiceIconPlaceHolder = serviceItemViewModel.serviceIconPlaceHolder;
                    }
                    updateRegistration(1, serviceItemViewModelServiceIconPlaceHolder);

                    if (serviceItemViewModelServiceIconPlaceHolder != null) {
                        // read serviceItemViewModel.serviceIconPlaceHolder.get()
                        serviceItemViewModelServiceIconPlaceHolderGet = serviceItemViewModelServiceIconPlaceHolder.get();
                    }
            }
            // 0x1c is name (0x4), model and invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.serviceNameOb
                        serviceItemViewModelServiceNameOb = serviceItemViewModel.serviceNameOb;
                    }
                    updateRegistration(2, serviceItemViewModelServiceNameOb);

                    if (serviceItemViewModelServiceNameOb != null) {
                        // read serviceItemViewModel.serviceNameOb.get()
                        serviceItemViewModelServiceNameObGet = serviceItemViewModelServiceNameOb.get();
                    }
            }
        }
        // 0x18 means the model changed or everything was invalidated. The command has no listener,
        // so it is rewired only then, and it is null when there is no model.
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelServiceCommand, false, false);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceItemViewModelServiceIconObGet, serviceItemViewModelServiceIconPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null name, from a missing model or observable, is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelServiceNameObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.serviceIconOb
        flag 1 (0x2L): serviceItemViewModel.serviceIconPlaceHolder
        flag 2 (0x4L): serviceItemViewModel.serviceNameOb
        flag 3 (0x8L): serviceItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
