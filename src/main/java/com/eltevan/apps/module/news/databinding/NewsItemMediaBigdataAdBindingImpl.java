/*
 * Binds one list item's views to a NewsMediaItemBigdataAdViewModel through a single long dirty
 * mask. Each of the view model's fifteen observable fields owns one bit, followed by one bit for a
 * new view model and one for a full refresh. Change callbacks in onFieldChange,
 * setNewsItemViewModel and invalidateAll only set bits under the object's lock and ask for a
 * rebind. executeBindings later takes and clears the mask, re-registers listeners on the current
 * observables, reads their values and writes them into the views whose bits are set. The
 * constructor has to end with invalidateAll so that the first pass fills every view.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;

/**
 * Bit layout used everywhere below: 0x1 to 0x4000 are local field ids 0 to 14 (bit = 1 << id),
 * 0x8000 marks a new view model and 0x10000 is the full-refresh bit. Every view's mask ORs its
 * fields' bits with 0x18000, so a new view model or a full refresh always rewrites that view.
 */
public class NewsItemMediaBigdataAdBindingImpl extends NewsItemMediaBigdataAdBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing
     * nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; every bound view is reached through its slot
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10; its visibility follows tipAdviVisible (bit 0x4000).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Slot 11; shows tipAdviOb (bit 0x1000).
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 2; its visibility follows introVisible (bit 0x400).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 3; shows newsSrcOb (bit 0x10).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4; shows newsTimeOb (bit 0x2000).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; shows newsViewCountOb (bit 0x800).
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 7; its visibility follows playIconVisibleOb (bit 0x2).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Slot 8; shows durationOb (bit 0x200).
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array, one slot per tagged view,
     * indexed 0 to 11. The private constructor then casts each slot to the view type the layout
     * puts there.
     */
    public NewsItemMediaBigdataAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsItemMediaBigdataAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable fields this binding may register, matching the ids 0 to
        // 14 used by updateRegistration and onFieldChange. Slots 6, 9 and 1 become imgCover, tvTip
        // and tvTitle in the base class.
        super(bindingComponent, root, 15
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags through which mapBindings located these views, freeing each view's tag.
        this.imgCover.setTag(null);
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
        // Ties the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Must stay last: it replaces the all-ones initial mask with 0x10000 and schedules the
        // first pass, which needs every view field above to be assigned already.
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing loses nothing, because 0x10000 is in every view's mask and in
     * the outer 0x1ffff check. The next pass therefore re-reads every field and rewrites every
     * view, whatever bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings. sIncludes is null, so there are no nested
     * bindings whose state would also need checking.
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
     * Run-time entry point keyed by variable id. Only BR.newsItemViewModel is accepted; any other
     * id returns false so the caller can tell the value was not used. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsMediaItemBigdataAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x8000, so the pass that the bit triggers reads the
     * new model. Because 0x8000 is in every mask, all fields are re-read, listeners move to the
     * new model's observables, and a null model drops them and writes the defaults.
     */
    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsMediaItemBigdataAdViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id this binding gave updateRegistration, so each case casts to that
     * field's type and sets bit 1 << id; for example id 9 (durationOb) sets 0x200. True means the
     * change dirtied the binding, and an unknown id returns false.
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
     * Only a BR._all notification dirties the field; ObservableInt and ObservableField announce
     * set() that way. A notification for a specific property id is ignored and returns false.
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
    /**
     * Bit 0x2 drives mboundView7's visibility.
     */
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
     * Bit 0x8 is paired with 0x100 in the image mask, so a placeholder change also re-sends the
     * cover URL.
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
     * Bit 0x20 shares a mask with 0x1, because the tip's background and text colour are written in
     * one call.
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
    private boolean onChangeNewsItemViewModelNewsCoverUrlOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsCoverUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only mboundView8's text.
     */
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
    /**
     * Bit 0x1000 drives only mboundView11's text.
     */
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
     * Bit 0x4000 is the highest field bit; a new field id would need the next free bit and a
     * larger count in the constructor.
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
     * Takes the mask and zeroes it inside the lock. A change that arrives during the pass sets a
     * fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults written when the view model or an observable is null: 0 for ints and null for
        // strings. Since visibility 0 is View.VISIBLE, with no view model mboundView10,
        // mboundView2, mboundView7 and tvTip end up shown, and imgCover gets placeholder 0.
        int newsItemViewModelTipColorInt = 0;
        java.lang.String newsItemViewModelNewsCoverUrlOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        int newsItemViewModelTipAdviVisibleInt = 0;
        int newsItemViewModelTipVisibleInt = 0;
        int newsItemViewModelCoverPlaceHolderInt = 0;
        java.lang.String newsItemViewModelNewsViewCountOb = null;
        int newsItemViewModelPlayIconVisibleInt = 0;
        java.lang.String newsItemViewModelDurationOb = null;
        java.lang.String newsItemViewModelNewsTimeOb = null;
        int newsItemViewModelTipBgInt = 0;
        java.lang.String newsItemViewModelTipOb = null;
        java.lang.String newsItemViewModelTipAdviOb = null;
        int newsItemViewModelIntroVisibleInt = 0;
        java.lang.String newsItemViewModelNewsSrcOb = null;
        java.lang.String newsItemViewModelNewsTitleOb = null;

        // Read once so the whole pass works against one view model even if setNewsItemViewModel
        // runs meanwhile.
        com.eltevan.apps.module.news.viewmodel.NewsMediaItemBigdataAdViewModel newsItemViewModel = mNewsItemViewModel;

        // 0x1ffff covers all 17 bits. This block only re-registers listeners and reads values; the
        // view writes below reuse the same masks.
        if ((dirtyFlags & 0x1ffffL) != 0) {


                // 0x18021 = 0x10000 | 0x8000 | 0x20 | 0x1. Tip colour (field 0) and tip background
                // (field 5) share one mask because both feed a single setTextColor call, so a
                // change to either re-reads both.
                if ((dirtyFlags & 0x18021L) != 0) {

                        androidx.databinding.ObservableInt newsItemViewModelTipColorOb = null;
                        androidx.databinding.ObservableInt newsItemViewModelTipBgOb = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipColorOb
                            newsItemViewModelTipColorOb = newsItemViewModel.tipColorOb;
                            // read newsItemViewModel.tipBgOb
                            newsItemViewModelTipBgOb = newsItemViewModel.tipBgOb;
                        }
                        // updateRegistration moves this binding's listener under the given id to
                        // the current observable, or drops it when that is null. This is why an
                        // old view model's observables stop dirtying this binding after a swap.
                        updateRegistration(0, newsItemViewModelTipColorOb);
                        updateRegistration(5, newsItemViewModelTipBgOb);


                        if (newsItemViewModelTipColorOb != null) {
                            // read newsItemViewModel.tipColorOb.get()
                            newsItemViewModelTipColorInt = newsItemViewModelTipColorOb.get();
                        }
                        if (newsItemViewModelTipBgOb != null) {
                            // read newsItemViewModel.tipBgOb.get()
                            newsItemViewModelTipBgInt = newsItemViewModelTipBgOb.get();
                        }
                }
                // 0x18002: play icon visibility, field 1.
                if ((dirtyFlags & 0x18002L) != 0) {

                        androidx.databinding.ObservableInt newsItemViewModelPlayIconVisibleOb = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.playIconVisibleOb
                            newsItemViewModelPlayIconVisibleOb = newsItemViewModel.playIconVisibleOb;
                        }
                        updateRegistration(1, newsItemViewModelPlayIconVisibleOb);


                        if (newsItemViewModelPlayIconVisibleOb != null) {
                            // read newsItemViewModel.playIconVisibleOb.get()
                            newsItemViewModelPlayIconVisibleInt = newsItemViewModelPlayIconVisibleOb.get();
                        }
                }
                // 0x18004: title text, field 2.
                if ((dirtyFlags & 0x18004L) != 0) {

                        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb1 = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.newsTitleOb
                            newsItemViewModelNewsTitleOb1 = newsItemViewModel.newsTitleOb;
                        }
                        updateRegistration(2, newsItemViewModelNewsTitleOb1);


                        if (newsItemViewModelNewsTitleOb1 != null) {
                            // read newsItemViewModel.newsTitleOb.get()
                            newsItemViewModelNewsTitleOb = newsItemViewModelNewsTitleOb1.get();
                        }
                }
                // itemClickCommand is a plain field and not observable, so it has no bit of its
                // own and is re-read only on a new view model or a full refresh.
                if ((dirtyFlags & 0x18000L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.itemClickCommand
                            newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                        }
                }
                // 0x108 joins coverPlaceHolder (field 3) and newsCoverUrlOb (field 8), because
                // setImageUri takes both.
                if ((dirtyFlags & 0x18108L) != 0) {

                        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
                        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsCoverUrlOb1 = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.coverPlaceHolder
                            newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                            // read newsItemViewModel.newsCoverUrlOb
                            newsItemViewModelNewsCoverUrlOb1 = newsItemViewModel.newsCoverUrlOb;
                        }
                        updateRegistration(3, newsItemViewModelCoverPlaceHolder);
                        updateRegistration(8, newsItemViewModelNewsCoverUrlOb1);


                        if (newsItemViewModelCoverPlaceHolder != null) {
                            // read newsItemViewModel.coverPlaceHolder.get()
                            newsItemViewModelCoverPlaceHolderInt = newsItemViewModelCoverPlaceHolder.get();
                        }
                        if (newsItemViewModelNewsCoverUrlOb1 != null) {
                            // read newsItemViewModel.newsCoverUrlOb.get()
                            newsItemViewModelNewsCoverUrlOb = newsItemViewModelNewsCoverUrlOb1.get();
                        }
                }
                if ((dirtyFlags & 0x18010L) != 0) {

                        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb1 = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.newsSrcOb
                            newsItemViewModelNewsSrcOb1 = newsItemViewModel.newsSrcOb;
                        }
                        updateRegistration(4, newsItemViewModelNewsSrcOb1);


                        if (newsItemViewModelNewsSrcOb1 != null) {
                            // read newsItemViewModel.newsSrcOb.get()
                            newsItemViewModelNewsSrcOb = newsItemViewModelNewsSrcOb1.get();
                        }
                }
                // 0x18040: tip visibility alone, field 6, kept apart from the tip text and
                // colours.
                if ((dirtyFlags & 0x18040L) != 0) {

                        androidx.databinding.ObservableInt newsItemViewModelTipVisibleOb = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipVisibleOb
                            newsItemViewModelTipVisibleOb = newsItemViewModel.tipVisibleOb;
                        }
                        updateRegistration(6, newsItemViewModelTipVisibleOb);


                        if (newsItemViewModelTipVisibleOb != null) {
                            // read newsItemViewModel.tipVisibleOb.get()
                            newsItemViewModelTipVisibleInt = newsItemViewModelTipVisibleOb.get();
                        }
                }
                if ((dirtyFlags & 0x18080L) != 0) {

                        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipOb1 = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipOb
                            newsItemViewModelTipOb1 = newsItemViewModel.tipOb;
                        }
                        updateRegistration(7, newsItemViewModelTipOb1);


                        if (newsItemViewModelTipOb1 != null) {
                            // read newsItemViewModel.tipOb.get()
                            newsItemViewModelTipOb = newsItemViewModelTipOb1.get();
                        }
                }
                // 0x18200: duration text, field 9.
                if ((dirtyFlags & 0x18200L) != 0) {

                        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelDurationOb1 = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.durationOb
                            newsItemViewModelDurationOb1 = newsItemViewModel.durationOb;
                        }
                        updateRegistration(9, newsItemViewModelDurationOb1);


                        if (newsItemViewModelDurationOb1 != null) {
                            // read newsItemViewModel.durationOb.get()
                            newsItemViewModelDurationOb = newsItemViewModelDurationOb1.get();
                        }
                }
                if ((dirtyFlags & 0x18400L) != 0) {

                        androidx.databinding.ObservableInt newsItemViewModelIntroVisible = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.introVisible
                            newsItemViewModelIntroVisible = newsItemViewModel.introVisible;
                        }
                        updateRegistration(10, newsItemViewModelIntroVisible);


                        if (newsItemViewModelIntroVisible != null) {
                            // read newsItemViewModel.introVisible.get()
                            newsItemViewModelIntroVisibleInt = newsItemViewModelIntroVisible.get();
                        }
                }
                // 0x18800: view count text, field 11.
                if ((dirtyFlags & 0x18800L) != 0) {

                        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsViewCountOb1 = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.newsViewCountOb
                            newsItemViewModelNewsViewCountOb1 = newsItemViewModel.newsViewCountOb;
                        }
                        updateRegistration(11, newsItemViewModelNewsViewCountOb1);


                        if (newsItemViewModelNewsViewCountOb1 != null) {
                            // read newsItemViewModel.newsViewCountOb.get()
                            newsItemViewModelNewsViewCountOb = newsItemViewModelNewsViewCountOb1.get();
                        }
                }
                // 0x19000 = 0x18000 | 0x1000, the bit of tipAdviOb (field 12).
                if ((dirtyFlags & 0x19000L) != 0) {

                        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipAdviOb1 = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipAdviOb
                            newsItemViewModelTipAdviOb1 = newsItemViewModel.tipAdviOb;
                        }
                        updateRegistration(12, newsItemViewModelTipAdviOb1);


                        if (newsItemViewModelTipAdviOb1 != null) {
                            // read newsItemViewModel.tipAdviOb.get()
                            newsItemViewModelTipAdviOb = newsItemViewModelTipAdviOb1.get();
                        }
                }
                // 0x1a000 = 0x18000 | 0x2000, the bit of newsTimeOb (field 13).
                if ((dirtyFlags & 0x1a000L) != 0) {

                        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb1 = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.newsTimeOb
                            newsItemViewModelNewsTimeOb1 = newsItemViewModel.newsTimeOb;
                        }
                        updateRegistration(13, newsItemViewModelNewsTimeOb1);


                        if (newsItemViewModelNewsTimeOb1 != null) {
                            // read newsItemViewModel.newsTimeOb.get()
                            newsItemViewModelNewsTimeOb = newsItemViewModelNewsTimeOb1.get();
                        }
                }
                // 0x1c000 = 0x18000 | 0x4000, the bit of tipAdviVisible (field 14).
                if ((dirtyFlags & 0x1c000L) != 0) {

                        androidx.databinding.ObservableInt newsItemViewModelTipAdviVisible = null;
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.tipAdviVisible
                            newsItemViewModelTipAdviVisible = newsItemViewModel.tipAdviVisible;
                        }
                        updateRegistration(14, newsItemViewModelTipAdviVisible);


                        if (newsItemViewModelTipAdviVisible != null) {
                            // read newsItemViewModel.tipAdviVisible.get()
                            newsItemViewModelTipAdviVisibleInt = newsItemViewModelTipAdviVisible.get();
                        }
                }
        }
        // Uses the same mask as the read, so URL and placeholder are always applied together.
        if ((dirtyFlags & 0x18108L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCover, newsItemViewModelNewsCoverUrlOb, newsItemViewModelCoverPlaceHolderInt);
        }
        // Rebinds the row's click to the current itemClickCommand; with no view model the command
        // passed is null.
        if ((dirtyFlags & 0x18000L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
        // Visibility takes the ObservableInt value as is, so the view model must hold one of the
        // View visibility constants.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.mboundView10.setVisibility(newsItemViewModelTipAdviVisibleInt);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, newsItemViewModelTipAdviOb);
        }
        // Only the container's visibility changes here; its children keep their own bindings.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.mboundView2.setVisibility(newsItemViewModelIntroVisibleInt);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelNewsSrcOb);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsItemViewModelNewsTimeOb);
        }
        // The view count is shown as the string the view model holds; no formatting happens here.
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsItemViewModelNewsViewCountOb);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView7.setVisibility(newsItemViewModelPlayIconVisibleInt);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, newsItemViewModelDurationOb);
        }
        // tvTip takes three independent writes: text (0x80), visibility (0x40) and colours (0x21).
        // A tip text change therefore leaves its colour and visibility untouched.
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, newsItemViewModelTipOb);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.tvTip.setVisibility(newsItemViewModelTipVisibleInt);
        }
        if ((dirtyFlags & 0x18021L) != 0) {

            // Colour and background go together, with a fixed 0 as the last argument.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, newsItemViewModelTipColorInt, newsItemViewModelTipBgInt, 0);
        }
        // Title text only changes with field 2 or a new model or a full refresh.
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleOb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
