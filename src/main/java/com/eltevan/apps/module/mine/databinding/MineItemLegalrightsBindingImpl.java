/*
 * Binds one legal-rights list item to a MyLegalRightsItemViewModel. Three observable strings fill
 * three TextViews, an ObservableInt picks the ImageView resource, and itemClickCommand becomes the
 * click handler of the root LinearLayout. Each observable is registered in its own listener slot
 * (0 title, 1 press, 2 time, 3 pass), and a change in slot n makes onFieldChange set dirty bit
 * 1<<n so that a rebind follows. Setting the view model sets bit 0x10 and invalidateAll sets 0x20;
 * both bits are in every mask, so either one refreshes all views. executeBindings rereads only
 * what the set bits select.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;

public class MineItemLegalrightsBindingImpl extends MineItemLegalrightsBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public MineItemLegalrightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected: the root LinearLayout at 0, the three TextViews at 1 to
        // 3, and the ImageView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineItemLegalrightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four listener slots, one for each observable field registered in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so each is cleared; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x20 is set, but it lies in every mask, so the first pass
                // rebinds every view and registers all four observables.
                mDirtyFlags = 0x20L;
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
        // Returns false for any other id, and a value that is not a MyLegalRightsItemViewModel
        // throws ClassCastException.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.MyLegalRightsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyLegalRightsItemViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so all of the new view model's fields are reread and the
            // four listeners move onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each cast matches the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelPressOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineItemViewModelTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineItemViewModelPassOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTitleOb, int fieldId) {
        // Only the id that ObservableField and ObservableInt report when set() is called counts as
        // a change; any other id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelPressOb(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelPressOb, int fieldId) {
        // Follows the same rule as the title handler, with bit 0x2, which gates only the press
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTimeOb(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTimeOb, int fieldId) {
        // Time changes raise bit 0x4, which reaches only mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelPassOb(androidx.databinding.ObservableInt MineItemViewModelPassOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null strings and 0, are what the views receive when the view model or
        // one of its observables is null.
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTitleOb = null;
        java.lang.String mineItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelPressOb = null;
        java.lang.String mineItemViewModelPressObGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTimeOb = null;
        java.lang.String mineItemViewModelTimeObGet = null;
        androidx.databinding.ObservableInt mineItemViewModelPassOb = null;
        int mineItemViewModelPassObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelItemClickCommand = null;
        com.eltevan.apps.module.mine.viewmodel.MyLegalRightsItemViewModel mineItemViewModel = mMineItemViewModel;

        // Mask 0x31 is titleOb's own bit plus the view model and catch-all bits. For example, if
        // only pressOb changes, dirty is 0x2; 0x2 & 0x31 is 0, so the title is left alone, while
        // 0x2 & 0x32 is 0x2, so only mboundView2 gets new text.
        if ((dirtyFlags & 0x31L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.titleOb
                    mineItemViewModelTitleOb = mineItemViewModel.titleOb;
                }
                // Registering before reading moves slot 0's listener to the current titleOb, or
                // drops it when titleOb is null, so later set() calls on this field keep reaching
                // onFieldChange.
                updateRegistration(0, mineItemViewModelTitleOb);

                if (mineItemViewModelTitleOb != null) {
                    // read mineItemViewModel.titleOb.get()
                    mineItemViewModelTitleObGet = mineItemViewModelTitleOb.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.pressOb
                    mineItemViewModelPressOb = mineItemViewModel.pressOb;
                }
                updateRegistration(1, mineItemViewModelPressOb);

                if (mineItemViewModelPressOb != null) {
                    // read mineItemViewModel.pressOb.get()
                    mineItemViewModelPressObGet = mineItemViewModelPressOb.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.timeOb
                    mineItemViewModelTimeOb = mineItemViewModel.timeOb;
                }
                updateRegistration(2, mineItemViewModelTimeOb);

                if (mineItemViewModelTimeOb != null) {
                    // read mineItemViewModel.timeOb.get()
                    mineItemViewModelTimeObGet = mineItemViewModelTimeOb.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.passOb
                    mineItemViewModelPassOb = mineItemViewModel.passOb;
                }
                // An unset ObservableInt returns 0, which is the same value passed on when there
                // is no view model.
                updateRegistration(3, mineItemViewModelPassOb);

                if (mineItemViewModelPassOb != null) {
                    // read mineItemViewModel.passOb.get()
                    mineItemViewModelPassObGet = mineItemViewModelPassOb.get();
                }
        }
        // itemClickCommand is a plain field, so mask 0x30 rereads it only when the view model is
        // replaced or all bindings are invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (mineItemViewModel != null) {
                    // read mineItemViewModel.itemClickCommand
                    mineItemViewModelItemClickCommand = mineItemViewModel.itemClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, mineItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineItemViewModelPressObGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineItemViewModelTimeObGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView4, mineItemViewModelPassObGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.titleOb
        flag 1 (0x2L): mineItemViewModel.pressOb
        flag 2 (0x4L): mineItemViewModel.timeOb
        flag 3 (0x8L): mineItemViewModel.passOb
        flag 4 (0x10L): mineItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
