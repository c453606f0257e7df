/*
 * Binds the mission screen layout to a MyMissionViewModel. Four clickable views get the back,
 * mission-list, sign and exchange commands, and a TickerView shows the smartBeanPoint string. One
 * ImageView takes its image resource from qiandaoBg. Two RecyclerViews are fed from the items and
 * missionItems lists, the second one with a gray divider. A setup bit 0x20, a view-model bit 0x10
 * and four field bits live in mDirtyFlags, written under synchronized(this) by invalidateAll,
 * setViewModel and onFieldChange. executeBindings takes and clears the bits, re-reads the fields
 * whose masks match, re-registers the four observables under local ids 0 to 3, and updates only
 * the matching views.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityMymissionBindingImpl extends MineActivityMymissionBinding  {

    /**
     * rlytTop has no binding expression; the id map places it in slot 8 so the constructor can
     * pass it to the base class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public MineActivityMymissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: 0 to 7 are views with binding expressions, and 8 is rlytTop from
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityMymissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching registration ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.robinhood.ticker.TickerView) bindings[3]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.tickerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask below (for example 0x20 & 0x34 = 0x20), so this one
                // bit re-reads all fields and also reinstalls the divider on mboundView7, which no
                // other bit triggers.
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.MyMissionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyMissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every field mask (0x30, 0x38, 0x31, 0x32, 0x34), so a new or null view
            // model re-reads all fields and moves every registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow updateRegistration: 0 for missionItems, 1 for smartBeanPoint, 2 for
        // qiandaoBg, 3 for items; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMissionItems((androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MissionItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSmartBeanPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQiandaoBg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMissionItems(androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MissionItemViewModel> ViewModelMissionItems, int fieldId) {
        // Only BR._all marks bit 0x1; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartBeanPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelSmartBeanPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQiandaoBg(androidx.databinding.ObservableInt ViewModelQiandaoBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets a bit for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelQiandaoBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmartBeanPoint = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelMissionListCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel> viewModelItemBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSignCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelExchangeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MissionItemViewModel> viewModelMissionItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.mine.viewmodel.MissionItemViewModel> viewModelMissiontemBinding = null;
        int viewModelQiandaoBgGet = 0;
        java.lang.String smartBeanPointViewModelSmartBeanPoint1 = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.QiandaoItemViewModel> viewModelItems = null;
        com.eltevan.apps.module.mine.viewmodel.MyMissionViewModel viewModel = mViewModel;

        // 0x3f covers all six flags, so nothing is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The four commands are plain fields, so only viewModel or setup (0x30) re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signCommand
                        viewModelSignCommand = viewModel.signCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.exchangeCommand
                        viewModelExchangeCommand = viewModel.exchangeCommand;
                        // read viewModel.missionListCommand
                        viewModelMissionListCommand = viewModel.missionListCommand;
                    }
            }
            // 0x38 is items (0x8) plus viewModel and setup. itemBinding is read beside items
            // because both go into one adapter call, but only items is observed, under id 3.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(3, viewModelItems);
            }
            // 0x31 is missionItems (0x1) plus viewModel and setup; missiontemBinding is read
            // beside it for the same adapter call.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.missionItems
                        viewModelMissionItems = viewModel.missionItems;
                        // read viewModel.missiontemBinding
                        viewModelMissiontemBinding = viewModel.missiontemBinding;
                    }
                    updateRegistration(0, viewModelMissionItems);
            }
            // With a null view model or a null field, the text stays null and is still passed to
            // setText.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smartBeanPoint
                        viewModelSmartBeanPoint = viewModel.smartBeanPoint;
                    }
                    updateRegistration(1, viewModelSmartBeanPoint);


                    if (viewModelSmartBeanPoint != null) {
                        // read viewModel.smartBeanPoint.get()
                        smartBeanPointViewModelSmartBeanPoint1 = viewModelSmartBeanPoint.get();
                    }
            }
            // With a null view model the resource id stays 0, and 0 is what reaches setImageRes.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qiandaoBg
                        viewModelQiandaoBg = viewModel.qiandaoBg;
                    }
                    updateRegistration(2, viewModelQiandaoBg);


                    if (viewModelQiandaoBg != null) {
                        // read viewModel.qiandaoBg.get()
                        viewModelQiandaoBgGet = viewModelQiandaoBg.get();
                    }
            }
        }
        // All four click bindings share the 0x30 mask, so they are always reapplied together;
        // mboundView5 also receives the qiandaoBg image further down.
        if ((dirtyFlags & 0x30L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMissionListCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSignCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelExchangeCommand, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView5, viewModelQiandaoBgGet, 0);
        }
        // The divider is applied only on the setup bit, so later list changes leave it alone.
        if ((dirtyFlags & 0x20L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView7, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelMissiontemBinding, viewModelMissionItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // The ticker text is refreshed on the smartBeanPoint bit 0x2, on a new view model, or on
        // setup.
        if ((dirtyFlags & 0x32L) != 0) {

            this.tickerView.setText(smartBeanPointViewModelSmartBeanPoint1);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.missionItems
        flag 1 (0x2L): viewModel.smartBeanPoint
        flag 2 (0x4L): viewModel.qiandaoBg
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
