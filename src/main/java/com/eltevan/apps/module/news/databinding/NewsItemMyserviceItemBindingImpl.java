/*
 * Binds a NewsServiceItemViewModel to a layout whose only bound view is a root RecyclerView.
 * Setting the view model, or a change in its items list, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then rereads itemBinding and items, moves the list listener to the
 * current list and hands both to BindingRecyclerViewAdapters.setAdapter. One observable slot, id
 * 0, tracks the list.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemMyserviceItemBindingImpl extends NewsItemMyserviceItemBinding {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public NewsItemMyserviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: index 0, the RecyclerView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsItemMyserviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single slot used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first pass runs setAdapter even with no view
        // model, passing null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it lies within the 0x7 mask, so the next pass
                // redoes everything.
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
        // Any other variable id returns false, and a value of a different type throws
        // ClassCastException at the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsServiceItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules the update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the list registered in executeBindings; its elements are
        // NewMyServiceItemViewModel even though the variable is a NewsServiceItemViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewMyServiceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewMyServiceItemViewModel> NewsItemViewModelItems, int fieldId) {
        // Only the whole-object notification sets bit 0x1; other field ids return false and cause
        // no rebind.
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
        // Copying and clearing under the lock keeps bits set during this pass for the following
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.news.viewmodel.NewsServiceItemViewModel newsItemViewModel = mNewsItemViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.NewMyServiceItemViewModel> newsItemViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewMyServiceItemViewModel> newsItemViewModelItems = null;

        // 0x7 covers all three bits, so a list change, a new view model and a full invalidate take
        // the same path, and both members are reread together.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.itemBinding
                        newsItemViewModelItemBinding = newsItemViewModel.itemBinding;
                        // read NewsItemViewModel.items
                        newsItemViewModelItems = newsItemViewModel.items;
                    }
                    // Slot 0 now watches the current list; a null list removes the old listener.
                    updateRegistration(0, newsItemViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Adapter, item ids, view holder factory and diff config are all passed as null, so
            // only the item binding and the list come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView0, newsItemViewModelItemBinding, newsItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.items
        flag 1 (0x2L): newsItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
