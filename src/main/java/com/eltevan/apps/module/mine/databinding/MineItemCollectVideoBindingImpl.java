/*
 * Binds a row with a sliding container to a CollectItemVideoViewModel. Four observable fields fill
 * two text views, an ImageView and the width of the content layout, while four BindingCommand
 * fields become click and slide handlers. Field listeners and setMineItemViewModel OR bits into
 * mDirtyFlags and request a rebind; executeBindings then snapshots and clears the bits, rereads
 * only the sections whose mask matches, and writes those values to the views. Bit 4 (new view
 * model) and bit 5 (full invalidation) sit in every mask, so either one refreshes all views.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.viewmodel.CollectItemVideoViewModel;
import com.eltevan.apps.module.mine.weiget.LeftSlideView;

public class MineItemCollectVideoBindingImpl extends MineItemCollectVideoBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds only the tagged views of
     * the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LeftSlideView mLeftSlideView;
    /**
     * Receives the item click command and the width read from contentWidth.
     */
    private final LinearLayout mContentLayout;
    /**
     * mboundView2 shows collectTime, mboundView3 loads imageUrl and mboundView4 shows
     * collectTitle.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings returns 6 slots: index 0 is the root LeftSlideView, 1 to 4 are the bound
     * children and 5 is llytSlide.
     */
    public MineItemCollectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineItemCollectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[5]
            );
        this.llytSlide.setTag(null);
        this.mLeftSlideView = (LeftSlideView) bindings[0];
        this.mLeftSlideView.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 5 alone, replacing the all-ones field initializer, and schedules a first pass
        // that runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 discards other pending bits safely, since every mask contains bit
                // 5.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even if no rebind has run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but BR.mineItemViewModel returns false. A value of the wrong type throws at the
        // cast; null is accepted and clears the view model.
        boolean variableSet = true;
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((CollectItemVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineItemViewModel(@Nullable CollectItemVideoViewModel MineItemViewModel) {
        // Bit 4 is in every mask, so replacing the view model rereads all four observables, moves
        // their listeners to the new objects and reapplies all commands.
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 collectTime (bit 0x1), 1 collectTitle
        // (0x2), 2 imageUrl (0x4), 3 contentWidth (0x8); any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelCollectTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelCollectTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineItemViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineItemViewModelContentWidth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelCollectTime(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelCollectTime, int fieldId) {
        // Only a BR._all notification, which a set on the observable produces, marks the field
        // dirty and returns true so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelCollectTitle(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelCollectTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelContentWidth(androidx.databinding.ObservableInt MineItemViewModelContentWidth, int fieldId) {
        // Bit 3 falls only in masks 0x38 and 0x3f, so a width change resets the content layout's
        // params and touches no text or image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; a change arriving during this pass
        // sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and 0 are what the views receive when the view model or a field is
        // null.
        java.lang.String collectTimeGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand onMenuOpenCommandMineItemViewModelOnMenuOpenCommand = null;
        com.eltevan.apps.module.mine.viewmodel.CollectItemVideoViewModel mineItemViewModel = mMineItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemClickCommandMineItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelCollectTime = null;
        java.lang.String collectTitleGet = null;
        java.lang.String imageUrlGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand onDownOrMoveCommandMineItemViewModelOnDownOrMoveCommand = null;
        androidx.databinding.ObservableInt mineItemViewModelContentWidth = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelCollectTitle = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand deleteMenuMineItemViewModelDeleteMenu = null;
        int contentWidthGet = 0;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelImageUrl = null;

        // 0x3f is bits 0 to 5, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 is bits 4 and 5 only: the commands are not observed and are reread only for a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.onMenuOpenCommand
                        onMenuOpenCommandMineItemViewModelOnMenuOpenCommand = mineItemViewModel.onMenuOpenCommand;
                        // read MineItemViewModel.deleteMenu
                        deleteMenuMineItemViewModelDeleteMenu = mineItemViewModel.deleteMenu;
                        // read MineItemViewModel.onDownOrMoveCommand
                        onDownOrMoveCommandMineItemViewModelOnDownOrMoveCommand = mineItemViewModel.onDownOrMoveCommand;
                        // read MineItemViewModel.itemClickCommand
                        itemClickCommandMineItemViewModelItemClickCommand = mineItemViewModel.itemClickCommand;
                    }
            }
            // Mask 0x31 is bit 0 plus bits 4 and 5. For example, if only collectTime was set,
            // dirtyFlags is 0x1: this section and the write to mboundView2 run, and masks 0x32,
            // 0x34 and 0x38 all give zero.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.collectTime
                        mineItemViewModelCollectTime = mineItemViewModel.collectTime;
                    }
                    // Registers the slot 0 listener on the current collectTime observable, first
                    // dropping any listener left from a previous view model; a null observable
                    // just clears the slot.
                    updateRegistration(0, mineItemViewModelCollectTime);


                    if (mineItemViewModelCollectTime != null) {
                        // read MineItemViewModel.collectTime.get()
                        collectTimeGet = mineItemViewModelCollectTime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.collectTitle
                        mineItemViewModelCollectTitle = mineItemViewModel.collectTitle;
                    }
                    updateRegistration(1, mineItemViewModelCollectTitle);


                    if (mineItemViewModelCollectTitle != null) {
                        // read MineItemViewModel.collectTitle.get()
                        collectTitleGet = mineItemViewModelCollectTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.imageUrl
                        mineItemViewModelImageUrl = mineItemViewModel.imageUrl;
                    }
                    updateRegistration(2, mineItemViewModelImageUrl);


                    if (mineItemViewModelImageUrl != null) {
                        // read MineItemViewModel.imageUrl.get()
                        imageUrlGet = mineItemViewModelImageUrl.get();
                    }
            }
            // contentWidthGet keeps its default 0 when the view model or contentWidth is null.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.contentWidth
                        mineItemViewModelContentWidth = mineItemViewModel.contentWidth;
                    }
                    updateRegistration(3, mineItemViewModelContentWidth);


                    if (mineItemViewModelContentWidth != null) {
                        // read MineItemViewModel.contentWidth.get()
                        contentWidthGet = mineItemViewModelContentWidth.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Clicks on llytSlide run deleteMenu, clicks on the content layout run
            // itemClickCommand, and the slide view gets the menu-open and down-or-move commands.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llytSlide, deleteMenuMineItemViewModelDeleteMenu, false, false);
            com.eltevan.apps.module.mine.weiget.leftslideview.ViewAdapter.onSlidingCommand(this.mLeftSlideView, onMenuOpenCommandMineItemViewModelOnMenuOpenCommand, onDownOrMoveCommandMineItemViewModelOnDownOrMoveCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mContentLayout, itemClickCommandMineItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Sends the width read above to the content layout through the viewgroup adapter.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewgroup.ViewAdapter.setCustomLayoutParams(this.mContentLayout, contentWidthGet, 0);
        }
        // Every write repeats the mask of its read, so a view only receives a value fetched in
        // this same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collectTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Loads the URL into the plain ImageView through the image adapter, passing null when
            // the view model or imageUrl is missing.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, imageUrlGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, collectTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.collectTime
        flag 1 (0x2L): mineItemViewModel.collectTitle
        flag 2 (0x4L): mineItemViewModel.imageUrl
        flag 3 (0x8L): mineItemViewModel.contentWidth
        flag 4 (0x10L): mineItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
