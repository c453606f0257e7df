/*
 * Connects one mission row to a MissionListItemDetailViewModel: a title TextView, an ImageView, a
 * bean-count TextView and a time TextView inside a RelativeLayout. setMineItemViewModel or a
 * change in one of the model's four observables sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes those bits and re-reads only the fields whose bit, or the view-model
 * bit 0x10 or the full-refresh bit 0x20, is set. It re-registers listeners on the observables it
 * just read and pushes the values into the views, so the listeners always follow the current
 * model.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.mine.BR;

public class MineItemMissionlistItemBindingImpl extends MineItemMissionlistItemBinding  {

    /**
     * Both are null, so mapBindings finds all five views through their binding tags alone, with no
     * included layouts and no views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MineItemMissionlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 5 tagged views into an array indexed by tag number, and the
        // private constructor then unpacks it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineItemMissionlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, which match the cases in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view has its binding tag cleared, and setRootTag then records this binding
        // on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values before any change
        // notification arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings includes 0x20, so one
                // refresh re-reads all four fields and runs every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so a generic caller can tell the layout has no such variable.
        // An object of the wrong type for the matching id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.MissionListItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MissionListItemDetailViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so swapping the model re-reads all four fields and
            // moves the listeners to the new model's observables. A null model leaves the texts
            // null and the visibility 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 tvBeanCount, 1 beanVisibility, 2
        // tvTime, 3 tvTitle. Returning true makes the base class schedule a rebind, and an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelTvBeanCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelBeanVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMineItemViewModelTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineItemViewModelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvBeanCount(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvBeanCount, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1. Any other property id is
        // ignored and returns false, so no rebind follows. The three handlers below follow the
        // same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelBeanVisibility(androidx.databinding.ObservableInt MineItemViewModelBeanVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvTime(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvTitle(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvTitle, int fieldId) {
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
        // These defaults are used when the model or one of its fields is null. Visibility 0 equals
        // View.VISIBLE, so the bean views stay shown.
        int mineItemViewModelBeanVisibility = 0;
        java.lang.String mineItemViewModelTvBeanCount = null;
        com.eltevan.apps.module.mine.viewmodel.MissionListItemDetailViewModel mineItemViewModel = mMineItemViewModel;
        androidx.databinding.ObservableInt mineItemViewModelBeanVisibilityGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvTitleGet = null;
        java.lang.String mineItemViewModelTvTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvBeanCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvTimeGet = null;
        java.lang.String mineItemViewModelTvTimeGetValue = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are being set marks a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3f covers all six bits. Each inner mask joins one field bit with 0x10 and 0x20, for
        // example 0x38 = 0x20 | 0x10 | 0x8 for tvTitle.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x38L) != 0) {

                if (mineItemViewModel != null) {
                    // read MineItemViewModel.tvTitle
                    mineItemViewModelTvTitleGet = mineItemViewModel.tvTitle;
                }
                // This is called even when the field is null, which drops the listener held under
                // id 3, so a cleared or replaced model stops being observed.
                updateRegistration(3, mineItemViewModelTvTitleGet);


                if (mineItemViewModelTvTitleGet != null) {
                    // read MineItemViewModel.tvTitle.get()
                    mineItemViewModelTvTitleGetValue = mineItemViewModelTvTitleGet.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {



                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.tvBeanCount
                        mineItemViewModelTvBeanCountGet = mineItemViewModel.tvBeanCount;
                    }
                    updateRegistration(0, mineItemViewModelTvBeanCountGet);


                    if (mineItemViewModelTvBeanCountGet != null) {
                        // read MineItemViewModel.tvBeanCount.get()
                        mineItemViewModelTvBeanCount = mineItemViewModelTvBeanCountGet.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.beanVisibility
                        mineItemViewModelBeanVisibilityGetValue = mineItemViewModel.beanVisibility;
                    }
                    updateRegistration(1, mineItemViewModelBeanVisibilityGetValue);


                    if (mineItemViewModelBeanVisibilityGetValue != null) {
                        // read MineItemViewModel.beanVisibility.get()
                        mineItemViewModelBeanVisibility = mineItemViewModelBeanVisibilityGetValue.get();
                    }
            }
            // Trace: tvTime notifies with BR._all, so id 2 sets bit 0x4. Only the 0x34 branches
            // then run, so mboundView4's text is the only view updated.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.tvTime
                        mineItemViewModelTvTimeGet = mineItemViewModel.tvTime;
                    }
                    updateRegistration(2, mineItemViewModelTvTimeGet);


                    if (mineItemViewModelTvTimeGet != null) {
                        // read MineItemViewModel.tvTime.get()
                        mineItemViewModelTvTimeGetValue = mineItemViewModelTvTimeGet.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineItemViewModelTvTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One visibility value drives both the image and the bean-count text. A
            // tvBeanCount-only change (0x1) sets mboundView3's text below but leaves its
            // visibility untouched.
            this.mboundView2.setVisibility(mineItemViewModelBeanVisibility);
            this.mboundView3.setVisibility(mineItemViewModelBeanVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineItemViewModelTvBeanCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mineItemViewModelTvTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.tvBeanCount
        flag 1 (0x2L): mineItemViewModel.beanVisibility
        flag 2 (0x4L): mineItemViewModel.tvTime
        flag 3 (0x8L): mineItemViewModel.tvTitle
        flag 4 (0x10L): mineItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
