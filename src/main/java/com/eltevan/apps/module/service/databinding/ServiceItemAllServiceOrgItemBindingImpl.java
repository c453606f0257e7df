/*
 * Connects one service list row's views to a ServiceAllServiceViewModel. The row shows a title,
 * two arrow icons, a services list, a second list and a click area that runs the model's hide
 * command. setServiceListViewModel and the observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. Observable fields and lists are registered under local ids 0
 * to 6, which must match the switch in onFieldChange.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.service.BR;

/**
 * Holds the eight bound views and the bit set of pending changes; every view update goes through
 * executeBindings.
 */
public class ServiceItemAllServiceOrgItemBindingImpl extends ServiceItemAllServiceOrgItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts and no views that are looked up only by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views 0 to 7 come from the array that mapBindings fills, indexed by the binding tag each
     * view has in the layout.
     */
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

    public ServiceItemAllServiceOrgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of tagged views, so it sizes the array read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServiceItemAllServiceOrgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots; each id from 0 to 6 passed to
        // updateRegistration must have a case in onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been found, so the tag cannot be mistaken for
        // app data.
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
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind; until then no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so this forces every view to
                // be refreshed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a model swap, an observable change or a full invalidate, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the serviceListViewModel variable is accepted; a value of another type throws
        // ClassCastException on the cast.
        if (BR.serviceListViewModel == variableId) {
            setServiceListViewModel((com.eltevan.apps.module.service.viewmodel.ServiceAllServiceViewModel) variable);
        }
        else {
            // Any other id returns false, which lets the caller know the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceListViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceAllServiceViewModel ServiceListViewModel) {
        this.mServiceListViewModel = ServiceListViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new model, or null, rebinds every view and
            // re-registers every observable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.serviceListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The returned flag tells the base class whether a rebind is needed; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceListViewModelRightOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeServiceListViewModelBottomOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceListViewModelServiceHideOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeServiceListViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeServiceListViewModelAbbHideOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeServiceListViewModelAbbItemViewModels((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew>) object, fieldId);
            case 6 :
                return onChangeServiceListViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceListViewModelRightOb(androidx.databinding.ObservableInt ServiceListViewModelRightOb, int fieldId) {
        // Only notifications for BR._all set a bit; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelBottomOb(androidx.databinding.ObservableInt ServiceListViewModelBottomOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelServiceHideOb(androidx.databinding.ObservableInt ServiceListViewModelServiceHideOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceListViewModelPartTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelAbbHideOb(androidx.databinding.ObservableInt ServiceListViewModelAbbHideOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelAbbItemViewModels(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew> ServiceListViewModelAbbItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ServiceListViewModelItems, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during
        // binding sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int serviceListViewModelRightObViewVISIBLEViewGONE = 0;
        int serviceListViewModelBottomObViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> serviceListViewModelItemsItemBinding = null;
        androidx.databinding.ObservableInt serviceListViewModelBottomOb = null;
        java.lang.String serviceListViewModelPartTitleObGet = null;
        // Reads the model once, so one pass works on one model even if the setter runs meanwhile.
        com.eltevan.apps.module.service.viewmodel.ServiceAllServiceViewModel serviceListViewModel = mServiceListViewModel;
        androidx.databinding.ObservableList<java.lang.Object> serviceListViewModelItems = null;
        androidx.databinding.ObservableInt serviceListViewModelServiceHideOb = null;
        androidx.databinding.ObservableField<java.lang.String> serviceListViewModelPartTitleOb = null;
        androidx.databinding.ObservableInt serviceListViewModelRightOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceListViewModelHideCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew> serviceListViewModelAbbItemViewModelsItemBinding = null;
        int serviceListViewModelServiceHideObViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew> serviceListViewModelAbbItemViewModels = null;
        // With a null model or observable these ints stay 0, which is View.VISIBLE, so the views
        // are shown.
        int serviceListViewModelAbbHideObViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableInt serviceListViewModelAbbHideOb = null;

        // 0x1ff covers all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100; for example 0x181 = 0x100 |
            // 0x80 | 0x1, so rightOb is read again after a full invalidate, a model change or a
            // rightOb change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.rightOb
                        serviceListViewModelRightOb = serviceListViewModel.rightOb;
                    }
                    // Moves the listener on slot 0 to the current observable, or removes it when
                    // that observable is null, so later get() changes call onFieldChange.
                    updateRegistration(0, serviceListViewModelRightOb);


                    if (serviceListViewModelRightOb != null) {
                        // read serviceListViewModel.rightOb.get()
                        serviceListViewModelRightObViewVISIBLEViewGONE = serviceListViewModelRightOb.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.bottomOb
                        serviceListViewModelBottomOb = serviceListViewModel.bottomOb;
                    }
                    updateRegistration(1, serviceListViewModelBottomOb);


                    if (serviceListViewModelBottomOb != null) {
                        // read serviceListViewModel.bottomOb.get()
                        serviceListViewModelBottomObViewVISIBLEViewGONE = serviceListViewModelBottomOb.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.serviceHideOb
                        serviceListViewModelServiceHideOb = serviceListViewModel.serviceHideOb;
                    }
                    updateRegistration(2, serviceListViewModelServiceHideOb);


                    if (serviceListViewModelServiceHideOb != null) {
                        // read serviceListViewModel.serviceHideOb.get()
                        serviceListViewModelServiceHideObViewVISIBLEViewGONE = serviceListViewModelServiceHideOb.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // abbItemBinding is a plain field, so it is read again only when the list is
                    // replaced or changes, or the model changes.
                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.abbItemBinding
                        serviceListViewModelAbbItemViewModelsItemBinding = serviceListViewModel.abbItemBinding;
                        // read serviceListViewModel.abbItemViewModels
                        serviceListViewModelAbbItemViewModels = serviceListViewModel.abbItemViewModels;
                    }
                    updateRegistration(5, serviceListViewModelAbbItemViewModels);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.partTitleOb
                        serviceListViewModelPartTitleOb = serviceListViewModel.partTitleOb;
                    }
                    updateRegistration(3, serviceListViewModelPartTitleOb);


                    if (serviceListViewModelPartTitleOb != null) {
                        // read serviceListViewModel.partTitleOb.get()
                        serviceListViewModelPartTitleObGet = serviceListViewModelPartTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // items and serviceHideOb both drive mboundView5: one sets its adapter, the
                    // other its visibility.
                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.itemBinding
                        serviceListViewModelItemsItemBinding = serviceListViewModel.itemBinding;
                        // read serviceListViewModel.items
                        serviceListViewModelItems = serviceListViewModel.items;
                    }
                    updateRegistration(6, serviceListViewModelItems);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.abbHideOb
                        serviceListViewModelAbbHideOb = serviceListViewModel.abbHideOb;
                    }
                    updateRegistration(4, serviceListViewModelAbbHideOb);


                    if (serviceListViewModelAbbHideOb != null) {
                        // read serviceListViewModel.abbHideOb.get()
                        serviceListViewModelAbbHideObViewVISIBLEViewGONE1 = serviceListViewModelAbbHideOb.get();
                    }
            }
            // hideCommand is not observable; replacing it on the same model does not reach the
            // views until the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x180L) != 0) {

                if (serviceListViewModel != null) {
                    // read serviceListViewModel.hideCommand
                    serviceListViewModelHideCommand = serviceListViewModel.hideCommand;
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The same command is attached to both mboundView1 and mboundView6, so a click on
            // either one runs it.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, serviceListViewModelHideCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, serviceListViewModelHideCommand, false, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null model or title passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceListViewModelPartTitleObGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView3.setVisibility(serviceListViewModelRightObViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView4.setVisibility(serviceListViewModelBottomObViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView5.setVisibility(serviceListViewModelServiceHideObViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Builds the mboundView5 adapter from the item layout binding and the items list; the
            // remaining arguments are null, so no custom adapter, item ids, view holder factory or
            // diff config is used.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, serviceListViewModelItemsItemBinding, serviceListViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView6.setVisibility(serviceListViewModelAbbHideObViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Binds mboundView7 to abbItemViewModels in the same way, with its own item layout
            // binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, serviceListViewModelAbbItemViewModelsItemBinding, serviceListViewModelAbbItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): serviceListViewModel.rightOb
        flag 1 (0x2L): serviceListViewModel.bottomOb
        flag 2 (0x4L): serviceListViewModel.serviceHideOb
        flag 3 (0x8L): serviceListViewModel.partTitleOb
        flag 4 (0x10L): serviceListViewModel.abbHideOb
        flag 5 (0x20L): serviceListViewModel.abbItemViewModels
        flag 6 (0x40L): serviceListViewModel.items
        flag 7 (0x80L): serviceListViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
