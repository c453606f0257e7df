/*
 * Keeps an image row in step with an AddExposeItemImageViewModel: the view model's imageUri is
 * shown in the first image view, and its deleteCommand becomes the click handler of the second.
 * Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits and zeroes them under the object lock, then applies only
 * the parts the bits cover. The imageUri field is watched through local field slot 0, so a set on
 * it comes back in through onFieldChange.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.mine.BR;

public class MineItemAddexposeImageBindingImpl extends MineItemAddexposeImageBinding {

    /**
     * There are no included layouts and no views found by id only, so mapBindings finds all three
     * views by their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MineItemAddexposeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: index 0 is the root RelativeLayout,
        // and 1 and 2 are the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemAddexposeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration(0, ...) uses for imageUri.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed so mapBindings could find the view; clearing it leaves the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs both bindings even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes both the 0x7 and 0x6 masks, so the image
                // and the click command are both applied again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a queued rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mineItemViewModel id is accepted; any other id returns false and changes
        // nothing, and a value of another type fails the cast.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.AddExposeItemImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.AddExposeItemImageViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            // Bit 0x2 marks the whole view model as replaced, so imageUri and deleteCommand are
            // both read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelImageUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelImageUri(androidx.databinding.ObservableField<android.net.Uri> MineItemViewModelImageUri, int fieldId) {
        // Only a whole-object notification, such as ObservableField.set sends, marks the image
        // dirty; other field ids return false.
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
        android.net.Uri mineItemViewModelImageUriGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelDeleteCommand = null;
        androidx.databinding.ObservableField<android.net.Uri> mineItemViewModelImageUri = null;
        com.eltevan.apps.module.mine.viewmodel.AddExposeItemImageViewModel mMineItemViewModel = this.mMineItemViewModel;

        // Worked case: a new Uri sets only 0x1, and 0x1 & 0x7 is non-zero, so the image is
        // rebound; 0x1 & 0x6 is zero, so the click command is left as it is. A new view model sets
        // 0x2, which passes both masks.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mMineItemViewModel != null) {
                    // read mineItemViewModel.imageUri
                    mineItemViewModelImageUri = mMineItemViewModel.imageUri;
                }
                // This registration runs even with null, which drops the listener on a previous
                // imageUri, so the old field can no longer mark this binding dirty.
                updateRegistration(0, mineItemViewModelImageUri);

                if (mineItemViewModelImageUri != null) {
                    // read mineItemViewModel.imageUri.get()
                    mineItemViewModelImageUriGet = mineItemViewModelImageUri.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (mMineItemViewModel != null) {
                        // read mineItemViewModel.deleteCommand
                        mineItemViewModelDeleteCommand = mMineItemViewModel.deleteCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the view model or its field is null, the Uri stays null and setImageRes is still
            // called with it.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView1, mineItemViewModelImageUriGet, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, mineItemViewModelDeleteCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.imageUri
        flag 1 (0x2L): mineItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
