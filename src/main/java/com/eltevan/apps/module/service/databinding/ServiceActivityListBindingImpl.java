/*
 * Binds a ServiceListViewModel to the service list screen: a title string goes into a TextView,
 * and the back and share commands go to two image buttons. A change to titleOb or a new view model
 * sets a bit in mDirtyFlags under a lock and queues a rebind. executeBindings then takes and
 * clears the bits and runs only the update blocks whose masks match. Bit 0 is titleOb, bit 1 the
 * view model and bit 2 a full invalidation.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityListBindingImpl extends ServiceActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 4);
        sViewsWithIds.put(R.id.tab, 5);
        // rlytTop, tab and web are found by id into slots 4 to 6 and get no values in this class.
        sViewsWithIds.put(R.id.web, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 is the TextView that shows titleOb; slot 0 is the root.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ServiceActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array, indices 0 to 6, from binding tags and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable can be registered, titleOb under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.iconShare.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both update blocks in executeBindings.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.eltevan.apps.module.service.viewmodel.ServiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both masks 0x6 and 0x7, so a new model refreshes clicks and
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 must match updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOb, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a change during the pass sets bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleObGet = null;
        com.eltevan.apps.module.service.viewmodel.ServiceListViewModel viewModel = mViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTopshareCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;

        // Example: a titleOb change leaves 0x1; this block rereads the title and commands, the
        // text is set, and the click block is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topshareCommand
                    viewModelTopshareCommand = viewModel.topshareCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
            if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleOb
                        viewModelTitleOb = viewModel.titleOb;
                    }
                    // Makes titleOb the object watched under id 0, so its set calls reach
                    // onFieldChange.
                    updateRegistration(0, viewModelTitleOb);


                    if (viewModelTitleOb != null) {
                        // read viewModel.titleOb.get()
                        viewModelTitleObGet = viewModelTitleOb.get();
                    }
            }
        }
        // Commands have no observable, so only a new model or a full invalidation rebinds the
        // clicks.
        if ((dirtyFlags & 0x6L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconShare, viewModelTopshareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null when there is no model or no titleOb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleObGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: viewModel.titleOb
        1: viewModel
        flag mapping end*/
}
