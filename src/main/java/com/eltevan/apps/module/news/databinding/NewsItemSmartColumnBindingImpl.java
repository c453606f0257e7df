/*
 * Binds one smart-column row to a NewsSmartColumnItemViewModel: a clickable root, a plain View
 * whose visibility follows lineVisibility, and a TextView showing columnText in columnTextColor.
 * The observables columnTextColor, columnText and lineVisibility have dirty bits 0x1, 0x2 and 0x4;
 * the view model itself is 0x8 and a full refresh is 0x10. The setter and onFieldChange set these
 * bits and request a rebind, and executeBindings consumes them and updates only the views whose
 * masks match.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemSmartColumnBindingImpl extends NewsItemSmartColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings locates only the three bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Any nonzero value means a rebind is pending; the constructor replaces this initial value
     * with 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NewsItemSmartColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: the root, the plain View and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemSmartColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, for local ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so assigning it alone refreshes all
                // views.
                mDirtyFlags = 0x10L;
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSmartColumnItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in every mask, so a new or null view model rereads all fields and moves the
     * three listeners to the new model's observables.
     */
    public void setItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSmartColumnItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * Case n must name the same field as slot n in the updateRegistration calls of
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelColumnTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelColumnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelLineVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the bit; other property ids return false and cause no rebind.
     */
    private boolean onChangeItemViewModelColumnTextColor(androidx.databinding.ObservableInt ItemViewModelColumnTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelColumnText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelColumnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelLineVisibility(androidx.databinding.ObservableInt ItemViewModelLineVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then reads outside it. For example, columnText
     * firing gives flags 0x2, which matches only 0x1f and 0x1a, so only the TextView's text is set
     * again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model, color 0 and visibility 0 are passed on; 0 is View.VISIBLE, so the
        // line shows.
        int itemViewModelColumnTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelColumnText = null;
        java.lang.String itemViewModelColumnTextGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelOnItemClickCommand = null;
        com.eltevan.apps.module.news.viewmodel.NewsSmartColumnItemViewModel itemViewModel = mItemViewModel;
        int itemViewModelLineVisibilityGet = 0;
        androidx.databinding.ObservableInt itemViewModelColumnTextColor = null;
        androidx.databinding.ObservableInt itemViewModelLineVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.columnTextColor
                        itemViewModelColumnTextColor = itemViewModel.columnTextColor;
                    }
                    // Called even with a null field so the listener in slot 0 follows the current
                    // observable or is dropped.
                    updateRegistration(0, itemViewModelColumnTextColor);


                    if (itemViewModelColumnTextColor != null) {
                        // read itemViewModel.columnTextColor.get()
                        itemViewModelColumnTextColorGet = itemViewModelColumnTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.columnText
                        itemViewModelColumnText = itemViewModel.columnText;
                    }
                    updateRegistration(1, itemViewModelColumnText);


                    if (itemViewModelColumnText != null) {
                        // read itemViewModel.columnText.get()
                        itemViewModelColumnTextGet = itemViewModelColumnText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.lineVisibility
                        itemViewModelLineVisibility = itemViewModel.lineVisibility;
                    }
                    updateRegistration(2, itemViewModelLineVisibility);


                    if (itemViewModelLineVisibility != null) {
                        // read itemViewModel.lineVisibility.get()
                        itemViewModelLineVisibilityGet = itemViewModelLineVisibility.get();
                    }
            }
            // onItemClickCommand is not observable, so it is read only on bits 0x8 or 0x10.
            // Replacing it on the same view model needs a new setItemViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.onItemClickCommand
                        itemViewModelOnItemClickCommand = itemViewModel.onItemClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelOnItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setVisibility takes the raw int, so lineVisibility must hold View.VISIBLE, INVISIBLE
            // or GONE.
            this.mboundView1.setVisibility(itemViewModelLineVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelColumnTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and color are set under separate masks, 0x1a and 0x19, so a color change leaves
            // the text untouched.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView2, itemViewModelColumnTextColorGet, 0, 0);
        }
    }
}
