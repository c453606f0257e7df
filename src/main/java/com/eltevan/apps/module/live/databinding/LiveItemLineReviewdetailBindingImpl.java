/*
 * Binds one LiveRelatedItemView view model to a list-item layout that shows a cover image, a
 * duration, a play count and a title, with a click command on an inner RelativeLayout. Setting the
 * view model, or a change reported by one of its five observable fields, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings takes and clears those bits, re-reads only the field
 * groups whose bits are set, moves the change listeners onto the current observables, and writes
 * the values into the views. Bit 0x20 marks a new view model and bit 0x40 a full refresh; every
 * group mask contains both, so either one refreshes all views.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

public class LiveItemLineReviewdetailBindingImpl extends LiveItemLineReviewdetailBinding  {

    //
    // Included Layouts
    //
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    //
    // Specific Views.
    //
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get fixed slots after the bound views
        // (0–5): rrly goes in slot 6 and llyt_tip in slot 7, and the private constructor passes
        // both to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrly, 6);
        sViewsWithIds.put(R.id.llyt_tip, 7);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView0;

    //
    // Dirty Flags
    //
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an 8-slot array (six bound views plus the two
     * id-mapped views) before the private constructor casts the entries.
     */
    public LiveItemLineReviewdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 8, sIncludes, sViewsWithIds));;
    }

    private LiveItemLineReviewdetailBindingImpl(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, ids 0–4, matching the ids
        // used by updateRegistration and onFieldChange.
        super(root, view, 5,
                (android.widget.LinearLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[6]
        );
        // initialize components
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);

        // setRootTag ties the root view to this binding; invalidateAll then queues the first full
        // pass, which fills every view even before a view model is set.
        setRootTag(view);
        invalidateAll();
    }

    // 播放数
    private final TextView mboundView4;
    // 时长
    private final TextView mboundView3;
    // 标题
    private final TextView mboundView5;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial -1; 0x40 alone is enough
                // because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // requestRebind queues executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a field change, a new view
            // model or a full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the liveItemViewModel id is accepted; any other id returns false and nothing
        // changes. A value of the wrong class under that id fails the cast with
        // ClassCastException.
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView LiveItemViewModel) {
        // The field is written before the 0x20 bit is set, so the queued pass reads the new model.
        // Null is allowed: every read below then yields null, or 0 for the placeholder, and those
        // values reach the views.
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding's own liveItemViewModel property are told that it changed.
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 coverOb, 1
        // countOb, 2 coverPlaceHolder, 3 durationOb, 4 titleOb. A true result tells the base class
        // to queue a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelCoverOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelCoverOb, int fieldId) {
        // Only a change reported with BR._all marks the cover bit (0x1). Any other fieldId is
        // ignored and returns false, so no rebind is queued.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelCountOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelCountOb, int fieldId) {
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
    private boolean onChangeLiveItemViewModelDurationOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelDurationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleOb, int fieldId) {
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
        // The flags are copied and zeroed under the same lock the setters use. Changes that arrive
        // during this pass then set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelCoverOb = null;
        java.lang.String liveItemViewModelCoverObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelItemClickCommand = null;
        com.eltevan.apps.module.live.viewmodel.LiveRelatedItemView liveItemViewModel = mLiveItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelCountOb = null;
        androidx.databinding.ObservableInt liveItemViewModelCoverPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelDurationOb = null;
        java.lang.String liveItemViewModelCountObGet = null;
        int liveItemViewModelCoverPlaceHolderGet = 0;
        java.lang.String liveItemViewModelDurationObGet = null;
        java.lang.String liveItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleOb = null;

        // 0x7f covers all seven flag bits. When none are set, nothing is read; the apply blocks
        // below test the same snapshot and are skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Cover group mask 0x65 = 0x40|0x20|0x4|0x1. The URL and the placeholder are read
            // together because setImageUri needs both. Example: a coverPlaceHolder change sets
            // 0x4, and 0x4 & 0x65 is nonzero, so the image is rebound; 0x4 & 0x62 is 0, so the
            // count text is left alone.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.coverOb
                        liveItemViewModelCoverOb = liveItemViewModel.coverOb;
                        // read LiveItemViewModel.coverPlaceHolder
                        liveItemViewModelCoverPlaceHolder = liveItemViewModel.coverPlaceHolder;
                    }
                    // updateRegistration points slot 0 (and slot 2 below) at the current
                    // observable, or drops the listener when it is null. This way an observable
                    // from a replaced view model no longer triggers rebinds.
                    updateRegistration(0, liveItemViewModelCoverOb);
                    updateRegistration(2, liveItemViewModelCoverPlaceHolder);


                    if (liveItemViewModelCoverOb != null) {
                        // read LiveItemViewModel.coverOb.get()
                        liveItemViewModelCoverObGet = liveItemViewModelCoverOb.get();
                    }
                    if (liveItemViewModelCoverPlaceHolder != null) {
                        // read LiveItemViewModel.coverPlaceHolder.get()
                        liveItemViewModelCoverPlaceHolderGet = liveItemViewModelCoverPlaceHolder.get();
                    }
            }
            // Count group: 0x62 = 0x40|0x20|0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.countOb
                        liveItemViewModelCountOb = liveItemViewModel.countOb;
                    }
                    updateRegistration(1, liveItemViewModelCountOb);


                    if (liveItemViewModelCountOb != null) {
                        // read LiveItemViewModel.countOb.get()
                        liveItemViewModelCountObGet = liveItemViewModelCountOb.get();
                    }
            }
            // Duration group: 0x68 = 0x40|0x20|0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.durationOb
                        liveItemViewModelDurationOb = liveItemViewModel.durationOb;
                    }
                    updateRegistration(3, liveItemViewModelDurationOb);


                    if (liveItemViewModelDurationOb != null) {
                        // read LiveItemViewModel.durationOb.get()
                        liveItemViewModelDurationObGet = liveItemViewModelDurationOb.get();
                    }
            }
            // Title group: 0x70 = 0x40|0x20|0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.titleOb
                        liveItemViewModelTitleOb = liveItemViewModel.titleOb;
                    }
                    updateRegistration(4, liveItemViewModelTitleOb);


                    if (liveItemViewModelTitleOb != null) {
                        // read LiveItemViewModel.titleOb.get()
                        liveItemViewModelTitleObGet = liveItemViewModelTitleOb.get();
                    }
            }
            // itemClickCommand is a plain field with no listener, so only a new view model (0x20)
            // or a full refresh (0x40) rebinds it; changing the field in place is not picked up.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.itemClickCommand
                        liveItemViewModelItemClickCommand = liveItemViewModel.itemClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The command goes on the inner RelativeLayout (mboundView1), not on the root
            // LinearLayout. With a null view model, a null command is passed.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, liveItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The same 0x65 mask guards the read and the write, so the URL and placeholder values
            // here were read in this pass.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, liveItemViewModelCoverObGet, liveItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Each text write uses the same mask as its read group: duration 0x68 here, count 0x62
            // and title 0x70 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveItemViewModelDurationObGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveItemViewModelCountObGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, liveItemViewModelTitleObGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.coverOb
        flag 1 (0x2L): liveItemViewModel.countOb
        flag 2 (0x4L): liveItemViewModel.coverPlaceHolder
        flag 3 (0x8L): liveItemViewModel.durationOb
        flag 4 (0x10L): liveItemViewModel.titleOb
        flag 5 (0x20L): liveItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
