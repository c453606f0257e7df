/*
 * Binds a row layout to a CollectItemStationViewModel. Six observable fields of the view model
 * fill four text views, an image view and the width of the content layout, and four BindingCommand
 * fields become click and slide handlers. Setting the view model, or a change in any observed
 * field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits, rereads only the values whose bits are set, and writes them to the views. Bit
 * 6 (new view model) and bit 7 (full invalidation) are part of every mask, so either one refreshes
 * every view.
 */
package com.eltevan.apps.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.viewmodel.CollectItemStationViewModel;
import com.eltevan.apps.module.mine.weiget.LeftSlideView;

/**
 * llytSlide and mMineItemViewModel are inherited fields; this subclass owns the other views and
 * the dirty-bit state that decides which of them are rewritten.
 */
public class MineItemCollectStationBindingImpl extends MineItemCollectStationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings collects only the views that carry binding tags in
        // the layout, with no included layouts or id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LeftSlideView mLeftSlideView;
    /**
     * Receives both the item click command and the width read from contentWidth.
     */
    private final android.widget.LinearLayout mContentLayout;
    /**
     * These views are indexed by their slot in the bindings array: 2 shows collectTime, 3 loads
     * imageUrl, 4 shows collectTitle, 5 collectDes and 6 collectCreator.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree and returns 8 slots, with index 0 the root LeftSlideView
     * and index 7 llytSlide; the private constructor unpacks them.
     */
    public MineItemCollectStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineItemCollectStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings read to find the view.
        this.llytSlide.setTag(null);
        this.mLeftSlideView = (LeftSlideView) bindings[0];
        this.mLeftSlideView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view's tag so the root can be traced back to this
        // instance.
        setRootTag(root);
        // Runs only after every view field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with bit 7 alone and schedules the first pass, which rebinds every view
        // because bit 7 is in every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending field bits are dropped; nothing is
                // lost, because bit 7 alone already makes every section run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.mineItemViewModel is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails the cast with ClassCastException, while null passes
        // the cast and clears the view model.
        boolean variableSet = true;
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((CollectItemStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineItemViewModel(@Nullable CollectItemStationViewModel MineItemViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // object. Because bit 6 is in every mask, swapping the view model, even to null, rereads
        // every field and re-registers all six observables.
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // collectCreator, 1 collectDes, 2 collectTime, 3 collectTitle, 4 imageUrl, 5 contentWidth,
        // matching bits 0x1 to 0x20. A true result lets the base class schedule a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelCollectCreator((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelCollectDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineItemViewModelCollectTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineItemViewModelCollectTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineItemViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMineItemViewModelContentWidth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelCollectCreator(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelCollectCreator, int fieldId) {
        // Only BR._all, the id an ObservableField or ObservableInt reports when its value is set,
        // marks the field dirty; any other property id is ignored and returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelCollectDes(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelCollectDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelCollectTime(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelCollectTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelCollectTitle(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelCollectTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Width changes set bit 5; in executeBindings only the 0xe0 sections react, so just the
     * content layout's params are reset.
     */
    private boolean onChangeMineItemViewModelContentWidth(androidx.databinding.ObservableInt MineItemViewModelContentWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a field that changes while this pass
        // runs sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. When the view model or one of its fields is null, these
        // defaults are what reach the views: the texts become null, the image URL is null and the
        // width is 0.
        java.lang.String collectCreatorGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand onMenuOpenCommandMineItemViewModelOnMenuOpenCommand = null;
        com.eltevan.apps.module.mine.viewmodel.CollectItemStationViewModel mineItemViewModel = mMineItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemClickCommandMineItemViewModelItemClickCommand = null;
        java.lang.String collectDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelCollectCreator = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand deleteMenuMineItemViewModelDeleteMenu = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelCollectTime = null;
        java.lang.String collectTimeGet = null;
        java.lang.String collectTitleGet = null;
        java.lang.String imageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelCollectDes = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand onDownOrMoveCommandMineItemViewModelOnDownOrMoveCommand = null;
        androidx.databinding.ObservableInt mineItemViewModelContentWidth = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelCollectTitle = null;
        int contentWidthGet = 0;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelImageUrl = null;

        // 0xff covers all eight bits; inside, each section tests its own field bit together with
        // bits 6 and 7.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is bit 0 plus bits 6 and 7. For example, if only collectCreator changes,
            // dirtyFlags is 0x1: this section runs, every other mask gives zero, and only
            // mboundView6 is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.collectCreator
                        mineItemViewModelCollectCreator = mineItemViewModel.collectCreator;
                    }
                    // updateRegistration moves the slot 0 listener to the current observable and
                    // drops the one from a previous view model; a null value only unregisters. It
                    // runs before get() so later sets on this same object are heard.
                    updateRegistration(0, mineItemViewModelCollectCreator);


                    if (mineItemViewModelCollectCreator != null) {
                        // read MineItemViewModel.collectCreator.get()
                        collectCreatorGet = mineItemViewModelCollectCreator.get();
                    }
            }
            // The four commands are plain fields, not observables, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {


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
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.collectDes
                        mineItemViewModelCollectDes = mineItemViewModel.collectDes;
                    }
                    updateRegistration(1, mineItemViewModelCollectDes);


                    if (mineItemViewModelCollectDes != null) {
                        // read MineItemViewModel.collectDes.get()
                        collectDesGet = mineItemViewModelCollectDes.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.collectTime
                        mineItemViewModelCollectTime = mineItemViewModel.collectTime;
                    }
                    updateRegistration(2, mineItemViewModelCollectTime);


                    if (mineItemViewModelCollectTime != null) {
                        // read MineItemViewModel.collectTime.get()
                        collectTimeGet = mineItemViewModelCollectTime.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.collectTitle
                        mineItemViewModelCollectTitle = mineItemViewModel.collectTitle;
                    }
                    updateRegistration(3, mineItemViewModelCollectTitle);


                    if (mineItemViewModelCollectTitle != null) {
                        // read MineItemViewModel.collectTitle.get()
                        collectTitleGet = mineItemViewModelCollectTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.imageUrl
                        mineItemViewModelImageUrl = mineItemViewModel.imageUrl;
                    }
                    updateRegistration(4, mineItemViewModelImageUrl);


                    if (mineItemViewModelImageUrl != null) {
                        // read MineItemViewModel.imageUrl.get()
                        imageUrlGet = mineItemViewModelImageUrl.get();
                    }
            }
            // contentWidthGet stays 0 when the view model or its contentWidth is null.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.contentWidth
                        mineItemViewModelContentWidth = mineItemViewModel.contentWidth;
                    }
                    updateRegistration(5, mineItemViewModelContentWidth);


                    if (mineItemViewModelContentWidth != null) {
                        // read MineItemViewModel.contentWidth.get()
                        contentWidthGet = mineItemViewModelContentWidth.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Clicks on llytSlide run deleteMenu and clicks on the content layout run
            // itemClickCommand, while the slide view receives the menu-open and down-or-move
            // commands; all three are rebound together under the same mask as their reads.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llytSlide, deleteMenuMineItemViewModelDeleteMenu, false, false);
            com.eltevan.apps.module.mine.weiget.leftslideview.ViewAdapter.onSlidingCommand(this.mLeftSlideView, onMenuOpenCommandMineItemViewModelOnMenuOpenCommand, onDownOrMoveCommandMineItemViewModelOnDownOrMoveCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mContentLayout, itemClickCommandMineItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the width read above to the content layout through the viewgroup adapter.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewgroup.ViewAdapter.setCustomLayoutParams(this.mContentLayout, contentWidthGet, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each write uses the same mask as the read of its value. A view is therefore written
            // only in a pass that just fetched its value, never with a local left at its default
            // by a skipped section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collectTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, imageUrlGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, collectTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, collectDesGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, collectCreatorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.collectCreator
        flag 1 (0x2L): mineItemViewModel.collectDes
        flag 2 (0x4L): mineItemViewModel.collectTime
        flag 3 (0x8L): mineItemViewModel.collectTitle
        flag 4 (0x10L): mineItemViewModel.imageUrl
        flag 5 (0x20L): mineItemViewModel.contentWidth
        flag 6 (0x40L): mineItemViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
