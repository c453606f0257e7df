/*
 * Connects the addimage item to an AddExposeItemDefalutViewModel by giving the view model's
 * addImageCommand to the ImageView as its click command. Setting the view model or calling
 * invalidateAll raises a dirty bit and requests a rebind; executeBindings then takes and clears
 * the bits under the object lock and applies the command. No observables are registered, so a new
 * command inside the same view model is not seen until the view model is set again or everything
 * is invalidated.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;

public class MineItemAddexposeAddimageBindingImpl extends MineItemAddexposeAddimageBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public MineItemAddexposeAddimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array with the root FrameLayout at 0 and the ImageView at
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineItemAddexposeAddimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero listener slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag and lies inside the 0x3 mask, so a full pass
                // rereads the command.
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
        // Any other id returns false, which tells the caller this layout has no such variable; a
        // value of the wrong type throws ClassCastException.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.AddExposeItemDefalutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.AddExposeItemDefalutViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelAddImageCommand = null;
        com.eltevan.apps.module.mine.viewmodel.AddExposeItemDefalutViewModel mineItemViewModel = mMineItemViewModel;

        // Mask 0x3 covers the view model bit and the catch-all bit; when the view model is null
        // the command stays null, and null is what the ImageView receives.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.addImageCommand
                    mineItemViewModelAddImageCommand = mineItemViewModel.addImageCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, mineItemViewModelAddImageCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
