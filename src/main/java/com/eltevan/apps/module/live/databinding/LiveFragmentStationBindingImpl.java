/*
 * Binds the station list and the loading view to LiveStationViewModel. Changes arrive three ways:
 * setViewModel, a change in an observed field, or invalidateAll. Each sets a dirty bit and
 * requests a rebind. executeBindings takes the pending bits under a lock and reads only the
 * view-model values those bits cover. It re-registers the two observed fields and then updates the
 * list adapter, the loading view's visibility, or both.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

/**
 * Binds the station list and the loading view from LiveStationViewModel. Dirty bits are 0x1 for
 * loadingVisbleOb, 0x2 for items, 0x4 for the view model and 0x8 for a full invalidate.
 */
public class LiveFragmentStationBindingImpl extends LiveFragmentStationBinding {

    /**
     * No included layouts and no views by id; the three bound views are found through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView2;

    public LiveFragmentStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of bound views: index 0 is the root layout, 1 the list and 2 the loading
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveFragmentStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is loadingVisbleOb and slot 1 is items.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tags mapBindings used, so these views keep no leftover tag.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 falls in both masks used by executeBindings
                // (0x8 & 0xd and 0x8 & 0xe are both nonzero), so every binding reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationViewModel ViewModel) {
        // The field is written before its bit is set, so the next bind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ones passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisbleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisbleOb(androidx.databinding.ObservableInt ViewModelLoadingVisbleOb, int fieldId) {
        // Only BR._all marks the field dirty; any other id returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change sets bit 0x2, which rebinds the adapter only, since 0x2 & 0xd is 0.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this bind sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisbleObGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisbleOb = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBind = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        com.eltevan.apps.module.live.viewmodel.LiveStationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the loading field, a new view model and a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisbleOb
                        viewModelLoadingVisbleOb = viewModel.loadingVisbleOb;
                    }
                    // With a null view model this registers null, which drops the old field's
                    // listener.
                    updateRegistration(0, viewModelLoadingVisbleOb);


                    // With no field the value stays 0, which is View.VISIBLE, so the loading view
                    // shows when no model is set.
                    if (viewModelLoadingVisbleOb != null) {
                        // read viewModel.loadingVisbleOb.get()
                        viewModelLoadingVisbleObGet = viewModelLoadingVisbleOb.get();
                    }
            }
            // itemBind is a plain field, read together with the observed list.
            if ((dirtyFlags & 0xeL) != 0) {

                    // 0xe covers items, a new view model and a full invalidate; itemBind is read
                    // here too because it has no bit of its own.
                    if (viewModel != null) {
                        // read viewModel.itemBind
                        viewModelItemBind = viewModel.itemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Moves the slot 1 listener to the current list, or drops it when the list is
                    // null.
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter, item ids, view-holder factory and diff config are passed as null, which
            // leaves them to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.content, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so loadingVisbleOb must hold one of the View
            // visibility constants.
            this.mboundView2.setVisibility(viewModelLoadingVisbleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisbleOb
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
