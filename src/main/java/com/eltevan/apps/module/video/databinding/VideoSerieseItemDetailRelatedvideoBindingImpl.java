/*
 * Binds a VideoSeriesDetailRelatedViewModel to a layout of title texts, chapter selector rows and
 * three RecyclerViews, and keeps the views in step as the model's observables change. Setting the
 * view model, or a change in any of its eleven registered observables, ORs a bit into mDirtyFlags
 * under the lock on this and then requests a rebind. executeBindings later takes all pending bits
 * at once, re-reads only the model fields whose bits are set, re-registers listeners on those
 * observables, and writes the matching views. Bit 0x800 stands for the view model itself and bit
 * 0x1000 for a full refresh, and every group test includes both, so either one rewrites every
 * group.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.video.BR;

/**
 * Holds nine views itself and hands four more to the superclass, thirteen slots in all, matching
 * the count given to mapBindings.
 */
public class VideoSerieseItemDetailRelatedvideoBindingImpl extends VideoSerieseItemDetailRelatedvideoBinding {

    /**
     * Both tables are null, so mapBindings resolves no included layouts and no id-only views and
     * fills every slot from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the same chapter items and item binding as mboundView10, and its visibility comes
     * from lineItemVisible.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    /**
     * Maps the inflated hierarchy into a 13-slot array, then delegates so that the fields can be
     * final.
     */
    public VideoSerieseItemDetailRelatedvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoSerieseItemDetailRelatedvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable slots, ids 0 to 10, that updateRegistration and
        // onFieldChange use; slot 12 is the only RecyclerView passed up, the one later used as
        // rylcContentGridView.
        super(bindingComponent, root, 11
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, so the tag no longer marks it
        // once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.rylcContentGridView.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view, including the
        // line manager that only that bit applies.
        invalidateAll();
    }

