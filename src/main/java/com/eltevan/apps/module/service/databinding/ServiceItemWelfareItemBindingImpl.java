/*
 * Binds a ServiceWelfareItemViewModel to a layout whose only view is a RecyclerView, feeding it
 * the model's items list and item binding. Two things each set one bit in mDirtyFlags and request
 * a rebind: the setter, and a change to the registered items list. executeBindings then takes and
 * clears the bits. If any bit was set, it rereads both values, re-registers the list and hands
 * both to BindingRecyclerViewAdapters.setAdapter.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceItemWelfareItemBindingImpl extends ServiceItemWelfareItemBinding  {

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

    public ServiceItemWelfareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single view, the root RecyclerView at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ServiceItemWelfareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, used for the items list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the first pass even before a model is set; with no model, the
                // RecyclerView gets null items and a null item binding.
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
        // Only BR.serviceItemViewModel is accepted; other ids return false, and a value of another
        // class fails the cast.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceWelfareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceWelfareItemViewModel ServiceItemViewModel) {
        // Written before the flag is raised, so the scheduled pass sees the new model.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceMyWelfareItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceMyWelfareItemViewModel> ServiceItemViewModelItems, int fieldId) {
        // Only a BR._all notification marks the list dirty; other field ids return false.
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
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding serviceItemViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceMyWelfareItemViewModel> serviceItemViewModelItems = null;
        com.eltevan.apps.module.service.viewmodel.ServiceWelfareItemViewModel serviceItemViewModel = mServiceItemViewModel;

        // 0x7 joins all three flags, so any change rereads both fields together. For example, if
        // only the list fires, 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {


                if (serviceItemViewModel != null) {
                    // read ServiceItemViewModel.itemBinding
                    serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                    // read ServiceItemViewModel.items
                    serviceItemViewModelItems = serviceItemViewModel.items;
                }
                // Points slot 0 at the list held now, so later changes to it arrive as local field
                // 0.
                updateRegistration(0, serviceItemViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No custom adapter, item ids, view holder factory or diff config is supplied; all
            // four are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView0, serviceItemViewModelItemBinding, serviceItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.service.viewmodel.ServiceMyWelfareItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.eltevan.apps.module.service.viewmodel.ServiceMyWelfareItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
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
