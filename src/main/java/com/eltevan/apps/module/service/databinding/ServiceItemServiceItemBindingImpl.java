/*
 * Binds a layout whose only view is a RecyclerView to a ServiceServiceOrgItemViewModel by passing
 * the model's items list and itemBinding to BindingRecyclerViewAdapters.setAdapter. The list sits
 * in observable slot 0 and sets bit 0x1 on a BR._all change; a new model sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits and tests the single mask
 * 0x7, so any set bit re-reads the model and sets the adapter again.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.viewmodel.ServiceMyServiceItemViewModel;
import com.eltevan.apps.module.service.viewmodel.ServiceServiceOrgItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceItemServiceItemBindingImpl extends ServiceItemServiceItemBinding  {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ServiceItemServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped and one observable slot is reserved, which matches slot 0 for items.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ServiceItemServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // views
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Any other variable id returns false, and a value that is not a
            // ServiceServiceOrgItemViewModel fails the cast.
            setServiceItemViewModel((ServiceServiceOrgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable ServiceServiceOrgItemViewModel ServiceItemViewModel) {
        // The model is stored before bit 0x2 is set, so the following bind sees it. Null is
        // allowed, and setAdapter is then called with a null list and a null item binding.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other slot returns false.
                return onChangeServiceItemViewModelItems((ObservableList<ServiceMyServiceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelItems(ObservableList<ServiceMyServiceItemViewModel> ServiceItemViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a change raised during binding mark a new
            // pass.
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.ServiceServiceOrgItemViewModel serviceItemViewModel = mServiceItemViewModel;
        ItemBinding serviceItemViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceMyServiceItemViewModel> serviceItemViewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.items
                        serviceItemViewModelItems = serviceItemViewModel.items;
                        // read serviceItemViewModel.itemBinding
                        serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                }
                // This is called even with a null model, so the slot follows whatever list is
                // current, or none.
                updateRegistration(0, serviceItemViewModelItems);
        }
        // This uses the same mask as above. After a list change the flags are 0x1, and 0x1 & 0x7
        // is nonzero, so the adapter is set again with the current item binding.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView0, serviceItemViewModelItemBinding, serviceItemViewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.items
        flag 1 (0x2L): serviceItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
