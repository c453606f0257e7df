/*
 * Keeps one top-ten row in step with a NewsTopTenItemViewModel. Setting the model, or a change on
 * one of its three string observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, rereads only the affected fields and writes
 * only the affected views. All reads of the model happen before any view write. The flag word is
 * shared between the callers that set bits and the binding pass, so every access to it is
 * synchronized on this.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;

/**
 * Binds one top-ten row: rank number, title and view count, with the row itself running
 * onItemClickCommand. Bits 0-2 are the three observable fields, bit 3 a new model and bit 4 a
 * full refresh.
 */
public class HomeItemSearchTopTenBindingImpl extends HomeItemSearchTopTenBinding {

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

    public HomeItemSearchTopTenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapBindings collects, indices 0-3, which the private
        // constructor casts in turn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeItemSearchTopTenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the observable ids 0-2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, before setRootTag claims the root's
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is flag 4, and every mask in executeBindings
                // includes it, so the next pass reads and writes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a pending full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.home.viewmodel.NewsTopTenItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.NewsTopTenItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Flag 3 is in every mask, so the next pass rereads all fields and moves the listeners
            // onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each case
        // casts to the type registered under that id. Unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelNewsNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelNewsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelViewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsNo(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsNo, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNewsTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNewsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelViewCount(androidx.databinding.ObservableField<java.lang.String> ItemViewModelViewCount, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during this pass sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsNo = null;
        java.lang.String itemViewModelNewsNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNewsTitle = null;
        java.lang.String itemViewModelNewsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelViewCount = null;
        java.lang.String itemViewModelViewCountGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelOnItemClickCommand = null;
        com.eltevan.apps.module.home.viewmodel.NewsTopTenItemViewModel itemViewModel = mItemViewModel;

        // 0x1f covers all five flags; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: the newsNo observable changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.newsNo
                        itemViewModelNewsNo = itemViewModel.newsNo;
                    }
                    // With a null model the observable is null, which drops the listener left on
                    // the previous model's field.
                    updateRegistration(0, itemViewModelNewsNo);


                    // With no model or field, the text stays null.
                    if (itemViewModelNewsNo != null) {
                        // read itemViewModel.newsNo.get()
                        itemViewModelNewsNoGet = itemViewModelNewsNo.get();
                    }
            }
            // 0x1a is flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.newsTitle
                        itemViewModelNewsTitle = itemViewModel.newsTitle;
                    }
                    updateRegistration(1, itemViewModelNewsTitle);


                    if (itemViewModelNewsTitle != null) {
                        // read itemViewModel.newsTitle.get()
                        itemViewModelNewsTitleGet = itemViewModelNewsTitle.get();
                    }
            }
            // 0x1c is flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.viewCount
                        itemViewModelViewCount = itemViewModel.viewCount;
                    }
                    updateRegistration(2, itemViewModelViewCount);


                    if (itemViewModelViewCount != null) {
                        // read itemViewModel.viewCount.get()
                        itemViewModelViewCountGet = itemViewModelViewCount.get();
                    }
            }
            // onItemClickCommand is not observable, so it is reread only when the model is
            // replaced or everything is invalidated (0x18); reassigning it on the same model has
            // no effect until then.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.onItemClickCommand
                        itemViewModelOnItemClickCommand = itemViewModel.onItemClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelOnItemClickCommand, false, false);
        }
        // Each write uses the same mask as its read. For example, a title change sets only 0x2,
        // which meets 0x1a but none of 0x18, 0x19 or 0x1c, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelNewsNoGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelNewsTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelViewCountGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.newsNo
        flag 1 (0x2L): itemViewModel.newsTitle
        flag 2 (0x4L): itemViewModel.viewCount
        flag 3 (0x8L): itemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
