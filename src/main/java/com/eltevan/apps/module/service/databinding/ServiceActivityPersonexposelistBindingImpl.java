/*
 * Connects a person-expose list screen's layout to a PersonExposeListViewModel by finding the
 * views once and then copying the model's observable values, click commands and list data onto
 * them. The shared state is the bit set mDirtyFlags: bits 0 to 4 stand for the five observable
 * fields, bit 5 (0x20) for the view model itself and bit 6 (0x40) for a full invalidation.
 * setViewModel and the onChange handlers only set bits and ask for a rebind. executeBindings later
 * takes and clears the bits and touches only the views whose mask overlaps them. The
 * updateRegistration calls inside executeBindings are what make the observable handlers fire, so a
 * field is watched only after a binding pass has read it.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityPersonexposelistBindingImpl extends ServiceActivityPersonexposelistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the views that have an id but no binding expression fixed slots 9, 10 and 11 in the
     * bindings array. The private constructor casts those slots to the top row, the footer and the
     * header.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 9);
        sViewsWithIds.put(R.id.swipe_refresh_header, 10);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have bindings but are not exposed by the base class, so only these fields reach
     * them. mboundView4 and mboundView8 receive click commands in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Scans root into a 12-slot array (indices 0 to 11) before delegating, so every slot index
     * used in the private constructor must stay below 12.
     */
    public ServiceActivityPersonexposelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one slot per observable watched through
     * updateRegistration (ids 0 to 4 in onFieldChange). It then hands the named views to the base
     * class by slot index.
     */
    private ServiceActivityPersonexposelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[11]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared after lookup, so the tags read by mapBindings do not
        // stay on the views.
        this.imgBack.setTag(null);
        this.imgHeard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        this.tvViewCount.setTag(null);
        // setRootTag ties root to this binding so it can be found from the view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x40 alone. Every mask in executeBindings includes 0x40, so
     * the next pass redoes each binding, including the line manager, which only 0x40 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from construction or any change until
     * executeBindings clears the set.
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
     * Accepts only the viewModel variable id and returns false for any other id, so the caller
     * knows the value was not used. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.PersonExposeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, then sets 0x20. Every read mask in executeBindings includes 0x20, so a new
     * model, even null, causes all commands and observables to be re-read.
     */
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.PersonExposeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 likeBgOb, 1 emptyVisisble, 2
     * likeCountOb, 3 contentVisisble, 4 items. The result tells the caller whether a rebind is
     * needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only for a whole-value change (BR._all); any other property
     * id returns false and schedules nothing. For example, slot 0 sets 0x1, which only the 0x61
     * and 0x7f masks match, so only imgHeard's image is redone.
     */
    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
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
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the bits under the lock. A change that arrives during the pass therefore
     * sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null or 0) when viewModel is null, so the views get
        // null commands, null text and visibility 0, which is View.VISIBLE.
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddLikeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseAskLaw = null;
        int viewModelLikeBgObGet = 0;
        com.eltevan.apps.module.service.viewmodel.PersonExposeListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        int viewModelEmptyVisisbleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelGoAskLawCommand = null;
        java.lang.String viewModelLikeCountObGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSwipeLoadMoreCommand = null;
        int viewModelContentVisisbleGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;

        // 0x7f covers all seven bits, so the reads run only when some bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Commands are plain fields, not observables, so they are re-read only when the model
            // changes or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.addLikeCommand : null
                    viewModelAddLikeCommand = viewModel.addLikeCommand;
                    // read viewModel != null ? viewModel.closeAskLaw : null
                    viewModelCloseAskLaw = viewModel.closeAskLaw;
                    // read viewModel != null ? viewModel.clickEmptyCommand : null
                    viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                    // read viewModel != null ? viewModel.backCommand : null
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel != null ? viewModel.refreshCommand : null
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel != null ? viewModel.goAskLawCommand : null
                    viewModelGoAskLawCommand = viewModel.goAskLawCommand;
                    // read viewModel != null ? viewModel.swipeLoadMoreCommand : null
                    viewModelSwipeLoadMoreCommand = viewModel.swipeLoadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.likeBgOb : null
                    viewModelLikeBgOb = viewModel.likeBgOb;
                }
                // Called even when the observable is null, so any listener on the previous model's
                // field is removed or moved to the new one.
                updateRegistration(0, viewModelLikeBgOb);
                if (viewModelLikeBgOb != null) {
                    // read viewModel != null ? viewModel.likeBgOb.get() : 0
                    viewModelLikeBgObGet = viewModelLikeBgOb.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.emptyVisisble : null
                    viewModelEmptyVisisble = viewModel.emptyVisisble;
                }
                updateRegistration(1, viewModelEmptyVisisble);
                if (viewModelEmptyVisisble != null) {
                    // read viewModel != null ? viewModel.emptyVisisble.get() : 0
                    viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.likeCountOb : null
                    viewModelLikeCountOb = viewModel.likeCountOb;
                }
                updateRegistration(2, viewModelLikeCountOb);
                if (viewModelLikeCountOb != null) {
                    // read viewModel != null ? viewModel.likeCountOb.get() : null
                    viewModelLikeCountObGet = viewModelLikeCountOb.get();
                }
            }
            // itemBinding and items are read together under 0x70 because setAdapter needs both.
            // Only items is registered for changes.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.itemBinding : null
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel != null ? viewModel.items : null
                    viewModelItems = viewModel.items;
                }
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.contentVisisble : null
                    viewModelContentVisisble = viewModel.contentVisisble;
                }
                updateRegistration(3, viewModelContentVisisble);
                if (viewModelContentVisisble != null) {
                    // read viewModel != null ? viewModel.contentVisisble.get() : 0
                    viewModelContentVisisbleGet = viewModelContentVisisble.get();
                }
            }
        }
        // Rewires every click handler, plus the refresh and load-more commands, whenever the model
        // changes, passing nulls if there is no model.
        if ((dirtyFlags & 0x60L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgHeard, viewModelAddLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCloseAskLaw, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelGoAskLawCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelSwipeLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgHeard, viewModelLikeBgObGet, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The observable ints go straight into setVisibility, so they must hold View
            // visibility constants.
            this.swipe.setVisibility(viewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleGet);
        }
        // Only invalidateAll sets 0x40, so the line manager is applied after construction and
        // after each later full invalidation, never on a model or field change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Passing null for the adapter, item ids, view holder factory and diff config leaves
            // those choices to the library's setAdapter. A change to items or a new model (0x70)
            // rebinds the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel>) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: when likeCountOb changes, slot 2 sets 0x4. That bit matches 0x64 both here
            // and in the read step and no other view mask, so only the count text is re-read and
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, viewModelLikeCountObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeBgOb
        flag 1 (0x2L): viewModel.emptyVisisble
        flag 2 (0x4L): viewModel.likeCountOb
        flag 3 (0x8L): viewModel.contentVisisble
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
