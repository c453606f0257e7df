/*
 * Keeps the views of one media news list item in step with a NewsMediaItemViewModel. The model's
 * fifteen observable fields (eight strings and seven ints) drive the cover image, the title,
 * source, time, view count, duration and tip texts, four visibility toggles and the tip colors,
 * and the model's click command is attached to the root layout. Updates happen in two steps.
 * First, setNewsItemViewModel, invalidateAll and the onChange handlers only set bits in
 * mDirtyFlags under the object lock and request a rebind. Later, executeBindings reads and clears
 * those bits, re-reads and re-registers only the observables whose bits are set, and pushes their
 * values into the views. Bits 0 to 14 match listener slots 0 to 14, bit 15 marks a new model and
 * bit 16 a full invalidation, so every update block also runs when either of the top two is set.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

/**
 * The parent supplies mNewsItemViewModel, imgCover, tvTip and tvTitle. The nine views declared
 * here are bound but not exposed through the parent.
 */
public class NewsItemMediaBindingImpl extends NewsItemMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings that there are no included layouts and no extra views to
        // collect by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows tipAdviVisible, so it is updated on bit 14, 15 or 16.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the tipAdviOb text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Its visibility follows introVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the newsSrcOb text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the newsTimeOb text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the newsViewCountOb text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows playIconVisibleOb.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the durationOb text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills an array of 12 slots, one per bound view indexed 0 to 11.
     * The private constructor then casts those slots by position, so the indices must match the
     * layout's numbering or the casts fail.
     */
    public NewsItemMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsItemMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable listener slots, matching ids 0 to 14 used by
        // updateRegistration and onFieldChange. The three views the parent keeps come from array
        // slots 6, 9 and 1.
        super(bindingComponent, root, 15
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each view's tag removes the marker the layout used so mapBindings could find
        // the view.
        this.imgCover.setTag(null);
        // Slot 0 is the root layout, which receives the item click command in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules a pass that touches
        // all of them. It replaces the all-ones starting value of mDirtyFlags with bit 16 alone.
        // The first pass therefore fills every view, with empty text and visibility 0 if no model
        // has been set yet.
        invalidateAll();
    }

    /**
     * Assigns bit 16 (0x10000) rather than ORing it in, so any pending bits are dropped. Nothing
     * is lost by this, because every update mask in executeBindings includes 0x10000 and so every
     * block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Only schedules a binding pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which is from any setter call, observable change or
     * invalidateAll until the next executeBindings clears the flags. With no included bindings
     * there is nothing else to check.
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
     * Accepts only the BR.newsItemViewModel id and returns false for any other id, leaving state
     * unchanged. A value of the wrong type throws ClassCastException at the cast, while null is
     * passed through and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsMediaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 15 (0x8000), which is part of every update mask. The next pass therefore re-reads
     * every field of the new model, moves all fifteen listener registrations onto its observables
     * and re-attaches the click command.
     */
    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsMediaItemViewModel NewsItemViewModel) {
        // The field is written before the flag, so a pass started by the flag already sees the new
        // model.
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding's own bindable property that the model changed.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot that was given to
     * updateRegistration in executeBindings, so each case must cast to the type registered in that
     * slot. Returning true means a dirty bit was set and a rebind is wanted; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelPlayIconVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeNewsItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeNewsItemViewModelNewsCoverUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeNewsItemViewModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNewsItemViewModelIntroVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeNewsItemViewModelNewsViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNewsItemViewModelTipAdviOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeNewsItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeNewsItemViewModelTipAdviVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableInt or ObservableField sends when its value is set, marks
     * bit 0 (0x1); any other field id is ignored and returns false. Each handler below follows the
     * same pattern with its own bit, bit n for slot n.
     */
    private boolean onChangeNewsItemViewModelTipColorOb(androidx.databinding.ObservableInt NewsItemViewModelTipColorOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPlayIconVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelPlayIconVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 shares the cover block with bit 8, so a new placeholder also reapplies the current
     * URL.
     */
    private boolean onChangeNewsItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsSrcOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) shares the tip color block with bit 0, so a background change also reapplies
     * the text color.
     */
    private boolean onChangeNewsItemViewModelTipBgOb(androidx.databinding.ObservableInt NewsItemViewModelTipBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTipVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) shares the cover block with bit 3, so a new URL reloads the image with the
     * current placeholder.
     */
    private boolean onChangeNewsItemViewModelNewsCoverUrlOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsCoverUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelDurationOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelDurationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelIntroVisible(androidx.databinding.ObservableInt NewsItemViewModelIntroVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsViewCountOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsViewCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipAdviOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipAdviOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTimeOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) is the last observable slot; bit 15 is reserved for replacing the model
     * itself.
     */
    private boolean onChangeNewsItemViewModelTipAdviVisible(androidx.databinding.ObservableInt NewsItemViewModelTipAdviVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read block below re-registers the listener for its slot. A replaced observable object
     * therefore gets a fresh listener, and a null one, as when the model is null, drops the old
     * listener. Views are then written only under the same masks, so an untouched view is not
     * reassigned.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setNewsItemViewModel
        // runs meanwhile.
        com.eltevan.apps.module.news.viewmodel.NewsMediaItemViewModel newsItemViewModel = mNewsItemViewModel;
        androidx.databinding.ObservableInt newsItemViewModelTipColorOb = null;
        androidx.databinding.ObservableInt newsItemViewModelTipBgOb = null;
        androidx.databinding.ObservableInt newsItemViewModelPlayIconVisibleOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsCoverUrlOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb = null;
        androidx.databinding.ObservableInt newsItemViewModelTipVisibleOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelDurationOb = null;
        androidx.databinding.ObservableInt newsItemViewModelIntroVisible = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsViewCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipAdviOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb = null;
        androidx.databinding.ObservableInt newsItemViewModelTipAdviVisible = null;
        // These defaults stand when the model or an observable is null. Strings stay null and ints
        // stay 0, which gives empty text and View.VISIBLE (0) to the visibility setters.
        int newsItemViewModelTipColorObGet = 0;
        int newsItemViewModelTipBgObGet = 0;
        int newsItemViewModelPlayIconVisibleObGet = 0;
        java.lang.String newsItemViewModelNewsTitleObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        int newsItemViewModelCoverPlaceHolderGet = 0;
        java.lang.String newsItemViewModelNewsCoverUrlObGet = null;
        java.lang.String newsItemViewModelNewsSrcObGet = null;
        int newsItemViewModelTipVisibleObGet = 0;
        java.lang.String newsItemViewModelTipObGet = null;
        java.lang.String newsItemViewModelDurationObGet = null;
        int newsItemViewModelIntroVisibleGet = 0;
        java.lang.String newsItemViewModelNewsViewCountObGet = null;
        java.lang.String newsItemViewModelTipAdviObGet = null;
        java.lang.String newsItemViewModelNewsTimeObGet = null;
        int newsItemViewModelTipAdviVisibleGet = 0;

        // 0x1ffff covers all seventeen flag bits, so with no bit set every read is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


                // Worked example: a tipBgOb change sets 0x20, and 0x20 & 0x18021 is nonzero. Tip
                // color and background are both re-read here, while every other mask gives zero
                // and its block is skipped. A new model sets 0x8000, which passes this mask and
                // every other one.
                if ((dirtyFlags & 0x18021L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipColorOb
                            newsItemViewModelTipColorOb = newsItemViewModel.tipColorOb;
                            // read newsItemViewModel.tipBgOb
                            newsItemViewModelTipBgOb = newsItemViewModel.tipBgOb;
                        }
                        // Registration runs even when the observable is null, so switching to a
                        // null model removes the old listener from slots 0 and 5.
                        updateRegistration(0, newsItemViewModelTipColorOb);
                        updateRegistration(5, newsItemViewModelTipBgOb);

                        if (newsItemViewModelTipColorOb != null) {
                            newsItemViewModelTipColorObGet = newsItemViewModelTipColorOb.get();
                        }
                        if (newsItemViewModelTipBgOb != null) {
                            newsItemViewModelTipBgObGet = newsItemViewModelTipBgOb.get();
                        }
                }
                // 0x18002 is bit 1 plus bits 15 and 16; the same layout of mask holds for each
                // single-field block that follows.
                if ((dirtyFlags & 0x18002L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.playIconVisibleOb
                            newsItemViewModelPlayIconVisibleOb = newsItemViewModel.playIconVisibleOb;
                        }
                        updateRegistration(1, newsItemViewModelPlayIconVisibleOb);

                        if (newsItemViewModelPlayIconVisibleOb != null) {
                            newsItemViewModelPlayIconVisibleObGet = newsItemViewModelPlayIconVisibleOb.get();
                        }
                }
                if ((dirtyFlags & 0x18004L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.newsTitleOb
                            newsItemViewModelNewsTitleOb = newsItemViewModel.newsTitleOb;
                        }
                        updateRegistration(2, newsItemViewModelNewsTitleOb);

                        if (newsItemViewModelNewsTitleOb != null) {
                            newsItemViewModelNewsTitleObGet = newsItemViewModelNewsTitleOb.get();
                        }
                }
                // itemClickCommand is a plain field with no listener slot, so it is re-read only
                // when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18000L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.itemClickCommand
                            newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                        }
                }
                // The placeholder and cover URL are read together because setImageUri takes both.
                // 0x18108 is bits 3 and 8 plus bits 15 and 16.
                if ((dirtyFlags & 0x18108L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.coverPlaceHolder
                            newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                            // read newsItemViewModel.newsCoverUrlOb
                            newsItemViewModelNewsCoverUrlOb = newsItemViewModel.newsCoverUrlOb;
                        }
                        updateRegistration(3, newsItemViewModelCoverPlaceHolder);
                        updateRegistration(8, newsItemViewModelNewsCoverUrlOb);

                        if (newsItemViewModelCoverPlaceHolder != null) {
                            newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                        }
                        if (newsItemViewModelNewsCoverUrlOb != null) {
                            newsItemViewModelNewsCoverUrlObGet = newsItemViewModelNewsCoverUrlOb.get();
                        }
                }
                if ((dirtyFlags & 0x18010L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.newsSrcOb
                            newsItemViewModelNewsSrcOb = newsItemViewModel.newsSrcOb;
                        }
                        updateRegistration(4, newsItemViewModelNewsSrcOb);

                        if (newsItemViewModelNewsSrcOb != null) {
                            newsItemViewModelNewsSrcObGet = newsItemViewModelNewsSrcOb.get();
                        }
                }
                if ((dirtyFlags & 0x18040L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipVisibleOb
                            newsItemViewModelTipVisibleOb = newsItemViewModel.tipVisibleOb;
                        }
                        updateRegistration(6, newsItemViewModelTipVisibleOb);

                        if (newsItemViewModelTipVisibleOb != null) {
                            newsItemViewModelTipVisibleObGet = newsItemViewModelTipVisibleOb.get();
                        }
                }
                if ((dirtyFlags & 0x18080L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipOb
                            newsItemViewModelTipOb = newsItemViewModel.tipOb;
                        }
                        updateRegistration(7, newsItemViewModelTipOb);

                        if (newsItemViewModelTipOb != null) {
                            newsItemViewModelTipObGet = newsItemViewModelTipOb.get();
                        }
                }
                if ((dirtyFlags & 0x18200L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.durationOb
                            newsItemViewModelDurationOb = newsItemViewModel.durationOb;
                        }
                        updateRegistration(9, newsItemViewModelDurationOb);

                        if (newsItemViewModelDurationOb != null) {
                            newsItemViewModelDurationObGet = newsItemViewModelDurationOb.get();
                        }
                }
                if ((dirtyFlags & 0x18400L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.introVisible
                            newsItemViewModelIntroVisible = newsItemViewModel.introVisible;
                        }
                        updateRegistration(10, newsItemViewModelIntroVisible);

                        if (newsItemViewModelIntroVisible != null) {
                            newsItemViewModelIntroVisibleGet = newsItemViewModelIntroVisible.get();
                        }
                }
                if ((dirtyFlags & 0x18800L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.newsViewCountOb
                            newsItemViewModelNewsViewCountOb = newsItemViewModel.newsViewCountOb;
                        }
                        updateRegistration(11, newsItemViewModelNewsViewCountOb);

                        if (newsItemViewModelNewsViewCountOb != null) {
                            newsItemViewModelNewsViewCountObGet = newsItemViewModelNewsViewCountOb.get();
                        }
                }
                // 0x19000 is bit 12 plus bits 15 and 16.
                if ((dirtyFlags & 0x19000L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipAdviOb
                            newsItemViewModelTipAdviOb = newsItemViewModel.tipAdviOb;
                        }
                        updateRegistration(12, newsItemViewModelTipAdviOb);

                        if (newsItemViewModelTipAdviOb != null) {
                            newsItemViewModelTipAdviObGet = newsItemViewModelTipAdviOb.get();
                        }
                }
                // 0x1a000 is bit 13 plus bits 15 and 16.
                if ((dirtyFlags & 0x1a000L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.newsTimeOb
                            newsItemViewModelNewsTimeOb = newsItemViewModel.newsTimeOb;
                        }
                        updateRegistration(13, newsItemViewModelNewsTimeOb);

                        if (newsItemViewModelNewsTimeOb != null) {
                            newsItemViewModelNewsTimeObGet = newsItemViewModelNewsTimeOb.get();
                        }
                }
                // 0x1c000 is bit 14 plus bits 15 and 16.
                if ((dirtyFlags & 0x1c000L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipAdviVisible
                            newsItemViewModelTipAdviVisible = newsItemViewModel.tipAdviVisible;
                        }
                        updateRegistration(14, newsItemViewModelTipAdviVisible);

                        if (newsItemViewModelTipAdviVisible != null) {
                            newsItemViewModelTipAdviVisibleGet = newsItemViewModelTipAdviVisible.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18108L) != 0) {

            // Uses the same mask as the read block, so the image is set again only when the URL,
            // the placeholder or the model changed.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCover, newsItemViewModelNewsCoverUrlObGet, newsItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // Rebound only on bit 15 or 16, since the command has no listener of its own; the two
            // false flags are passed to onClickCommand unchanged.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // The int goes straight to setVisibility, so the model's value must be one of the View
            // visibility constants.
            this.mboundView10.setVisibility(newsItemViewModelTipAdviVisibleGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so reapplying an unchanged value costs no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, newsItemViewModelTipAdviObGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.mboundView2.setVisibility(newsItemViewModelIntroVisibleGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsItemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsItemViewModelNewsViewCountObGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView7.setVisibility(newsItemViewModelPlayIconVisibleObGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, newsItemViewModelDurationObGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // tvTip takes text, visibility and color from three separate blocks, so a change to
            // one of them does not reapply the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, newsItemViewModelTipObGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.tvTip.setVisibility(newsItemViewModelTipVisibleObGet);
        }
        if ((dirtyFlags & 0x18021L) != 0) {

            // Tip color and background are passed together, with a trailing 0, to one adapter call
            // that decides how they are applied.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, newsItemViewModelTipColorObGet, newsItemViewModelTipBgObGet, 0);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Title text changes only on bit 2, 15 or 16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.tipColorOb
        flag 1 (0x2L): newsItemViewModel.playIconVisibleOb
        flag 2 (0x4L): newsItemViewModel.newsTitleOb
        flag 3 (0x8L): newsItemViewModel.coverPlaceHolder
        flag 4 (0x10L): newsItemViewModel.newsSrcOb
        flag 5 (0x20L): newsItemViewModel.tipBgOb
        flag 6 (0x40L): newsItemViewModel.tipVisibleOb
        flag 7 (0x80L): newsItemViewModel.tipOb
        flag 8 (0x100L): newsItemViewModel.newsCoverUrlOb
        flag 9 (0x200L): newsItemViewModel.durationOb
        flag 10 (0x400L): newsItemViewModel.introVisible
        flag 11 (0x800L): newsItemViewModel.newsViewCountOb
        flag 12 (0x1000L): newsItemViewModel.tipAdviOb
        flag 13 (0x2000L): newsItemViewModel.newsTimeOb
        flag 14 (0x4000L): newsItemViewModel.tipAdviVisible
        flag 15 (0x8000L): newsItemViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
