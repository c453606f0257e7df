/*
 * Binds a news item's view model to a row layout of twelve mapped views, writing text, visibility,
 * a cover image, tip colors and a click command into them. Changes are tracked in a 64-bit dirty
 * mask: bits 0–14 stand for the view model's fifteen observables, bit 15 for replacing the view
 * model, and bit 16 for invalidateAll. Setters and observable callbacks only set bits and request
 * a rebind. executeBindings then snapshots and clears the mask, re-reads only the observables
 * whose bits are set, and moves listeners to them in matching slots. Last, it updates only the
 * views tied to those bits.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;

/**
 * The three views held by the superclass and the nine private mboundView fields together cover
 * every index 0–11 of the mapped bindings array.
 */
public class NewsSmartDetailItemMediaBindingImpl extends NewsSmartDetailItemMediaBinding {

    /**
     * Both static tables stay null, so mapBindings is given no included layouts and no extra
     * id-to-index table.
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
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Maps the root's tagged views into a 12-slot array (indices 0–11) and passes it to the
     * private constructor.
     */
    public NewsSmartDetailItemMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed up is the number of observable slots, matching localFieldIds 0–14 used by
     * updateRegistration and onFieldChange. The casts fix which array indices must hold the cover
     * image and the two text views, so a layout change that moves them breaks here.
     */
    private NewsSmartDetailItemMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is reset to null once the view has been located in the array.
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
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Must run last: it overwrites the all-ones field initializer with only bit 16 (0x10000).
        // Every mask in executeBindings includes that bit, so the first pass writes every view
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 65536 is 0x10000, bit 16, which every per-view mask contains, so the next pass re-reads
        // and rewrites everything. Assigning instead of OR-ing drops other pending bits, which bit
        // 16 already covers.
        synchronized(this) {
                mDirtyFlags = 65536L;
        }
        // Schedules a later executeBindings instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means some change has not yet reached the views; the lock is the same
        // one every writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that only know the BR id. Only BR.newsItemViewModel is accepted;
     * any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsItemViewModel == variableId) {
            // A value of another type under this id throws ClassCastException; null is accepted
            // and clears the view model.
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSmartDetailMediaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No listener is placed on the view model object itself, so reassigning its plain fields such
     * as itemClickCommand goes unseen. Only its nested observables are watched, and they are
     * re-registered during executeBindings.
     */
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSmartDetailMediaItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is in every mask of executeBindings, so a new view model makes all
            // fifteen observables and the click command be read again. Example: 0x8000 & 0x18021
            // is nonzero, so tvTip's colors are refreshed.
            mDirtyFlags |= 0x8000L;
        }
        // Tells callbacks registered on this binding that its newsItemViewModel property changed.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId fires. The slot is the first
     * argument of the matching updateRegistration call, so slots, casts and cases must stay in
     * step or a ClassCastException follows. Returning true makes the base class request a rebind;
     * unknown slots return false.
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
     * Every handler below has this shape. It reacts only to BR._all, which ObservableInt and
     * ObservableField send on set, and ORs in its own bit so several changes before one rebind add
     * up. Slot 0 sets bit 0 (0x1).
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
     * Slot 3 sets 0x8. executeBindings then re-reads both coverPlaceHolder and newsCoverUrlOb,
     * because the image adapter takes the two values together.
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
     * Slot 5 sets 0x20, which shares mask 0x18021 with slot 0 because tipColorOb and tipBgOb feed
     * the same setTextColor call.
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
     * Locals start at 0 or null, so a missing view model or observable binds visibility 0
     * (View.VISIBLE), null text, placeholder 0 and a null click command.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt newsItemViewModelTipColorOb = null;
        // Read once after the snapshot. A view model swapped in during this pass also sets bit 15
        // again, so the next pass reads it.
        com.eltevan.apps.module.news.viewmodel.NewsSmartDetailMediaItemViewModel newsItemViewModel = mNewsItemViewModel;
        androidx.databinding.ObservableInt newsItemViewModelPlayIconVisibleOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;
        int newsItemViewModelTipColorObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipAdviOb = null;
        java.lang.String newsItemViewModelNewsTitleObGet = null;
        int newsItemViewModelCoverPlaceHolderGet = 0;
        java.lang.String newsItemViewModelNewsSrcObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelTipBgOb = null;
        int newsItemViewModelTipVisibleObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelDurationOb = null;
        androidx.databinding.ObservableInt newsItemViewModelIntroVisible = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsViewCountOb = null;
        java.lang.String newsItemViewModelDurationObGet = null;
        int newsItemViewModelPlayIconVisibleObGet = 0;
        int newsItemViewModelTipBgObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipOb = null;
        java.lang.String newsItemViewModelTipAdviObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        java.lang.String newsItemViewModelTipObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelTipVisibleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsCoverUrlOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb = null;
        java.lang.String newsItemViewModelNewsViewCountObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelTipAdviVisible = null;
        java.lang.String newsItemViewModelNewsTimeObGet = null;
        java.lang.String newsItemViewModelNewsCoverUrlObGet = null;
        int newsItemViewModelIntroVisibleGet = 0;
        int newsItemViewModelTipAdviVisibleGet = 0;

        // 0x1ffff covers bits 0–16. Every later mask lies inside it, so with no bit set nothing is
        // read and no view is touched.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18021 is bit 16, bit 15, bit 5 and bit 0. Example: tipBgOb firing sets 0x20, and
            // 0x20 & 0x18021 = 0x20, so both tip colors are read and setTextColor runs with the
            // current text color as well.
            if ((dirtyFlags & 0x18021L) != 0) {
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipColorOb
                        newsItemViewModelTipColorOb = newsItemViewModel.tipColorOb;
                        // read newsItemViewModel.tipBgOb
                        newsItemViewModelTipBgOb = newsItemViewModel.tipBgOb;
                    }
                    // updateRegistration moves the listener in each slot to the given observable,
                    // or removes it when that is null. A replaced or dropped view model therefore
                    // stops driving this row.
                    updateRegistration(0, newsItemViewModelTipColorOb);
                    updateRegistration(5, newsItemViewModelTipBgOb);


                    // A null observable leaves the default 0 in place.
                    if (newsItemViewModelTipColorOb != null) {
                        // read newsItemViewModel.tipColorOb.get()
                        newsItemViewModelTipColorObGet = newsItemViewModelTipColorOb.get();
                    }

                    if (newsItemViewModelTipBgOb != null) {
                        // read newsItemViewModel.tipBgOb.get()
                        newsItemViewModelTipBgObGet = newsItemViewModelTipBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.playIconVisibleOb
                        newsItemViewModelPlayIconVisibleOb = newsItemViewModel.playIconVisibleOb;
                    }
                    updateRegistration(1, newsItemViewModelPlayIconVisibleOb);


                    if (newsItemViewModelPlayIconVisibleOb != null) {
                        // read newsItemViewModel.playIconVisibleOb.get()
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
                        // read newsItemViewModel.newsTitleOb.get()
                        newsItemViewModelNewsTitleObGet = newsItemViewModelNewsTitleOb.get();
                    }
            }
            // itemClickCommand is a plain field, not an observable. It is re-read only when the
            // view model is replaced (bit 15) or everything is invalidated (bit 16).
            if ((dirtyFlags & 0x18000L) != 0) {



                    // read newsItemViewModel.itemClickCommand
                    newsItemViewModelItemClickCommand = (newsItemViewModel != null) ? newsItemViewModel.itemClickCommand : null;
            }
            // Mask 0x18108 joins bit 3 (placeholder) and bit 8 (cover URL) because setImageUri
            // takes both. A change to either reloads the image with both current values.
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
                        // read newsItemViewModel.coverPlaceHolder.get()
                        newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                    }
                    if (newsItemViewModelNewsCoverUrlOb != null) {
                        // read newsItemViewModel.newsCoverUrlOb.get()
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
                        // read newsItemViewModel.newsSrcOb.get()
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
                        // read newsItemViewModel.tipVisibleOb.get()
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
                        // read newsItemViewModel.tipOb.get()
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
                        // read newsItemViewModel.durationOb.get()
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
                        // read newsItemViewModel.introVisible.get()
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
                        // read newsItemViewModel.newsViewCountOb.get()
                        newsItemViewModelNewsViewCountObGet = newsItemViewModelNewsViewCountOb.get();
                    }
            }
            // The masks here follow the same rule of 0x18000 plus one bit: 0x19000 adds bit 12,
            // 0x1a000 adds bit 13 and 0x1c000 adds bit 14.
            if ((dirtyFlags & 0x19000L) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipAdviOb
                        newsItemViewModelTipAdviOb = newsItemViewModel.tipAdviOb;
                    }
                    updateRegistration(12, newsItemViewModelTipAdviOb);


                    if (newsItemViewModelTipAdviOb != null) {
                        // read newsItemViewModel.tipAdviOb.get()
                        newsItemViewModelTipAdviObGet = newsItemViewModelTipAdviOb.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsTimeOb
                        newsItemViewModelNewsTimeOb = newsItemViewModel.newsTimeOb;
                    }
                    updateRegistration(13, newsItemViewModelNewsTimeOb);


                    if (newsItemViewModelNewsTimeOb != null) {
                        // read newsItemViewModel.newsTimeOb.get()
                        newsItemViewModelNewsTimeObGet = newsItemViewModelNewsTimeOb.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipAdviVisible
                        newsItemViewModelTipAdviVisible = newsItemViewModel.tipAdviVisible;
                    }
                    updateRegistration(14, newsItemViewModelTipAdviVisible);


                    if (newsItemViewModelTipAdviVisible != null) {
                        // read newsItemViewModel.tipAdviVisible.get()
                        newsItemViewModelTipAdviVisibleGet = newsItemViewModelTipAdviVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18108L) != 0) {
            // Runs whenever the cover URL or placeholder changes; without a URL observable the URL
            // passed is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCover, newsItemViewModelNewsCoverUrlObGet, newsItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The click command goes on the root LinearLayout (index 0), so the whole row takes
            // the click. A null command is passed on when there is no view model.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // The int is passed straight to setVisibility, so it is expected to be View.VISIBLE,
            // INVISIBLE or GONE; the default 0 means VISIBLE.
            this.mboundView10.setVisibility(newsItemViewModelTipAdviVisibleGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same string leaves the view as it is.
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
            // tvTip is written by three independent blocks: text (bit 7), visibility (bit 6) and
            // colors (bits 0 and 5). Each can change without the others being applied again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, newsItemViewModelTipObGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.tvTip.setVisibility(newsItemViewModelTipVisibleObGet);
        }
        if ((dirtyFlags & 0x18021L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, newsItemViewModelTipColorObGet, newsItemViewModelTipBgObGet, 0);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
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
