/*
 * Keeps the 24-hour news screen in step with a News24HNewsListViewModel through data binding.
 * setViewModel sets flag 0x8, and changes in contentVisibleOb, loadingVisibleOb and items set 0x1,
 * 0x2 and 0x4; invalidateAll sets 0x10. executeBindings reads and clears these flags under the
 * lock and updates only the views each flag touches. The back, refresh and load-more commands
 * depend only on the view model itself, so they are reapplied just when the view model is replaced
 * or the whole binding is refreshed.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

/**
 * Binds the 24-hour list screen: back button, pull to refresh and load more, the item list and
 * the loading view that is shown until the first page arrives.
 */
public class NewsActivity24hnewslistBindingImpl extends NewsActivity24hnewslistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for views that have an id but no binding expression: the top bar
     * takes slot 5, the refresh header 6 and the load-more footer 7. The bound views take slots 0
     * to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 5);
        sViewsWithIds.put(R.id.swipe_refresh_header, 6);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView4;

    public NewsActivity24hnewslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root LinearLayout, 1 the back image, 2 the swipe layout, 3 the
        // RecyclerView and 4 the loading view. Slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsActivity24hnewslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, matching registration ids 0 to 2 for contentVisibleOb,
        // loadingVisibleOb and items.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[2]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[7]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the five views with binding expressions, which mapBindings
        // located by tag.
        this.mboundView0.setTag(null);
        this.imgBack.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        // The loading view has no public field. It is reached only here, to follow
        // loadingVisibleOb.
        this.mboundView4 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Besides matching every other mask, it alone
                // triggers the divider setup, so dividers are applied only on a full refresh.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.News24HNewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.News24HNewsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x1c, 0x1a, 0x19 and 0x18, so a new view model, or null,
            // reapplies every view update except the dividers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the id given to updateRegistration: 0 is contentVisibleOb, 1 is
                // loadingVisibleOb and 2 is items. Any other id is ignored.
                return onChangeViewModelContentVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibleOb(androidx.databinding.ObservableInt ViewModelContentVisibleOb, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and asks for a rebind. Other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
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
            // Clearing the flags under the lock lets changes made during the bind set new bits and
            // schedule another pass, instead of being dropped.
            mDirtyFlags = 0;
        }
        int viewModelContentVisibleObGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisibleOb = null;
        int viewModelLoadingVisibleObGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.news.viewmodel.News24HNewsListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // For example, a change in loadingVisibleOb sets 0x2. That matches 0x1a, so the
            // loading view's visibility is reread and reapplied. Masks 0x1c, 0x19 and 0x18 fail,
            // so the adapter, the swipe visibility and the commands stay as they are.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                    }
                    // Registering under id 2 on every pass moves the listener to the current view
                    // model's list. With no view model the value is null, and no list is observed.
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibleOb
                        viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                    }
                    updateRegistration(1, viewModelLoadingVisibleOb);

                    // With no view model the value stays 0, which is View.VISIBLE. The loading
                    // view and the swipe layout would then both show.
                    if (viewModelLoadingVisibleOb != null) {
                        // read viewModel.loadingVisibleOb.get()
                        viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibleOb
                        viewModelContentVisibleOb = viewModel.contentVisibleOb;
                    }
                    updateRegistration(0, viewModelContentVisibleOb);

                    if (viewModelContentVisibleOb != null) {
                        // read viewModel.contentVisibleOb.get()
                        viewModelContentVisibleObGet = viewModelContentVisibleOb.get();
                    }
            }
            // 0x18 means view model or full refresh. The commands are plain fields, not
            // observables, so replacing one inside the same view model does not trigger this
            // block.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Refresh and load-more commands are handed over in one call. A null view model passes
            // null for both.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int from contentVisibleOb goes straight to setVisibility, so it must be a View
            // visibility constant.
            this.swipe.setVisibility(viewModelContentVisibleObGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set, on the first bind and after invalidateAll, so it is not
            // reapplied on view model or field changes.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The loading view follows loadingVisibleOb separately from contentVisibleOb, so the
            // view model alone decides which of the two is shown.
            this.mboundView4.setVisibility(viewModelLoadingVisibleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibleOb
        flag 1 (0x2L): viewModel.loadingVisibleOb
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
