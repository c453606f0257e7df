/*
 * Copies values from a ServiceViewModel's observable fields onto four views and wires a click
 * command to the search text. Observable changes and a new view model set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, reads only the values whose bits are set,
 * re-registers listeners on the observables it read and applies each value to its view. Each of
 * the five observable slots (0-4) owns one bit; bit 5 marks a new view model and bit 6 a full
 * refresh.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

/**
 * Binds ServiceViewModel to the web service tab: search bar visibility, top image, search text and the
 * loading view.
 */
public class ServiceFragmentHomeBindingImpl extends ServiceFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5-8 are found by id. Slots 1-4 are the bound views without ids, and slot 0 becomes
        // flParent.
        sViewsWithIds.put(R.id.llytWeb, 5);
        sViewsWithIds.put(R.id.rlytWeb, 6);
        sViewsWithIds.put(R.id.web, 7);
        sViewsWithIds.put(R.id.flVideoview, 8);
    }
    /**
     * Views with bound expressions but no id, reachable only through these fields.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView4;

    public ServiceFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the layout once and collects nine views into the bindings array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears each view's tag once it has been mapped.
        this.flParent.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 6 alone makes every value be read
                // and applied, since every apply mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable other than viewModel, so the caller knows it wasn't used.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every apply mask, so a new view model, or null, rebinds all five values
            // and the search command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its observable's handler. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTopBgOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceHolderOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitleTopSearchOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopVisibleOb(androidx.databinding.ObservableInt ViewModelTopVisibleOb, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true asks for a rebind.
        // The other four handlers follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopBgOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTopBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderOb(androidx.databinding.ObservableInt ViewModelPlaceHolderOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTopSearchOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTopSearchOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this bind sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelTopVisibleOb = null;
        int viewModelTopVisibleObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopBgOb = null;
        java.lang.String viewModelTopBgObGet = null;
        androidx.databinding.ObservableInt viewModelPlaceHolderOb = null;
        int viewModelPlaceHolderObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTopSearchOb = null;
        java.lang.String viewModelTitleTopSearchObGet = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        int viewModelLoadingVisibleObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchCommand = null;
        com.eltevan.apps.module.service.viewmodel.ServiceViewModel viewModel = mViewModel;

        // 0x7f covers bits 0-6. With no bit set, nothing is read or applied.
        if ((dirtyFlags & 0x7fL) != 0) {

                // The search command is read on any dirty bit but applied only under 0x60, when
                // the view model changed or everything was invalidated.
                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }
            // 0x61: topVisibleOb changed, the view model changed, or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topVisibleOb
                        viewModelTopVisibleOb = viewModel.topVisibleOb;
                    }
                    // Moves slot 0's listener onto the current observable. A null observable just
                    // drops the registration.
                    updateRegistration(0, viewModelTopVisibleOb);

                    // With a null view model or observable the value stays 0, which is
                    // View.VISIBLE.
                    if (viewModelTopVisibleOb != null) {
                        // read viewModel.topVisibleOb.get()
                        viewModelTopVisibleObGet = viewModelTopVisibleOb.get();
                    }
            }
            // 0x66 combines bits 1 and 2, so a change to either the image URL or the placeholder
            // rereads both, because the image adapter takes them together.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topBgOb
                        viewModelTopBgOb = viewModel.topBgOb;
                    }
                    updateRegistration(1, viewModelTopBgOb);

                    if (viewModelTopBgOb != null) {
                        // read viewModel.topBgOb.get()
                        viewModelTopBgObGet = viewModelTopBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeHolderOb
                        viewModelPlaceHolderOb = viewModel.placeHolderOb;
                    }
                    updateRegistration(2, viewModelPlaceHolderOb);

                    if (viewModelPlaceHolderOb != null) {
                        // read viewModel.placeHolderOb.get()
                        viewModelPlaceHolderObGet = viewModelPlaceHolderOb.get();
                    }
            }
            // 0x68: search title, view model or full refresh.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTopSearchOb
                        viewModelTitleTopSearchOb = viewModel.titleTopSearchOb;
                    }
                    updateRegistration(3, viewModelTitleTopSearchOb);

                    if (viewModelTitleTopSearchOb != null) {
                        // read viewModel.titleTopSearchOb.get()
                        viewModelTitleTopSearchObGet = viewModelTitleTopSearchOb.get();
                    }
            }
            // 0x70: loading visibility, view model or full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibleOb
                        viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                    }
                    updateRegistration(4, viewModelLoadingVisibleOb);

                    if (viewModelLoadingVisibleOb != null) {
                        // read viewModel.loadingVisibleOb.get()
                        viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                    }
            }
        }
        // Each apply mask repeats its read mask, so a view is touched only when its value was just
        // read.
        if ((dirtyFlags & 0x61L) != 0) {

            // The int goes straight to setVisibility, so the observable has to hold a View
            // visibility constant.
            this.mboundView1.setVisibility(viewModelTopVisibleObGet);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // URL and placeholder go to the image adapter together. With no view model it receives
            // null and 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelTopBgObGet, viewModelPlaceHolderObGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleTopSearchObGet);
        }
        // Only a new view model or a full refresh rebinds the click command; observable changes
        // never do.
        if ((dirtyFlags & 0x60L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSearchCommand, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Same visibility rule as the top bar, applied to the loading view.
            this.mboundView4.setVisibility(viewModelLoadingVisibleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topVisibleOb
        flag 1 (0x2L): viewModel.topBgOb
        flag 2 (0x4L): viewModel.placeHolderOb
        flag 3 (0x8L): viewModel.titleTopSearchOb
        flag 4 (0x10L): viewModel.loadingVisibleOb
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
