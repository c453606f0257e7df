/*
 * Implements the all-comments binding. It maps the layout's views into an array, then pushes
 * values from AllCommentsViewModel into those views. A long dirty mask records what changed:
 * setViewModel, invalidateAll and change callbacks from four observable fields set bits in it.
 * executeBindings takes and clears the mask under the object lock, then reads only the view-model
 * fields behind set bits. Observable fields are re-registered on each pass, so the listeners
 * follow whatever view model is current.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class LayoutActivityAllcommentsBindingImpl extends LayoutActivityAllcommentsBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 7 to 10; the private constructor reads those slots for
        // rlytTop, the refresh header, the load-more footer and tvInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 7);
        sViewsWithIds.put(R.id.swipe_refresh_header, 8);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 9);
        sViewsWithIds.put(R.id.tvInput, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slot 6 is the loading view, driven by loadingVisible; slot 4 (mboundView4) is the container
     * shown through emptyVisible.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView6;

    public LayoutActivityAllcommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array, indexed exactly as the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutActivityAllcommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding listens to, registered as local fields
        // 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[2]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[9]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views, so the views do not keep them.
        this.imgBack.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlytInput.setTag(null);
        this.root.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // Sets the 0x20 flag before any view model is attached; the first executeBindings pass
        // then clears every view state and handler to its null-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone suffices because every mask tested in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell that this layout did not
        // accept the variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.AllCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.AllCommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setting 0x10 makes every test in executeBindings match (0x10 & 0x31 and the
            // others are nonzero), so a new view model re-reads all fields and commands.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its viewModel property changed, before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 emptyVisible, 1 loadingVisible,
        // 2 contentVisible, 3 items; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.ClassicCommentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableInt ViewModelEmptyVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableInt ViewModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.databinding.ObservableInt ViewModelContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which among the blocks of executeBindings only the adapter mask 0x38 includes, so
     * an items change reruns the list adapter alone.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.ClassicCommentViewModel> ViewModelItems, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisible = null;
        // Read once into a local, so every block in this pass sees the same view model.
        com.eltevan.apps.module.news.viewmodel.AllCommentsViewModel viewModel = mViewModel;
        int viewModelContentVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisible = null;
        int viewModelLoadingVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisible = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.ClassicCommentViewModel> viewModelItemBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelInputCommand = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.ClassicCommentViewModel> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Commands are plain fields with no observable behind them, so they are read only
                // when the model is replaced or everything is invalidated (0x10 or 0x20).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputCommand
                            viewModelInputCommand = viewModel.inputCommand;
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        }
                }
                // Example: an items change sets only 0x8, and 0x8 & 0x38 is nonzero, so
                // itemBinding and items are read again while the visibility blocks (0x31, 0x32,
                // 0x34) are skipped.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Runs even with no view model; registering null drops the listener held
                        // on the previous items list.
                        updateRegistration(3, viewModelItems);
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyVisible
                            viewModelEmptyVisible = viewModel.emptyVisible;
                        }
                        // Re-registers slot 0 on the current emptyVisible, or clears it when there
                        // is none.
                        updateRegistration(0, viewModelEmptyVisible);

                        // With no view model the value stays 0, which as a visibility is
                        // View.VISIBLE.
                        if (viewModelEmptyVisible != null) {
                            // read viewModel.emptyVisible.get()
                            viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingVisible
                            viewModelLoadingVisible = viewModel.loadingVisible;
                        }
                        // Same pattern as emptyVisible, using slot 1 and bit 0x2.
                        updateRegistration(1, viewModelLoadingVisible);

                        if (viewModelLoadingVisible != null) {
                            // read viewModel.loadingVisible.get()
                            viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentVisible
                            viewModelContentVisible = viewModel.contentVisible;
                        }
                        // Same pattern, using slot 2 and bit 0x4.
                        updateRegistration(2, viewModelContentVisible);

                        if (viewModelContentVisible != null) {
                            // read viewModel.contentVisible.get()
                            viewModelContentVisibleGet = viewModelContentVisible.get();
                        }
                }
        }
        // Click and refresh handlers are rebound only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false
                        );
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytInput, viewModelInputCommand, false, false
                        );
            // Refresh and load-more commands go to the swipe layout together in one call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int is passed straight to setVisibility, so emptyVisible must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView4.setVisibility(viewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView6.setVisibility(viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // contentVisible shows or hides the whole swipe layout, including the RecyclerView
            // inside it.
            this.swipe.setVisibility(viewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model, a null itemBinding and null items are passed; the four trailing
            // nulls leave the adapter, item ids, view-holder factory and diff config unset.
            BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisible
        flag 1 (0x2L): viewModel.loadingVisible
        flag 2 (0x4L): viewModel.contentVisible
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
