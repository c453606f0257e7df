/*
 * Keeps a welcome page's image in step with a WelcomeItemViewModel. Setting the model, or a change
 * on its imgSrcResOb observable, sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the bits, rereads the int, moves the listener to the current
 * observable, then hands the value to setImageRes. Because only one value is derived, every read
 * and write uses the same 0x7 mask, so any bit triggers the full read and write.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;

/**
 * Binds one welcome page. Bit 0 is imgSrcResOb, bit 1 (0x2) a new model, and bit 2 (0x4) a full
 * refresh.
 */
public class HomeItemWelcomeBindingImpl extends HomeItemWelcomeBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public HomeItemWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are collected, indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeItemWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: imgSrcResOb, registered with id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which the 0x7 mask contains, so the next pass reads and writes
                // everything.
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
        // Other ids return false, so the caller learns this layout has no such variable.
        if (BR.homeItemViewModel == variableId) {
            setHomeItemViewModel((com.eltevan.apps.module.home.viewmodel.WelcomeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeItemViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.WelcomeItemViewModel HomeItemViewModel) {
        this.mHomeItemViewModel = HomeItemViewModel;
        synchronized(this) {
            // Flag 1 is in the 0x7 mask, so the new model is reread and its observable registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the one updateRegistration uses for imgSrcResOb, so the cast to
                // ObservableInt matches.
                return onChangeHomeItemViewModelImgSrcResOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeItemViewModelImgSrcResOb(androidx.databinding.ObservableInt HomeItemViewModelImgSrcResOb, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0 and asks for a rebind.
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
            // Clearing under the lock lets a change during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int homeItemViewModelImgSrcResObGet = 0;
        androidx.databinding.ObservableInt homeItemViewModelImgSrcResOb = null;
        com.eltevan.apps.module.home.viewmodel.WelcomeItemViewModel homeItemViewModel = mHomeItemViewModel;

        // 0x7 is all three flags, so any set bit rereads the field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (homeItemViewModel != null) {
                    // read homeItemViewModel.imgSrcResOb
                    homeItemViewModelImgSrcResOb = homeItemViewModel.imgSrcResOb;
                }
                // A null observable removes the listener from the previous model's field.
                updateRegistration(0, homeItemViewModelImgSrcResOb);


                // With no model or field the value stays 0, and setImageRes is called with 0 as
                // the resource.
                if (homeItemViewModelImgSrcResOb != null) {
                    // read homeItemViewModel.imgSrcResOb.get()
                    homeItemViewModelImgSrcResObGet = homeItemViewModelImgSrcResOb.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView1, homeItemViewModelImgSrcResObGet, 0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeItemViewModel.imgSrcResOb
        flag 1 (0x2L): homeItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
