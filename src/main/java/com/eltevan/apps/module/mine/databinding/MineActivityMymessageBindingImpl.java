/*
 * Binds the message screen layout to a MyMessageViewModel. The back image gets the view model's
 * back command, and a SwipeRefreshLayout and a LinearLayout take their visibility from two
 * ObservableInt fields. A RecyclerView is fed from an observable list and given a gray divider.
 * setViewModel, the onChange handlers and invalidateAll all write bits into mDirtyFlags under
 * synchronized(this). executeBindings takes and clears those bits, re-reads only the view-model
 * fields whose masks match, and updates only the matching views. Each observable is registered
 * under a local id, so its later changes come back through onFieldChange.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityMymessageBindingImpl extends MineActivityMymessageBinding  {

    /**
     * There are no included layouts; the id map puts rlytTop, which has no binding expression,
     * into slot 5 of the bindings array so the constructor can pass it to the base class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public MineActivityMymessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 6-slot array: slots 0 to 4 are views with binding
        // expressions, and slot 5 is rlytTop from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineActivityMymessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the registration ids 0, 1 and 2 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x10 is the setup bit and every view mask includes it
                // (for example 0x10 & 0x19 = 0x10), so one call re-reads every field and also
                // reapplies the divider, which only this bit triggers.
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
        // Only BR.viewModel is known here; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.MyMessageViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every field mask (0x19, 0x18, 0x1c, 0x1a), so a new view model, null
            // included, causes every field to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration: 0 for emptyVisisble, 1 for
        // contentVisisble, 2 for items; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true lets the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being set adds a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisisbleGet = 0;
        int viewModelContentVisisbleGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;
        com.eltevan.apps.module.mine.viewmodel.MyMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is emptyVisisble (0x1), viewModel (0x8) and setup (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisisble
                        viewModelEmptyVisisble = viewModel.emptyVisisble;
                    }
                    // Re-registering moves the listener to the current ObservableInt; with a null
                    // view model the value stays 0, which is View.VISIBLE.
                    updateRegistration(0, viewModelEmptyVisisble);


                    if (viewModelEmptyVisisble != null) {
                        // read viewModel.emptyVisisble.get()
                        viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                    }
            }
            // The back command is a plain field, not an observable, so only a new view model or
            // setup (0x18) re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            // onItemBind and items are read together because both feed the single adapter call,
            // but only items is observed, under id 2.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisisble
                        viewModelContentVisisble = viewModel.contentVisisble;
                    }
                    updateRegistration(1, viewModelContentVisisble);


                    if (viewModelContentVisisble != null) {
                        // read viewModel.contentVisisble.get()
                        viewModelContentVisisbleGet = viewModelContentVisisble.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelContentVisisbleGet);
        }
        // Runs only when the setup bit 0x10 is set, so the divider is installed by invalidateAll
        // and not on later field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The OnItemBind is wrapped into an ItemBinding before the adapter is set on
            // mboundView3.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelEmptyVisisbleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.contentVisisble
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
