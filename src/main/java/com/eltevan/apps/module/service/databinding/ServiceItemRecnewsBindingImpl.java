/*
 * Binds one row to a ServiceRecNewsItemViewModel. The TextView at index 1 runs the view model's
 * commuNewsListCommand when clicked. The RecyclerView at index 2 gets an adapter built from
 * itemBinding and the observable items list. The setter and the list callback only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits and
 * reapplies just the views whose masks match. The items list is watched through local slot 0, so a
 * list change marks bit 0x1 and refreshes the adapter without touching the click handler.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Binds the community-life row: "more" opens the community news list, the row shows the news.
 */
public class ServiceItemRecnewsBindingImpl extends ServiceItemRecnewsBinding  {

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

    public ServiceItemRecnewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root layout and its two tagged children, which the private
        // constructor reads back by index 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemRecnewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and slot 0 is the one executeBindings registers for
        // the items list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been found and stored by index.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because both masks tested in
                // executeBindings (0x6 and 0x7) include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit set during construction before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the serviceItemViewModel id is accepted; any other id returns false and changes
        // nothing. A value of another type fails the cast with ClassCastException.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceRecNewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceRecNewsItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks 0x6 and 0x7, so a new view model rebinds the click
            // handler and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot ever registered, so any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.CommunityLifeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.CommunityLifeItemViewModel> ServiceItemViewModelItems, int fieldId) {
        // Only a whole-object notification marks the row dirty; any other field id returns false
        // and causes no rebind.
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
            // The snapshot and the clear happen under one lock, so flags set while binding runs
            // trigger a later pass instead of being wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.CommunityLifeItemViewModel> serviceItemViewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelCommuNewsListCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.service.viewmodel.CommunityLifeItemViewModel> serviceItemViewModelItemBinding = null;
        // The field is read once into a local, so one pass works with a single view model
        // throughout.
        com.eltevan.apps.module.service.viewmodel.ServiceRecNewsItemViewModel serviceItemViewModel = mServiceItemViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model, the command, the item binding and the list all stay null
                // and are passed on as null.
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.commuNewsListCommand
                    serviceItemViewModelCommuNewsListCommand = serviceItemViewModel.commuNewsListCommand;
                    // read serviceItemViewModel.itemBinding
                    serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.items
                        serviceItemViewModelItems = serviceItemViewModel.items;
                    }
                    // Re-registering slot 0 moves the listener to the current items list; a null
                    // list leaves the slot with nothing to watch.
                    updateRegistration(0, serviceItemViewModelItems);
            }
        }
        // Mask 0x6 leaves out bit 0x1. With dirty flags 0x1 (a list-only change) this block is
        // skipped and the click handler stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, serviceItemViewModelCommuNewsListCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any dirty bit. Only the item binding and the list are supplied; the
            // adapter, item ids, view-holder factory and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, serviceItemViewModelItemBinding, serviceItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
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
