/*
 * Fills the image item layout: the first ImageView shows the view model's imageUri and the second
 * runs deleteCommand on click. mDirtyFlags uses three bits: 0x1 when the observed imageUri field
 * changes, 0x2 when the view model is replaced and 0x4 for a full invalidation. Local field 0
 * holds a listener on the imageUri ObservableField. When that field notifies, onFieldChange sets
 * 0x1 and returns true, and the base class then schedules a rebind. executeBindings reloads the
 * image for any bit but re-wires the delete click only for 0x2 or 0x4.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.service.BR;

public class ServiceItemAddasklawImageBindingImpl extends ServiceItemAddasklawImageBinding  {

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
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ServiceItemAddasklawImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root at index 0 and the two ImageViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemAddasklawImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is used for the imageUri observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass binds both the image and the delete command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.AddAskLawItemImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AddAskLawItemImageViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Only 0x2 is set, yet the 0x7 mask still re-reads imageUri, so the registration moves
            // to the new view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so the cast to ObservableField<Uri> matches
                // what updateRegistration stored there.
                return onChangeServiceItemViewModelImageUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelImageUri(androidx.databinding.ObservableField<android.net.Uri> ServiceItemViewModelImageUri, int fieldId) {
        // ObservableField.set notifies with BR._all, which marks the image dirty; any other
        // property id returns false and sets no bit.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.AddAskLawItemImageViewModel serviceItemViewModel = mServiceItemViewModel;
        // Example: a pure imageUri change gives dirtyFlags 0x1, which enters here and reloads the
        // image but skips the 0x6 work for the delete command.
        if ((dirtyFlags & 0x7L) != 0) {
            // read serviceItemViewModel.imageUri
            androidx.databinding.ObservableField<android.net.Uri> serviceItemViewModelImageUri = null;
            // read serviceItemViewModel.imageUri.get()
            android.net.Uri serviceItemViewModelImageUriGet = null;
            // read serviceItemViewModel.deleteCommand
            com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelDeleteCommand = null;

            // deleteCommand is re-read only when the view model is replaced or on a full
            // invalidation, since nothing observes it.
            if ((dirtyFlags & 0x6L) != 0) {



                    // read serviceItemViewModel.deleteCommand
                    serviceItemViewModelDeleteCommand = ((serviceItemViewModel != null) ? serviceItemViewModel.deleteCommand : null);
            }
            if ((dirtyFlags & 0x7L) != 0) {



                    // read serviceItemViewModel.imageUri
                    serviceItemViewModelImageUri = ((serviceItemViewModel != null) ? serviceItemViewModel.imageUri : null);
                    // Re-registering slot 0 on each pass moves the listener off any previous view
                    // model's field, or removes it when the new field is null.
                    updateRegistration(0, serviceItemViewModelImageUri);


                    // read serviceItemViewModel.imageUri.get()
                    serviceItemViewModelImageUriGet = ((serviceItemViewModelImageUri != null) ? serviceItemViewModelImageUri.get() : null);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // Runs for any bit, so every imageUri change and every view model swap reloads the
                // image.
                com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView1, serviceItemViewModelImageUriGet, 0);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // Skipped for 0x1 alone; the click handler keeps whatever command was bound on the
                // last 0x2 or 0x4 pass.
                com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, serviceItemViewModelDeleteCommand, false, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.imageUri
        flag 1 (0x2L): serviceItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
