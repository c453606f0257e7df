/*
 * Binds a single LinearLayout row to a PersonExposeDetailAddItemViewModel so that clicking the row
 * runs the model's goAddAskLawCommand. Setting the model or calling invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and, if
 * either is set, attaches the click command to the root view. Nothing on the model is observed, so
 * a new goAddAskLawCommand assigned after binding takes effect only when the model is set again or
 * everything is invalidated.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.viewmodel.PersonExposeDetailAddItemViewModel;

public class ServiceItemPersonexposedetailAddBindingImpl extends ServiceItemPersonexposedetailAddBinding {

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

    public ServiceItemPersonexposedetailAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root LinearLayout at bindings[0], from the inflated tree; there are
        // no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ServiceItemPersonexposedetailAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so onClickCommand runs once even before any model is set, then
        // with a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; plain assignment is enough because
                // executeBindings tests 0x3, so either bit leads to the same work.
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
        // Only the serviceItemViewModel id is accepted and any other id returns false; a value of
        // another type throws ClassCastException in the cast rather than returning false.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((PersonExposeDetailAddItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable PersonExposeDetailAddItemViewModel ServiceItemViewModel) {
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
            // Snapshot and clear the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonExposeDetailAddItemViewModel serviceItemViewModel = mServiceItemViewModel;
        // field com.eltevan.apps.module.service.viewmodel.PersonExposeDetailAddItemViewModel.goAddAskLawCommand
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand goAddAskLawCommand = null;
        // Mask 0x3 is 0x1 (model replaced) plus 0x2 (invalidateAll); with a null model the command
        // stays null and that null is what the click adapter receives.
        if ((dirtyFlags & 0x3L) != 0) {
                // progress binding com.eltevan.apps.module.service.viewmodel.PersonExposeDetailAddItemViewModel.goAddAskLawCommand

                if (serviceItemViewModel != null) {
                    // read com.eltevan.apps.module.service.viewmodel.PersonExposeDetailAddItemViewModel.goAddAskLawCommand
                    goAddAskLawCommand = serviceItemViewModel.goAddAskLawCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, goAddAskLawCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
