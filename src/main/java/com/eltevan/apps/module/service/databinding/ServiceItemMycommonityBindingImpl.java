/*
 * Binds one letter group of the community list to a MyCommItemViewModel. The view model's tipOb
 * string fills the first TextView, and its items list is shown in the RecyclerView through the
 * binding collection adapter library, using the view model's itemBinding. Bits in mDirtyFlags
 * record what changed: bits 0 and 1 are set by the observables, bit 2 by setServiceItemViewModel
 * and bit 3 by invalidateAll. executeBindings consumes the bits and updates only the views they
 * affect.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Shows the letter of one group and the communities under it.
 */
public class ServiceItemMycommonityBindingImpl extends ServiceItemMycommonityBinding  {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ServiceItemMycommonityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three views in this order: the root LinearLayout, the TextView and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemMycommonityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: id 0 watches tipOb and id 1 watches the items list.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies in masks 0xd and 0xe, so the label and the list are both refreshed.
                mDirtyFlags = 0x8L;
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
        // Only serviceItemViewModel is accepted; any other id returns false, and an object that is
        // not a MyCommItemViewModel throws ClassCastException.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.MyCommItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.MyCommItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model, or null, resets the label and the list
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel> ServiceItemViewModelItems, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 1, which makes the next pass hand the
        // list to the adapter again.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTipOb = null;
        java.lang.String serviceItemViewModelTipObGet = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel> serviceItemViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel> serviceItemViewModelItemBinding = null;
        com.eltevan.apps.module.service.viewmodel.MyCommItemViewModel serviceItemViewModel = mServiceItemViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // itemBinding is a plain field read whenever any bit is set, but it is used only
                // when mask 0xe matches.
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.itemBinding
                    serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                }
            // Mask 0xd is bits 0, 2 and 3. For example, a tipOb change gives 0x1, which hits 0xd
            // but not 0xe, so only the label is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.tipOb
                        serviceItemViewModelTipOb = serviceItemViewModel.tipOb;
                    }
                    // Points slot 0 at the current tipOb, so a replaced view model's field stops
                    // marking this binding; a null removes the listener.
                    updateRegistration(0, serviceItemViewModelTipOb);

                    if (serviceItemViewModelTipOb != null) {
                        // read serviceItemViewModel.tipOb.get()
                        serviceItemViewModelTipObGet = serviceItemViewModelTipOb.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.items
                        serviceItemViewModelItems = serviceItemViewModel.items;
                    }
                    // The list itself is passed to the adapter, so only the registration is
                    // updated here and no get() is needed.
                    updateRegistration(1, serviceItemViewModelItems);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemViewModelTipObGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passing null for the adapter, item ids, view holder factory and diff config leaves
            // those choices to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, serviceItemViewModelItemBinding, serviceItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.tipOb
        flag 1 (0x2L): serviceItemViewModel.items
        flag 2 (0x4L): serviceItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
