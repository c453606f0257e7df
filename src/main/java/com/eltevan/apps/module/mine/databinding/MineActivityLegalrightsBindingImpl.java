/*
 * Pushes MyLegalRightsViewModel state into the views of mine_activity_legalrights. Changes arrive
 * two ways: setViewModel swaps the whole model, and listeners on two ObservableInt visibilities
 * and the item list report through onFieldChange. Each source sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and reads
 * only the model members those bits select. It applies visibilities, commands, the divider and the
 * RecyclerView adapter. The empty-state target here is an unexposed ImageView held in mboundView2.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MyLegalRightsViewModel;
import com.eltevan.apps.module.res.weiget.LineManagers;

public class MineActivityLegalrightsBindingImpl extends MineActivityLegalrightsBinding {

    /**
     * No included layouts exist, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views with no bound expressions, put in slots 5 to 7 after expression-bound slots 0
     * to 4; 8 slots are allocated in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 5);
        sViewsWithIds.put(R.id.swipe_refresh_header, 6);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks the tree once and yields the 8-element slot array unpacked below.
     */
    public MineActivityLegalrightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 root LinearLayout, 1 back image, 2 empty-state ImageView, 3 swipe container, 4
     * RecyclerView, and 5 to 7 for the id-only views. The 3 passed up matches the three observable
     * slots in onFieldChange.
     */
    private MineActivityLegalrightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[7]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views. setRootTag
        // lets the binding be looked up from its root view.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is not exposed by the parent class, so it is kept here for the empty-state
        // visibility and click binding.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x10 alone, and every mask in
        // executeBindings contains 0x10, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Keeping only 0x10 drops other pending bits safely, because that bit alone selects every
     * branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a pass is owed; the lock matches the one writers take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than BR.viewModel; a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyLegalRightsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in every mask except the divider-only 0x10 check. A new model therefore
     * rebinds visibilities, commands and the adapter but leaves the divider as installed.
     */
    public void setViewModel(@Nullable MyLegalRightsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots match updateRegistration calls: 0 emptyVisisble, 1 contentVisisble, 2 items. Returning
     * true asks for a rebind; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MyLegalRightsItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks bit 0x1; other field ids are ignored and return false.
     */
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x2 for the content visibility.
     */
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 so the adapter is rebound.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MyLegalRightsItemViewModel> ViewModelItems, int fieldId) {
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
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisisbleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisisbleGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MyLegalRightsItemViewModel> ViewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mine.viewmodel.MyLegalRightsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.mine.viewmodel.MyLegalRightsItemViewModel> ViewModelItemBinding = null;
        androidx.databinding.ObservableInt ViewModelEmptyVisisble = null;
        androidx.databinding.ObservableInt ViewModelContentVisisble = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSwipeLoadMoreCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;

        // Snapshotting and zeroing in one locked step means a change during the pass sets a new
        // bit for a later pass rather than being cleared unseen.
        synchronized(this) {
            // Read and reset dirty flags in this execution pass
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x19 is bits 0x1, 0x8 and 0x10. For example, a lone emptyVisisble change gives 0x1 &
        // 0x19 = 0x1, so only this block and its matching setVisibility run, plus nothing else.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisisble
                    ViewModelEmptyVisisble = viewModel.emptyVisisble;
                }
                // Registration comes before the read so slot 0 follows the current model's
                // observable. A null model passes null, dropping the old listener, and the value
                // stays 0, which is View.VISIBLE.
                updateRegistration(0, ViewModelEmptyVisisble);


                if (ViewModelEmptyVisisble != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyVisisble.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisisbleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEmptyVisisble.get());
                }
        }
        // Commands are read only on a model swap or full invalidate (mask 0x18). Reassigning a
        // command field on the same model takes effect only after one of those.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickEmptyCommand
                    viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.swipeLoadMoreCommand
                    viewModelSwipeLoadMoreCommand = viewModel.swipeLoadMoreCommand;
                }
        }
        // Items and itemBinding are read under the same mask because setAdapter needs both.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    ViewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                }
                // Slot 2 follows the list object, so a new model's list gets the listener.
                updateRegistration(2, ViewModelItems);
        }
        // Same register-then-unbox steps for the content visibility via bit 0x2, defaulting to 0
        // with no model.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisisble
                    ViewModelContentVisisble = viewModel.contentVisisble;
                }
                updateRegistration(1, ViewModelContentVisisble);


                if (ViewModelContentVisisble != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisisble.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisisbleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelContentVisisble.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // All three handlers use the same 0x18 mask as their reads, so they always come from
            // one model; with no model each receives null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClickEmptyCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelSwipeLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so the model must hold View constants such
            // as VISIBLE or GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisisbleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipe.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisisbleGet);
        }
        // Reached only through the 0x10 full-refresh bit, so the divider is installed on the first
        // pass and after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, LineManagers.horizontalGray(24, 0, 0));
        }
        // Rebinds on list, model or full changes; the four trailing nulls pass no value for the
        // library's remaining optional arguments.
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, ViewModelItemBinding, ViewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.contentVisisble
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
