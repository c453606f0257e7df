/*
 * Fills the about screen from AboutViewModel: the string in versionOb goes into the TextView at
 * slot 2, and backCommand becomes the click handler on imgBack. Changes are recorded as bits in
 * mDirtyFlags: 0x1 when versionOb reports a change, 0x2 when the model is replaced, and 0x4 for a
 * full refresh. setViewModel and the versionOb listener set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits cover. The listener on versionOb is registered as local field 0 inside executeBindings, so
 * replacing the model moves it to the new model's field.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.AboutViewModel;

public class MineActivityAboutBindingImpl extends MineActivityAboutBinding {

    /**
     * There are no included layouts. rlytTop is the only view found by id, and it goes into slot 3
     * of the bindings array; the other slots are found through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MineActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, 0 to 3, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the versionOb observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because both masks in executeBindings
                // (0x7 and 0x6) contain 0x4, so everything is rebound.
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
        // Only the viewModel variable is accepted. Any other id returns false, and a
        // non-AboutViewModel value throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners observing the binding itself, separately from scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the versionOb registration made in executeBindings; no other
                // field is tracked.
                return onChangeViewModelVersionOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionOb(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionOb, int fieldId) {
        // Only a notification for the whole object (BR._all) marks the text dirty; any other
        // property id is ignored and returns false.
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
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mine.viewmodel.AboutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionOb = null;

        // Example: if only versionOb changed (0x1), this block and the setText run, but the click
        // block is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionOb
                    viewModelVersionOb = viewModel.versionOb;
                }
                // Runs even when viewModelVersionOb is null, which drops the listener on the
                // previous model's field.
                updateRegistration(0, viewModelVersionOb);


                if (viewModelVersionOb != null) {
                    // read viewModel.versionOb.get()
                    viewModelVersionObGet = viewModelVersionOb.get();
                }
        }
        // backCommand is a plain field with no listener, so it is read again only when the model
        // is replaced (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }


                // When viewModel is null, a null command is passed for imgBack.
                com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when either viewModel or versionOb is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersionObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionOb
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
