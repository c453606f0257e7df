/*
 * Binds an AskLawLiveItemViewModel to a four-view item layout: a root LinearLayout, an inner
 * LinearLayout, an AskLawLooperView and a TextView. Setting the view model, or a change in one of
 * its three observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes a snapshot of those bits and clears them. It rereads only the view-model members the set
 * bits cover, re-subscribes to the observables it read, and pushes the values into the views. The
 * lock on this instance guards mDirtyFlags between the setter, the observable callbacks and the
 * rebind pass.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltevan.apps.module.service.BR;

public class ServiceAsklawItemLiveBindingImpl extends ServiceAsklawItemLiveBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views that are known
     * only by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner LinearLayout at binding index 1; it receives clickLiveListCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * TextView at binding index 3: it shows liveTitleOb, its visibility follows tvVisibleOb, and
     * it receives singleClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ServiceAsklawItemLiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns one slot per bound view, 4 here, in the index order
        // the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceAsklawItemLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching local field ids
        // 0 to 2 in onFieldChange; binding index 2 is the looper view passed to the base class.
        super(bindingComponent, root, 3
            , (com.eltevan.apps.module.res.weiget.AskLawLooperView) bindings[2]
            );
        this.askLawLooper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on root so that later lookups from that view return this instance.
        setRootTag(root);
        // Makes the first pass fill every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set, and every mask tested in executeBindings contains it,
                // so the next pass is a full one; this also replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than serviceItemViewModel returns false, telling the caller this
        // layout does not use it.
        boolean variableSet = true;
        if (BR.serviceItemViewModel == variableId) {
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.AskLawLiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.AskLawLiveItemViewModel ServiceItemViewModel) {
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // Bit 3 (0x8) makes executeBindings reread every view-model member, because each inner
            // mask there (0x18, 0x19, 0x1a, 0x1c) contains 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the title,
        // 1 is the looper visibility and 2 is the text visibility; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelLiveTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelLooperVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelTvVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelLiveTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelLiveTitleOb, int fieldId) {
        // Only a whole-object change (BR._all, the id that set() on ObservableField and
        // ObservableInt reports) marks bit 0; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelLooperVisibleOb(androidx.databinding.ObservableInt ServiceItemViewModelLooperVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for looperVisibleOb, marking bit 1 (0x2).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTvVisibleOb(androidx.databinding.ObservableInt ServiceItemViewModelTvVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for tvVisibleOb, marking bit 2 (0x4).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int serviceItemViewModelLooperVisibleObGet = 0;
        int serviceItemViewModelTvVisibleObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelSingleClickCommand = null;
        java.lang.String serviceItemViewModelLiveTitleObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelClickLiveListCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelLoopClickCommand = null;
        java.util.concurrent.CopyOnWriteArrayList<com.eltevan.apps.module.res.beans.LiveSceneBean> serviceItemViewModelLiveSceneBeans = null;
        androidx.databinding.ObservableInt serviceItemViewModelLooperVisibleOb = null;
        androidx.databinding.ObservableInt serviceItemViewModelTvVisibleOb = null;
        com.eltevan.apps.module.service.viewmodel.AskLawLiveItemViewModel serviceItemViewModel = mServiceItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelLiveTitleOb = null;

        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers all five bits; with none set, nothing is read and every view update below is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is bit 3 or bit 4, so the four plain members are reread only when the model is
            // replaced or everything is invalidated, because none of them is registered for
            // changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model the commands and the bean list stay null, and they are
                    // still passed to the adapters below.
                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.singleClickCommand
                        serviceItemViewModelSingleClickCommand = serviceItemViewModel.singleClickCommand;
                        // read serviceItemViewModel.clickLiveListCommand
                        serviceItemViewModelClickLiveListCommand = serviceItemViewModel.clickLiveListCommand;
                        // read serviceItemViewModel.liveSceneBeans
                        serviceItemViewModelLiveSceneBeans = serviceItemViewModel.liveSceneBeans;
                        // read serviceItemViewModel.loopClickCommand
                        serviceItemViewModelLoopClickCommand = serviceItemViewModel.loopClickCommand;
                    }
            }


            if ((dirtyFlags & 0x19L) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.liveTitleOb
                        serviceItemViewModelLiveTitleOb = serviceItemViewModel.liveTitleOb;
                    }
                    // Slot 0 moves the listener to the current title observable, or drops it when
                    // that observable is null.
                    updateRegistration(0, serviceItemViewModelLiveTitleOb);


                    if (serviceItemViewModelLiveTitleOb != null) {
                        // read serviceItemViewModel.liveTitleOb.get()
                        serviceItemViewModelLiveTitleObGet = serviceItemViewModelLiveTitleOb.get();
                    }
            }
            // Example: a looperVisibleOb change leaves dirtyFlags at 0x2; 0x2 & 0x18 and 0x2 &
            // 0x19 are 0, 0x2 & 0x1a is 0x2, so only this block and the askLawLooper visibility
            // update run.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.looperVisibleOb
                        serviceItemViewModelLooperVisibleOb = serviceItemViewModel.looperVisibleOb;
                    }
                    updateRegistration(1, serviceItemViewModelLooperVisibleOb);


                    // With no model or no observable the value stays 0, which is View.VISIBLE.
                    if (serviceItemViewModelLooperVisibleOb != null) {
                        // read serviceItemViewModel.looperVisibleOb.get()
                        serviceItemViewModelLooperVisibleObGet = serviceItemViewModelLooperVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.tvVisibleOb
                        serviceItemViewModelTvVisibleOb = serviceItemViewModel.tvVisibleOb;
                    }
                    updateRegistration(2, serviceItemViewModelTvVisibleOb);


                    // Same default as above: the TextView stays visible when there is no
                    // tvVisibleOb.
                    if (serviceItemViewModelTvVisibleOb != null) {
                        // read serviceItemViewModel.tvVisibleOb.get()
                        serviceItemViewModelTvVisibleObGet = serviceItemViewModelTvVisibleOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The looper receives both its click command and its LiveSceneBean list; the
            // LinearLayout and the TextView get their click commands through the view ViewAdapter.
            com.eltevan.apps.module.mvvm.binding.viewadapter.asklawlooperview.ViewAdapter.setLooperClickListener(this.askLawLooper, serviceItemViewModelLoopClickCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.asklawlooperview.ViewAdapter.setLooperDatas(this.askLawLooper, serviceItemViewModelLiveSceneBeans);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, serviceItemViewModelClickLiveListCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, serviceItemViewModelSingleClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it must hold a View
            // visibility constant.
            this.askLawLooper.setVisibility(serviceItemViewModelLooperVisibleObGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(serviceItemViewModelTvVisibleObGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is null when there is no model or no title observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceItemViewModelLiveTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.liveTitleOb
        flag 1 (0x2L): serviceItemViewModel.looperVisibleOb
        flag 2 (0x4L): serviceItemViewModel.tvVisibleOb
        flag 3 (0x8L): serviceItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
