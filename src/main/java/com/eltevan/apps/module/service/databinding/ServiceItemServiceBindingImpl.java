/*
 * Binds one service-group row to a ServiceServiceItemViewModel: a title text, two image views and
 * a RelativeLayout whose visibility follows int observables, two RecyclerViews fed from observable
 * lists, and one click command shared by two containers. Setting the model, or a change in a
 * tracked observable, only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose bits are set. Observables sit in
 * local slots 0 to 6, and onFieldChange maps each slot back to its bit, so slot ids, bit values
 * and masks must stay in step.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModel;
import com.eltevan.apps.module.service.viewmodel.ServiceItemViewModel;
import com.eltevan.apps.module.service.viewmodel.ServiceServiceItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceItemServiceBindingImpl extends ServiceItemServiceBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id.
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public ServiceItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the eight views the private constructor takes out of the array
        // that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServiceItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one for each registration id 0 to 6 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
        );
        // views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is set to null once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        // The mDirtyFlags initializer of all ones has already run before this body, and
        // invalidateAll replaces it with 0x100 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough for a full bind, because every mask tested in
                // executeBindings includes 0x100. For example, 0x182 & 0x100 is nonzero, so the
                // title is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags, whether it
            // came from a field change, a new model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the serviceItemViewModel id is accepted. Any other id returns false so the caller
        // can tell the variable is not part of this layout, and a value of the wrong type fails
        // the cast.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((ServiceServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable ServiceServiceItemViewModel ServiceItemViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. Bit 7 (0x80) is in every per-view mask, so a new model, or null, refreshes all
        // views and re-registers every observable.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and each case casts to
        // the type registered there; slot 1 holds titleOb, so it is cast to
        // ObservableField<String>. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelItemViewModels((ObservableList<ServiceItemViewModel>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelTitleOb((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelBottomOb((ObservableInt) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelAbbHideOb((ObservableInt) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelRightOb((ObservableInt) object, fieldId);
            case 5 :
                return onChangeServiceItemViewModelServiceHideOb((ObservableInt) object, fieldId);
            case 6 :
                return onChangeServiceItemViewModelAbbItemViewModels((ObservableList<ServiceAbbItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelItemViewModels(ObservableList<ServiceItemViewModel> ServiceItemViewModelItemViewModels, int fieldId) {
        // Only a change reported as BR._all sets bit 0 (0x1). Returning true tells the caller a
        // rebind is needed; any other field id is ignored, and the other handlers below follow the
        // same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTitleOb(ObservableField<String> ServiceItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBottomOb(ObservableInt ServiceItemViewModelBottomOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelAbbHideOb(ObservableInt ServiceItemViewModelAbbHideOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelRightOb(ObservableInt ServiceItemViewModelRightOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelServiceHideOb(ObservableInt ServiceItemViewModelServiceHideOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelAbbItemViewModels(ObservableList<ServiceAbbItemViewModel> ServiceItemViewModelAbbItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being set therefore raises new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or 0 and stay so when the model or an observable is null. A
        // null model then leaves the text null and passes 0, which is View.VISIBLE, to
        // setVisibility.
        java.lang.String serviceItemViewModelTitleObGet = null;
        ItemBinding serviceItemViewModelItemBinding = null;
        int serviceItemViewModelServiceHideOb1Get = 0;
        int serviceItemViewModelAbbHideObGet = 0;
        ItemBinding serviceItemViewModelAbbItemBinding = null;
        int serviceItemViewModelRightObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTitleOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelAbbHideOb = null;
        int serviceItemViewModelBottomObGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelBottomOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelRightOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelServiceHideOb = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceItemViewModel> serviceItemViewModelItemViewModels = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModel> serviceItemViewModelAbbItemViewModels = null;
        com.eltevan.apps.module.service.viewmodel.ServiceServiceItemViewModel serviceItemViewModel = mServiceItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelHideCommandField = null;

        // 0x1ff covers all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask is one field bit plus 0x80 (new model) and 0x100 (full refresh). If
                // only titleOb changed, the flags are 0x2, so 0x182 matches and the title is read
                // again. Masks 0x181, 0x184 and the rest do not match, so the lists and the other
                // views are left untouched.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (serviceItemViewModel != null) {
                                // read serviceItemViewModel.itemViewModels
                                serviceItemViewModelItemViewModels = serviceItemViewModel.itemViewModels;
                                // read serviceItemViewModel.itemBinding
                                serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                        }
                        // This runs even when the model is null, so slot 0 is pointed at the
                        // current list, or at null, and a replaced list no longer drives this
                        // binding.
                        updateRegistration(0, serviceItemViewModelItemViewModels);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (serviceItemViewModel != null) {
                                // read serviceItemViewModel.abbItemBinding
                                serviceItemViewModelAbbItemBinding = serviceItemViewModel.abbItemBinding;
                                // read serviceItemViewModel.abbItemViewModels
                                serviceItemViewModelAbbItemViewModels = serviceItemViewModel.abbItemViewModels;
                        }
                        updateRegistration(6, serviceItemViewModelAbbItemViewModels);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (serviceItemViewModel != null) {
                                // read serviceItemViewModel.titleOb
                                serviceItemViewModelTitleOb = serviceItemViewModel.titleOb;
                        }
                        updateRegistration(1, serviceItemViewModelTitleOb);


                        // get() is read after the observable is registered in slot 1, so later
                        // changes to it are reported back through onFieldChange.
                        if (serviceItemViewModelTitleOb != null) {
                                // read serviceItemViewModel.titleOb.get()
                                serviceItemViewModelTitleObGet = serviceItemViewModelTitleOb.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (serviceItemViewModel != null) {
                                // read serviceItemViewModel.bottomOb
                                serviceItemViewModelBottomOb = serviceItemViewModel.bottomOb;
                        }
                        updateRegistration(2, serviceItemViewModelBottomOb);


                        if (serviceItemViewModelBottomOb != null) {
                                // read serviceItemViewModel.bottomOb.get()
                                serviceItemViewModelBottomObGet = serviceItemViewModelBottomOb.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (serviceItemViewModel != null) {
                                // read serviceItemViewModel.abbHideOb
                                serviceItemViewModelAbbHideOb = serviceItemViewModel.abbHideOb;
                        }
                        updateRegistration(3, serviceItemViewModelAbbHideOb);


                        if (serviceItemViewModelAbbHideOb != null) {
                                // read serviceItemViewModel.abbHideOb.get()
                                serviceItemViewModelAbbHideObGet = serviceItemViewModelAbbHideOb.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (serviceItemViewModel != null) {
                                // read serviceItemViewModel.rightOb
                                serviceItemViewModelRightOb = serviceItemViewModel.rightOb;
                        }
                        updateRegistration(4, serviceItemViewModelRightOb);


                        if (serviceItemViewModelRightOb != null) {
                                // read serviceItemViewModel.rightOb.get()
                                serviceItemViewModelRightObGet = serviceItemViewModelRightOb.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (serviceItemViewModel != null) {
                                // read serviceItemViewModel.serviceHideOb
                                serviceItemViewModelServiceHideOb = serviceItemViewModel.serviceHideOb;
                        }
                        updateRegistration(5, serviceItemViewModelServiceHideOb);


                        if (serviceItemViewModelServiceHideOb != null) {
                                // read serviceItemViewModel.serviceHideOb.get()
                                serviceItemViewModelServiceHideOb1Get = serviceItemViewModelServiceHideOb.get();
                        }
                }
                // hideCommand is not an observable, so it is read again only when the model itself
                // changes or everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {


                        if (serviceItemViewModel != null) {
                                // read serviceItemViewModel.hideCommand
                                serviceItemViewModelHideCommandField = serviceItemViewModel.hideCommand;
                        }
                }
        }
        // The same command goes to both mboundView1 and mboundView6, so either container can
        // trigger it. The two false arguments are passed unchanged to ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x180L) != 0) {

                ViewAdapter.onClickCommand(this.mboundView1, serviceItemViewModelHideCommandField, false, false);
                ViewAdapter.onClickCommand(this.mboundView6, serviceItemViewModelHideCommandField, false, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // The int from rightOb goes straight to setVisibility, so these observables are
                // expected to hold View.VISIBLE, INVISIBLE or GONE.
                this.mboundView3.setVisibility(serviceItemViewModelRightObGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                this.mboundView4.setVisibility(serviceItemViewModelBottomObGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // mboundView5 takes its visibility from serviceHideOb and its adapter from
                // itemViewModels and itemBinding. The second list, mboundView7, has no visibility
                // binding here, while abbHideOb drives mboundView6.
                this.mboundView5.setVisibility(serviceItemViewModelServiceHideOb1Get);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // setAdapter is called again whenever the list, the model or everything is dirty. The
            // adapter, item ids, view holder factory and differ config are all passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, serviceItemViewModelItemBinding, serviceItemViewModelItemViewModels, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                this.mboundView6.setVisibility(serviceItemViewModelAbbHideObGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The abb list and its item binding are handled the same way, keyed on bit 6 (0x40)
            // and slot 6.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, serviceItemViewModelAbbItemBinding, serviceItemViewModelAbbItemViewModels, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.itemViewModels
        flag 1 (0x2L): serviceItemViewModel.titleOb
        flag 2 (0x4L): serviceItemViewModel.bottomOb
        flag 3 (0x8L): serviceItemViewModel.abbHideOb
        flag 4 (0x10L): serviceItemViewModel.rightOb
        flag 5 (0x20L): serviceItemViewModel.serviceHideOb
        flag 6 (0x40L): serviceItemViewModel.abbItemViewModels
        flag 7 (0x80L): serviceItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
