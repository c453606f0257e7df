/*
 * Keeps the law product item's views in step with a LawProductItemViewModel through dirty flags.
 * Bits 0x1 to 0x8 stand for its four observables (placeholder, cover URL, content, title), 0x10
 * for replacing the model and 0x20 for invalidate-all. executeBindings tests one mask per view
 * group: 0x33 for the cover image, 0x30 for the two click commands, 0x34 for the content text and
 * 0x38 for the title text. For example, a title change sets 0x8, which matches 0x3f and 0x38 but
 * not 0x33, 0x30 or 0x34, so only the title TextView is updated.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.LawProductItemViewModel;

public class ServiceAsklawItemLawproductBindingImpl extends ServiceAsklawItemLawproductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgTip has an id but no expression, so it is found by id into slot 5; this is why
        // mapBindings is asked for 6 views.
        sViewsWithIds.put(R.id.imgTip, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ServiceAsklawItemLawproductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceAsklawItemLawproductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per registered observable: 0 placeholder, 1 cover URL, 2
        // content, 3 title.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // imgTip is not cleared here because it is located by its id rather than by a binding tag.
        this.imgLawTip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Triggers the first full bind through the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask, so this refreshes all views even though it replaces
                // rather than ORs the flags.
                mDirtyFlags = 0x20L;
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
        // Unknown variable ids return false; a wrong value type for this id throws
        // ClassCastException.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((LawProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable LawProductItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // 0x10 is in all four view masks, so a new model refreshes the image, the clicks, the
            // title and the content.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this bindable property, then schedules executeBindings.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to the observable that was registered there.
        // Returning true makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelProCoverPlaceHolder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelProCoverUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelProContentOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelProTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelProCoverPlaceHolder(androidx.databinding.ObservableField<java.lang.Integer> ServiceItemViewModelProCoverPlaceHolder, int fieldId) {
        // Only whole-value notifications (BR._all) count; these observables send that id when set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelProCoverUrlOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelProCoverUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelProContentOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelProContentOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelProTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelProTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates arriving during the bind start another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemViewModelProCoverUrlObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelProCoverUrlOb = null;
        java.lang.String serviceItemViewModelProContentObGet = null;
        com.eltevan.apps.module.service.viewmodel.LawProductItemViewModel serviceItemViewModel = mServiceItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelProTitleOb = null;
        java.lang.String serviceItemViewModelProTitleObGet = null;
        java.lang.Integer serviceItemViewModelProCoverPlaceHolderGet = null;
        int serviceItemViewModelProCoverPlaceHolderGetValue = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelOpenProductCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> serviceItemViewModelProCoverPlaceHolder = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelAskLawHelperCommand = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelProContentOb = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The cover URL and placeholder are always read together, because setImageUri takes
            // both; a change to either re-reads both.
            if ((dirtyFlags & 0x33L) != 0) {

                if (serviceItemViewModel != null) {
                    // read ServiceItemViewModel.proCoverPlaceHolder
                    serviceItemViewModelProCoverPlaceHolder = serviceItemViewModel.proCoverPlaceHolder;
                    // read ServiceItemViewModel.proCoverUrlOb
                    serviceItemViewModelProCoverUrlOb = serviceItemViewModel.proCoverUrlOb;
                }
                // Registration runs even for a null model, which releases listeners held on the
                // previous model's observables.
                updateRegistration(0, serviceItemViewModelProCoverPlaceHolder);
                updateRegistration(1, serviceItemViewModelProCoverUrlOb);


                if (serviceItemViewModelProCoverPlaceHolder != null) {
                    // read ServiceItemViewModel.proCoverPlaceHolder.get()
                    serviceItemViewModelProCoverPlaceHolderGet = serviceItemViewModelProCoverPlaceHolder.get();
                }
                if (serviceItemViewModelProCoverUrlOb != null) {
                    // read ServiceItemViewModel.proCoverUrlOb.get()
                    serviceItemViewModelProCoverUrlObGet = serviceItemViewModelProCoverUrlOb.get();
                }


                // a missing placeholder value falls back to 0
                serviceItemViewModelProCoverPlaceHolderGetValue = ViewDataBinding.safeUnbox(serviceItemViewModelProCoverPlaceHolderGet);
            }
            // The commands are plain fields that are never observed, so they are re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (serviceItemViewModel != null) {
                    // read ServiceItemViewModel.openProductCommand
                    serviceItemViewModelOpenProductCommand = serviceItemViewModel.openProductCommand;
                    // read ServiceItemViewModel.askLawHelperCommand
                    serviceItemViewModelAskLawHelperCommand = serviceItemViewModel.askLawHelperCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (serviceItemViewModel != null) {
                    // read ServiceItemViewModel.proContentOb
                    serviceItemViewModelProContentOb = serviceItemViewModel.proContentOb;
                }
                // Slot 2 is re-registered only under mask 0x34, so a title-only pass leaves the
                // content listener untouched.
                updateRegistration(2, serviceItemViewModelProContentOb);


                if (serviceItemViewModelProContentOb != null) {
                    // read ServiceItemViewModel.proContentOb.get()
                    serviceItemViewModelProContentObGet = serviceItemViewModelProContentOb.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (serviceItemViewModel != null) {
                    // read ServiceItemViewModel.proTitleOb
                    serviceItemViewModelProTitleOb = serviceItemViewModel.proTitleOb;
                }
                updateRegistration(3, serviceItemViewModelProTitleOb);


                if (serviceItemViewModelProTitleOb != null) {
                    // read ServiceItemViewModel.proTitleOb.get()
                    serviceItemViewModelProTitleObGet = serviceItemViewModelProTitleOb.get();
                }
            }
        }
        // Same mask as the cover read block, so the image is set exactly when its values were
        // refreshed.
        if ((dirtyFlags & 0x33L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgLawTip, serviceItemViewModelProCoverUrlObGet, serviceItemViewModelProCoverPlaceHolderGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The root layout opens the product, while mboundView4 triggers the ask-law helper;
            // each gets its own command.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelOpenProductCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, serviceItemViewModelAskLawHelperCommand, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The title goes to mboundView2 and, below, the content to mboundView3; each is set
            // only under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelProTitleObGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemViewModelProContentObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.proCoverPlaceHolder
        flag 1 (0x2L): serviceItemViewModel.proCoverUrlOb
        flag 2 (0x4L): serviceItemViewModel.proContentOb
        flag 3 (0x8L): serviceItemViewModel.proTitleOb
        flag 4 (0x10L): serviceItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
