/*
 * Connects a NewsSecendNromalViewModel to the views of the second news list, redrawing only what
 * has changed. It records pending work as bits in mDirtyFlags: setting the model or a change in
 * one of its three observed fields (loadingVisibleOb, items, contentVisibleOb) sets a bit and
 * requests a rebind. executeBindings then copies and clears the bits under the lock and updates
 * only the views whose bits were set. updateRegistration ties each observable to a local field id
 * from 0 to 2, and onFieldChange maps those ids back to bits.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.weiget.LoadingView;

public class NewsFragmentSecendnewsBindingImpl extends NewsFragmentSecendnewsBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound values get fixed slots 4 and 5 in the array returned
        // by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final LoadingView mboundView3;

    public NewsFragmentSecendnewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array is indexed as the casts below use it: 0 root LinearLayout, 1
        // SwipeToLoadLayout, 2 RecyclerView, 3 LoadingView, 4 header, 5 footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsFragmentSecendnewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can track, matching the local field ids 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[5]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read; setRootTag then stores this
        // binding on the root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LoadingView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which also applies the constant divider setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet the model-dependent branches still run, because
                // every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial all-ones value before the first
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id but BR.newsPagerViewModel, so generic callers can tell this
        // layout has no such variable; a value of the wrong type for that id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.newsPagerViewModel == variableId) {
            setNewsPagerViewModel((com.eltevan.apps.module.news.viewmodel.NewsSecendNromalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsPagerViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSecendNromalViewModel NewsPagerViewModel) {
        // Bit 0x8 makes the next pass reread every field of the new model. With a null model the
        // visibility values stay 0, which View treats as VISIBLE, and the commands, list and item
        // binding are null.
        this.mNewsPagerViewModel = NewsPagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners observing this binding's property; redrawing the views is a separate
        // step, requested next.
        notifyPropertyChanged(BR.newsPagerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the first argument of updateRegistration: 0 loadingVisibleOb, 1 items, 2
        // contentVisibleOb. Returning true makes the base class schedule a rebind; an unknown id
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsPagerViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsPagerViewModelItemsObservableList((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeNewsPagerViewModelContentVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsPagerViewModelLoadingVisibleOb(androidx.databinding.ObservableInt NewsPagerViewModelLoadingVisibleOb, int fieldId) {
        // Only BR._all is handled, the id reported when the observed value changes; any other id
        // leaves the bits untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsPagerViewModelItemsObservableList(androidx.databinding.ObservableList<java.lang.Object> NewsPagerViewModelItemsObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsPagerViewModelContentVisibleOb(androidx.databinding.ObservableInt NewsPagerViewModelContentVisibleOb, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsPagerViewModelLoadingVisibleObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsPagerViewModelRefreshCommand = null;
        com.eltevan.apps.module.news.viewmodel.NewsSecendNromalViewModel newsPagerViewModel = mNewsPagerViewModel;
        int newsPagerViewModelContentVisibleObGet = 0;
        androidx.databinding.ObservableInt newsPagerViewModelLoadingVisibleOb = null;
        androidx.databinding.ObservableList<java.lang.Object> newsPagerViewModelItemsObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> newsPagerViewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsPagerViewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableInt newsPagerViewModelContentVisibleOb = null;

        // 0x1f covers all five flags; each read below runs only when one of the flags that its
        // value depends on is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands depend only on the model reference (0x8) or a full invalidate (0x10),
            // not on any observable field.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (newsPagerViewModel != null) {
                        // read newsPagerViewModel.refreshCommand
                        newsPagerViewModelRefreshCommand = newsPagerViewModel.refreshCommand;
                        // read newsPagerViewModel.onLoadMoreCommand
                        newsPagerViewModelOnLoadMoreCommand = newsPagerViewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (newsPagerViewModel != null) {
                        // read newsPagerViewModel.loadingVisibleOb
                        newsPagerViewModelLoadingVisibleOb = newsPagerViewModel.loadingVisibleOb;
                    }
                    // Registers the current observable under id 0 in place of any earlier one, so
                    // later changes reach onChangeNewsPagerViewModelLoadingVisibleOb; null only
                    // drops the old registration.
                    updateRegistration(0, newsPagerViewModelLoadingVisibleOb);


                    if (newsPagerViewModelLoadingVisibleOb != null) {
                        // read newsPagerViewModel.loadingVisibleOb.get()
                        newsPagerViewModelLoadingVisibleObGet = newsPagerViewModelLoadingVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (newsPagerViewModel != null) {
                        // read newsPagerViewModel.items
                        newsPagerViewModelItemsObservableList = newsPagerViewModel.items;
                        // read newsPagerViewModel.onItemBind
                        newsPagerViewModelOnItemBind = newsPagerViewModel.onItemBind;
                    }
                    // onItemBind is not observed, so a new value is picked up only when the model
                    // is replaced or items reports a change.
                    updateRegistration(1, newsPagerViewModelItemsObservableList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (newsPagerViewModel != null) {
                        // read newsPagerViewModel.contentVisibleOb
                        newsPagerViewModelContentVisibleOb = newsPagerViewModel.contentVisibleOb;
                    }
                    updateRegistration(2, newsPagerViewModelContentVisibleOb);


                    if (newsPagerViewModelContentVisibleOb != null) {
                        // read newsPagerViewModel.contentVisibleOb.get()
                        newsPagerViewModelContentVisibleObGet = newsPagerViewModelContentVisibleOb.get();
                    }
            }
        }
        // Example: a loadingVisibleOb change leaves dirtyFlags at 0x1, so only the read under 0x19
        // and this call run; the swipe view, commands and adapter are left as they are.
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so the model is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(newsPagerViewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.swipe.setVisibility(newsPagerViewModelContentVisibleObGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Wires refresh and load-more onto the swipe layout through the shared
            // swipetoloadlayout adapter helper; both commands are null when no model is set.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, newsPagerViewModelRefreshCommand, newsPagerViewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set, because the divider arguments 10, 0, 0 are constants.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(10, 0, 0));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the item binding and the list come from the model; the adapter, item ids, view
            // holder factory and differ config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(newsPagerViewModelOnItemBind), newsPagerViewModelItemsObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<Object>)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsPagerViewModel.loadingVisibleOb
        flag 1 (0x2L): newsPagerViewModel.items
        flag 2 (0x4L): newsPagerViewModel.contentVisibleOb
        flag 3 (0x8L): newsPagerViewModel
        flag 4 (0x10L): constant bindings
    flag mapping end*/
}
