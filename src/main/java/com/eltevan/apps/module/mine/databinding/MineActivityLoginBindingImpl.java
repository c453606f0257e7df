/*
 * Keeps the views of a login screen layout in step with a LoginViewModel. It takes the views out
 * of the inflated layout into fields, and on each rebind copies observable values from the view
 * model into the views' visibility, enabled state and text. Change tracking runs through the long
 * mDirtyFlags: bits 0 to 15 each stand for one observable field of the view model, bit 16 for the
 * view model itself and bit 17 for a full invalidation. Observable callbacks arrive in
 * onFieldChange and set one low bit, while setViewModel and invalidateAll set a high bit and ask
 * for a rebind. executeBindings then takes and clears the bits under the lock, re-reads and
 * re-registers only the observables whose bit is set, and pushes the fresh values into the
 * matching views, with commands reapplied only when bit 16 or 17 is set.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

/**
 * Binding for the login layout: every view reference is final and fixed in the constructor, while
 * the view model reference and mDirtyFlags change over the binding's life and are read together in
 * executeBindings.
 */
public class MineActivityLoginBindingImpl extends MineActivityLoginBinding {

    /**
     * No included layouts are recorded for this layout, so mapBindings is handed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are needed by the binding but carry no expression to their slots
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static block, before any constructor can pass it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // rlytTop lands in slot 24 and phoneNum_rl in slot 25, the two highest of the 26 slots;
        // the private constructor reads exactly those slots for the superclass.
        sViewsWithIds.put(R.id.rlytTop, 24);
        sViewsWithIds.put(R.id.phoneNum_rl, 25);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array; slots 2, 5, 8 and 11 go
     * to superclass fields instead, and slots 24 and 25 come from sViewsWithIds.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Visibility follows llytPasswordLoginVisible (bit 0x4).
     */
    @NonNull
    private final RelativeLayout mboundView10;
    /**
     * Visibility follows showHideImageRl (bit 0x10) and clicks are handed the pwdInputType
     * command.
     */
    @NonNull
    private final RelativeLayout mboundView12;
    /**
     * Visibility follows showPwdBtnVisible (bit 0x2).
     */
    @NonNull
    private final ImageView mboundView13;
    /**
     * Visibility follows hidePwdBtnVisible (bit 0x8000).
     */
    @NonNull
    private final ImageView mboundView14;
    /**
     * Enabled state follows loginBtnEnable (bit 0x400) and it is handed loginCommand for clicks.
     */
    @NonNull
    private final Button mboundView15;
    /**
     * Visibility follows oneKeyLoginVisibleOb (bit 0x8).
     */
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    /**
     * Text follows loginTypeText (bit 0x100) and it is handed the swithLoginType command.
     */
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final ImageView mboundView20;
    @NonNull
    private final ImageView mboundView21;
    /**
     * Receives two commands: onCheckedChangedCommand through the checkbox adapter and
     * loginAgreementCommand through the click adapter.
     */
    @NonNull
    private final CheckBox mboundView22;
    @NonNull
    private final TextView mboundView23;
    /**
     * Text follows loginTitle (bit 0x2000).
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Visibility follows otherLoginVisible (bit 0x1).
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Visibility follows clearBtnVisible (bit 0x1000) and it is handed the clearAccount command.
     */
    @NonNull
    private final ImageView mboundView6;
    /**
     * Visibility follows llytSmsLoginVisible (bit 0x40).
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Driven by three sources: text from smsStringOb (bit 0x80), enabled state from
     * smsCodeIsEnable (bit 0x20), and getSmsCodeCommand for clicks.
     */
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root view and fills an array of 26 slots, indices 0 to 25, which the
     * private constructor then unpacks by fixed index.
     */
    public MineActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must agree with the layout; a slot holding a view of another type makes
     * the cast throw ClassCastException.
     */
    private MineActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids, matching cases 0 to 15 in onFieldChange and
        // the ids passed to updateRegistration, so adding an observable means growing this count,
        // that switch and the flag bits together.
        super(bindingComponent, root, 16
            , (ImageView) bindings[2]
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[25]
            , (EditText) bindings[11]
            , (RelativeLayout) bindings[24]
            , (EditText) bindings[8]
            );
        // Each bound view has the tag it carried in the layout cleared once the view is stored,
        // leaving the view's tag free.
        this.imgBack.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (CheckBox) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneNumEtv.setTag(null);
        this.pwdEtv.setTag(null);
        this.smsCode.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 17 only; since every branch
        // mask in executeBindings includes 0x30000, the first rebind still reads and applies
        // everything.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending low bits are dropped because bit 17
                // alone selects every branch, e.g. 0x20000 & 0x30001 = 0x20000, which is non-zero.
                mDirtyFlags = 0x20000L;
        }
        // Asks the base class to schedule a rebind instead of binding here, so several
        // invalidations before the pass collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings and the change handlers use, so a bit set
        // on another thread is not missed.
        synchronized(this) {
            // Any bit counts, including bit 16 from a view model swap or bit 17 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the layout's variable by id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; an object of another type under this id makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.LoginViewModel) variable);
        }
        else {
            // Any other id returns false so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Swaps in a new view model and schedules a rebind of everything.
     */
    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.LoginViewModel ViewModel) {
        // Null is accepted: the next pass then leaves every local at its default and unregisters
        // every observable by passing null to updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps pending observable bits; bit 16 alone still selects every branch, because
            // each mask includes 0x30000.
            mDirtyFlags |= 0x10000L;
        }
        // Lets listeners on the binding itself hear that the viewModel variable changed, separate
        // from the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from registered observables; localFieldId is the id that
     * executeBindings gave to updateRegistration, and handler N sets bit 1 << N, e.g. id 12 sets
     * 0x1000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a bit was set and a rebind is wanted; any id outside 0 to 15 falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherLoginVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowPwdBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLlytPasswordLoginVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOneKeyLoginVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelShowHideImageRl((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                // The unchecked cast holds only because id 5 is registered solely with
                // smsCodeIsEnable; ids 7, 8, 10, 11, 13 and 14 rely on the same pairing.
                return onChangeViewModelSmsCodeIsEnable((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLlytSmsLoginVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSmsStringOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLoginTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPwdEdtSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelLoginBtnEnable((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPhoneNumTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelClearBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelLoginTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPwdIsShow((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelHidePwdBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId equals BR._all and returns true; a change reported under any
     * other fieldId is ignored and returns false, and the other fifteen handlers follow the same
     * pattern.
     */
    private boolean onChangeViewModelOtherLoginVisible(androidx.databinding.ObservableInt ViewModelOtherLoginVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x1 feeds only the visibility of mboundView4.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the visibility of mboundView13.
     */
    private boolean onChangeViewModelShowPwdBtnVisible(androidx.databinding.ObservableInt ViewModelShowPwdBtnVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the visibility of mboundView10.
     */
    private boolean onChangeViewModelLlytPasswordLoginVisible(androidx.databinding.ObservableInt ViewModelLlytPasswordLoginVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the visibility of mboundView16.
     */
    private boolean onChangeViewModelOneKeyLoginVisibleOb(androidx.databinding.ObservableInt ViewModelOneKeyLoginVisibleOb, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the visibility of mboundView12.
     */
    private boolean onChangeViewModelShowHideImageRl(androidx.databinding.ObservableInt ViewModelShowHideImageRl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the enabled state of mboundView9, kept apart from its text bit 0x80 so
     * each can change alone.
     */
    private boolean onChangeViewModelSmsCodeIsEnable(androidx.databinding.ObservableField<Boolean> ViewModelSmsCodeIsEnable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 feeds only the visibility of mboundView7.
     */
    private boolean onChangeViewModelLlytSmsLoginVisible(androidx.databinding.ObservableInt ViewModelLlytSmsLoginVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only the text of mboundView9.
     */
    private boolean onChangeViewModelSmsStringOb(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsStringOb, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the text of mboundView18.
     */
    private boolean onChangeViewModelLoginTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginTypeText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 shares one branch with bit 0x4000, so a selection change also re-reads pwdIsShow.
     */
    private boolean onChangeViewModelPwdEdtSelection(androidx.databinding.ObservableInt ViewModelPwdEdtSelection, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 feeds only the enabled state of mboundView15.
     */
    private boolean onChangeViewModelLoginBtnEnable(androidx.databinding.ObservableField<Boolean> ViewModelLoginBtnEnable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 feeds only the text of phoneNumEtv.
     */
    private boolean onChangeViewModelPhoneNumTv(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumTv, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds only the visibility of mboundView6.
     */
    private boolean onChangeViewModelClearBtnVisible(androidx.databinding.ObservableInt ViewModelClearBtnVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds only the text of mboundView3.
     */
    private boolean onChangeViewModelLoginTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 shares one branch with bit 0x200, so a show-password change also re-reads
     * pwdEdtSelection.
     */
    private boolean onChangeViewModelPwdIsShow(androidx.databinding.ObservableField<Boolean> ViewModelPwdIsShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds only the visibility of mboundView14.
     */
    private boolean onChangeViewModelHidePwdBtnVisible(androidx.databinding.ObservableInt ViewModelHidePwdBtnVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values and renews registrations for each set bit, then it
     * writes to views, so no view is touched while the view model is being read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock; a change arriving during the pass sets a bit
        // in the cleared field and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once makes the whole pass use one instance even if setViewModel runs
        // meanwhile.
        com.eltevan.apps.module.mine.viewmodel.LoginViewModel viewModel = mViewModel;
        // Locals start at 0, false or null, and those defaults reach the views when the view model
        // or an observable is null: 0 passed to setVisibility is View.VISIBLE, false disables a
        // view and null clears a text.
        int viewModelOtherLoginVisibleInt = 0;
        androidx.databinding.ObservableInt viewModelOtherLoginVisible = null;
        java.lang.String viewModelLoginTypeTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginTypeText = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLoginByWechatOnClickCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelHideKeyWordCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLoginByQQOnClickCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOneKyeloginCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSwithLoginType = null;
        int viewModelHidePwdBtnVisibleInt = 0;
        androidx.databinding.ObservableInt viewModelHidePwdBtnVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelPhoneNumChange = null;
        int viewModelPwdEdtSelectionGetValue = 0;
        androidx.databinding.ObservableInt viewModelPwdEdtSelection = null;
        boolean viewModelSmsCodeIsEnableGetValue = false;
        androidx.databinding.ObservableField<Boolean> viewModelSmsCodeIsEnable = null;
        boolean viewModelPwdIsShowGetValue = false;
        androidx.databinding.ObservableField<Boolean> viewModelPwdIsShow = null;
        androidx.databinding.ObservableField<String> viewModelSmsStringOb = null;
        java.lang.String viewModelSmsStringObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelPrivacyCommand = null;
        androidx.databinding.ObservableInt viewModelShowPwdBtnVisible = null;
        int viewModelShowPwdBtnVisibleInt = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelPwdInputType = null;
        androidx.databinding.ObservableInt viewModelLlytSmsLoginVisible = null;
        int viewModelLlytSmsLoginVisibleInt = 0;
        int viewModelClearBtnVisibleInt = 0;
        androidx.databinding.ObservableInt viewModelClearBtnVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClearAccount = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelFeedBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelSmsCodeChange = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLoginAgreementCommand = null;
        int viewModelOneKeyLoginVisibleObInt = 0;
        androidx.databinding.ObservableInt viewModelOneKeyLoginVisibleOb = null;
        int viewModelShowHideImageRlInt = 0;
        androidx.databinding.ObservableInt viewModelShowHideImageRl = null;
        int viewModelLlytPasswordLoginVisibleInt = 0;
        androidx.databinding.ObservableInt viewModelLlytPasswordLoginVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelGetSmsCodeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelPswNumChange = null;
        androidx.databinding.ObservableField<Boolean> viewModelLoginBtnEnable = null;
        boolean viewModelLoginBtnEnableGetValue = false;
        androidx.databinding.ObservableField<String> viewModelLoginTitle = null;
        java.lang.String viewModelLoginTitleGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLoginCommand = null;
        androidx.databinding.ObservableField<String> viewModelPhoneNumTv = null;
        java.lang.String viewModelPhoneNumTvGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<Boolean> viewModelOnCheckedChangedCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;

        // 0x3ffff covers bits 0 to 17; with no bit set nothing is read, and every later check
        // fails too because each mask lies inside 0x3ffff.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each branch mask is its own bit OR 0x30000; if only otherLoginVisible changed,
            // dirtyFlags is 0x1, so 0x1 & 0x30001 runs this branch while 0x1 & 0x30002 = 0 skips
            // the next.
            if ((dirtyFlags & 0x30001L) != 0) {

                    // read viewModel.otherLoginVisible
                    viewModelOtherLoginVisible = null;
                    if (viewModel != null) {
                        viewModelOtherLoginVisible = viewModel.otherLoginVisible;
                    }
                    // Moves listener id 0 to the observable now held by the view model, or drops
                    // it when null, which is what makes later changes reach case 0 of
                    // onFieldChange.
                    updateRegistration(0, viewModelOtherLoginVisible);


                    if (viewModelOtherLoginVisible != null) {
                        // read viewModel.otherLoginVisible.get()
                        viewModelOtherLoginVisibleInt = viewModelOtherLoginVisible.get();
                    }
            }
            // Commands are plain fields with no registration, so they are re-read only on bit 16
            // or 17; a command replaced on the same view model reaches the views only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30000L) != 0) {

                    // Reset to null first so a null view model leaves every command null.
                    viewModelLoginCommand = null;
                    viewModelPswNumChange = null;
                    viewModelSmsCodeChange = null;
                    viewModelGetSmsCodeCommand = null;
                    viewModelPhoneNumChange = null;
                    viewModelOneKyeloginCommand = null;
                    viewModelOnCheckedChangedCommand = null;
                    viewModelLoginByQQOnClickCommand = null;
                    viewModelBackCommand = null;
                    viewModelLoginByWechatOnClickCommand = null;
                    viewModelLoginAgreementCommand = null;
                    viewModelPwdInputType = null;
                    viewModelClearAccount = null;
                    viewModelHideKeyWordCommand = null;
                    viewModelSwithLoginType = null;
                    viewModelPrivacyCommand = null;
                    viewModelFeedBackCommand = null;


                    // All seventeen commands are read together because they share one branch and
                    // one apply block below.
                    if (viewModel != null) {
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.pswNumChange
                        viewModelPswNumChange = viewModel.pswNumChange;
                        // read viewModel.smsCodeChange
                        viewModelSmsCodeChange = viewModel.smsCodeChange;
                        // read viewModel.getSmsCodeCommand
                        viewModelGetSmsCodeCommand = viewModel.getSmsCodeCommand;
                        // read viewModel.phoneNumChange
                        viewModelPhoneNumChange = viewModel.phoneNumChange;
                        // read viewModel.oneKyeloginCommand
                        viewModelOneKyeloginCommand = viewModel.oneKyeloginCommand;
                        // read viewModel.onCheckedChangedCommand
                        viewModelOnCheckedChangedCommand = viewModel.onCheckedChangedCommand;
                        // read viewModel.loginByQQ
                        viewModelLoginByQQOnClickCommand = viewModel.loginByQQ;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.loginByWechat
                        viewModelLoginByWechatOnClickCommand = viewModel.loginByWechat;
                        // read viewModel.loginAgreementCommand
                        viewModelLoginAgreementCommand = viewModel.loginAgreementCommand;
                        // read viewModel.pwdInputType
                        viewModelPwdInputType = viewModel.pwdInputType;
                        // read viewModel.clearAccount
                        viewModelClearAccount = viewModel.clearAccount;
                        // read viewModel.hideKeyWordCommand
                        viewModelHideKeyWordCommand = viewModel.hideKeyWordCommand;
                        // read viewModel.swithLoginType
                        viewModelSwithLoginType = viewModel.swithLoginType;
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.privacyCommand;
                        // read viewModel.feedBackCommand
                        viewModelFeedBackCommand = viewModel.feedBackCommand;
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    // read viewModel.showPwdBtnVisible
                    viewModelShowPwdBtnVisible = null;
                    if (viewModel != null) {
                        viewModelShowPwdBtnVisible = viewModel.showPwdBtnVisible;
                    }
                    // Id 1 here must match case 1 in onFieldChange and bit 0x2.
                    updateRegistration(1, viewModelShowPwdBtnVisible);


                    if (viewModelShowPwdBtnVisible != null) {
                        // read viewModel.showPwdBtnVisible.get()
                        viewModelShowPwdBtnVisibleInt = viewModelShowPwdBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    // read viewModel.llytPasswordLoginVisible
                    viewModelLlytPasswordLoginVisible = null;
                    if (viewModel != null) {
                        viewModelLlytPasswordLoginVisible = viewModel.llytPasswordLoginVisible;
                    }
                    updateRegistration(2, viewModelLlytPasswordLoginVisible);


                    if (viewModelLlytPasswordLoginVisible != null) {
                        // read viewModel.llytPasswordLoginVisible.get()
                        viewModelLlytPasswordLoginVisibleInt = viewModelLlytPasswordLoginVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    // read viewModel.oneKeyLoginVisibleOb
                    viewModelOneKeyLoginVisibleOb = null;
                    if (viewModel != null) {
                        viewModelOneKeyLoginVisibleOb = viewModel.oneKeyLoginVisibleOb;
                    }
                    updateRegistration(3, viewModelOneKeyLoginVisibleOb);


                    if (viewModelOneKeyLoginVisibleOb != null) {
                        // read viewModel.oneKeyLoginVisibleOb.get()
                        viewModelOneKeyLoginVisibleObInt = viewModelOneKeyLoginVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    // read viewModel.showHideImageRl
                    viewModelShowHideImageRl = null;
                    if (viewModel != null) {
                        viewModelShowHideImageRl = viewModel.showHideImageRl;
                    }
                    updateRegistration(4, viewModelShowHideImageRl);


                    if (viewModelShowHideImageRl != null) {
                        // read viewModel.showHideImageRl.get()
                        viewModelShowHideImageRlInt = viewModelShowHideImageRl.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    // read viewModel.smsCodeIsEnable
                    viewModelSmsCodeIsEnable = null;
                    if (viewModel != null) {
                        viewModelSmsCodeIsEnable = viewModel.smsCodeIsEnable;
                    }
                    updateRegistration(5, viewModelSmsCodeIsEnable);


                    // safeUnbox turns a null Boolean into false, so an unset field disables
                    // mboundView9 rather than throwing on unboxing.
                    if (viewModelSmsCodeIsEnable != null) {
                        // read viewModel.smsCodeIsEnable.get()
                        viewModelSmsCodeIsEnableGetValue = ViewDataBinding.safeUnbox(viewModelSmsCodeIsEnable.get());
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    // read viewModel.llytSmsLoginVisible
                    viewModelLlytSmsLoginVisible = null;
                    if (viewModel != null) {
                        viewModelLlytSmsLoginVisible = viewModel.llytSmsLoginVisible;
                    }
                    updateRegistration(6, viewModelLlytSmsLoginVisible);


                    if (viewModelLlytSmsLoginVisible != null) {
                        // read viewModel.llytSmsLoginVisible.get()
                        viewModelLlytSmsLoginVisibleInt = viewModelLlytSmsLoginVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    // read viewModel.smsStringOb
                    viewModelSmsStringOb = null;
                    if (viewModel != null) {
                        viewModelSmsStringOb = viewModel.smsStringOb;
                    }
                    updateRegistration(7, viewModelSmsStringOb);


                    if (viewModelSmsStringOb != null) {
                        // read viewModel.smsStringOb.get()
                        viewModelSmsStringObGet = viewModelSmsStringOb.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    // read viewModel.loginTypeText
                    viewModelLoginTypeText = null;
                    if (viewModel != null) {
                        viewModelLoginTypeText = viewModel.loginTypeText;
                    }
                    updateRegistration(8, viewModelLoginTypeText);


                    if (viewModelLoginTypeText != null) {
                        // read viewModel.loginTypeText.get()
                        viewModelLoginTypeTextGetValue = viewModelLoginTypeText.get();
                    }
            }
            // Mask 0x34200 joins bits 0x200 and 0x4000 because both values feed one adapter call;
            // if pwdIsShow alone notifies, 0x4000 & 0x34200 = 0x4000 and both values are reloaded,
            // so the call never gets a stale partner value.
            if ((dirtyFlags & 0x34200L) != 0) {

                    viewModelPwdEdtSelection = null;
                    viewModelPwdIsShow = null;


                    if (viewModel != null) {
                        // read viewModel.pwdEdtSelection
                        viewModelPwdEdtSelection = viewModel.pwdEdtSelection;
                        // read viewModel.pwdIsShow
                        viewModelPwdIsShow = viewModel.pwdIsShow;
                    }
                    // Both registrations are renewed in this shared branch, with ids 9 and 14
                    // matching their onFieldChange cases.
                    updateRegistration(9, viewModelPwdEdtSelection);
                    updateRegistration(14, viewModelPwdIsShow);


                    if (viewModelPwdEdtSelection != null) {
                        // read viewModel.pwdEdtSelection.get()
                        viewModelPwdEdtSelectionGetValue = viewModelPwdEdtSelection.get();
                    }
                    if (viewModelPwdIsShow != null) {
                        // read viewModel.pwdIsShow.get()
                        viewModelPwdIsShowGetValue = ViewDataBinding.safeUnbox(viewModelPwdIsShow.get());
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    // read viewModel.loginBtnEnable
                    viewModelLoginBtnEnable = null;
                    if (viewModel != null) {
                        viewModelLoginBtnEnable = viewModel.loginBtnEnable;
                    }
                    updateRegistration(10, viewModelLoginBtnEnable);


                    if (viewModelLoginBtnEnable != null) {
                        // read viewModel.loginBtnEnable.get()
                        viewModelLoginBtnEnableGetValue = ViewDataBinding.safeUnbox(viewModelLoginBtnEnable.get());
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    // read viewModel.phoneNumTv
                    viewModelPhoneNumTv = null;
                    if (viewModel != null) {
                        viewModelPhoneNumTv = viewModel.phoneNumTv;
                    }
                    updateRegistration(11, viewModelPhoneNumTv);


                    if (viewModelPhoneNumTv != null) {
                        // read viewModel.phoneNumTv.get()
                        viewModelPhoneNumTvGet = viewModelPhoneNumTv.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    // read viewModel.clearBtnVisible
                    viewModelClearBtnVisible = null;
                    if (viewModel != null) {
                        viewModelClearBtnVisible = viewModel.clearBtnVisible;
                    }
                    updateRegistration(12, viewModelClearBtnVisible);


                    if (viewModelClearBtnVisible != null) {
                        // read viewModel.clearBtnVisible.get()
                        viewModelClearBtnVisibleInt = viewModelClearBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    // read viewModel.loginTitle
                    viewModelLoginTitle = null;
                    if (viewModel != null) {
                        viewModelLoginTitle = viewModel.loginTitle;
                    }
                    updateRegistration(13, viewModelLoginTitle);


                    if (viewModelLoginTitle != null) {
                        // read viewModel.loginTitle.get()
                        viewModelLoginTitleGet = viewModelLoginTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    // read viewModel.hidePwdBtnVisible
                    viewModelHidePwdBtnVisible = null;
                    if (viewModel != null) {
                        viewModelHidePwdBtnVisible = viewModel.hidePwdBtnVisible;
                    }
                    updateRegistration(15, viewModelHidePwdBtnVisible);


                    if (viewModelHidePwdBtnVisible != null) {
                        // read viewModel.hidePwdBtnVisible.get()
                        viewModelHidePwdBtnVisibleInt = viewModelHidePwdBtnVisible.get();
                    }
            }
        }
        // Applies the commands read above; all of them are handed over again on every view model
        // swap or full invalidation.
        if ((dirtyFlags & 0x30000L) != 0) {

            // Each click command goes to ViewAdapter.onClickCommand with the same two false flags.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelHideKeyWordCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelPwdInputType, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelLoginCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelOneKyeloginCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelSwithLoginType, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelFeedBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelLoginByWechatOnClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelLoginByQQOnClickCommand, false, false);
            // mboundView22 gets a checked-change command here and a click command on the next
            // line, so both reach the same checkbox.
            com.eltevan.apps.module.mvvm.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView22, viewModelOnCheckedChangedCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, viewModelLoginAgreementCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, viewModelPrivacyCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelClearAccount, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelGetSmsCodeCommand, false, false);
            // The three edit texts get their text-change commands here; phoneNumEtv also receives
            // its text from phoneNumTv further down.
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.phoneNumEtv, viewModelPhoneNumChange);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.pwdEtv, viewModelPswNumChange);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.smsCode, viewModelSmsCodeChange);
        }
        // Each write below runs only when its own bit or bit 16 or 17 is set, matching the read
        // branch that filled its local.
        if ((dirtyFlags & 0x30004L) != 0) {

            // The int from llytPasswordLoginVisible goes straight to setVisibility, so the view
            // model must hold a View visibility constant.
            this.mboundView10.setVisibility(viewModelLlytPasswordLoginVisibleInt);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.mboundView12.setVisibility(viewModelShowHideImageRlInt);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.mboundView13.setVisibility(viewModelShowPwdBtnVisibleInt);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.mboundView14.setVisibility(viewModelHidePwdBtnVisibleInt);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // false from the unboxing above disables the button.
            this.mboundView15.setEnabled(viewModelLoginBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.mboundView16.setVisibility(viewModelOneKeyLoginVisibleObInt);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The data binding setText adapter leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelLoginTypeTextGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoginTitleGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.mboundView4.setVisibility(viewModelOtherLoginVisibleInt);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.mboundView6.setVisibility(viewModelClearBtnVisibleInt);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.mboundView7.setVisibility(viewModelLlytSmsLoginVisibleInt);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // Enabled state and text of mboundView9 have separate bits, so one can update without
            // the other.
            this.mboundView9.setEnabled(viewModelSmsCodeIsEnableGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSmsStringObGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // Pushing text into phoneNumEtv runs through the setText adapter, which skips
            // unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumEtv, viewModelPhoneNumTvGet);
        }
        if ((dirtyFlags & 0x34200L) != 0) {

            // PwdIsShow receives the show-password flag and the selection index together, both
            // taken in the shared 0x34200 branch.
            com.eltevan.apps.module.mine.weiget.binding.ViewAdapter.PwdIsShow(this.pwdEtv, viewModelPwdIsShowGetValue, viewModelPwdEdtSelectionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otherLoginVisible
        flag 1 (0x2L): viewModel.showPwdBtnVisible
        flag 2 (0x4L): viewModel.llytPasswordLoginVisible
        flag 3 (0x8L): viewModel.oneKeyLoginVisibleOb
        flag 4 (0x10L): viewModel.showHideImageRl
        flag 5 (0x20L): viewModel.smsCodeIsEnable
        flag 6 (0x40L): viewModel.llytSmsLoginVisible
        flag 7 (0x80L): viewModel.smsStringOb
        flag 8 (0x100L): viewModel.loginTypeText
        flag 9 (0x200L): viewModel.pwdEdtSelection
        flag 10 (0x400L): viewModel.loginBtnEnable
        flag 11 (0x800L): viewModel.phoneNumTv
        flag 12 (0x1000L): viewModel.clearBtnVisible
        flag 13 (0x2000L): viewModel.loginTitle
        flag 14 (0x4000L): viewModel.pwdIsShow
        flag 15 (0x8000L): viewModel.hidePwdBtnVisible
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
