/*
 * Binds a grid video item to a NormalGridItemViewModel: a cover image with placeholder, duration,
 * count and title texts, and a click command on the outer LinearLayout. Five observables on the
 * model are watched in slots 0 to 4. A change in one ORs a bit from 0x1 to 0x10 into mDirtyFlags,
 * setting the model ORs 0x20, and invalidateAll sets 0x40. executeBindings takes and clears the
 * bits and refreshes only views whose masks they hit. Every mask contains 0x20 and 0x40, so a new
 * model or a full refresh updates all views.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

public class VideoItemGridNormalvideoBindingImpl extends VideoItemGridNormalvideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.rrly to slot 5, so mapBindings also captures that RelativeLayout for the base
     * class field, though nothing here binds it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrly, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public VideoItemGridNormalvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are the bound views, and 5 is rrly found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoItemGridNormalvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observables registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag has served to locate its view in mapBindings and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x40, which every mask contains, so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is kept; it alone makes executeBindings re-read every value.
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
        // Returns true only for BR.girdItemVideModel; other ids return false, and a value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        if (BR.girdItemVideModel == variableId) {
            setGirdItemVideModel((com.eltevan.apps.module.video.viewmodel.NormalGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGirdItemVideModel(@Nullable com.eltevan.apps.module.video.viewmodel.NormalGridItemViewModel GirdItemVideModel) {
        // Bit 0x20 is in every mask, including the click step's 0x60. itemClickCommand is read
        // straight from the model, so it is re-bound only here or on a full refresh.
        this.mGirdItemVideModel = GirdItemVideModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.girdItemVideModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 titleOb, 1 coverPlaceHolder (an ObservableInt), 2 durationOb, 3 coverOb, 4
        // countOb. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGirdItemVideModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGirdItemVideModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGirdItemVideModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGirdItemVideModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGirdItemVideModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for a whole-object change (BR._all) and returns true so a
     * rebind follows; other property ids are ignored.
     */
    private boolean onChangeGirdItemVideModelTitleOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares the cover image step with coverOb's 0x8.
     */
    private boolean onChangeGirdItemVideModelCoverPlaceHolder(androidx.databinding.ObservableInt GirdItemVideModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelDurationOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelDurationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelCoverOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelCoverOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirdItemVideModelCountOb(androidx.databinding.ObservableField<java.lang.String> GirdItemVideModelCountOb, int fieldId) {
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
        // Copies and zeroes the flags in one locked step, so changes arriving mid-pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt girdItemVideModelCoverPlaceHolder = null;
        java.lang.String girdItemVideModelCountObGet = null;
        java.lang.String girdItemVideModelCoverObGet = null;
        // Stays 0 when the model or its coverPlaceHolder is null, and that 0 is what setImageUri
        // receives.
        int girdItemVideModelCoverPlaceHolderGet = 0;
        java.lang.String girdItemVideModelDurationObGet = null;
        java.lang.String girdItemVideModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelCoverOb = null;
        com.eltevan.apps.module.video.viewmodel.NormalGridItemViewModel girdItemVideModel = mGirdItemVideModel;
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelDurationOb = null;
        androidx.databinding.ObservableField<java.lang.String> girdItemVideModelTitleOb = null;

        // 0x7f covers all seven bits; with none set, no view step below runs either.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (girdItemVideModel != null) {
                        // read girdItemVideModel.titleOb
                        girdItemVideModelTitleOb = girdItemVideModel.titleOb;
                    }
                    updateRegistration(0, girdItemVideModelTitleOb);


                    if (girdItemVideModelTitleOb != null) {
                        // read girdItemVideModel.titleOb.get()
                        girdItemVideModelTitleObGet = girdItemVideModelTitleOb.get();
                    }
            }
            // Mask 0x6a joins bits 0x2 and 0x8. Example: coverPlaceHolder changing sets 0x2, and
            // 0x2 & 0x6a is nonzero, so both cover values are re-read and setImageUri gets a
            // matching pair. Since 0x2 & 0x61, 0x64 and 0x70 are zero, the texts are left alone.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (girdItemVideModel != null) {
                        // read girdItemVideModel.coverPlaceHolder
                        girdItemVideModelCoverPlaceHolder = girdItemVideModel.coverPlaceHolder;
                        // read girdItemVideModel.coverOb
                        girdItemVideModelCoverOb = girdItemVideModel.coverOb;
                    }
                    // Re-targets slots 1 and 3 at the current observables; a null observable drops
                    // its listener.
                    updateRegistration(1, girdItemVideModelCoverPlaceHolder);
                    updateRegistration(3, girdItemVideModelCoverOb);


                    if (girdItemVideModelCoverPlaceHolder != null) {
                        // read girdItemVideModel.coverPlaceHolder.get()
                        girdItemVideModelCoverPlaceHolderGet = girdItemVideModelCoverPlaceHolder.get();
                    }
                    if (girdItemVideModelCoverOb != null) {
                        // read girdItemVideModel.coverOb.get()
                        girdItemVideModelCoverObGet = girdItemVideModelCoverOb.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (girdItemVideModel != null) {
                        // read girdItemVideModel.durationOb
                        girdItemVideModelDurationOb = girdItemVideModel.durationOb;
                    }
                    updateRegistration(2, girdItemVideModelDurationOb);


                    if (girdItemVideModelDurationOb != null) {
                        // read girdItemVideModel.durationOb.get()
                        girdItemVideModelDurationObGet = girdItemVideModelDurationOb.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (girdItemVideModel != null) {
                        // read girdItemVideModel.countOb
                        girdItemVideModelCountOb = girdItemVideModel.countOb;
                    }
                    updateRegistration(4, girdItemVideModelCountOb);


                    if (girdItemVideModelCountOb != null) {
                        // read girdItemVideModel.countOb.get()
                        girdItemVideModelCountObGet = girdItemVideModelCountOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The command is read inline from the model rather than from an observable, and a null
            // model passes null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, girdItemVideModel != null ? girdItemVideModel.itemClickCommand : null, false, false);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Gets the cover uri and the placeholder together; a null model passes null and 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, girdItemVideModelCoverObGet, girdItemVideModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Text mapping: durationOb goes to mboundView2, countOb to mboundView3 and titleOb to
            // mboundView4, each under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, girdItemVideModelDurationObGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, girdItemVideModelCountObGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, girdItemVideModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): girdItemVideModel.titleOb
        flag 1 (0x2L): girdItemVideModel.coverPlaceHolder
        flag 2 (0x4L): girdItemVideModel.durationOb
        flag 3 (0x8L): girdItemVideModel.coverOb
        flag 4 (0x10L): girdItemVideModel.countOb
        flag 5 (0x20L): girdItemVideModel
        flag 6 (0x40L): null
    flag mapping end*/
}
