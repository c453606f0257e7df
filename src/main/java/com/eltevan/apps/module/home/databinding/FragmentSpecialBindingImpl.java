/*
 * Fills the fragment_special binding: it shows the view model's items in the RecyclerView through
 * a binding collection adapter, and adds a divider line manager on the first bind or a full
 * refresh. setViewModel and changes to the observed items list set bits in mDirtyFlags (0x1 items,
 * 0x2 view model, 0x4 full refresh) and request a rebind. executeBindings then reads and clears
 * the bits, re-reads items and onItemBind, re-registers the list observer, and sets the adapter
 * again.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.home.BR;

public class FragmentSpecialBindingImpl extends FragmentSpecialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; both slots of the bindings array are bound views, the
        // root at 0 and the RecyclerView at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.specialRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that applies the line manager, and it is in mask 0x7 too, so
                // a full refresh redoes both the line manager and the adapter.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.home.viewmodel.SpecialFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.SpecialFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches the adapter block through mask 0x7 but not the line manager block, so a
            // new view model keeps the divider already set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any list change reported as BR._all sets 0x1, which re-runs setAdapter with
                    // the current items.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBind = null;
        androidx.databinding.ObservableList viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel
                com.eltevan.apps.module.home.viewmodel.SpecialFragmentViewModel viewModel_ = mViewModel;

                // onItemBind is not observed; it is picked up only here, so a new value shows
                // after any of the three bits fires.
                if(viewModel_ != null) {
                    // read viewModel.onItemBind
                    viewModelItemBind = viewModel_.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel_.items;
                }
                // Observes the current items list in slot 0; a null list, as with no view model,
                // clears the slot.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The line manager does not depend on the view model, so it is set only under the
            // full-refresh bit.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.specialRv, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter, item ids, view holder factory and diff config are passed as null; items
            // and the item binding may also be null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.specialRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<java.lang.Object>toItemBinding(viewModelItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
