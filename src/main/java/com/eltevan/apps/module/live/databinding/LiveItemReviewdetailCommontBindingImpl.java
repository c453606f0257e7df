/*
 * Binds a LiveReviewDetailCommontViewModel to a layout with one RecyclerView. A vertical line
 * manager is applied only on a full refresh. The list adapter is rebuilt from the view model's
 * item binding and observable comment list whenever the view model, the list or the full-refresh
 * flag changes. Bit 0x1 tracks the list, 0x2 a new view model and 0x4 a full refresh;
 * executeBindings takes and clears them under the lock used by the setter and the change handler.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

public class LiveItemReviewdetailCommontBindingImpl extends LiveItemReviewdetailCommontBinding  {

    //
    // Included Layouts
    //
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    //
    // Specific Views.
    //
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views have bindings, so no id-only lookup table is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    //
    // Dirty Flags
    //
    private long mDirtyFlags = -1L;

    public LiveItemReviewdetailCommontBindingImpl(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View view) {
        // Two slots: root LinearLayout (0) and the RecyclerView (1).
        this(root, view, mapBindings(root, view, 2, sIncludes, sViewsWithIds));;
    }

    private LiveItemReviewdetailCommontBindingImpl(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // One observable slot, id 0, for the commontItems list.
        super(root, view, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // initialize components
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rylcCommont.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set on its own, so the next pass both applies the line manager and
                // rebuilds the adapter.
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
        if (BR.videoItemViewModel == variableId) {
            setVideoItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveReviewDetailCommontViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveReviewDetailCommontViewModel VideoItemViewModel) {
        // Null is allowed; the adapter is then rebound with a null item binding and a null list.
        this.mVideoItemViewModel = VideoItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the commontItems list, is registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoItemViewModelCommontItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveCommontItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelCommontItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveCommontItemViewModel> VideoItemViewModelCommontItems, int fieldId) {
        // Only a change reported with BR._all marks bit 0x1 and queues a rebind.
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
            // The flags are copied and zeroed under the lock, so changes during this pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.live.viewmodel.LiveReviewDetailCommontViewModel videoItemViewModel = mVideoItemViewModel;
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveCommontItemViewModel> videoItemViewModelCommontItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveCommontItemViewModel> videoItemViewModelCommontItemBinding = null;

        // Any of the three bits triggers the reads; the item binding and the list are always read
        // together because setAdapter takes both.
        if ((dirtyFlags & 0x7L) != 0) {



                if (videoItemViewModel != null) {
                    // read VideoItemViewModel.commontItemBinding
                    videoItemViewModelCommontItemBinding = videoItemViewModel.commontItemBinding;
                    // read VideoItemViewModel.commontItems
                    videoItemViewModelCommontItems = videoItemViewModel.commontItems;
                }
                // Slot 0 moves its listener to the current list, or drops it when the list is
                // null, so a replaced view model's list stops triggering rebinds.
                updateRegistration(0, videoItemViewModelCommontItems);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-refresh bit (0x4) reaches this call, so setting a new view model
            // leaves the layout manager as it is.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rylcCommont, com.eltevan.apps.module.res.weiget.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is rebound with the current item binding and list on every pass. The
            // adapter, item-id, view-holder-factory and differ-config arguments are null, so this
            // layout supplies none of them.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcCommont, videoItemViewModelCommontItemBinding, videoItemViewModelCommontItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): videoItemViewModel.commontItems
        flag 1 (0x2L): videoItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
