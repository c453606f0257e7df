/*
 * Shows a list of tip items by binding a RelativeLayout that holds a RecyclerView to a
 * LiveStationTipViewModel. Setting the view model, or a change reported on its observable items
 * list, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits and clears them, re-registers the current items list as observed local field 0, and
 * passes the view model's item binding and list to BindingRecyclerViewAdapters.setAdapter. Every
 * read and write of mDirtyFlags holds this object's monitor, so a bit set while a rebind takes its
 * snapshot is kept for the next pass.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

public class LiveItemStationTipBindingImpl extends LiveItemStationTipBinding  {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts to resolve and no views
     * to find by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public LiveItemStationTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views into an array in tag order: index 0 is the root
        // layout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveItemStationTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; its only slot, 0, is
        // filled with the items list in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first rebind sets up the adapter even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x4 replaces any pending bits, but the 0x7 test in
                // executeBindings still passes, so every binding runs.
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
        // Only the liveItemViewModel id is accepted and other ids return false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationTipViewModel LiveItemViewModel) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // value. Null is accepted, and executeBindings then passes null item binding and list to
        // setAdapter.
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one given to the items list by updateRegistration(0, ...).
                return onChangeLiveItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel> LiveItemViewModelItems, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other field id is ignored and
        // returns false.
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
            // The snapshot and clear happen under the lock, so bits set during the binding below
            // remain for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel> liveItemViewModelItemBinding = null;
        com.eltevan.apps.module.live.viewmodel.LiveStationTipViewModel liveItemViewModel = mLiveItemViewModel;
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel> liveItemViewModelItems = null;

        // 0x7 covers the list, view-model and all bits, so any change re-reads both the item
        // binding and the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (liveItemViewModel != null) {
                    // read liveItemViewModel.itemBinding
                    liveItemViewModelItemBinding = liveItemViewModel.itemBinding;
                    // read liveItemViewModel.items
                    liveItemViewModelItems = liveItemViewModel.items;
                }
                // Points slot 0 at the list now shown, or at null when there is no view model, so
                // onFieldChange reacts to that list.
                updateRegistration(0, liveItemViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The four trailing nulls supply no preset adapter, item-id source, view-holder
            // factory or diff configuration.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, liveItemViewModelItemBinding, liveItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.items
        flag 1 (0x2L): liveItemViewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
