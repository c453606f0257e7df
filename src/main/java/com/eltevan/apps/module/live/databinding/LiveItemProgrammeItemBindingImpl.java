/*
 * Binds a LiveProgrammeItemViewModel to a row whose root LinearLayout carries a click command,
 * with a title TextView and an ImageView whose visibility follows an observable int. Setting the
 * view model, or a change in titleObservable or isNewObservable, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears those bits and refreshes only the affected
 * views. Bit 0x4 marks a new view model and bit 0x8 a full refresh; each group mask includes both.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

public class LiveItemProgrammeItemBindingImpl extends LiveItemProgrammeItemBinding  {

    //
    // Included Layouts
    //
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    //
    // Specific Views.
    //
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view here has a binding, so no id-only lookup table is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    //
    // Dirty Flags
    //
    private long mDirtyFlags = -1L;

    /**
     * Three slots: root LinearLayout (0), title TextView (1) and the ImageView (2).
     */
    public LiveItemProgrammeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View view) {
        this(root, view, mapBindings(root, view, 3, sIncludes, sViewsWithIds));;
    }

    private LiveItemProgrammeItemBindingImpl(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // Two observable slots: 0 for titleObservable and 1 for isNewObservable.
        super(root, view, 2
        );
        // initialize components
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    // programme名称
    private final TextView mboundView1;
    // 是否新的
    private final ImageView mboundView2;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this one bit refreshes all
                // three views.
                mDirtyFlags = 0x8L;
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
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel LiveItemViewModel) {
        // Null is allowed; the next pass then shows a null title, visibility 0 and a null click
        // command.
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 titleObservable, 1 isNewObservable.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelIsNewObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleObservable, int fieldId) {
        // Only BR._all marks bit 0x1; other ids return false and queue nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelIsNewObservable(androidx.databinding.ObservableInt LiveItemViewModelIsNewObservable, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a change during this pass sets bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleObservable = null;
        java.lang.String liveItemViewModelTitleObservableGet = null;
        androidx.databinding.ObservableInt liveItemViewModelIsNewObservable = null;
        int liveItemViewModelIsNewObservableGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelItemClick = null;
        com.eltevan.apps.module.live.viewmodel.LiveProgrammeItemViewModel liveItemViewModel = mLiveItemViewModel;

        // 0xf is every flag bit; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Title group 0xd = 0x8|0x4|0x1. For example, isNewObservable changing sets only 0x2,
            // and 0x2 & 0xd is 0, so the title is not reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.titleObservable
                        liveItemViewModelTitleObservable = liveItemViewModel.titleObservable;
                    }
                    // The listener in slot 0 moves to the current observable; with null it is
                    // dropped, so an old view model's title no longer triggers rebinds.
                    updateRegistration(0, liveItemViewModelTitleObservable);


                    if (liveItemViewModelTitleObservable != null) {
                        // read LiveItemViewModel.titleObservable.get()
                        liveItemViewModelTitleObservableGet = liveItemViewModelTitleObservable.get();
                    }
            }
            // Visibility group 0xe = 0x8|0x4|0x2.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.isNewObservable
                        liveItemViewModelIsNewObservable = liveItemViewModel.isNewObservable;
                    }
                    updateRegistration(1, liveItemViewModelIsNewObservable);


                    if (liveItemViewModelIsNewObservable != null) {
                        // read LiveItemViewModel.isNewObservable.get()
                        liveItemViewModelIsNewObservableGet = liveItemViewModelIsNewObservable.get();
                    }
            }
            // itemClick has no listener, so only a new view model or a full refresh (0xc) rebinds
            // the click command.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.itemClick
                        liveItemViewModelItemClick = liveItemViewModel.itemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is attached to the root LinearLayout, so the whole row is the click
            // target.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelItemClick, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liveItemViewModelTitleObservableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE. With a null view model or observable, the default 0 applies,
            // which is View.VISIBLE.
            this.mboundView2.setVisibility(liveItemViewModelIsNewObservableGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.titleObservable
        flag 1 (0x2L): liveItemViewModel.isNewObservable
        flag 2 (0x4L): liveItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
