/*
 * Keeps one help-team row in step with its HelpTeamImageItemViewModel: the row's LinearLayout gets
 * the model's click command, and its CircleImageView gets a border color plus an image loaded from
 * a URL with a placeholder. Changes arrive through setServiceItemViewModel or through the three
 * observables it listens to (headUrlOb, headBorderColorOb, headPlaceHolder). Each one only sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and reruns only the view adapter calls whose mask overlaps them.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceHelpteamItemImageBindingImpl extends ServiceHelpteamItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image view at bindings index 1; both the border color adapter and the URL image adapter
     * act on it.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.CircleImageView mboundView1;

    public ServiceHelpteamItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 bound views into the array the private constructor
        // reads; both static tables are null, so no included layouts or extra id views are looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceHelpteamItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup, now that the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x10 lies in every mask in executeBindings, so
                // this one bit refreshes all three view updates. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the serviceItemViewModel id is handled; any other id returns false and changes
        // nothing. The object must be a HelpTeamImageItemViewModel or null, or the cast throws
        // ClassCastException.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.HelpTeamImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: the next bind then passes a null click command, a null URL, border color 0 and
     * placeholder 0 to the adapters.
     */
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.HelpTeamImageItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model re-reads every field and moves the
            // observable registrations to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding's bindable property; requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 headUrlOb, 1 headBorderColorOb,
        // 2 headPlaceHolder. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelHeadUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelHeadBorderColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelHeadPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelHeadUrlOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelHeadUrlOb, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit. Returning true makes the base
        // class request a rebind; other field ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelHeadBorderColorOb(androidx.databinding.ObservableInt ServiceItemViewModelHeadBorderColorOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelHeadPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelHeadPlaceHolder, int fieldId) {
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
        // Copy and clear under the same lock the setters use, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelHeadUrlOb = null;
        int serviceItemViewModelHeadBorderColorOb = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelSeletedMemberCommand = null;
        int serviceItemViewModelHeadPlaceHolder = 0;
        com.eltevan.apps.module.service.viewmodel.HelpTeamImageItemViewModel serviceItemViewModel = mServiceItemViewModel;
        java.lang.String serviceItemViewModelHeadUrlObGet = null;
        androidx.databinding.ObservableInt serviceItemViewModelHeadPlaceHolder1 = null;
        androidx.databinding.ObservableInt serviceItemViewModelHeadBorderColorOb1 = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read and no adapter runs.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x18 is bits 0x8 and 0x10: the click command is a plain field with no
                // listener, so it is re-read only when the model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (serviceItemViewModel != null) {
                            // read serviceItemViewModel.seletedMemberCommand
                            serviceItemViewModelSeletedMemberCommand = serviceItemViewModel.seletedMemberCommand;
                        }
                }
                // Mask 0x1d covers URL bit 0x1, placeholder bit 0x4, and 0x8 and 0x10, because URL
                // and placeholder feed one adapter call. Example: headPlaceHolder changes, so
                // flags = 0x4; 0x4 & 0x1d = 0x4 reloads the image, while 0x4 & 0x1a and 0x4 & 0x18
                // are both 0, so the border and the click stay as they were.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (serviceItemViewModel != null) {
                            // read serviceItemViewModel.headUrlOb
                            serviceItemViewModelHeadUrlOb = serviceItemViewModel.headUrlOb;
                            // read serviceItemViewModel.headPlaceHolder
                            serviceItemViewModelHeadPlaceHolder1 = serviceItemViewModel.headPlaceHolder;
                        }
                        // Points slots 0 and 2 at the current model's observables, so a replaced
                        // model no longer triggers rebinds; with a null model both slots are
                        // unregistered.
                        updateRegistration(0, serviceItemViewModelHeadUrlOb);
                        updateRegistration(2, serviceItemViewModelHeadPlaceHolder1);

                        if (serviceItemViewModelHeadUrlOb != null) {
                            // read serviceItemViewModel.headUrlOb.get()
                            serviceItemViewModelHeadUrlObGet = serviceItemViewModelHeadUrlOb.get();
                        }
                        if (serviceItemViewModelHeadPlaceHolder1 != null) {
                            // read serviceItemViewModel.headPlaceHolder.get()
                            serviceItemViewModelHeadPlaceHolder = serviceItemViewModelHeadPlaceHolder1.get();
                        }
                }
                // Mask 0x1a is bit 0x2 plus 0x8 and 0x10, so when only headBorderColorOb fires,
                // the border color is applied alone.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (serviceItemViewModel != null) {
                            // read serviceItemViewModel.headBorderColorOb
                            serviceItemViewModelHeadBorderColorOb1 = serviceItemViewModel.headBorderColorOb;
                        }
                        updateRegistration(1, serviceItemViewModelHeadBorderColorOb1);

                        if (serviceItemViewModelHeadBorderColorOb1 != null) {
                            // read serviceItemViewModel.headBorderColorOb.get()
                            serviceItemViewModelHeadBorderColorOb = serviceItemViewModelHeadBorderColorOb1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no model set, the command passed here is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelSeletedMemberCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When both masks match, the border color is applied before the URL image call below,
            // on the same view.
            com.eltevan.apps.module.mvvm.binding.viewadapter.circleimageview.ViewAdapter.setImageUri(this.mboundView1, serviceItemViewModelHeadBorderColorOb);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceItemViewModelHeadUrlObGet, serviceItemViewModelHeadPlaceHolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.headUrlOb
        flag 1 (0x2L): serviceItemViewModel.headBorderColorOb
        flag 2 (0x4L): serviceItemViewModel.headPlaceHolder
        flag 3 (0x8L): serviceItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
