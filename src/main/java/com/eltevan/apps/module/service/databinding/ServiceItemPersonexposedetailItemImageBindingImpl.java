/*
 * Binds one image-item view model to a layout made of a root container, a NiceImageView and a
 * plain ImageView. The container gets the view model's click command, the NiceImageView gets
 * imgUrl and placeHolder through setImageUri, and the ImageView's visibility follows
 * playVisibleOb. A change to an observable or a new view model only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits, then touches only the
 * views whose masks overlap them. The three observables use listener slots 0, 1 and 2, which match
 * onFieldChange and the local field count given to the superclass.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceItemPersonexposedetailItemImageBindingImpl extends ServiceItemPersonexposedetailItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views in the mapped array at indexes 0, 1 and 2, kept so executeBindings can update them
     * without any lookup.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    private final android.widget.ImageView mboundView2;

    public ServiceItemPersonexposedetailItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a three-element array. There are no included layouts
        // and no views located only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemPersonexposedetailItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots, which onFieldChange handles as cases 0, 1
        // and 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags served only to locate the views while mapping, so each mapped view has its tag
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view. This overwrites the all-ones
        // starting value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and every mask tested in executeBindings
                // contains it, so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the invalidate bit included, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // serviceItemViewModel is the only variable of this layout. Any other id returns false, so
        // the caller can tell the value was not applied.
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.PersonExposeDetailImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.PersonExposeDetailImageItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 0x8 is in every executeBindings mask. Replacing the view model, even with null,
            // therefore re-reads all four fields and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. A slot outside 0–2 reports
        // no change.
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
    private boolean onChangeServiceItemViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelImgUrl, int fieldId) {
        // Only a whole-object notification marks the bit. Any other property id returns false and
        // schedules nothing.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.service.viewmodel.PersonExposeDetailImageItemViewModel serviceItemViewModel = mServiceItemViewModel;
        java.lang.String serviceItemViewModelImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelImgUrl = null;
        int serviceItemViewModelPlayVisibleObGet = 0;
        androidx.databinding.ObservableInt serviceItemViewModelPlayVisibleOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelPlaceHolder = null;
        int serviceItemViewModelPlaceHolderGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelClickVideoCommand = null;

        // 0x1f covers all five bits, so any dirty bit leads to reading the view model's fields.
        // With a null view model, every value below stays null or 0.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.imgUrl
                    serviceItemViewModelImgUrl = serviceItemViewModel.imgUrl;
                    // read serviceItemViewModel.playVisibleOb
                    serviceItemViewModelPlayVisibleOb = serviceItemViewModel.playVisibleOb;
                    // read serviceItemViewModel.placeHolder
                    serviceItemViewModelPlaceHolder = serviceItemViewModel.placeHolder;
                    // read serviceItemViewModel.clickVideoCommand
                    serviceItemViewModelClickVideoCommand = serviceItemViewModel.clickVideoCommand;
                }
            // imgUrl and placeHolder share mask 0x1d because both feed one setImageUri call.
            // Example: dirty 0x1 from an imgUrl change passes this test and the placeHolder test,
            // but fails 0x1a and 0x18, so only the NiceImageView is reloaded.
            if ((dirtyFlags & 0x1dL) != 0) {


                    // Points slot 0 at the current imgUrl observable, so its later changes reach
                    // onFieldChange case 0.
                    updateRegistration(0, serviceItemViewModelImgUrl);


                if (serviceItemViewModelImgUrl != null) {
                    // read serviceItemViewModel.imgUrl.get()
                    serviceItemViewModelImgUrlGet = serviceItemViewModelImgUrl.get();
                }
            }
            // 0x1a is playVisibleOb's bit 0x2 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    updateRegistration(1, serviceItemViewModelPlayVisibleOb);


                if (serviceItemViewModelPlayVisibleOb != null) {
                    // read serviceItemViewModel.playVisibleOb.get()
                    serviceItemViewModelPlayVisibleObGet = serviceItemViewModelPlayVisibleOb.get();
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    updateRegistration(2, serviceItemViewModelPlaceHolder);


                if (serviceItemViewModelPlaceHolder != null) {
                    // read serviceItemViewModel.placeHolder.get()
                    serviceItemViewModelPlaceHolderGet = serviceItemViewModelPlaceHolder.get();
                }
            }
        }
        // The click command is a plain field, not an observable. It is rebound only when the view
        // model is replaced or everything is invalidated (0x18).
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceItemViewModelClickVideoCommand, false, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceItemViewModelImgUrlGet, serviceItemViewModelPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so playVisibleOb must hold a View visibility
            // constant. With no view model it is 0, which is View.VISIBLE.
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
