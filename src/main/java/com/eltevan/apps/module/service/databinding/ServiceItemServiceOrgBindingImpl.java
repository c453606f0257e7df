/*
 * Binds a paged section to a ServiceServiceViewModel. The first TextView shows partTitleOb, and
 * the LinearLayout at index 2 runs moreServiceCommand when clicked. The view pager gets
 * itemBinding, items and bindingViewPagerAdapter, and the indicator takes indicVisible as its
 * visibility. Three observables (title, items and indicator visibility) are watched in local slots
 * 0 to 2; their callbacks and the setter only set dirty bits and request a rebind. executeBindings
 * then clears the bits and reapplies only the views whose masks include a set bit.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

/**
 * Binds the paged service section: title, "more", the pages of services and the page indicator.
 */
public class ServiceItemServiceOrgBindingImpl extends ServiceItemServiceOrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id bottom is looked up by id, and it goes into slot 5; the other
        // views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ServiceItemServiceOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for the tagged views and 5 for the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceItemServiceOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, and the views at indexes 5, 4 and 3 are handed to
        // the superclass in that order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.dotlibrary.BezierBannerDot) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The inherited pager and indicator views also have their tags cleared here; the id-mapped
        // view in slot 5 is not cleared here.
        this.serviceViewPager.setTag(null);
        this.serviceIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask checked in executeBindings, so the first pass sets the
                // title, click, pager and indicator.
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
        // Accepts only the serviceItemViewModel id; the cast requires a ServiceServiceViewModel
        // and throws ClassCastException for any other type.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceServiceViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask, so a new view model refreshes the title, click, pager
            // and indicator.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 title, 1 items, 2 indicator visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelIndicVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelPartTitleOb, int fieldId) {
        // Reacts only to whole-value changes. Bit 0x1 reaches masks 0x19 and 0x1f, so only the
        // title text is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ServiceItemViewModelItems, int fieldId) {
        // Bit 0x2 reaches mask 0x1a, so a list change resets the pager adapter and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelIndicVisible(androidx.databinding.ObservableInt ServiceItemViewModelIndicVisible, int fieldId) {
        // Bit 0x4 reaches mask 0x1c, so only the indicator visibility is reapplied.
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
            // The snapshot and the clear happen under the lock, so bits set during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelPartTitleOb = null;
        java.lang.String serviceItemViewModelPartTitleObGet = null;
        androidx.databinding.ObservableList<java.lang.Object> serviceItemViewModelItems = null;
        androidx.databinding.ObservableInt serviceItemViewModelIndicVisible = null;
        int serviceItemViewModelIndicVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelMoreServiceCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> serviceItemViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<java.lang.Object> serviceItemViewModelBindingViewPagerAdapter = null;
        com.eltevan.apps.module.service.viewmodel.ServiceServiceViewModel serviceItemViewModel = mServiceItemViewModel;

        // 0x1f covers every bit, so the command, item binding and pager adapter are re-read on any
        // pass, though each is applied only under its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.moreServiceCommand
                    serviceItemViewModelMoreServiceCommand = serviceItemViewModel.moreServiceCommand;
                    // read serviceItemViewModel.itemBinding
                    serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                    // read serviceItemViewModel.bindingViewPagerAdapter
                    serviceItemViewModelBindingViewPagerAdapter = serviceItemViewModel.bindingViewPagerAdapter;
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.partTitleOb
                        serviceItemViewModelPartTitleOb = serviceItemViewModel.partTitleOb;
                    }
                    updateRegistration(0, serviceItemViewModelPartTitleOb);

                    if (serviceItemViewModelPartTitleOb != null) {
                        // read serviceItemViewModel.partTitleOb.get()
                        serviceItemViewModelPartTitleObGet = serviceItemViewModelPartTitleOb.get();
                    }
            }
            // For example, dirty flags 0x2 pass 0x1f and 0x1a but fail 0x19 and 0x1c, so only
            // items is re-registered and the pager is rebound.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.items
                        serviceItemViewModelItems = serviceItemViewModel.items;
                    }
                    // items is not unwrapped with get(); the list itself goes to the pager, and
                    // slot 1 keeps it observed for later changes.
                    updateRegistration(1, serviceItemViewModelItems);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.indicVisible
                        serviceItemViewModelIndicVisible = serviceItemViewModel.indicVisible;
                    }
                    updateRegistration(2, serviceItemViewModelIndicVisible);

                    if (serviceItemViewModelIndicVisible != null) {
                        // read serviceItemViewModel.indicVisible.get()
                        serviceItemViewModelIndicVisibleGet = serviceItemViewModelIndicVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title, from a missing view model or observable, is passed to setText as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemViewModelPartTitleObGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 holds only the view-model and invalidate bits, so changes to the
            // observables never rebind the click.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, serviceItemViewModelMoreServiceCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The pager receives the view model's own BindingViewPagerAdapter together with
            // itemBinding and items; page titles are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.serviceViewPager, serviceItemViewModelItemBinding, serviceItemViewModelItems, serviceItemViewModelBindingViewPagerAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // If the observable is missing, the value stays 0, which is View.VISIBLE.
            this.serviceIndicator.setVisibility(serviceItemViewModelIndicVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.partTitleOb
        flag 1 (0x2L): serviceItemViewModel.items
        flag 2 (0x4L): serviceItemViewModel.indicVisible
        flag 3 (0x8L): serviceItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
