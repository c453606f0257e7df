/*
 * Binds the smart recommend screen to its view model. Three click commands go to the back image, a
 * RelativeLayout and a TextView. Two observable lists, each with its item-bind callback, fill two
 * RecyclerViews, and two ObservableInts set the visibility of a LoadingView and of that same
 * TextView. Each of the four observables has its own dirty bit and local field id, the view model
 * has bit 0x10, and a full invalidation sets bit 0x20. executeBindings snapshots and clears the
 * bits, reads only the view model members whose bit groups are set, then applies each group to its
 * views.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

public class NewsRecommendSmartActivityBindingImpl extends NewsRecommendSmartActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id are found through this table: rlytTop lands in slot 7 and
        // imgIconSearch in slot 8, which is why their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 7);
        sViewsWithIds.put(R.id.imgIconSearch, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public NewsRecommendSmartActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the root and the bound views, and 7 and 8 hold the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsRecommendSmartActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, one for each observable registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts a full first pass so every view is bound once, even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x20, which lies in every group mask (0x30, 0x31,
                // 0x32, 0x34, 0x38), so all members are re-read.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 also lies in every group mask, so a new view model re-reads all of its
            // commands, lists, callbacks and visibility values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is the column items, 1 empty visibility, 2
        // smart items and 3 loading visibility. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmartColumnItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartColumnItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSmartItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmartColumnItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartColumnItemViewModel> ViewModelSmartColumnItems, int fieldId) {
        // Only a BR._all change marks bit 0x1; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableInt ViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to emptyVisible and is read under mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnItemViewModel> ViewModelSmartItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to smartItems and is read under mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 belongs to loadingVisibleOb and is read under mask 0x38.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so changes arriving mid-pass set new bits
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibility values default to 0, which is View.VISIBLE, so with a null view model or
        // observable the LoadingView and the TextView are shown.
        int viewModelEmptyVisibleGet = 0;
        int viewModelLoadingVisibleObGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnColumnItemBind = null;
        androidx.databinding.ObservableList viewModelSmartColumnItems = null;
        androidx.databinding.ObservableList viewModelSmartItems = null;
        com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendViewModel viewModel = mViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnSmartItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;

        // 0x3f is the union of all six bits; when none is set, nothing below is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read ViewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read ViewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            // Example: a change to the column list alone gives 0x1, which matches 0x31 but not
            // 0x30, 0x32, 0x34 or 0x38, so only the first RecyclerView is rebound.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.smartColumnItems
                        viewModelSmartColumnItems = viewModel.smartColumnItems;
                        // read ViewModel.onColumnItemBind
                        viewModelOnColumnItemBind = viewModel.onColumnItemBind;
                    }
                    // Registers the current list as local field 0, replacing any earlier list, or
                    // registers null when there is no view model.
                    updateRegistration(0, viewModelSmartColumnItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.emptyVisible;
                    }
                    // Field 1 is re-registered even when the view model is null, which stops the
                    // previous emptyVisible from being watched.
                    updateRegistration(1, viewModelEmptyVisible);


                    if (viewModelEmptyVisible != null) {
                        // read ViewModel.emptyVisible.get()
                        viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.smartItems
                        viewModelSmartItems = viewModel.smartItems;
                        // read ViewModel.onSmartItemBind
                        viewModelOnSmartItemBind = viewModel.onSmartItemBind;
                    }
                    updateRegistration(2, viewModelSmartItems);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.loadingVisibleOb
                        viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                    }
                    updateRegistration(3, viewModelLoadingVisibleOb);


                    if (viewModelLoadingVisibleOb != null) {
                        // read ViewModel.loadingVisibleOb.get()
                        viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The three commands are not observable, so they are rebound only on a view model
            // change or a full invalidation.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRefreshCommand, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The item binding is rebuilt from onColumnItemBind on each pass; the adapter, item
            // ids, view holder factory and differ config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnColumnItemBind), viewModelSmartColumnItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnSmartItemBind), viewModelSmartItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The raw int goes straight to setVisibility, so loadingVisibleOb must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView5.setVisibility(viewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView6 is both the refresh click target and the empty-state view; its
            // visibility follows emptyVisible through mask 0x32.
            this.mboundView6.setVisibility(viewModelEmptyVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smartColumnItems
        flag 1 (0x2L): viewModel.emptyVisible
        flag 2 (0x4L): viewModel.smartItems
        flag 3 (0x8L): viewModel.loadingVisibleOb
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
