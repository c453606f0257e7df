/*
 * Pushes a ShortVideoItemViewModel into the cell's five views: the root takes the item click
 * command, the image shows the cover URL with its placeholder, and three text views show title,
 * duration and view count. Setting the model or a change in any of its five observable fields sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and rereads and rewrites only the values whose masks match. Bits 0x1 to 0x10 stand for the
 * observables in registration slots 0 to 4, 0x20 for the model itself and 0x40 for full
 * invalidation, so every mask includes 0x60.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.video.BR;

/**
 * One short video cell: cover, title, duration and view count. A tap opens the swipe player.
 */
public class VideoItemShortvideoBindingImpl extends VideoItemShortvideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN is bindings[N] from mapBindings: 0 the root that takes the click, 1 the
     * cover image, 2 the title, 3 the duration, 4 the view count.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public VideoItemShortvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views; the count must match the
        // number of bound views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoItemShortvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used with updateRegistration, ids 0 to 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tagging the root with this binding lets a later bind on the same view return this
        // instance instead of building another.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone already matches every mask in
                // executeBindings, so the other bits would add nothing.
                mDirtyFlags = 0x40L;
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
        // Only the itemVideModel id belongs to this layout; any other id returns false so the
        // caller can tell the variable was not applied, and a value of the wrong type fails the
        // cast.
        if (BR.itemVideModel == variableId) {
            setItemVideModel((com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVideModel(@Nullable com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel ItemVideModel) {
        this.mItemVideModel = ItemVideModel;
        synchronized(this) {
            // Bit 0x20 makes every per-value block reread from the new model and re-register its
            // observables, moving the listeners off the old model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's itemVideModel property are told at once; the views change
        // later, when the scheduled rebind runs.
        notifyPropertyChanged(BR.itemVideModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 cover, 1 placeholder, 2 title, 3
        // duration, 4 count. A true result makes the base class request a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVideModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemVideModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemVideModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemVideModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemVideModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVideModelCoverOb(androidx.databinding.ObservableField<java.lang.String> ItemVideModelCoverOb, int fieldId) {
        // Only the fieldId BR._all marks the cover bit and returns true; any other id causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideModelCoverPlaceHolder(androidx.databinding.ObservableInt ItemVideModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ItemVideModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideModelDurationOb(androidx.databinding.ObservableField<java.lang.String> ItemVideModelDurationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideModelCountOb(androidx.databinding.ObservableField<java.lang.String> ItemVideModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while the views are being set
        // raises a new bit and schedules another pass instead of being wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemVideModelCoverOb = null;
        java.lang.String itemVideModelCoverObGet = null;
        androidx.databinding.ObservableInt itemVideModelCoverPlaceHolder = null;
        int itemVideModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemVideModelTitleOb = null;
        java.lang.String itemVideModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemVideModelDurationOb = null;
        java.lang.String itemVideModelDurationObGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemVideModelCountOb = null;
        java.lang.String itemVideModelCountObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemVideModelItemCommand = null;
        com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel itemVideModel = mItemVideModel;

        if ((dirtyFlags & 0x7fL) != 0) {

            // itemCommand is a plain field, not an observable, so it is read only when the model
            // changes or on full invalidation (mask 0x60); a new command assigned on the same
            // model is not seen until then.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (itemVideModel != null) {
                        // read itemVideModel.itemCommand
                        itemVideModelItemCommand = itemVideModel.itemCommand;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemVideModel != null) {
                        // read itemVideModel.coverOb
                        itemVideModelCoverOb = itemVideModel.coverOb;
                    }
                    // Registering even when the field is null drops the listener on the previous
                    // model's cover field; afterwards the current field's changes arrive in
                    // onFieldChange as case 0.
                    updateRegistration(0, itemVideModelCoverOb);

                    if (itemVideModelCoverOb != null) {
                        // read itemVideModel.coverOb.get()
                        itemVideModelCoverObGet = itemVideModelCoverOb.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemVideModel != null) {
                        // read itemVideModel.coverPlaceHolder
                        itemVideModelCoverPlaceHolder = itemVideModel.coverPlaceHolder;
                    }
                    updateRegistration(1, itemVideModelCoverPlaceHolder);

                    if (itemVideModelCoverPlaceHolder != null) {
                        // read itemVideModel.coverPlaceHolder.get()
                        itemVideModelCoverPlaceHolderGet = itemVideModelCoverPlaceHolder.get();
                    }
            }
            // Example: titleOb.set(...) sets 0x4; 0x4 & 0x64 is nonzero here, while 0x60, 0x61,
            // 0x62, 0x68 and 0x70 all give 0, so only the title is reread and only mboundView2 is
            // rewritten below.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (itemVideModel != null) {
                        // read itemVideModel.titleOb
                        itemVideModelTitleOb = itemVideModel.titleOb;
                    }
                    updateRegistration(2, itemVideModelTitleOb);

                    if (itemVideModelTitleOb != null) {
                        // read itemVideModel.titleOb.get()
                        itemVideModelTitleObGet = itemVideModelTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemVideModel != null) {
                        // read itemVideModel.durationOb
                        itemVideModelDurationOb = itemVideModel.durationOb;
                    }
                    updateRegistration(3, itemVideModelDurationOb);

                    if (itemVideModelDurationOb != null) {
                        // read itemVideModel.durationOb.get()
                        itemVideModelDurationObGet = itemVideModelDurationOb.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (itemVideModel != null) {
                        // read itemVideModel.countOb
                        itemVideModelCountOb = itemVideModel.countOb;
                    }
                    updateRegistration(4, itemVideModelCountOb);

                    if (itemVideModelCountOb != null) {
                        // read itemVideModel.countOb.get()
                        itemVideModelCountObGet = itemVideModelCountOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The click binding runs under the same 0x60 mask that read itemCommand above; with no
            // model the command passed is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemVideModelItemCommand, false, false);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The adapter takes URL and placeholder together, so its mask 0x63 joins the cover and
            // placeholder bits with the model bits.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemVideModelCoverObGet, itemVideModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemVideModelTitleObGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemVideModelDurationObGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemVideModelCountObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVideModel.coverOb
        flag 1 (0x2L): itemVideModel.coverPlaceHolder
        flag 2 (0x4L): itemVideModel.titleOb
        flag 3 (0x8L): itemVideModel.durationOb
        flag 4 (0x10L): itemVideModel.countOb
        flag 5 (0x20L): itemVideModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
