/*
 * Keeps one broadcast list row, a LinearLayout with four TextViews, in step with a
 * LiveBroadcastItemViewModel through the androidx data binding library. Setting the view model, or
 * a change in one of its five observables, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It reads only the
 * observables whose bits are set, re-registers listeners on them, and writes the values into the
 * views. Bit 5 marks a new view model reference and bit 6 a full invalidation; every mask in
 * executeBindings includes both, so either one refreshes the whole row.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.viewmodel.LiveBroadcastItemViewModel;

/**
 * Local field ids 0 to 4 stand for tvAllTextColor, personOb, titleOb, timeOb and tipVisible, in
 * that order. The same numbering is used by onFieldChange, by the updateRegistration calls and by
 * the low five flag bits.
 */
public class LiveItemBroadcastBindingImpl extends LiveItemBroadcastBinding {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LiveItemBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 views indexed by binding
        // slot; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveItemBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable local fields this binding can listen to, one
        // for each of flag bits 0 to 4.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding marker the layout placed there, so the
        // view's tag is free once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view;
        // invalidateAll must come last, once all five view fields are assigned, because it
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces the all-ones starting value with just the
                // full-invalidation bit. Because 0x40 is in every mask of executeBindings, the
                // next pass still reads and applies everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by invalidateAll, means a call to
            // executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.liveItemViewModel; any other id leaves the binding untouched
        // and reports false. A value of another type under that id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((LiveBroadcastItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable LiveBroadcastItemViewModel LiveItemViewModel) {
        // The reference is stored before bit 5 (0x20) is set, so the rebind it schedules reads the
        // new model. A null model is accepted: the next pass clears every text and uses 0 for the
        // color and the visibility.
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // This tells listeners of the binding's own bindable property about the new model,
        // separately from the rebind request that follows.
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateRegistration in executeBindings. An
        // unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelTvAllTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelPersonOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelTipVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTvAllTextColor(androidx.databinding.ObservableInt LiveItemViewModelTvAllTextColor, int fieldId) {
        // Only BR._all, the id that ObservableInt and ObservableField report when their value is
        // set, marks bit 0. Returning true lets the base class schedule a rebind, and any other
        // field id is ignored. The four handlers below do the same for bits 1 to 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelPersonOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelPersonOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTimeOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTipVisible(androidx.databinding.ObservableInt LiveItemViewModelTipVisible, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own later pass, instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever the view model or an observable is null: 0 for the color
        // and the visibility, null for the texts.
        int liveItemViewModelTvAllTextColorGet = 0;
        androidx.databinding.ObservableInt liveItemViewModelTvAllTextColor = null;
        int liveItemViewModelTipVisibleGet = 0;
        java.lang.String liveItemViewModelPersonObGet = null;
        java.lang.String liveItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTimeOb = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelPersonOb = null;
        androidx.databinding.ObservableInt liveItemViewModelTipVisible = null;
        java.lang.String liveItemViewModelTimeObGet = null;
        com.eltevan.apps.module.live.viewmodel.LiveBroadcastItemViewModel liveItemViewModel = mLiveItemViewModel;

        // 0x7f covers all seven bits; when none is set, nothing is read here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 6, 5 and 0, so the color is reread after a full invalidation, a new
            // view model, or a change of tvAllTextColor. Example: with only titleOb changed the
            // flags are 0x4; 0x61 & 0x4 is 0, so this block is skipped, while 0x64 & 0x4 is
            // nonzero and the title is reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.tvAllTextColor
                        liveItemViewModelTvAllTextColor = liveItemViewModel.tvAllTextColor;
                    }
                    // Registering id 0 against the current observable moves the listener to it, or
                    // drops the listener when the observable is null. Changes on a previous view
                    // model's observable then no longer reach this row.
                    updateRegistration(0, liveItemViewModelTvAllTextColor);


                    if (liveItemViewModelTvAllTextColor != null) {
                        // read LiveItemViewModel.tvAllTextColor.get()
                        liveItemViewModelTvAllTextColorGet = liveItemViewModelTvAllTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.personOb
                        liveItemViewModelPersonOb = liveItemViewModel.personOb;
                    }
                    updateRegistration(1, liveItemViewModelPersonOb);


                    if (liveItemViewModelPersonOb != null) {
                        // read LiveItemViewModel.personOb.get()
                        liveItemViewModelPersonObGet = liveItemViewModelPersonOb.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.titleOb
                        liveItemViewModelTitleOb = liveItemViewModel.titleOb;
                    }
                    updateRegistration(2, liveItemViewModelTitleOb);


                    if (liveItemViewModelTitleOb != null) {
                        // read LiveItemViewModel.titleOb.get()
                        liveItemViewModelTitleObGet = liveItemViewModelTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.timeOb
                        liveItemViewModelTimeOb = liveItemViewModel.timeOb;
                    }
                    updateRegistration(3, liveItemViewModelTimeOb);


                    if (liveItemViewModelTimeOb != null) {
                        // read LiveItemViewModel.timeOb.get()
                        liveItemViewModelTimeObGet = liveItemViewModelTimeOb.get();
                    }
            }
            // tipVisible is an ObservableInt holding a View visibility constant; with no view
            // model it stays 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.tipVisible
                        liveItemViewModelTipVisible = liveItemViewModel.tipVisible;
                    }
                    updateRegistration(4, liveItemViewModelTipVisible);


                    if (liveItemViewModelTipVisible != null) {
                        // read LiveItemViewModel.tipVisible.get()
                        liveItemViewModelTipVisibleGet = liveItemViewModelTipVisible.get();
                    }
            }
        }
        // The write phase reuses the read masks, so a view is touched only when its source bit,
        // bit 5 or bit 6 was set.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(liveItemViewModelTipVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveItemViewModelTitleObGet);
        }
        // mboundView2 receives both the title text (mask 0x64) and this color; no other view in
        // the row gets tvAllTextColor.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setTextColor(liveItemViewModelTvAllTextColorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // personOb feeds mboundView3 and timeOb feeds mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveItemViewModelPersonObGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveItemViewModelTimeObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.tvAllTextColor
        flag 1 (0x2L): liveItemViewModel.personOb
        flag 2 (0x4L): liveItemViewModel.titleOb
        flag 3 (0x8L): liveItemViewModel.timeOb
        flag 4 (0x10L): liveItemViewModel.tipVisible
        flag 5 (0x20L): liveItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
