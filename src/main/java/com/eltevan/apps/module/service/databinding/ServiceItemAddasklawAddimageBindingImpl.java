/*
 * Fills the add-image item layout, wiring the click of its single ImageView to the view model's
 * addImageCommand. mDirtyFlags records what must be rebound: 0x1 when the view model is replaced
 * and 0x2 for a full invalidation. The setter and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, then applies the command. No
 * observable field is registered, so the local field count is 0 and onFieldChange always returns
 * false.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.service.BR;

public class ServiceItemAddasklawAddimageBindingImpl extends ServiceItemAddasklawAddimageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ServiceItemAddasklawAddimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into indices 0 and 1; with sIncludes and sViewsWithIds both
        // null there are no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceItemAddasklawAddimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings once the view has been captured in
        // the field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings passes the 0x3 mask and binds the command
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because the 0x3 mask in executeBindings treats 0x1
                // and 0x2 alike.
                mDirtyFlags = 0x2L;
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
        // Any other variable id leaves the binding untouched and returns false, telling the caller
        // this layout has no such variable.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.AddAskLawItemDefalutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AddAskLawItemDefalutViewModel ServiceItemViewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new view model.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter call during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.AddAskLawItemDefalutViewModel serviceItemViewModel = mServiceItemViewModel;
        // read serviceItemViewModel.addImageCommand
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelAddImageCommand = null;

        // 0x3 is view model replaced or full invalidation; a null view model yields a null
        // command.
        if ((dirtyFlags & 0x3L) != 0) {

                // read serviceItemViewModel.addImageCommand
                serviceItemViewModelAddImageCommand = ((serviceItemViewModel != null) ? serviceItemViewModel.addImageCommand : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same mask, so replacing the view model with null still passes a null
            // command to the ImageView.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, serviceItemViewModelAddImageCommand, false, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
