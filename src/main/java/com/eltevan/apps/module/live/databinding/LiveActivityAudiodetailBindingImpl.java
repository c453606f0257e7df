/*
 * Copies values from a LiveAudioDetailViewModel into the audio detail views and routes clicks to
 * the model's commands. Work runs in three stages: setViewModel, or a change in one of ten watched
 * observable fields, sets bits in mDirtyFlags; requestRebind schedules a pass; executeBindings
 * takes and clears the bits, reads only the values whose bits are set and writes them to the
 * matching views. Each observable is registered under a slot from 0 to 9 that equals its bit
 * position, and onFieldChange sends a slot back to the method that sets that bit. Apart from its
 * initializer, mDirtyFlags is only read or written while holding this binding's lock.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveAudioDetailViewModel;

public class LiveActivityAudiodetailBindingImpl extends LiveActivityAudiodetailBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression are found by id; rlytTop is placed in slot 16
        // of the bindings array, which the constructor hands to the base class.
        sViewsWithIds.put(R.id.rlytTop, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN is the view in slot N of the bindings array; they stay private because only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public LiveActivityAudiodetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 17 slots, indices 0 to 16,
        // holding each tagged view plus rlytTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LiveActivityAudiodetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, that executeBindings uses with
        // updateRegistration; slots 1, 2, 15, 16 and 9 of the array become imgBack, imgFavorite,
        // imgList, rlytTop and seekBar.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.SeekBar) bindings[9]
            );
        // Clears the layout tag by which mapBindings located each view, so after construction the
        // tags no longer hold those markers.
        this.imgBack.setTag(null);
        this.imgFavorite.setTag(null);
        this.imgList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.seekBar.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Requests the first full pass, since no view has been filled yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every mask tested in executeBindings, so setting it alone
                // refreshes every view; the assignment also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here; any other id changes nothing and returns false so the
        // caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((LiveAudioDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveAudioDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask as well, so a new model, null included, rebinds every
            // view and moves all ten observable registrations over to the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Reports the property change to listeners of this binding before asking for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings and the bit
        // position it sets, so slot 5 (playBg) sets 0x20; an unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentProgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentSingerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentSongName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPlayBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentBgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSeekBarClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTimerBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProgName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentProgName, int fieldId) {
        // Only BR._all, the id these observables report when set, marks the bit; returning true
        // tells the base class a rebind is needed, and any other fieldId is ignored. The methods
        // below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProgress(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSingerName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentSingerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSongName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentSongName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * playBg holds an Integer; its bit 0x20 drives only the image of mboundView13.
     */
    private boolean onChangeViewModelPlayBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPlayBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentBgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * seekBarClickable is an ObservableBoolean rather than an ObservableField, but reports changes
     * the same way and sets bit 0x80.
     */
    private boolean onChangeViewModelSeekBarClickable(androidx.databinding.ObservableBoolean ViewModelSeekBarClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimerBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so when the model or one of its fields is null
        // the views receive these defaults.
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentProgName = null;
        java.lang.String viewModelCurrentProgNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentProgress = null;
        java.lang.String viewModelCurrentProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentIntro = null;
        java.lang.String viewModelCurrentIntroGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelPlayCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelListCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelNextCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTimerClickCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLastCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentSingerName = null;
        java.lang.String viewModelCurrentSingerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentSongName = null;
        java.lang.String viewModelCurrentSongNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPlayBg = null;
        int viewModelPlayBgGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentBgUrl = null;
        java.lang.String viewModelCurrentBgUrlGet = null;
        androidx.databinding.ObservableBoolean viewModelSeekBarClickable = null;
        boolean viewModelSeekBarClickableGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTimerBg = null;
        int viewModelTimerBgGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentDuration = null;
        java.lang.String viewModelCurrentDurationGet = null;

        // Reads the field once so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        LiveAudioDetailViewModel viewModel = mViewModel;

        // 0xfff covers the twelve bits in use; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Each mask is one field's own bit plus 0x400 and 0x800, so the field is re-read
                // when it changed, when the model was replaced or when all was invalidated; for
                // example dirty bits 0x10 (currentSongName) pass only the 0xc10 test, and only
                // mboundView6 is rewritten.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentProgName
                            viewModelCurrentProgName = viewModel.currentProgName;
                        }
                        // Registers a listener on the current observable in slot 0, or drops the
                        // old one when the model or field is null, so a later set on it returns
                        // through onFieldChange.
                        updateRegistration(0, viewModelCurrentProgName);

                        if (viewModelCurrentProgName != null) {
                            // read viewModel.currentProgName.get()
                            viewModelCurrentProgNameGet = viewModelCurrentProgName.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentProgress
                            viewModelCurrentProgress = viewModel.currentProgress;
                        }
                        updateRegistration(1, viewModelCurrentProgress);

                        if (viewModelCurrentProgress != null) {
                            // read viewModel.currentProgress.get()
                            viewModelCurrentProgressGet = viewModelCurrentProgress.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentIntro
                            viewModelCurrentIntro = viewModel.currentIntro;
                        }
                        updateRegistration(2, viewModelCurrentIntro);

                        if (viewModelCurrentIntro != null) {
                            // read viewModel.currentIntro.get()
                            viewModelCurrentIntroGet = viewModelCurrentIntro.get();
                        }
                }
            // The seven commands are plain fields, not observables, so they are re-read only when
            // the model is replaced or all is invalidated; a null model leaves every command null.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playCommand
                    viewModelPlayCommand = viewModel.playCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.listCommand
                    viewModelListCommand = viewModel.listCommand;
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                    // read viewModel.timerClickCommand
                    viewModelTimerClickCommand = viewModel.timerClickCommand;
                    // read viewModel.lastCommand
                    viewModelLastCommand = viewModel.lastCommand;
                }
            }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentSingerName
                            viewModelCurrentSingerName = viewModel.currentSingerName;
                        }
                        updateRegistration(3, viewModelCurrentSingerName);

                        if (viewModelCurrentSingerName != null) {
                            // read viewModel.currentSingerName.get()
                            viewModelCurrentSingerNameGet = viewModelCurrentSingerName.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentSongName
                            viewModelCurrentSongName = viewModel.currentSongName;
                        }
                        updateRegistration(4, viewModelCurrentSongName);

                        if (viewModelCurrentSongName != null) {
                            // read viewModel.currentSongName.get()
                            viewModelCurrentSongNameGet = viewModelCurrentSongName.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.playBg
                            viewModelPlayBg = viewModel.playBg;
                        }
                        // safeUnbox turns a null playBg, or a null value inside it, into 0 before
                        // the int reaches the image adapter.
                        updateRegistration(5, viewModelPlayBg);

                        // read viewModel.playBg.get(), unboxing a null value to 0
                        viewModelPlayBgGetValue = ViewDataBinding.safeUnbox(viewModelPlayBg != null ? viewModelPlayBg.get() : null);
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentBgUrl
                            viewModelCurrentBgUrl = viewModel.currentBgUrl;
                        }
                        updateRegistration(6, viewModelCurrentBgUrl);

                        if (viewModelCurrentBgUrl != null) {
                            // read viewModel.currentBgUrl.get()
                            viewModelCurrentBgUrlGet = viewModelCurrentBgUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.seekBarClickable
                            viewModelSeekBarClickable = viewModel.seekBarClickable;
                        }
                        updateRegistration(7, viewModelSeekBarClickable);

                        if (viewModelSeekBarClickable != null) {
                            // read viewModel.seekBarClickable.get()
                            viewModelSeekBarClickableGet = viewModelSeekBarClickable.get();
                        }
                }
                // timerBg's mask 0xd00 is its bit 0x100 plus 0xc00; the same rule gives 0xe00 for
                // currentDuration in the next block.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timerBg
                            viewModelTimerBg = viewModel.timerBg;
                        }
                        updateRegistration(8, viewModelTimerBg);

                        // read viewModel.timerBg.get(), unboxing a null value to 0
                        viewModelTimerBgGetValue = ViewDataBinding.safeUnbox(viewModelTimerBg != null ? viewModelTimerBg.get() : null);
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentDuration
                            viewModelCurrentDuration = viewModel.currentDuration;
                        }
                        updateRegistration(9, viewModelCurrentDuration);

                        if (viewModelCurrentDuration != null) {
                            // read viewModel.currentDuration.get()
                            viewModelCurrentDurationGet = viewModelCurrentDuration.get();
                        }
                }
        }
        // Each clickable view gets its command: imgFavorite receives shareCommand, and
        // mboundView11 to mboundView14 receive timerClickCommand, lastCommand, playCommand and
        // nextCommand.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgFavorite, viewModelShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgList, viewModelListCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelTimerClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelLastCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelPlayCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelNextCommand, false, false);
        }
        // Each view is written only when its field's mask matched, using the value read above;
        // when the field is null the text set is null.
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrentDurationGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // mboundView11 shows the image from timerBg's Integer, 0 when that is null, and is
            // also the view wired to timerClickCommand.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView11, viewModelTimerBgGetValue, 0);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView13, viewModelPlayBgGetValue, 0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentProgNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentSingerNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The NiceImageView in slot 5 is loaded from the currentBgUrl string, which is null
            // when the model or field is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, viewModelCurrentBgUrlGet, 0);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentSongNameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCurrentIntroGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCurrentProgressGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // seekBarClickable stays false when the model or field is null, so in that case the
            // seek bar is made non-clickable.
            this.seekBar.setClickable(viewModelSeekBarClickableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentProgName
        flag 1 (0x2L): viewModel.currentProgress
        flag 2 (0x4L): viewModel.currentIntro
        flag 3 (0x8L): viewModel.currentSingerName
        flag 4 (0x10L): viewModel.currentSongName
        flag 5 (0x20L): viewModel.playBg
        flag 6 (0x40L): viewModel.currentBgUrl
        flag 7 (0x80L): viewModel.seekBarClickable
        flag 8 (0x100L): viewModel.timerBg
        flag 9 (0x200L): viewModel.currentDuration
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
