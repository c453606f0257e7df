/*
 * Binds an AskLawMoreVideoItemViewModel to a three-view layout: a root LinearLayout, a title
 * TextView and a RecyclerView grid. The setter and the two observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and clears them
 * under this instance's lock. It then rereads only what the set bits cover and re-registers the
 * list and title observables. Finally it updates the adapter and the title text, and sets the
 * RecyclerView's layout manager only on a full invalidation.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltevan.apps.module.service.BR;

public class ServiceAsklawItemMorevideoBindingImpl extends ServiceAsklawItemMorevideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceAsklawItemMorevideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views; the constructor reads index 0 as the root, 1 as the title and 2 as
        // the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceAsklawItemMorevideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for gridItems and 1 for titleOb.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rylcContentGridView.setTag(null);
        this.tvTypeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) alone; the masks 0xf, 0xd and 0xe all contain it, and it is the only
                // bit that applies the line manager.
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
        // Any other variable id returns false.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.AskLawMoreVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawMoreVideoItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 2 (0x4) rebinds the grid and the title but leaves the line manager alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelGridItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.AskLawVideoGridItemViewModel>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelGridItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.AskLawVideoGridItemViewModel> ServiceItemViewModelGridItems, int fieldId) {
        // Only BR._all marks bit 0; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTitleOb, int fieldId) {
        // Same rule for titleOb, marking bit 1 (0x2).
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
        java.lang.String serviceItemViewModelTitleObGet = null;
        androidx.databinding.ObservableList serviceItemViewModelGridItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding serviceItemViewModelGridItemBinding = null;
        com.eltevan.apps.module.service.viewmodel.AskLawMoreVideoItemViewModel serviceItemViewModel = mServiceItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTitleOb = null;

        // Snapshot and clear under the lock, so changes that arrive during the pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: a list change, a new model or a full invalidation rereads
            // gridItems and gridItemBinding together, because setAdapter takes both.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.gridItems
                        serviceItemViewModelGridItems = serviceItemViewModel.gridItems;
                        // read serviceItemViewModel.gridItemBinding
                        serviceItemViewModelGridItemBinding = serviceItemViewModel.gridItemBinding;
                    }
                    // Slot 0 follows the current list; a null list drops the old registration.
                    updateRegistration(0, serviceItemViewModelGridItems);
            }
            // 0xe is bits 1, 2 and 3 for the title.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.titleOb
                        serviceItemViewModelTitleOb = serviceItemViewModel.titleOb;
                    }
                    updateRegistration(1, serviceItemViewModelTitleOb);


                    // The title stays null when there is no model or no titleOb.
                    if (serviceItemViewModelTitleOb != null) {
                        // read serviceItemViewModel.titleOb.get()
                        serviceItemViewModelTitleObGet = serviceItemViewModelTitleOb.get();
                    }
            }
        }
        // Only the 0x8 bit from invalidateAll reaches this, so a later replacement of the model
        // keeps the layout manager already set.
        if ((dirtyFlags & 0x8L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rylcContentGridView, com.eltevan.apps.module.res.weiget.LineManagers.typeNormalVideoVertical(10));
        }
        // Example: setServiceItemViewModel leaves 0x4; 0x4 & 0xd and 0x4 & 0xe are non-zero, but
        // 0x4 & 0x8 is 0, so the adapter and title update while the line manager is not set again.
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding and list may both be null when there is no model; null is passed
            // for the four remaining arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcContentGridView, serviceItemViewModelGridItemBinding, serviceItemViewModelGridItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTitle, serviceItemViewModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.gridItems
        flag 1 (0x2L): serviceItemViewModel.titleOb
        flag 2 (0x4L): serviceItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
