/*
 * Binds a LiveHomeViewModel to the home layout's views: an image from imgTopBgOb, a LinearLayout
 * background from linGg, left and right icons each with a default int, a search title, and three
 * views that all run searchCommand. Each of the seven observables owns one bit of mDirtyFlags (0x1
 * to 0x40), the view model owns 0x80, and 0x100 marks a full refresh. setViewModel and the change
 * handlers only set bits and request a rebind. executeBindings later takes the bits, re-reads just
 * the affected values and writes them to the views. The constructor must end with invalidateAll so
 * the first pass writes every view.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;

public class LiveFragmentHomeBindingImpl extends LiveFragmentHomeBinding  {

    /**
     * No layouts are pulled in by include, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array: the SlidingTabLayout goes to slot 8 and the ViewPager to slot 9, after the eight
     * expression views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbTitles, 8);
        sViewsWithIds.put(R.id.vpLiveChannel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * RelativeLayout that only carries the search click command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Image view that both shows the right icon and runs the search command on click.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 10-slot array with the tagged views and the ids in
     * sViewsWithIds; the private constructor then wires those views into fields.
     */
    public LiveFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching ids 0 to 6 in updateRegistration and
        // onFieldChange; slots 8 and 9 become the base class's tab and pager fields.
        super(bindingComponent, root, 7
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which leaves the tag free for
        // other code.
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
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass; 0x100 is in every mask there, so all views get
        // their initial values even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x100 alone already selects every branch of
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the setters use, so a bit set on another thread is seen.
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
     * Only BR.viewModel is accepted, and a value of another type fails the cast with
     * ClassCastException; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.live.viewmodel.LiveHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so a new view model, or null,
            // refreshes all views and moves the observable registrations to the new object's
            // fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the slot id that was given to updateRegistration; each case casts back to the
     * observable type registered in that slot. Unknown slots return false, telling the base class
     * nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopLeftIconDefault((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLinGg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTopRightIconDefault((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelImgTopBgOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleTopSearchOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTopLeftIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTopRightIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks bit 0x1; any other fieldId returns false and
     * leaves the flags untouched. The six handlers below follow the same rule with their own bits.
     */
    private boolean onChangeViewModelTopLeftIconDefault(androidx.databinding.ObservableInt ViewModelTopLeftIconDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinGg(androidx.databinding.ObservableInt ViewModelLinGg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightIconDefault(androidx.databinding.ObservableInt ViewModelTopRightIconDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgTopBgOb(androidx.databinding.ObservableField<java.lang.String> ViewModelImgTopBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTopSearchOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTopSearchOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelTopLeftIcon, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopLeftIconDefaultGet = 0;
        androidx.databinding.ObservableInt viewModelTopLeftIconDefault = null;
        java.lang.String viewModelTopRightIconGet = null;
        androidx.databinding.ObservableInt viewModelLinGg = null;
        int viewModelTopRightIconDefaultGet = 0;
        java.lang.String viewModelImgTopBgObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTopSearchOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopRightIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopLeftIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgTopBgOb = null;
        java.lang.String viewModelTitleTopSearchObGet = null;
        java.lang.String viewModelTopLeftIconGet = null;
        int viewModelLinGgGet = 0;
        androidx.databinding.ObservableInt viewModelTopRightIconDefault = null;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile;
        // when it is null every local stays null or 0.
        com.eltevan.apps.module.live.viewmodel.LiveHomeViewModel viewModel = mViewModel;

        // 0x1a1 is 0x100 | 0x80 | 0x20 | 0x1: a full refresh, a new view model, or a change to
        // topLeftIcon or topLeftIconDefault. Both values are read together because the left icon
        // write needs both. For example, flags 0x20 match here (0x20 & 0x1a1 = 0x20) but no other
        // mask, so only the left icon is rewritten.
        if ((dirtyFlags & 0x1a1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topLeftIconDefault
                    viewModelTopLeftIconDefault = viewModel.topLeftIconDefault;
                    // read viewModel.topLeftIcon
                    viewModelTopLeftIcon = viewModel.topLeftIcon;
                }
                // Re-registering on every pass makes slots 0 and 5 listen to the current view
                // model's fields; passing null, as happens with no view model, clears the slot.
                updateRegistration(0, viewModelTopLeftIconDefault);
                updateRegistration(5, viewModelTopLeftIcon);


                if (viewModelTopLeftIconDefault != null) {
                    // read viewModel.topLeftIconDefault.get()
                    viewModelTopLeftIconDefaultGet = viewModelTopLeftIconDefault.get();
                }
                if (viewModelTopLeftIcon != null) {
                    // read viewModel.topLeftIcon.get()
                    viewModelTopLeftIconGet = viewModelTopLeftIcon.get();
                }
        }
        // 0x182 adds linGg (0x2) to the full-refresh and view-model bits.
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.linGg
                    viewModelLinGg = viewModel.linGg;
                }
                updateRegistration(1, viewModelLinGg);


                if (viewModelLinGg != null) {
                    // read viewModel.linGg.get()
                    viewModelLinGgGet = viewModelLinGg.get();
                }
        }
        // 0x1c4 covers topRightIconDefault (0x4) and topRightIcon (0x40), which the right icon
        // write reads together.
        if ((dirtyFlags & 0x1c4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topRightIconDefault
                    viewModelTopRightIconDefault = viewModel.topRightIconDefault;
                    // read viewModel.topRightIcon
                    viewModelTopRightIcon = viewModel.topRightIcon;
                }
                updateRegistration(2, viewModelTopRightIconDefault);
                updateRegistration(6, viewModelTopRightIcon);


                if (viewModelTopRightIconDefault != null) {
                    // read viewModel.topRightIconDefault.get()
                    viewModelTopRightIconDefaultGet = viewModelTopRightIconDefault.get();
                }
                if (viewModelTopRightIcon != null) {
                    // read viewModel.topRightIcon.get()
                    viewModelTopRightIconGet = viewModelTopRightIcon.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgTopBgOb
                    viewModelImgTopBgOb = viewModel.imgTopBgOb;
                }
                updateRegistration(3, viewModelImgTopBgOb);


                if (viewModelImgTopBgOb != null) {
                    // read viewModel.imgTopBgOb.get()
                    viewModelImgTopBgObGet = viewModelImgTopBgOb.get();
                }
        }
        // searchCommand has no observable slot, so it is re-read only on a full refresh or a new
        // view model (0x180); replacing the field inside the same view model is not applied until
        // then.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }
        }
        // 0x190 covers titleTopSearchOb (0x10).
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleTopSearchOb
                    viewModelTitleTopSearchOb = viewModel.titleTopSearchOb;
                }
                updateRegistration(4, viewModelTitleTopSearchOb);


                if (viewModelTitleTopSearchOb != null) {
                    // read viewModel.titleTopSearchOb.get()
                    viewModelTitleTopSearchObGet = viewModelTitleTopSearchOb.get();
                }
        }
        // Writes begin only after all reads, and each write repeats the mask of its read. This
        // image always gets 0 as the third argument, where the two icons pass the view model's
        // default int.
        if ((dirtyFlags & 0x188L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelImgTopBgObGet, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int from linGg goes straight to the adapter; with no view model it is 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewgroup.ViewAdapter.setBackgroudRes(this.mboundView2, viewModelLinGgGet);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelTopLeftIconGet, viewModelTopLeftIconDefaultGet);
        }
        // One command is attached to three views, including the right icon image, and is
        // reattached only when 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSearchCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSearchCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSearchCommand, false, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null title, from a missing view model or an unset field, is passed through
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleTopSearchObGet);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, viewModelTopRightIconGet, viewModelTopRightIconDefaultGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.topLeftIconDefault
        flag 1 (0x2L): viewModel.linGg
        flag 2 (0x4L): viewModel.topRightIconDefault
        flag 3 (0x8L): viewModel.imgTopBgOb
        flag 4 (0x10L): viewModel.titleTopSearchOb
        flag 5 (0x20L): viewModel.topLeftIcon
        flag 6 (0x40L): viewModel.topRightIcon
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
