/*
 * Binds a CommunityLifeItemViewModel to a clickable row: its openNewsCommand goes to the root
 * LinearLayout's click handler, its coverOb and coverHolderOb go to a NiceImageView, and its
 * titleOb goes to a TextView. The three observables use local slots 0, 1 and 2 through
 * updateRegistration, and each change sets its own bit in mDirtyFlags. The setter and
 * invalidateAll also set bits under a lock and request a rebind. executeBindings takes the mask,
 * clears it and updates only the views whose masks overlap the bits that are set.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltevan.apps.module.service.BR;

public class LayoutItemCommunitylifeBindingImpl extends LayoutItemCommunitylifeBinding {

    /**
     * Both tables are null, so every view is found from its binding tag: the root at index 0, the
     * image at 1 and the text at 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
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
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutItemCommunitylifeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemCommunitylifeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable slot count: titleOb in slot 0, coverOb in slot 1 and
        // coverHolderOb in slot 2, matching onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, so the first pass, with bit 0x10, finds every view
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of each mask in executeBindings (0x18, 0x19, 0x1e), so a full
                // invalidation refreshes the click command, the image and the title together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with all bits set, so work is
            // pending from construction on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the serviceItemViewModel id is accepted. Other ids return false and change nothing.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.CommunityLifeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.CommunityLifeItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside all three masks, so swapping the model, or clearing it to null,
            // rebinds the click command, the image and the text.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's serviceItemViewModel property see the change before the
        // views rebind.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration calls: 0 is titleOb, 1 is coverOb and 2 is coverHolderOb.
        // An unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelCoverHolderOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTitleOb, int fieldId) {
        // Only a BR._all notification marks the title dirty. Any other field id returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelCoverOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelCoverOb, int fieldId) {
        // Bit 0x2 shares mask 0x1e with bit 0x4, so a new cover string reloads the image with the
        // current placeholder value too.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelCoverHolderOb(androidx.databinding.ObservableInt ServiceItemViewModelCoverHolderOb, int fieldId) {
        // A new placeholder value, bit 0x4, also re-runs setImageUri with the current cover
        // string.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so bits set by later changes trigger
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.CommunityLifeItemViewModel serviceItemViewModel = mServiceItemViewModel;
        java.lang.String serviceItemViewModelTitleObGet = null;
        int serviceItemViewModelCoverHolderObGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxServiceItemViewModelCoverHolderObGet = 0;
        java.lang.String serviceItemViewModelCoverObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelOpenNewsCommand = null;
        androidx.databinding.ObservableInt serviceItemViewModelCoverHolderOb = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelCoverOb = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // openNewsCommand is a plain field with no observable slot, so a new command is picked
            // up only when the model is set again or after invalidateAll. Both of those set a bit
            // in 0x18.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.openNewsCommand
                        serviceItemViewModelOpenNewsCommand = serviceItemViewModel.openNewsCommand;
                    }
            }
            // Example: a titleOb change gives a mask of 0x1. 0x1 & 0x19 is nonzero, while 0x1 &
            // 0x18 and 0x1 & 0x1e are both 0, so only the title is read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.titleOb
                        serviceItemViewModelTitleOb = serviceItemViewModel.titleOb;
                    }
                    // Moves slot 0's listener to the current titleOb. A null field leaves slot 0
                    // unobserved.
                    updateRegistration(0, serviceItemViewModelTitleOb);


                    if (serviceItemViewModelTitleOb != null) {
                        // read serviceItemViewModel.titleOb.get()
                        serviceItemViewModelTitleObGet = serviceItemViewModelTitleOb.get();
                    }
            }
            // The cover string and the placeholder are read together, because setImageUri takes
            // both values in one call.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.coverOb
                        serviceItemViewModelCoverOb = serviceItemViewModel.coverOb;
                        // read serviceItemViewModel.coverHolderOb
                        serviceItemViewModelCoverHolderOb = serviceItemViewModel.coverHolderOb;
                    }
                    // Watches both image observables so that a change to either one sets its own
                    // bit and reloads the image.
                    updateRegistration(1, serviceItemViewModelCoverOb);
                    updateRegistration(2, serviceItemViewModelCoverHolderOb);


                    if (serviceItemViewModelCoverOb != null) {
                        // read serviceItemViewModel.coverOb.get()
                        serviceItemViewModelCoverObGet = serviceItemViewModelCoverOb.get();
                    }

                    // When coverHolderOb or the model is null, the placeholder value passed on
                    // stays at its initial 0.
                    if (serviceItemViewModelCoverHolderOb != null) {
                        // read serviceItemViewModel.coverHolderOb.get()
                        serviceItemViewModelCoverHolderObGet = serviceItemViewModelCoverHolderOb.get();


                        androidxDatabindingViewDataBindingSafeUnboxServiceItemViewModelCoverHolderObGet = androidx.databinding.ViewDataBinding.safeUnbox(serviceItemViewModelCoverHolderObGet);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Clicks on the root row run openNewsCommand. When the model is null, the command
            // passed here is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelOpenNewsCommand, false, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The cover may be null when the model or coverOb is null, and the placeholder is then
            // 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceItemViewModelCoverObGet, androidxDatabindingViewDataBindingSafeUnboxServiceItemViewModelCoverHolderObGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When the model or titleOb is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.titleOb
        flag 1 (0x2L): serviceItemViewModel.coverOb
        flag 2 (0x4L): serviceItemViewModel.coverHolderOb
        flag 3 (0x8L): serviceItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
