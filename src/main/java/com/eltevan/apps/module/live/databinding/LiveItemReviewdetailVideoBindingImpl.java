/*
 * Binds the video section layout. It shows or hides the root LinearLayout by the view model's
 * contentVisible value, fills the title TextView from typeTitle, and drives the RecyclerView with
 * items and itemBinding through BindingRecyclerViewAdapters.setAdapter. Three observable fields
 * are watched as local ids 0 to 2, each with its own dirty bit, and the view model itself has bit
 * 3. Because of this, a change to one field redoes only the view update that depends on it.
 * executeBindings snapshots and clears the mask under the lock, then reads and re-registers each
 * field group whose mask matches, then applies the view updates.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

public class LiveItemReviewdetailVideoBindingImpl extends LiveItemReviewdetailVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is mapped by id. mapBindings finds all three views by binding
        // tags: slot 0 is the root, slot 1 the title and slot 2 the RecyclerView.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public LiveItemReviewdetailVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveItemReviewdetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to track three observable fields: items, contentVisible and
        // typeTitle.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // The title view also loses its mapping tag, since it was found by tag rather than by id.
        this.tvTypeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) appears in every mask tested in executeBindings (0x19, 0x1a and
                // 0x1c), so a full invalidate redoes all three view updates.
                mDirtyFlags = 0x10L;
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
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is also in all three masks, so a new view model causes every field to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView> LiveItemViewModelItems, int fieldId) {
        // Each of the three handlers acts only on BR._all and sets only its own bit. For example,
        // a typeTitle event sets 0x4, which touches only the 0x1c block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelContentVisible(androidx.databinding.ObservableInt LiveItemViewModelContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTypeTitle(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or a field is null. Visibility stays 0, which is
        // View.VISIBLE, and the title stays null.
        int liveItemViewModelContentVisibleGet = 0;
        androidx.databinding.ObservableInt liveItemViewModelContentVisible = null;
        java.lang.String liveItemViewModelTypeTitleGet = null;
        com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel liveItemViewModel = mLiveItemViewModel;
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView> liveItemViewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTypeTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView> liveItemViewModelItemBinding = null;

        // 0x1f covers all five bits, and each inner block then tests its own narrower mask.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is bits 0, 3 and 4. Setting a new model gives 0x8, and 0x8 & 0x19 is 0x8,
                // so items and itemBinding are re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.items
                        liveItemViewModelItems = liveItemViewModel.items;
                        // read liveItemViewModel.itemBinding
                        liveItemViewModelItemBinding = liveItemViewModel.itemBinding;
                    }
                    updateRegistration(0, liveItemViewModelItems);
                }
                // 0x1a is bits 1, 3 and 4. A contentVisible change alone gives 0x2, and 0x2 & 0x19
                // is 0, so the RecyclerView adapter is left alone.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.contentVisible
                        liveItemViewModelContentVisible = liveItemViewModel.contentVisible;
                    }
                    // Registration comes before the read so that the listener follows whichever
                    // ObservableInt the current model holds. Passing null drops the earlier
                    // registration.
                    updateRegistration(1, liveItemViewModelContentVisible);
                    if (liveItemViewModelContentVisible != null) {
                        // read liveItemViewModel.contentVisible.get()
                        liveItemViewModelContentVisibleGet = liveItemViewModelContentVisible.get();
                    }
                }
                // 0x1c is bits 2, 3 and 4, covering a title change, a new model or a full
                // invalidate.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.typeTitle
                        liveItemViewModelTypeTitle = liveItemViewModel.typeTitle;
                    }
                    updateRegistration(2, liveItemViewModelTypeTitle);
                    if (liveItemViewModelTypeTitle != null) {
                        // read liveItemViewModel.typeTitle.get()
                        liveItemViewModelTypeTitleGet = liveItemViewModelTypeTitle.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so contentVisible must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView0.setVisibility(liveItemViewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same 0x19 mask as the items read, so it always receives the values
            // that were just loaded.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, liveItemViewModelItemBinding, liveItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the library adapter, which skips setting text that equals what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTitle, liveItemViewModelTypeTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.items
        flag 1 (0x2L): liveItemViewModel.contentVisible
        flag 2 (0x4L): liveItemViewModel.typeTitle
        flag 3 (0x8L): liveItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
