/*
 * Keeps the views of the news home layout in step with a NewsHomeViewModel through a long of dirty
 * bits. Setting the view model, or a change in one of its nine observed fields, sets one bit and
 * requests a rebind. executeBindings then takes and clears all bits under the object lock,
 * re-reads only the fields whose masks match and pushes the values into the bound views. Local ids
 * 0 to 8 in onFieldChange are the same ids given to updateRegistration, so each observable routes
 * back to its own bit, while bit 0x400 from invalidateAll is in every mask.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

/**
 * The superclass holds the tab layout and view pager found by id; this class holds the eleven
 * views found by tag index 0 to 10, of which every one except the root mboundView0 receives a
 * bound value.
 */
public class NewsFragmentHomeBindingImpl extends NewsFragmentHomeBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array; slots 11 and 12 follow the tagged slots 0 to
     * 10, which is why mapBindings is asked for 13 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabNews, 11);
        sViewsWithIds.put(R.id.vp_news, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 13-slot array, placing tagged views
     * by their tag index and id'd views by sViewsWithIds.
     */
    public NewsFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable ids, matching cases 0 to 8 in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 9
            , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag only served to place the view in the array, so it is cleared once the view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single 0x400 bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, which loses nothing because 0x400 is in
                // every mask in executeBindings; for example 0x400 & 0x601 is nonzero, so the
                // background image is rebound.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so a generic caller can tell
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NewsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask, so a new view model, or null, makes the next pass
            // re-read every field and command.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its own viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings; for
        // example 7 is topLeftIcon, registered in the 0x682 block.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopBgOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopLeftIconDefault((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLinGg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTopRightIconDefault((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelNewChannelImgVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRetryVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTitleTopSearchOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTopLeftIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTopRightIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 8 report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelTopBgOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTopBgOb, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit; any other property id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftIconDefault(androidx.databinding.ObservableInt ViewModelTopLeftIconDefault, int fieldId) {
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
    private boolean onChangeViewModelTopRightIconDefault(androidx.databinding.ObservableInt ViewModelTopRightIconDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewChannelImgVisible(androidx.databinding.ObservableInt ViewModelNewChannelImgVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryVisible(androidx.databinding.ObservableInt ViewModelRetryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTopSearchOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTopSearchOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: topLeftIcon changes, bit 0x80 is set, and in executeBindings 0x80 & 0x682 is
     * nonzero, so topLeftIcon and topLeftIconDefault are re-read and mboundView3 is rebound, while
     * every other mask misses 0x80 and leaves its views alone.
     */
    private boolean onChangeViewModelTopLeftIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelTopLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelTopRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while binding runs sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; with a null view model every local below keeps its null or
        // 0 default and the views receive those.
        com.eltevan.apps.module.news.viewmodel.NewsHomeViewModel viewModel = mViewModel;
        java.lang.String viewModelTopBgObGet = null;
        int viewModelNewChannelImgVisibleInt = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchCommand = null;
        java.lang.String viewModelTitleTopSearchObGet = null;
        int viewModelRetryVisibleInt = 0;
        java.lang.String viewModelTopLeftIconGet = null;
        java.lang.String viewModelTopRightIconGet = null;
        int viewModelLinGgInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTopSearchOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickRetryCommand = null;
        int viewModelTopLeftIconDefaultInt = 0;
        androidx.databinding.ObservableInt viewModelNewChannelImgVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopBgOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopLeftIcon = null;
        androidx.databinding.ObservableInt viewModelTopRightIconDefault = null;
        int viewModelTopRightIconDefaultInt = 0;
        androidx.databinding.ObservableInt viewModelTopLeftIconDefault = null;
        androidx.databinding.ObservableInt viewModelRetryVisible = null;
        androidx.databinding.ObservableInt viewModelLinGg = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddChannelCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopRightIcon = null;



        // 0x7ffL covers bits 0 to 10, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Commands are plain fields rather than observables, so only a new view model or a
            // full invalidation (0x600) refreshes them.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickRetryCommand
                    viewModelClickRetryCommand = viewModel.clickRetryCommand;
                    // read viewModel.addChannelCommand
                    viewModelAddChannelCommand = viewModel.addChannelCommand;
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topBgOb
                        viewModelTopBgOb = viewModel.topBgOb;
                    }
                    // Registers under id 0 so later changes reach onFieldChange case 0; it runs
                    // even when the field is null, so the id is re-pointed whenever the view model
                    // changes.
                    updateRegistration(0, viewModelTopBgOb);


                    if (viewModelTopBgOb != null) {
                        // read viewModel.topBgOb.get()
                        viewModelTopBgObGet = viewModelTopBgOb.get();
                    }
            }
            // 0x682 joins bits 1 and 7 with 0x600 because both values feed one image call, so a
            // change to either re-reads both.
            if ((dirtyFlags & 0x682L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topLeftIconDefault
                        viewModelTopLeftIconDefault = viewModel.topLeftIconDefault;
                        // read viewModel.topLeftIcon
                        viewModelTopLeftIcon = viewModel.topLeftIcon;
                    }
                    updateRegistration(1, viewModelTopLeftIconDefault);
                    updateRegistration(7, viewModelTopLeftIcon);


                    if (viewModelTopLeftIconDefault != null) {
                        // read viewModel.topLeftIconDefault.get()
                        viewModelTopLeftIconDefaultInt = viewModelTopLeftIconDefault.get();
                    }
                    if (viewModelTopLeftIcon != null) {
                        // read viewModel.topLeftIcon.get()
                        viewModelTopLeftIconGet = viewModelTopLeftIcon.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.linGg
                        viewModelLinGg = viewModel.linGg;
                    }
                    updateRegistration(2, viewModelLinGg);


                    if (viewModelLinGg != null) {
                        // read viewModel.linGg.get()
                        viewModelLinGgInt = viewModelLinGg.get();
                    }
            }
            // Same pairing for the right icon: 0x708 is 0x400, 0x200, 0x100 and 0x8.
            if ((dirtyFlags & 0x708L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topRightIconDefault
                        viewModelTopRightIconDefault = viewModel.topRightIconDefault;
                        // read viewModel.topRightIcon
                        viewModelTopRightIcon = viewModel.topRightIcon;
                    }
                    updateRegistration(3, viewModelTopRightIconDefault);
                    updateRegistration(8, viewModelTopRightIcon);


                    if (viewModelTopRightIconDefault != null) {
                        // read viewModel.topRightIconDefault.get()
                        viewModelTopRightIconDefaultInt = viewModelTopRightIconDefault.get();
                    }
                    if (viewModelTopRightIcon != null) {
                        // read viewModel.topRightIcon.get()
                        viewModelTopRightIconGet = viewModelTopRightIcon.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newChannelImgVisible
                        viewModelNewChannelImgVisible = viewModel.newChannelImgVisible;
                    }
                    updateRegistration(4, viewModelNewChannelImgVisible);


                    if (viewModelNewChannelImgVisible != null) {
                        // read viewModel.newChannelImgVisible.get()
                        viewModelNewChannelImgVisibleInt = viewModelNewChannelImgVisible.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.retryVisible
                        viewModelRetryVisible = viewModel.retryVisible;
                    }
                    updateRegistration(5, viewModelRetryVisible);


                    if (viewModelRetryVisible != null) {
                        // read viewModel.retryVisible.get()
                        viewModelRetryVisibleInt = viewModelRetryVisible.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleTopSearchOb
                        viewModelTitleTopSearchOb = viewModel.titleTopSearchOb;
                    }
                    updateRegistration(6, viewModelTitleTopSearchOb);


                    if (viewModelTitleTopSearchOb != null) {
                        // read viewModel.titleTopSearchOb.get()
                        viewModelTitleTopSearchObGet = viewModelTitleTopSearchOb.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is updated only when its inputs were
        // read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            // Unlike the two icon calls, no default int is read for the background; a literal 0 is
            // passed.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelTopBgObGet, 0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The int goes straight to setVisibility, so newChannelImgVisible must hold View
            // visibility constants; with a null view model it is 0, which is View.VISIBLE.
            this.mboundView10.setVisibility(viewModelNewChannelImgVisibleInt);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // linGg's int is applied as a background resource of mboundView2.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewgroup.ViewAdapter.setBackgroudRes(this.mboundView2, viewModelLinGgInt);
        }
        if ((dirtyFlags & 0x682L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelTopLeftIconGet, viewModelTopLeftIconDefaultInt);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Three views share searchCommand; mboundView7 also receives the right icon image
            // below.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSearchCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSearchCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSearchCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelAddChannelCommand, false, false);
            // mboundView9 gets the retry command here and its visibility from retryVisible below,
            // which is also 0, View.VISIBLE, when the view model is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelClickRetryCommand, false, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleTopSearchObGet);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, viewModelTopRightIconGet, viewModelTopRightIconDefaultInt);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView9.setVisibility(viewModelRetryVisibleInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topBgOb
        flag 1 (0x2L): viewModel.topLeftIconDefault
        flag 2 (0x4L): viewModel.linGg
        flag 3 (0x8L): viewModel.topRightIconDefault
        flag 4 (0x10L): viewModel.newChannelImgVisible
        flag 5 (0x20L): viewModel.retryVisible
        flag 6 (0x40L): viewModel.titleTopSearchOb
        flag 7 (0x80L): viewModel.topLeftIcon
        flag 8 (0x100L): viewModel.topRightIcon
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
