/*
 * Applies a ShortVideoViewModel to the short-video fragment views. setViewModel and three
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, reads the selected model fields, moves listeners with
 * updateRegistration, and then updates the loading indicator, the swipe layout and its list. Bits
 * 0x1, 0x2 and 0x4 stand for contentVisible, shortVideoItems and loadingVisible, 0x8 stands for
 * the model and 0x10 for full invalidation.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.res.weiget.LoadingView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

public class VideoFragmentShortvideoBindingImpl extends VideoFragmentShortvideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Header and footer are located by id into slots 4 and 5; slots 0 to 3 come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Loading indicator driven by loadingVisible; it has no public field.
     */
    @NonNull
    private final LoadingView mboundView3;

    public VideoFragmentShortvideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the view array that mapBindings fills from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
        private VideoFragmentShortvideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registration ids 0 to 2 are used for contentVisible, shortVideoItems and loadingVisible;
        // slot 1 is the swipe layout and slot 2 its list.
        super(bindingComponent, root, 3
            , (SwipeToLoadLayout) bindings[1]
            , (FooterView) bindings[5]
            , (HeaderView) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags frees them once mapBindings has found the views; the header and footer
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LoadingView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which every mask in executeBindings contains, so the first pass applies
        // the whole model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the pending bits loses nothing, since 0x10 alone selects every
                // branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id; a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.video.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.ShortVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new or null model refreshes all
            // views and re-targets every listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 is contentVisible, 1 shortVideoItems and 2
        // loadingVisible. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShortVideoItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.databinding.ObservableInt ViewModelContentVisible, int fieldId) {
        // Only BR._all notifications set bit 0x1, which makes the next pass re-read contentVisible
        // for the swipe layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortVideoItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel> ViewModelShortVideoItems, int fieldId) {
        // Bit 0x2 makes the next pass bind the adapter to shortVideoItems again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableInt ViewModelLoadingVisible, int fieldId) {
        // Bit 0x4 makes the next pass re-read loadingVisible for the indicator.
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
        // Snapshot and clear under the lock: changes made during this pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelContentVisible = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel> viewModelShortVideoItemsItemBinding = null;
        int viewModelContentVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel> viewModelShortVideoItems = null;
        int viewModelLoadingVisible = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibleGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.eltevan.apps.module.video.viewmodel.ShortVideoViewModel viewModel = mViewModel;

        // 0x1a is shortVideoItems, the model or full invalidation; itemBinding is re-read together
        // with the list so the pair stays consistent.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelShortVideoItemsItemBinding = viewModel.itemBinding;
                    // read viewModel.shortVideoItems
                    viewModelShortVideoItems = viewModel.shortVideoItems;
                }
                updateRegistration(1, viewModelShortVideoItems);
        }
        // The commands have no observable, so only bit 0x8 or 0x10 re-reads them.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.contentVisible;
                }
                // With a null model, updateRegistration(0, null) removes the old listener and the
                // visibility stays 0, which is View.VISIBLE.
                updateRegistration(0, viewModelContentVisible);


                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }
        }
        // Despite its name, viewModelLoadingVisibleGet holds the ObservableInt itself; the int
        // read from it goes to viewModelLoadingVisible.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisibleGet = viewModel.loadingVisible;
                }
                updateRegistration(2, viewModelLoadingVisibleGet);


                if (viewModelLoadingVisibleGet != null) {
                    // read viewModel.loadingVisible.get()
                    viewModelLoadingVisible = viewModelLoadingVisibleGet.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: setting loadingVisible to View.GONE (8) sets bit 0x4, which matches 0x1c,
            // so the indicator hides here.
            this.mboundView3.setVisibility(viewModelLoadingVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipe.setVisibility(viewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both swipe commands are replaced together when the model changes.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only full invalidation reaches this, so LineManagers.both() is applied once and not
            // on every data change.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.both());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The null adapter, item ids, view holder factory and differ config leave those
            // choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelShortVideoItemsItemBinding, viewModelShortVideoItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisible
        flag 1 (0x2L): viewModel.shortVideoItems
        flag 2 (0x4L): viewModel.loadingVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
