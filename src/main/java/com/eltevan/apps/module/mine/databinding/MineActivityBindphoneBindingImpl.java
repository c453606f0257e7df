/*
 * Keeps the bind-phone layout in step with a BindPhoneViewModel. The root layout, the back image
 * and two text views get click commands, the two EditTexts get text-change commands, and the
 * SMS-code text view also shows smsStringOb. Only smsStringOb is observed. The commands are read
 * again only when the view model is set or everything is invalidated, so replacing a command
 * object on the same view model does not reach the views.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityBindphoneBindingImpl extends MineActivityBindphoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rlytTop is kept at index 6 only so the superclass can expose it; it takes part in no
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MineActivityBindphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root, 1 imgBack, 2 and 3 the EditTexts, 4 and 5 the text
        // views, and 6 rlytTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityBindphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, for smsStringOb.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // imgBack's binding tag is cleared like the others.
        this.imgBack.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and lies in both masks, 0x7 and 0x6.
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
        // Only viewModel is accepted; other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.BindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, so a new view model re-reads smsStringOb and every command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsStringOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsStringOb(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsStringOb, int fieldId) {
        // Only BR._all sets bit 0x1 and asks for a rebind.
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
        // Flags are copied and zeroed under the lock; bits set during the bind stay for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsStringOb = null;
        java.lang.String viewModelSmsStringObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelHideKeyWordCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelPhoneNumChange = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelSmsCodeChange = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelGetSmsCodeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelConformCommand = null;
        com.eltevan.apps.module.mine.viewmodel.BindPhoneViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsStringOb
                    viewModelSmsStringOb = viewModel.smsStringOb;
                }
                // Registering slot 0 moves the listener to the current smsStringOb; a null field
                // removes it.
                updateRegistration(0, viewModelSmsStringOb);

                // With no view model or no field, the text passed to setText is null.
                if (viewModelSmsStringOb != null) {
                    // read viewModel.smsStringOb.get()
                    viewModelSmsStringObGet = viewModelSmsStringOb.get();
                }
        }
        // 0x6 leaves out 0x1. When only smsStringOb changes, dirtyFlags is 0x1 and 0x1 & 0x6 = 0,
        // so listeners and click commands are not re-attached and only the text below is set.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.hideKeyWordCommand
                    viewModelHideKeyWordCommand = viewModel.hideKeyWordCommand;
                    // read viewModel.phoneNumChange
                    viewModelPhoneNumChange = viewModel.phoneNumChange;
                    // read viewModel.smsCodeChange
                    viewModelSmsCodeChange = viewModel.smsCodeChange;
                    // read viewModel.getSmsCodeCommand
                    viewModelGetSmsCodeCommand = viewModel.getSmsCodeCommand;
                    // read viewModel.conformCommand
                    viewModelConformCommand = viewModel.conformCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelHideKeyWordCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            // Phone number and SMS code edits each go to their own BindingCommand<String>.
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelPhoneNumChange);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelSmsCodeChange);
            // mboundView4 both runs getSmsCodeCommand and shows smsStringOb.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelGetSmsCodeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelConformCommand, false, false);
        }
        // 0x7 matches smsStringOb, the view model or a full invalidate. For example, a new view
        // model gives 0x2, and 0x2 & 0x7 = 0x2, so the text is set from the new field.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSmsStringObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsStringOb
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
