/*
 * Keeps the head item's views in step with an AskLawHeadItemViewModel through a bitmask of dirty
 * flags. Replacing the model sets 0x4, and a change reported by its observable imageUrlOb or
 * imagePlaceHolder sets 0x1 or 0x2; invalidateAll sets 0x8. executeBindings takes the mask, pushes
 * the URL and placeholder to the ImageView, and wires enterAskLawHelpCommand as the click command
 * of the root layout and the TextView. For example, a new model (0x4) matches both the 0xf and 0xc
 * masks, so everything is refreshed. A URL change alone (0x1) misses 0xc, so only the image is
 * redone.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.viewmodel.AskLawHeadItemViewModel;

public class ServiceAsklawItemHeadBindingImpl extends ServiceAsklawItemHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ServiceAsklawItemHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into slots 0 to 2. No included layouts and
        // no id-only views exist, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceAsklawItemHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one per observable that is registered: 0 for
        // imageUrlOb and 1 for imagePlaceHolder, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag that located each view is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates the root view with this binding, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces a full first bind, since no flags have been applied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask tested in executeBindings, so assigning it rather
                // than OR-ing still refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so the caller knows the value was not taken; a
        // value of the wrong type for this id throws ClassCastException.
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((AskLawHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable AskLawHeadItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xf and 0xc masks, so a new model re-reads the observables and
            // rewires the click commands.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own bindable property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the runtime
        // the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelImageUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelImagePlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelImageUrlOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelImageUrlOb, int fieldId) {
        // Only a whole-value notification (BR._all), which these observables send on set, marks
        // the image dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelImagePlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelImagePlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change arriving during the bind sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemViewModelImageUrlObGet = null;
        com.eltevan.apps.module.service.viewmodel.AskLawHeadItemViewModel serviceItemViewModel = mServiceItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelImageUrlOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelImagePlaceHolder = null;
        int serviceItemViewModelImagePlaceHolderGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand clickCommandServiceItemViewModelEnterAskLawHelpCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model both observables stay null, so the image gets a null URL and
                // placeholder 0.
                if (serviceItemViewModel != null) {
                    // read ServiceItemViewModel.imageUrlOb
                    serviceItemViewModelImageUrlOb = serviceItemViewModel.imageUrlOb;
                    // read ServiceItemViewModel.imagePlaceHolder
                    serviceItemViewModelImagePlaceHolder = serviceItemViewModel.imagePlaceHolder;
                }
                // Moves each slot's listener to the current model's observable, dropping the old
                // model's; a null observable just unregisters the slot.
                updateRegistration(0, serviceItemViewModelImageUrlOb);
                updateRegistration(1, serviceItemViewModelImagePlaceHolder);


                if (serviceItemViewModelImageUrlOb != null) {
                    // read ServiceItemViewModel.imageUrlOb.get()
                    serviceItemViewModelImageUrlObGet = serviceItemViewModelImageUrlOb.get();
                }
                if (serviceItemViewModelImagePlaceHolder != null) {
                    // read ServiceItemViewModel.imagePlaceHolder.get()
                    serviceItemViewModelImagePlaceHolderGet = serviceItemViewModelImagePlaceHolder.get();
                }
        }
        // 0xc covers only model replacement and invalidate-all. enterAskLawHelpCommand is a plain
        // field that is never observed, so changes to the image fields never rewire the clicks.
        if ((dirtyFlags & 0xcL) != 0) {

            if (serviceItemViewModel != null) {
                // read ServiceItemViewModel.enterAskLawHelpCommand
                clickCommandServiceItemViewModelEnterAskLawHelpCommand = serviceItemViewModel.enterAskLawHelpCommand;
            }


            // The root layout and the TextView share one command, so tapping either triggers the
            // same action.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickCommandServiceItemViewModelEnterAskLawHelpCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, clickCommandServiceItemViewModelEnterAskLawHelpCommand, false, false);
        }
        // Uses the same mask as the read block above, so the image is set exactly when its values
        // were just read.
        if ((dirtyFlags & 0xfL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceItemViewModelImageUrlObGet, serviceItemViewModelImagePlaceHolderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.imageUrlOb
        flag 1 (0x2L): serviceItemViewModel.imagePlaceHolder
        flag 2 (0x4L): serviceItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
