/*
 * Binds mine_activity_test_home to a TestHomeViewModel. The constructor maps the inflated tree
 * into an index array, keeps the views it drives, and schedules a first pass. Two dirty bits track
 * state: 0x1 for a new view model and 0x2 for invalidateAll. Setters raise a bit under the object
 * lock and request a rebind; executeBindings later takes and clears the bits and, if either is
 * set, wires the view model's four commands onto the back image, the search field and the upload
 * text. No observable fields are watched, so changes inside the view model do not trigger a pass.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityTestHomeBindingImpl extends MineActivityTestHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The top bar has an id but no expression, so it takes slot 4, after the bound views at
        // slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MineActivityTestHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 5-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityTestHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which has no observables to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used for mapping leaves the views' tags free; setRootTag then links
        // the root view back to this binding.
        this.mboundView0.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even if setViewModel is never called, in which case all four
        // commands are bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone is enough, because every block in
                // executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.TestHomeViewModel) variable);
        }
        else {
            // Unknown ids return false so a generic caller can tell this layout does not use them;
            // a wrong type for viewModel throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.TestHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is raised under the lock before requestRebind, so the scheduled pass is sure
            // to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Reading and clearing together under the lock means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.String> viewModelEdtSearchChanged = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.Integer> viewModelSearchActionListener = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelUploadClickCommand = null;
        // Read once into a local so the whole pass uses one view model even if another is set
        // meanwhile.
        com.eltevan.apps.module.mine.viewmodel.TestHomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves every command null, and those nulls are still passed to
                // the adapters below.
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.edtSearchChanged
                    viewModelEdtSearchChanged = viewModel.edtSearchChanged;
                    // read viewModel.searchActionListener
                    viewModelSearchActionListener = viewModel.searchActionListener;
                    // read viewModel.uploadClickCommand
                    viewModelUploadClickCommand = viewModel.uploadClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four commands are re-applied on every pass that runs, whether a new view model
            // or invalidateAll triggered it.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelEdtSearchChanged);
            com.eltevan.apps.module.mvvm.binding.viewadapter.edittext.ViewAdapter.setOnEditorActionListener(this.mboundView2, viewModelSearchActionListener);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUploadClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
