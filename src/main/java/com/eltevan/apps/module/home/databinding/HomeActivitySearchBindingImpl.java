/*
 * Connects the search screen layout to a SearchViewModel: the EditText shows edtText and
 * editTextHint, the delete icon's visibility follows editTextVisibility, and four commands handle
 * clicks, editor actions and text changes. A new model or a set on one of three observed fields
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * and rewrites only the affected views, using the bit layout listed at the end.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.SearchViewModel;

public class HomeActivitySearchBindingImpl extends HomeActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgIconSearch and fragment_container are found by id into slots 4 and 5. Slots 0 to 3
        // hold the root, the EditText, the delete icon and the TextView that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIconSearch, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows edtText and editTextHint and passes editor actions and text changes to
     * commands; mboundView3 runs finishCommand.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HomeActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // At most 3 observable fields are registered, with local ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.imgIconSearchDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is in every mask, so assigning it alone forces a refresh of all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value drops to 0 only when executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // The field is written before the flag, and executeBindings reads mViewModel after taking
        // the flags. Flag 3 makes every read block reload from the new model and re-register its
        // observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of the updateRegistration calls in executeBindings;
        // true means a dirty bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditTextHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEditTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Example: when edtText is set, BR._all arrives and bit 0x1 is raised; 0x19 & 0x1 is nonzero,
     * so only the text is read and written, while the hint, visibility and listeners are left
     * alone.
     */
    private boolean onChangeViewModelEdtText(androidx.databinding.ObservableField<java.lang.String> ViewModelEdtText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 refreshes only the hint.
     */
    private boolean onChangeViewModelEditTextHint(androidx.databinding.ObservableField<java.lang.String> ViewModelEditTextHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 refreshes only the delete icon's visibility.
     */
    private boolean onChangeViewModelEditTextVisibility(androidx.databinding.ObservableInt ViewModelEditTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass raises
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelEdtText = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelFinishCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditTextHint = null;
        androidx.databinding.ObservableInt viewModelEditTextVisibility = null;
        com.eltevan.apps.module.home.viewmodel.SearchViewModel viewModel = mViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.Integer> viewModelSearchActionListener = null;
        int viewModelEditTextVisibilityGet = 0;
        java.lang.String viewModelEdtTextGetValue = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelDeleteEditText = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelEdtSearchChanged = null;
        java.lang.String viewModelEditTextHintGetValue = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = flag 4 (full bind) | flag 3 (new model) | flag 0 (edtText).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edtText
                        viewModelEdtText = viewModel.edtText;
                    }
                    // Runs even for null, so an observer on a previous model's field is dropped.
                    updateRegistration(0, viewModelEdtText);


                    if (viewModelEdtText != null) {
                        // read viewModel.edtText.get()
                        viewModelEdtTextGetValue = viewModelEdtText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editTextHint
                        viewModelEditTextHint = viewModel.editTextHint;
                    }
                    updateRegistration(1, viewModelEditTextHint);


                    if (viewModelEditTextHint != null) {
                        // read viewModel.editTextHint.get()
                        viewModelEditTextHintGetValue = viewModelEditTextHint.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editTextVisibility
                        viewModelEditTextVisibility = viewModel.editTextVisibility;
                    }
                    updateRegistration(2, viewModelEditTextVisibility);


                    if (viewModelEditTextVisibility != null) {
                        // read viewModel.editTextVisibility.get()
                        viewModelEditTextVisibilityGet = viewModelEditTextVisibility.get();
                    }
            }
            // 0x18: the four commands are plain fields, re-read only on a new model or a full bind
            // and never observed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read viewModel.searchActionListener
                        viewModelSearchActionListener = viewModel.searchActionListener;
                        // read viewModel.deleteEditText
                        viewModelDeleteEditText = viewModel.deleteEditText;
                        // read viewModel.edtSearchChanged
                        viewModelEdtSearchChanged = viewModel.edtSearchChanged;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model or field the value stays 0, which is View.VISIBLE.
            this.imgIconSearchDelete.setVisibility(viewModelEditTextVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgIconSearchDelete, viewModelDeleteEditText, false, false);
            // The listeners are re-applied only on a new model or a full bind, not when the text
            // or hint changes.
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.setOnEditorActionListener(this.mboundView1, viewModelSearchActionListener);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView1, viewModelEdtSearchChanged);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelFinishCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setHint(viewModelEditTextHintGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText untouched when its text already
            // equals the value, so writing back text the user just typed does not reset the text
            // or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEdtTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.edtText
        flag 1 (0x2L): viewModel.editTextHint
        flag 2 (0x4L): viewModel.editTextVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
