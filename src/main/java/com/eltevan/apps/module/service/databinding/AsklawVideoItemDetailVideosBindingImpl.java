/*
 * Pushes an AskLawVideoDetailItemViewModel into the video grid layout: its gridItems list and
 * gridItemBinding feed the RecyclerView adapter, and its typeTitle field feeds the TextView. A
 * long bitmask, mDirtyFlags, records what changed. The setter, the observable callbacks and
 * invalidateAll set bits under a lock and request a rebind, and executeBindings later takes the
 * mask, clears it and updates only the views whose bits are set. The observables are tracked
 * through local field slots 0 and 1 via updateRegistration, so a change to the list or to the
 * title sets its own bit.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltevan.apps.module.service.BR;

public class AsklawVideoItemDetailVideosBindingImpl extends AsklawVideoItemDetailVideosBinding {

    /**
     * Both tables are null, so mapBindings resolves views only from their binding tags: there are
     * no included layouts and no views that are found by id alone.
     */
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

    public AsklawVideoItemDetailVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, ordered root LinearLayout at index 0, title TextView at 1
        // and RecyclerView at 2, and the private constructor reads them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AsklawVideoItemDetailVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count: slot 0 is the grid item list and slot 1 is the title
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view, so the tags play no
        // further part after setup.
        this.mboundView0.setTag(null);
        this.rylcContentGridView.setTag(null);
        this.tvTypeTitle.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with only bit 0x8. That bit alone makes executeBindings
                // apply the line manager, and because the masks 0xd and 0xe both include it, the
                // adapter and the title are refreshed as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with all bits set, so the binding
            // reports pending work even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the serviceItemViewModel variable id is accepted. For any other id this returns
        // false and changes no state.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.AskLawVideoDetailItemViewModel) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawVideoDetailItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 0x4 matches both the 0xd and 0xe masks, so a new model, or null, rebinds the
            // adapter and the title. It does not match 0x8, so the line manager is not applied
            // again.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's serviceItemViewModel property see the change before the
        // views rebind.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration in executeBindings: 0
        // for the grid list and 1 for the title field. An unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelGridItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.AskLawVideoGridItemViewModel>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelGridItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.AskLawVideoGridItemViewModel> ServiceItemViewModelGridItems, int fieldId) {
        // Only a BR._all notification marks the grid dirty. Any other field id returns false,
        // which leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTypeTitle(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTypeTitle, int fieldId) {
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
        // The mask is copied and cleared inside the lock, so changes that arrive during this pass
        // set fresh bits and get a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.AskLawVideoDetailItemViewModel serviceItemViewModel = mServiceItemViewModel;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.AskLawVideoGridItemViewModel> serviceItemViewModelGridItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding serviceItemViewModelGridItemBinding = null;
        java.lang.String serviceItemViewModelTypeTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTypeTitle = null;

        // 0xf is the union of all four bits. When it is zero, no values are read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after a title change alone the mask is 0x2, and 0x2 & 0xd is 0, so the grid
            // values are neither read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    // When the model is null, the list and the item binding stay null and those
                    // nulls are passed on to the adapter.
                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.gridItems
                        serviceItemViewModelGridItems = serviceItemViewModel.gridItems;
                        // read serviceItemViewModel.gridItemBinding
                        serviceItemViewModelGridItemBinding = serviceItemViewModel.gridItemBinding;
                    }
                    // Moves slot 0's listener to the current list. A null list leaves slot 0 with
                    // nothing to observe.
                    updateRegistration(0, serviceItemViewModelGridItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.typeTitle
                        serviceItemViewModelTypeTitle = serviceItemViewModel.typeTitle;
                    }
                    // Watches the current title field so that a later set on it calls
                    // onFieldChange with slot 1.
                    updateRegistration(1, serviceItemViewModelTypeTitle);


                    // When the model or its title field is null, the text is set to null.
                    if (serviceItemViewModelTypeTitle != null) {
                        // read serviceItemViewModel.typeTitle.get()
                        serviceItemViewModelTypeTitleGet = serviceItemViewModelTypeTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, and only invalidateAll sets that bit, so the line
            // manager is applied on the first pass and after each full invalidation, not on model
            // changes.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rylcContentGridView, com.eltevan.apps.module.res.weiget.LineManagers.typeNormalVideoVertical(10));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter, item ids, view holder factory and differ config are all passed as null,
            // so only the item binding and the list come from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcContentGridView, serviceItemViewModelGridItemBinding, serviceItemViewModelGridItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value passed here is the value read from typeTitle in this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTitle, serviceItemViewModelTypeTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.gridItems
        flag 1 (0x2L): serviceItemViewModel.typeTitle
        flag 2 (0x4L): serviceItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
