/*
 * Binds one column-detail list row to a LiveColumnDetailItemViewModel: a click command on the row,
 * a cover image with a placeholder, and three texts for title, description and announcer. Each of
 * the model's five observables owns a dirty bit (0x1 to 0x10), the model reference owns 0x20, and
 * invalidateAll owns 0x40. setLiveItemViewModel and onFieldChange only set bits and ask for a
 * rebind. executeBindings later takes the bits, rereads just the observables whose mask is hit,
 * re-registers listeners on them and writes the matching views. The methods read and update
 * mDirtyFlags only under synchronized(this).
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

public class LiveItemColumnDetailBindingImpl extends LiveItemColumnDetailBinding  {

    /**
     * With no included layouts and no id map, mapBindings locates the five views through their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LiveItemColumnDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array. Slot 0 is the LinearLayout that takes the click, slot 1
        // is the image, slots 2 and 3 go to the parent's TextViews, and slot 4 is the announcer
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveItemColumnDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the count of observable local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find the views during mapping, so each bound view's tag is
        // reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvTip.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set. With no model, every text becomes null and the placeholder is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone hits every mask used in executeBindings
                // (0x61, 0x62, 0x74, 0x68, 0x60), so any pending field bits are already covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value that exists
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.liveItemViewModel is accepted; any other id returns false and changes nothing.
        // An object of the wrong type for that id fails at the cast.
        boolean variableSet = true;
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveColumnDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveColumnDetailItemViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so swapping the model rereads all five
            // observables and the click command. updateRegistration then moves the listeners onto
            // the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so the case
        // numbers must match it: 0 decOb, 1 announcerOb, 2 coverPlaceHolder, 3 titleOb, 4
        // imgCoverOb. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelDecOb((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelAnnouncerOb((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelTitleOb((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelImgCoverOb((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelDecOb(androidx.databinding.ObservableField<String> LiveItemViewModelDecOb, int fieldId) {
        // Only whole-value notifications (BR._all, which ObservableField.set and ObservableInt.set
        // send) mark the row dirty. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelAnnouncerOb(androidx.databinding.ObservableField<String> LiveItemViewModelAnnouncerOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt LiveItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleOb(androidx.databinding.ObservableField<String> LiveItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelImgCoverOb(androidx.databinding.ObservableField<String> LiveItemViewModelImgCoverOb, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being written therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null or 0. A null model or observable therefore clears the text,
        // passes a 0 placeholder and gives the click adapter a null command.
        java.lang.String liveItemViewModelDecObGet = null;
        java.lang.String liveItemViewModelAnnouncerObGet = null;
        com.eltevan.apps.module.live.viewmodel.LiveColumnDetailItemViewModel liveItemViewModel = mLiveItemViewModel;
        int liveItemViewModelCoverPlaceHolderGet = 0;
        java.lang.String liveItemViewModelImgCoverObGet = null;
        androidx.databinding.ObservableInt liveItemViewModelCoverPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelAnnouncerOb = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelImgCoverOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelDecOb = null;
        java.lang.String liveItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleOb = null;

        // 0x7f covers all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the decOb bit 0x1 plus the model bit 0x20 plus full invalidation 0x40. For
            // example, a titleOb change sets only 0x8, so this block and the tvTip write are both
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.decOb
                        liveItemViewModelDecOb = liveItemViewModel.decOb;
                    }
                    // Points local id 0 at the current decOb, so its later changes reach
                    // onFieldChange case 0. When the observable or model is null, the old listener
                    // is dropped.
                    updateRegistration(0, liveItemViewModelDecOb);


                    if (liveItemViewModelDecOb != null) {
                        // read liveItemViewModel.decOb.get()
                        liveItemViewModelDecObGet = liveItemViewModelDecOb.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.announcerOb
                        liveItemViewModelAnnouncerOb = liveItemViewModel.announcerOb;
                    }
                    updateRegistration(1, liveItemViewModelAnnouncerOb);


                    if (liveItemViewModelAnnouncerOb != null) {
                        // read liveItemViewModel.announcerOb.get()
                        liveItemViewModelAnnouncerObGet = liveItemViewModelAnnouncerOb.get();
                    }
            }
            // Cover URL and placeholder share one mask, 0x74 = 0x4 | 0x10 | 0x20 | 0x40, because
            // setImageUri takes both; a change to either one rereads both.
            if ((dirtyFlags & 0x74L) != 0) {


                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.coverPlaceHolder
                        liveItemViewModelCoverPlaceHolder = liveItemViewModel.coverPlaceHolder;
                        // read liveItemViewModel.imgCoverOb
                        liveItemViewModelImgCoverOb = liveItemViewModel.imgCoverOb;
                    }
                    updateRegistration(2, liveItemViewModelCoverPlaceHolder);
                    updateRegistration(4, liveItemViewModelImgCoverOb);


                    if (liveItemViewModelCoverPlaceHolder != null) {
                        // read liveItemViewModel.coverPlaceHolder.get()
                        liveItemViewModelCoverPlaceHolderGet = liveItemViewModelCoverPlaceHolder.get();
                    }
                    if (liveItemViewModelImgCoverOb != null) {
                        // read liveItemViewModel.imgCoverOb.get()
                        liveItemViewModelImgCoverObGet = liveItemViewModelImgCoverOb.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.titleOb
                        liveItemViewModelTitleOb = liveItemViewModel.titleOb;
                    }
                    updateRegistration(3, liveItemViewModelTitleOb);


                    if (liveItemViewModelTitleOb != null) {
                        // read liveItemViewModel.titleOb.get()
                        liveItemViewModelTitleObGet = liveItemViewModelTitleOb.get();
                    }
            }
                // The click command is read as a plain field, so only a model swap or a full
                // invalidation (0x60) rereads it.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (liveItemViewModel != null) {
                            // read liveItemViewModel.itemClickCommand
                            liveItemViewModelItemClickCommand = liveItemViewModel.itemClickCommand;
                        }
                }
        }
        // Views are written after all reads, each under the same mask that guarded its reads, so a
        // view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x60L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Example: setting a new URL on imgCoverOb sets 0x10. Since 0x10 & 0x74 is nonzero,
            // the image is rebound with the current placeholder. Since 0x10 & 0x61, 0x62, 0x68 and
            // 0x60 are all zero, the texts and the click are left alone.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, liveItemViewModelImgCoverObGet, liveItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveItemViewModelAnnouncerObGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, liveItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, liveItemViewModelDecObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.decOb
        flag 1 (0x2L): liveItemViewModel.announcerOb
        flag 2 (0x4L): liveItemViewModel.coverPlaceHolder
        flag 3 (0x8L): liveItemViewModel.titleOb
        flag 4 (0x10L): liveItemViewModel.imgCoverOb
        flag 5 (0x20L): liveItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
