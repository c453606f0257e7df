/*
 * Pushes a MissionItemViewModel into the mission item layout: a title, a bean icon and count that
 * share one visibility, a content line, and a tip text whose text, colours and click command all
 * come from the model. Seven observable fields are watched under local ids 0 to 6. A change on one
 * sets its own dirty bit, a new model sets bit 0x80, and invalidateAll sets 0x100. executeBindings
 * snapshots those bits and, view by view, re-reads and re-applies only the values whose mask
 * overlaps them; the flag mapping at the end of the class names each bit.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;

public class MineItemMissionBindingImpl extends MineItemMissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings returns just the six tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public MineItemMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views: index 0 is the root RelativeLayout, and 1 to 5 are the children that
        // executeBindings writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineItemMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one for each observable that onFieldChange dispatches on (ids 0
        // to 6).
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's binding tag from the layout is cleared once it is mapped; setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last, so every mboundView field is assigned before the first executeBindings can
        // touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, which every mask in executeBindings includes, so the next
                // pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before construction ends, since mDirtyFlags starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mineItemViewModel is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.MissionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MissionItemViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        // Bit 0x80 appears in every mask below, so a new model, or null, makes every view re-read
        // its value.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        // Schedules executeBindings rather than running it, so several setters in a row share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings; an
        // unknown id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelBeanVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelTvMissionTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineItemViewModelTvMissionTipColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMineItemViewModelTvBeanCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineItemViewModelMissionTipBg((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMineItemViewModelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMineItemViewModelTvMissionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelBeanVisibility(androidx.databinding.ObservableInt MineItemViewModelBeanVisibility, int fieldId) {
        // Only a whole-object change (BR._all), which is how ObservableInt and ObservableField
        // report set, marks the bit; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvMissionTip(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvMissionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvMissionTipColor(androidx.databinding.ObservableInt MineItemViewModelTvMissionTipColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvBeanCount(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvBeanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelMissionTipBg(androidx.databinding.ObservableInt MineItemViewModelMissionTipBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvTitle(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvMissionContent(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvMissionContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: ints stay 0, which as a
        // visibility is View.VISIBLE, and strings stay null.
        int mineItemViewModelBeanVisibilityGet = 0;
        java.lang.String mineItemViewModelTvMissionTipGet = null;
        int mineItemViewModelTvMissionTipColorGet = 0;
        int mineItemViewModelMissionTipBgGet = 0;
        java.lang.String mineItemViewModelTvBeanCountGet = null;
        java.lang.String mineItemViewModelTvTitleGet = null;
        java.lang.String mineItemViewModelTvMissionContentGet = null;
        androidx.databinding.ObservableInt mineItemViewModelBeanVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvMissionTip = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand mineItemViewModelDoMissionCommand = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvBeanCount = null;
        androidx.databinding.ObservableInt mineItemViewModelTvMissionTipColor = null;
        androidx.databinding.ObservableInt mineItemViewModelMissionTipBg = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvTitle = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvMissionContent = null;

        // Read once into a local, so the whole pass works with the same model even if the setter
        // runs meanwhile.
        com.eltevan.apps.module.mine.viewmodel.MissionItemViewModel mineItemViewModel = mMineItemViewModel;

        // 0x1ff covers all nine flag bits, so this guard skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is beanVisibility (0x1), the model (0x80) and invalidate all (0x100); for
            // example, dirty flags 0x1 enter here, while 0x20 alone does not.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (mineItemViewModel != null) {
                        // read mineItemViewModel.beanVisibility
                        mineItemViewModelBeanVisibility = mineItemViewModel.beanVisibility;
                    }
                    // Listens on the current observable under local id 0, replacing any earlier
                    // one; with a null argument the old listener is dropped, so a cleared model
                    // stops sending changes.
                    updateRegistration(0, mineItemViewModelBeanVisibility);


                    if (mineItemViewModelBeanVisibility != null) {
                        // read mineItemViewModel.beanVisibility.get()
                        mineItemViewModelBeanVisibilityGet = mineItemViewModelBeanVisibility.get();
                    }
            }
            // Tip text uses bit 0x2 and slot 1; the bean count (0x8, slot 3), title (0x20, slot 5)
            // and content (0x40, slot 6) blocks below follow the same read, register and get
            // steps.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (mineItemViewModel != null) {
                        // read mineItemViewModel.tvMissionTip
                        mineItemViewModelTvMissionTip = mineItemViewModel.tvMissionTip;
                    }
                    updateRegistration(1, mineItemViewModelTvMissionTip);


                    if (mineItemViewModelTvMissionTip != null) {
                        // read mineItemViewModel.tvMissionTip.get()
                        mineItemViewModelTvMissionTipGet = mineItemViewModelTvMissionTip.get();
                    }
            }
            // doMissionCommand is a plain field, not an observable, so no registration is made; it
            // is refreshed only when the model changes or everything is invalidated (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (mineItemViewModel != null) {
                        // read mineItemViewModel.doMissionCommand
                        mineItemViewModelDoMissionCommand = mineItemViewModel.doMissionCommand;
                    }
            }
            // Tip colour (0x4) and tip background (0x10) share mask 0x194 because both feed the
            // same setTextColor call, so a change to either re-reads both. Each still keeps its
            // own slot, 2 and 4.
            if ((dirtyFlags & 0x194L) != 0) {

                    if (mineItemViewModel != null) {
                        // read mineItemViewModel.tvMissionTipColor
                        mineItemViewModelTvMissionTipColor = mineItemViewModel.tvMissionTipColor;
                        // read mineItemViewModel.missionTipBg
                        mineItemViewModelMissionTipBg = mineItemViewModel.missionTipBg;
                    }
                    updateRegistration(2, mineItemViewModelTvMissionTipColor);
                    updateRegistration(4, mineItemViewModelMissionTipBg);


                    if (mineItemViewModelTvMissionTipColor != null) {
                        // read mineItemViewModel.tvMissionTipColor.get()
                        mineItemViewModelTvMissionTipColorGet = mineItemViewModelTvMissionTipColor.get();
                    }
                    if (mineItemViewModelMissionTipBg != null) {
                        // read mineItemViewModel.missionTipBg.get()
                        mineItemViewModelMissionTipBgGet = mineItemViewModelMissionTipBg.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (mineItemViewModel != null) {
                        // read mineItemViewModel.tvBeanCount
                        mineItemViewModelTvBeanCount = mineItemViewModel.tvBeanCount;
                    }
                    updateRegistration(3, mineItemViewModelTvBeanCount);


                    if (mineItemViewModelTvBeanCount != null) {
                        // read mineItemViewModel.tvBeanCount.get()
                        mineItemViewModelTvBeanCountGet = mineItemViewModelTvBeanCount.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (mineItemViewModel != null) {
                        // read mineItemViewModel.tvTitle
                        mineItemViewModelTvTitle = mineItemViewModel.tvTitle;
                    }
                    updateRegistration(5, mineItemViewModelTvTitle);


                    if (mineItemViewModelTvTitle != null) {
                        // read mineItemViewModel.tvTitle.get()
                        mineItemViewModelTvTitleGet = mineItemViewModelTvTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (mineItemViewModel != null) {
                        // read mineItemViewModel.tvMissionContent
                        mineItemViewModelTvMissionContent = mineItemViewModel.tvMissionContent;
                    }
                    updateRegistration(6, mineItemViewModelTvMissionContent);


                    if (mineItemViewModelTvMissionContent != null) {
                        // read mineItemViewModel.tvMissionContent.get()
                        mineItemViewModelTvMissionContentGet = mineItemViewModelTvMissionContent.get();
                    }
            }
        }
        // The writes reuse the read masks, so a view is touched only when one of its inputs could
        // have changed. For example, tvTitle.set on the model gives flags 0x20, which matches
        // 0x1a0 here and no other write mask, so only mboundView1 is updated.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineItemViewModelTvTitleGet);
        }
        // One visibility value drives both the bean icon (mboundView2) and the bean count text
        // (mboundView3).
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView2.setVisibility(mineItemViewModelBeanVisibilityGet);
            this.mboundView3.setVisibility(mineItemViewModelBeanVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineItemViewModelTvBeanCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mineItemViewModelTvMissionContentGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mineItemViewModelTvMissionTipGet);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // Tip colour and background go to the project's text view adapter together, with a
            // constant 0 as the last argument.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView5, mineItemViewModelTvMissionTipColorGet, mineItemViewModelMissionTipBgGet, 0);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Binds the command to mboundView5 through the project's view adapter, passing false
            // for both trailing flags; with a null model the command passed is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, mineItemViewModelDoMissionCommand, false, false);
        }
    }
    /**
     * Starts at all ones, so the binding reads as pending even before invalidateAll replaces the
     * value with 0x100 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.beanVisibility
        flag 1 (0x2L): mineItemViewModel.tvMissionTip
        flag 2 (0x4L): mineItemViewModel.tvMissionTipColor
        flag 3 (0x8L): mineItemViewModel.tvBeanCount
        flag 4 (0x10L): mineItemViewModel.missionTipBg
        flag 5 (0x20L): mineItemViewModel.tvTitle
        flag 6 (0x40L): mineItemViewModel.tvMissionContent
        flag 7 (0x80L): mineItemViewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
