/*
 * Keeps the welcome screen's views in step with a WelcomeViewModel: the pager's list and adapter,
 * a page-selected command, the enter text's click command and visibility, and the indicator's
 * visibility. Setting the model, or a change in one of its three observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-reads only
 * what they cover and writes it to the views. Bits 0x1, 0x2 and 0x4 stand for indicVisible,
 * enterVisible and items, 0x8 for the model and 0x10 for a full invalidate.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;

public class HomeActivityWelcomeBindingImpl extends HomeActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings takes all four slots from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * Slot 0 is the root, slot 1 the pager content, slot 2 the enter text and slot 3 the
     * indicator.
     */
    public HomeActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables, with local ids 0 indicVisible, 1 enterVisible and 2 items, matching
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.dotlibrary.BezierBannerDot) bindings[3]
            );
        this.content.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 replaces any pending bits, and every mask in executeBindings contains it, so the next
     * pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only viewModel is known here; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.home.viewmodel.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask except the outer pass's single-field cases, so a new model re-reads
     * all fields and commands.
     */
    public void setViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The case numbers are the slots given to updateRegistration; a true result makes the base
     * class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnterVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.home.viewmodel.WelcomeItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks a bit; the next two handlers do the same with 0x2
     * and 0x4.
     */
    private boolean onChangeViewModelIndicVisible(androidx.databinding.ObservableInt ViewModelIndicVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnterVisible(androidx.databinding.ObservableInt ViewModelEnterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.home.viewmodel.WelcomeItemViewModel> ViewModelItems, int fieldId) {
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
        // Snapshot and clear under the lock, so changes during this pass land in the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.home.viewmodel.WelcomeItemViewModel> viewModelItemBinding = null;
        int viewModelIndicVisibleGet = 0;
        int viewModelEnterVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.eltevan.apps.module.home.viewmodel.WelcomeItemViewModel> viewModelBindingViewPagerAdapter = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.home.viewmodel.WelcomeItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelEnterVisible = null;
        androidx.databinding.ObservableInt viewModelIndicVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelEnterCommand = null;
        com.eltevan.apps.module.home.viewmodel.WelcomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means model set or full invalidate; the commands are not observable and are
            // re-read only then.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onPageSelectedCommand
                        viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                        // read viewModel.enterCommand
                        viewModelEnterCommand = viewModel.enterCommand;
                    }
            }
            // 0x1c adds the items bit 0x4, so a list change also re-reads the item binding and
            // adapter.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.bindingViewPagerAdapter
                        viewModelBindingViewPagerAdapter = viewModel.bindingViewPagerAdapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItems);
            }
            // For example, if only indicVisible changes, bit 0x1 matches 0x19 but not 0x18, 0x1c
            // or 0x1a, so only the indicator's visibility is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indicVisible
                        viewModelIndicVisible = viewModel.indicVisible;
                    }
                    updateRegistration(0, viewModelIndicVisible);


                    if (viewModelIndicVisible != null) {
                        // read viewModel.indicVisible.get()
                        viewModelIndicVisibleGet = viewModelIndicVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enterVisible
                        viewModelEnterVisible = viewModel.enterVisible;
                    }
                    updateRegistration(1, viewModelEnterVisible);


                    if (viewModelEnterVisible != null) {
                        // read viewModel.enterVisible.get()
                        viewModelEnterVisibleGet = viewModelEnterVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Binds the pager content to the items through the model's ItemBinding and adapter,
            // with no page titles.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.content, viewModelItemBinding, viewModelItems, viewModelBindingViewPagerAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles)null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the page-selected slot of the scroll adapter receives a command; the other two
            // command slots are null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.content, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand)null, viewModelOnPageSelectedCommand, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand)null, 0);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelEnterCommand, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model or field the value stays 0, so the indicator is shown.
            this.indicator.setVisibility(viewModelIndicVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelEnterVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
