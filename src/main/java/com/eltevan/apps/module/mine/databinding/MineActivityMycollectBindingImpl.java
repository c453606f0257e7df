/*
 * Binds the "my collect" screen layout to a MyCollectViewModel by keeping a dirty bit mask that
 * every change path writes to and one bind pass reads. The constructor maps the inflated view tree
 * into fields and calls invalidateAll. setViewModel and the observable-change callbacks OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of the mask, clears
 * it, reads only the view model fields whose bits are set, and pushes those values into the views.
 * Bits 0–7 each watch one observable in the local slot of the same number, bit 8 stands for the
 * view model itself, and bit 9 is set only by invalidateAll.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MineActivityMycollectBindingImpl extends MineActivityMycollectBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to slots 10–12 of the bindings
     * array, after the ten slots 0–9 used by expression views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 10);
        sViewsWithIds.put(R.id.swipe_refresh_header, 11);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 12);
    }
    /**
     * Views with expressions but no id, reached only by their index in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;

    public MineActivityMycollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0–9 for tagged views plus slots 10, 11 and
        // 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineActivityMycollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, matching observable slots 0–7 used by updateRegistration and
        // onFieldChange; each cast relies on the slot order that mapBindings fills in.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[12]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the binding tag that mapBindings used to locate each view, so the tag is free
        // once the view is held in a field.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first bind pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, and that is enough: every mask in executeBindings
                // includes 0x200, e.g. 0x200 & 0x302 = 0x200, so bit 9 alone makes every branch
                // run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set; this layout has no child bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel belongs to this layout; any other id returns false so the caller knows the
     * variable was not used, while a wrong object type for viewModel fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.MyCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyCollectViewModel ViewModel) {
        // Bit 8 is part of every 0x3xx mask, so all view-model-derived branches re-read and
        // re-register their observables, but the 0x200-only divider branch does not run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a slot with no case (anything
        // outside 0–7) causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTvAllTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTvNewsTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyTip((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTvVideoTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvStationTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 appears only in mask 0x301, so a change here re-reads emptyVisisble and updates only
     * swipeEmpty's visibility.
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
     * Bit 1, mask 0x302: only the first tab's text colour is updated.
     */
    private boolean onChangeViewModelTvAllTextColor(androidx.databinding.ObservableInt ViewModelTvAllTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvNewsTextColor(androidx.databinding.ObservableInt ViewModelTvNewsTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3, mask 0x308: only the empty-state image is reset.
     */
    private boolean onChangeViewModelEmptyTip(androidx.databinding.ObservableInt ViewModelEmptyTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvVideoTextColor(androidx.databinding.ObservableInt ViewModelTvVideoTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvStationTextColor(androidx.databinding.ObservableInt ViewModelTvStationTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7, mask 0x380: items are re-read and the RecyclerView adapter is set again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel or an observable is null; since View.VISIBLE
        // is 0, a null view model leaves both swipe and swipeEmpty visible and the text colours at
        // 0, which is transparent.
        int viewModelEmptyVisisbleGet = 0;
        int viewModelTvAllTextColorGet = 0;
        com.eltevan.apps.module.mine.viewmodel.MyCollectViewModel viewModel = mViewModel;
        int viewModelTvNewsTextColorGet = 0;
        int viewModelEmptyTipGet = 0;
        int viewModelTvVideoTextColorGet = 0;
        int viewModelTvStationTextColorGet = 0;
        int viewModelContentVisisbleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickNewsCollect = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickStationCollect = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;
        androidx.databinding.ObservableList viewModelItems = null;
        OnItemBind<Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickVideoCollect = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickAllCollect = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        androidx.databinding.ObservableInt viewModelTvVideoTextColor = null;
        androidx.databinding.ObservableInt viewModelTvAllTextColor = null;
        androidx.databinding.ObservableInt viewModelEmptyTip = null;
        androidx.databinding.ObservableInt viewModelTvStationTextColor = null;
        androidx.databinding.ObservableInt viewModelTvNewsTextColor = null;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;

        // 0x3ff covers bits 0–9, so this is true when anything at all is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisisble
                        viewModelEmptyVisisble = viewModel.emptyVisisble;
                    }
                    // Points slot 0's listener at the current ObservableInt, or drops it when
                    // null, so later set() calls on it reach onChangeViewModelEmptyVisisble; this
                    // must run whenever the view model may have been swapped.
                    updateRegistration(0, viewModelEmptyVisisble);


                    if (viewModelEmptyVisisble != null) {
                        // read viewModel.emptyVisisble.get()
                        viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvAllTextColor
                        viewModelTvAllTextColor = viewModel.tvAllTextColor;
                    }
                    updateRegistration(1, viewModelTvAllTextColor);


                    if (viewModelTvAllTextColor != null) {
                        // read viewModel.tvAllTextColor.get()
                        viewModelTvAllTextColorGet = viewModelTvAllTextColor.get();
                    }
            }
            // Mask 0x300 holds only bits 8 and 9 because the commands are plain fields: they are
            // re-read only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickNewsCollect
                        viewModelClickNewsCollect = viewModel.clickNewsCollect;
                        // read viewModel.clickStationCollect
                        viewModelClickStationCollect = viewModel.clickStationCollect;
                        // read viewModel.clickEmptyCommand
                        viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.clickVideoCollect
                        viewModelClickVideoCollect = viewModel.clickVideoCollect;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.clickAllCollect
                        viewModelClickAllCollect = viewModel.clickAllCollect;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvNewsTextColor
                        viewModelTvNewsTextColor = viewModel.tvNewsTextColor;
                    }
                    updateRegistration(2, viewModelTvNewsTextColor);


                    if (viewModelTvNewsTextColor != null) {
                        // read viewModel.tvNewsTextColor.get()
                        viewModelTvNewsTextColorGet = viewModelTvNewsTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyTip
                        viewModelEmptyTip = viewModel.emptyTip;
                    }
                    updateRegistration(3, viewModelEmptyTip);


                    if (viewModelEmptyTip != null) {
                        // read viewModel.emptyTip.get()
                        viewModelEmptyTipGet = viewModelEmptyTip.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvVideoTextColor
                        viewModelTvVideoTextColor = viewModel.tvVideoTextColor;
                    }
                    updateRegistration(4, viewModelTvVideoTextColor);


                    if (viewModelTvVideoTextColor != null) {
                        // read viewModel.tvVideoTextColor.get()
                        viewModelTvVideoTextColorGet = viewModelTvVideoTextColor.get();
                    }
            }
            // items is registered in slot 7, but onItemBind is read with it and not watched, so a
            // new onItemBind shows up only on the next items or view model change.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(7, viewModelItems);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvStationTextColor
                        viewModelTvStationTextColor = viewModel.tvStationTextColor;
                    }
                    updateRegistration(5, viewModelTvStationTextColor);


                    if (viewModelTvStationTextColor != null) {
                        // read viewModel.tvStationTextColor.get()
                        viewModelTvStationTextColorGet = viewModelTvStationTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisisble
                        viewModelContentVisisble = viewModel.contentVisisble;
                    }
                    updateRegistration(6, viewModelContentVisisble);


                    if (viewModelContentVisisble != null) {
                        // read viewModel.contentVisisble.get()
                        viewModelContentVisisbleGet = viewModelContentVisisble.get();
                    }
            }
        }

        // The apply phase uses the same masks as the read phase, so each view receives exactly the
        // values just read and nothing else.
        if ((dirtyFlags & 0x300L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClickAllCollect, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClickNewsCollect, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelClickVideoCollect, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelClickStationCollect, false, false);
            // The refresh and load-more commands both go to the swipe layout in one call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView2.setTextColor(viewModelTvAllTextColorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView3.setTextColor(viewModelTvNewsTextColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView4.setTextColor(viewModelTvVideoTextColorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView5.setTextColor(viewModelTvStationTextColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Sets swipeEmpty's image from the resource id held in emptyTip.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView7, viewModelEmptyTipGet, 0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.swipe.setVisibility(viewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleGet);
        }
        // Bit 9 alone: the divider does not depend on the view model, so it is applied only after
        // invalidateAll, which includes construction.
        if ((dirtyFlags & 0x200L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        // Rebuilds the adapter binding from onItemBind and the list, passing null for the optional
        // adapter, item id, view holder factory and differ config arguments.
        if ((dirtyFlags & 0x380L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (BindingRecyclerViewAdapter)(null), (BindingRecyclerViewAdapter.ItemIds)(null), (BindingRecyclerViewAdapter.ViewHolderFactory)(null), (AsyncDifferConfig)(null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.tvAllTextColor
        flag 2 (0x4L): viewModel.tvNewsTextColor
        flag 3 (0x8L): viewModel.emptyTip
        flag 4 (0x10L): viewModel.tvVideoTextColor
        flag 5 (0x20L): viewModel.tvStationTextColor
        flag 6 (0x40L): viewModel.contentVisisble
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
