/*
 * Binds one review row to a LiveReviewItemViewModel: a cover image and a click command on the root
 * RelativeLayout, plus three text views for the date, time and title. Setting the view model, or
 * any change to one of its observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the lock and refreshes only the views
 * whose bits are set. Each observable is re-registered there under a fixed local id, so its later
 * changes come back through onFieldChange.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.live.BR;

public class LiveItemTvReviewBindingImpl extends LiveItemTvReviewBinding  {

    /**
     * Both tables are null, so mapBindings fills the array only from the five bound views: index 0
     * is the root and 1 to 4 are the child views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveItemTvReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the view array that mapBindings returns, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveItemTvReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is a different count: the number of local observable slots, matching ids 0 to 4
        // used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on each mapped view once it has been found.
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgrammeCount.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // Sets only bit 6, but every mask in executeBindings includes 0x40, so the first pass
        // refreshes every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 6 alone already reaches every branch of
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change that has not yet been rebound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable was not applied to
        // this layout.
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveReviewItemViewModel LiveItemViewModel) {
        // The field is written before the lock; the bit set under the lock is what makes the next
        // executeBindings read it.
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // Bit 5 is in every refresh mask, so replacing the view model rereads all five
            // observables and the click command, and a null view model clears the text views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so 0 to 4 map to date, time, cover,
        // title and placeholder, matching bits 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelDateObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelCoverUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelDateObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelDateObservable, int fieldId) {
        // Only the whole-object notification marks the row dirty; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTimeObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelCoverUrlObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelCoverUrlObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelPlaceHolder(androidx.databinding.ObservableInt LiveItemViewModelPlaceHolder, int fieldId) {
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
        // The bits are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveItemViewModelDateObservableGet = null;
        com.eltevan.apps.module.live.viewmodel.LiveReviewItemViewModel liveItemViewModel = mLiveItemViewModel;
        java.lang.String liveItemViewModelTimeObservableGet = null;
        java.lang.String liveItemViewModelCoverUrlObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleObservable = null;
        androidx.databinding.ObservableInt liveItemViewModelPlaceHolder = null;
        // Stays 0 when the view model or its placeholder is null, and is then passed as the
        // placeholder to setImageUri.
        int liveItemViewModelPlaceHolderGet = 0;
        java.lang.String liveItemViewModelTitleObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelDateObservable = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTimeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelCoverUrlObservable = null;

        // 0x7f covers all seven bits, so an empty flag set skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is date 0x1, view model 0x20 and full refresh 0x40. For example, a date change
            // gives flags 0x1: 0x1 & 0x61 is nonzero, while 0x1 & 0x62, 0x74 and 0x68 are all
            // zero, so only the date text is rebound.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.dateObservable
                        liveItemViewModelDateObservable = liveItemViewModel.dateObservable;
                    }
                    // Called even when the observable is null, so a replaced or missing view model
                    // drops the listener from the previous date observable under id 0.
                    updateRegistration(0, liveItemViewModelDateObservable);


                    if (liveItemViewModelDateObservable != null) {
                        // read liveItemViewModel.dateObservable.get()
                        liveItemViewModelDateObservableGet = liveItemViewModelDateObservable.get();
                    }
            }
            // 0x62 is the time bit 0x2 with the view model and full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.timeObservable
                        liveItemViewModelTimeObservable = liveItemViewModel.timeObservable;
                    }
                    updateRegistration(1, liveItemViewModelTimeObservable);


                    if (liveItemViewModelTimeObservable != null) {
                        // read liveItemViewModel.timeObservable.get()
                        liveItemViewModelTimeObservableGet = liveItemViewModelTimeObservable.get();
                    }
            }
            // 0x74 joins cover 0x4 and placeholder 0x10, so a change to either one rereads both
            // and reloads the image with the pair.
            if ((dirtyFlags & 0x74L) != 0) {
                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.placeHolder
                        liveItemViewModelPlaceHolder = liveItemViewModel.placeHolder;
                        // read liveItemViewModel.coverUrlObservable
                        liveItemViewModelCoverUrlObservable = liveItemViewModel.coverUrlObservable;
                    }
                    updateRegistration(2, liveItemViewModelCoverUrlObservable);
                    updateRegistration(4, liveItemViewModelPlaceHolder);


                    if (liveItemViewModelCoverUrlObservable != null) {
                        // read liveItemViewModel.coverUrlObservable.get()
                        liveItemViewModelCoverUrlObservableGet = liveItemViewModelCoverUrlObservable.get();
                    }
                    if (liveItemViewModelPlaceHolder != null) {
                        // read liveItemViewModel.placeHolder.get()
                        liveItemViewModelPlaceHolderGet = liveItemViewModelPlaceHolder.get();
                    }
            }
            // 0x68 is the title bit 0x8 with the view model and full-refresh bits.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.titleObservable
                        liveItemViewModelTitleObservable = liveItemViewModel.titleObservable;
                    }
                    updateRegistration(3, liveItemViewModelTitleObservable);


                    if (liveItemViewModelTitleObservable != null) {
                        // read liveItemViewModel.titleObservable.get()
                        liveItemViewModelTitleObservableGet = liveItemViewModelTitleObservable.get();
                    }
            }
            // The click command has no observable, so only a new view model (0x20) or a full
            // refresh (0x40) rereads it.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.itemClickCommand
                        liveItemViewModelItemClickCommand = liveItemViewModel.itemClickCommand;
                    }
            }
        }
        // Passes a null URL and placeholder 0 when no view model is set.
        if ((dirtyFlags & 0x74L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgIcon, liveItemViewModelCoverUrlObservableGet, liveItemViewModelPlaceHolderGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Attaches the command to the whole row, so a tap anywhere in the RelativeLayout
            // reaches it; a null command is passed through when the view model is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The date value is shown in tvProgrammeCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgrammeCount, liveItemViewModelDateObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, liveItemViewModelTimeObservableGet);
        }
        // Title text is refreshed only when the title bit, a new view model or a full refresh is
        // present.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, liveItemViewModelTitleObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.dateObservable
        flag 1 (0x2L): liveItemViewModel.timeObservable
        flag 2 (0x4L): liveItemViewModel.coverUrlObservable
        flag 3 (0x8L): liveItemViewModel.titleObservable
        flag 4 (0x10L): liveItemViewModel.placeHolder
        flag 5 (0x20L): liveItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
