/*
 * Keeps the tip text view of the empty-state news item in step with CommunityEmptyViewModel.tipOb.
 * Bit 0 marks a change to tipOb, bit 1 marks a new model and bit 2 marks full invalidation.
 * executeBindings takes and clears these bits under the lock, re-registers slot 0 on the current
 * tipOb and writes its value into tvTip.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceCommunitynewsEmptyItemBindingImpl extends ServiceCommunitynewsEmptyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceCommunitynewsEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two tagged views: index 0 is the root LinearLayout and index 1 is
        // the tip TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceCommunitynewsEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, number 0, is used for tipOb.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough for a full refresh, because the only mask in
                // executeBindings is 0x7.
                mDirtyFlags = 0x4L;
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
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.CommunityEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.CommunityEmptyViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Replacing the model, or setting it to null, sets bit 1; the next pass then
            // re-registers slot 0 on the new tipOb, or on null, which stops listening to the old
            // one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTipOb, int fieldId) {
        // Only a BR._all notification, as sent by ObservableField.set, marks the tip dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together keeps changes made during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.CommunityEmptyViewModel serviceItemViewModel = mServiceItemViewModel;
        java.lang.String serviceItemViewModelTipObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTipOb = null;

        // Every bit leads to the same work, since 0x7 covers all three bits.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.tipOb
                        serviceItemViewModelTipOb = serviceItemViewModel.tipOb;
                    }
                    // Slot 0 must match case 0 in onFieldChange, so later tipOb changes come back
                    // as bit 0x1.
                    updateRegistration(0, serviceItemViewModelTipOb);


                    if (serviceItemViewModelTipOb != null) {
                        // read serviceItemViewModel.tipOb.get()
                        serviceItemViewModelTipObGet = serviceItemViewModelTipOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model or tipOb is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, serviceItemViewModelTipObGet);
        }
    }
    /**
     * Guarded by this. The all-ones start value is overwritten with 0x4 by invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.tipOb
        flag 1 (0x2L): serviceItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
