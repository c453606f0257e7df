/*
 * Maps the related-item layout's views into fields by index and keeps a bitmask of which inputs
 * have changed. On executeBindings it feeds the view model's items list and itemBinding into the
 * RecyclerView through BindingRecyclerViewAdapters.setAdapter. Setting the view model,
 * invalidating, or a change event from the observed items list each set a bit and request a
 * rebind. executeBindings takes and clears the mask under the object lock, re-reads the model's
 * fields and re-registers the list so that later list changes keep arriving. Any bit within 0x7
 * leads to the adapter being set again.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveReviewDetailRelatedViewModel;

public class LiveItemReviewdetailRelatedBindingImpl extends LiveItemReviewdetailRelatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 hold
        // the root LinearLayout and the RecyclerView, which are found by binding tags, so the
        // id-mapped views start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvIntroduce, 3);
        sViewsWithIds.put(R.id.tvClickCount, 4);
        sViewsWithIds.put(R.id.imgCollect, 5);
        sViewsWithIds.put(R.id.imgLike, 6);
        sViewsWithIds.put(R.id.tvLikeCount, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public LiveItemReviewdetailRelatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: indices 0 to 7 cover the root, the RecyclerView and the six
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveItemReviewdetailRelatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, with local field 0 being the items list. The
        // casts take slots 5, 6, 4, 3, 7 and 2 to follow the superclass parameter order; for
        // example, imgCollect is slot 5 according to sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these two views for mapping; the fields still hold the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, leaving only bit 2 (0x4). Since 0x4
                // lies inside the 0x7 test, executeBindings resets the adapter.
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
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveReviewDetailRelatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable LiveReviewDetailRelatedViewModel LiveItemViewModel) {
        // The field is assigned before the flag and the rebind request, so the pending pass reads
        // the new model.
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // Bit 1 (0x2) stands for the view model itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel> LiveItemViewModelItems, int fieldId) {
        // Only BR._all events set bit 0; any other field id is ignored and returns false.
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
        // Copying and resetting under the lock means bits set by another thread during this pass
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.live.viewmodel.LiveReviewDetailRelatedViewModel liveItemViewModel = mLiveItemViewModel;
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel> liveItemViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel> liveItemViewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, both items and itemBinding stay null and are passed on
                // to the adapter call as null.
                if (liveItemViewModel != null) {
                    // read liveItemViewModel.items
                    liveItemViewModelItems = liveItemViewModel.items;
                    // read liveItemViewModel.itemBinding
                    liveItemViewModelItemBinding = liveItemViewModel.itemBinding;
                }
                // Registers the current list as local field 0 in place of any earlier one, so
                // change events come from the list the model holds now. Null removes the
                // registration.
                updateRegistration(0, liveItemViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The null adapter, item ids, view holder factory and diff config arguments leave
            // those choices to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, liveItemViewModelItemBinding, liveItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.items
        flag 1 (0x2L): liveItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
