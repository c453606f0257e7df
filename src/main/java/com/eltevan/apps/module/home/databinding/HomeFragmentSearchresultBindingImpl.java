/*
 * Connects the views of a search-result layout to a SearchResultViewModel and pushes the model's
 * values into them. Calling setViewModel, or a change in one of ten observed model fields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits
 * and clears them. It then re-reads only the fields whose bits are set, re-registers listeners on
 * them, and applies visibilities, commands, list adapters and divider lines. Bit 10 stands for the
 * view model itself and bit 11 for a full invalidation, and every field's mask includes its own
 * bit plus one or both of these.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;

/**
 * Concrete binding whose abstract parent holds the id-named view fields and mViewModel; this class
 * adds the dirty-bit bookkeeping and the binding pass.
 */
public class HomeFragmentSearchresultBindingImpl extends HomeFragmentSearchresultBinding {

    /**
     * No other layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array;
     * mapBindings finds the other views by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 and 13 are handed to the parent constructor as the swipe header and footer
        // views.
        sViewsWithIds.put(R.id.swipe_refresh_header, 12);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no field in the parent; the number in each name is the view's slot in the
     * bindings array, so mboundView6 comes from bindings[6].
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public HomeFragmentSearchresultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest slot used (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeFragmentSearchresultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, ids 0 through 9; it must match the cases in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 10
            , (com.heaven7.android.dragflowlayout.DragFlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[13]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // mapBindings located these views through their tags, so each tag is cleared once its view
        // has been captured.
        this.flSearchHistory.setTag(null);
        this.imgDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlytSearchHistoryTitle.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets bit 11, so the first pass runs every branch, including the divider setup that only
        // bit 11 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them; 0x800 is part of every mask tested
                // in executeBindings, so any bits already pending become redundant.
                mDirtyFlags = 0x800L;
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
                setViewModel((com.eltevan.apps.module.home.viewmodel.SearchResultViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopTenItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyTip((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelResultVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelHistoryTitleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSearchConditionVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHistoryVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTopTenVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its field's bit only when fieldId equals BR._all; any other id
     * returns false, so no rebind is scheduled for it.
     */
    private boolean onChangeViewModelTopTenItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelTopTenItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTip(androidx.databinding.ObservableInt ViewModelEmptyTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultVisible(androidx.databinding.ObservableInt ViewModelResultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryTitleVisible(androidx.databinding.ObservableInt ViewModelHistoryTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchConditionVisible(androidx.databinding.ObservableInt ViewModelSearchConditionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryVisible(androidx.databinding.ObservableInt ViewModelHistoryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTenVisible(androidx.databinding.ObservableInt ViewModelTopTenVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold when the model or a field is null, so views get visibility 0
        // (View.VISIBLE) and adapters get null lists and item bindings.
        int ViewModelEmptyVisisbleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand ViewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand ViewModelOnLoadMoreCommand = null;
        int ViewModelResultVisibleGet = 0;
        int ViewModelHistoryTitleVisibleGet = 0;
        int ViewModelSearchConditionVisibleGet = 0;
        int ViewModelHistoryVisibleGet = 0;
        com.eltevan.apps.module.home.viewmodel.SearchResultViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableList<java.lang.Object> ViewModelTopTenItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> ViewModelOnTopTenItemBind = null;
        androidx.databinding.ObservableList<java.lang.Object> ViewModelItems = null;
        int ViewModelEmptyTipGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> ViewModelOnItemBind = null;
        int ViewModelTopTenVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand ViewModelClearHistoryCommand = null;
        int ViewModelContentVisisbleGet = 0;

        // 0xfff covers all twelve bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 (topTenItems), bit 10 and bit 11. For example, a topTenItems change
            // leaves 0x1, and 0x1 & 0xc01 is non-zero, so the list is re-read; an emptyTip change
            // alone leaves 0x4, which this branch skips.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.topTenItems
                        ViewModelTopTenItems = ViewModel.topTenItems;
                        // read ViewModel.onTopTenItemBind
                        ViewModelOnTopTenItemBind = ViewModel.onTopTenItemBind;
                    }
                    // Moves listener id 0 to the current list, or removes it when the list is
                    // null; the id must equal case 0 in onFieldChange.
                    updateRegistration(0, ViewModelTopTenItems);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.databinding.ObservableInt ViewModelEmptyVisisble = null;

                    if (ViewModel != null) {
                        // read ViewModel.emptyVisisble
                        ViewModelEmptyVisisble = ViewModel.emptyVisisble;
                    }
                    // Only the ObservableInt is registered; its get() value is read afterwards,
                    // and a null field leaves the default 0.
                    updateRegistration(1, ViewModelEmptyVisisble);


                    if (ViewModelEmptyVisisble != null) {
                        // read ViewModel.emptyVisisble.get()
                        ViewModelEmptyVisisbleGet = ViewModelEmptyVisisble.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.databinding.ObservableInt ViewModelEmptyTip = null;

                    if (ViewModel != null) {
                        // read ViewModel.emptyTip
                        ViewModelEmptyTip = ViewModel.emptyTip;
                    }
                    updateRegistration(2, ViewModelEmptyTip);


                    if (ViewModelEmptyTip != null) {
                        // read ViewModel.emptyTip.get()
                        ViewModelEmptyTipGet = ViewModelEmptyTip.get();
                    }
            }
            // 0xe00 is bit 9 (items), bit 10 and bit 11.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onItemBind
                        ViewModelOnItemBind = ViewModel.onItemBind;
                        // read ViewModel.items
                        ViewModelItems = ViewModel.items;
                    }
                    // Only the list is observed; onItemBind is read again only when the view model
                    // or the whole binding changes.
                    updateRegistration(9, ViewModelItems);
            }
            // The commands are plain fields with no listener, so only bits 10 and 11 (0xc00) cause
            // them to be re-read.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = ViewModel.onLoadMoreCommand;
                        // read ViewModel.refreshCommand
                        ViewModelRefreshCommand = ViewModel.refreshCommand;
                        // read ViewModel.clearHistoryCommand
                        ViewModelClearHistoryCommand = ViewModel.clearHistoryCommand;
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.databinding.ObservableInt ViewModelResultVisible = null;

                    if (ViewModel != null) {
                        // read ViewModel.resultVisible
                        ViewModelResultVisible = ViewModel.resultVisible;
                    }
                    updateRegistration(3, ViewModelResultVisible);


                    if (ViewModelResultVisible != null) {
                        // read ViewModel.resultVisible.get()
                        ViewModelResultVisibleGet = ViewModelResultVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.databinding.ObservableInt ViewModelHistoryTitleVisible = null;

                    if (ViewModel != null) {
                        // read ViewModel.historyTitleVisible
                        ViewModelHistoryTitleVisible = ViewModel.historyTitleVisible;
                    }
                    updateRegistration(4, ViewModelHistoryTitleVisible);


                    if (ViewModelHistoryTitleVisible != null) {
                        // read ViewModel.historyTitleVisible.get()
                        ViewModelHistoryTitleVisibleGet = ViewModelHistoryTitleVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.databinding.ObservableInt ViewModelSearchConditionVisible = null;

                    if (ViewModel != null) {
                        // read ViewModel.searchConditionVisible
                        ViewModelSearchConditionVisible = ViewModel.searchConditionVisible;
                    }
                    updateRegistration(5, ViewModelSearchConditionVisible);


                    if (ViewModelSearchConditionVisible != null) {
                        // read ViewModel.searchConditionVisible.get()
                        ViewModelSearchConditionVisibleGet = ViewModelSearchConditionVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.databinding.ObservableInt ViewModelHistoryVisible = null;

                    if (ViewModel != null) {
                        // read ViewModel.historyVisible
                        ViewModelHistoryVisible = ViewModel.historyVisible;
                    }
                    updateRegistration(6, ViewModelHistoryVisible);


                    if (ViewModelHistoryVisible != null) {
                        // read ViewModel.historyVisible.get()
                        ViewModelHistoryVisibleGet = ViewModelHistoryVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.databinding.ObservableInt ViewModelContentVisisble = null;

                    if (ViewModel != null) {
                        // read ViewModel.contentVisisble
                        ViewModelContentVisisble = ViewModel.contentVisisble;
                    }
                    updateRegistration(7, ViewModelContentVisisble);


                    if (ViewModelContentVisisble != null) {
                        // read ViewModel.contentVisisble.get()
                        ViewModelContentVisisbleGet = ViewModelContentVisisble.get();
                    }
            }
            // 0xd00 is bit 8 (topTenVisible), bit 10 and bit 11.
            if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.databinding.ObservableInt ViewModelTopTenVisible = null;

                    if (ViewModel != null) {
                        // read ViewModel.topTenVisible
                        ViewModelTopTenVisible = ViewModel.topTenVisible;
                    }
                    updateRegistration(8, ViewModelTopTenVisible);


                    if (ViewModelTopTenVisible != null) {
                        // read ViewModel.topTenVisible.get()
                        ViewModelTopTenVisibleGet = ViewModelTopTenVisible.get();
                    }
            }
        }
        // Second phase: each view update below is guarded by the same mask that produced its value
        // above.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.flSearchHistory.setVisibility(ViewModelHistoryVisibleGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Binds the clear-history command to the delete icon, and the refresh and load-more
            // commands to the swipe layout; null commands are passed through when there is no view
            // model.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgDelete, ViewModelClearHistoryCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, ViewModelRefreshCommand, ViewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView1.setVisibility(ViewModelSearchConditionVisibleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView5.setVisibility(ViewModelTopTenVisibleGet);
        }
        // Only bit 11 reaches here, so the divider lines are set on full invalidation and not when
        // the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView6, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(1, 0, 0));
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The top-ten list gets a fresh item binding built from onTopTenItemBind plus the
            // current items; the adapter, item ids, view-holder factory and diff config are passed
            // as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelOnTopTenItemBind), ViewModelTopTenItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView7.setVisibility(ViewModelResultVisibleGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The int read from emptyTip is handed to setImageRes for the ImageView in slot 9,
            // with 0 as the last argument.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView9, ViewModelEmptyTipGet, 0);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.rlytSearchHistoryTitle.setVisibility(ViewModelHistoryTitleVisibleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.swipe.setVisibility(ViewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.swipeEmpty.setVisibility(ViewModelEmptyVisisbleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The result list (swipeTarget) is rebuilt from onItemBind and items whenever bit 9,
            // 10 or 11 is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelOnItemBind), ViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topTenItems
        flag 1 (0x2L): viewModel.emptyVisisble
        flag 2 (0x4L): viewModel.emptyTip
        flag 3 (0x8L): viewModel.resultVisible
        flag 4 (0x10L): viewModel.historyTitleVisible
        flag 5 (0x20L): viewModel.searchConditionVisible
        flag 6 (0x40L): viewModel.historyVisible
        flag 7 (0x80L): viewModel.contentVisisble
        flag 8 (0x100L): viewModel.topTenVisible
        flag 9 (0x200L): viewModel.items
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
