/*
 * Binds one vertical recommendation item to a LiveStationRecVerticalItemViewModel: a cover image,
 * a title, a description, an announcer line and a click command on the root layout. Five
 * observables are watched in slots 0 to 4. Each one sets its own dirty bit, and bits 0x20 and 0x40
 * stand for a new view model and for everything. executeBindings takes a snapshot of the bits and
 * then runs only the groups whose masks match. Each group re-reads its observables, re-registers
 * them and gets their values, and a second pass pushes those values into the views. Reading this
 * way means one changed field touches only its own view.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class LiveItemStationVerticalrcItemBindingImpl extends LiveItemStationVerticalrcItemBinding  {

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
     * The image view gets the cover string and the placeholder from the imgCover pair.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    /**
     * This text view has no public field and shows announcerOb.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public LiveItemStationVerticalrcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views in tag order: 0 is the root, 1 the image, 2 tvName, 3 tvTip and 4 the
        // announcer text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveItemStationVerticalrcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 announcerOb, 1 descOb, 2 imgCoverPlaceHolder, 3 titleOb and 4
        // imgCoverOb.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The super constructor only stores tvName and tvTip, so their tags are cleared here with
        // the others.
        this.tvName.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every group mask used in executeBindings (0x61, 0x62, 0x74,
                // 0x68, 0x60), so every view is rebound.
                mDirtyFlags = 0x40L;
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
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalItemViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // 0x20 is also in every group mask, so a new view model re-reads all five observables
            // and the click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelAnnouncerOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelDescOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelImgCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelImgCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelAnnouncerOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelAnnouncerOb, int fieldId) {
        // Only BR._all marks the field dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelDescOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelDescOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelImgCoverPlaceHolder(androidx.databinding.ObservableInt LiveItemViewModelImgCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelImgCoverOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelImgCoverOb, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock keeps bits set during this pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelAnnouncerOb = null;
        int liveItemViewModelImgCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelDescOb = null;
        java.lang.String liveItemViewModelTitleObGet = null;
        java.lang.String liveItemViewModelImgCoverObGet = null;
        com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalItemViewModel liveItemViewModel = mLiveItemViewModel;
        java.lang.String liveItemViewModelAnnouncerObGet = null;
        androidx.databinding.ObservableInt liveItemViewModelImgCoverPlaceHolder = null;
        BindingCommand liveItemViewModelItemClickCommand = null;
        java.lang.String liveItemViewModelDescObGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelImgCoverOb = null;

        // 0x7f is the union of all seven bits, so this outer test passes for any pending change.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the announcer bit 0x1 plus 0x20 and 0x40. For example, if only announcerOb
            // changes, the bits are 0x1, so this group runs and the title, description and image
            // groups are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.announcerOb
                        liveItemViewModelAnnouncerOb = liveItemViewModel.announcerOb;
                    }
                    updateRegistration(0, liveItemViewModelAnnouncerOb);


                    if (liveItemViewModelAnnouncerOb != null) {
                        // read liveItemViewModel.announcerOb.get()
                        liveItemViewModelAnnouncerObGet = liveItemViewModelAnnouncerOb.get();
                    }
            }
            // 0x62 is the description bit 0x2 plus the view-model and all bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.descOb
                        liveItemViewModelDescOb = liveItemViewModel.descOb;
                    }
                    updateRegistration(1, liveItemViewModelDescOb);


                    if (liveItemViewModelDescOb != null) {
                        // read liveItemViewModel.descOb.get()
                        liveItemViewModelDescObGet = liveItemViewModelDescOb.get();
                    }
            }
            // 0x74 is the placeholder bit 0x4, the cover bit 0x10 and 0x60. Both values are
            // re-read together because setImageUri takes both.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.imgCoverPlaceHolder
                        liveItemViewModelImgCoverPlaceHolder = liveItemViewModel.imgCoverPlaceHolder;
                        // read liveItemViewModel.imgCoverOb
                        liveItemViewModelImgCoverOb = liveItemViewModel.imgCoverOb;
                    }
                    // Both image observables are re-registered, whichever one changed, or set to
                    // null when there is no view model.
                    updateRegistration(2, liveItemViewModelImgCoverPlaceHolder);
                    updateRegistration(4, liveItemViewModelImgCoverOb);


                    if (liveItemViewModelImgCoverPlaceHolder != null) {
                        // read liveItemViewModel.imgCoverPlaceHolder.get()
                        liveItemViewModelImgCoverPlaceHolderGet = liveItemViewModelImgCoverPlaceHolder.get();
                    }

                    if (liveItemViewModelImgCoverOb != null) {
                        // read liveItemViewModel.imgCoverOb.get()
                        liveItemViewModelImgCoverObGet = liveItemViewModelImgCoverOb.get();
                    }
            }
            // 0x68 is the title bit 0x8 plus the view-model and all bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.titleOb
                        liveItemViewModelTitleOb = liveItemViewModel.titleOb;
                    }
                    updateRegistration(3, liveItemViewModelTitleOb);


                    if (liveItemViewModelTitleOb != null) {
                        // read liveItemViewModel.titleOb.get()
                        liveItemViewModelTitleObGet = liveItemViewModelTitleOb.get();
                    }
            }
            // The click command has no observable slot, so only a new view model or a full
            // invalidation re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.itemClickCommand
                        liveItemViewModelItemClickCommand = liveItemViewModel.itemClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Here the command is attached to the root layout, not to the image.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Without a view model the cover string is null and the placeholder is 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, liveItemViewModelImgCoverObGet, liveItemViewModelImgCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A missing view model or announcer value passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveItemViewModelAnnouncerObGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // tvName shows titleOb and is updated only under the 0x68 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, liveItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvTip shows descOb and is updated only under the 0x62 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, liveItemViewModelDescObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.announcerOb
        flag 1 (0x2L): liveItemViewModel.descOb
        flag 2 (0x4L): liveItemViewModel.imgCoverPlaceHolder
        flag 3 (0x8L): liveItemViewModel.titleOb
        flag 4 (0x10L): liveItemViewModel.imgCoverOb
        flag 5 (0x20L): liveItemViewModel
        flag 6 (0x40L): all
    flag mapping end*/
}
