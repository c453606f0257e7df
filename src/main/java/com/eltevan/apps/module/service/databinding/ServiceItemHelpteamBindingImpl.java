/*
 * Keeps three text views of one help-team row in step with the nameOb, labelOb and briefOb
 * observables of a HelpTeamItemViewModel. The observables' callbacks, setServiceItemViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the mask, re-reads and re-registers only the observables whose bits are set, and writes
 * their strings to the matching views. Bits 0 to 2 are the three observables, bit 3 the model and
 * bit 4 a full refresh, and each view's mask includes bits 3 and 4.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Shows name, label and introduction of one help-team member.
 */
public class ServiceItemHelpteamBindingImpl extends ServiceItemHelpteamBinding  {

    /**
     * Both are null, so the four views are found by their binding tags, with no includes or id
     * lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The row root is slot 0, and mboundView1 to mboundView3 receive name, label and brief in that
     * order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ServiceItemHelpteamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, for the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemHelpteamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, one per observable registered in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view, so binding lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough for a full pass, since every branch tests it.
                mDirtyFlags = 0x10L;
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
        // Only serviceItemViewModel is accepted. Any other id returns false.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.HelpTeamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.HelpTeamItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 3 lies in all three masks, so a new model, or null, rewrites all three texts.
            // With null, each view gets null.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding, then schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 is nameOb, 1 is labelOb and
        // 2 is briefOb.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelLabelOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelBriefOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all), which ObservableField.set reports, sets bit 0. labelOb
     * and briefOb below do the same for bits 1 and 2, and any other field id returns false.
     */
    private boolean onChangeServiceItemViewModelNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelLabelOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelLabelOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBriefOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelBriefOb, int fieldId) {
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
        // Copying and zeroing the mask under the lock means a change during this pass sets a new
        // bit and asks for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelNameOb = null;
        java.lang.String serviceItemViewModelNameObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelLabelOb = null;
        java.lang.String serviceItemViewModelLabelObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelBriefOb = null;
        java.lang.String serviceItemViewModelBriefObGet = null;
        // Read once so the whole pass uses one model.
        com.eltevan.apps.module.service.viewmodel.HelpTeamItemViewModel serviceItemViewModel = mServiceItemViewModel;

        // 0x1f covers all five bits, so any dirty bit enters here. The branches below then narrow
        // the work to single views.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bit 0 plus bits 3 and 4. Example: labelOb.set(text) sets bit 1, making the
            // mask 0x2. Only the 0x1a branches run and mboundView2 alone is rewritten, while name
            // and brief are neither read nor set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.nameOb
                        serviceItemViewModelNameOb = serviceItemViewModel.nameOb;
                    }
                    // Re-registers id 0 on the field object just read. This follows a replaced
                    // field and unregisters when the model or field is null.
                    updateRegistration(0, serviceItemViewModelNameOb);

                    if (serviceItemViewModelNameOb != null) {
                        // read serviceItemViewModel.nameOb.get()
                        serviceItemViewModelNameObGet = serviceItemViewModelNameOb.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.labelOb
                        serviceItemViewModelLabelOb = serviceItemViewModel.labelOb;
                    }
                    updateRegistration(1, serviceItemViewModelLabelOb);

                    if (serviceItemViewModelLabelOb != null) {
                        // read serviceItemViewModel.labelOb.get()
                        serviceItemViewModelLabelObGet = serviceItemViewModelLabelOb.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.briefOb
                        serviceItemViewModelBriefOb = serviceItemViewModel.briefOb;
                    }
                    updateRegistration(2, serviceItemViewModelBriefOb);

                    if (serviceItemViewModelBriefOb != null) {
                        // read serviceItemViewModel.briefOb.get()
                        serviceItemViewModelBriefObGet = serviceItemViewModelBriefOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or nameOb yields null text here, and the same applies to label and
            // brief below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemViewModelNameObGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelLabelObGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemViewModelBriefObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.nameOb
        flag 1 (0x2L): serviceItemViewModel.labelOb
        flag 2 (0x4L): serviceItemViewModel.briefOb
        flag 3 (0x8L): serviceItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
