/*
 * Keeps a NewsVideoViewModel and the views of the video news list in step through dirty bits in
 * mDirtyFlags. setViewModel and changes in contentVisibleOb, loadingVisibleOb or items set bits
 * and request a rebind; executeBindings takes and clears the bits under the lock and touches only
 * the affected views. Its ids and bits are ordered differently from the second news list: local id
 * 0 and bit 0x1 are contentVisibleOb, 1 and 0x2 are loadingVisibleOb, 2 and 0x4 are items. A full
 * invalidate also applies a vertical video divider to the list.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.weiget.LoadingView;

public class NewsFragmentVideonewsBindingImpl extends NewsFragmentVideonewsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Header and footer have ids but no bound values, so they are given slots 4 and 5
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final LoadingView mboundView3;

    public NewsFragmentVideonewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array follows the casts below: 0 root LinearLayout, 1 SwipeToLoadLayout, 2
        // RecyclerView, 3 LoadingView, 4 header, 5 footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsFragmentVideonewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Room for 3 registered observables, the local field ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[5]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LoadingView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        // The tags read during mapping are cleared, and the root is tagged with this binding so it
        // can be found from that view.
        setRootTag(root);
        // Schedules the first pass, which sets the divider and reads the model if one is already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still triggers every model read, since 0x10 is part of each
                // mask tested later (0x18, 0x19, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NewsVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsVideoViewModel ViewModel) {
        // Bit 0x8 forces every field of the new model to be reread; with null, both visibilities
        // fall back to 0 (VISIBLE) and the list and commands become null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order differs from the second news list: 0 contentVisibleOb, 1 loadingVisibleOb, 2
        // items; these ids must match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItemsObservableList((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibleOb(androidx.databinding.ObservableInt ViewModelContentVisibleOb, int fieldId) {
        // Reacts only to BR._all, reported when the value changes; other ids return false and set
        // no bit.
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
    private boolean onChangeViewModelItemsObservableList(androidx.databinding.ObservableList<java.lang.Object> ViewModelItemsObservableList, int fieldId) {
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
        // Copying and clearing under the lock ensures a change arriving during the pass sets new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelContentVisibleObGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisibleOb = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItemsObservableList = null;
        int viewModelLoadingVisibleObGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        com.eltevan.apps.module.news.viewmodel.NewsVideoViewModel viewModel = mViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // 0x1f covers all five flags; each read below is gated on the flags it depends on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is contentVisibleOb (0x1), the model (0x8) or a full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibleOb
                        viewModelContentVisibleOb = viewModel.contentVisibleOb;
                    }
                    // Replaces any earlier registration under id 0 so changes reach
                    // onChangeViewModelContentVisibleOb; with null the old one is just dropped.
                    updateRegistration(0, viewModelContentVisibleOb);


                    if (viewModelContentVisibleOb != null) {
                        // read viewModel.contentVisibleOb.get()
                        viewModelContentVisibleObGet = viewModelContentVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItemsObservableList = viewModel.items;
                    }
                    // onItemBind is read alongside items but is not observed, so it refreshes only
                    // on an items change or a new model.
                    updateRegistration(2, viewModelItemsObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibleOb
                        viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                    }
                    // Id 1 here pairs with bit 0x2 via onChangeViewModelLoadingVisibleOb.
                    updateRegistration(1, viewModelLoadingVisibleOb);


                    if (viewModelLoadingVisibleOb != null) {
                        // read viewModel.loadingVisibleOb.get()
                        viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        // Example: a loadingVisibleOb change gives dirtyFlags 0x2, which matches 0x1a, so only the
        // LoadingView's visibility is updated.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(viewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is passed straight to setVisibility, so it is expected to be View.VISIBLE,
            // INVISIBLE or GONE.
            this.swipe.setVisibility(viewModelContentVisibleObGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Refresh and load-more commands are rebound only when the model changes or on a full
            // invalidate.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The argument 20 is constant, so this runs only when 0x10 is set.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.typeNormalVideoVertical(20));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on an items change, a new model or a full invalidate (0x1c); the adapter, item
            // ids, view holder factory and differ config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItemsObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<Object>)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibleOb
        flag 1 (0x2L): viewModel.loadingVisibleOb
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): constant bindings
    flag mapping end*/
}
