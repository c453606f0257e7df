/*
 * Binds a ServiceWelfareViewModel to the service_item_welfare layout: a title TextView, a
 * LinearLayout given a click command, a ViewPager of pages, and a dot indicator whose visibility
 * follows the model. Each source of change sets one bit in mDirtyFlags under a lock and then
 * requests a rebind. A source is either the setter or onFieldChange, which runs when one of three
 * registered observables fires. executeBindings later takes and clears all the bits at once and
 * reapplies only the views whose mask overlaps them. It re-registers observables as it reads them,
 * so the views track whatever objects the current model holds.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceItemWelfareBindingImpl extends ServiceItemWelfareBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views to resolve.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ServiceItemWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five views; slots 3 and 4 become the pager and indicator given to
        // the base, and slots 0 to 2 become the private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceItemWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.dotlibrary.BezierBannerDot) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.serviceIndicator.setTag(null);
        this.serviceViewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it in; every mask tested in executeBindings
                // includes 0x10, so the next pass rereads every value.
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
        // Any other variable id is reported with false; a value of the wrong class fails the cast
        // with ClassCastException.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceWelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceWelfareViewModel ServiceItemViewModel) {
        // The field is written before the flag, so the pass scheduled by requestRebind reads the
        // new model; 0x8 is part of every mask, so a new model refreshes all four views.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title observable, 1 for
        // the items list, 2 for the indicator visibility; an unknown slot returns false.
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
        // Only a whole-object notification (BR._all) sets the bit; any other fieldId returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ServiceItemViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelIndicVisible(androidx.databinding.ObservableInt ServiceItemViewModelIndicVisible, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0 and stay so if the model is null: the text is cleared,
        // visibility becomes 0 (View.VISIBLE), and the pager gets null items and a null adapter.
        java.lang.String serviceItemViewModelPartTitleObGet = null;
        androidx.databinding.ObservableList<java.lang.Object> serviceItemViewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelPartTitleOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelIndicVisible = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter serviceItemViewModelBindingViewPagerAdapter = null;
        com.eltevan.apps.module.service.viewmodel.ServiceWelfareViewModel serviceItemViewModel = mServiceItemViewModel;
        int serviceItemViewModelIndicVisibleGetAndroidx = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding serviceItemViewModelItemBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelMoreServiceCommand = null;

        // 0x1f is the union of all five flags, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the model bit 0x8, plus the title bit 0x1, plus the full bit 0x10. If only
            // partTitleOb fires, dirtyFlags is 0x1, and 0x1 & 0x19 = 0x1, so the title is reread.
            // Meanwhile 0x1 & 0x1c = 0, so visibility is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.partTitleOb
                        serviceItemViewModelPartTitleOb = serviceItemViewModel.partTitleOb;
                    }
                    // Points slot 0 at the current partTitleOb, so its later changes arrive as
                    // local field 0.
                    updateRegistration(0, serviceItemViewModelPartTitleOb);


                    if (serviceItemViewModelPartTitleOb != null) {
                        // read ServiceItemViewModel.partTitleOb.get()
                        serviceItemViewModelPartTitleObGet = serviceItemViewModelPartTitleOb.get();
                    }
            }
            // 0x1a covers the items bit; the pager adapter and item binding are read with the list
            // because setAdapter takes all three together.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.items
                        serviceItemViewModelItems = serviceItemViewModel.items;
                        // read ServiceItemViewModel.bindingViewPagerAdapter
                        serviceItemViewModelBindingViewPagerAdapter = serviceItemViewModel.bindingViewPagerAdapter;
                        // read ServiceItemViewModel.itemBinding
                        serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                    }
                    updateRegistration(1, serviceItemViewModelItems);
            }
            // moreServiceCommand has no observable bit of its own, so it is reread only for a new
            // model or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.moreServiceCommand
                        serviceItemViewModelMoreServiceCommand = serviceItemViewModel.moreServiceCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (serviceItemViewModel != null) {
                        // read ServiceItemViewModel.indicVisible
                        serviceItemViewModelIndicVisible = serviceItemViewModel.indicVisible;
                    }
                    updateRegistration(2, serviceItemViewModelIndicVisible);


                    if (serviceItemViewModelIndicVisible != null) {
                        // read ServiceItemViewModel.indicVisible.get()
                        serviceItemViewModelIndicVisibleGetAndroidx = serviceItemViewModelIndicVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemViewModelPartTitleObGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, serviceItemViewModelMoreServiceCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int goes straight to setVisibility, so indicVisible must hold one of the View
            // visibility constants.
            this.serviceIndicator.setVisibility(serviceItemViewModelIndicVisibleGetAndroidx);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.serviceViewPager, serviceItemViewModelItemBinding, serviceItemViewModelItems, serviceItemViewModelBindingViewPagerAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles)null);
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
