/*
 * Keeps the splash screen's views in step with a SplashViewModel: visibility of the detail text,
 * video and image pager, the year text, the cover image, the pager's list and adapter, and two
 * click commands. Setting the view model, or a change in one of its six observable fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected fields, re-registers listeners on them and pushes the values into the
 * views. Bits 0x1 to 0x20 stand for the observables with local ids 0 to 5, 0x40 for the view model
 * and 0x80 for a full invalidate.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;

public class HomeActivitySplashBindingImpl extends HomeActivitySplashBinding {

    /**
     * No included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; start_year is put in bindings slot 7 and
     * reaches the base class as the third view passed up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_year, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView3 and mboundView4 have bindings but are not exposed by the base class; mboundView3
     * gets missSplashCommand, and mboundView4 gets checkDetailCommand plus a bound visibility.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Maps the inflated tree into an 8-slot array, slot 7 coming from sViewsWithIds, then hands
     * the array to the private constructor.
     */
    public HomeActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding listens to, matching local ids 0 to 5
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.eltevan.apps.library.media.videoplayer.player.VideoView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Once each bound view has been captured from the array, its tag is reset to null.
        this.currentYear.setTag(null);
        this.imgCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.video.setTag(null);
        this.vpImgs.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it, so it replaces any pending bits, including the all-ones
     * start value; every mask in executeBindings contains 0x80, so a full pass follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears all of them at its start.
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
     * Only the viewModel variable belongs to this layout; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.home.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every mask in executeBindings contains, then notifies observers of
     * BR.viewModel and schedules a rebind. With a null model, every value read later stays null or
     * 0.
     */
    public void setViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called through the listeners set up by updateRegistration; localFieldId is the slot given
     * there, so these cases must match the slots used in executeBindings. Returning true makes the
     * base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVideoVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageitems((androidx.databinding.ObservableList<com.eltevan.apps.module.home.viewmodel.SplashImageItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelImgVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBgCover((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored. The five
     * handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelDetailVisible(androidx.databinding.ObservableInt ViewModelDetailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoVisible(androidx.databinding.ObservableInt ViewModelVideoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentYear(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageitems(androidx.databinding.ObservableList<com.eltevan.apps.module.home.viewmodel.SplashImageItemViewModel> ViewModelImageitems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgVisible(androidx.databinding.ObservableInt ViewModelImgVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgCover(androidx.databinding.ObservableInt ViewModelBgCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: visibility 0 is View.VISIBLE, the text
        // becomes null, and commands and adapter are null.
        int viewModelDetailVisibleGet = 0;
        int viewModelVideoVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCheckDetailCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentYear = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.eltevan.apps.module.home.viewmodel.SplashImageItemViewModel> viewModelBindingViewPagerAdapter = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.home.viewmodel.SplashImageItemViewModel> viewModelImageitems = null;
        int viewModelImgVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelVideoVisible = null;
        int viewModelBgCoverGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.home.viewmodel.SplashImageItemViewModel> viewModelImageBinding = null;
        java.lang.String viewModelCurrentYearGet = null;
        androidx.databinding.ObservableInt viewModelDetailVisible = null;
        androidx.databinding.ObservableInt viewModelImgVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelMissSplashCommand = null;
        androidx.databinding.ObservableInt viewModelBgCover = null;
        com.eltevan.apps.module.home.viewmodel.SplashViewModel viewModel = mViewModel;

        // Each inner mask is 0xc0 (model set or full invalidate) plus one observable's bit. For
        // example, a bgCover change alone sets 0x20, which matches only 0xe0, so only the cover
        // image is re-read and rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailVisible
                        viewModelDetailVisible = viewModel.detailVisible;
                    }
                    // Moves listener slot 0 to the current observable, so after a model swap the
                    // old model's field is no longer watched.
                    updateRegistration(0, viewModelDetailVisible);


                    if (viewModelDetailVisible != null) {
                        // read viewModel.detailVisible.get()
                        viewModelDetailVisibleGet = viewModelDetailVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoVisible
                        viewModelVideoVisible = viewModel.videoVisible;
                    }
                    updateRegistration(1, viewModelVideoVisible);


                    if (viewModelVideoVisible != null) {
                        // read viewModel.videoVisible.get()
                        viewModelVideoVisibleGet = viewModelVideoVisible.get();
                    }
            }
            // The item binding and adapter are not observable, so they are re-read only along with
            // the list, on a model change, or on a full invalidate. The list is registered but not
            // read with get(); the adapter receives the list itself.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.imageBinding
                        viewModelImageBinding = viewModel.imageBinding;
                        // read viewModel.bindingViewPagerAdapter
                        viewModelBindingViewPagerAdapter = viewModel.bindingViewPagerAdapter;
                        // read viewModel.imageitems
                        viewModelImageitems = viewModel.imageitems;
                    }
                    updateRegistration(3, viewModelImageitems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentYear
                        viewModelCurrentYear = viewModel.currentYear;
                    }
                    updateRegistration(2, viewModelCurrentYear);


                    if (viewModelCurrentYear != null) {
                        // read viewModel.currentYear.get()
                        viewModelCurrentYearGet = viewModelCurrentYear.get();
                    }
            }
            // Commands have no observable bit, so this runs only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.checkDetailCommand
                        viewModelCheckDetailCommand = viewModel.checkDetailCommand;
                        // read viewModel.missSplashCommand
                        viewModelMissSplashCommand = viewModel.missSplashCommand;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgVisible
                        viewModelImgVisible = viewModel.imgVisible;
                    }
                    updateRegistration(4, viewModelImgVisible);


                    if (viewModelImgVisible != null) {
                        // read viewModel.imgVisible.get()
                        viewModelImgVisibleGet = viewModelImgVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgCover
                        viewModelBgCover = viewModel.bgCover;
                    }
                    updateRegistration(5, viewModelBgCover);


                    if (viewModelBgCover != null) {
                        // read viewModel.bgCover.get()
                        viewModelBgCoverGet = viewModelBgCover.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so views
        // whose sources did not change are left untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentYear, viewModelCurrentYearGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgCover, viewModelBgCoverGet, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMissSplashCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCheckDetailCommand, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null model or field leaves the value at 0, so the view is shown.
            this.mboundView4.setVisibility(viewModelDetailVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.video.setVisibility(viewModelVideoVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.vpImgs.setVisibility(viewModelImgVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Binds pager vpImgs to the list through the model's ItemBinding and adapter, with no
            // page titles supplied.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vpImgs, viewModelImageBinding, viewModelImageitems, viewModelBindingViewPagerAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
