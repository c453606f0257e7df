/*
 * Binds a layout with a back image, a swipe-to-load container, an empty-state view and a
 * RecyclerView to a MyExposeViewModel through Android data binding. Setting the view model, or a
 * change in its observed emptyVisisble, contentVisisble or items field, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Each observable is registered in local slot 0, 1 or 2,
 * which onFieldChange uses to route its change notices back.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityMyexposeBindingImpl extends MineActivityMyexposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The top bar, refresh header and load-more footer are found by id into slots 5, 6 and 7.
        // They have no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 5);
        sViewsWithIds.put(R.id.swipe_refresh_header, 6);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityMyexposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0, the bound views at 1 to 4 and the id-only views at 5 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineActivityMyexposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches slots 0 to 2 used by updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[7]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Tags are cleared only on views that carry bound expressions.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x10, which every mask in executeBindings includes, so
                // the next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by the constructor, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognised variable ids leave the binding untouched and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.MyExposeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyExposeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x18, 0x1c and 0x1a but not in 0x10, so the line manager
            // is not set again for a new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 for emptyVisisble, 1 for contentVisisble, 2
        // for items. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.ExposeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        // Notices for a specific field id other than BR._all are ignored. Example:
        // emptyVisisble.set(...) sets 0x1, and the next pass runs only the 0x19 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        // With only 0x2 set, the next pass reruns just the 0x1a blocks and updates the swipe
        // container's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.ExposeItemViewModel> ViewModelItems, int fieldId) {
        // With only 0x4 set, the next pass reregisters the list and calls setAdapter again.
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
        // Copying then zeroing under the lock lets changes made during this pass schedule another
        // one rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If viewModel is null, the visibility values stay 0 (View.VISIBLE), the commands stay
        // null and the list is null.
        int viewModelEmptyVisisbleValue = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelContentVisisbleValue = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.ExposeItemViewModel> viewModelItems = null;
        com.eltevan.apps.module.mine.viewmodel.MyExposeViewModel viewModel = mViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSwipeLoadMoreCommand = null;

        // 0x19 means emptyVisisble, the view model or a full invalidation changed.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyVisisble
                    viewModelEmptyVisisble = viewModel.emptyVisisble;
                }
                // Passing null removes the slot 0 listener, so a cleared view model no longer
                // drives this binding.
                updateRegistration(0, viewModelEmptyVisisble);


                if (viewModelEmptyVisisble != null) {
                    // read viewModel.emptyVisisble.get()
                    viewModelEmptyVisisbleValue = viewModelEmptyVisisble.get();
                }
        }
        // Commands are not observed, so they are picked up again only under 0x18: a new view model
        // or full invalidation.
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
        // 0x1c covers a changed list as well as a new view model; itemBinding and items come from
        // the same view model.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Slot 2 watches the list, so its change notices set bit 0x4.
                updateRegistration(2, viewModelItems);
        }
        // 0x1a covers contentVisisble, the view model and full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentVisisble
                    viewModelContentVisisble = viewModel.contentVisisble;
                }
                updateRegistration(1, viewModelContentVisisble);


                if (viewModelContentVisisble != null) {
                    // read viewModel.contentVisisble.get()
                    viewModelContentVisisbleValue = viewModelContentVisisble.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            // The refresh and load-more commands are both handed to the swipe container; the
            // RecyclerView gets no load-more command of its own here.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelSwipeLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipe.setVisibility(viewModelContentVisisbleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleValue);
        }
        // Only a full invalidation reaches this block, so the line manager is applied once after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter is rebuilt from the current itemBinding and list whenever either may
            // have changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.contentVisisble
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
