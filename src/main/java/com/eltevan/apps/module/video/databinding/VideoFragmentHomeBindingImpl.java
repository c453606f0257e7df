/*
 * Copies state from a VideoHomeViewModel into eight views found by tag, and also holds the tab
 * strip and pager, which are found by id. Each observable field of the model gets its own local
 * slot. A change to that field reaches onFieldChange, which sets the slot's bit in mDirtyFlags;
 * setViewModel sets bit 8 and invalidateAll sets bit 9. requestRebind schedules executeBindings,
 * which takes and clears the flags under the lock, rereads only the fields whose bits are set and
 * pushes them through the image, background, click and text adapters. Every read and write of
 * mDirtyFlags is synchronized on the binding.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

/**
 * Video home tab: top bar (background, logo, hot search text, right icon), the channel tabs with the
 * channel editor button, and the channel pager.
 */
public class VideoFragmentHomeBindingImpl extends VideoFragmentHomeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of the tab strip and pager to slots 8 and 9 of the bindings array, which
     * the private constructor casts and hands to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabNews, 8);
        sViewsWithIds.put(R.id.vpVideo, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Top background image, set from topBgOb together with placeHolderOb.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Container whose background is set from the int in linGg.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Search area; taps run searchCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Channel editor area; taps run addChannelCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * mapBindings walks root and returns 10 entries: slots 0 to 7 are found by binding tag, and
     * slots 8 and 9 through sViewsWithIds.
     */
    public VideoFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots; it must match cases 0 to 7 in onFieldChange and the
        // slot numbers passed to updateRegistration.
        super(bindingComponent, root, 8
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the view and leaves the tag
        // free; each bound view below is treated the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Tags root with this binding so that a later lookup from the view returns this instance.
        setRootTag(root);
        // Schedules the first pass so the views take the model's values, or the default values
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask tested in executeBindings includes 0x200,
                // so this bit alone rebinds all views and other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but viewModel, telling the caller this layout has no such
        // variable; null passes the cast, and an object of another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.video.viewmodel.VideoHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 makes the next pass reread every observable field and both commands from the
            // new model, and moves the slot registrations to it.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of the @Bindable field that the model changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case sets the bit of the same number; for example, slot 5, titleTopSearchOb, sets 0x20.
        // Returning true reports the binding as dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopBgOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceHolderOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLinGg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTopLeftIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTopLeftIconDefault((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTitleTopSearchOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTopRightIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTopRightIconDefault((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopBgOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTopBgOb, int fieldId) {
        // Only BR._all, the id an ObservableField or ObservableInt reports when set, marks the
        // field; any other id returns false and the binding stays clean. The seven handlers below
        // follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderOb(androidx.databinding.ObservableInt ViewModelPlaceHolderOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinGg(androidx.databinding.ObservableInt ViewModelLinGg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelTopLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftIconDefault(androidx.databinding.ObservableInt ViewModelTopLeftIconDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTopSearchOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTopSearchOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelTopRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightIconDefault(androidx.databinding.ObservableInt ViewModelTopRightIconDefault, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0; a skipped block, a null model or a null field leaves it
        // at that value, and the adapters below receive it.
        androidx.databinding.ObservableField<java.lang.String> viewModelTopBgOb = null;
        java.lang.String viewModelTopBgObGet = null;
        androidx.databinding.ObservableInt viewModelPlaceHolderOb = null;
        int viewModelPlaceHolderObGet = 0;
        androidx.databinding.ObservableInt viewModelLinGg = null;
        int viewModelLinGgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopLeftIcon = null;
        java.lang.String viewModelTopLeftIconGet = null;
        androidx.databinding.ObservableInt viewModelTopLeftIconDefault = null;
        int viewModelTopLeftIconDefaultGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTopSearchOb = null;
        java.lang.String viewModelTitleTopSearchObGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopRightIcon = null;
        java.lang.String viewModelTopRightIconGet = null;
        androidx.databinding.ObservableInt viewModelTopRightIconDefault = null;
        int viewModelTopRightIconDefaultGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddChannelCommand = null;
        // Read once; the whole pass uses this reference.
        com.eltevan.apps.module.video.viewmodel.VideoHomeViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits, and no bit outside them is set after construction, so this
        // only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The commands are plain fields, not observables, so they get no slot and are reread
            // only for a new model (0x100) or a full invalidation (0x200).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.addChannelCommand
                        viewModelAddChannelCommand = viewModel.addChannelCommand;
                    }
            }
            // Each block's mask is its own bit plus 0x300; for example, setting topBgOb leaves
            // dirtyFlags at 0x1, and 0x1 & 0x301 = 0x1, so the field is reread and re-registered.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topBgOb
                        viewModelTopBgOb = viewModel.topBgOb;
                    }
                    // Points slot 0 at the current topBgOb and replaces any earlier field; with a
                    // null model the slot gets null and the old field stops reaching
                    // onFieldChange.
                    updateRegistration(0, viewModelTopBgOb);

                    if (viewModelTopBgOb != null) {
                        // read viewModel.topBgOb.get()
                        viewModelTopBgObGet = viewModelTopBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeHolderOb
                        viewModelPlaceHolderOb = viewModel.placeHolderOb;
                    }
                    // Slot numbers here must stay in step with onFieldChange: slot 1 is handled as
                    // placeHolderOb and sets 0x2.
                    updateRegistration(1, viewModelPlaceHolderOb);

                    if (viewModelPlaceHolderOb != null) {
                        // read viewModel.placeHolderOb.get()
                        viewModelPlaceHolderObGet = viewModelPlaceHolderOb.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linGg
                        viewModelLinGg = viewModel.linGg;
                    }
                    updateRegistration(2, viewModelLinGg);

                    if (viewModelLinGg != null) {
                        // read viewModel.linGg.get()
                        viewModelLinGgGet = viewModelLinGg.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLeftIcon
                        viewModelTopLeftIcon = viewModel.topLeftIcon;
                    }
                    updateRegistration(3, viewModelTopLeftIcon);

                    if (viewModelTopLeftIcon != null) {
                        // read viewModel.topLeftIcon.get()
                        viewModelTopLeftIconGet = viewModelTopLeftIcon.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLeftIconDefault
                        viewModelTopLeftIconDefault = viewModel.topLeftIconDefault;
                    }
                    updateRegistration(4, viewModelTopLeftIconDefault);

                    if (viewModelTopLeftIconDefault != null) {
                        // read viewModel.topLeftIconDefault.get()
                        viewModelTopLeftIconDefaultGet = viewModelTopLeftIconDefault.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTopSearchOb
                        viewModelTitleTopSearchOb = viewModel.titleTopSearchOb;
                    }
                    updateRegistration(5, viewModelTitleTopSearchOb);

                    if (viewModelTitleTopSearchOb != null) {
                        // read viewModel.titleTopSearchOb.get()
                        viewModelTitleTopSearchObGet = viewModelTitleTopSearchOb.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topRightIcon
                        viewModelTopRightIcon = viewModel.topRightIcon;
                    }
                    updateRegistration(6, viewModelTopRightIcon);

                    if (viewModelTopRightIcon != null) {
                        // read viewModel.topRightIcon.get()
                        viewModelTopRightIconGet = viewModelTopRightIcon.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topRightIconDefault
                        viewModelTopRightIconDefault = viewModel.topRightIconDefault;
                    }
                    updateRegistration(7, viewModelTopRightIconDefault);

                    if (viewModelTopRightIconDefault != null) {
                        // read viewModel.topRightIconDefault.get()
                        viewModelTopRightIconDefaultGet = viewModelTopRightIconDefault.get();
                    }
            }
        }
        // 0x303 joins the bits of topBgOb and placeHolderOb, so a change to either one, a new
        // model or invalidateAll calls the image adapter for mboundView1.
        if ((dirtyFlags & 0x303L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelTopBgObGet, viewModelPlaceHolderObGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.viewgroup.ViewAdapter.setBackgroudRes(this.mboundView2, viewModelLinGgGet);
        }
        // 0x318 = topLeftIcon 0x8 | topLeftIconDefault 0x10 | 0x300; for example, dirtyFlags 0x10
        // gives 0x10 & 0x318 = 0x10, so mboundView3 is refreshed.
        if ((dirtyFlags & 0x318L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelTopLeftIconGet, viewModelTopLeftIconDefaultGet);
        }
        // Click commands are rebound only for a new model or a full invalidation, matching the
        // reads above.
        if ((dirtyFlags & 0x300L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSearchCommand, false, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelAddChannelCommand, false, false);
        }
        // The text follows titleTopSearchOb's own bit 0x20, plus 0x300.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleTopSearchObGet);
        }
        // 0x3c0 = topRightIcon 0x40 | topRightIconDefault 0x80 | 0x300.
        if ((dirtyFlags & 0x3c0L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView6, viewModelTopRightIconGet, viewModelTopRightIconDefaultGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topBgOb
        flag 1 (0x2L): viewModel.placeHolderOb
        flag 2 (0x4L): viewModel.linGg
        flag 3 (0x8L): viewModel.topLeftIcon
        flag 4 (0x10L): viewModel.topLeftIconDefault
        flag 5 (0x20L): viewModel.titleTopSearchOb
        flag 6 (0x40L): viewModel.topRightIcon
        flag 7 (0x80L): viewModel.topRightIconDefault
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
