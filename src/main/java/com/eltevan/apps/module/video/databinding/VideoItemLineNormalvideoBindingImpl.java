/*
 * Binds one row of a video list to a NormalLineItemVIewModel: a cover image with a placeholder, a
 * tip label with its background, duration, count and title texts, and a click command on the inner
 * RelativeLayout. Setting the view model or a change in any of its seven observables sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask overlaps them. Bit 7 marks a new view model and bit 8 a full
 * invalidation, and every view mask includes both, so either one refreshes everything. Each pass
 * also moves the listeners onto whatever observables the current model holds.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.NormalLineItemVIewModel;

/**
 * imgTip and mLineItemViewModel are not declared here; they are inherited from the superclass,
 * which also receives rrly from the constructor.
 */
public class VideoItemLineNormalvideoBindingImpl extends VideoItemLineNormalvideoBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to place in the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id. Only rrly is listed, and it lands in slot 7
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrly, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Receives coverOb and coverPlaceHolder together through setImageUri in executeBindings.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Shows durationOb.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows countOb.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows titleOb.
     */
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings walks the view tree from root and fills an 8-slot array. Slot 7 comes from the
     * sViewsWithIds table; the other slots are handed to the private constructor.
     */
    public VideoItemLineNormalvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoItemLineNormalvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (localFieldIds 0–6) that the base class tracks
        // listeners for. bindings[5] is the imgTip TextView and bindings[7] is rrly.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been looked up, so no lookup tag
        // stays on the views.
        this.imgTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 8, so the first executeBindings pass runs every block, including ones that no
        // field change would reach.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving bit 8 (0x100) as the only bit set. Every view mask includes
     * 0x100, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.lineItemViewModel is accepted. Any other id returns false and leaves the binding
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lineItemViewModel == variableId) {
            setLineItemViewModel((NormalLineItemVIewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 7 (0x80), notifies observers of this binding and schedules a
     * rebind. The old model's observables stay registered until executeBindings re-registers slots
     * 0–6 from the new model, or unregisters them if the new model is null.
     */
    @Override
    public void setLineItemViewModel(@Nullable NormalLineItemVIewModel lineItemViewModel) {
        this.mLineItemViewModel = lineItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.lineItemViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot passed to
     * updateRegistration: slots 3 and 6 are ObservableInt and the rest are
     * ObservableField<String>. Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLineItemViewModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLineItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLineItemViewModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLineItemViewModelTipBgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeLineItemViewModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLineItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLineItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole value changing, by setting its slot's bit;
     * for example, countOb sets 0x1. Any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeLineItemViewModelCountOb(androidx.databinding.ObservableField<java.lang.String> LineItemViewModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> LineItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineItemViewModelCoverOb(androidx.databinding.ObservableField<java.lang.String> LineItemViewModelCoverOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineItemViewModelTipBgRes(androidx.databinding.ObservableInt LineItemViewModelTipBgRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineItemViewModelDurationOb(androidx.databinding.ObservableField<java.lang.String> LineItemViewModelDurationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> LineItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt LineItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A change that arrives during this pass sets
     * fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0, and those are the values the views receive when the model
        // or one of its observables is null.
        java.lang.String lineItemViewModelCountObGet = null;
        androidx.databinding.ObservableField<java.lang.String> lineItemViewModelTipOb = null;
        java.lang.String lineItemViewModelCoverOb = null;
        androidx.databinding.ObservableField<java.lang.String> lineItemViewModelCoverOb1 = null;
        java.lang.String lineItemViewModelDurationObGet = null;
        androidx.databinding.ObservableField<java.lang.String> lineItemViewModelTitleOb = null;
        java.lang.String lineItemViewModelTitleObGet = null;
        androidx.databinding.ObservableInt lineItemViewModelTipBgRes = null;
        androidx.databinding.ObservableField<java.lang.String> lineItemViewModelDurationOb = null;
        java.lang.String lineItemViewModelCountOb = null;
        com.eltevan.apps.module.video.viewmodel.NormalLineItemVIewModel lineItemViewModel = mLineItemViewModel;
        androidx.databinding.ObservableInt lineItemViewModelCoverPlaceHolder = null;
        int lineItemViewModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> lineItemViewModelCountOb1 = null;
        int lineItemViewModelTipBgResGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand lineItemViewModelItemClickCommand = null;
        java.lang.String lineItemViewModelTipObGet = null;

        // 0x1ff covers all nine bits. When none is set, no model field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 combines countOb (0x1), a new model (0x80) and full invalidation (0x100).
            // Example: after setLineItemViewModel the flags are 0x80, and 0x80 & 0x181 = 0x80, so
            // the count is read again.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (lineItemViewModel != null) {
                        // read lineItemViewModel.countOb
                        lineItemViewModelCountOb1 = lineItemViewModel.countOb;
                    }
                    // Moves slot 0's listener onto the current countOb, or drops it when the model
                    // or the field is null. After that, changes to a replaced model's field no
                    // longer reach this row.
                    updateRegistration(0, lineItemViewModelCountOb1);


                    if (lineItemViewModelCountOb1 != null) {
                        // read lineItemViewModel.countOb.get()
                        lineItemViewModelCountObGet = lineItemViewModelCountOb1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (lineItemViewModel != null) {
                        // read lineItemViewModel.tipOb
                        lineItemViewModelTipOb = lineItemViewModel.tipOb;
                    }
                    updateRegistration(1, lineItemViewModelTipOb);


                    if (lineItemViewModelTipOb != null) {
                        // read lineItemViewModel.tipOb.get()
                        lineItemViewModelTipObGet = lineItemViewModelTipOb.get();
                    }
            }
            // The cover uri and the placeholder share mask 0x1c4 because setImageUri takes both. A
            // change to either one reads and applies both again.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (lineItemViewModel != null) {
                        // read lineItemViewModel.coverOb
                        lineItemViewModelCoverOb1 = lineItemViewModel.coverOb;
                        // read lineItemViewModel.coverPlaceHolder
                        lineItemViewModelCoverPlaceHolder = lineItemViewModel.coverPlaceHolder;
                    }
                    updateRegistration(2, lineItemViewModelCoverOb1);
                    // The placeholder keeps its own slot 6 and bit 0x40, even though it shares the
                    // read block with coverOb.
                    updateRegistration(6, lineItemViewModelCoverPlaceHolder);


                    if (lineItemViewModelCoverOb1 != null) {
                        // read lineItemViewModel.coverOb.get()
                        lineItemViewModelCoverOb = lineItemViewModelCoverOb1.get();
                    }
                    if (lineItemViewModelCoverPlaceHolder != null) {
                        // read lineItemViewModel.coverPlaceHolder.get()
                        lineItemViewModelCoverPlaceHolderGet = lineItemViewModelCoverPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (lineItemViewModel != null) {
                        // read lineItemViewModel.tipBgRes
                        lineItemViewModelTipBgRes = lineItemViewModel.tipBgRes;
                    }
                    updateRegistration(3, lineItemViewModelTipBgRes);


                    if (lineItemViewModelTipBgRes != null) {
                        // read lineItemViewModel.tipBgRes.get()
                        lineItemViewModelTipBgResGet = lineItemViewModelTipBgRes.get();
                    }
            }
            // itemClickCommand is a plain field with no observable slot, so it is read only for a
            // new model or a full invalidation (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (lineItemViewModel != null) {
                        // read lineItemViewModel.itemClickCommand
                        lineItemViewModelItemClickCommand = lineItemViewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (lineItemViewModel != null) {
                        // read lineItemViewModel.durationOb
                        lineItemViewModelDurationOb = lineItemViewModel.durationOb;
                    }
                    updateRegistration(4, lineItemViewModelDurationOb);


                    if (lineItemViewModelDurationOb != null) {
                        // read lineItemViewModel.durationOb.get()
                        lineItemViewModelDurationObGet = lineItemViewModelDurationOb.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (lineItemViewModel != null) {
                        // read lineItemViewModel.titleOb
                        lineItemViewModelTitleOb = lineItemViewModel.titleOb;
                    }
                    updateRegistration(5, lineItemViewModelTitleOb);


                    if (lineItemViewModelTitleOb != null) {
                        // read lineItemViewModel.titleOb.get()
                        lineItemViewModelTitleObGet = lineItemViewModelTitleOb.get();
                    }
            }
        }
        // The view updates run after all reads and use the same masks as the reads. Example: tipOb
        // sets 0x2, which matches 0x182 but not 0x188, so imgTip's text is reset and its
        // background is not.
        if ((dirtyFlags & 0x188L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setBackgroundResource(this.imgTip, lineItemViewModelTipBgResGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgTip, lineItemViewModelTipObGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The command is attached to mboundView1, the inner RelativeLayout, and not to the
            // root LinearLayout.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, lineItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // With a null model, this receives a null uri and placeholder 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, lineItemViewModelCoverOb, lineItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lineItemViewModelDurationObGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lineItemViewModelCountObGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lineItemViewModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineItemViewModel.countOb
        flag 1 (0x2L): lineItemViewModel.tipOb
        flag 2 (0x4L): lineItemViewModel.coverOb
        flag 3 (0x8L): lineItemViewModel.tipBgRes
        flag 4 (0x10L): lineItemViewModel.durationOb
        flag 5 (0x20L): lineItemViewModel.titleOb
        flag 6 (0x40L): lineItemViewModel.coverPlaceHolder
        flag 7 (0x80L): lineItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
