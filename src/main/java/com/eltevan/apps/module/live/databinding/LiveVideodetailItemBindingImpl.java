/*
 * Keeps the views of one video-detail list item in step with a LiveVideoDetailItemViewModel: two
 * image buttons, four text views and a nested RecyclerView. Setting the view model, or a change in
 * any of its seven observables, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes those bits and redraws only the views whose mask overlaps them. Observers sit in
 * slots 0 to 6, one per observable, and onFieldChange routes a change from a slot to the handler
 * that sets that slot's bit. Every read and write of mDirtyFlags is done under synchronized(this),
 * so a change reported while a rebind runs is kept for the next pass.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.live.BR;

@SuppressWarnings("unchecked")
public class LiveVideodetailItemBindingImpl extends LiveVideodetailItemBinding  {

    /**
     * Both stay null because this layout has no included layouts and no views found by id alone,
     * so mapBindings locates every view from its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from bindings[0]. It is kept only so its tag can be cleared and takes no
     * bound values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 8 views, indexes 0 to 7, which the private
     * constructor casts into the typed view fields.
     */
    public LiveVideodetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveVideodetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots, matching cases 0 to 6 in onFieldChange. Each cast
        // must match the type of the view found at that index.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.imgCollect.setTag(null);
        this.imgLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rylcContentGridView.setTag(null);
        this.tvClickCount.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll forces the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 8 (0x100), which every mask in executeBindings contains (0x181, 0x182,
        // 0x184, 0x188, 0x190, 0x1a0, 0x180, 0x1c0), so the next pass re-reads every observable
        // and rewrites every view. Assigning instead of OR-ing drops bits already set, and that
        // loses nothing because bit 8 covers them all.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to clear it, including the
        // all-ones starting value.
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
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveVideoDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: the next pass then reads no observables, unregisters all seven slots, and
     * binds null text, image resource 0 and a null list. Bit 7 (0x80) is in every mask, so
     * replacing the model rebinds every view.
     */
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveVideoDetailItemViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelLikeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelCollectBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel>) object, fieldId);
            case 5 :
                return onChangeLiveItemViewModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLiveItemViewModelDesOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the id an ObservableInt or ObservableField
     * sends when its value is set. Any other id is ignored and returns false.
     */
    private boolean onChangeLiveItemViewModelLikeBgOb(androidx.databinding.ObservableInt LiveItemViewModelLikeBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelLikeOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelLikeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelCollectBgOb(androidx.databinding.ObservableInt LiveItemViewModelCollectBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * List edits reach this handler with BR._all as the id, so any insert, removal or change sets
     * bit 4 (0x10) and runs setAdapter again with the list.
     */
    private boolean onChangeLiveItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel> LiveItemViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelCountOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelDesOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelDesOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change reported while views are
        // being written sets fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model or an observable is null: null for references
        // and strings, 0 for image resource ids.
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelLikeOb = null;
        java.lang.String liveItemViewModelLikeObGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleOb = null;
        androidx.databinding.ObservableInt liveItemViewModelCollectBgOb = null;
        int liveItemViewModelLikeBgObGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel> liveItemViewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelDesOb = null;
        int liveItemViewModelCollectBgObGet = 0;
        java.lang.String liveItemViewModelTitleObGet = null;
        androidx.databinding.ObservableInt liveItemViewModelLikeBgOb = null;
        java.lang.String liveItemViewModelDesObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand likeClickCommand = null;
        java.lang.String liveItemViewModelCountObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand collectClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel> liveItemViewModelItemsItemBinding = null;
        com.eltevan.apps.module.live.viewmodel.LiveVideoDetailItemViewModel liveItemViewModel = mLiveItemViewModel;

        // 0x1ff is the union of bits 0 to 8, so when no bit is set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is bit 0 (likeBgOb) plus bit 7 (model) and bit 8 (invalidateAll).
            // Example: if only likeBgOb changed, dirtyFlags is 0x1 and 0x1 & 0x181 = 0x1, so only
            // this block and the imgLike image are redone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.likeBgOb
                        liveItemViewModelLikeBgOb = liveItemViewModel.likeBgOb;
                    }
                    // Moves slot 0's observer onto the current likeBgOb and off any previous one.
                    // It runs even when the value is null, so an old model's observable stops
                    // triggering rebinds.
                    updateRegistration(0, liveItemViewModelLikeBgOb);


                    if (liveItemViewModelLikeBgOb != null) {
                        // read LiveItemViewModel.likeBgOb.get()
                        liveItemViewModelLikeBgObGet = liveItemViewModelLikeBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.likeOb
                        liveItemViewModelLikeOb = liveItemViewModel.likeOb;
                    }
                    updateRegistration(1, liveItemViewModelLikeOb);


                    if (liveItemViewModelLikeOb != null) {
                        // read LiveItemViewModel.likeOb.get()
                        liveItemViewModelLikeObGet = liveItemViewModelLikeOb.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.collectBgOb
                        liveItemViewModelCollectBgOb = liveItemViewModel.collectBgOb;
                    }
                    updateRegistration(2, liveItemViewModelCollectBgOb);


                    if (liveItemViewModelCollectBgOb != null) {
                        // read LiveItemViewModel.collectBgOb.get()
                        liveItemViewModelCollectBgObGet = liveItemViewModelCollectBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.titleOb
                        liveItemViewModelTitleOb = liveItemViewModel.titleOb;
                    }
                    updateRegistration(3, liveItemViewModelTitleOb);


                    if (liveItemViewModelTitleOb != null) {
                        // read LiveItemViewModel.titleOb.get()
                        liveItemViewModelTitleObGet = liveItemViewModelTitleOb.get();
                    }
            }
            // The list and its item binding are read together and passed to setAdapter together.
            // Only the list is observed, so a new itemBinding alone is picked up only after a
            // model change or invalidateAll.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.items
                        liveItemViewModelItems = liveItemViewModel.items;
                        // read LiveItemViewModel.itemBinding
                        liveItemViewModelItemsItemBinding = liveItemViewModel.itemBinding;
                    }
                    updateRegistration(4, liveItemViewModelItems);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.countOb
                        liveItemViewModelCountOb = liveItemViewModel.countOb;
                    }
                    updateRegistration(5, liveItemViewModelCountOb);


                    if (liveItemViewModelCountOb != null) {
                        // read LiveItemViewModel.countOb.get()
                        liveItemViewModelCountObGet = liveItemViewModelCountOb.get();
                    }
            }
            // The click commands are plain fields with no observer slot, so only bits 7 and 8
            // (0x180) cause them to be read again.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.collectClickCommand
                        collectClickCommand = liveItemViewModel.collectClickCommand;
                        // read LiveItemViewModel.likeClickCommand
                        likeClickCommand = liveItemViewModel.likeClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.desOb
                        liveItemViewModelDesOb = liveItemViewModel.desOb;
                    }
                    updateRegistration(6, liveItemViewModelDesOb);


                    if (liveItemViewModelDesOb != null) {
                        // read LiveItemViewModel.desOb.get()
                        liveItemViewModelDesObGet = liveItemViewModelDesOb.get();
                    }
            }
        }
        // A null command, as read from a null model, is passed on unchanged to both click
        // adapters.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgCollect, collectClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgLike, likeClickCommand, false, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgCollect, liveItemViewModelCollectBgObGet, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgLike, liveItemViewModelLikeBgObGet, 0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Only the item binding and the list are supplied. The adapter, item ids, view-holder
            // factory and diff config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcContentGridView, liveItemViewModelItemsItemBinding, liveItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.live.viewmodel.LiveReviewDetailVideoViewModel>)null);
        }
        // Each text write uses the same mask as its read, so a TextView is touched only when its
        // own observable, the model or invalidateAll is dirty.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClickCount, liveItemViewModelCountObGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, liveItemViewModelDesObGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, liveItemViewModelLikeObGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, liveItemViewModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.likeBgOb
        flag 1 (0x2L): liveItemViewModel.likeOb
        flag 2 (0x4L): liveItemViewModel.collectBgOb
        flag 3 (0x8L): liveItemViewModel.titleOb
        flag 4 (0x10L): liveItemViewModel.items
        flag 5 (0x20L): liveItemViewModel.countOb
        flag 6 (0x40L): liveItemViewModel.desOb
        flag 7 (0x80L): liveItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
