/*
 * Applies a NormalVideoViewModel to the normal-video fragment views through dirty bits.
 * setViewModel and the four observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the model fields
 * they select, re-registers listeners with updateRegistration, and then updates the views. Bits
 * 0x1 to 0x8 stand for videoTypeItems, contentVisible, normalItems and loadingVisible, 0x10 stands
 * for the model itself and 0x20 for full invalidation, and each view update tests a mask built
 * from them.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

public class VideoFragmentNormalvideoBindingImpl extends VideoFragmentNormalvideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Header and footer are found by id and land in slots 6 and 7 of the bindings array; slots
        // 0 to 5 are views that the layout marks with binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 6);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Video-type list, given an adapter over videoTypeItems in executeBindings; it has no public
     * field, so only this class drives it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Container that receives videoSelectCommand as its click handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Loading indicator whose visibility is copied from loadingVisible.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView5;

    public VideoFragmentNormalvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills an array of 8 views using sViewsWithIds and the
        // tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoFragmentNormalvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration ids, 0 to 3, used by updateRegistration and
        // onFieldChange; slots 3 and 4 are the swipe layout and its inner list, and slots 6 and 7
        // are the header and footer.
        super(bindingComponent, root, 4
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[7]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag cleared here is the marker mapBindings used to locate the view, so the tag
        // becomes free again; the header and footer keep theirs because they were found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        // Stores this binding on the root view so the library can hand back the same binding for
        // that view.
        setRootTag(root);
        // Sets only bit 0x20 and schedules the first pass; every mask tested in executeBindings
        // contains 0x20, so that pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any other pending bits, which loses nothing because
                // 0x20 alone already selects every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so callers can tell the variable was not taken; a matching
        // id with a value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.video.viewmodel.NormalVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.NormalVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so a new model, or null, refreshes all
            // views and moves each listener to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding hear about the new model; the views follow on the rebind
        // below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is videoTypeItems, 1
        // contentVisible, 2 normalItems and 3 loadingVisible. A true result makes the base class
        // schedule a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoTypeItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoSelectedItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNormalItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalVideoItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoTypeItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoSelectedItemViewModel> ViewModelVideoTypeItems, int fieldId) {
        // Only whole-object notifications (BR._all) count; bit 0x1 makes the next pass rebuild the
        // video-type adapter, and other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.databinding.ObservableInt ViewModelContentVisible, int fieldId) {
        // Bit 0x2 makes the next pass re-read contentVisible and set the swipe layout's
        // visibility; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalVideoItemViewModel> ViewModelNormalItems, int fieldId) {
        // Bit 0x4 makes the next pass rebind swipeTarget's adapter to normalItems.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableInt ViewModelLoadingVisible, int fieldId) {
        // Bit 0x8 makes the next pass re-read loadingVisible for the loading indicator.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoSelectedItemViewModel> viewModelVideoTypeItems = null;
        int viewModelLoadingVisible = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibleObservable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.NormalVideoItemViewModel> viewModelNormalItemsItemBinding = null;
        androidx.databinding.ObservableInt viewModelContentVisible = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.VideoSelectedItemViewModel> viewModelVideoTypeBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelVideoSelectCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalVideoItemViewModel> viewModelNormalItems = null;
        int viewModelContentVisibleGet = 0;
        // Read once, so every branch of this pass sees the same model even if setViewModel runs
        // meanwhile.
        com.eltevan.apps.module.video.viewmodel.NormalVideoViewModel viewModel = mViewModel;

        // 0x31 means videoTypeItems, the model or full invalidation. With a null model the list
        // stays null and updateRegistration(0, null) drops any old listener.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoTypeItems
                    viewModelVideoTypeItems = viewModel.videoTypeItems;
                    // read viewModel.videoTypeBinding
                    viewModelVideoTypeBinding = viewModel.videoTypeBinding;
                }
                updateRegistration(0, viewModelVideoTypeItems);
        }
        // Commands are plain fields with no observable, so only a model change or full
        // invalidation (0x30) re-reads them.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoSelectCommand
                    viewModelVideoSelectCommand = viewModel.videoSelectCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisibleObservable = viewModel.loadingVisible;
                }
                // Registering before get() means later changes to loadingVisible come back through
                // onFieldChange as id 3. With a null model or field the value stays 0, which is
                // View.VISIBLE, so the indicator shows.
                updateRegistration(3, viewModelLoadingVisibleObservable);


                if (viewModelLoadingVisibleObservable != null) {
                    // read viewModel.loadingVisible.get()
                    viewModelLoadingVisible = viewModelLoadingVisibleObservable.get();
                }
        }
        // Example: setting contentVisible to View.GONE (8) sets bit 0x2, which passes 0x32; get()
        // returns 8 and the swipe layout is hidden below.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.contentVisible;
                }
                updateRegistration(1, viewModelContentVisible);


                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelNormalItemsItemBinding = viewModel.itemBinding;
                    // read viewModel.normalItems
                    viewModelNormalItems = viewModel.normalItems;
                }
                // Slot 2 follows the current normalItems list, so changes to its contents reach
                // onChangeViewModelNormalItems.
                updateRegistration(2, viewModelNormalItems);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // All reads finish before any view is touched; the null adapter, item ids, view holder
            // factory and differ config leave those choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelVideoTypeBinding, viewModelVideoTypeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.video.viewmodel.VideoSelectedItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.video.viewmodel.VideoSelectedItemViewModel>) null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelVideoSelectCommand, false, false);
            // The refresh and load-more commands are handed over together, so a model change
            // replaces both handlers at once.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.swipe.setVisibility(viewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Reached only through bit 0x20, so the vertical line manager is set on full
            // invalidation and not on model or list changes.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelNormalItemsItemBinding, viewModelNormalItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.video.viewmodel.NormalVideoItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.video.viewmodel.NormalVideoItemViewModel>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoTypeItems
        flag 1 (0x2L): viewModel.contentVisible
        flag 2 (0x4L): viewModel.normalItems
        flag 3 (0x8L): viewModel.loadingVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
