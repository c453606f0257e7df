/*
 * Keeps the views of this layout in step with a SettingCenterViewModel. Three TextViews show
 * fontSizeLevel, cacheOb and visionOb, one TextView's visibility follows logoutVisble, and the
 * back icon, five RelativeLayouts and that TextView get click commands. Registration slots 0 to 3
 * observe those four values, and each one's change sets its own bit in mDirtyFlags. setViewModel
 * and invalidateAll set higher bits that reach every mask. executeBindings takes and clears the
 * bits under the lock, re-reads only what a set bit touches, and applies the click commands only
 * when the view model or an invalidate is involved.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivitySettingcenterBindingImpl extends MineActivitySettingcenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlytTop has an id but no expression, so it takes slot 11, after the bound views in slots
        // 0 to 10.
        sViewsWithIds.put(R.id.rlytTop, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public MineActivitySettingcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: eleven bound views in slots 0 to 10 plus rlytTop
        // in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 registration slots, one for each observable that onFieldChange routes.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // The field starts at all ones, but invalidateAll replaces it with 0x20. That bit is in
        // every mask, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all six masks used (0x31, 0x32, 0x34, 0x38, 0x30), so this bit
                // alone redoes every binding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.SettingCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.SettingCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model re-reads all values, re-registers on its
            // observables and re-applies all seven click commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here match the updateRegistration calls in executeBindings: 0
        // fontSizeLevel, 1 cacheOb, 2 visionOb, 3 logoutVisble. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFontSizeLevel((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCacheOb((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelVisionOb((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLogoutVisble((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFontSizeLevel(androidx.databinding.ObservableField ViewModelFontSizeLevel, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableField sends on set, marks the bit.
        // Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCacheOb(androidx.databinding.ObservableField ViewModelCacheOb, int fieldId) {
        // A cacheOb set() marks only 0x2, which re-reads and redraws just the TextView in slot 5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisionOb(androidx.databinding.ObservableField ViewModelVisionOb, int fieldId) {
        // A visionOb set() marks only 0x4, which touches just the TextView in slot 7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoutVisble(androidx.databinding.ObservableInt ViewModelLogoutVisble, int fieldId) {
        // A logoutVisble set() marks 0x8, which re-reads the int and updates only that TextView's
        // visibility.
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change during this pass sets a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField viewModelFontSizeLevel = null;
        java.lang.Object viewModelFontSizeLevelGet = null;
        androidx.databinding.ObservableField viewModelCacheOb = null;
        java.lang.Object viewModelCacheObGet = null;
        androidx.databinding.ObservableField viewModelVisionOb = null;
        java.lang.Object viewModelVisionObGet = null;
        androidx.databinding.ObservableInt viewModelLogoutVisble = null;
        int viewModelLogoutVisbleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelFontSet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClearCacheCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCheckNewVersion = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelPrivacyCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAboutCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelExitLoginCommand = null;
        com.eltevan.apps.module.mine.viewmodel.SettingCenterViewModel viewModel = mViewModel;

        // For example, fontSizeLevel.set(...) sets 0x1. 0x1 & 0x31 is nonzero, but 0x1 & 0x32,
        // 0x34, 0x38 and 0x30 are all zero, so only this block and the setText for the slot 3
        // TextView run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fontSizeLevel
                    viewModelFontSizeLevel = viewModel.fontSizeLevel;
                }
                // Runs even with null, so a replaced or cleared observable is unsubscribed. With
                // no view model, the text stays null.
                updateRegistration(0, viewModelFontSizeLevel);

                if (viewModelFontSizeLevel != null) {
                    // read viewModel.fontSizeLevel.get()
                    viewModelFontSizeLevelGet = viewModelFontSizeLevel.get();
                }
        }
        // 0x32 covers cacheOb (0x2), the view model (0x10) and invalidate (0x20).
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheOb
                    viewModelCacheOb = viewModel.cacheOb;
                }
                updateRegistration(1, viewModelCacheOb);

                if (viewModelCacheOb != null) {
                    // read viewModel.cacheOb.get()
                    viewModelCacheObGet = viewModelCacheOb.get();
                }
        }
        // 0x34 covers visionOb (0x4), the view model and invalidate.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visionOb
                    viewModelVisionOb = viewModel.visionOb;
                }
                updateRegistration(2, viewModelVisionOb);

                if (viewModelVisionOb != null) {
                    // read viewModel.visionOb.get()
                    viewModelVisionObGet = viewModelVisionOb.get();
                }
        }
        // 0x38 covers logoutVisble (0x8), the view model and invalidate. With no view model, the
        // visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoutVisble
                    viewModelLogoutVisble = viewModel.logoutVisble;
                }
                updateRegistration(3, viewModelLogoutVisble);

                if (viewModelLogoutVisble != null) {
                    // read viewModel.logoutVisble.get()
                    viewModelLogoutVisbleGet = viewModelLogoutVisble.get();
                }
        }
        // The seven commands are plain fields with no registration, so a later change to them
        // shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.fontSet
                    viewModelFontSet = viewModel.fontSet;
                    // read viewModel.clearCacheCommand
                    viewModelClearCacheCommand = viewModel.clearCacheCommand;
                    // read viewModel.checkNewVersion
                    viewModelCheckNewVersion = viewModel.checkNewVersion;
                    // read viewModel.privacyCommand
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                    // read viewModel.aboutCommand
                    viewModelAboutCommand = viewModel.aboutCommand;
                    // read viewModel.exitLoginCommand
                    viewModelExitLoginCommand = viewModel.exitLoginCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model every command here is null, and null is passed to each
            // onClickCommand call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            // The RelativeLayout in slot 2 runs fontSet. The next five calls pair the views in
            // slots 4, 6, 8, 9 and 10 with their commands in the same way.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFontSet, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelClearCacheCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCheckNewVersion, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelPrivacyCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelAboutCommand, false, false);
            // The TextView in slot 10 both takes exitLoginCommand and has its visibility driven by
            // logoutVisble below.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelExitLoginCommand, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The cast requires fontSizeLevel to hold a CharSequence or null. Any other value type
            // throws ClassCastException at this point.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) viewModelFontSizeLevelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The same CharSequence rule applies to cacheOb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) viewModelCacheObGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same CharSequence rule applies to visionOb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) viewModelVisionObGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int goes to setVisibility unchanged, so logoutVisble must hold a View visibility
            // constant.
            this.mboundView10.setVisibility(viewModelLogoutVisbleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fontSizeLevel
        flag 1 (0x2L): viewModel.cacheOb
        flag 2 (0x4L): viewModel.visionOb
        flag 3 (0x8L): viewModel.logoutVisble
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
