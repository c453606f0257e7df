/*
 * Binds the splash image item layout to a SplashImageItemViewModel by loading the model's imgUrl
 * observable into one ImageView. Three dirty bits drive it: bit 0 for an imgUrl change, bit 1 for
 * a new model and bit 2 for a full invalidation. executeBindings clears them under the lock,
 * re-registers the listener on imgUrl in slot 0, and passes the current string to the image
 * adapter.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;

public class HomeItemSplashImageBindingImpl extends HomeItemSplashImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout at binding index 0; it has no binding of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ImageView at index 1 that receives the imgUrl image.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public HomeItemSplashImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views under root into an array by binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeItemSplashImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for imgUrl.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no model, setImageUri receives a null string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since it lies in the 0x7 mask that guards both the read and
                // the image update.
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
        // Only the homeItemViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BR.homeItemViewModel == variableId) {
            setHomeItemViewModel((com.eltevan.apps.module.home.viewmodel.SplashImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeItemViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.SplashImageItemViewModel HomeItemViewModel) {
        this.mHomeItemViewModel = HomeItemViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass read imgUrl from the new model and move the slot 0
            // listener there, away from any earlier model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeItemViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeItemViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> HomeItemViewModelImgUrl, int fieldId) {
        // Only a whole-value change (BR._all) marks imgUrl dirty; any other id returns false and
        // triggers no rebind.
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
            // Clearing the flags under the same lock as the read means a change that arrives
            // during binding sets new bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String homeItemViewModelImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> homeItemViewModelImgUrl = null;
        com.eltevan.apps.module.home.viewmodel.SplashImageItemViewModel homeItemViewModel = mHomeItemViewModel;

        // All three bits share the single mask 0x7, so a new model, a new URL or an invalidation
        // each reload the image.
        if ((dirtyFlags & 0x7L) != 0) {


                if (homeItemViewModel != null) {
                    // read homeItemViewModel.imgUrl
                    homeItemViewModelImgUrl = homeItemViewModel.imgUrl;
                }
                // Called even when imgUrl or the model is null, which clears slot 0 so an old
                // model's field no longer triggers rebinds.
                updateRegistration(0, homeItemViewModelImgUrl);


                if (homeItemViewModelImgUrl != null) {
                    // read homeItemViewModel.imgUrl.get()
                    homeItemViewModelImgUrlGet = homeItemViewModelImgUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The second check tests the same bits as the first, so the image is set only after a
            // fresh read of imgUrl.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, homeItemViewModelImgUrlGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeItemViewModel.imgUrl
        flag 1 (0x2L): homeItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
