/*
 * Binds one image item to a LegalRightsImgItemViewModel. The observable imgUrl string and the
 * observable placeHolder int are read together and handed to a single image adapter call on the
 * ImageView. imgUrl uses listener slot 0 and dirty bit 0x1, and placeHolder uses slot 1 and bit
 * 0x2; setting the view model sets 0x4 and invalidateAll sets 0x8. Every block tests the full mask
 * 0xf, so any single change rereads both values and repeats the call.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;

public class MineItemLegalrightsItemImageBindingImpl extends MineItemLegalrightsItemImageBinding  {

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
    @NonNull
    private final android.widget.ImageView mboundView1;

    public MineItemLegalrightsItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: the root LinearLayout at index 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineItemLegalrightsItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots, matching the two observables registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass because every mask in executeBindings is 0xf.
                mDirtyFlags = 0x8L;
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
        if (BR.mineItemViewModel == variableId) {
            // Any other variable id returns false; a value of another type throws
            // ClassCastException.
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.LegalRightsImgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.LegalRightsImgItemViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model, and the next pass moves both listeners onto the new
            // object's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the url field and slot 1 the placeholder, matching executeBindings; other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelImgUrl, int fieldId) {
        // Only the id sent by set() on the observable counts; in that case bit 0x1 is raised and
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelPlaceHolder(androidx.databinding.ObservableInt MineItemViewModelPlaceHolder, int fieldId) {
        // Placeholder changes raise bit 0x2, which the 0xf mask treats like any other change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes made during this pass queue
            // a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelImgUrl = null;
        java.lang.String mineItemViewModelImgUrlGet = null;
        androidx.databinding.ObservableInt mineItemViewModelPlaceHolder = null;
        int mineItemViewModelPlaceHolderGet = 0;
        com.eltevan.apps.module.mine.viewmodel.LegalRightsImgItemViewModel mineItemViewModel = mMineItemViewModel;

        // Both reads share mask 0xf because one adapter call needs the url and the placeholder
        // together. For example, if only placeHolder changes, dirty is 0x2; 0x2 & 0xf is nonzero,
        // so imgUrl is reread too and slot 0 is re-registered on the same field.
        if ((dirtyFlags & 0xfL) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.imgUrl
                    mineItemViewModelImgUrl = mineItemViewModel.imgUrl;
                }
                // Registering null when there is no view model drops the listener left on an
                // earlier view model's field.
                updateRegistration(0, mineItemViewModelImgUrl);

                if (mineItemViewModelImgUrl != null) {
                    // read mineItemViewModel.imgUrl.get()
                    mineItemViewModelImgUrlGet = mineItemViewModelImgUrl.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.placeHolder
                    mineItemViewModelPlaceHolder = mineItemViewModel.placeHolder;
                }
                updateRegistration(1, mineItemViewModelPlaceHolder);

                if (mineItemViewModelPlaceHolder != null) {
                    // read mineItemViewModel.placeHolder.get()
                    mineItemViewModelPlaceHolderGet = mineItemViewModelPlaceHolder.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model, the call gets a null url and a placeholder of 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, mineItemViewModelImgUrlGet, mineItemViewModelPlaceHolderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.imgUrl
        flag 1 (0x2L): mineItemViewModel.placeHolder
        flag 2 (0x4L): mineItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
