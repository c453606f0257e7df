/*
 * Connects the home screen layout to a HomeViewModel: it finds the layout's views once, then
 * copies the view model's observable values and click commands onto them. A new view model, or a
 * set on one of five observed fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. The flag mapping at the end lists the bit for each source, and the five observed fields use
 * local ids 0 to 4 in both updateRegistration and onFieldChange.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.HomeViewModel;

public class HomeActivityHomeBindingImpl extends HomeActivityHomeBinding  {

    /**
     * No included layouts take part, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding go into slots 5 to 7 of the bindings array;
        // slots 0 to 4 hold the views that take bound values, with slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_material_design, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.tab, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 is shown or hidden by tipVisible and runs tipBgClickCommand, mboundView3 shows
     * tipDrawableRes, mboundView4 runs tipClickCommand, and mboundView0 is the root and gets no
     * values.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * mapBindings walks the root view and fills an array of 8 slots, enough for indices 0 to 7
     * read below.
     */
    public HomeActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is how many observable fields this binding may register, matching local ids 0 to
        // 4. The casts require the layout to hold exactly these view types at these slots, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[5]
            , (com.eltevan.apps.module.res.weiget.DragImageView) bindings[1]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[7]
            , (com.eltevan.apps.module.res.weiget.NoScrollViewPager) bindings[6]
            );
        // Each view that takes bound values has its tag cleared to null before the first bind.
        this.imgDrag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag lets the binding be looked up again from the root view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs flag 6. Every mask in executeBindings includes flag 6, so one
        // pending full bind refreshes every view, and any earlier bits it overwrites are already
        // covered.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the value returns to 0 only when
        // executeBindings copies and clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. For any other id the value is ignored and false is
        // returned; a value that is not a HomeViewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The field is written before the flag, and executeBindings reads mViewModel only after
        // taking the flags, so the pass sees the new model. Flag 5 is in every read block's mask,
        // so all fields are re-read from the new model and their observers re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells listeners on the binding itself that viewModel changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Returning true
        // reports that a dirty bit was set, so a rebind follows; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipDrawableRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDragPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDragVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDragUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTipVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id sent when an ObservableInt or ObservableField is set. It
     * marks flag 0 so that only the tip image is refreshed.
     */
    private boolean onChangeViewModelTipDrawableRes(androidx.databinding.ObservableInt ViewModelTipDrawableRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 shares its read block with dragUrl (mask 0x6a), so a new placeholder also resends the
     * current URL to setImageUri.
     */
    private boolean onChangeViewModelDragPlaceHolder(androidx.databinding.ObservableInt ViewModelDragPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 refreshes only imgDrag's visibility.
     */
    private boolean onChangeViewModelDragVisible(androidx.databinding.ObservableInt ViewModelDragVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: when dragUrl is set, bit 0x8 is raised; 0x6a & 0x8 is nonzero, so both
     * dragPlaceHolder and dragUrl are read and setImageUri is called once with the pair.
     */
    private boolean onChangeViewModelDragUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelDragUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 refreshes only mboundView2's visibility.
     */
    private boolean onChangeViewModelTipVisible(androidx.databinding.ObservableInt ViewModelTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or a field is null: 0 for ints and null
        // for the rest. For example, setVisibility then receives 0, which is View.VISIBLE.
        int viewModelTipDrawableRes = 0;
        int viewModelDragPlaceHolder = 0;
        int viewModelDragVisible = 0;
        java.lang.String viewModelDragUrl = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelDragClickCommand = null;
        androidx.databinding.ObservableInt viewModelTipDrawableResGetValue = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTipClickCommand = null;
        int viewModelTipVisible = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTipBgClickCommand = null;
        androidx.databinding.ObservableInt viewModelDragPlaceHolderGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDragUrlGetValue = null;
        com.eltevan.apps.module.home.viewmodel.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDragVisibleGetValue = null;
        androidx.databinding.ObservableInt viewModelTipVisibleGetValue = null;

        // 0x7f covers all seven flags; when none are set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = flag 6 (full bind) | flag 5 (new view model) | flag 0 (tipDrawableRes). Every
            // read block below has this shape: its own field bit or bits plus 0x60.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipDrawableRes
                        viewModelTipDrawableResGetValue = viewModel.tipDrawableRes;
                    }
                    // updateRegistration runs even when the field is null, so the listener on a
                    // previous model's observable is dropped and the current one, if any, is
                    // observed under id 0.
                    updateRegistration(0, viewModelTipDrawableResGetValue);


                    if (viewModelTipDrawableResGetValue != null) {
                        // read viewModel.tipDrawableRes.get()
                        viewModelTipDrawableRes = viewModelTipDrawableResGetValue.get();
                    }
            }
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dragPlaceHolder
                        viewModelDragPlaceHolderGetValue = viewModel.dragPlaceHolder;
                        // read viewModel.dragUrl
                        viewModelDragUrlGetValue = viewModel.dragUrl;
                    }
                    // Both fields in this block are re-registered together, under ids 1 and 3,
                    // whichever of the two changed.
                    updateRegistration(1, viewModelDragPlaceHolderGetValue);
                    updateRegistration(3, viewModelDragUrlGetValue);


                    if (viewModelDragPlaceHolderGetValue != null) {
                        // read viewModel.dragPlaceHolder.get()
                        viewModelDragPlaceHolder = viewModelDragPlaceHolderGetValue.get();
                    }
                    if (viewModelDragUrlGetValue != null) {
                        // read viewModel.dragUrl.get()
                        viewModelDragUrl = viewModelDragUrlGetValue.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dragVisible
                        viewModelDragVisibleGetValue = viewModel.dragVisible;
                    }
                    updateRegistration(2, viewModelDragVisibleGetValue);


                    if (viewModelDragVisibleGetValue != null) {
                        // read viewModel.dragVisible.get()
                        viewModelDragVisible = viewModelDragVisibleGetValue.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipVisible
                        viewModelTipVisibleGetValue = viewModel.tipVisible;
                    }
                    updateRegistration(4, viewModelTipVisibleGetValue);


                    if (viewModelTipVisibleGetValue != null) {
                        // read viewModel.tipVisible.get()
                        viewModelTipVisible = viewModelTipVisibleGetValue.get();
                    }
            }
            // 0x60: the commands are plain fields rather than observables, so they are re-read
            // only on a new view model or a full bind, and they need no registration.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dragClickCommand
                        viewModelDragClickCommand = viewModel.dragClickCommand;
                        // read viewModel.tipClickCommand
                        viewModelTipClickCommand = viewModel.tipClickCommand;
                        // read viewModel.tipBgClickCommand
                        viewModelTipBgClickCommand = viewModel.tipBgClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Views are written only after all reads. Each write is gated by the same mask as its
            // read block, so it always receives a value read in this pass.
            this.imgDrag.setVisibility(viewModelDragVisible);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgDrag, viewModelDragUrl, viewModelDragPlaceHolder);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model the three commands stay null and are passed to the adapter as
            // null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgDrag, viewModelDragClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelTipBgClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelTipClickCommand, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView2.setVisibility(viewModelTipVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView3, viewModelTipDrawableRes, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipDrawableRes
        flag 1 (0x2L): viewModel.dragPlaceHolder
        flag 2 (0x4L): viewModel.dragVisible
        flag 3 (0x8L): viewModel.dragUrl
        flag 4 (0x10L): viewModel.tipVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
