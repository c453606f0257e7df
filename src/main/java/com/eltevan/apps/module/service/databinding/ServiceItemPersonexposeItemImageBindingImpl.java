/*
 * Binds a PersonExposeItemImageViewModel to one image cell made of a RelativeLayout root, an image
 * view and a play-indicator ImageView. Setting the view model or a change in imgUrl, playVisibleOb
 * or placeHolder sets a bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot
 * of the flags and clears them, then re-reads and re-registers only the affected observables and
 * updates the matching views. Bits 0 to 2 stand for the observables, bit 3 for the view model and
 * bit 4 for a full invalidation, and every mask includes bits 3 and 4.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceItemPersonexposeItemImageBindingImpl extends ServiceItemPersonexposeItemImageBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view is reached through its binding index rather than a plain id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root cell; it receives clickVideoCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows imgUrl with placeHolder as fallback.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    /**
     * Play indicator whose visibility follows playVisibleOb.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ServiceItemPersonexposeItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, indexes 0 to 2, which the private constructor casts to the
        // concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemPersonexposeItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables watched, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, replacing the all-ones initial flag value with bit 4 and scheduling the first
        // full bind after all view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every mask in executeBindings, so this alone refreshes every
                // view.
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
        // Only BR.serviceItemViewModel is recognised; other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 3 marks the view model itself; null is accepted and binds null URL, placeholder
            // 0, visibility 0 (VISIBLE) and no click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration: 0 imgUrl, 1 playVisibleOb, 2 placeHolder; true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelPlayVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one acts only on BR._all, setting bit 1 shifted left by its local id,
     * and ignores other field ids.
     */
    private boolean onChangeServiceItemViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelPlayVisibleOb(androidx.databinding.ObservableInt ServiceItemViewModelPlayVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelPlaceHolder(androidx.databinding.ObservableInt ServiceItemViewModelPlaceHolder, int fieldId) {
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
        // Snapshot and clear under the lock so a change during binding sets a new bit and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemViewModelImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelImgUrl = null;
        androidx.databinding.ObservableInt serviceItemViewModelPlaceHolder = null;
        int serviceItemViewModelPlaceHolderGet = 0;
        int serviceItemViewModelPlayVisibleObGet = 0;
        com.eltevan.apps.module.service.viewmodel.PersonExposeItemImageViewModel serviceItemViewModel = mServiceItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelClickVideoCommand = null;
        androidx.databinding.ObservableInt serviceItemViewModelPlayVisibleOb = null;

        // 0x1f covers bits 0 to 4; nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d is bits 0, 2, 3 and 4: the image needs both URL and placeholder, so a change to
            // either reloads both. Example: placeHolder changes, the flags become 0x4, 0x4 & 0x1d
            // is non-zero, and setImageUri gets the current URL with the new placeholder.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.imgUrl
                    serviceItemViewModelImgUrl = serviceItemViewModel.imgUrl;
                    // read serviceItemViewModel.placeHolder
                    serviceItemViewModelPlaceHolder = serviceItemViewModel.placeHolder;
                }
                // Moves each listener to the observable just read, or drops it when null, so a
                // replaced view model's fields stop triggering rebinds.
                updateRegistration(0, serviceItemViewModelImgUrl);
                updateRegistration(2, serviceItemViewModelPlaceHolder);

                if (serviceItemViewModelImgUrl != null) {
                    // read serviceItemViewModel.imgUrl.get()
                    serviceItemViewModelImgUrlGet = serviceItemViewModelImgUrl.get();
                }
                if (serviceItemViewModelPlaceHolder != null) {
                    // read serviceItemViewModel.placeHolder.get()
                    serviceItemViewModelPlaceHolderGet = serviceItemViewModelPlaceHolder.get();
                }
            }
            // 0x1a is bits 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.playVisibleOb
                    serviceItemViewModelPlayVisibleOb = serviceItemViewModel.playVisibleOb;
                }
                updateRegistration(1, serviceItemViewModelPlayVisibleOb);

                if (serviceItemViewModelPlayVisibleOb != null) {
                    // read serviceItemViewModel.playVisibleOb.get()
                    serviceItemViewModelPlayVisibleObGet = serviceItemViewModelPlayVisibleOb.get();
                }
            }
            // clickVideoCommand is not observable, so it is re-read only when the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.clickVideoCommand
                    serviceItemViewModelClickVideoCommand = serviceItemViewModel.clickVideoCommand;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the command to the root cell; the two trailing flags are passed as false.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelClickVideoCommand, false, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceItemViewModelImgUrlGet, serviceItemViewModelPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int is used directly as the View visibility, so playVisibleOb must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(serviceItemViewModelPlayVisibleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.imgUrl
        flag 1 (0x2L): serviceItemViewModel.playVisibleOb
        flag 2 (0x4L): serviceItemViewModel.placeHolder
        flag 3 (0x8L): serviceItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
