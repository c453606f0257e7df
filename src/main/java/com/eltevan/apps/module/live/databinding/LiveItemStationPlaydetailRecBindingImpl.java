/*
 * Binds one recommendation list item to a LiveStationPlayRecItemViewModel: three text views, a
 * cover image, and one click command shared by the root, the image and a relative layout. Setting
 * the view model, or a change in any of its five observables, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, re-reads only the view model
 * fields whose masks match, re-registers listeners on the observables it read, and writes the
 * values into the views. onFieldChange maps the slot ids given to updateRegistration back to bits
 * 0x1 to 0x10, so slots 0 to 4 must match in both places. Every mask also holds bits 0x20 and
 * 0x40, so a new view model or invalidateAll refreshes every view.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.live.BR;

public class LiveItemStationPlaydetailRecBindingImpl extends LiveItemStationPlaydetailRecBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra views to find by
     * id; it collects only the six tagged views.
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
     * The cover image; it receives both the image binding and the shared item click command.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Shows the announcer text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public LiveItemStationPlaydetailRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of six slots, one per tagged
        // view, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveItemStationPlaydetailRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding may register, one per view model
        // observable; the TextViews at indices 3 and 4 go to the superclass constructor, and
        // tvName and tvTip used below are inherited fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvTip.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because bit 0x40 is in every mask tested
                // in executeBindings; for example 0x40 & 0x61 is non-zero, so tvTip is set.
                mDirtyFlags = 0x40L;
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
        // Only the liveItemViewModel variable belongs to this layout; any other id returns false
        // and changes nothing.
        if (BR.liveItemViewModel == variableId) {
            setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationPlayRecItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationPlayRecItemViewModel LiveItemViewModel) {
        this.mLiveItemViewModel = LiveItemViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new view model, or null,
            // re-reads all five observables and the click command and moves the listener
            // registrations to the new observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that the bindable view model property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.liveItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and that slot
        // decides the cast: slot 2 is the ObservableInt, the others are string fields. Returning
        // true reports the change as handled so a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveItemViewModelDecOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveItemViewModelAnnouncerOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLiveItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveItemViewModelImgCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelDecOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelDecOb, int fieldId) {
        // Only a whole-value notification with BR._all, as sent when the observable's value is
        // set, marks bit 0x1; notifications with any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelAnnouncerOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelAnnouncerOb, int fieldId) {
        // Same rule; bit 0x2 later refreshes only the announcer text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt LiveItemViewModelCoverPlaceHolder, int fieldId) {
        // Bit 0x4 re-reads both the placeholder and the cover URL, because the image adapter takes
        // them together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelTitleOb, int fieldId) {
        // Bit 0x8 later refreshes only tvName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveItemViewModelImgCoverOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelImgCoverOb, int fieldId) {
        // Bit 0x10 shares the 0x74 mask with the placeholder, so a new URL also re-reads the
        // placeholder.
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written raises new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and 0 defaults are what the views receive when the view model or one of its
        // observables is null.
        java.lang.String liveItemViewModelDecObGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelDecOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelItemClickCommand = null;
        com.eltevan.apps.module.live.viewmodel.LiveStationPlayRecItemViewModel liveItemViewModel = mLiveItemViewModel;
        java.lang.String liveItemViewModelAnnouncerObGet = null;
        java.lang.String liveItemViewModelImgCoverObGet = null;
        java.lang.String liveItemViewModelTitleObGet = null;
        int liveItemViewModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelAnnouncerOb = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelImgCoverOb = null;
        androidx.databinding.ObservableField<java.lang.String> liveItemViewModelTitleOb = null;
        androidx.databinding.ObservableInt liveItemViewModelCoverPlaceHolder = null;

        // 0x7f covers all seven bits; each block below reads only when its own mask matches.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the decOb bit plus the view model and full-refresh bits. Example: setting
            // decOb raises 0x1, so only this block and the tvTip update run, and the other views
            // keep their values.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.decOb
                        liveItemViewModelDecOb = liveItemViewModel.decOb;
                    }
                    // Called even with null so that a listener on a previous view model's
                    // observable is dropped; a non-null field is watched under slot 0, which
                    // onFieldChange maps back to bit 0x1.
                    updateRegistration(0, liveItemViewModelDecOb);


                    if (liveItemViewModelDecOb != null) {
                        // read liveItemViewModel.decOb.get()
                        liveItemViewModelDecObGet = liveItemViewModelDecOb.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.announcerOb
                        liveItemViewModelAnnouncerOb = liveItemViewModel.announcerOb;
                    }
                    updateRegistration(1, liveItemViewModelAnnouncerOb);


                    if (liveItemViewModelAnnouncerOb != null) {
                        // read liveItemViewModel.announcerOb.get()
                        liveItemViewModelAnnouncerObGet = liveItemViewModelAnnouncerOb.get();
                    }
            }
            // 0x74 joins the placeholder bit 0x4 and the cover URL bit 0x10, so a change to either
            // re-reads and re-registers both.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.coverPlaceHolder
                        liveItemViewModelCoverPlaceHolder = liveItemViewModel.coverPlaceHolder;
                        // read liveItemViewModel.imgCoverOb
                        liveItemViewModelImgCoverOb = liveItemViewModel.imgCoverOb;
                    }
                    updateRegistration(2, liveItemViewModelCoverPlaceHolder);
                    updateRegistration(4, liveItemViewModelImgCoverOb);


                    if (liveItemViewModelCoverPlaceHolder != null) {
                        // read liveItemViewModel.coverPlaceHolder.get()
                        liveItemViewModelCoverPlaceHolderGet = liveItemViewModelCoverPlaceHolder.get();
                    }
                    if (liveItemViewModelImgCoverOb != null) {
                        // read liveItemViewModel.imgCoverOb.get()
                        liveItemViewModelImgCoverObGet = liveItemViewModelImgCoverOb.get();
                    }
            }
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
            // itemClickCommand is a plain field with no listener, so it is re-read only on a new
            // view model or a full refresh, never when only an observable changes.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (liveItemViewModel != null) {
                        // read liveItemViewModel.itemClickCommand
                        liveItemViewModelItemClickCommand = liveItemViewModel.itemClickCommand;
                    }
            }
        }
        // The same command is attached to the root, the cover image and the relative layout, so a
        // tap on any of them runs it.
        if ((dirtyFlags & 0x60L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, liveItemViewModelItemClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, liveItemViewModelItemClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, liveItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // URL and placeholder are passed together; with a null view model they arrive as null
            // and 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, liveItemViewModelImgCoverObGet, liveItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, liveItemViewModelAnnouncerObGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, liveItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, liveItemViewModelDecObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveItemViewModel.decOb
        flag 1 (0x2L): liveItemViewModel.announcerOb
        flag 2 (0x4L): liveItemViewModel.coverPlaceHolder
        flag 3 (0x8L): liveItemViewModel.titleOb
        flag 4 (0x10L): liveItemViewModel.imgCoverOb
        flag 5 (0x20L): liveItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
