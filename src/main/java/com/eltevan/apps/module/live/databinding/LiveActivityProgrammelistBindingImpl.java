/*
 * Connects the programme-list screen's views to a LiveProgrammeListViewModel and records pending
 * work as bits in the mDirtyFlags mask. Setting the view model sets 0x100, invalidateAll sets
 * 0x200, and a change in any watched observable sets its own low bit through onFieldChange; each
 * of these paths then asks for a rebind. executeBindings takes a copy of the mask and clears it.
 * It re-reads and re-registers only the observables whose bit is set, then pushes those values
 * into the views. Every write to the mask after construction happens inside synchronized(this),
 * because callers and observable listeners share it.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

/**
 * Looks up this layout's views and fills the view fields declared by
 * LiveActivityProgrammelistBinding, then keeps them in step with the view model through the
 * dirty-flag mask.
 */
public class LiveActivityProgrammelistBindingImpl extends LiveActivityProgrammelistBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with binding expressions are found by their layout tags and take slots 0 to 8 of
        // the bindings array. These three views have an id but no expression, so they are found by
        // id and put in slots 9, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 9);
        sViewsWithIds.put(R.id.swipe_refresh_header, 10);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 11);
    }
    /**
     * The root LinearLayout from slot 0; it has no public field, so it is kept here only so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveActivityProgrammelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry for each of slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveActivityProgrammelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching ids 0 to 7 in onFieldChange and
        // updateRegistration. The casts must follow the parent constructor's parameter order; for
        // example, slot 9 (rlytTop) is passed third, as the RelativeLayout.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[11]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags were needed only to find these views in mapBindings; clearing them
        // leaves each view's tag null.
        this.imgBack.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        this.tab.setTag(null);
        this.tvProgrammeIntro.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Every mask tested in executeBindings includes 0x200, so the first pass reads and applies
        // every expression. If no view model is set yet, the defaults are used: null text and 0
        // for visibilities and the placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveProgrammeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveProgrammeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIntroObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemViewModels((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelCoverUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabVisible(androidx.databinding.ObservableInt ViewModelTabVisible, int fieldId) {
        // ObservableInt and ObservableField report their own set() as BR._all, and list changes
        // reach this method with that same id. Any other field id is ignored and returns false.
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
    private boolean onChangeViewModelTitleObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel> ViewModelItemViewModels, int fieldId) {
        // Any list change sets 0x10, which makes executeBindings call setAdapter again with the
        // current item binding and list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrlObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrlObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolder(androidx.databinding.ObservableInt ViewModelPlaceHolder, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets applied when the view model or one of its fields is null.
        // For example, a visibility of 0 passed to setVisibility is View.VISIBLE.
        int viewModelTabVisibleGet = 0;
        int viewModelEmptyVisisbleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleObservable = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel> viewModelItemViewModels = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;
        com.eltevan.apps.module.live.viewmodel.LiveProgrammeListViewModel viewModel = mViewModel;
        java.lang.String viewModelCoverUrlObservableGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelTitleObservableGet = null;
        int viewModelPlaceHolderGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        int viewModelContentVisisbleGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroObservable = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        java.lang.String viewModelIntroObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrlObservable = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelTabVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableInt viewModelPlaceHolder = null;

        // 0x3ff covers all ten bits. This is the read phase, and the view-update phase follows it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is tabVisible (0x1) plus the view model (0x100) plus invalidate-all (0x200). A
            // lone tabVisible change gives dirtyFlags 0x1, and 0x1 & 0x301 is non-zero, so only
            // this read and the tab setVisibility call run.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabVisible
                        viewModelTabVisible = viewModel.tabVisible;
                    }
                    // Moves slot 0's listener to the observable just read, so later set() calls on
                    // it land in onChangeViewModelTabVisible.
                    updateRegistration(0, viewModelTabVisible);


                    if (viewModelTabVisible != null) {
                        // read viewModel.tabVisible.get()
                        viewModelTabVisibleGet = viewModelTabVisible.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyVisisble
                        viewModelEmptyVisisble = viewModel.emptyVisisble;
                    }
                    updateRegistration(1, viewModelEmptyVisisble);


                    if (viewModelEmptyVisisble != null) {
                        // read viewModel.emptyVisisble.get()
                        viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                    }
            }
            // The item binding and the list are read together, but only the list is observed (slot
            // 4). Replacing itemBinding alone does not trigger a rebind until the list or the view
            // model changes.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemViewModels
                        viewModelItemViewModels = viewModel.itemViewModels;
                    }
                    updateRegistration(4, viewModelItemViewModels);
            }
            // The commands are plain fields, not observables. They are read again only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickEmptyCommand
                        viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleObservable
                        viewModelTitleObservable = viewModel.titleObservable;
                    }
                    updateRegistration(2, viewModelTitleObservable);


                    if (viewModelTitleObservable != null) {
                        // read viewModel.titleObservable.get()
                        viewModelTitleObservableGet = viewModelTitleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introObservable
                        viewModelIntroObservable = viewModel.introObservable;
                    }
                    updateRegistration(3, viewModelIntroObservable);


                    if (viewModelIntroObservable != null) {
                        // read viewModel.introObservable.get()
                        viewModelIntroObservableGet = viewModelIntroObservable.get();
                    }
            }
            // 0x360 joins the cover URL (0x20), the placeholder (0x40) and the 0x300 bits. A
            // change to either observable reloads the image with both current values, because they
            // feed one setImageUri call.
            if ((dirtyFlags & 0x360L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.coverUrlObservable
                        viewModelCoverUrlObservable = viewModel.coverUrlObservable;
                        // read viewModel.placeHolder
                        viewModelPlaceHolder = viewModel.placeHolder;
                    }
                    updateRegistration(5, viewModelCoverUrlObservable);
                    updateRegistration(6, viewModelPlaceHolder);


                    if (viewModelCoverUrlObservable != null) {
                        // read viewModel.coverUrlObservable.get()
                        viewModelCoverUrlObservableGet = viewModelCoverUrlObservable.get();
                    }
                    if (viewModelPlaceHolder != null) {
                        // read viewModel.placeHolder.get()
                        viewModelPlaceHolderGet = viewModelPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisisble
                        viewModelContentVisisble = viewModel.contentVisisble;
                    }
                    updateRegistration(7, viewModelContentVisisble);


                    if (viewModelContentVisisble != null) {
                        // read viewModel.contentVisisble.get()
                        viewModelContentVisisbleGet = viewModelContentVisisble.get();
                    }
            }
        }
        // Apply phase: each view is updated only when a bit its value depends on is set, using the
        // locals read above.
        if ((dirtyFlags & 0x300L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            // Gives the swipe layout both the pull-to-refresh command and the load-more command in
            // one call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
        }
        if ((dirtyFlags & 0x360L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgIcon, viewModelCoverUrlObservableGet, viewModelPlaceHolderGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The int is passed straight to setVisibility, so contentVisisble must hold a View
            // visibility constant.
            this.swipe.setVisibility(viewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleGet);
        }
        // Runs only when 0x200 is set, which happens at construction or on invalidateAll. The
        // divider does not depend on the view model, so setViewModel never reapplies it.
        if ((dirtyFlags & 0x200L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The null adapter, item ids, view-holder factory and differ config leave those
            // choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelItemBinding, viewModelItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.tab.setVisibility(viewModelTabVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The intro and title observables feed the two TextViews through
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgrammeIntro, viewModelIntroObservableGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabVisible
        flag 1 (0x2L): viewModel.emptyVisisble
        flag 2 (0x4L): viewModel.titleObservable
        flag 3 (0x8L): viewModel.introObservable
        flag 4 (0x10L): viewModel.itemViewModels
        flag 5 (0x20L): viewModel.coverUrlObservable
        flag 6 (0x40L): viewModel.placeHolder
        flag 7 (0x80L): viewModel.contentVisisble
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
