/*
 * Binds one header page's views to a LiveStationHeadItemViewModel: seven observable values feed an
 * image and five text views, and a command handles clicks on the root. Each observable owns one
 * bit in mDirtyFlags, set by onFieldChange when it reports a change. Setting the view model sets
 * 0x80 and invalidateAll sets 0x100, and both of those bits lie in every mask. executeBindings
 * snapshots and clears the bits, re-reads and re-registers only the observables whose masks match,
 * then pushes the values into the matching views. Cover and placeholder share one mask because a
 * single image call takes both.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.live.BR;

public class LiveItemStationHeadItemBindingImpl extends LiveItemStationHeadItemBinding  {

    /**
     * Null tables tell mapBindings that the layout has no included layouts and no extra id-only
     * views; all seven views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LiveItemStationHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array: 0 is the root LinearLayout, 1 the image, 2 tvTitle, 3
        // tvName, 4 tvTime, and 5 and 6 the text views kept as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveItemStationHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the number of observed slots, 0 to 6, one for each observable handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Views the base class does not expose are kept as private fields here; every mapped view
        // has its binding tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask from 0x180 up to 0x1ff, so the next pass reads and
                // sets all seven views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the lock makes bits set on another thread
            // visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the liveItemViewModel id is accepted. Other ids return false with nothing changed,
        // and a value of the wrong type fails the cast.
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationHeadItemViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // 0x80 lies in every mask, so a new view model causes every observable to be re-read
            // and its listener moved to the new model's field.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 cover, 1 channleTimeObs, 2
        // channleNextTimeObs, 3 placeholder, 4 channelNameObs, 5 channleNextTitleObs, 6
        // channleTitleObs. Each handler sets bit 1 << slot, so slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelChannelCoverObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelChannleTimeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelChannleNextTimeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelChannelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelChannelNameObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLiveItemViewModelChannleNextTitleObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLiveItemViewModelChannleTitleObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelChannelCoverObs(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelChannelCoverObs, int fieldId) {
        // Only BR._all counts; for any other field id nothing is marked and false is returned, so
        // no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelChannleTimeObs(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelChannleTimeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelChannleNextTimeObs(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelChannleNextTimeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelChannelCoverPlaceHolder(androidx.databinding.ObservableInt LiveItemViewModelChannelCoverPlaceHolder, int fieldId) {
        // The placeholder has its own bit 0x8 but shares the cover's mask 0x189, so a placeholder
        // change also re-reads the cover string.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelChannelNameObs(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelChannelNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelChannleNextTitleObs(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelChannleNextTitleObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelChannleTitleObs(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelChannleTitleObs, int fieldId) {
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
        // Snapshot and clear happen under the lock, so a change that arrives while views are being
        // set leaves fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelChannleNextTimeObs = null;
        com.eltevan.apps.module.live.viewmodel.LiveStationHeadItemViewModel liveItemViewModel = mLiveItemViewModel;
        java.lang.String liveItemViewModelChannelCoverObsGet = null;
        java.lang.String liveItemViewModelChannleNextTimeObsGet = null;
        java.lang.String liveItemViewModelChannelNameObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelChannelCoverObs = null;
        java.lang.String liveItemViewModelChannleTitleObsGet = null;
        androidx.databinding.ObservableInt liveItemViewModelChannelCoverPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelChannelNameObs = null;
        int liveItemViewModelChannelCoverPlaceHolderInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelChannleTitleObs = null;
        java.lang.String liveItemViewModelChannleTimeObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelChannleTimeObs = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelOpenBroadCastLive = null;
        java.lang.String liveItemViewModelChannleNextTitleObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelChannleNextTitleObs = null;

        // 0x1ff is all nine bits; each inner block tests its own field bits plus 0x180 (view model
        // and invalidate).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x189 = 0x100 + 0x80 + 0x8 + 0x1. Example: only channelCoverObs fires, so flags =
            // 0x1. 0x189 & 0x1 is non-zero, so cover and placeholder are both read, while 0x182 &
            // 0x1 is zero and the time text is left alone.
            if ((dirtyFlags & 0x189L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.channelCoverObs
                        liveItemViewModelChannelCoverObs = liveItemViewModel.channelCoverObs;
                        // read LiveItemViewModel.channelCoverPlaceHolder
                        liveItemViewModelChannelCoverPlaceHolder = liveItemViewModel.channelCoverPlaceHolder;
                    }
                    // Both slots are re-registered so their listeners follow the current view
                    // model; when it is null they are given null.
                    updateRegistration(0, liveItemViewModelChannelCoverObs);
                    updateRegistration(3, liveItemViewModelChannelCoverPlaceHolder);


                    if (liveItemViewModelChannelCoverObs != null) {
                        // read LiveItemViewModel.channelCoverObs.get()
                        liveItemViewModelChannelCoverObsGet = liveItemViewModelChannelCoverObs.get();
                    }
                    // A missing placeholder leaves 0, which is passed to setImageUri as it is.
                    if (liveItemViewModelChannelCoverPlaceHolder != null) {
                        // read LiveItemViewModel.channelCoverPlaceHolder.get()
                        liveItemViewModelChannelCoverPlaceHolderInt0 = liveItemViewModelChannelCoverPlaceHolder.get();
                    }
            }
            // 0x182 adds bit 0x2 for channleTimeObs; the string stays null if either the view
            // model or the field is null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.channleTimeObs
                        liveItemViewModelChannleTimeObs = liveItemViewModel.channleTimeObs;
                    }
                    updateRegistration(1, liveItemViewModelChannleTimeObs);


                    if (liveItemViewModelChannleTimeObs != null) {
                        // read LiveItemViewModel.channleTimeObs.get()
                        liveItemViewModelChannleTimeObsGet = liveItemViewModelChannleTimeObs.get();
                    }
            }
            // 0x184 covers channleNextTimeObs, whose value goes to mboundView6.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.channleNextTimeObs
                        liveItemViewModelChannleNextTimeObs = liveItemViewModel.channleNextTimeObs;
                    }
                    updateRegistration(2, liveItemViewModelChannleNextTimeObs);


                    if (liveItemViewModelChannleNextTimeObs != null) {
                        // read LiveItemViewModel.channleNextTimeObs.get()
                        liveItemViewModelChannleNextTimeObsGet = liveItemViewModelChannleNextTimeObs.get();
                    }
            }
            // 0x190 covers channelNameObs, whose value goes to tvTitle.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.channelNameObs
                        liveItemViewModelChannelNameObs = liveItemViewModel.channelNameObs;
                    }
                    updateRegistration(4, liveItemViewModelChannelNameObs);


                    if (liveItemViewModelChannelNameObs != null) {
                        // read LiveItemViewModel.channelNameObs.get()
                        liveItemViewModelChannelNameObsGet = liveItemViewModelChannelNameObs.get();
                    }
            }
            // 0x1a0 covers channleNextTitleObs, whose value goes to mboundView5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.channleNextTitleObs
                        liveItemViewModelChannleNextTitleObs = liveItemViewModel.channleNextTitleObs;
                    }
                    updateRegistration(5, liveItemViewModelChannleNextTitleObs);


                    if (liveItemViewModelChannleNextTitleObs != null) {
                        // read LiveItemViewModel.channleNextTitleObs.get()
                        liveItemViewModelChannleNextTitleObsGet = liveItemViewModelChannleNextTitleObs.get();
                    }
            }
            // 0x1c0 covers channleTitleObs, whose value goes to tvName.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.channleTitleObs
                        liveItemViewModelChannleTitleObs = liveItemViewModel.channleTitleObs;
                    }
                    updateRegistration(6, liveItemViewModelChannleTitleObs);


                    if (liveItemViewModelChannleTitleObs != null) {
                        // read LiveItemViewModel.channleTitleObs.get()
                        liveItemViewModelChannleTitleObsGet = liveItemViewModelChannleTitleObs.get();
                    }
            }
            // openBroadCastLive has no bit and no registration, so it is read only when the view
            // model is set or everything is invalidated; replacing the command inside the same
            // model does not reach the view.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (liveItemViewModel != null) {
                        // read LiveItemViewModel.openBroadCastLive
                        liveItemViewModelOpenBroadCastLive = liveItemViewModel.openBroadCastLive;
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A click on the root layout runs openBroadCastLive; the two false arguments are
            // passed as they stand.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelOpenBroadCastLive, false, false);
        }
        if ((dirtyFlags & 0x189L) != 0) {
            // The cover string and the placeholder int go in one call, which is why both fields
            // share mask 0x189.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, liveItemViewModelChannelCoverObsGet, liveItemViewModelChannelCoverPlaceHolderInt0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // A null string from a missing view model or field is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, liveItemViewModelChannleNextTitleObsGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, liveItemViewModelChannleNextTimeObsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // tvName shows channleTitleObs, and tvTitle further down shows channelNameObs, as the
            // bindings are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, liveItemViewModelChannleTitleObsGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, liveItemViewModelChannleTimeObsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, liveItemViewModelChannelNameObsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.channelCoverObs
        flag 1 (0x2L): liveItemViewModel.channleTimeObs
        flag 2 (0x4L): liveItemViewModel.channleNextTimeObs
        flag 3 (0x8L): liveItemViewModel.channelCoverPlaceHolder
        flag 4 (0x10L): liveItemViewModel.channelNameObs
        flag 5 (0x20L): liveItemViewModel.channleNextTitleObs
        flag 6 (0x40L): liveItemViewModel.channleTitleObs
        flag 7 (0x80L): liveItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
