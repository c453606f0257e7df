/*
 * Drives the feedback screen from a FeedBackViewModel. setViewModel, invalidateAll and the two
 * watched ObservableField<String> values each set bits in mDirtyFlags and ask for a rebind;
 * executeBindings then takes and clears those bits, reads only the members they cover, and pushes
 * them into the views. The feedBackType and feedBackCount strings become the text of two
 * TextViews. Five BindingCommand fields become click handlers on imgBack, the type row and the
 * last TextView, plus text-change listeners on the two EditTexts. Listeners added with
 * updateRegistration under ids 0 and 1 report back through onFieldChange.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityFeedbackBindingImpl extends MineActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rlytTop is located by its resource id, in slot 8, and mapBindings fills the other
        // slots from the views' layout tags.
        sViewsWithIds.put(R.id.rlytTop, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public MineActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, hold one view each for this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables watched under ids 0 and 1; imgBack comes
        // from slot 1 and rlytTop from slot 8.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker mapBindings used to place this view in its slot, and each bound view
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show layout defaults until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value and any
                // pending bits with flag 3 (0x8). Every mask in executeBindings includes that
                // flag, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is taken; other ids return false and change nothing, and a value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in masks 0xd, 0xe and 0xc. A new view model, null included,
            // therefore re-reads both strings and reapplies all five commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls, with 0 for feedBackType and 1 for feedBackCount;
        // any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedBackType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedBackCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedBackType(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedBackType, int fieldId) {
        // ObservableField.set reports BR._all, so a new value sets flag 0 and the true result
        // makes the caller request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedBackCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedBackCount, int fieldId) {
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
            // Reading and zeroing in one locked step means a change that lands during this pass
            // sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedBackType = null;
        java.lang.String viewModelFeedBackTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedBackCount = null;
        java.lang.String viewModelFeedBackCountGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelChooseFeedBackTypeommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelFeedbackContentCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelPhoneChangeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelUploadCommand = null;
        com.eltevan.apps.module.mine.viewmodel.FeedBackViewModel viewModel = mViewModel;

        // Mask 0xd is flags 0, 2 and 3. For example, after setViewModel the flags are 0x4, and 0x4
        // & 0xd is nonzero, so this block runs. A later feedBackType.set gives 0x1, which passes
        // here but not the 0xc command block, since 0x1 & 0xc is 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedBackType
                    viewModelFeedBackType = viewModel.feedBackType;
                }
                // Runs even when the field is null, which unhooks any listener from a previous
                // view model's field, and the text then becomes null.
                updateRegistration(0, viewModelFeedBackType);

                if (viewModelFeedBackType != null) {
                    // read viewModel.feedBackType.get()
                    viewModelFeedBackTypeGet = viewModelFeedBackType.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedBackCount
                    viewModelFeedBackCount = viewModel.feedBackCount;
                }
                updateRegistration(1, viewModelFeedBackCount);

                if (viewModelFeedBackCount != null) {
                    // read viewModel.feedBackCount.get()
                    viewModelFeedBackCountGet = viewModelFeedBackCount.get();
                }
        }
        // Commands are re-read only for a new view model or a full invalidate, so field changes
        // leave the attached listeners alone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.chooseFeedBackTypeommand
                    viewModelChooseFeedBackTypeommand = viewModel.chooseFeedBackTypeommand;
                    // read viewModel.feedbackContentCommand
                    viewModelFeedbackContentCommand = viewModel.feedbackContentCommand;
                    // read viewModel.phoneChangeCommand
                    viewModelPhoneChangeCommand = viewModel.phoneChangeCommand;
                    // read viewModel.uploadCommand
                    viewModelUploadCommand = viewModel.uploadCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChooseFeedBackTypeommand, false, false);
            // Hands each EditText its String command through the edittext ViewAdapter; this runs
            // on each view model change, not on each keystroke.
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView4, viewModelFeedbackContentCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView6, viewModelPhoneChangeCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelUploadCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFeedBackTypeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only flag 1, flag 2 or flag 3 reaches here, so a type change never rewrites the
            // count text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFeedBackCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedBackType
        flag 1 (0x2L): viewModel.feedBackCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
