/*
 * Keeps a related-videos item layout in step with a VideoDetailRelatedViewModel: a title, a type
 * title, an intro text, a clickable inner row and a RecyclerView filled from the model's related
 * item list. Setting the model, or a change in one of its four watched observables, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit. Bits 0x1 to 0x8 track relatedItems, titleOb,
 * typeTitle and fromOb, 0x10 the model itself and 0x20 a full refresh; every view mask contains
 * 0x20, and all but the divider mask contain 0x10.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.res.weiget.LineManagers;
import com.eltevan.apps.module.video.BR;

public class VideoItemDetailRelatedvideoBindingImpl extends VideoItemDetailRelatedvideoBinding {

    /**
     * Both are null, so there are no included sub-layouts and no id-only views, and mapBindings
     * locates all six views from their layout tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public VideoItemDetailRelatedvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots; indices 0 to 5 are unpacked in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoItemDetailRelatedvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observable watched through updateRegistration (slots 0 to 3).
        // The views at slots 5, 3, 1 and 4 are handed to the base class.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag has served to locate its view in mapBindings and is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rylcContentGridView.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeTitle.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is kept, and any pending observable or model bits are dropped.
                // 0x20 alone already hits every mask in executeBindings, so nothing is missed.
                // This also replaces the field's all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued but not yet run; executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.videoItemViewModel; any other id returns false, so callers
        // learn the variable is not part of this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.videoItemViewModel == variableId) {
            setVideoItemViewModel((com.eltevan.apps.module.video.viewmodel.VideoDetailRelatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoDetailRelatedViewModel VideoItemViewModel) {
        // The field is written before the flag, so the next pass reads the new model. Bit 0x10 is
        // in every mask except the divider's, so the texts, the list and the click command are
        // re-read, and the observables are re-registered on the new model.
        this.mVideoItemViewModel = VideoItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.videoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the related list, 1 titleOb, 2
        // typeTitle, 3 fromOb. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoItemViewModelRelatedItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel>) object, fieldId);
            case 1 :
                return onChangeVideoItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoItemViewModelTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVideoItemViewModelFromOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the three handlers below, marks its bit only for a whole-object change (BR._all) and
     * returns true so a rebind follows. Notices for any other property id return false and are
     * ignored.
     */
    private boolean onChangeVideoItemViewModelRelatedItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel> VideoItemViewModelRelatedItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> VideoItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelTypeTitle(androidx.databinding.ObservableField<java.lang.String> VideoItemViewModelTypeTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change that lands while this pass runs
        // therefore sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads start null, so a null model yields null observables. Registrations are then
        // dropped, and null values reach the view adapters.
        java.lang.String videoItemViewModelTitleObGet = null;
        java.lang.String videoItemViewModelTypeTitleGet = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel> videoItemViewModelRelatedItems = null;
        androidx.databinding.ObservableField<java.lang.String> videoItemViewModelFromOb = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel> videoItemViewModelRetatedItemBinding = null;
        java.lang.String videoItemViewModelFromObGet = null;
        com.eltevan.apps.module.video.viewmodel.VideoDetailRelatedViewModel videoItemViewModel = mVideoItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand videoItemViewModelShowIntroCommand = null;
        androidx.databinding.ObservableField<java.lang.String> videoItemViewModelTypeTitle = null;
        androidx.databinding.ObservableField<java.lang.String> videoItemViewModelTitleOb = null;

        // 0x3f is the union of all six bits. When none is set, nothing is read, and every view
        // step below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The list and retatedItemBinding are read together because setAdapter needs both.
            // Only the list is registered, so a new retatedItemBinding on the same model is picked
            // up only under bits 0x1, 0x10 or 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.relatedItems
                        videoItemViewModelRelatedItems = videoItemViewModel.relatedItems;
                        // read videoItemViewModel.retatedItemBinding
                        videoItemViewModelRetatedItemBinding = videoItemViewModel.retatedItemBinding;
                    }
                    // Points slot 0's listener at the current list, or removes it when the list is
                    // null, so later changes come back as onFieldChange case 0.
                    updateRegistration(0, videoItemViewModelRelatedItems);
            }
            // showIntroCommand is a plain field, not an observable, so it is re-read only when the
            // model is set or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.showIntroCommand
                        videoItemViewModelShowIntroCommand = videoItemViewModel.showIntroCommand;
                    }
            }
            // Example: titleOb alone firing sets 0x2. Because 0x2 & 0x31, 0x30, 0x34 and 0x38 are
            // all zero, only this block and the tvTitle step run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.titleOb
                        videoItemViewModelTitleOb = videoItemViewModel.titleOb;
                    }
                    // Re-targets slot 1 at the current titleOb, or drops the listener when it is
                    // null.
                    updateRegistration(1, videoItemViewModelTitleOb);


                    if (videoItemViewModelTitleOb != null) {
                        // read videoItemViewModel.titleOb.get()
                        videoItemViewModelTitleObGet = videoItemViewModelTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.typeTitle
                        videoItemViewModelTypeTitle = videoItemViewModel.typeTitle;
                    }
                    updateRegistration(2, videoItemViewModelTypeTitle);


                    if (videoItemViewModelTypeTitle != null) {
                        // read videoItemViewModel.typeTitle.get()
                        videoItemViewModelTypeTitleGet = videoItemViewModelTypeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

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
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Binds showIntroCommand on the inner row; a null model passes a null command.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, videoItemViewModelShowIntroCommand, false, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Guarded by 0x20 alone, so the divider is applied on the first pass and after
            // invalidateAll, but not when only the model is replaced.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rylcContentGridView, LineManagers.horizontalGray(1, 0, 0));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when the list, the model or everything changes. The four trailing nulls leave
            // the adapter, item ids, view-holder factory and diff config unspecified.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcContentGridView, videoItemViewModelRetatedItemBinding, videoItemViewModelRelatedItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.video.viewmodel.ClassicVideoRelatedItemViewModel>) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // fromOb's value feeds tvIntroduce; a null model or null fromOb passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, videoItemViewModelFromObGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videoItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTitle, videoItemViewModelTypeTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItemViewModel.relatedItems
        flag 1 (0x2L): videoItemViewModel.titleOb
        flag 2 (0x4L): videoItemViewModel.typeTitle
        flag 3 (0x8L): videoItemViewModel.fromOb
        flag 4 (0x10L): videoItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
