/*
 * Binds a LiveSceneViewModel to a SwipeToLoadLayout that wraps a RecyclerView. Three int
 * observables set the visibility of the loading view, the swipe layout and the empty view, items
 * and itemBinding feed the list, and three commands handle refresh, load more and taps on the
 * empty view. Each observable owns a bit of mDirtyFlags (0x1 to 0x8), the view model owns 0x10,
 * and a full refresh sets 0x20. Setters and change handlers only set bits and request a rebind;
 * executeBindings then reads the affected values and writes the views.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

public class LiveFragmentSceneBindingImpl extends LiveFragmentSceneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The header and footer have ids but no expressions, so they fill slots 5 and 6 by id; slots 0
     * to 4 hold the tagged views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh_header, 5);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * LoadingView whose visibility follows loadingVisbleOb; the base class has no field for it.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView4;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public LiveFragmentSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, swipe 1, swipeTarget 2, swipeEmpty 3, loading view 4, header 5,
        // footer 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveFragmentSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 to 3 in onFieldChange; the argument
        // order maps array slots to base fields, so the footer from slot 6 comes before the header
        // from slot 5.
        super(bindingComponent, root, 4
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[6]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        // Only views that carry expressions are cleared here; the header and footer are left as
        // they are.
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every branch of executeBindings, including the line manager
                // setup that no other bit reaches.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x10 is in every mask except the bare 0x20 one, so a new view model refreshes all bindings
     * but does not reinstall the line manager.
     */
    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveSceneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots 0 to 2 are the ObservableInt visibilities and slot 3 is the item list; each handler
     * sets only its own bit, and only for BR._all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisbleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveSceneItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisbleOb(androidx.databinding.ObservableInt ViewModelLoadingVisbleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list notification that arrives as BR._all sets 0x8, which re-runs setAdapter with the
     * current itemBinding and list.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveSceneItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock so changes made during the pass set fresh bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisisbleGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        int viewModelContentVisisbleGet = 0;
        // With a null view model the three visibilities stay 0, which is View.VISIBLE, so the
        // loading view, swipe layout and empty view are all shown while the commands and items
        // stay null.
        com.eltevan.apps.module.live.viewmodel.LiveSceneViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemItemBinding = null;
        int viewModelLoadingVisbleObGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveSceneItemViewModel> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisbleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;

        // 0x31 is emptyVisisble (0x1) plus the view-model and full-refresh bits. For example,
        // flags 0x1 match here (0x1 & 0x31) and in no other mask, so only swipeEmpty's visibility
        // is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyVisisble
                    viewModelEmptyVisisble = viewModel.emptyVisisble;
                }
                updateRegistration(0, viewModelEmptyVisisble);


                if (viewModelEmptyVisisble != null) {
                    // read viewModel.emptyVisisble.get()
                    viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                }
        }
        // The three commands have no observable slot, so they are re-read only on a new view model
        // or a full refresh (0x30).
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickEmptyCommand
                    viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        // Only items is registered, so a new itemBinding on the same view model is applied only
        // with the next items change, view model change or full refresh.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(3, viewModelItems);
        }
        // 0x32 covers loadingVisbleOb (0x2).
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisbleOb
                    viewModelLoadingVisbleOb = viewModel.loadingVisbleOb;
                }
                updateRegistration(1, viewModelLoadingVisbleOb);


                if (viewModelLoadingVisbleOb != null) {
                    // read viewModel.loadingVisbleOb.get()
                    viewModelLoadingVisbleObGet = viewModelLoadingVisbleOb.get();
                }
        }
        // 0x34 covers contentVisisble (0x4).
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentVisisble
                    viewModelContentVisisble = viewModel.contentVisisble;
                }
                updateRegistration(2, viewModelContentVisisble);


                if (viewModelContentVisisble != null) {
                    // read viewModel.contentVisisble.get()
                    viewModelContentVisisbleGet = viewModelContentVisisble.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int goes straight to setVisibility, so loadingVisbleOb must hold View.VISIBLE,
            // INVISIBLE or GONE; the same holds for the other two visibilities.
            this.mboundView4.setVisibility(viewModelLoadingVisbleObGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.swipe.setVisibility(viewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both commands are set on the swipe layout in one call, so the pair is always applied
            // together.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleGet);
        }
        // Runs only with bit 0x20, from invalidateAll, so the line manager is installed on the
        // first pass and is not replaced when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(5, 0, 0));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the item binding and list come from the view model; the adapter, item ids, view
            // holder factory and diff config arguments are all null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelItemItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null , (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.loadingVisbleOb
        flag 2 (0x4L): viewModel.contentVisisble
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
