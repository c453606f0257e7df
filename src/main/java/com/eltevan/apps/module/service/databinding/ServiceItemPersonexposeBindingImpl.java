/*
 * Binds a PersonExposeItemViewModel to a list row made of a root LinearLayout, a circular head
 * image, four TextViews and a RecyclerView of image items. Setting the view model, or a change in
 * any of its eight observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of the flags and clears them, then re-reads only the values whose bits
 * are set. It re-registers listeners on those observables and pushes the values into the views.
 * Bits 0 to 7 stand for the observables, bit 8 for the view model itself and bit 9 for a full
 * invalidation, and every mask includes bits 8 and 9.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceItemPersonexposeBindingImpl extends ServiceItemPersonexposeBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view needs to be collected by id alone; all seven views are reached through
     * their binding indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root row container; it receives the item click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows tvTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows nameOb.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows tvDate.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows tvContent.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Image list; its visibility comes from imageListVisiblie and its adapter from items and
     * itemBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    /**
     * Entry point used when the layout is inflated: mapBindings walks root and fills an array of 7
     * slots, indexes 0 to 6, which the private constructor then casts to the concrete view types.
     */
    public ServiceItemPersonexposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceItemPersonexposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding can watch, matching local ids 0 to 7 in
        // onFieldChange; slot 2 is the head image, handed to the superclass, which exposes it as
        // imgHead.
        super(bindingComponent, root, 8
            , (com.eltevan.apps.module.res.weiget.CircleImageView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // view with no tag.
        this.imgHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Runs last: it replaces the all-ones initial flag value with bit 9 and schedules the
        // first full bind only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 9 alone is enough, because every mask in
                // executeBindings includes 0x200, so the next pass refreshes all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.serviceItemViewModel is recognised; any other id returns false and leaves state
        // untouched, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel ServiceItemViewModel) {
        // Null is accepted: the next pass leaves every value at its default, unregisters all
        // observables, clears the texts and sets the image list visibility to 0, which is
        // View.VISIBLE.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 8 marks the view model itself; every mask includes it, so a new view model
            // refreshes all views and re-registers each observable.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding's own bindable property that it changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings (0 headUrlOb, 1
        // imageListVisiblie, 2 headPlaceHolder, 3 items, 4 tvDate, 5 nameOb, 6 tvTitle, 7
        // tvContent); returning true asks the base class for a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelHeadUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelImageListVisiblie((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelHeadPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeServiceItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel>) object, fieldId);
            case 4 :
                return onChangeServiceItemViewModelTvDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeServiceItemViewModelNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeServiceItemViewModelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeServiceItemViewModelTvContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one reacts only to BR._all, the id a whole-value change reports, and
     * sets the bit equal to 1 shifted left by its local id; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeServiceItemViewModelHeadUrlOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelHeadUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelImageListVisiblie(androidx.databinding.ObservableInt ServiceItemViewModelImageListVisiblie, int fieldId) {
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
    /**
     * Bit 3 makes the next pass read items and itemBinding again and pass both to setAdapter.
     */
    private boolean onChangeServiceItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel> ServiceItemViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTvDate(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTvDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelNameOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTvTitle(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTvTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTvContent(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelTvContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a missing view model or observable binds null text, a zero
        // placeholder and visibility 0.
        java.lang.String serviceItemViewModelHeadUrlObGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTvDate = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelHeadUrlOb = null;
        com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel serviceItemViewModel = mServiceItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelNameOb = null;
        java.lang.String serviceItemViewModelTvContentGet = null;
        androidx.databinding.ObservableInt serviceItemViewModelHeadPlaceHolder = null;
        androidx.databinding.ObservableInt serviceItemViewModelImageListVisiblie = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel> serviceItemViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel> serviceItemViewModelItems = null;
        int serviceItemViewModelHeadPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTvTitle = null;
        java.lang.String serviceItemViewModelTvDateGet = null;
        java.lang.String serviceItemViewModelNameObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelItemClickCommand = null;
        int serviceItemViewModelImageListVisiblieGet = 0;
        java.lang.String serviceItemViewModelTvTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelTvContent = null;

        // 0x3ff covers bits 0 to 9; the whole read phase is skipped when none of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The head image depends on two observables, so a change to either reloads both.
            // Example: headPlaceHolder changes, the flags become 0x4, 0x4 & 0x305 is non-zero,
            // both values are read and setImageUri gets the current URL with the new placeholder.
            if ((dirtyFlags & 0x305L) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.headUrlOb
                    serviceItemViewModelHeadUrlOb = serviceItemViewModel.headUrlOb;
                    // read serviceItemViewModel.headPlaceHolder
                    serviceItemViewModelHeadPlaceHolder = serviceItemViewModel.headPlaceHolder;
                }
                // updateRegistration moves the listener for each local id to the observable just
                // read, or drops it when that is null, so the fields of a replaced view model stop
                // triggering rebinds.
                updateRegistration(0, serviceItemViewModelHeadUrlOb);
                updateRegistration(2, serviceItemViewModelHeadPlaceHolder);

                if (serviceItemViewModelHeadUrlOb != null) {
                    // read serviceItemViewModel.headUrlOb.get()
                    serviceItemViewModelHeadUrlObGet = serviceItemViewModelHeadUrlOb.get();
                }
                if (serviceItemViewModelHeadPlaceHolder != null) {
                    // read serviceItemViewModel.headPlaceHolder.get()
                    serviceItemViewModelHeadPlaceHolderGet = serviceItemViewModelHeadPlaceHolder.get();
                }
            }
            // Taken for bit 1, 8 or 9.
            if ((dirtyFlags & 0x302L) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.imageListVisiblie
                    serviceItemViewModelImageListVisiblie = serviceItemViewModel.imageListVisiblie;
                }
                updateRegistration(1, serviceItemViewModelImageListVisiblie);

                if (serviceItemViewModelImageListVisiblie != null) {
                    // read serviceItemViewModel.imageListVisiblie.get()
                    serviceItemViewModelImageListVisiblieGet = serviceItemViewModelImageListVisiblie.get();
                }
            }
            // Only items is watched; itemBinding is a plain field, so a new itemBinding on the
            // same view model is picked up only when items changes, the view model is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0x308L) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.items
                    serviceItemViewModelItems = serviceItemViewModel.items;
                    // read serviceItemViewModel.itemBinding
                    serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                }
                updateRegistration(3, serviceItemViewModelItems);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.tvDate
                    serviceItemViewModelTvDate = serviceItemViewModel.tvDate;
                }
                updateRegistration(4, serviceItemViewModelTvDate);

                if (serviceItemViewModelTvDate != null) {
                    // read serviceItemViewModel.tvDate.get()
                    serviceItemViewModelTvDateGet = serviceItemViewModelTvDate.get();
                }
            }
            // itemClickCommand is not observable and has no bit of its own, so it is re-read only
            // on bit 8 or 9.
            if ((dirtyFlags & 0x300L) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.itemClickCommand
                    serviceItemViewModelItemClickCommand = serviceItemViewModel.itemClickCommand;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.nameOb
                    serviceItemViewModelNameOb = serviceItemViewModel.nameOb;
                }
                updateRegistration(5, serviceItemViewModelNameOb);

                if (serviceItemViewModelNameOb != null) {
                    // read serviceItemViewModel.nameOb.get()
                    serviceItemViewModelNameObGet = serviceItemViewModelNameOb.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.tvTitle
                    serviceItemViewModelTvTitle = serviceItemViewModel.tvTitle;
                }
                updateRegistration(6, serviceItemViewModelTvTitle);

                if (serviceItemViewModelTvTitle != null) {
                    // read serviceItemViewModel.tvTitle.get()
                    serviceItemViewModelTvTitleGet = serviceItemViewModelTvTitle.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.tvContent
                    serviceItemViewModelTvContent = serviceItemViewModel.tvContent;
                }
                updateRegistration(7, serviceItemViewModelTvContent);

                if (serviceItemViewModelTvContent != null) {
                    // read serviceItemViewModel.tvContent.get()
                    serviceItemViewModelTvContentGet = serviceItemViewModelTvContent.get();
                }
            }
        }
        // Write phase: each view is updated under the same mask as its reads, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0x305L) != 0) {

            // URL and placeholder go to the image adapter together; the placeholder is 0 when
            // headPlaceHolder is absent.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgHead, serviceItemViewModelHeadUrlObGet, serviceItemViewModelHeadPlaceHolderGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Attaches itemClickCommand to the root row; the two trailing flags are passed as
            // false.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // View 1 shows tvTitle, view 3 nameOb, view 4 tvDate and view 5 tvContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemViewModelTvTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemViewModelNameObGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceItemViewModelTvDateGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceItemViewModelTvContentGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The int is used directly as the View visibility, so imageListVisiblie must hold
            // View.VISIBLE, INVISIBLE or GONE; with no view model it is 0, which is VISIBLE.
            this.mboundView6.setVisibility(serviceItemViewModelImageListVisiblieGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Hands itemBinding and items to the collection adapter library; the four nulls leave
            // the adapter, item ids, view holder factory and diff configuration to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, serviceItemViewModelItemBinding, serviceItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.headUrlOb
        flag 1 (0x2L): serviceItemViewModel.imageListVisiblie
        flag 2 (0x4L): serviceItemViewModel.headPlaceHolder
        flag 3 (0x8L): serviceItemViewModel.items
        flag 4 (0x10L): serviceItemViewModel.tvDate
        flag 5 (0x20L): serviceItemViewModel.nameOb
        flag 6 (0x40L): serviceItemViewModel.tvTitle
        flag 7 (0x80L): serviceItemViewModel.tvContent
        flag 8 (0x100L): serviceItemViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
