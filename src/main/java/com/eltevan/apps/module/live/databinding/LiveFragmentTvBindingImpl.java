/*
 * Binds a LiveTVViewModel to a live TV screen: two RecyclerViews fed by
 * BindingRecyclerViewAdapters, a swipe-refresh container, an empty view, a loading view and two
 * clickable text labels. Each of the nine observable view-model fields owns one bit of
 * mDirtyFlags, which onFieldChange sets when that field changes. setViewModel sets bit 0x200 and
 * invalidateAll sets bit 0x400. executeBindings takes and clears the flags under the lock,
 * re-reads and re-registers only the fields whose masks match, then pushes the values to the
 * views. Every mask also contains 0x200 and 0x400, so a new view model or a full invalidation
 * refreshes every view.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

/**
 * Concrete binding for the TV fragment layout; the superclass holds the public view fields such as
 * swipe, tvColumn and tvProgramme that this class casts and fills in.
 */
public class LiveFragmentTvBindingImpl extends LiveFragmentTvBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are given fixed slots in the bindings array:
        // the refresh header goes to index 8 and the load-more footer to index 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 8);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView7;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public LiveFragmentTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array: indices 0 to 7 are the views
        // tagged for binding and 8 to 9 come from sViewsWithIds, and the private constructor casts
        // each view by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LiveFragmentTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one slot for each observable registered under ids 0 to 8;
        // the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 9
                , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[9]
                , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Each bound view's binding tag is cleared once it has been mapped, so the tags are not
        // left on the views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[7];
        this.mboundView7.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        this.tvColumn.setTag(null);
        this.tvProgramme.setTag(null);
        // Records this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        // Marks every block dirty, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing because 0x400 is in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        // Only schedules a pass; the views change when executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it is unsupported, and a wrong type for viewModel throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveTVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveTVViewModel ViewModel) {
        // The field is stored before the flag is set, so the next executeBindings pass reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask, so all observables are re-read and re-registered against
            // the new model, or released when it is null.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that its bindable viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, and index n sets bit 1<<n; for
        // example, id 4 (tvColumnColor) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgrammeTypeFace((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisbleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLiveChannelItemViewModels((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveChannelItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTvColumnColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTvProgrammeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelLiveReviewItemViewModels((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveReviewItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelReviewTypeFace((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all), which is how ObservableInt and ObservableField
     * report set, marks the bit; other field ids are ignored and return false.
     */
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgrammeTypeFace(androidx.databinding.ObservableField<android.graphics.Typeface> ViewModelProgrammeTypeFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisbleOb(androidx.databinding.ObservableInt ViewModelLoadingVisbleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveChannelItemViewModels(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveChannelItemViewModel> ViewModelLiveChannelItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvColumnColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTvColumnColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvProgrammeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTvProgrammeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveReviewItemViewModels(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveReviewItemViewModel> ViewModelLiveReviewItemViewModels, int fieldId) {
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
    private boolean onChangeViewModelReviewTypeFace(androidx.databinding.ObservableField<android.graphics.Typeface> ViewModelReviewTypeFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a change that arrives during
        // binding sets a fresh bit and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.live.viewmodel.LiveTVViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelEmptyVisisble = null;
        androidx.databinding.ObservableField<android.graphics.Typeface> ViewModelProgrammeTypeFace = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand ViewModelClickEmptyCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand ViewModelTvColumnCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelTvColumnColor = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveChannelItemViewModel> ViewModelLiveChannelItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelTvProgrammeColor = null;
        int ViewModelEmptyVisisbleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand ViewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveChannelItemViewModel> ViewModelChannelItemViewModelItemBinding = null;
        androidx.databinding.ObservableField<android.graphics.Typeface> ViewModelReviewTypeFace = null;
        androidx.databinding.ObservableInt ViewModelLoadingVisbleOb = null;
        android.graphics.Typeface ViewModelProgrammeTypeFaceGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand ViewModelOnLoadMoreCommand = null;
        int ViewModelLoadingVisbleObGet = 0;
        int ViewModelContentVisisbleGet = 0;
        android.graphics.Typeface ViewModelReviewTypeFaceGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveReviewItemViewModel> ViewModelReviewItemViewModelItemBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand ViewModelTvProgrammeCommand = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveReviewItemViewModel> ViewModelLiveReviewItemViewModels = null;
        androidx.databinding.ObservableInt ViewModelContentVisisble = null;
        int ViewModelTvColumnColorSafeUnboxViewModelTvColumnColorGet = 0;
        java.lang.Integer ViewModelTvColumnColorGet = null;
        int ViewModelTvProgrammeColorSafeUnboxViewModelTvProgrammeColorGet = 0;
        java.lang.Integer ViewModelTvProgrammeColorGet = null;

        // 0x7ff covers bits 0 to 10; with none set, every read is skipped, and so is every view
        // update, since each view mask lies inside it.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 plus the view-model and invalidate bits; a change to emptyVisisble
            // alone (0x1) runs only this block and the swipeEmpty visibility update further down.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.emptyVisisble
                        ViewModelEmptyVisisble = ViewModel.emptyVisisble;
                    }
                    // Registration gets whatever the current model holds, even null, so listening
                    // follows a view-model swap instead of staying on the old observable.
                    updateRegistration(0, ViewModelEmptyVisisble);


                    // With no model or no field, the value stays 0, which equals View.VISIBLE.
                    if (ViewModelEmptyVisisble != null) {
                        // read viewModel.emptyVisisble.get()
                        ViewModelEmptyVisisbleGet = ViewModelEmptyVisisble.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.programmeTypeFace
                        ViewModelProgrammeTypeFace = ViewModel.programmeTypeFace;
                    }
                    updateRegistration(1, ViewModelProgrammeTypeFace);


                    if (ViewModelProgrammeTypeFace != null) {
                        // read viewModel.programmeTypeFace.get()
                        ViewModelProgrammeTypeFaceGet = ViewModelProgrammeTypeFace.get();
                    }
            }
            // Commands are plain fields with no change notification, so they are re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                        // read viewModel == null ? null : viewModel.clickEmptyCommand
                        ViewModelClickEmptyCommand = (((ViewModel) != null) ?(ViewModel.clickEmptyCommand):(null));
                        // read viewModel == null ? null : viewModel.tvColumnCommand
                        ViewModelTvColumnCommand = (((ViewModel) != null) ?(ViewModel.tvColumnCommand):(null));
                        // read viewModel == null ? null : viewModel.refreshCommand
                        ViewModelRefreshCommand = (((ViewModel) != null) ?(ViewModel.refreshCommand):(null));
                        // read viewModel == null ? null : viewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = (((ViewModel) != null) ?(ViewModel.onLoadMoreCommand):(null));
                        // read viewModel == null ? null : viewModel.tvProgrammeCommand
                        ViewModelTvProgrammeCommand = (((ViewModel) != null) ?(ViewModel.tvProgrammeCommand):(null));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.loadingVisbleOb
                        ViewModelLoadingVisbleOb = ViewModel.loadingVisbleOb;
                    }
                    updateRegistration(2, ViewModelLoadingVisbleOb);


                    if (ViewModelLoadingVisbleOb != null) {
                        // read viewModel.loadingVisbleOb.get()
                        ViewModelLoadingVisbleObGet = ViewModelLoadingVisbleOb.get();
                    }
            }
            // The item binding is read together with the list, but only the list is registered, so
            // replacing the item binding alone goes unnoticed.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.liveChannelItemViewModels
                        ViewModelLiveChannelItemViewModels = ViewModel.liveChannelItemViewModels;
                        // read viewModel.channelItemViewModelItemBinding
                        ViewModelChannelItemViewModelItemBinding = ViewModel.channelItemViewModelItemBinding;
                    }
                    updateRegistration(3, ViewModelLiveChannelItemViewModels);
            }
            // safeUnbox maps a null Integer to 0, so a missing color becomes setTextColor(0),
            // which is fully transparent.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.tvColumnColor
                        ViewModelTvColumnColor = ViewModel.tvColumnColor;
                    }
                    updateRegistration(4, ViewModelTvColumnColor);


                    if (ViewModelTvColumnColor != null) {
                        // read viewModel.tvColumnColor.get()
                        ViewModelTvColumnColorGet = (ViewModelTvColumnColor.get());
                    }


                        // read safeUnbox(viewModel.tvColumnColor.get())
                        ViewModelTvColumnColorSafeUnboxViewModelTvColumnColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTvColumnColorGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.tvProgrammeColor
                        ViewModelTvProgrammeColor = ViewModel.tvProgrammeColor;
                    }
                    updateRegistration(5, ViewModelTvProgrammeColor);


                    if (ViewModelTvProgrammeColor != null) {
                        // read viewModel.tvProgrammeColor.get()
                        ViewModelTvProgrammeColorGet = (ViewModelTvProgrammeColor.get());
                    }


                        // read safeUnbox(viewModel.tvProgrammeColor.get())
                        ViewModelTvProgrammeColorSafeUnboxViewModelTvProgrammeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTvProgrammeColorGet);
            }
            // Same pattern as the channel list, for the review list that feeds swipeTarget.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.liveReviewItemViewModels
                        ViewModelLiveReviewItemViewModels = ViewModel.liveReviewItemViewModels;
                        // read viewModel.reviewItemViewModelItemBinding
                        ViewModelReviewItemViewModelItemBinding = ViewModel.reviewItemViewModelItemBinding;
                    }
                    updateRegistration(6, ViewModelLiveReviewItemViewModels);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.contentVisisble
                        ViewModelContentVisisble = ViewModel.contentVisisble;
                    }
                    updateRegistration(7, ViewModelContentVisisble);


                    if (ViewModelContentVisisble != null) {
                        // read viewModel.contentVisisble.get()
                        ViewModelContentVisisbleGet = ViewModelContentVisisble.get();
                    }
            }
            // reviewTypeFace (flag 8) is read here, and the update block below applies it to
            // tvColumn.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.reviewTypeFace
                        ViewModelReviewTypeFace = ViewModel.reviewTypeFace;
                    }
                    updateRegistration(8, ViewModelReviewTypeFace);


                    if (ViewModelReviewTypeFace != null) {
                        // read viewModel.reviewTypeFace.get()
                        ViewModelReviewTypeFaceGet = ViewModelReviewTypeFace.get();
                    }
            }
        }
        // Channel items go to the first RecyclerView; the null adapter, item ids, holder factory
        // and differ config leave those choices to the library.
        if ((dirtyFlags & 0x608L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, ViewModelChannelItemViewModelItemBinding, ViewModelLiveChannelItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView7.setVisibility(ViewModelLoadingVisbleObGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.swipe.setVisibility(ViewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The refresh and load-more commands are attached to the swipe layout together in one
            // call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, ViewModelRefreshCommand, ViewModelOnLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, ViewModelClickEmptyCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvColumn, ViewModelTvColumnCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProgramme, ViewModelTvProgrammeCommand, false, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.swipeEmpty.setVisibility(ViewModelEmptyVisisbleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The review list is bound to swipeTarget, the RecyclerView inside the swipe layout.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, ViewModelReviewItemViewModelItemBinding, ViewModelLiveReviewItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.tvColumn.setTextColor(ViewModelTvColumnColorSafeUnboxViewModelTvColumnColorGet);
        }
        // tvColumn's typeface follows reviewTypeFace, so a change to that field restyles this
        // label.
        if ((dirtyFlags & 0x700L) != 0) {

            this.tvColumn.setTypeface(ViewModelReviewTypeFaceGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.tvProgramme.setTextColor(ViewModelTvProgrammeColorSafeUnboxViewModelTvProgrammeColorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // tvProgramme's typeface follows programmeTypeFace (flag 1).
            this.tvProgramme.setTypeface(ViewModelProgrammeTypeFaceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.programmeTypeFace
        flag 2 (0x4L): viewModel.loadingVisbleOb
        flag 3 (0x8L): viewModel.liveChannelItemViewModels
        flag 4 (0x10L): viewModel.tvColumnColor
        flag 5 (0x20L): viewModel.tvProgrammeColor
        flag 6 (0x40L): viewModel.liveReviewItemViewModels
        flag 7 (0x80L): viewModel.contentVisisble
        flag 8 (0x100L): viewModel.reviewTypeFace
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
