/*
 * Binds a VideoSelectedViewModel to the video_activity_videoselected views. It puts click commands
 * on two images, refresh and load-more commands on the swipe container, item lists on two
 * RecyclerViews, and two observable ints as the visibility of a text view and a loading view.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and re-applies only the groups whose mask they
 * hit, re-registering the current observables in local slots 0 to 3 so their later changes come
 * back through onFieldChange. The constructor ends with invalidateAll, so the first pass applies
 * every group.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

public class VideoActivityVideoselectedBindingImpl extends VideoActivityVideoselectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that executeBindings never updates are found by id rather than by tag. Their slots
        // 8, 9 and 10 in the bindings array follow slots 0 to 7 of the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 8);
        sViewsWithIds.put(R.id.swipe_refresh_header, 9);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are not exposed as public fields. mboundView2 takes the search command,
     * mboundView3 the type list, mboundView6 the empty-tip visibility and mboundView7 the loading
     * visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView7;

    public VideoActivityVideoselectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 11 views under root (by tag for slots 0 to 7, by id for slots 8 to 10) and hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoActivityVideoselectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange. Each index cast here must match the slot its view was mapped to.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[4]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[10]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[7];
        this.mboundView7.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Must come after every field is assigned, since it schedules the executeBindings pass
        // that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone hits every group mask in executeBindings
                // (0x31, 0x30, 0x32, 0x34 and 0x38 all include it), so one pass re-reads and
                // re-applies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false with nothing changed, and an
        // object of the wrong type for this id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.video.viewmodel.VideoSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoSelectedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so the next pass re-reads every field of the new
            // view model. notifyPropertyChanged then tells listeners on this binding that
            // viewModel changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 typeItems, 1 videoItems,
        // 2 emptyTipOb and 3 loadingVisibleOb. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoClassicTypeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyTipOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoClassicTypeItemViewModel> ViewModelTypeItems, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel> ViewModelVideoItems, int fieldId) {
        // Bit 0x2 falls only in mask 0x32, so a change to the video list re-runs setAdapter on
        // swipeTarget and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTipOb(androidx.databinding.ObservableInt ViewModelEmptyTipOb, int fieldId) {
        // Example: bit 0x4 alone matches the outer 0x3f and then only mask 0x34, so the next pass
        // re-reads emptyTipOb and updates just mboundView6's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
        // Bit 0x8 falls only in mask 0x38, so a loading change re-applies mboundView7's visibility
        // alone.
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
        // Takes and clears the flags under the lock. A change that lands mid-pass then sets fresh
        // bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoClassicTypeItemViewModel> viewModelTypeItems = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel> viewModelVideoItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.VideoClassicTypeItemViewModel> viewModelTypeBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel> viewModelVideoItemBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyTipOb = null;
        int viewModelEmptyTipObGet = 0;
        // Read once into a local so every group in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.eltevan.apps.module.video.viewmodel.VideoSelectedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        int viewModelLoadingVisibleObGet = 0;

        // 0x3f covers all six flags; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is a typeItems change (0x1), a new view model (0x10) or a full invalidate
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeItems
                    viewModelTypeItems = viewModel.typeItems;
                    // read viewModel.typeBinding
                    viewModelTypeBinding = viewModel.typeBinding;
                }
                // Runs even when viewModel is null. Passing null drops the listener on the
                // previous list, so its changes stop marking this binding.
                updateRegistration(0, viewModelTypeItems);
            }
            // The commands are plain fields with no observable slot, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoItemBinding
                    viewModelVideoItemBinding = viewModel.videoItemBinding;
                    // read viewModel.videoItems
                    viewModelVideoItems = viewModel.videoItems;
                }
                updateRegistration(1, viewModelVideoItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyTipOb
                    viewModelEmptyTipOb = viewModel.emptyTipOb;
                }
                updateRegistration(2, viewModelEmptyTipOb);

                // With no view model or no emptyTipOb the value stays 0, which View.setVisibility
                // treats as VISIBLE. The same holds for the loading value below.
                if (viewModelEmptyTipOb != null) {
                    // read viewModel.emptyTipOb.get()
                    viewModelEmptyTipObGet = viewModelEmptyTipOb.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingVisibleOb
                    viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                }
                updateRegistration(3, viewModelLoadingVisibleOb);

                if (viewModelLoadingVisibleOb != null) {
                    // read viewModel.loadingVisibleOb.get()
                    viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                }
            }
        }

        // The back and search images each get one click command. The swipe container gets the
        // refresh and load-more commands together in a single call.
        if ((dirtyFlags & 0x30L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The null adapter, ItemIds, ViewHolderFactory and AsyncDifferConfig leave those
            // choices to BindingRecyclerViewAdapters. The type list goes to mboundView3.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelTypeBinding, viewModelTypeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The ObservableInt value is passed straight to setVisibility, so the view model must
            // hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView6.setVisibility(viewModelEmptyTipObGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView7.setVisibility(viewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Video items go to swipeTarget, the RecyclerView inside the swipe container, with the
            // same default adapter choices as the type list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelVideoItemBinding, viewModelVideoItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeItems
        flag 1 (0x2L): viewModel.videoItems
        flag 2 (0x4L): viewModel.emptyTipOb
        flag 3 (0x8L): viewModel.loadingVisibleOb
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
