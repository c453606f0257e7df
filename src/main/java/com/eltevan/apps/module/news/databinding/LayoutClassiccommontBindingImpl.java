/*
 * Keeps the fifteen views of the comment layout in step with a ClassicCommentViewModel and its
 * observable fields. Changes are collected as bits in mDirtyFlags. setItemViewModel and
 * invalidateAll set bits directly, onFieldChange sets them through one handler per observable, and
 * each path asks for a rebind. executeBindings then takes and clears the bits, re-reads only the
 * affected fields, re-registers listeners on the current observables, and pushes text, images,
 * visibility, colors and click commands to the views. Bits 0 to 14 mirror the local field ids, bit
 * 15 marks a new model and bit 16 a full refresh.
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

import com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.viewmodel.ClassicCommentViewModel;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.module.res.weiget.FoldTextView;

public class LayoutClassiccommontBindingImpl extends LayoutClassiccommontBinding {

    /**
     * Both stay null: the layout has no included sub-layouts and no views are mapped by id, so
     * mapBindings returns only the fifteen bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor then calls invalidateAll, which replaces this
     * with the single full-refresh bit. Every read and write of the flags happens under
     * synchronized(this), because observable callbacks and setters can mark bits while a bind pass
     * is clearing them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final CircleImageView mboundView1;
    @Nullable
    private final TextView mboundView10;
    @Nullable
    private final TextView mboundView11;
    @Nullable
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private final FoldTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutClassiccommontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the fifteen bound views into an array, ordered
        // by binding index; the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutClassiccommontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 local fields match localFieldIds 0 to 14 in onFieldChange and the indices given
        // to updateRegistration.
        super(bindingComponent, root, 15
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, so no mapping tag is left on the views.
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
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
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
        this.mboundView8 = (com.eltevan.apps.module.res.weiget.FoldTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Forces a first full pass even if no model is ever set. In that pass every read falls
        // back to null or 0, so texts are cleared and setVisibility receives 0, which is
        // View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, so pending per-field bits are dropped. That
            // is harmless because every mask in executeBindings includes 0x10000: for example,
            // 0x10000 & 0x18001 is non-zero, so every branch runs.
            mDirtyFlags = 0x10000L;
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.eltevan.apps.module.news.viewmodel.ClassicCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.ClassicCommentViewModel ItemViewModel) {
        // The field is assigned outside the lock. executeBindings copies it into a local once, so
        // a single pass never mixes two models.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Sets flag 15 (0x8000), which appears in every executeBindings mask. A new model
            // therefore re-reads all fields, including the commands.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the itemViewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration for that
        // observable, so each case casts to the type registered there. Unknown ids return false. A
        // true result tells the base class that a rebind is needed.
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
        return false;
    }
    /**
     * Marks a change only for BR._all, the id that ObservableInt and ObservableField report from
     * set(); any other fieldId returns false. Each of the fifteen handlers follows this pattern
     * with its own bit, equal to 1 shifted left by its localFieldId. Here id 0 gives 0x1.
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
    /**
     * Local field id 9 gives bit 1 << 9 = 0x200. The reply text branch, mask 0x18200, checks
     * exactly that bit.
     */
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
    /**
     * Id 13 gives 0x2000. This bit is part of mask 0x1a008, which the avatar branch shares with
     * headOb, so a placeholder change also re-reads headOb.
     */
    private boolean onChangeItemViewModelHeadPlaceHolder(androidx.databinding.ObservableInt ItemViewModelHeadPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 gives 0x4000, tested by mask 0x1c000 = 0x10000 | 0x8000 | 0x4000.
     */
    private boolean onChangeItemViewModelGovTipVisible(androidx.databinding.ObservableInt ItemViewModelGovTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A change arriving mid-pass
            // therefore sets a fresh bit for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null: null
        // text, and 0 for visibility, image and color ints.
        int javaLangStringItemViewModelHeadPlaceHolder = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelLlytReplyVisible = 0;
        // The model is read once into a local, so a setItemViewModel call on another thread during
        // the pass cannot switch models halfway.
        com.eltevan.apps.module.news.viewmodel.ClassicCommentViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelHeadOb = null;
        java.lang.String itemViewModelHeadObJavaLangString = null;
        androidx.databinding.ObservableInt itemViewModelDeletedVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelContentOb = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelLikeCountOb = null;
        androidx.databinding.ObservableInt itemViewModelTvLikeColor = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelReplyOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelItemClickCommand = null;
        java.lang.String itemViewModelLikeCountObJavaLangString = null;
        java.lang.String itemViewModelReplyObJavaLangString = null;
        androidx.databinding.ObservableInt itemViewModelTopTipVisible = null;
        androidx.databinding.ObservableInt itemViewModelTvReplyVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelTvLikeColor = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelReplyCommand = null;
        androidx.databinding.ObservableInt itemViewModelLikeOb = null;
        androidx.databinding.ObservableInt itemViewModelTopVisible = null;
        androidx.databinding.ObservableInt itemViewModelLlytReplyVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameOb = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelTvReplyVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelLikeOb = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelDeletedVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelTopVisible = 0;
        androidx.databinding.ObservableInt itemViewModelHeadPlaceHolder = null;
        java.lang.String itemViewModelContentObJavaLangString = null;
        androidx.databinding.ObservableInt itemViewModelGovTipVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelDeletedCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelTopCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelCommentLikeCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelTopTipVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeOb = null;
        java.lang.String itemViewModelTimeObJavaLangString = null;
        java.lang.String itemViewModelNameObJavaLangString = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelGovTipVisible = 0;

        // 0x1ffff covers all 17 flags, so the read phase runs whenever any flag is set.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 = 0x10000 (full refresh) | 0x8000 (new model) | 0x1 (llytReplyVisible). The
            // same shape, with the field's own bit, is used for each branch below.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.llytReplyVisible
                        itemViewModelLlytReplyVisible = itemViewModel.llytReplyVisible;
                    }
                    // This runs even when the model is null. A null observable removes the
                    // listener on the previous one, and a non-null one hooks the current
                    // observable, so its later set() arrives as localFieldId 0.
                    updateRegistration(0, itemViewModelLlytReplyVisible);


                    if (itemViewModelLlytReplyVisible != null) {
                        // read ItemViewModel.llytReplyVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemViewModelLlytReplyVisible = itemViewModelLlytReplyVisible.get();
                    }
            }
            // The commands are plain fields with no listener registered, so they are re-read only
            // when the whole model changes or a full refresh occurs.
            if ((dirtyFlags & 0x18000L) != 0) {


                    if (itemViewModel != null) {
                        // read ItemViewModel.itemClickCommand
                        itemViewModelItemClickCommand = itemViewModel.itemClickCommand;
                        // read ItemViewModel.replyCommand
                        itemViewModelReplyCommand = itemViewModel.replyCommand;
                        // read ItemViewModel.deletedCommand
                        itemViewModelDeletedCommand = itemViewModel.deletedCommand;
                        // read ItemViewModel.topCommand
                        itemViewModelTopCommand = itemViewModel.topCommand;
                        // read ItemViewModel.commentLikeCommand
                        itemViewModelCommentLikeCommand = itemViewModel.commentLikeCommand;
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.deletedVisible
                        itemViewModelDeletedVisible = itemViewModel.deletedVisible;
                    }
                    updateRegistration(1, itemViewModelDeletedVisible);


                    if (itemViewModelDeletedVisible != null) {
                        // read ItemViewModel.deletedVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemViewModelDeletedVisible = itemViewModelDeletedVisible.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.contentOb
                        itemViewModelContentOb = itemViewModel.contentOb;
                    }
                    updateRegistration(2, itemViewModelContentOb);


                    if (itemViewModelContentOb != null) {
                        // read ItemViewModel.contentOb.get()
                        itemViewModelContentObJavaLangString = itemViewModelContentOb.get();
                    }
            }
            // 0x1a008 = 0x10000 | 0x8000 | 0x2000 | 0x8. headOb and headPlaceHolder share this
            // branch because one image adapter call takes both values. A change to either one
            // re-reads both.
            if ((dirtyFlags & 0x1a008L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.headOb
                        itemViewModelHeadOb = itemViewModel.headOb;
                        // read ItemViewModel.headPlaceHolder
                        itemViewModelHeadPlaceHolder = itemViewModel.headPlaceHolder;
                    }
                    updateRegistration(3, itemViewModelHeadOb);
                    // Registers the placeholder under id 13 even though it is read in this branch,
                    // matching case 13 in onFieldChange.
                    updateRegistration(13, itemViewModelHeadPlaceHolder);


                    if (itemViewModelHeadOb != null) {
                        // read ItemViewModel.headOb.get()
                        itemViewModelHeadObJavaLangString = itemViewModelHeadOb.get();
                    }
                    if (itemViewModelHeadPlaceHolder != null) {
                        // read ItemViewModel.headPlaceHolder.get()
                        javaLangStringItemViewModelHeadPlaceHolder = itemViewModelHeadPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.likeOb
                        itemViewModelLikeOb = itemViewModel.likeOb;
                    }
                    updateRegistration(4, itemViewModelLikeOb);


                    if (itemViewModelLikeOb != null) {
                        // read ItemViewModel.likeOb.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemViewModelLikeOb = itemViewModelLikeOb.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.topTipVisible
                        itemViewModelTopTipVisible = itemViewModel.topTipVisible;
                    }
                    updateRegistration(5, itemViewModelTopTipVisible);


                    if (itemViewModelTopTipVisible != null) {
                        // read ItemViewModel.topTipVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemViewModelTopTipVisible = itemViewModelTopTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.topVisible
                        itemViewModelTopVisible = itemViewModel.topVisible;
                    }
                    updateRegistration(6, itemViewModelTopVisible);


                    if (itemViewModelTopVisible != null) {
                        // read ItemViewModel.topVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemViewModelTopVisible = itemViewModelTopVisible.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.likeCountOb
                        itemViewModelLikeCountOb = itemViewModel.likeCountOb;
                    }
                    updateRegistration(7, itemViewModelLikeCountOb);


                    if (itemViewModelLikeCountOb != null) {
                        // read ItemViewModel.likeCountOb.get()
                        itemViewModelLikeCountObJavaLangString = itemViewModelLikeCountOb.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.nameOb
                        itemViewModelNameOb = itemViewModel.nameOb;
                    }
                    updateRegistration(8, itemViewModelNameOb);


                    if (itemViewModelNameOb != null) {
                        // read ItemViewModel.nameOb.get()
                        itemViewModelNameObJavaLangString = itemViewModelNameOb.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.replyOb
                        itemViewModelReplyOb = itemViewModel.replyOb;
                    }
                    updateRegistration(9, itemViewModelReplyOb);


                    if (itemViewModelReplyOb != null) {
                        // read ItemViewModel.replyOb.get()
                        itemViewModelReplyObJavaLangString = itemViewModelReplyOb.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.timeOb
                        itemViewModelTimeOb = itemViewModel.timeOb;
                    }
                    updateRegistration(10, itemViewModelTimeOb);


                    if (itemViewModelTimeOb != null) {
                        // read ItemViewModel.timeOb.get()
                        itemViewModelTimeObJavaLangString = itemViewModelTimeOb.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.tvLikeColor
                        itemViewModelTvLikeColor = itemViewModel.tvLikeColor;
                    }
                    updateRegistration(11, itemViewModelTvLikeColor);


                    if (itemViewModelTvLikeColor != null) {
                        // read ItemViewModel.tvLikeColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemViewModelTvLikeColor = itemViewModelTvLikeColor.get();
                    }
            }
            // 0x19000 = 0x10000 | 0x8000 | 0x1000, the tvReplyVisible flag.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.tvReplyVisible
                        itemViewModelTvReplyVisible = itemViewModel.tvReplyVisible;
                    }
                    updateRegistration(12, itemViewModelTvReplyVisible);


                    if (itemViewModelTvReplyVisible != null) {
                        // read ItemViewModel.tvReplyVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemViewModelTvReplyVisible = itemViewModelTvReplyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (itemViewModel != null) {
                        // read ItemViewModel.govTipVisible
                        itemViewModelGovTipVisible = itemViewModel.govTipVisible;
                    }
                    // Registered last, under id 14. The index must match onFieldChange's case 14,
                    // or the cast there would receive the wrong observable.
                    updateRegistration(14, itemViewModelGovTipVisible);


                    if (itemViewModelGovTipVisible != null) {
                        // read ItemViewModel.govTipVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemViewModelGovTipVisible = itemViewModelGovTipVisible.get();
                    }
            }
        }
        // The write phase reuses each read-phase mask, so a view is touched only when one of its
        // sources changed. This block attaches the five commands; the two trailing false arguments
        // are passed unchanged to ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x18000L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, itemViewModelItemClickCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView13, itemViewModelDeletedCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView14, itemViewModelTopCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView5, itemViewModelCommentLikeCommand, false, false);
            ViewAdapter.onClickCommand(this.mboundView9, itemViewModelReplyCommand, false, false);
        }
        if ((dirtyFlags & 0x1a008L) != 0) {

            // Both values come from the shared 0x1a008 branch, so the image and the placeholder
            // stay consistent with each other.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemViewModelHeadObJavaLangString, javaLangStringItemViewModelHeadPlaceHolder);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemViewModelTimeObJavaLangString);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The int goes straight to setVisibility, so the model must hold View.VISIBLE (0),
            // INVISIBLE (4) or GONE (8).
            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemViewModelTvReplyVisible);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemViewModelReplyObJavaLangString);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // This runs separately from the setText above it, so a visibility change does not
            // re-set the reply text.
            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemViewModelLlytReplyVisible);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemViewModelDeletedVisible);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.mboundView14.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemViewModelTopVisible);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelNameObJavaLangString);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemViewModelGovTipVisible);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemViewModelTopTipVisible);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The int from likeOb is passed to setImageRes with 0 as the third argument.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxItemViewModelLikeOb, 0);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemViewModelLikeCountObJavaLangString);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Only the color changes here; the like count text is written by the 0x18080 branch
            // above it.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxItemViewModelTvLikeColor, 0, 0);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Content text goes to the FoldTextView and is refreshed only when contentOb changes,
            // the model changes or a full refresh runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemViewModelContentObJavaLangString);
        }
    }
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
