/*
 * Concrete scene-list binding: it maps the inflated views once, then copies view-model state into
 * them whenever a dirty flag is set. mDirtyFlags holds four bits: 0x1 for the title field, 0x2 for
 * the item list, 0x4 for the view model and 0x8 for a full refresh. Setters and observable
 * callbacks OR bits in under the object lock. executeBindings takes and clears the bits in one
 * step, then updates the title text, the back click command, the item adapter and the divider. The
 * observed fields are registered in slots 0 and 1, so when the view model is swapped, the
 * listeners move to the new model's titleOb and items.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

public class LiveActivityScenelistBindingImpl extends LiveActivityScenelistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rlytTop is looked up by id. It lands at index 4 of the five-slot bindings array,
        // and the other four views fill indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.widget.TextView boundTitle;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView boundRecyclerView;

    public LiveActivityScenelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveActivityScenelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for titleOb and slot 1 for items,
        // matching updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Each mapped view's tag is cleared once the view has been captured in a field.
        this.imgBack.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundTitle = (android.widget.TextView) bindings[2];
        this.boundTitle.setTag(null);
        this.boundRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.boundRecyclerView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings fills every view,
        // including the one-time divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings
                // (0xd, 0xe, 0xc and 0x8) and so stands for all bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags stay non-zero from a set or a change until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and an
        // object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveSceneListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveSceneListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd, 0xe and 0xc, so the next pass re-reads titleOb, items,
            // itemBinding and backCommand from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings. A true result means a
        // flag was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveSceneListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOb, int fieldId) {
        // Only whole-object notifications (BR._all) mark the title dirty. Any other field id is
        // ignored and reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveSceneListItemViewModel> ViewModelItems, int fieldId) {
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
            // Reading and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelItems = null;
        com.eltevan.apps.module.live.viewmodel.LiveSceneListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;

                    // With a null view model every value stays null, so the title is cleared and
                    // the observed slots are unregistered.
                    if (viewModel != null) {
                        // read viewModel.titleOb
                        viewModelTitleOb = viewModel.titleOb;
                    }
                    // Registering slot 0 moves the listener to the current titleOb, or drops it
                    // when that is null.
                    updateRegistration(0, viewModelTitleOb);

                    if (viewModelTitleOb != null) {
                        viewModelTitleObGet = viewModelTitleOb.get();
                    }
            }
            // Example: a list change sets 0x2, and 0x2 & 0xe is non-zero, so items and itemBinding
            // are re-read while the title block (0xd) is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
        }
        // Runs only for a new view model or a full refresh. Title or list changes leave the click
        // command as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTitle, viewModelTitleObGet);
        }
        // The divider depends on no model value, so only the full-refresh bit applies it: after
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.boundRecyclerView, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(5, 0, 0));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter, item ids, view holder factory and differ config are passed as null.
            // Only the item binding and the list come from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.boundRecyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleOb
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
