/*
 * Binds one programme row to a LiveStationProgItemViewModel: song, singer, duration, creation time
 * and play count texts, the visibility of a text view and of a video icon, and two click commands,
 * one on the whole row and one on the video icon. Setting the view model, or a change in any of
 * its seven observables, raises a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * the bits, re-reads the matching fields, re-registers listeners and writes the views. Slots 0 to
 * 6 given to updateRegistration must match the cases in onFieldChange and bits 0x1 to 0x40, while
 * bits 0x80 and 0x100 sit in every mask.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.live.BR;

public class LiveItemStationProgremmeBindingImpl extends LiveItemStationProgremmeBinding  {

    /**
     * With both tables null, mapBindings collects only the eight tagged views, indices 0 to 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
     * Bound only for visibility, from playingVisible; it has no text binding.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Song name text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Video icon: its visibility follows videPlayVisible and a tap runs videoClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Singer name text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Duration text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Creation time text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Play count text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public LiveItemStationProgremmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per tagged view; each index matches the number in a mboundView field
        // name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveItemStationProgremmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, one for each observable the row reads; no views are passed to the
        // superclass.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings fills all eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask, for example 0x100 & 0x181 is non-zero, so this one bit
                // refreshes every bound value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes the flags and zeroes
            // them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only liveItemViewModel belongs to this layout; any other id returns false and changes
        // nothing.
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationProgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationProgItemViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // Every mask includes 0x80, so a new view model, or null, rewrites every view and
            // moves all seven listener registrations.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that the bindable view model property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration and decides the cast: slots 4 and 6
        // are ObservableInt visibility values, the rest are string fields. Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelCreateTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelDurationObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelPlayCountObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelSingerNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelPlayingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeLiveItemViewModelSongNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLiveItemViewModelVidePlayVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelCreateTimeObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelCreateTimeObservable, int fieldId) {
        // Only a whole-value notification, BR._all, marks bit 0x1; notifications with other field
        // ids are ignored, and the same rule holds for the six handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelDurationObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelDurationObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelPlayCountObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelPlayCountObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelSingerNameObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelSingerNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelPlayingVisible(androidx.databinding.ObservableInt LiveItemViewModelPlayingVisible, int fieldId) {
        // Bit 0x10 later rewrites only the visibility of mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelSongNameObservable(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelSongNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelVidePlayVisible(androidx.databinding.ObservableInt LiveItemViewModelVidePlayVisible, int fieldId) {
        // Bit 0x40 rewrites only the video icon's visibility; its click command is left as it was.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock makes a change that arrives mid-pass raise
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelCreateTimeObservable = null;
        // Int results default to 0, which equals View.VISIBLE, so with a null view model or a null
        // observable both visibility-bound views are shown; string results default to null.
        int liveItemViewModelVidePlayVisibleGet = 0;
        java.lang.String liveItemViewModelPlayCountObservableGet = null;
        java.lang.String liveItemViewModelCreateTimeObservableGet = null;
        java.lang.String liveItemViewModelDurationObservableGet = null;
        int liveItemViewModelPlayingVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelDurationObservable = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelVideoClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelPlayCountObservable = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelSingerNameObservable = null;
        com.eltevan.apps.module.live.viewmodel.LiveStationProgItemViewModel liveItemViewModel = mLiveItemViewModel;
        androidx.databinding.ObservableInt liveItemViewModelVidePlayVisible = null;
        java.lang.String liveItemViewModelSingerNameObservableGet = null;
        java.lang.String liveItemViewModelSongNameObservableGet = null;
        androidx.databinding.ObservableInt liveItemViewModelPlayingVisible = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelSongNameObservable = null;

        // 0x1ff covers all nine bits; each block below reads only when its own mask matches.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the createTime bit 0x1 plus the view model bit 0x80 and the full-refresh
            // bit 0x100.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.createTimeObservable
                        liveItemViewModelCreateTimeObservable = liveItemViewModel.createTimeObservable;
                    }
                    // Called even with null so that a listener on a previous view model's
                    // observable is dropped.
                    updateRegistration(0, liveItemViewModelCreateTimeObservable);


                    if (liveItemViewModelCreateTimeObservable != null) {
                        // read liveItemViewModel.createTimeObservable.get()
                        liveItemViewModelCreateTimeObservableGet = liveItemViewModelCreateTimeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.durationObservable
                        liveItemViewModelDurationObservable = liveItemViewModel.durationObservable;
                    }
                    updateRegistration(1, liveItemViewModelDurationObservable);


                    if (liveItemViewModelDurationObservable != null) {
                        // read liveItemViewModel.durationObservable.get()
                        liveItemViewModelDurationObservableGet = liveItemViewModelDurationObservable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.playCountObservable
                        liveItemViewModelPlayCountObservable = liveItemViewModel.playCountObservable;
                    }
                    updateRegistration(2, liveItemViewModelPlayCountObservable);


                    if (liveItemViewModelPlayCountObservable != null) {
                        // read liveItemViewModel.playCountObservable.get()
                        liveItemViewModelPlayCountObservableGet = liveItemViewModelPlayCountObservable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.singerNameObservable
                        liveItemViewModelSingerNameObservable = liveItemViewModel.singerNameObservable;
                    }
                    updateRegistration(3, liveItemViewModelSingerNameObservable);


                    if (liveItemViewModelSingerNameObservable != null) {
                        // read liveItemViewModel.singerNameObservable.get()
                        liveItemViewModelSingerNameObservableGet = liveItemViewModelSingerNameObservable.get();
                    }
            }
            // Example: setting playingVisible to View.GONE raises 0x10; 0x10 & 0x190 is non-zero,
            // so this block reads the value and the later 0x190 block hides mboundView1, while
            // every text block is skipped.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.playingVisible
                        liveItemViewModelPlayingVisible = liveItemViewModel.playingVisible;
                    }
                    updateRegistration(4, liveItemViewModelPlayingVisible);


                    if (liveItemViewModelPlayingVisible != null) {
                        // read liveItemViewModel.playingVisible.get()
                        liveItemViewModelPlayingVisibleGet = liveItemViewModelPlayingVisible.get();
                    }
            }
            // Both commands are plain fields with no listener, so they are re-read only on a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.videoClickCommand
                        liveItemViewModelVideoClickCommand = liveItemViewModel.videoClickCommand;
                        // read liveItemViewModel.itemClickCommand
                        liveItemViewModelItemClickCommand = liveItemViewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.songNameObservable
                        liveItemViewModelSongNameObservable = liveItemViewModel.songNameObservable;
                    }
                    updateRegistration(5, liveItemViewModelSongNameObservable);


                    if (liveItemViewModelSongNameObservable != null) {
                        // read liveItemViewModel.songNameObservable.get()
                        liveItemViewModelSongNameObservableGet = liveItemViewModelSongNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.videPlayVisible
                        liveItemViewModelVidePlayVisible = liveItemViewModel.videPlayVisible;
                    }
                    updateRegistration(6, liveItemViewModelVidePlayVisible);


                    if (liveItemViewModelVidePlayVisible != null) {
                        // read liveItemViewModel.videPlayVisible.get()
                        liveItemViewModelVidePlayVisibleGet = liveItemViewModelVidePlayVisible.get();
                    }
            }
        }
        // The row gets itemClickCommand and the video icon gets videoClickCommand; both are
        // rebound together because they share mask 0x180.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelItemClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, liveItemViewModelVideoClickCommand, false, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The int goes straight to setVisibility, so the observable should hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.mboundView1.setVisibility(liveItemViewModelPlayingVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveItemViewModelSongNameObservableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The video icon's visibility comes from videPlayVisible under mask 0x1c0, apart from
            // its click command under 0x180.
            this.mboundView3.setVisibility(liveItemViewModelVidePlayVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveItemViewModelSingerNameObservableGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, liveItemViewModelDurationObservableGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Values are written as read, so a null observable or null value sets null text on the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, liveItemViewModelCreateTimeObservableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, liveItemViewModelPlayCountObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.createTimeObservable
        flag 1 (0x2L): liveItemViewModel.durationObservable
        flag 2 (0x4L): liveItemViewModel.playCountObservable
        flag 3 (0x8L): liveItemViewModel.singerNameObservable
        flag 4 (0x10L): liveItemViewModel.playingVisible
        flag 5 (0x20L): liveItemViewModel.songNameObservable
        flag 6 (0x40L): liveItemViewModel.videPlayVisible
        flag 7 (0x80L): liveItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