    /**
     * Assigns the flag instead of ORing it; no pending work is lost, because bit 0x1000 is part of
     * every group mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; there are no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the videoItemViewModel id and returns false for any other, so a caller can tell
     * that the variable is not part of this layout; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoItemViewModel == variableId) {
            setVideoItemViewModel((com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailRelatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; executeBindings then leaves every local at its default, so texts
     * become null and setVisibility receives 0, which is View.VISIBLE.
     */
    @Override
    public void setVideoItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailRelatedViewModel VideoItemViewModel) {
        this.mVideoItemViewModel = VideoItemViewModel;
        synchronized(this) {
            // Bit 11 alone matches every group mask, so a new model re-reads every field and moves
            // each listener to the new model's observables.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding's own property before the rebind is scheduled.
        notifyPropertyChanged(BR.videoItemViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the id it was registered under and maps to bit 1 << id, for example showGrid
     * at id 8 sets 0x100. A true return schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoItemViewModelTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoItemViewModelSelectChapterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVideoItemViewModelFromOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVideoItemViewModelGridItemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVideoItemViewModelRelatedItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel>) object, fieldId);
            case 6 :
                return onChangeVideoItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel>) object, fieldId);
            case 7 :
                return onChangeVideoItemViewModelTotalSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVideoItemViewModelShowGrid((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVideoItemViewModelShowLine((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVideoItemViewModelLineItemVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the title bit only for BR._all, the id that a plain set on an ObservableField reports;
     * any other field id returns false and schedules nothing.
     */
    private boolean onChangeVideoItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> VideoItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelTypeTitle(androidx.databinding.ObservableField<java.lang.String> VideoItemViewModelTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelSelectChapterText(androidx.databinding.ObservableField<java.lang.String> VideoItemViewModelSelectChapterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelFromOb(androidx.databinding.ObservableField<java.lang.String> VideoItemViewModelFromOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule holds for ObservableInt; bit 0x10 later drives the visibility of mboundView10.
     */
    private boolean onChangeVideoItemViewModelGridItemVisible(androidx.databinding.ObservableInt VideoItemViewModelGridItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes also reach here with BR._all, so any insert, remove or replace in relatedItems
     * marks bit 0x20 and causes setAdapter to run again for rylcContentGridView.
     */
    private boolean onChangeVideoItemViewModelRelatedItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel> VideoItemViewModelRelatedItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is shared by both chapter RecyclerViews, since they display the same list.
     */
    private boolean onChangeVideoItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel> VideoItemViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelTotalSize(androidx.databinding.ObservableField<java.lang.String> VideoItemViewModelTotalSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelShowGrid(androidx.databinding.ObservableInt VideoItemViewModelShowGrid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls only the visibility of mboundView7.
     */
    private boolean onChangeVideoItemViewModelShowLine(androidx.databinding.ObservableInt VideoItemViewModelShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelLineItemVisible(androidx.databinding.ObservableInt VideoItemViewModelLineItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change to the views; it reads the model once per group, keyed by the
     * bits snapshotted at entry.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step; a change that arrives while the
        // body runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults matter: when the model or one of its observables is null, these nulls and
        // zeros are what reach the views.
        java.lang.String videoItemViewModelTitleObGet = null;
        java.lang.String videoItemViewModelTypeTitleGet = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel> videoItemViewModelRelatedItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel> videoItemViewModelRetatedItemBinding = null;
        java.lang.String videoItemViewModelFromObGet = null;
        androidx.databinding.ObservableField<java.lang.String> videoItemViewModelTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> videoItemViewModelFromOb = null;
        int videoItemViewModelGridItemVisibleGet = 0;
        com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailRelatedViewModel videoItemViewModel = mVideoItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand videoItemViewModelShowIntroCommand = null;
        androidx.databinding.ObservableField<java.lang.String> videoItemViewModelSelectChapterText = null;
        androidx.databinding.ObservableField<java.lang.String> videoItemViewModelTotalSize = null;
        androidx.databinding.ObservableInt videoItemViewModelShowLine = null;
        int videoItemViewModelShowLineGet = 0;
        int videoItemViewModelShowGridGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel> videoItemViewModelItemBinding = null;
        java.lang.String videoItemViewModelSelectChapterTextGet = null;
        androidx.databinding.ObservableInt videoItemViewModelLineItemVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand videoItemViewModelShowChapterSelectCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand videoItemViewModelShowChapterSelectLineCommand = null;
        int videoItemViewModelLineItemVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> videoItemViewModelTypeTitle = null;
        java.lang.String videoItemViewModelTotalSizeGet = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel> videoItemViewModelItems = null;
        androidx.databinding.ObservableInt videoItemViewModelShowGrid = null;
        androidx.databinding.ObservableInt videoItemViewModelGridItemVisible = null;

        // 0x1fff covers all thirteen bits, so the read phase is skipped entirely when nothing is
        // pending.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // The three commands are plain fields, not observables, so they are re-read only when
            // the model changes or on a full refresh.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.showIntroCommand
                        videoItemViewModelShowIntroCommand = videoItemViewModel.showIntroCommand;
                        // read videoItemViewModel.showChapterSelectLineCommand
                        videoItemViewModelShowChapterSelectLineCommand = videoItemViewModel.showChapterSelectLineCommand;
                        // read videoItemViewModel.showChapterSelectCommand
                        videoItemViewModelShowChapterSelectCommand = videoItemViewModel.showChapterSelectCommand;
                    }
            }
            // Example: titleOb.set fires onFieldChange with id 0, which sets bit 0x1; 0x1801
            // matches it, titleOb is read again, and tvTitle is updated further down.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.titleOb
                        videoItemViewModelTitleOb = videoItemViewModel.titleOb;
                    }
                    // Runs even when the field is null, so the listener is removed from the old
                    // model's observable; the id here must equal its case in onFieldChange.
                    updateRegistration(0, videoItemViewModelTitleOb);

                    if (videoItemViewModelTitleOb != null) {
                        // read videoItemViewModel.titleOb.get()
                        videoItemViewModelTitleObGet = videoItemViewModelTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.typeTitle
                        videoItemViewModelTypeTitle = videoItemViewModel.typeTitle;
                    }
                    // Re-registers typeTitle under id 1; a mismatch with onFieldChange would set
                    // the wrong bit and update the wrong view.
                    updateRegistration(1, videoItemViewModelTypeTitle);

                    if (videoItemViewModelTypeTitle != null) {
                        // read videoItemViewModel.typeTitle.get()
                        videoItemViewModelTypeTitleGet = videoItemViewModelTypeTitle.get();
                    }
            }
            // Covers selectChapterText, which feeds mboundView4.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.selectChapterText
                        videoItemViewModelSelectChapterText = videoItemViewModel.selectChapterText;
                    }
                    updateRegistration(2, videoItemViewModelSelectChapterText);

                    if (videoItemViewModelSelectChapterText != null) {
                        // read videoItemViewModel.selectChapterText.get()
                        videoItemViewModelSelectChapterTextGet = videoItemViewModelSelectChapterText.get();
                    }
            }
            // Only relatedItems is observed; replacing retatedItemBinding on its own sets no bit,
            // so it is picked up only with a new model or a full refresh.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.retatedItemBinding
                        videoItemViewModelRetatedItemBinding = videoItemViewModel.retatedItemBinding;
                        // read videoItemViewModel.relatedItems
                        videoItemViewModelRelatedItems = videoItemViewModel.relatedItems;
                    }
                    updateRegistration(5, videoItemViewModelRelatedItems);
            }
            // fromOb is the text source for tvIntroduce.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.fromOb
                        videoItemViewModelFromOb = videoItemViewModel.fromOb;
                    }
                    updateRegistration(3, videoItemViewModelFromOb);

                    if (videoItemViewModelFromOb != null) {
                        // read videoItemViewModel.fromOb.get()
                        videoItemViewModelFromObGet = videoItemViewModelFromOb.get();
                    }
            }
            // The int is passed to setVisibility unchanged, so gridItemVisible must hold a View
            // visibility constant such as View.GONE.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.gridItemVisible
                        videoItemViewModelGridItemVisible = videoItemViewModel.gridItemVisible;
                    }
                    updateRegistration(4, videoItemViewModelGridItemVisible);

                    if (videoItemViewModelGridItemVisible != null) {
                        // read videoItemViewModel.gridItemVisible.get()
                        videoItemViewModelGridItemVisibleGet = videoItemViewModelGridItemVisible.get();
                    }
            }
            // The item binding and list are read together because setAdapter needs both;
            // itemBinding itself is not observed.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.itemBinding
                        videoItemViewModelItemBinding = videoItemViewModel.itemBinding;
                        // read videoItemViewModel.items
                        videoItemViewModelItems = videoItemViewModel.items;
                    }
                    updateRegistration(6, videoItemViewModelItems);
            }
            // One read of totalSize serves two TextViews.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.totalSize
                        videoItemViewModelTotalSize = videoItemViewModel.totalSize;
                    }
                    updateRegistration(7, videoItemViewModelTotalSize);

                    if (videoItemViewModelTotalSize != null) {
                        // read videoItemViewModel.totalSize.get()
                        videoItemViewModelTotalSizeGet = videoItemViewModelTotalSize.get();
                    }
            }
            // showGrid sets the visibility of the mboundView5 row, not of a RecyclerView.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.showGrid
                        videoItemViewModelShowGrid = videoItemViewModel.showGrid;
                    }
                    updateRegistration(8, videoItemViewModelShowGrid);

                    if (videoItemViewModelShowGrid != null) {
                        // read videoItemViewModel.showGrid.get()
                        videoItemViewModelShowGridGet = videoItemViewModelShowGrid.get();
                    }
            }
            // showLine sets the visibility of the mboundView7 row.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.showLine
                        videoItemViewModelShowLine = videoItemViewModel.showLine;
                    }
                    updateRegistration(9, videoItemViewModelShowLine);

                    if (videoItemViewModelShowLine != null) {
                        // read videoItemViewModel.showLine.get()
                        videoItemViewModelShowLineGet = videoItemViewModelShowLine.get();
                    }
            }
            // lineItemVisible sets the visibility of mboundView9.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.lineItemVisible
                        videoItemViewModelLineItemVisible = videoItemViewModel.lineItemVisible;
                    }
                    updateRegistration(10, videoItemViewModelLineItemVisible);

                    if (videoItemViewModelLineItemVisible != null) {
                        // read videoItemViewModel.lineItemVisible.get()
                        videoItemViewModelLineItemVisibleGet = videoItemViewModelLineItemVisible.get();
                    }
            }
        }
        // Each write block tests the same mask as its read block, so a view is touched only when
        // its own source changed or the model was replaced.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView10.setVisibility(videoItemViewModelGridItemVisibleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The null arguments supply no custom adapter, item ids, view holder factory or diff
            // config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, videoItemViewModelItemBinding, videoItemViewModelItems,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel>)null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null,
                    (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel>)null);
            // Same item binding and list again, so both chapter lists always show identical
            // contents and differ only in which one is visible.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, videoItemViewModelItemBinding, videoItemViewModelItems,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel>)null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null,
                    (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel>)null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Rebinds the click commands of the three rows; with a null model each gets a null
            // command.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, videoItemViewModelShowIntroCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, videoItemViewModelShowChapterSelectCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, videoItemViewModelShowChapterSelectLineCommand, false, false);
        }
        // selectChapterText goes to mboundView4, the label within the intro row.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, videoItemViewModelSelectChapterTextGet);
        }
        // Bit 0x100 is the only source for this row's visibility.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView5.setVisibility(videoItemViewModelShowGridGet);
        }
        // Both TextViews show the same totalSize string.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, videoItemViewModelTotalSizeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, videoItemViewModelTotalSizeGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView7.setVisibility(videoItemViewModelShowLineGet);
        }
        // With a null model this writes 0, View.VISIBLE, so the list becomes visible.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView9.setVisibility(videoItemViewModelLineItemVisibleGet);
        }
        // The divider is applied only under bit 0x1000, that is on the first bind and after
        // invalidateAll; a new model alone does not apply it again.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rylcContentGridView, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(1, 0x0, 0x0));
        }
        // Rebinds the related list whenever relatedItems changes or the model is replaced.
        if ((dirtyFlags & 0x1820L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcContentGridView, videoItemViewModelRetatedItemBinding, videoItemViewModelRelatedItems,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel>)null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null,
                    (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel>)null);
        }
        // tvIntroduce shows fromOb.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, videoItemViewModelFromObGet);
        }
        // tvTitle shows titleOb, and tvTypeTitle below shows typeTitle; with a null model or
        // observable each gets null text.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videoItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTitle, videoItemViewModelTypeTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItemViewModel.titleOb
        flag 1 (0x2L): videoItemViewModel.typeTitle
        flag 2 (0x4L): videoItemViewModel.selectChapterText
        flag 3 (0x8L): videoItemViewModel.fromOb
        flag 4 (0x10L): videoItemViewModel.gridItemVisible
        flag 5 (0x20L): videoItemViewModel.relatedItems
        flag 6 (0x40L): videoItemViewModel.items
        flag 7 (0x80L): videoItemViewModel.totalSize
        flag 8 (0x100L): videoItemViewModel.showGrid
        flag 9 (0x200L): videoItemViewModel.showLine
        flag 10 (0x400L): videoItemViewModel.lineItemVisible
        flag 11 (0x800L): videoItemViewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
