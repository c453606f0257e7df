/*
 * Keeps a header row's views in step with a LiveStationHeadViewModel. The model's headItems list,
 * item binding and adapter feed the ViewPager, its onPageSelectedCommand is wired to page
 * selection, and its indicVisible value sets the indicator's visibility. Setters and observable
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock and touches only the views whose bits are set. Setting a
 * new view model sets a bit that every mask contains, so the next pass refreshes all three views.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.live.BR;

public class LiveItemStationHeadBindingImpl extends LiveItemStationHeadBinding  {

    /**
     * Null tables tell mapBindings that the layout has no included layouts and no extra id-only
     * views, so the three views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveItemStationHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: index 0 is the root LinearLayout, 1 the ViewPager and 2
        // the indicator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveItemStationHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for headItems and slot 1 for
        // indicVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dotlibrary.BezierBannerDot) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Tags are cleared once each view has been mapped, so the binding markers are not read
        // again.
        this.indicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can touch them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because 0x8 falls inside all three masks (0xd, 0xc,
                // 0xe), so the next pass rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; the lock makes bits set by a setter or callback
        // on another thread visible.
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
        // Only the liveItemViewModel id is known. Any other id changes nothing and returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationHeadViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks used by executeBindings, so a new view model
            // re-reads the list, item binding, adapter, command and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelHeadItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationHeadItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelIndicVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelHeadItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationHeadItemViewModel> LiveItemViewModelHeadItems, int fieldId) {
        // Only a change reported as BR._all marks the list dirty; any other field id returns false
        // and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelIndicVisible(androidx.databinding.ObservableInt LiveItemViewModelIndicVisible, int fieldId) {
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
        // Taking the flags and zeroing them under the lock means a change that arrives while views
        // are being set adds new bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationHeadItemViewModel> liveItemViewModelHeadItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelOnPageSelectedCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveStationHeadItemViewModel> liveItemViewModelItemBinding = null;
        com.eltevan.apps.module.live.viewmodel.LiveStationHeadViewModel liveItemViewModel = mLiveItemViewModel;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter liveItemViewModelBindingViewPagerAdapter = null;
        androidx.databinding.ObservableInt liveItemViewModelIndicVisible = null;
        int liveItemViewModelIndicVisibleInt0 = 0;

        // 0xf is the union of all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = invalidate 0x8 + view model 0x4 + headItems 0x1. A change that only touches
            // indicVisible (flags 0x2) skips this block, so the pager adapter is not reset.
            if ((dirtyFlags & 0xdL) != 0) {

                if (liveItemViewModel != null) {
                    // read LiveItemViewModel.headItems
                    liveItemViewModelHeadItems = liveItemViewModel.headItems;
                    // read LiveItemViewModel.itemBinding
                    liveItemViewModelItemBinding = liveItemViewModel.itemBinding;
                    // read LiveItemViewModel.bindingViewPagerAdapter
                    liveItemViewModelBindingViewPagerAdapter = liveItemViewModel.bindingViewPagerAdapter;
                }
                // Re-registering slot 0 moves the list listener to the current model's headItems;
                // with no view model it is given null.
                updateRegistration(0, liveItemViewModelHeadItems);
            }

                if ((dirtyFlags & 0xcL) != 0) {
                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.onPageSelectedCommand
                        liveItemViewModelOnPageSelectedCommand = liveItemViewModel.onPageSelectedCommand;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (liveItemViewModel != null) {
                            // read LiveItemViewModel.indicVisible
                            liveItemViewModelIndicVisible = liveItemViewModel.indicVisible;
                        }
                        // Registration comes before the null check, so slot 1 always follows
                        // whatever ObservableInt the current model holds, or null.
                        updateRegistration(1, liveItemViewModelIndicVisible);


                        // With no view model or no ObservableInt the value stays 0, which is
                        // View.VISIBLE, so the indicator shows by default.
                        if (liveItemViewModelIndicVisible != null) {
                            // read LiveItemViewModel.indicVisible.get()
                            liveItemViewModelIndicVisibleInt0 = liveItemViewModelIndicVisible.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The int goes straight to setVisibility, so indicVisible is expected to hold one of
            // the View visibility constants.
            this.indicator.setVisibility(liveItemViewModelIndicVisibleInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the item binding, list and adapter read together above, with no page titles;
            // when the view model is null, all three are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewpager, liveItemViewModelItemBinding, liveItemViewModelHeadItems, liveItemViewModelBindingViewPagerAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the page-selected command is wired; the other two command slots get null and
            // the last argument 0. Mask 0xc has no per-field bit because the command is a plain
            // field with no observer, so only a new view model or an invalidate updates it.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewpager, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand)null, liveItemViewModelOnPageSelectedCommand, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand)null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.headItems
        flag 1 (0x2L): liveItemViewModel.indicVisible
        flag 2 (0x4L): liveItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
