/*
 * Keeps the views of one comment row in step with a ClassicCommentViewModel bound as the
 * itemViewModel variable. Setting the model, or a change event from one of its fifteen observable
 * fields, sets a bit in mDirtyFlags and asks the base binding for a rebind. executeBindings later
 * takes those bits, rereads only the affected observables and pushes their values into the
 * fourteen views captured in the constructor. Bits 0 to 14 match the local field ids used by
 * updateRegistration and onFieldChange, bit 15 marks a new model and bit 16 a full invalidation;
 * every update mask includes bits 15 and 16, so either one refreshes all views.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.live.BR;

/**
 * Every view is reached through the bindings array built by mapBindings rather than through
 * findViewById, and the bound model sits in mItemViewModel, which this class inherits because it
 * does not declare it.
 */
public class LiveLayoutClassiccommontBindingImpl extends LiveLayoutClassiccommontBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by their android:id here; mapBindings finds all fourteen
     * views by the tags it placed on them.
     */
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
     * Avatar view, filled from headOb with headPlaceHolder as the fallback image.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.CircleImageView mboundView1;
    /**
     * Visibility follows tvReplyVisible (flag bit 12).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows replyOb as text, while its visibility follows llytReplyVisible, so two observables
     * drive this view.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Clicks run deletedCommand, and deletedVisible sets its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Clicks run topCommand, and topVisible sets its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Clicks on this container run commentLikeCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Receives the resource id held in likeOb through setImageRes.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Takes two bindings, the like count text from likeCountOb and the colour from tvLikeColor,
     * each under its own flag bit.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the root and fills an array of 14 slots indexed by the
     * numeric suffix of the mboundView fields, so slot 6 is cast to ImageView and slot 5 to
     * LinearLayout.
     */
    public LiveLayoutClassiccommontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveLayoutClassiccommontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed to the base class is the number of local observable fields, matching the
        // ids 0 to 14 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 15
            );
        // Sets every bit so nothing counts as clean before invalidateAll runs; invalidateAll then
        // overwrites this with bit 16 alone.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the view, so the tag is free for other
        // use; the same is done for each of the fourteen views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found again from the view, for example
        // by DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until the
        // model is set.
        invalidateAll();
    }

    /**
     * Requests a complete refresh of every view, whatever the current dirty bits are.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 16 alone is enough, because every update mask in
                // executeBindings contains 0x10000, so it matches all blocks.
                mDirtyFlags = 0x10000L;
        }
        // The rebind is deferred by the base binding, so several invalidations before the next
        // frame collapse into one executeBindings pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change being recorded and
     * executeBindings clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows a BR id; it returns false for any id other than
     * itemViewModel, so the caller can tell the variable is not declared by this layout, and a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.live.viewmodel.ClassicCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then keeps its defaults, so text views get null text and
     * visibility ints stay 0, which is View.VISIBLE.
     */
    @Override
    public void setItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.ClassicCommentViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 15 is part of every update mask, so a new model rereads all fifteen observables
            // and all four commands.
            mDirtyFlags |= 0x8000L;
        }
        // Lets anything observing this binding as an Observable see that itemViewModel changed,
        // before the rebind is queued.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * Called by the base binding when a registered observable fires; localFieldId is the id passed
     * to updateRegistration and selects the handler whose flag bit has the same index, so case 4
     * sets 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelLlytReplyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelDeletedVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelContentOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelHeadOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelLikeOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemViewModelTopTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemViewModelTopVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelReplyOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemViewModelTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemViewModelTvLikeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeItemViewModelTvReplyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeItemViewModelHeadPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeItemViewModelGovTipVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown ids leave the flags unchanged and return false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all, the id ObservableInt and ObservableField report
     * on set(); any other field id returns false and changes nothing.
     */
    private boolean onChangeItemViewModelLlytReplyVisible(androidx.databinding.ObservableInt ItemViewModelLlytReplyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDeletedVisible(androidx.databinding.ObservableInt ItemViewModelDeletedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelContentOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelContentOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelHeadOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelHeadOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelLikeOb(androidx.databinding.ObservableInt ItemViewModelLikeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTopTipVisible(androidx.databinding.ObservableInt ItemViewModelTopTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTopVisible(androidx.databinding.ObservableInt ItemViewModelTopVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelReplyOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelReplyOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTvLikeColor(androidx.databinding.ObservableInt ItemViewModelTvLikeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTvReplyVisible(androidx.databinding.ObservableInt ItemViewModelTvReplyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelHeadPlaceHolder(androidx.databinding.ObservableInt ItemViewModelHeadPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelGovTipVisible(androidx.databinding.ObservableInt ItemViewModelGovTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind the base binding scheduled; it first reads model values for each dirty
     * group, then writes them to the views, guarding each write with the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the model or an observable is null: 0
        // for ints, meaning View.VISIBLE for the visibility calls, and null for strings and
        // commands.
        int itemViewModelLlytReplyVisibleInt = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelItemClickCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelDeleteCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelTopCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelCommentLikeCommand = null;
        androidx.databinding.ObservableInt itemViewModelLlytReplyVisible = null;
        int itemViewModelDeletedVisibleInt = 0;
        java.lang.String itemViewModelContentObGet = null;
        java.lang.String itemViewModelHeadObGet = null;
        int itemViewModelLikeObInt = 0;
        int itemViewModelTopTipVisibleInt = 0;
        int itemViewModelTopVisibleInt = 0;
        java.lang.String itemViewModelLikeCountObGet = null;
        java.lang.String itemViewModelNameObGet = null;
        java.lang.String itemViewModelReplyObGet = null;
        java.lang.String itemViewModelTimeObGet = null;
        int itemViewModelTvLikeColorGet = 0;
        androidx.databinding.ObservableInt itemViewModelDeletedVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelContentOb = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelHeadOb = null;
        int itemViewModelTvReplyVisibleInt = 0;
        androidx.databinding.ObservableInt itemViewModelHeadPlaceHolder = null;
        androidx.databinding.ObservableInt itemViewModelLikeOb = null;
        androidx.databinding.ObservableInt itemViewModelTopTipVisible = null;
        androidx.databinding.ObservableInt itemViewModelTopVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelLikeCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameOb = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelReplyOb = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeOb = null;
        int itemViewModelHeadPlaceHolderGet = 0;
        androidx.databinding.ObservableInt itemViewModelTvLikeColor = null;
        androidx.databinding.ObservableInt itemViewModelTvReplyVisible = null;
        // Read once into a local so the whole pass uses one model even if setItemViewModel is
        // called meanwhile.
        com.eltevan.apps.module.live.viewmodel.ClassicCommentViewModel itemViewModel = mItemViewModel;
        int itemViewModelGovTipVisibleInt = 0;
        androidx.databinding.ObservableInt itemViewModelGovTipVisible = null;

        // 0x1ffff covers bits 0 to 16; with no bit set, no value is read, and every later write is
        // skipped too.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 0 plus bits 15 and 16; for example a change in llytReplyVisible alone
            // gives flags 0x1, which matches here but not 0x18002, so only this value is reread.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.llytReplyVisible
                        itemViewModelLlytReplyVisible = itemViewModel.llytReplyVisible;
                    }
                    // Runs even when the model is null: passing null drops the listener on the
                    // previous observable, and a new object moves the listener to it, so the old
                    // model stops triggering rebinds.
                    updateRegistration(0, itemViewModelLlytReplyVisible);


                    // Reading the value after registering means a change made from here on is
                    // caught by the listener and sets bit 0 again.
                    if (itemViewModelLlytReplyVisible != null) {
                        // read itemViewModel.llytReplyVisible.get()
                        itemViewModelLlytReplyVisibleInt = itemViewModelLlytReplyVisible.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only when bit 15
            // or 16 is set; replacing a command on the same model has no effect until the model is
            // set again or invalidateAll runs.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.itemClickCommand
                        itemViewModelItemClickCommand = itemViewModel.itemClickCommand;
                        // read itemViewModel.deletedCommand
                        itemViewModelDeleteCommand = itemViewModel.deletedCommand;
                        // read itemViewModel.topCommand
                        itemViewModelTopCommand = itemViewModel.topCommand;
                        // read itemViewModel.commentLikeCommand
                        itemViewModelCommentLikeCommand = itemViewModel.commentLikeCommand;
                    }
            }
            // Same pattern for deletedVisible with bit 1 (mask 0x18002), registered under local id
            // 1.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.deletedVisible
                        itemViewModelDeletedVisible = itemViewModel.deletedVisible;
                    }
                    updateRegistration(1, itemViewModelDeletedVisible);


                    if (itemViewModelDeletedVisible != null) {
                        // read itemViewModel.deletedVisible.get()
                        itemViewModelDeletedVisibleInt = itemViewModelDeletedVisible.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.contentOb
                        itemViewModelContentOb = itemViewModel.contentOb;
                    }
                    updateRegistration(2, itemViewModelContentOb);


                    if (itemViewModelContentOb != null) {
                        // read itemViewModel.contentOb.get()
                        itemViewModelContentObGet = itemViewModelContentOb.get();
                    }
            }
            // 0x1a008 joins bit 3 (headOb) and bit 13 (headPlaceHolder) because both feed one
            // setImageUri call; a change in either reloads the avatar with the current value of
            // both.
            if ((dirtyFlags & 0x1a008L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.headOb
                        itemViewModelHeadOb = itemViewModel.headOb;
                        // read itemViewModel.headPlaceHolder
                        itemViewModelHeadPlaceHolder = itemViewModel.headPlaceHolder;
                    }
                    updateRegistration(3, itemViewModelHeadOb);
                    // headPlaceHolder is registered under id 13 inside the head block, so its
                    // listener is only refreshed when bits 3, 13, 15 or 16 are set.
                    updateRegistration(13, itemViewModelHeadPlaceHolder);


                    if (itemViewModelHeadOb != null) {
                        // read itemViewModel.headOb.get()
                        itemViewModelHeadObGet = itemViewModelHeadOb.get();
                    }
                    if (itemViewModelHeadPlaceHolder != null) {
                        // read itemViewModel.headPlaceHolder.get()
                        itemViewModelHeadPlaceHolderGet = itemViewModelHeadPlaceHolder.get();
                    }
            }
            // Same pattern for likeOb with bit 4 (mask 0x18010); its int becomes the image
            // resource for the like icon.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.likeOb
                        itemViewModelLikeOb = itemViewModel.likeOb;
                    }
                    updateRegistration(4, itemViewModelLikeOb);


                    if (itemViewModelLikeOb != null) {
                        // read itemViewModel.likeOb.get()
                        itemViewModelLikeObInt = itemViewModelLikeOb.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.topTipVisible
                        itemViewModelTopTipVisible = itemViewModel.topTipVisible;
                    }
                    updateRegistration(5, itemViewModelTopTipVisible);


                    if (itemViewModelTopTipVisible != null) {
                        // read itemViewModel.topTipVisible.get()
                        itemViewModelTopTipVisibleInt = itemViewModelTopTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.topVisible
                        itemViewModelTopVisible = itemViewModel.topVisible;
                    }
                    updateRegistration(6, itemViewModelTopVisible);


                    if (itemViewModelTopVisible != null) {
                        // read itemViewModel.topVisible.get()
                        itemViewModelTopVisibleInt = itemViewModelTopVisible.get();
                    }
            }
            // Same pattern for likeCountOb with bit 7 (mask 0x18080).
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.likeCountOb
                        itemViewModelLikeCountOb = itemViewModel.likeCountOb;
                    }
                    updateRegistration(7, itemViewModelLikeCountOb);


                    if (itemViewModelLikeCountOb != null) {
                        // read itemViewModel.likeCountOb.get()
                        itemViewModelLikeCountObGet = itemViewModelLikeCountOb.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameOb
                        itemViewModelNameOb = itemViewModel.nameOb;
                    }
                    updateRegistration(8, itemViewModelNameOb);


                    if (itemViewModelNameOb != null) {
                        // read itemViewModel.nameOb.get()
                        itemViewModelNameObGet = itemViewModelNameOb.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.replyOb
                        itemViewModelReplyOb = itemViewModel.replyOb;
                    }
                    updateRegistration(9, itemViewModelReplyOb);


                    if (itemViewModelReplyOb != null) {
                        // read itemViewModel.replyOb.get()
                        itemViewModelReplyObGet = itemViewModelReplyOb.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.timeOb
                        itemViewModelTimeOb = itemViewModel.timeOb;
                    }
                    updateRegistration(10, itemViewModelTimeOb);


                    if (itemViewModelTimeOb != null) {
                        // read itemViewModel.timeOb.get()
                        itemViewModelTimeObGet = itemViewModelTimeOb.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tvLikeColor
                        itemViewModelTvLikeColor = itemViewModel.tvLikeColor;
                    }
                    updateRegistration(11, itemViewModelTvLikeColor);


                    if (itemViewModelTvLikeColor != null) {
                        // read itemViewModel.tvLikeColor.get()
                        itemViewModelTvLikeColorGet = itemViewModelTvLikeColor.get();
                    }
            }
            // 0x19000 is bit 12 plus bits 15 and 16, for tvReplyVisible.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tvReplyVisible
                        itemViewModelTvReplyVisible = itemViewModel.tvReplyVisible;
                    }
                    updateRegistration(12, itemViewModelTvReplyVisible);


                    if (itemViewModelTvReplyVisible != null) {
                        // read itemViewModel.tvReplyVisible.get()
                        itemViewModelTvReplyVisibleInt = itemViewModelTvReplyVisible.get();
                    }
            }
            // 0x1c000 is bit 14 plus bits 15 and 16, for govTipVisible.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.govTipVisible
                        itemViewModelGovTipVisible = itemViewModel.govTipVisible;
                    }
                    updateRegistration(14, itemViewModelGovTipVisible);


                    if (itemViewModelGovTipVisible != null) {
                        // read itemViewModel.govTipVisible.get()
                        itemViewModelGovTipVisibleInt = itemViewModelGovTipVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18000L) != 0) {

            // The four click commands are applied together under mask 0x18000, the only mask with
            // no field bit, so they are reapplied only for a new model or a full invalidation.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelItemClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, itemViewModelDeleteCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, itemViewModelTopCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemViewModelCommentLikeCommand, false, false);
        }
        if ((dirtyFlags & 0x1a008L) != 0) {

            // Receives both the URL string and the placeholder value read in the head block, and
            // the shared mask 0x1a008 keeps the two in step.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemViewModelHeadObGet, itemViewModelHeadPlaceHolderGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The int from tvReplyVisible is passed straight to setVisibility, so it must be one
            // of VISIBLE, INVISIBLE or GONE.
            this.mboundView10.setVisibility(itemViewModelTvReplyVisibleInt);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemViewModelReplyObGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Text and visibility of this view are set under different masks, so a change in
            // replyOb does not reapply visibility and a change in llytReplyVisible does not reset
            // the text.
            this.mboundView11.setVisibility(itemViewModelLlytReplyVisibleInt);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView12.setVisibility(itemViewModelDeletedVisibleInt);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.mboundView13.setVisibility(itemViewModelTopVisibleInt);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelNameObGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.mboundView3.setVisibility(itemViewModelGovTipVisibleInt);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.mboundView4.setVisibility(itemViewModelTopTipVisibleInt);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The likeOb int is handed over as the image resource together with a fixed 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView6, itemViewModelLikeObInt, 0);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemViewModelLikeCountObGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Colour is applied under bit 11 independently of the text set under bit 7, so the two
            // can change separately on the same view.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView7, itemViewModelTvLikeColorGet, 0, 0);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // contentOb text is written under mask 0x18004, bit 2 plus the model and invalidation
            // bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemViewModelContentObGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemViewModelTimeObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.llytReplyVisible
        flag 1 (0x2L): itemViewModel.deletedVisible
        flag 2 (0x4L): itemViewModel.contentOb
        flag 3 (0x8L): itemViewModel.headOb
        flag 4 (0x10L): itemViewModel.likeOb
        flag 5 (0x20L): itemViewModel.topTipVisible
        flag 6 (0x40L): itemViewModel.topVisible
        flag 7 (0x80L): itemViewModel.likeCountOb
        flag 8 (0x100L): itemViewModel.nameOb
        flag 9 (0x200L): itemViewModel.replyOb
        flag 10 (0x400L): itemViewModel.timeOb
        flag 11 (0x800L): itemViewModel.tvLikeColor
        flag 12 (0x1000L): itemViewModel.tvReplyVisible
        flag 13 (0x2000L): itemViewModel.headPlaceHolder
        flag 14 (0x4000L): itemViewModel.govTipVisible
        flag 15 (0x8000L): itemViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
