/*
 * Keeps one ad banner item in step with its ServiceOrgAdViewModel: imgFocus shows the URL in
 * bigCoverOb with bigPlaceHolder as placeholder, and the root LinearLayout is given
 * itemClickCommand as its click command. setServiceItemViewModel and the listeners on the two
 * observables only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and runs just the adapter calls whose mask they hit. The invalidateAll
 * bit 0x8 is in both masks, so it refreshes everything.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceItemAdBannerBindingImpl extends ServiceItemAdBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceItemAdBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: index 0 is the root LinearLayout, and index 1 is the
        // NiceImageView that becomes imgFocus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceItemAdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 bigPlaceHolder, 1 bigCoverOb.
        super(bindingComponent, root, 2
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1]
            );
        // Clears the lookup tags once the fields hold the views.
        this.imgFocus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x8, which lies in masks 0xf and 0xc alike, so both
                // the image and the click command rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and change nothing; a value that is neither null nor a
        // ServiceOrgAdViewModel throws ClassCastException.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceOrgAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next bind passes a null URL, placeholder 0 and a null click command.
     */
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceOrgAdViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model rebinds everything and moves the
            // listeners to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is bigPlaceHolder and slot 1 is bigCoverOb, as registered in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelBigPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelBigCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBigPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelBigPlaceHolder, int fieldId) {
        // Only BR._all marks the bit; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBigCoverOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelBigCoverOb, int fieldId) {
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
        // Take and clear the flags under the lock, so a change during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.ServiceOrgAdViewModel serviceItemViewModel = mServiceItemViewModel;
        int serviceItemViewModelBigPlaceHolder1 = 0;
        java.lang.String serviceItemViewModelBigCoverObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelBigCoverOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableInt serviceItemViewModelBigPlaceHolder2 = null;

        // Every bit leads to reading both observables, since URL and placeholder go into one
        // adapter call. Example: bigPlaceHolder changes, so flags = 0x1; 0x1 & 0xf reloads
        // imgFocus with the current URL, and 0x1 & 0xc = 0 leaves the click command unchanged.
        if ((dirtyFlags & 0xfL) != 0) {

                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.bigPlaceHolder
                    serviceItemViewModelBigPlaceHolder2 = serviceItemViewModel.bigPlaceHolder;
                    // read serviceItemViewModel.bigCoverOb
                    serviceItemViewModelBigCoverOb = serviceItemViewModel.bigCoverOb;
                    // itemClickCommand is a plain field with no listener, so it is read only for
                    // bits 0x4 or 0x8.
                    if ((dirtyFlags & 0xcL) != 0) {
                        // read serviceItemViewModel.itemClickCommand
                        serviceItemViewModelItemClickCommand = serviceItemViewModel.itemClickCommand;
                    }
                }
                // Moves both slots to the current model's observables; with a null model they are
                // unregistered.
                updateRegistration(0, serviceItemViewModelBigPlaceHolder2);
                updateRegistration(1, serviceItemViewModelBigCoverOb);

                if (serviceItemViewModelBigPlaceHolder2 != null) {
                    // read serviceItemViewModel.bigPlaceHolder.get()
                    serviceItemViewModelBigPlaceHolder1 = serviceItemViewModelBigPlaceHolder2.get();
                }
                if (serviceItemViewModelBigCoverOb != null) {
                    // read serviceItemViewModel.bigCoverOb.get()
                    serviceItemViewModelBigCoverObGet = serviceItemViewModelBigCoverOb.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgFocus, serviceItemViewModelBigCoverObGet, serviceItemViewModelBigPlaceHolder1);
        }
        // Mask 0xc limits click rebinding to a new model or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelItemClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.bigPlaceHolder
        flag 1 (0x2L): serviceItemViewModel.bigCoverOb
        flag 2 (0x4L): serviceItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
