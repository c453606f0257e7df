/*
 * Keeps a followed-accounts screen in step with a SmartFollowedViewModel. Setting the view model,
 * or a change in one of its three observables (item list, empty-state visibility, loading
 * visibility), sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose masks match. Each observable is registered
 * under a local field id (0, 1, 2) that onFieldChange maps back to its dirty bit. The back,
 * add-more and refresh commands are plain fields, so they are re-read only when the whole view
 * model changes or everything is invalidated.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.SmartFollowedViewModel;

/**
 * imgBack, swipeTarget and the slot 6 layout are held by NewsSmartAccountFollowedBinding; this
 * class keeps the other bound views itself.
 */
public class NewsSmartAccountFollowedBindingImpl extends NewsSmartAccountFollowedBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: rlytTop takes slot 6, which the private
        // constructor passes up as a RelativeLayout. No expression uses it, so executeBindings
        // never touches it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 layout, whose click runs addMoreCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 4 LoadingView, whose visibility follows loadingVisibleOb.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView4;
    /**
     * Slot 5 layout: its visibility follows emptyVisible and its click runs refreshCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public NewsSmartAccountFollowedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots mapBindings fills, indices 0 to 6, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsSmartAccountFollowedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching the three cases of onFieldChange and
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // mapBindings has already located each view, so the binding tags are cleared; setRootTag
        // then ties the root view to this binding.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // Leaves bit 0x10 set so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 is part of every mask in
                // executeBindings and forces all reads whatever other bits are set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x10 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.newsListViewModel is accepted. Any other id returns false with no state change,
        // so the caller can tell the variable is not for this binding. A value of the wrong type
        // fails the cast.
        if (BR.newsListViewModel == variableId) {
            setNewsListViewModel((SmartFollowedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsListViewModel(@Nullable SmartFollowedViewModel NewsListViewModel) {
        this.mNewsListViewModel = NewsListViewModel;
        synchronized(this) {
            // 0x8 appears in every mask below, so a new view model, or null, makes the next pass
            // re-read all observables and commands.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own property first, then schedules the rebind.
        notifyPropertyChanged(BR.newsListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsListViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeNewsListViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsListViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsListViewModelItems(androidx.databinding.ObservableList<java.lang.Object> NewsListViewModelItems, int fieldId) {
        // Only a whole-value notification (BR._all) marks the list dirty. Any other field id is
        // ignored and triggers no rebind; the two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsListViewModelEmptyVisible(androidx.databinding.ObservableInt NewsListViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsListViewModelLoadingVisibleOb(androidx.databinding.ObservableInt NewsListViewModelLoadingVisibleOb, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.Object> newsListViewModelItems = null;
        int newsListViewModelEmptyVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> newsListViewModelOnItemBind = null;
        com.eltevan.apps.module.news.viewmodel.SmartFollowedViewModel newsListViewModel = mNewsListViewModel;
        int newsListViewModelLoadingVisibleObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsListViewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsListViewModelAddMoreCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsListViewModelRefreshCommand = null;
        androidx.databinding.ObservableInt newsListViewModelEmptyVisible = null;
        androidx.databinding.ObservableInt newsListViewModelLoadingVisibleOb = null;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = items (0x1) | view model (0x8) | invalidate all (0x10). Example: a change to
            // emptyVisible alone sets 0x2, and 0x2 & 0x19 = 0, so the list adapter is left
            // untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (newsListViewModel != null) {
                        // read newsListViewModel.items
                        newsListViewModelItems = newsListViewModel.items;
                        // read newsListViewModel.onItemBind
                        newsListViewModelOnItemBind = newsListViewModel.onItemBind;
                    }
                    // Moves the id 0 listener to the current list; a null list, as with no view
                    // model, drops the earlier listener.
                    updateRegistration(0, newsListViewModelItems);
            }
            // 0x1a = emptyVisible (0x2) | view model | invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (newsListViewModel != null) {
                        // read newsListViewModel.emptyVisible
                        newsListViewModelEmptyVisible = newsListViewModel.emptyVisible;
                    }
                    updateRegistration(1, newsListViewModelEmptyVisible);


                    // With no view model or no observable the value stays 0, which is
                    // View.VISIBLE, so the empty layout is shown.
                    if (newsListViewModelEmptyVisible != null) {
                        // read newsListViewModel.emptyVisible.get()
                        newsListViewModelEmptyVisibleGet = newsListViewModelEmptyVisible.get();
                    }
            }
            // 0x1c = loadingVisibleOb (0x4) | view model | invalidate all; a null source likewise
            // leaves 0, showing the loading view.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (newsListViewModel != null) {
                        // read newsListViewModel.loadingVisibleOb
                        newsListViewModelLoadingVisibleOb = newsListViewModel.loadingVisibleOb;
                    }
                    updateRegistration(2, newsListViewModelLoadingVisibleOb);


                    if (newsListViewModelLoadingVisibleOb != null) {
                        // read newsListViewModel.loadingVisibleOb.get()
                        newsListViewModelLoadingVisibleObGet = newsListViewModelLoadingVisibleOb.get();
                    }
            }
            // The commands are not observable, so only a view model change or full invalidation
            // (0x18) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (newsListViewModel != null) {
                        // read newsListViewModel.backCommand
                        newsListViewModelBackCommand = newsListViewModel.backCommand;
                        // read newsListViewModel.addMoreCommand
                        newsListViewModelAddMoreCommand = newsListViewModel.addMoreCommand;
                        // read newsListViewModel.refreshCommand
                        newsListViewModelRefreshCommand = newsListViewModel.refreshCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model all three views receive null commands.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, newsListViewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, newsListViewModelAddMoreCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, newsListViewModelRefreshCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int goes straight to setVisibility, so the observable has to hold a View
            // visibility constant.
            this.mboundView4.setVisibility(newsListViewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(newsListViewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.recyclerview.widget.AsyncDifferConfig swipeTargetAsyncDifferConfig = null;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter swipeTargetAdapter = null;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory swipeTargetViewHolderFactory = null;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds swipeTargetItemIds = null;

            // Rebuilding only under 0x19 keeps loading or empty-state changes from resetting the
            // list. The four null arguments leave the adapter, item ids, view holder factory and
            // differ config to setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(newsListViewModelOnItemBind), newsListViewModelItems, swipeTargetAdapter, swipeTargetItemIds, swipeTargetViewHolderFactory, swipeTargetAsyncDifferConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsListViewModel.items
        flag 1 (0x2L): newsListViewModel.emptyVisible
        flag 2 (0x4L): newsListViewModel.loadingVisibleOb
        flag 3 (0x8L): newsListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
