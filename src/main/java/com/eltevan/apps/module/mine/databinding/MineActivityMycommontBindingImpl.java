/*
 * Binds a layout with a back image, a swipe-to-load container, an empty-state view and a
 * RecyclerView to a MyCommontViewModel through Android data binding. Setting the view model, or a
 * change in one of its three observed fields (emptyVisisble, contentVisisble, items), sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * reapplies only the views whose inputs changed. updateRegistration ties each observable to local
 * slot 0, 1 or 2, so its change notices come back through onFieldChange. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityMycommontBindingImpl extends MineActivityMycommontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no bound expression are found by id and placed in
        // binding slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 5);
        sViewsWithIds.put(R.id.swipe_refresh_header, 6);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityMycommontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root (0), the four views with bound expressions (1 to 4) and the
        // three id-only views (5 to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineActivityMycommontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot for each observable registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[7]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only the views with bound expressions have their tags cleared; the id-only views in
        // slots 5 to 7 are left as they are.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x10 set, so the first executeBindings applies every binding, including
        // the one-time line manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. 0x10 on its own
                // matches every mask in executeBindings (0x19, 0x18, 0x1c, 0x1a, 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // any setViewModel or change notice.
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
        // Any other variable id returns false, so the caller can tell nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.MyCommontViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyCommontViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x10, so a new view model rereads all of its fields
            // and commands but does not reset the line manager.
            mDirtyFlags |= 0x8L;
        }
        // Listeners of the viewModel property are told first, then executeBindings is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is emptyVisisble, 1 is
        // contentVisisble and 2 is items. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.CommontItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        // Only a whole-object notice (BR._all) sets bit 0x1, and returning true asks for a rebind.
        // With only 0x1 set, executeBindings runs just the 0x19 blocks and reapplies the empty
        // view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        // Bit 0x2 reaches only the 0x1a blocks, so only the swipe container's visibility is
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.CommontItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x4 reaches the 0x1c blocks, which rerun setAdapter with the current list.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel or an observable is null. Visibility 0 equals
        // View.VISIBLE, so a null view model leaves both the swipe container and the empty view
        // shown.
        int viewModelEmptyVisisbleValue = 0;
        int viewModelContentVisisbleValue = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.CommontItemViewModel> viewModelItems = null;
        com.eltevan.apps.module.mine.viewmodel.MyCommontViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand<java.lang.Integer> viewModelRecycleLoadMore = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // Mask 0x19 combines emptyVisisble (0x1), viewModel (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyVisisble
                    viewModelEmptyVisisble = viewModel.emptyVisisble;
                }
                // This also runs with null, which drops the listener in slot 0, so clearing or
                // replacing the view model stops notices from the old field.
                updateRegistration(0, viewModelEmptyVisisble);


                if (viewModelEmptyVisisble != null) {
                    // read viewModel.emptyVisisble.get()
                    viewModelEmptyVisisbleValue = viewModelEmptyVisisble.get();
                }
        }
        // Commands are plain fields, not observables, so they are reread only on a new view model
        // or on full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickEmptyCommand
                    viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.recycleLoadMore
                    viewModelRecycleLoadMore = viewModel.recycleLoadMore;
                }
        }
        // Mask 0x1c adds items (0x4). itemBinding is read together with the list, so the adapter
        // gets both from the same view model.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(2, viewModelItems);
        }
        // Mask 0x1a adds contentVisisble (0x2).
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
            // The swipe container receives both the refresh and load-more commands. The
            // RecyclerView separately receives recycleLoadMore below.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.swipeTarget, viewModelRecycleLoadMore);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipe.setVisibility(viewModelContentVisisbleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleValue);
        }
        // This runs only after invalidateAll, so the line manager is set once and a new view model
        // does not reset it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs again on a new view model or a changed items list; the last four arguments are
            // always null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 before any
     * binding runs.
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
