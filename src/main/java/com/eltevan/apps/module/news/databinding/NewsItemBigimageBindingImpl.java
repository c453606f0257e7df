/*
 * Binds a NewsBigImageItemViewModel's observable fields to one big-image news row: title, tip
 * label with its colours and visibility, cover image with placeholder, play mark and duration,
 * intro block with source, time and view count, and an advert block with its text. A 17-bit dirty
 * mask connects the pieces: bits 0–14 stand for the 15 observables, bit 15 for the view model
 * itself and bit 16 for a full invalidation. setNewsItemViewModel and the onChange handlers only
 * set bits and ask for a rebind. executeBindings then takes and clears the mask, re-reads only the
 * affected values, re-registers listeners on the observables it read, and pushes each value into
 * its view. Every group mask in executeBindings includes 0x18000, so a new view model or
 * invalidateAll refreshes every view at once.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;

/**
 * Binds one big-picture news row: tag label and title, the cover with the play mark and duration
 * for videos, source, time and click count, or the advert source for promoted items.
 */
public class NewsItemBigimageBindingImpl extends NewsItemBigimageBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets no include table to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in the layout is looked up by id alone; every view used here has a
     * binding expression and is found through its binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows newsImagePlayVisible, the play mark shown over the cover
     * for video items.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Receives the text of durationOb.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Container whose visibility follows introVisible; it holds the source, time and view-count
     * texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Receives newsSrcOb.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives newsTimeOb.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives newsViewCountOb.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Container whose visibility follows tipAdviVisible, the advert block.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Receives tipAdviOb, the advert source text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;

    /**
     * Public entry point used when the layout is inflated. mapBindings walks the root and collects
     * the 12 tagged views into an array indexed by binding slot. That array is then handed to the
     * private constructor.
     */
    public NewsItemBigimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped view array and picks out each view by its slot. Slot 0 is the row root,
     * slots 1–3 are the named views held by the superclass, and slots 4–11 are the anonymous views
     * kept here.
     */
    private NewsItemBigimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots the base class keeps listeners for, matching local
        // field ids 0–14 in onFieldChange. Slots 3, 2 and 1 become bigImageCover, tvTip and
        // tvTitle.
        super(bindingComponent, root, 15
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped, so the tag no longer marks
        // the view as unbound.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTip.setTag(null);
        this.bigImageCover.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Attaches this binding to the root view, so the binding can be found again from the view
        // later.
        setRootTag(root);
        // Nothing has been bound yet at this point. Setting the invalidation bit makes the first
        // executeBindings run every group, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than ORed: bit 16 alone is enough, because every group test
        // in executeBindings includes 0x10000.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, meaning a change has been recorded but
     * executeBindings has not yet consumed it.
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
     * Generic setter used through the BR id. Only BR.newsItemViewModel is accepted; any other id
     * leaves the binding untouched and returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsBigImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 15. The old model's observables are not unregistered
     * here; executeBindings calls updateRegistration for each slot with the new model's fields,
     * which moves every listener over. Passing null clears every slot the same way.
     */
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsBigImageItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 15 alone is enough for a full refresh, because every group mask in
            // executeBindings contains 0x8000.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its variable changed, before the views are rebound.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by the local field id it was given in
     * updateRegistration. The id must match the switch here: for example tipColorOb is registered
     * as 2 and lands in case 2. An id outside 0–14 returns false, and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelNewsImageUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelNewsImagePlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeNewsItemViewModelNewsImagePlayVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeNewsItemViewModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeNewsItemViewModelIntroVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeNewsItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNewsItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNewsItemViewModelNewsViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeNewsItemViewModelTipAdviVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeNewsItemViewModelTipAdviOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // False means this change needs no rebind.
        return false;
    }
    /**
     * Like every handler below, this reacts only to a BR._all notification, which is what an
     * ObservableField or ObservableInt sends when its value is set. Any other field id returns
     * false and leaves the mask as it is.
     */
    private boolean onChangeNewsItemViewModelNewsTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 corresponds to the 0x18001 group in executeBindings, so only tvTitle's
                    // text is re-read and re-set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 2 (colour) and 3 (background) share the 0x1800c group. A change to either one re-reads
     * both values, because the text-colour adapter takes them together in a single call.
     */
    private boolean onChangeNewsItemViewModelTipColorOb(androidx.databinding.ObservableInt NewsItemViewModelTipColorOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipBgOb(androidx.databinding.ObservableInt NewsItemViewModelTipBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTipVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsImageUrlOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsImageUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 shares the 0x18060 group with the image URL (bit 5). A placeholder change therefore
     * reloads the cover with the current URL as well.
     */
    private boolean onChangeNewsItemViewModelNewsImagePlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelNewsImagePlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives only the play-mark container's visibility.
     */
    private boolean onChangeNewsItemViewModelNewsImagePlayVisible(androidx.databinding.ObservableInt NewsItemViewModelNewsImagePlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelDurationOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelDurationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives only the intro container's visibility.
     */
    private boolean onChangeNewsItemViewModelIntroVisible(androidx.databinding.ObservableInt NewsItemViewModelIntroVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsSrcOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTimeOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsViewCountOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsViewCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives only the advert container's visibility. Its text (bit 14) is updated in a
     * separate group.
     */
    private boolean onChangeNewsItemViewModelTipAdviVisible(androidx.databinding.ObservableInt NewsItemViewModelTipAdviVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipAdviOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipAdviOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind. It takes the pending bits, re-reads only the observables whose group mask
     * overlaps them, and writes only to the views those groups feed. Example: tipOb.set sets 0x2.
     * Of all the masks only 0x18002 overlaps 0x2, so tvTip alone gets new text and no other
     * observable is read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one step under the lock. A change that arrives while
        // views are being written sets fresh bits for the next pass and is not wiped out by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults are what get bound. Texts become null and ints
        // become 0, which setVisibility treats as View.VISIBLE, so the tip, play mark, intro and
        // advert containers are shown.
        java.lang.String newsItemViewModelNewsTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;
        java.lang.String newsItemViewModelTipObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipOb = null;
        int newsItemViewModelTipColorObGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTipColorOb = null;
        int newsItemViewModelTipBgObGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTipBgOb = null;
        int newsItemViewModelTipVisibleObGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTipVisibleOb = null;
        java.lang.String newsItemViewModelNewsImageUrlObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsImageUrlOb = null;
        int newsItemViewModelNewsImagePlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelNewsImagePlaceHolder = null;
        int newsItemViewModelNewsImagePlayVisibleGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelNewsImagePlayVisible = null;
        java.lang.String newsItemViewModelDurationObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelDurationOb = null;
        int newsItemViewModelIntroVisibleGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelIntroVisible = null;
        java.lang.String newsItemViewModelNewsSrcObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb = null;
        java.lang.String newsItemViewModelNewsTimeObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb = null;
        java.lang.String newsItemViewModelNewsViewCountObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsViewCountOb = null;
        int newsItemViewModelTipAdviVisibleGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTipAdviVisible = null;
        java.lang.String newsItemViewModelTipAdviObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipAdviOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelClickCommand = null;
        // Read once into a local, so the whole pass uses one consistent view model even if the
        // field is replaced meanwhile.
        com.eltevan.apps.module.news.viewmodel.NewsBigImageItemViewModel newsItemViewModel = mNewsItemViewModel;

        // 0x1ffff covers all 17 bits. If the mask is empty the block is skipped and every
        // view-writing test below fails as well.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x1c000 is bit 14 (tipAdviOb) plus bits 15 and 16, the pattern each group follows:
            // its own observable's bits plus the two whole-binding bits.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipAdviOb
                        newsItemViewModelTipAdviOb = newsItemViewModel.tipAdviOb;
                    }
                    // Registers the listener for slot 14 on the current observable, or clears the
                    // slot when the observable is null. It has to run before get(), so that later
                    // set calls on the same observable keep reaching onFieldChange.
                    updateRegistration(14, newsItemViewModelTipAdviOb);

                    // The observable's value is read only when the field exists; otherwise the
                    // default null stays and is bound.
                    if (newsItemViewModelTipAdviOb != null) {
                        // read newsItemViewModel.tipAdviOb.get()
                        newsItemViewModelTipAdviObGet = newsItemViewModelTipAdviOb.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipAdviVisible
                        newsItemViewModelTipAdviVisible = newsItemViewModel.tipAdviVisible;
                    }
                    updateRegistration(13, newsItemViewModelTipAdviVisible);

                    if (newsItemViewModelTipAdviVisible != null) {
                        // read newsItemViewModel.tipAdviVisible.get()
                        newsItemViewModelTipAdviVisibleGet = newsItemViewModelTipAdviVisible.get();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsViewCountOb
                        newsItemViewModelNewsViewCountOb = newsItemViewModel.newsViewCountOb;
                    }
                    updateRegistration(12, newsItemViewModelNewsViewCountOb);

                    if (newsItemViewModelNewsViewCountOb != null) {
                        // read newsItemViewModel.newsViewCountOb.get()
                        newsItemViewModelNewsViewCountObGet = newsItemViewModelNewsViewCountOb.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsTimeOb
                        newsItemViewModelNewsTimeOb = newsItemViewModel.newsTimeOb;
                    }
                    updateRegistration(11, newsItemViewModelNewsTimeOb);

                    if (newsItemViewModelNewsTimeOb != null) {
                        // read newsItemViewModel.newsTimeOb.get()
                        newsItemViewModelNewsTimeObGet = newsItemViewModelNewsTimeOb.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsSrcOb
                        newsItemViewModelNewsSrcOb = newsItemViewModel.newsSrcOb;
                    }
                    updateRegistration(10, newsItemViewModelNewsSrcOb);

                    if (newsItemViewModelNewsSrcOb != null) {
                        // read newsItemViewModel.newsSrcOb.get()
                        newsItemViewModelNewsSrcObGet = newsItemViewModelNewsSrcOb.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.introVisible
                        newsItemViewModelIntroVisible = newsItemViewModel.introVisible;
                    }
                    updateRegistration(9, newsItemViewModelIntroVisible);

                    if (newsItemViewModelIntroVisible != null) {
                        // read newsItemViewModel.introVisible.get()
                        newsItemViewModelIntroVisibleGet = newsItemViewModelIntroVisible.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.durationOb
                        newsItemViewModelDurationOb = newsItemViewModel.durationOb;
                    }
                    updateRegistration(8, newsItemViewModelDurationOb);

                    if (newsItemViewModelDurationOb != null) {
                        // read newsItemViewModel.durationOb.get()
                        newsItemViewModelDurationObGet = newsItemViewModelDurationOb.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsImagePlayVisible
                        newsItemViewModelNewsImagePlayVisible = newsItemViewModel.newsImagePlayVisible;
                    }
                    updateRegistration(7, newsItemViewModelNewsImagePlayVisible);

                    if (newsItemViewModelNewsImagePlayVisible != null) {
                        // read newsItemViewModel.newsImagePlayVisible.get()
                        newsItemViewModelNewsImagePlayVisibleGet = newsItemViewModelNewsImagePlayVisible.get();
                    }
            }
            // URL and placeholder are fetched together because setImageUri takes both. With mask
            // 0x18060, a change to either bit 5 or bit 6 re-reads and re-registers both.
            if ((dirtyFlags & 0x18060L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsImageUrlOb
                        newsItemViewModelNewsImageUrlOb = newsItemViewModel.newsImageUrlOb;
                        // read newsItemViewModel.newsImagePlaceHolder
                        newsItemViewModelNewsImagePlaceHolder = newsItemViewModel.newsImagePlaceHolder;
                    }
                    // The URL uses slot 5 and the placeholder slot 6, matching cases 5 and 6 in
                    // onFieldChange.
                    updateRegistration(5, newsItemViewModelNewsImageUrlOb);

                    if (newsItemViewModelNewsImageUrlOb != null) {
                        // read newsItemViewModel.newsImageUrlOb.get()
                        newsItemViewModelNewsImageUrlObGet = newsItemViewModelNewsImageUrlOb.get();
                    }
                    updateRegistration(6, newsItemViewModelNewsImagePlaceHolder);

                    if (newsItemViewModelNewsImagePlaceHolder != null) {
                        // read newsItemViewModel.newsImagePlaceHolder.get()
                        newsItemViewModelNewsImagePlaceHolderGet = newsItemViewModelNewsImagePlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipVisibleOb
                        newsItemViewModelTipVisibleOb = newsItemViewModel.tipVisibleOb;
                    }
                    updateRegistration(4, newsItemViewModelTipVisibleOb);

                    if (newsItemViewModelTipVisibleOb != null) {
                        // read newsItemViewModel.tipVisibleOb.get()
                        newsItemViewModelTipVisibleObGet = newsItemViewModelTipVisibleOb.get();
                    }
            }
            // Both tip colour values are fetched together for the same reason: one adapter call
            // below needs both.
            if ((dirtyFlags & 0x1800cL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipColorOb
                        newsItemViewModelTipColorOb = newsItemViewModel.tipColorOb;
                        // read newsItemViewModel.tipBgOb
                        newsItemViewModelTipBgOb = newsItemViewModel.tipBgOb;
                    }
                    updateRegistration(2, newsItemViewModelTipColorOb);

                    if (newsItemViewModelTipColorOb != null) {
                        // read newsItemViewModel.tipColorOb.get()
                        newsItemViewModelTipColorObGet = newsItemViewModelTipColorOb.get();
                    }
                    updateRegistration(3, newsItemViewModelTipBgOb);

                    if (newsItemViewModelTipBgOb != null) {
                        // read newsItemViewModel.tipBgOb.get()
                        newsItemViewModelTipBgObGet = newsItemViewModelTipBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipOb
                        newsItemViewModelTipOb = newsItemViewModel.tipOb;
                    }
                    updateRegistration(1, newsItemViewModelTipOb);

                    if (newsItemViewModelTipOb != null) {
                        // read newsItemViewModel.tipOb.get()
                        newsItemViewModelTipObGet = newsItemViewModelTipOb.get();
                    }
            }
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsTitleOb
                        newsItemViewModelNewsTitleOb = newsItemViewModel.newsTitleOb;
                    }
                    updateRegistration(0, newsItemViewModelNewsTitleOb);

                    if (newsItemViewModelNewsTitleOb != null) {
                        // read newsItemViewModel.newsTitleOb.get()
                        newsItemViewModelNewsTitleObGet = newsItemViewModelNewsTitleOb.get();
                    }
            }
            // clickCommand is a plain field and not an observable, so it has no bit or
            // registration. It is re-read only when the view model is set or the binding is
            // invalidated.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.clickCommand
                        newsItemViewModelClickCommand = newsItemViewModel.clickCommand;
                    }
            }
        }
        // The click handler is re-attached to the row root only on those same whole-binding bits.
        if ((dirtyFlags & 0x18000L) != 0) {

            // Passes the command taken from the view model, which is null when no model is set.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleObGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, newsItemViewModelTipObGet);
        }
        if ((dirtyFlags & 0x1800cL) != 0) {

            // The tip's colour and background go to the tip label together in one call, with a
            // third argument fixed at 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, newsItemViewModelTipColorObGet, newsItemViewModelTipBgObGet, 0);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The int from tipVisibleOb is handed to setVisibility as it is, so it must hold one
            // of View.VISIBLE, INVISIBLE or GONE.
            this.tvTip.setVisibility(newsItemViewModelTipVisibleObGet);
        }
        if ((dirtyFlags & 0x18060L) != 0) {

            // Loads the cover from the URL string. The int from newsImagePlaceHolder goes along
            // with it to the same adapter call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.bigImageCover, newsItemViewModelNewsImageUrlObGet, newsItemViewModelNewsImagePlaceHolderGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Shows or hides the play-mark container using newsImagePlayVisible's int as-is.
            // Example: a text item whose value is View.GONE collapses the mark, while a video item
            // with 0 shows it.
            this.mboundView4.setVisibility(newsItemViewModelNewsImagePlayVisibleGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsItemViewModelDurationObGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Shows or hides the whole source/time/count block in one call using introVisible. The
            // texts inside are still set by their own groups even while the block is hidden.
            this.mboundView6.setVisibility(newsItemViewModelIntroVisibleGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, newsItemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, newsItemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, newsItemViewModelNewsViewCountObGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Shows or hides the advert container from tipAdviVisible. Its text is set
            // independently below, so the text stays current even while the container is hidden.
            this.mboundView10.setVisibility(newsItemViewModelTipAdviVisibleGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Bit 14, or either whole-binding bit, pushes the advert text. Example: tipAdviOb.set
            // sets 0x4000, which overlaps only 0x1c000, so this is the only view touched in that
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, newsItemViewModelTipAdviObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.newsTitleOb
        flag 1 (0x2L): newsItemViewModel.tipOb
        flag 2 (0x4L): newsItemViewModel.tipColorOb
        flag 3 (0x8L): newsItemViewModel.tipBgOb
        flag 4 (0x10L): newsItemViewModel.tipVisibleOb
        flag 5 (0x20L): newsItemViewModel.newsImageUrlOb
        flag 6 (0x40L): newsItemViewModel.newsImagePlaceHolder
        flag 7 (0x80L): newsItemViewModel.newsImagePlayVisible
        flag 8 (0x100L): newsItemViewModel.durationOb
        flag 9 (0x200L): newsItemViewModel.introVisible
        flag 10 (0x400L): newsItemViewModel.newsSrcOb
        flag 11 (0x800L): newsItemViewModel.newsTimeOb
        flag 12 (0x1000L): newsItemViewModel.newsViewCountOb
        flag 13 (0x2000L): newsItemViewModel.tipAdviVisible
        flag 14 (0x4000L): newsItemViewModel.tipAdviOb
        flag 15 (0x8000L): newsItemViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
    //end
}
