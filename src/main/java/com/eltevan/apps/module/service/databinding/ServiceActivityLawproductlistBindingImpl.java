/*
 * Binds a LawProductListViewModel to the law product list screen. It maps the inflated views into
 * fields, watches five observables on the view model, and pushes their values, plus the click,
 * refresh and load-more commands, into the views. Each change sets a bit in mDirtyFlags under a
 * lock and asks for a rebind. executeBindings later takes and clears those bits in one step and
 * updates only the views whose masks they hit. Bit 5 marks a new view model and bit 6 a full
 * invalidation, and every mask except the line-manager one includes both.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityLawproductlistBindingImpl extends ServiceActivityLawproductlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are found by id and put in these slots of the
        // bindings array: rlytTop at 8, the refresh header at 9 and the load-more footer at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 8);
        sViewsWithIds.put(R.id.swipe_refresh_header, 9);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 (the root LinearLayout) and slot 4 (an ImageView) have no field in the base class, so
     * they are held here; slot 4 receives closeAskLaw as its click command.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ServiceActivityLawproductlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-slot array, indices 0 to 10, using the
        // binding tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServiceActivityLawproductlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can register, ids 0 to 4, matching the cases
        // in onFieldChange; each view is cast from a fixed slot, so slot numbers must match the
        // layout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[10]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag after mapping frees the views' tags, while setRootTag stores this
        // binding on the root so it can be looked up from the view.
        this.imgBack.setTag(null);
        this.imgHeard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        this.tvViewCount.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 alone already selects every
                // block in executeBindings, including the line manager that runs only on this bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value before the constructor replaces it,
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows nothing
        // was applied, and a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.LawProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.LawProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass reread every member of the new model, because every
            // mask except 0x40 contains it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case must
        // keep the same number and cast as its registration; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.LawProductItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableInt and ObservableField send from
        // set) marks bit 0x1; any other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.LawProductItemViewModel> ViewModelItems, int fieldId) {
        // Same rule as the other handlers, with bit 0x10 for the list; that bit brings back the
        // adapter block in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a change that arrives while views
        // are being updated sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: 0 for ints, null for the
        // string, the commands and the list.
        int viewModelLikeBgObGet = 0;
        int viewModelEmptyVisisbleGet = 0;
        java.lang.String viewModelLikeCountObGet = null;
        int viewModelContentVisisbleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddLikeCommand = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.LawProductItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.service.viewmodel.LawProductItemViewModel> viewModelItemBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseAskLaw = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSwipeLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;
        com.eltevan.apps.module.service.viewmodel.LawProductListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;

        // 0x7f covers bits 0 to 6, so any pending change reads the six commands, though they are
        // only pushed to views under 0x60.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.addLikeCommand
                    viewModelAddLikeCommand = viewModel.addLikeCommand;
                    // read viewModel.closeAskLaw
                    viewModelCloseAskLaw = viewModel.closeAskLaw;
                    // read viewModel.clickEmptyCommand
                    viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.swipeLoadMoreCommand
                    viewModelSwipeLoadMoreCommand = viewModel.swipeLoadMoreCommand;
                }
            // Example: if only likeBgOb changed, the flags are 0x1; this block (0x61) rereads it
            // and the image block below runs, while the 0x62, 0x64, 0x68 and 0x70 blocks are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.likeBgOb
                        viewModelLikeBgOb = viewModel.likeBgOb;
                    }
                    // updateRegistration makes this object the one watched under id 0, so later
                    // set calls on it reach onFieldChange case 0.
                    updateRegistration(0, viewModelLikeBgOb);


                    if (viewModelLikeBgOb != null) {
                        // read viewModel.likeBgOb.get()
                        viewModelLikeBgObGet = viewModelLikeBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyVisisble
                        viewModelEmptyVisisble = viewModel.emptyVisisble;
                    }
                    updateRegistration(1, viewModelEmptyVisisble);


                    if (viewModelEmptyVisisble != null) {
                        // read viewModel.emptyVisisble.get()
                        viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.likeCountOb
                        viewModelLikeCountOb = viewModel.likeCountOb;
                    }
                    updateRegistration(2, viewModelLikeCountOb);


                    if (viewModelLikeCountOb != null) {
                        // read viewModel.likeCountOb.get()
                        viewModelLikeCountObGet = viewModelLikeCountOb.get();
                    }
            }
            // The item binding and the list are read together because setAdapter below needs both.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentVisisble
                        viewModelContentVisisble = viewModel.contentVisisble;
                    }
                    updateRegistration(3, viewModelContentVisisble);


                    if (viewModelContentVisisble != null) {
                        // read viewModel.contentVisisble.get()
                        viewModelContentVisisbleGet = viewModelContentVisisble.get();
                    }
            }
        }
        // Commands are plain fields with no observable to watch, so they are rebound only on a new
        // view model or a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgHeard, viewModelAddLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCloseAskLaw, false, false);
            // Refresh and load-more commands go to the swipe layout in one call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelSwipeLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgHeard, viewModelLikeBgObGet, 0);
        }
        // With no view model the value stays 0, which is View.VISIBLE, so both swipe and
        // swipeEmpty end up shown.
        if ((dirtyFlags & 0x68L) != 0) {
            this.swipe.setVisibility(viewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleGet);
        }
        // Depends on no view model value, so it runs only on a full invalidation (bit 0x40), not
        // on setViewModel.
        if ((dirtyFlags & 0x40L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(20, 0, 0));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Passes null for the adapter, item ids, view holder factory and diff config, leaving
            // those to the adapter helper.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Receives null when there is no model or no likeCountOb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, viewModelLikeCountObGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: viewModel.likeBgOb
        1: viewModel.emptyVisisble
        2: viewModel.likeCountOb
        3: viewModel.contentVisisble
        4: viewModel.items
        5: viewModel
        flag mapping end*/
}
