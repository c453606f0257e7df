/*
 * Binds the address list screen to a MyAddressViewModel. Three observables are watched under local
 * ids 0 to 2: the emptyVisible and loadingVisibleOb ObservableInts and the items ObservableList.
 * Each change sets its own bit in mDirtyFlags, alongside the bits from setViewModel and
 * invalidateAll. executeBindings reads only the members whose bits are set and sets the visibility
 * of two LinearLayouts. It also attaches the back and add click commands, gives the RecyclerView
 * swipeTarget an adapter built from itemBinding and items, and sets its line decoration once per
 * full invalidate.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityMyAddressBindingImpl extends MineActivityMyAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlytTop is placed in slot 6 by id, out of seven slots; slot 3 holds the RecyclerView
        // that becomes swipeTarget.
        sViewsWithIds.put(R.id.rlytTop, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public MineActivityMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches updateRegistration ids 0 to 2; imgBack, rlytTop and the
        // RecyclerView come from slots 1, 6 and 3.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeTarget.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) appears in every mask in executeBindings and is the only bit that
                // reaches the setLineManager block.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.MyAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) passes masks 0x19, 0x1a, 0x1c and 0x18 but not 0x10. A new view model
            // therefore refreshes everything except the line decoration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registrations in executeBindings: 0 is emptyVisible, 1 is
        // loadingVisibleOb and 2 is items; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MyAddressItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableInt ViewModelEmptyVisible, int fieldId) {
        // Only BR._all sets flag 0, and ObservableInt.set reports that id, so each new int value
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MyAddressItemViewModel> ViewModelItems, int fieldId) {
        // Sets flag 2 when notified with BR._all, which leads executeBindings to re-read items and
        // reset the adapter.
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so bits set by callbacks during the pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEmptyVisible = null;
        int viewModelEmptyVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        int viewModelLoadingVisibleObGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MyAddressItemViewModel> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.mine.viewmodel.MyAddressItemViewModel> viewModelItemBinding = null;
        com.eltevan.apps.module.mine.viewmodel.MyAddressViewModel viewModel = mViewModel;

        // 0x19 is flags 0, 3 and 4. For example, emptyVisible.set gives 0x1, which passes only
        // this mask. Only mboundView4's visibility changes, and the commands, list and loading
        // view are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                updateRegistration(0, viewModelEmptyVisible);

                // Without a view model or field the value stays 0, which is View.VISIBLE, so the
                // empty view is shown.
                if (viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisibleOb
                    viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                }
                updateRegistration(1, viewModelLoadingVisibleOb);

                if (viewModelLoadingVisibleOb != null) {
                    // read viewModel.loadingVisibleOb.get()
                    viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // No get() follows because the list object itself is handed to the adapter, not a
                // snapshot of it.
                updateRegistration(2, viewModelItems);

        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Read under 0x1c, so an items change alone also re-reads backCommand, addCommand
                // and itemBinding.
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.addCommand
                    viewModelAddCommand = viewModel.addCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied only under 0x18, so after a list-only change the re-read commands are not
            // reattached.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAddCommand, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so emptyVisible is expected to hold
            // View.VISIBLE, INVISIBLE or GONE; loadingVisibleOb below works the same way for
            // mboundView5.
            this.mboundView4.setVisibility(viewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Rebuilds the adapter link on any list, view model or full change, using itemBinding
            // for each MyAddressItemViewModel; the remaining arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when flag 4 is set, and only invalidateAll sets it. The decoration is
            // therefore applied once per full invalidate, not on view model or list changes.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisible
        flag 1 (0x2L): viewModel.loadingVisibleOb
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
