/*
 * Binds a section with two RecyclerViews, a grid list and a vertical line list, to a
 * NormalVideoItemViewModel. Each list takes its items, item binding and visibility from the model.
 * gridViewVisibility, lineViewVisibility, gridItems and lineItems are observed through slots 0–3,
 * and each change sets one bit in mDirtyFlags. executeBindings takes and clears the bits and
 * updates only the matching views. Bit 4 marks a new model and bit 5 a full invalidation; the
 * divider setup for both lists runs only under bit 5.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.viewmodel.NormalVideoItemViewModel;

public class VideoItemNormalvideoBindingImpl extends VideoItemNormalvideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapBindings locates the root
        // and both lists without an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public VideoItemNormalvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots: 0 is the root LinearLayout, 1 is the grid list and 2
        // is the line list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoItemNormalvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, localFieldIds 0–3.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rylcContentGridView.setTag(null);
        this.rylcContentLineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves bit 5 (0x20) as the only bit set. Every view mask includes it, so the next pass
     * applies the dividers, visibilities and adapters again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.itemNomalViewModel == variableId) {
            setItemNomalViewModel((NormalVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 4 (0x10), which reaches the visibility and adapter blocks but not the divider
     * block. Replacing the model therefore leaves the dividers set earlier as they are.
     */
    @Override
    public void setItemNomalViewModel(@Nullable NormalVideoItemViewModel itemNomalViewModel) {
        this.mItemNomalViewModel = itemNomalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemNomalViewModel);
        super.requestRebind();
    }

    /**
     * Slots 0 and 1 hold ObservableInt visibilities and slots 2 and 3 hold ObservableLists.
     * Returning true requests a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemNomalViewModelGridViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemNomalViewModelLineViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemNomalViewModelGridItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel>) object, fieldId);
            case 3 :
                return onChangeItemNomalViewModelLineItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalLineItemVIewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other three handlers, this one sets its bit only for BR._all and otherwise ignores
     * the notification.
     */
    private boolean onChangeItemNomalViewModelGridViewVisibility(androidx.databinding.ObservableInt ItemNomalViewModelGridViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNomalViewModelLineViewVisibility(androidx.databinding.ObservableInt ItemNomalViewModelLineViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNomalViewModelGridItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel> ItemNomalViewModelGridItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNomalViewModelLineItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalLineItemVIewModel> ItemNomalViewModelLineItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set during this pass trigger a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemNomalViewModelGridViewVisibility = null;
        int itemNomalViewModelGridViewVisibilityGet = 0;
        int itemNomalViewModelLineViewVisibilityGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel> itemNomalViewModelGridItems = null;
        androidx.databinding.ObservableInt itemNomalViewModelLineViewVisibility = null;
        com.eltevan.apps.module.video.viewmodel.NormalVideoItemViewModel itemNomalViewModel = mItemNomalViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemNomalViewModelGridItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemNomalViewModelLineItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalLineItemVIewModel> itemNomalViewModelLineItems = null;

        // 0x3f spans bits 0–5. With none set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines grid visibility (0x1), a new model (0x10) and invalidation
            // (0x20). Example: flags of 0x1 match only this mask and 0x20's blocks do not run, so
            // only the grid's visibility is applied again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemNomalViewModel != null) {
                        // read itemNomalViewModel.gridViewVisibility
                        itemNomalViewModelGridViewVisibility = itemNomalViewModel.gridViewVisibility;
                    }
                    updateRegistration(0, itemNomalViewModelGridViewVisibility);


                    if (itemNomalViewModelGridViewVisibility != null) {
                        // read itemNomalViewModel.gridViewVisibility.get()
                        itemNomalViewModelGridViewVisibilityGet = itemNomalViewModelGridViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemNomalViewModel != null) {
                        // read itemNomalViewModel.lineViewVisibility
                        itemNomalViewModelLineViewVisibility = itemNomalViewModel.lineViewVisibility;
                    }
                    updateRegistration(1, itemNomalViewModelLineViewVisibility);


                    if (itemNomalViewModelLineViewVisibility != null) {
                        // read itemNomalViewModel.lineViewVisibility.get()
                        itemNomalViewModelLineViewVisibilityGet = itemNomalViewModelLineViewVisibility.get();
                    }
            }
            // The items and the item binding are read together because setAdapter needs both. The
            // ItemBinding has no slot of its own, so it is read again only when gridItems fires or
            // the model or invalidation bit is set.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemNomalViewModel != null) {
                        // read itemNomalViewModel.gridItems
                        itemNomalViewModelGridItems = itemNomalViewModel.gridItems;
                        // read itemNomalViewModel.gridItemBinding
                        itemNomalViewModelGridItemBinding = itemNomalViewModel.gridItemBinding;
                    }
                    // Only the list is registered for change notifications; the ItemBinding is
                    // read but not observed.
                    updateRegistration(2, itemNomalViewModelGridItems);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemNomalViewModel != null) {
                        // read itemNomalViewModel.lineItems
                        itemNomalViewModelLineItems = itemNomalViewModel.lineItems;
                        // read itemNomalViewModel.lineItemBinding
                        itemNomalViewModelLineItemBinding = itemNomalViewModel.lineItemBinding;
                    }
                    updateRegistration(3, itemNomalViewModelLineItems);
            }
        }
        // Bit 5 is set only by invalidateAll, including the call in the constructor, so this
        // divider setup runs on the first pass and after explicit invalidation, not on model
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rylcContentGridView, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(1, 0, 10));
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rylcContentLineView, com.eltevan.apps.module.res.weiget.LineManagers.typeNormalVideoVertical(10));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null model or a null visibility field, the value is 0, which is View.VISIBLE.
            this.rylcContentGridView.setVisibility(itemNomalViewModelGridViewVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Gives the grid its item binding and list. The four trailing nulls leave the adapter,
            // item ids, view holder factory and diff config unspecified.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcContentGridView, itemNomalViewModelGridItemBinding, itemNomalViewModelGridItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel>) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.rylcContentLineView.setVisibility(itemNomalViewModelLineViewVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Makes the same call for the line list, using its own item binding and items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcContentLineView, itemNomalViewModelLineItemBinding, itemNomalViewModelLineItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.video.viewmodel.NormalLineItemVIewModel>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemNomalViewModel.gridViewVisibility
        flag 1 (0x2L): itemNomalViewModel.lineViewVisibility
        flag 2 (0x4L): itemNomalViewModel.gridItems
        flag 3 (0x8L): itemNomalViewModel.lineItems
        flag 4 (0x10L): itemNomalViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
