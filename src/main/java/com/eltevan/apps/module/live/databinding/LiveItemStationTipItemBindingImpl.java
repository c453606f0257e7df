/*
 * Binds one tip item, a LinearLayout with an image view, to a LiveStationTipItemViewModel. Two
 * observables are watched, imgPlaceHolder in slot 0 and imgCoverOb in slot 1. A change in either,
 * or a new view model, sets a dirty bit and requests a rebind. executeBindings reads only the
 * groups whose bits are set: it loads both image values into setImageUri and attaches
 * itemClickCommand to the image view. Dirty bits are read and written under this object's monitor.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class LiveItemStationTipItemBindingImpl extends LiveItemStationTipItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives both the image values and the click command; the root layout gets no
     * binding.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;

    public LiveItemStationTipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveItemStationTipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for imgPlaceHolder and 1 for imgCoverOb.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the "all" bit, and it lies in both the 0xf and 0xc masks, so every
                // binding reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xf and 0xc masks, so a new view model rebinds the image
            // and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 is the
                // placeholder int and 1 is the cover string.
                return onChangeLiveItemViewModelImgPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelImgCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelImgPlaceHolder(androidx.databinding.ObservableInt LiveItemViewModelImgPlaceHolder, int fieldId) {
        // Only BR._all counts as a change; other field ids return false without marking anything
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelImgCoverOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelImgCoverOb, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock keeps bits set during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt liveItemViewModelImgPlaceHolder = null;
        int liveItemViewModelImgPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelImgCoverOb = null;
        BindingCommand liveItemViewModelItemClickCommand = null;
        com.eltevan.apps.module.live.viewmodel.LiveStationTipItemViewModel liveItemViewModel = mLiveItemViewModel;
        java.lang.String liveItemViewModelImgCoverObGet = null;

        // For example, if only imgCoverOb changes, the bits are 0x2, which passes this 0xf test
        // but not 0xc, so only the image is rebound.
        if ((dirtyFlags & 0xfL) != 0) {



                if (liveItemViewModel != null) {
                    // read liveItemViewModel.imgPlaceHolder
                    liveItemViewModelImgPlaceHolder = liveItemViewModel.imgPlaceHolder;
                }
                // Re-points slot 0 at the current placeholder observable, or at null when there is
                // no view model.
                updateRegistration(0, liveItemViewModelImgPlaceHolder);


                if (liveItemViewModel != null) {
                    // read liveItemViewModel.imgCoverOb
                    liveItemViewModelImgCoverOb = liveItemViewModel.imgCoverOb;
                }
                updateRegistration(1, liveItemViewModelImgCoverOb);


                // Without a view model the placeholder stays 0 and the cover string stays null,
                // and those defaults still reach setImageUri.
                if (liveItemViewModelImgPlaceHolder != null) {
                    // read liveItemViewModel.imgPlaceHolder.get()
                    liveItemViewModelImgPlaceHolderGet = liveItemViewModelImgPlaceHolder.get();
                }

                if (liveItemViewModelImgCoverOb != null) {
                    // read liveItemViewModel.imgCoverOb.get()
                    liveItemViewModelImgCoverObGet = liveItemViewModelImgCoverOb.get();
                }

        }
        // 0xc is the view-model bit plus the all bit; itemClickCommand is read as a plain field
        // and has no slot of its own.
        if ((dirtyFlags & 0xcL) != 0) {



                if (liveItemViewModel != null) {
                    // read liveItemViewModel.itemClickCommand
                    liveItemViewModelItemClickCommand = liveItemViewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The cover string and the placeholder int always go together, so a change to either
            // one rebinds the image with the other's current value.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, liveItemViewModelImgCoverObGet, liveItemViewModelImgPlaceHolderGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is attached to the image view, not the root layout.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, liveItemViewModelItemClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.imgPlaceHolder
        flag 1 (0x2L): liveItemViewModel.imgCoverOb
        flag 2 (0x4L): liveItemViewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
