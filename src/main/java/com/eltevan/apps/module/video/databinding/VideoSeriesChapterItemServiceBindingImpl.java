/*
 * Concrete binding for one chapter entry. On each rebind it sets the TextView's text and colour
 * from two observables on the item view model and binds the root's click to the model's
 * chapterClick. A dirty-flag word guarded by synchronizing on this records what changed: 0x1
 * chapter text, 0x2 colour, 0x4 model, and 0x8 a full rebind. executeBindings takes and clears the
 * flags, then refreshes only the bindings whose mask they hit. The two observables are registered
 * in slots 0 and 1 during binding, so later set() calls on them come back through onFieldChange as
 * flag bits.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.video.BR;

/**
 * One chapter number of a series; its colour marks the selected chapter and a tap switches to it.
 */
public class VideoSeriesChapterItemServiceBindingImpl extends VideoSeriesChapterItemServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public VideoSeriesChapterItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root LinearLayout at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoSeriesChapterItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for chapterText and 1 for tvColorSelectedOb, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used by executeBindings (0xc, 0xd, 0xe), so it forces all
                // three bindings.
                mDirtyFlags = 0x8L;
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, because a new model can bring a new click
            // command, text field and colour field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelChapterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelTvColorSelectedOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelChapterText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelChapterText, int fieldId) {
        // set() on these observables notifies with BR._all; returning true tells the runtime to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTvColorSelectedOb(androidx.databinding.ObservableInt ItemViewModelTvColorSelectedOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<java.lang.String> itemViewModelChapterText = null;
        java.lang.String itemViewModelChapterTextGet = null;
        androidx.databinding.ObservableInt itemViewModelTvColorSelectedOb = null;
        int itemViewModelTvColorSelectedObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelChapterClick = null;
        com.eltevan.apps.module.video.viewmodel.VideoSeriesChapterItemViewModel itemViewModel = mItemViewModel;

        // 0xf is any flag, the union of the three masks below.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc (model or full rebind only): chapterClick is a plain field with no
            // observer, so it is re-read only when the model itself changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.chapterClick
                        itemViewModelChapterClick = itemViewModel.chapterClick;
                    }
            }
            // Mask 0xd adds the text bit 0x1. Example: chapterText.set("3") sets 0x1; 0x1 & 0xd is
            // nonzero but 0x1 & 0xe is zero, so only the text is reapplied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.chapterText
                        itemViewModelChapterText = itemViewModel.chapterText;
                    }
                    // updateRegistration moves the slot 0 observer to the current field, dropping
                    // the old model's field; a null field only removes the observer.
                    updateRegistration(0, itemViewModelChapterText);

                    if (itemViewModelChapterText != null) {
                        // read itemViewModel.chapterText.get()
                        itemViewModelChapterTextGet = itemViewModelChapterText.get();
                    }
            }
            // Mask 0xe adds the colour bit 0x2, so a change of colour alone skips the text and the
            // click.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tvColorSelectedOb
                        itemViewModelTvColorSelectedOb = itemViewModel.tvColorSelectedOb;
                    }
                    updateRegistration(1, itemViewModelTvColorSelectedOb);

                    // If the model or its field is null, the colour stays at its default of 0.
                    if (itemViewModelTvColorSelectedOb != null) {
                        // read itemViewModel.tvColorSelectedOb.get()
                        itemViewModelTvColorSelectedObGet = itemViewModelTvColorSelectedOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebound only under mask 0xc, so text or colour updates leave the click listener
            // untouched.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelChapterClick, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null text (no model or no field) is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelChapterTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is applied directly as an ARGB colour int; the default 0 is the fully
            // transparent value.
            this.mboundView1.setTextColor(itemViewModelTvColorSelectedObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.chapterText
        flag 1 (0x2L): itemViewModel.tvColorSelectedOb
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
