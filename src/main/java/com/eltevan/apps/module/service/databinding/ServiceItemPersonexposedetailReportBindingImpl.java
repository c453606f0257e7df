/*
 * Binds a report item view model to a layout with a reply section and a law-pro section. The reply
 * section has a container whose visibility follows replyVisible, plus replayTime and
 * replayContentOb text views. The law-pro section has a container with visibility and a click
 * command, name and intro text views, and imgLawTip, loaded from lawProUrlOb with lawPlaceHolder.
 * The eight observables sit in listener slots 0–7, each with its own bit in mDirtyFlags. Replacing
 * the view model sets 0x100 and full invalidation sets 0x200. executeBindings copies and clears
 * the bits, re-reads and re-registers only the matching observables, then updates only the
 * matching views; imgHead and imgTip receive no values here.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceItemPersonexposedetailReportBindingImpl extends ServiceItemPersonexposedetailReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go after the bound views, at indexes 8 and 9
     * of the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgHead, 8);
        sViewsWithIds.put(R.id.imgTip, 9);
    }
    /**
     * Bound views named by their index in the mapped array. Index 5 is imgLawTip, held by the
     * superclass, so there is no mboundView5.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;

    public ServiceItemPersonexposedetailReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0–7 for views that carry expressions, 8 and 9 for imgHead and imgTip from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ServiceItemPersonexposedetailReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the cases in onFieldChange and the ids
        // given to updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        // Only imgLawTip among the image views has its tag cleared. imgHead and imgTip were
        // reached through their ids in sViewsWithIds.
        this.imgLawTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x200, so the first pass
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidate bit and appears in every mask tested in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model or invalidate bit, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // serviceItemViewModel is the only variable of this layout. Other ids return false, so the
        // caller knows nothing was applied.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.PersonExposeReportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.PersonExposeReportItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // 0x100 is in every mask. A new view model, even null, therefore re-reads all nine
            // fields, re-registers all eight observables and rewrites every bound view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Slots 3, 5 and 7
        // hold ObservableInt values; the rest hold String fields. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelReplayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelLawProUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelLawProIntroOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelReplyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelReplayContentOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeServiceItemViewModelLawProVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeServiceItemViewModelLawProNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeServiceItemViewModelLawPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelReplayTime(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelReplayTime, int fieldId) {
        // Only a whole-object notification marks the bit. Any other property id returns false and
        // schedules nothing. The same holds for every handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is always tested together with lawPlaceHolder's 0x80 in mask 0x382. A change to
     * either one reloads imgLawTip with both current values.
     */
    private boolean onChangeServiceItemViewModelLawProUrlOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelLawProUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelLawProIntroOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelLawProIntroOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelReplyVisible(androidx.databinding.ObservableInt ServiceItemViewModelReplyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelReplayContentOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelReplayContentOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelLawProVisible(androidx.databinding.ObservableInt ServiceItemViewModelLawProVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelLawProNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelLawProNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, the highest per-observable bit below the view-model bit 0x100.
     */
    private boolean onChangeServiceItemViewModelLawPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelLawPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.PersonExposeReportItemViewModel serviceItemViewModel = mServiceItemViewModel;
        java.lang.String serviceItemViewModelReplayTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelReplayTime = null;
        java.lang.String serviceItemViewModelLawProUrlObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelLawProUrlOb = null;
        int serviceItemViewModelLawPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelLawProIntroOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelReplyVisible = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelReplayContentOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelLawProVisible = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelLawProNameOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelLawPlaceHolder = null;
        int serviceItemViewModelReplyVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelLawProClickCommand = null;
        java.lang.String serviceItemViewModelLawProIntroObGet = null;
        int serviceItemViewModelLawProVisibleGet = 0;
        java.lang.String serviceItemViewModelLawProNameObGet = null;
        java.lang.String serviceItemViewModelReplayContentObGet = null;

        // 0x3ff covers all ten bits, so any dirty bit leads to reading the view model's fields.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // With a null view model, every observable below stays null. Strings then stay
                // null and ints stay 0, and those values are still written to the views.
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.replayTime
                    serviceItemViewModelReplayTime = serviceItemViewModel.replayTime;
                    // read serviceItemViewModel.lawProUrlOb
                    serviceItemViewModelLawProUrlOb = serviceItemViewModel.lawProUrlOb;
                    // read serviceItemViewModel.lawPlaceHolder
                    serviceItemViewModelLawPlaceHolder = serviceItemViewModel.lawPlaceHolder;
                    // read serviceItemViewModel.lawProClickCommand
                    serviceItemViewModelLawProClickCommand = serviceItemViewModel.lawProClickCommand;
                    // read serviceItemViewModel.lawProIntroOb
                    serviceItemViewModelLawProIntroOb = serviceItemViewModel.lawProIntroOb;
                    // read serviceItemViewModel.replyVisible
                    serviceItemViewModelReplyVisible = serviceItemViewModel.replyVisible;
                    // read serviceItemViewModel.replayContentOb
                    serviceItemViewModelReplayContentOb = serviceItemViewModel.replayContentOb;
                    // read serviceItemViewModel.lawProVisible
                    serviceItemViewModelLawProVisible = serviceItemViewModel.lawProVisible;
                    // read serviceItemViewModel.lawProNameOb
                    serviceItemViewModelLawProNameOb = serviceItemViewModel.lawProNameOb;
                }
            // Each block's mask is one observable's bit plus 0x300, the view-model and invalidate
            // bits. Here 0x301 adds replayTime's 0x1.
            if ((dirtyFlags & 0x301L) != 0) {


                    updateRegistration(0, serviceItemViewModelReplayTime);


                if (serviceItemViewModelReplayTime != null) {
                    // read serviceItemViewModel.replayTime.get()
                    serviceItemViewModelReplayTimeGet = serviceItemViewModelReplayTime.get();
                }
            }
            // Example: dirty 0x80 from a lawPlaceHolder change passes 0x382, so lawProUrlOb and
            // lawPlaceHolder are both re-read and imgLawTip is reloaded. 0x80 is in no other mask,
            // so every other block and view is skipped.
            if ((dirtyFlags & 0x382L) != 0) {


                    updateRegistration(1, serviceItemViewModelLawProUrlOb);
                    // Slot 7 is registered here rather than in a block of its own, because its
                    // value is used only alongside the URL.
                    updateRegistration(7, serviceItemViewModelLawPlaceHolder);


                if (serviceItemViewModelLawProUrlOb != null) {
                    // read serviceItemViewModel.lawProUrlOb.get()
                    serviceItemViewModelLawProUrlObGet = serviceItemViewModelLawProUrlOb.get();
                }
                if (serviceItemViewModelLawPlaceHolder != null) {
                    // read serviceItemViewModel.lawPlaceHolder.get()
                    serviceItemViewModelLawPlaceHolderGet = serviceItemViewModelLawPlaceHolder.get();
                }
            }
            // 0x304 adds lawProIntroOb's bit 0x4. Only mboundView7's text depends on it.
            if ((dirtyFlags & 0x304L) != 0) {


                    updateRegistration(2, serviceItemViewModelLawProIntroOb);


                if (serviceItemViewModelLawProIntroOb != null) {
                    // read serviceItemViewModel.lawProIntroOb.get()
                    serviceItemViewModelLawProIntroObGet = serviceItemViewModelLawProIntroOb.get();
                }
            }
            // Example: dirty 0x8 from replyVisible matches only 0x308 and 0x3ff, so the only view
            // written is mboundView1's visibility.
            if ((dirtyFlags & 0x308L) != 0) {


                    updateRegistration(3, serviceItemViewModelReplyVisible);


                if (serviceItemViewModelReplyVisible != null) {
                    // read serviceItemViewModel.replyVisible.get()
                    serviceItemViewModelReplyVisibleGet = serviceItemViewModelReplyVisible.get();
                }
            }
            // 0x310 adds replayContentOb's bit 0x10. It drives mboundView3's text.
            if ((dirtyFlags & 0x310L) != 0) {


                    updateRegistration(4, serviceItemViewModelReplayContentOb);


                if (serviceItemViewModelReplayContentOb != null) {
                    // read serviceItemViewModel.replayContentOb.get()
                    serviceItemViewModelReplayContentObGet = serviceItemViewModelReplayContentOb.get();
                }
            }
            // 0x320 adds lawProVisible's bit 0x20. It drives mboundView4's visibility.
            if ((dirtyFlags & 0x320L) != 0) {


                    updateRegistration(5, serviceItemViewModelLawProVisible);


                if (serviceItemViewModelLawProVisible != null) {
                    // read serviceItemViewModel.lawProVisible.get()
                    serviceItemViewModelLawProVisibleGet = serviceItemViewModelLawProVisible.get();
                }
            }
            // 0x340 adds lawProNameOb's bit 0x40. It drives mboundView6's text.
            if ((dirtyFlags & 0x340L) != 0) {


                    updateRegistration(6, serviceItemViewModelLawProNameOb);


                if (serviceItemViewModelLawProNameOb != null) {
                    // read serviceItemViewModel.lawProNameOb.get()
                    serviceItemViewModelLawProNameObGet = serviceItemViewModelLawProNameOb.get();
                }
            }
        }
        // Uses the same mask as the read block, so the image is never reloaded with a stale URL or
        // placeholder.
        if ((dirtyFlags & 0x382L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgLawTip, serviceItemViewModelLawProUrlObGet, serviceItemViewModelLawPlaceHolderGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The int goes straight to setVisibility, so replyVisible must hold a View visibility
            // constant. With no view model it is 0, which is View.VISIBLE.
            this.mboundView1.setVisibility(serviceItemViewModelReplyVisibleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // With no view model, or a replayTime holding null, the text argument is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelReplayTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemViewModelReplayContentObGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // lawProVisible is passed straight through like replyVisible. mboundView4 also
            // receives the click command below.
            this.mboundView4.setVisibility(serviceItemViewModelLawProVisibleGet);
        }
        // lawProClickCommand is a plain field, not an observable. It is rebound only when the view
        // model is replaced or everything is invalidated (0x300).
        if ((dirtyFlags & 0x300L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, serviceItemViewModelLawProClickCommand, false, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, serviceItemViewModelLawProNameObGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serviceItemViewModelLawProIntroObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.replayTime
        flag 1 (0x2L): serviceItemViewModel.lawProUrlOb
        flag 2 (0x4L): serviceItemViewModel.lawProIntroOb
        flag 3 (0x8L): serviceItemViewModel.replyVisible
        flag 4 (0x10L): serviceItemViewModel.replayContentOb
        flag 5 (0x20L): serviceItemViewModel.lawProVisible
        flag 6 (0x40L): serviceItemViewModel.lawProNameOb
        flag 7 (0x80L): serviceItemViewModel.lawPlaceHolder
        flag 8 (0x100L): serviceItemViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
