/*
 * Keeps the views of this layout in step with a MyBrowseHistoryViewModel: the RecyclerView's
 * visibility, the second LinearLayout's visibility, the RecyclerView adapter and the back click.
 * setViewModel, invalidateAll and the observable callbacks routed through onFieldChange record
 * changes as bits in mDirtyFlags. Each executeBindings pass takes and clears those bits under the
 * lock, then re-reads and re-applies only the parts whose masks are hit. Registration slots 0, 1
 * and 2 track emptyVisisble, contentVisisble and items, so replacing one of those objects moves
 * the subscription to the new one.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;

public class MineActivityMybrowsehistoryBindingImpl extends MineActivityMybrowsehistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlytTop has an id but no binding expression, so it gets slot 4, after the
        // expression-bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.rlytTop, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public MineActivityMybrowsehistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: slots 0 to 3 for the bound views plus slot 4 for
        // rlytTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityMybrowsehistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots, matching the three local field ids that onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views frees each view's tag for
        // other use.
        this.mboundView0.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root so later lookups from the view can find this binding.
        setRootTag(root);
        // The field starts at all ones, but invalidateAll overwrites it with 0x10 alone. That bit
        // still schedules a first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18), so this
                // single bit redoes every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.mine.viewmodel.MyBrowseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MyBrowseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in every mask (0x19, 0x1a, 0x1c, 0x18), so a new view model re-reads all
            // its fields and re-registers on its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true reports that
        // a bit was set and a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableInt sends on set, marks bit 0x1.
        // Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        // Same rule for contentVisisble: a set() marks 0x2, which only the 0x1a mask contains
        // besides the model and invalidate bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemView> ViewModelItems, int fieldId) {
        // Bit 0x4 is in mask 0x1c. Besides re-registering the list, it re-reads backCommand and
        // itemBinding and resets the RecyclerView adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that lands during this
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        int viewModelEmptyVisisbleGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;
        int viewModelContentVisisbleGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemView> viewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemView> viewModelItemBinding = null;
        com.eltevan.apps.module.mine.viewmodel.MyBrowseHistoryViewModel viewModel = mViewModel;

        // 0x19 covers emptyVisisble (0x1), the view model (0x8) and a full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisisble
                    viewModelEmptyVisisble = viewModel.emptyVisisble;
                }
                // Runs even when the value is null, so an observable that was replaced or dropped
                // stops being listened to. With a null view model the visibility stays 0, which is
                // View.VISIBLE.
                updateRegistration(0, viewModelEmptyVisisble);

                if (viewModelEmptyVisisble != null) {
                    // read viewModel.emptyVisisble.get()
                    viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                }
        }
        // 0x1a covers contentVisisble (0x2), the view model and invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisisble
                    viewModelContentVisisble = viewModel.contentVisisble;
                }
                updateRegistration(1, viewModelContentVisisble);

                if (viewModelContentVisisble != null) {
                    // read viewModel.contentVisisble.get()
                    viewModelContentVisisbleGet = viewModelContentVisisble.get();
                }
        }
        // 0x1c covers items (0x4), the view model and invalidate. The list is registered here, and
        // its contents go to the adapter below.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);

        }
        // backCommand and itemBinding are plain fields with no registration, so changing them
        // later has no effect until the view model, items or an invalidate triggers this block.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 lies inside 0x1c, so viewModelBackCommand has already been read whenever
            // this runs. With no view model, null is handed to the adapter.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int is passed to setVisibility unchanged, so contentVisisble must hold a View
            // visibility constant.
            this.mboundView2.setVisibility(viewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, emptyVisisble set to View.GONE sets only bit 0x1. This block and the
            // one at mask 0x19 run, and the other views are left alone.
            this.mboundView3.setVisibility(viewModelEmptyVisisbleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The four nulls pass no adapter, item ids, view holder factory or diff config,
            // leaving those to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.contentVisisble
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
