/*
 * Keeps one list-item layout of eight views in step with a ServiceAllServiceOrgViewModel. The
 * layout has a title text, four visibility switches, two click targets that share one command, and
 * two RecyclerViews fed from observable lists. Each change source sets one bit in mDirtyFlags: the
 * view-model setter sets bit 7, invalidateAll sets bit 8, and onFieldChange sets bits 0 to 6 for
 * the seven observables registered in executeBindings. executeBindings takes and clears those bits
 * under the object lock, reads only the values whose masks are hit, moves listeners onto any new
 * observables and writes just the affected views. The constructor must end with invalidateAll so
 * that the first pass binds everything.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Holds direct references to all eight bound views, so a rebind never searches the hierarchy.
 * mServiceItemViewModel is not declared here and is inherited from
 * ServiceItemAllServiceOrgItemNewBinding.
 */
public class ServiceItemAllServiceOrgItemNewBindingImpl extends ServiceItemAllServiceOrgItemNewBinding  {

    /**
     * Null, so mapBindings is told the layout has no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by id alone; every view used here comes from its binding index
     * in mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index map for the views below: 1 and 6 both get hideCommand; 3, 4, 5 and 6 get visibility
     * values; 2 gets the title; 5 and 7 get list adapters.
     */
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

    /**
     * Public entry point. mapBindings walks the root hierarchy and returns an array of 8 slots,
     * one per binding index, which the private constructor casts into the typed fields.
     */
    public ServiceItemAllServiceOrgItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServiceItemAllServiceOrgItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching the registration ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            );
        // Each cast throws ClassCastException if the layout puts a different view type at that
        // index.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view, leaving the view's tag free
        // for other use.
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
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Required last step: it sets the full-refresh bit so the first executeBindings pass
        // writes every view, even before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 8 alone rather than OR-ing. Every mask in executeBindings
     * includes 0x100, so this one bit forces every view group to refresh.
     */
    @Override
    public void invalidateAll() {
        // The same lock is taken wherever mDirtyFlags is read or changed, so a bit set by a
        // callback is not lost between the snapshot and the clear.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    /**
     * Reports pending work while any of the nine flag bits is set. executeBindings clears all of
     * them at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. Only BR.serviceItemViewModel is accepted; any other id
     * returns false so the caller knows this layout has no such variable. A value of the wrong
     * class throws from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceAllServiceOrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 7. The model object itself is not observed, only its
     * observable fields. So replacing a plain field such as hideCommand on the same model takes
     * effect only after this setter or invalidateAll runs again.
     */
    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceAllServiceOrgViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets any outer binding that watches this binding's serviceItemViewModel property refresh
        // as well.
        notifyPropertyChanged(BR.serviceItemViewModel);
        // Asks for a rebind; the bit set above decides which views it will touch.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration in executeBindings, so these case numbers must match those ids and the
     * flag mapping. A true result leads the base class to schedule a rebind, and an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelBottomOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelAbbHideOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelRightOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeServiceItemViewModelServiceHideOb((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeServiceItemViewModelAbbItemViewModels((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemOrgViewModelNew>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notice (BR._all), which ObservableField sends on set, marks bit 0. Any
     * other property id is ignored and returns false.
     */
    private boolean onChangeServiceItemViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelPartTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelBottomOb(androidx.databinding.ObservableInt ServiceItemViewModelBottomOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelAbbHideOb(androidx.databinding.ObservableInt ServiceItemViewModelAbbHideOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelRightOb(androidx.databinding.ObservableInt ServiceItemViewModelRightOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Lists use the same path: a change to items sets bit 4. Bit 4 later re-reads the list and
     * hands it to setAdapter for mboundView5 again.
     */
    private boolean onChangeServiceItemViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ServiceItemViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelServiceHideOb(androidx.databinding.ObservableInt ServiceItemViewModelServiceHideOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6, for abbItemViewModels, drives the adapter of mboundView7.
     */
    private boolean onChangeServiceItemViewModelAbbItemViewModels(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemOrgViewModelNew> ServiceItemViewModelAbbItemViewModels, int fieldId) {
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
        // Snapshot and clear under the lock. A change that arrives during the rest of this pass
        // sets fresh bits and causes another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0, so a null view model still writes every view: a null title,
        // null adapters and a visibility of 0, which View treats as VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelPartTitleOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelBottomOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelAbbHideOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelRightOb = null;
        androidx.databinding.ObservableList<java.lang.Object> serviceItemViewModelItems = null;
        int serviceItemViewModelRightObGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelServiceHideOb = null;
        java.lang.String serviceItemViewModelPartTitleObGet = null;
        int serviceItemViewModelServiceHideObGet = 0;
        int serviceItemViewModelAbbHideObGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemOrgViewModelNew> serviceItemViewModelAbbItemBinding = null;
        int serviceItemViewModelBottomObGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> serviceItemViewModelItemBinding = null;
        // Read once into a local so that one pass works from one model even if the setter runs
        // meanwhile.
        com.eltevan.apps.module.service.viewmodel.ServiceAllServiceOrgViewModel serviceItemViewModel = mServiceItemViewModel;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceAbbItemOrgViewModelNew> serviceItemViewModelAbbItemViewModels = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelHideCommand = null;

        // 0x1ff covers all nine bits. Each inner test joins one field's bit with bits 7 and 8, so
        // a field is re-read when it changed, when the model was replaced, or on a full refresh.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // Example: a new model sets 0x80, and 0x80 & 0x1c0 is nonzero, so abbItemBinding
                // and abbItemViewModels are both read again.
                if ((dirtyFlags & 0x1c0L) != 0) {


                        if (serviceItemViewModel != null) {
                            // read ServiceItemViewModel.abbItemBinding
                            serviceItemViewModelAbbItemBinding = serviceItemViewModel.abbItemBinding;
                            // read ServiceItemViewModel.abbItemViewModels
                            serviceItemViewModelAbbItemViewModels = serviceItemViewModel.abbItemViewModels;
                        }
                        // Moves listener id 6 onto the current list and drops the one on any
                        // previous list. A null list only unregisters.
                        updateRegistration(6, serviceItemViewModelAbbItemViewModels);
                }
                // Mask 0x181 reads the title from partTitleOb when bit 0, 7 or 8 is set.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.partTitleOb
                        serviceItemViewModelPartTitleOb = serviceItemViewModel.partTitleOb;
                    }
                    // Registering before get() lets later set() calls on this field reach
                    // onFieldChange with id 0.
                    updateRegistration(0, serviceItemViewModelPartTitleOb);


                    if (serviceItemViewModelPartTitleOb != null) {
                        // read ServiceItemViewModel.partTitleOb.get()
                        serviceItemViewModelPartTitleObGet = serviceItemViewModelPartTitleOb.get();
                    }
                }
                // Bit 1: bottomOb feeds the visibility of mboundView4.
                if ((dirtyFlags & 0x182L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.bottomOb
                        serviceItemViewModelBottomOb = serviceItemViewModel.bottomOb;
                    }
                    updateRegistration(1, serviceItemViewModelBottomOb);


                    if (serviceItemViewModelBottomOb != null) {
                        // read ServiceItemViewModel.bottomOb.get()
                        serviceItemViewModelBottomObGet = serviceItemViewModelBottomOb.get();
                    }
                }
                // Bit 2: abbHideOb feeds the visibility of mboundView6.
                if ((dirtyFlags & 0x184L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.abbHideOb
                        serviceItemViewModelAbbHideOb = serviceItemViewModel.abbHideOb;
                    }
                    updateRegistration(2, serviceItemViewModelAbbHideOb);


                    if (serviceItemViewModelAbbHideOb != null) {
                        // read ServiceItemViewModel.abbHideOb.get()
                        serviceItemViewModelAbbHideObGet = serviceItemViewModelAbbHideOb.get();
                    }
                }
                // Bit 3: rightOb feeds the visibility of mboundView3.
                if ((dirtyFlags & 0x188L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.rightOb
                        serviceItemViewModelRightOb = serviceItemViewModel.rightOb;
                    }
                    updateRegistration(3, serviceItemViewModelRightOb);


                    if (serviceItemViewModelRightOb != null) {
                        // read ServiceItemViewModel.rightOb.get()
                        serviceItemViewModelRightObGet = serviceItemViewModelRightOb.get();
                    }
                }
                // Bit 4: items and itemBinding are read together because setAdapter needs both.
                // itemBinding itself is not observed.
                if ((dirtyFlags & 0x190L) != 0) {



                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.items
                        serviceItemViewModelItems = serviceItemViewModel.items;
                        // read ServiceItemViewModel.itemBinding
                        serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                    }
                    updateRegistration(4, serviceItemViewModelItems);
                }
                // Bit 5: serviceHideOb controls mboundView5, the same RecyclerView that shows
                // items.
                if ((dirtyFlags & 0x1a0L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.serviceHideOb
                        serviceItemViewModelServiceHideOb = serviceItemViewModel.serviceHideOb;
                    }
                    updateRegistration(5, serviceItemViewModelServiceHideOb);


                    if (serviceItemViewModelServiceHideOb != null) {
                        // read ServiceItemViewModel.serviceHideOb.get()
                        serviceItemViewModelServiceHideObGet = serviceItemViewModelServiceHideOb.get();
                    }
                }
                // hideCommand is a plain field with no bit of its own, so it is read only on a
                // model change or a full refresh (0x180).
                if ((dirtyFlags & 0x180L) != 0) {



                        if (serviceItemViewModel != null) {
                            // read ServiceItemViewModel.hideCommand
                            serviceItemViewModelHideCommand = serviceItemViewModel.hideCommand;
                        }
                }
        }
        // Write phase: each block repeats its read mask, so only views whose inputs were just read
        // are touched.
        if ((dirtyFlags & 0x180L) != 0) {

            // The layout at index 1 and the one at index 6 are both given the same hideCommand
            // through ViewAdapter.onClickCommand.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, serviceItemViewModelHideCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, serviceItemViewModelHideCommand, false, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText is used rather than a direct setText, and it skips
            // the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelPartTitleObGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The int from rightOb goes straight to setVisibility, so it is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(serviceItemViewModelRightObGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView4.setVisibility(serviceItemViewModelBottomObGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mboundView5 gets its visibility here and its adapter below, and separate bits (5 and
            // 4) drive the two.
            this.mboundView5.setVisibility(serviceItemViewModelServiceHideObGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Passes the item binding and the list; the four trailing nulls leave the optional
            // extras of setAdapter unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, serviceItemViewModelItemBinding, serviceItemViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // abbHideOb sets the visibility of the layout at index 6, which also carries
            // hideCommand.
            this.mboundView6.setVisibility(serviceItemViewModelAbbHideObGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Same call as for mboundView5, here with abbItemBinding and abbItemViewModels.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, serviceItemViewModelAbbItemBinding, serviceItemViewModelAbbItemViewModels, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.partTitleOb
        flag 1 (0x2L): serviceItemViewModel.bottomOb
        flag 2 (0x4L): serviceItemViewModel.abbHideOb
        flag 3 (0x8L): serviceItemViewModel.rightOb
        flag 4 (0x10L): serviceItemViewModel.items
        flag 5 (0x20L): serviceItemViewModel.serviceHideOb
        flag 6 (0x40L): serviceItemViewModel.abbItemViewModels
        flag 7 (0x80L): serviceItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
