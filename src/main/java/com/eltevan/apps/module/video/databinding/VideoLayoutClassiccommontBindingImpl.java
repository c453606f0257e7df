/*
 * Keeps the views of one comment row in step with a ClassicCommentViewModel. The constructor
 * collects fourteen views. setItemViewModel and the field-change callbacks set bits in mDirtyFlags
 * and ask for a rebind, and executeBindings later reads the marked model values and writes them
 * into the views. Bits 0x1 to 0x4000 each stand for one observable of the model (local field ids 0
 * to 14), 0x8000 for a new model and 0x10000 for invalidateAll. The flag word is read and written
 * inside synchronized(this) blocks. Each executeBindings pass registers listeners on the
 * observables the current model holds, so replacing the model moves the listeners with it.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;

public class VideoLayoutClassiccommontBindingImpl extends VideoLayoutClassiccommontBinding {

    /**
     * Both null: mapBindings has no included layouts and no id-only views to collect, so the
     * bindings array holds just the bound views 0 to 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the head image, set by setImageUri from headOb with headPlaceHolder as the second
     * value.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.CircleImageView mboundView1;
    /**
     * Only its visibility is bound, driven by tvReplyVisible (bit 0x1000).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Carries deletedCommand as its click command and takes its visibility from deletedVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Carries topCommand as its click command and takes its visibility from topVisible.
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
     * Carries commentLikeCommand as its click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Image resource comes from likeOb (bit 0x10).
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Gets its text from likeCountOb and its colour from tvLikeColor, under separate bits, so one
     * change does not rewrite the other.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the word to 0x10000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 14-slot array with the bound views by index; the
     * private constructor then takes each view from its slot.
     */
    public VideoLayoutClassiccommontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VideoLayoutClassiccommontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observables this binding can listen to (ids 0 to 14 in
        // onFieldChange), which is a separate count from the 14 views.
        super(bindingComponent, root, 15
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked up, because mapBindings only
        // needed the tag to find it.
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
        // Stores this binding on the root view so a later bind or getBinding on the same view can
        // find it.
        setRootTag(root);
        // Makes the first executeBindings write every view, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is part of every mask in executeBindings, so the next pass recomputes
                // all views. Plain assignment rather than OR is enough, since any narrower bits
                // are covered anyway.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be rewritten; this layout has no child
            // bindings to ask as well.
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
            setItemViewModel((com.eltevan.apps.module.video.viewmodel.ClassicCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.ClassicCommentViewModel ItemViewModel) {
        // Written outside the lock; executeBindings reads this field once into a local, so a pass
        // works with one consistent model.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x8000 is in every mask, so a new model, or null, refreshes every view and moves
            // every listener registration to the new model's observables.
            mDirtyFlags |= 0x8000L;
        }
        // Lets anyone observing this binding's @Bindable itemViewModel property learn of the
        // replacement.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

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
        return false;
    }
    /**
     * Every handler below follows this pattern: ObservableInt.set and ObservableField.set notify
     * with BR._all, which marks one bit, and returning true asks for a rebind. For example
     * llytReplyVisible.set(...) arrives as id 0, sets 0x1, and in the next pass only the 0x18001
     * blocks run, rewriting just mboundView11's visibility.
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
    /**
     * Bit 0x4 leads only to mboundView8's text.
     */
    private boolean onChangeItemViewModelContentOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelContentOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * headOb's bit 0x8 shares the 0x1a008 mask with headPlaceHolder's 0x2000, so either change
     * re-reads both for setImageUri.
     */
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
    /**
     * Bit 0x80 rewrites mboundView7's text but not its colour.
     */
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
    /**
     * Worked example: timeOb changes, dirtyFlags becomes 0x400, and 0x18400 & 0x400 is nonzero, so
     * timeOb is re-read and mboundView9's text is set. A mask such as 0x18004 & 0x400 is 0, so
     * nothing else runs.
     */
    private boolean onChangeItemViewModelTimeOb(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rewrites mboundView7's colour but not its text.
     */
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
    /**
     * Bit 0x4000 only changes mboundView3's visibility.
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
            // Snapshot and clear under the lock: a change arriving while this pass runs sets a
            // fresh bit and triggers another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // databindingtInt2 and databindingtInt3 keep the value 0 for the whole pass and are handed
        // to setImageRes and setTextColor as their extra arguments.
        int databindingtInt2 = 0;
        androidx.databinding.ObservableInt itemViewModelTvLikeColor = null;
        int itemViewModelHeadPlaceHolderInt = 0;
        androidx.databinding.ObservableInt itemViewModelLikeOb = null;
        androidx.databinding.ObservableField itemViewModelHeadOb = null;
        androidx.databinding.ObservableInt itemViewModelHeadPlaceHolder = null;
        androidx.databinding.ObservableInt itemViewModelDeletedVisible = null;
        java.lang.String itemViewModelHeadOb1 = null;
        androidx.databinding.ObservableField itemViewModelNameOb = null;
        androidx.databinding.ObservableInt itemViewModelLlytReplyVisible = null;
        int itemViewModelDeletedVisibleInt = 0;
        // Read once. With a null model every local keeps its default: null strings, null commands
        // and 0 ints, and 0 passed to setVisibility equals View.VISIBLE.
        com.eltevan.apps.module.video.viewmodel.ClassicCommentViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelTimeObGet = null;
        java.lang.String itemViewModelContentObGet = null;
        int databindingtInt3 = 0;
        java.lang.String itemViewModelLikeCountObGet = null;
        int itemViewModelTvLikeColorInt = 0;
        androidx.databinding.ObservableField itemViewModelContentOb = null;
        androidx.databinding.ObservableInt itemViewModelTvReplyVisible2 = null;
        int itemViewModelTvReplyVisibleInt = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelCommentLikeCommand = null;
        androidx.databinding.ObservableField itemViewModelLikeCountOb = null;
        androidx.databinding.ObservableField itemViewModelReplyOb1 = null;
        java.lang.String itemViewModelNameObGet = null;
        java.lang.String itemViewModelReplyObGet = null;
        androidx.databinding.ObservableInt itemViewModelTopVisible = null;
        androidx.databinding.ObservableInt itemViewModelTopTipVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelTopCommand = null;
        androidx.databinding.ObservableField itemViewModelTimeOb = null;
        androidx.databinding.ObservableInt itemViewModelGovTipVisible2 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelItemClickCommand = null;
        int itemViewModelGovTipVisibleInt = 0;
        int itemViewModelLikeObInt = 0;
        int itemViewModelTopVisibleInt = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand itemViewModelDeletedCommand = null;
        int itemViewModelTopTipVisibleInt = 0;
        int itemViewModelLlytReplyVisibleInt0 = 0;

        // 0x18004 is 0x10000 | 0x8000 | 0x4, so this group runs on invalidateAll, on a new model,
        // or when contentOb fires.
        if ((dirtyFlags & 0x18004L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.contentOb
                    itemViewModelContentOb = itemViewModel.contentOb;
                }
                // Registering before reading binds listener id 2 to the current model's observable
                // and replaces the one from any earlier model; a null observable removes the
                // registration.
                updateRegistration(2, itemViewModelContentOb);


                if (itemViewModelContentOb != null) {
                    // read itemViewModel.contentOb.get()
                    itemViewModelContentObGet = (java.lang.String) itemViewModelContentOb.get();
                }
        }
        // The commands are plain fields with no observable bit, so they are re-read only on
        // invalidateAll or when a new model is set.
        if ((dirtyFlags & 0x18000L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.itemClickCommand
                    itemViewModelItemClickCommand = itemViewModel.itemClickCommand;
                    // read itemViewModel.deletedCommand
                    itemViewModelDeletedCommand = itemViewModel.deletedCommand;
                    // read itemViewModel.topCommand
                    itemViewModelTopCommand = itemViewModel.topCommand;
                    // read itemViewModel.commentLikeCommand
                    itemViewModelCommentLikeCommand = itemViewModel.commentLikeCommand;
                }
        }
        if ((dirtyFlags & 0x18080L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.likeCountOb
                    itemViewModelLikeCountOb = itemViewModel.likeCountOb;
                }
                updateRegistration(7, itemViewModelLikeCountOb);


                if (itemViewModelLikeCountOb != null) {
                    // read itemViewModel.likeCountOb.get()
                    itemViewModelLikeCountObGet = (java.lang.String) itemViewModelLikeCountOb.get();
                }
        }
        // 0x800 in this mask ties tvLikeColor to listener id 11.
        if ((dirtyFlags & 0x18800L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.tvLikeColor
                    itemViewModelTvLikeColor = itemViewModel.tvLikeColor;
                }
                updateRegistration(11, itemViewModelTvLikeColor);


                if (itemViewModelTvLikeColor != null) {
                    // read itemViewModel.tvLikeColor.get()
                    itemViewModelTvLikeColorInt = itemViewModelTvLikeColor.get();
                }
        }
        // Bit 0x2 ties deletedVisible to listener id 1.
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
        if ((dirtyFlags & 0x18200L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.replyOb
                    itemViewModelReplyOb1 = itemViewModel.replyOb;
                }
                updateRegistration(9, itemViewModelReplyOb1);


                if (itemViewModelReplyOb1 != null) {
                    // read itemViewModel.replyOb.get()
                    itemViewModelReplyObGet = (java.lang.String) itemViewModelReplyOb1.get();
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
        if ((dirtyFlags & 0x18001L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.llytReplyVisible
                    itemViewModelLlytReplyVisible = itemViewModel.llytReplyVisible;
                }
                updateRegistration(0, itemViewModelLlytReplyVisible);


                if (itemViewModelLlytReplyVisible != null) {
                    // read itemViewModel.llytReplyVisible.get()
                    itemViewModelLlytReplyVisibleInt0 = itemViewModelLlytReplyVisible.get();
                }
        }
        // 0x19000 is 0x10000 | 0x8000 | 0x1000, the tvReplyVisible bit.
        if ((dirtyFlags & 0x19000L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.tvReplyVisible
                    itemViewModelTvReplyVisible2 = itemViewModel.tvReplyVisible;
                }
                updateRegistration(12, itemViewModelTvReplyVisible2);


                if (itemViewModelTvReplyVisible2 != null) {
                    // read itemViewModel.tvReplyVisible.get()
                    itemViewModelTvReplyVisibleInt = itemViewModelTvReplyVisible2.get();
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
                    itemViewModelNameObGet = (java.lang.String) itemViewModelNameOb.get();
                }
        }
        // 0x1c000 is 0x10000 | 0x8000 | 0x4000, the govTipVisible bit.
        if ((dirtyFlags & 0x1c000L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.govTipVisible
                    itemViewModelGovTipVisible2 = itemViewModel.govTipVisible;
                }
                updateRegistration(14, itemViewModelGovTipVisible2);


                if (itemViewModelGovTipVisible2 != null) {
                    // read itemViewModel.govTipVisible.get()
                    itemViewModelGovTipVisibleInt = itemViewModelGovTipVisible2.get();
                }
        }
        // 0x1a008 combines headOb's 0x8 and headPlaceHolder's 0x2000, since both values feed the
        // one image call.
        if ((dirtyFlags & 0x1a008L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.headOb
                    itemViewModelHeadOb = itemViewModel.headOb;
                    // read itemViewModel.headPlaceHolder
                    itemViewModelHeadPlaceHolder = itemViewModel.headPlaceHolder;
                }
                // Both observables are registered before either is read, under their own ids 3 and
                // 13.
                updateRegistration(3, itemViewModelHeadOb);
                updateRegistration(13, itemViewModelHeadPlaceHolder);


                if (itemViewModelHeadOb != null) {
                    // read itemViewModel.headOb.get()
                    itemViewModelHeadOb1 = (java.lang.String) itemViewModelHeadOb.get();
                }
                if (itemViewModelHeadPlaceHolder != null) {
                    // read itemViewModel.headPlaceHolder.get()
                    itemViewModelHeadPlaceHolderInt = itemViewModelHeadPlaceHolder.get();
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
                    itemViewModelTimeObGet = (java.lang.String) itemViewModelTimeOb.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18000L) != 0) {

            // Attaches the model's commands to the root row, mboundView12, mboundView13 and
            // mboundView5. With a null model the commands passed are null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelItemClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, itemViewModelDeletedCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, itemViewModelTopCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemViewModelCommentLikeCommand, false, false);
        }
        if ((dirtyFlags & 0x1a008L) != 0) {

            // Passes the head string and the placeholder int together. A null model gives null and
            // 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemViewModelHeadOb1, itemViewModelHeadPlaceHolderInt);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.mboundView10.setVisibility(itemViewModelTvReplyVisibleInt);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // mboundView11's text (replyOb, 0x200) and its visibility (llytReplyVisible, 0x1) use
            // separate masks, so one change does not re-set the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemViewModelReplyObGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView11.setVisibility(itemViewModelLlytReplyVisibleInt0);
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

            // The first value comes from likeOb; the second is always 0 here.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView6, itemViewModelLikeObInt, databindingtInt2);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemViewModelLikeCountObGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // The colour comes from tvLikeColor; both extra arguments are 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView7, itemViewModelTvLikeColorInt, databindingtInt3, databindingtInt3);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // A null contentOb or model sets null text on mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemViewModelContentObGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemViewModelTimeObGet);
        }
    }
}
