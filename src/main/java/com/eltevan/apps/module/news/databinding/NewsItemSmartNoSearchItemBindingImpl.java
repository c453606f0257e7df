/*
 * Keeps a list row of five views (a root layout, an image and three text views) in step with one
 * search item view model. The view model setter and the seven field change callbacks only set bits
 * in the shared mDirtyFlags mask, under this object's lock, and ask for a rebind. executeBindings
 * later takes and clears that mask, re-reads just the view model members whose bits are set, and
 * moves observers onto them in seven fixed slots. It then writes the values into the views. The
 * constructor must unpack every view before its invalidateAll call, whose bit makes the first pass
 * write all of them.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.news.BR;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), because change callbacks
 * may set bits while executeBindings is taking them.
 */
public class NewsItemSmartNoSearchItemBindingImpl extends NewsItemSmartNoSearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, so mapBindings locates the five views through their binding
        // index alone and none through an id or an included layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public NewsItemSmartNoSearchItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of five views, indexed as the
        // layout numbered them, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemSmartNoSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observer slots, one for each of bits 0 to 6. Every index given to
        // updateRegistration and every case in onFieldChange must stay below it.
        super(bindingComponent, root, 7
            );
        // Each cast ties an index to a view type: bindings[0] must be the root LinearLayout, 1 the
        // ImageView and 2 to 4 the text views, or the cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll runs, so the first
        // rebind request finds a fully built object.
        setRootTag(root);
        // Replaces the all-ones initial mask with only the full-refresh bit 0x100, so the first
        // executeBindings writes every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 instead of OR-ing it drops any single-field bits. Nothing is
                // lost, because 0x100 is part of every mask tested in executeBindings, so every
                // read and write block runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one field change; the mask is only zeroed when
            // executeBindings starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemViewModel variable belongs to this layout. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the value was not applied. A value
        // of the wrong type fails the cast.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnSearchItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings. The next pass therefore re-reads
            // all seven observables and both commands, and moves each observer slot onto the new
            // objects. With a null view model every read yields null or 0.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that itemViewModel changed; the rebind request after
        // it is what refreshes the views.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // placeholder, 1 for the name, and so on up to 6 for the icon. Each cast relies on that
        // slot holding the matching observable type. Returning true makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelImgCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelSmartFollowColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelSmartFollowBg((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelSmartFollowState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelAccountDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelAccountIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 6 marks nothing and requests no rebind.
        return false;
    }
    private boolean onChangeItemViewModelImgCoverPlaceHolder(androidx.databinding.ObservableInt ItemViewModelImgCoverPlaceHolder, int fieldId) {
        // Only a whole-object notification (BR._all) marks the placeholder dirty. A notification
        // carrying any other field id is ignored and returns false; the six callbacks below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the name block, so this change touches mboundView2
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSmartFollowColor(androidx.databinding.ObservableInt ItemViewModelSmartFollowColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 shares the 0x18c block with bit 0x8, so a color change also re-reads
                    // the background before both go to setTextColor.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSmartFollowBg(androidx.databinding.ObservableInt ItemViewModelSmartFollowBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 shares the 0x18c block with bit 0x4, so color and background are
                    // always re-applied as a pair.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSmartFollowState(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSmartFollowState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives only the text of mboundView4, not its color.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAccountDes(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAccountDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 feeds only the mboundView3 text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAccountIcon(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAccountIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 shares the 0x1c1 block with bit 0x1, so the icon URI and its
                    // placeholder always reach setImageUri together.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a field that changes while views
            // are being written sets a fresh bit and triggers another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is used only by a write block guarded by the same mask as the read block that
        // fills it. No view is ever sent a value that was not read in this pass.
        int itemViewModelImgCoverPlaceHolderGet = 0;
        java.lang.String itemViewModelAccountNameGet = null;
        BindingCommand itemViewModelSubscribeCommand = null;
        int itemViewModelSmartFollowColorGet = 0;
        int itemViewModelSmartFollowBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSmartFollowState = null;
        androidx.databinding.ObservableInt itemViewModelSmartFollowBg = null;
        java.lang.String itemViewModelSmartFollowStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAccountIcon = null;
        java.lang.String itemViewModelAccountDesGet = null;
        androidx.databinding.ObservableInt itemViewModelSmartFollowColor = null;
        BindingCommand itemViewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAccountName = null;
        androidx.databinding.ObservableInt itemViewModelImgCoverPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAccountDes = null;
        java.lang.String itemViewModelAccountIconGet = null;
        com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnSearchItemViewModel itemViewModel = mItemViewModel;

        // 0x1ff covers all nine bits; an empty mask skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c1 combines the full-refresh, view model, icon and placeholder bits. Example: a
            // placeholder change leaves dirtyFlags at 0x1. Since 0x1 & 0x1c1 is nonzero, both icon
            // and placeholder are read again. Since 0x1 & 0x182 is zero, the name is not touched.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.imgCoverPlaceHolder
                        itemViewModelImgCoverPlaceHolder = itemViewModel.imgCoverPlaceHolder;
                        // read itemViewModel.accountIcon
                        itemViewModelAccountIcon = itemViewModel.accountIcon;
                    }
                    // Moves slots 0 and 6 onto the current observables. When the view model is
                    // null, null is passed, which drops the listener from whatever the slot held
                    // before.
                    updateRegistration(0, itemViewModelImgCoverPlaceHolder);
                    updateRegistration(6, itemViewModelAccountIcon);


                    // A null observable leaves the placeholder at 0 and the icon at null, and both
                    // go unchanged to setImageUri.
                    if (itemViewModelImgCoverPlaceHolder != null) {
                        // read itemViewModel.imgCoverPlaceHolder.get()
                        itemViewModelImgCoverPlaceHolderGet = itemViewModelImgCoverPlaceHolder.get();
                    }
                    if (itemViewModelAccountIcon != null) {
                        // read itemViewModel.accountIcon.get()
                        itemViewModelAccountIconGet = itemViewModelAccountIcon.get();
                    }
            }
            // 0x182 is the full-refresh, view model and name bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.accountName
                        itemViewModelAccountName = itemViewModel.accountName;
                    }
                    updateRegistration(1, itemViewModelAccountName);


                    if (itemViewModelAccountName != null) {
                        // read itemViewModel.accountName.get()
                        itemViewModelAccountNameGet = itemViewModelAccountName.get();
                    }
            }
            // The two commands are plain fields with no observer slot. They are re-read only on a
            // full refresh or a new view model (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.clickCommand
                        itemViewModelClickCommand = itemViewModel.clickCommand;
                        // read itemViewModel.subscribeCommand
                        itemViewModelSubscribeCommand = itemViewModel.subscribeCommand;
                    }
            }
            // 0x18c reads color and background together when either changes, or on a full refresh
            // or a new view model.
            if ((dirtyFlags & 0x18cL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.smartFollowColor
                        itemViewModelSmartFollowColor = itemViewModel.smartFollowColor;
                        // read itemViewModel.smartFollowBg
                        itemViewModelSmartFollowBg = itemViewModel.smartFollowBg;
                    }
                    updateRegistration(2, itemViewModelSmartFollowColor);
                    updateRegistration(3, itemViewModelSmartFollowBg);


                    if (itemViewModelSmartFollowColor != null) {
                        // read itemViewModel.smartFollowColor.get()
                        itemViewModelSmartFollowColorGet = itemViewModelSmartFollowColor.get();
                    }
                    if (itemViewModelSmartFollowBg != null) {
                        // read itemViewModel.smartFollowBg.get()
                        itemViewModelSmartFollowBgGet = itemViewModelSmartFollowBg.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.smartFollowState
                        itemViewModelSmartFollowState = itemViewModel.smartFollowState;
                    }
                    // Slot 4 follows the follow-state observable, whose text goes to mboundView4.
                    updateRegistration(4, itemViewModelSmartFollowState);


                    if (itemViewModelSmartFollowState != null) {
                        // read itemViewModel.smartFollowState.get()
                        itemViewModelSmartFollowStateGet = itemViewModelSmartFollowState.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.accountDes
                        itemViewModelAccountDes = itemViewModel.accountDes;
                    }
                    // Slot 5 follows the description observable, whose text goes to mboundView3.
                    updateRegistration(5, itemViewModelAccountDes);


                    if (itemViewModelAccountDes != null) {
                        // read itemViewModel.accountDes.get()
                        itemViewModelAccountDesGet = itemViewModelAccountDes.get();
                    }
            }
        }
        // One command goes to the whole row (mboundView0) and one to mboundView4. That text view
        // also gets its text and color from two later blocks.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemViewModelSubscribeCommand, false, false);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemViewModelAccountIconGet, itemViewModelImgCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelAccountDesGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelSmartFollowStateGet);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // Color and background are applied in one call with a trailing 0. Example: if only the
            // background changed (dirty 0x8), the color is still read from its observable in the
            // 0x18c block, so the call never pairs a new background with the default color of 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView4, itemViewModelSmartFollowColorGet, itemViewModelSmartFollowBgGet, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.imgCoverPlaceHolder
        flag 1 (0x2L): itemViewModel.accountName
        flag 2 (0x4L): itemViewModel.smartFollowColor
        flag 3 (0x8L): itemViewModel.smartFollowBg
        flag 4 (0x10L): itemViewModel.smartFollowState
        flag 5 (0x20L): itemViewModel.accountDes
        flag 6 (0x40L): itemViewModel.accountIcon
        flag 7 (0x80L): itemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
