/*
 * Concrete binding for news_item_autovideo that copies values from a NewsAutoVideoItemViewModel's
 * observables into eleven mapped views. A 16-bit dirty mask drives it: bits 0 to 13 each stand for
 * one observable field, bit 14 for a new view model and bit 15 for invalidating everything.
 * Observable callbacks reach onFieldChange and model swaps reach setNewsItemViewModel, and both
 * set bits and request a rebind. executeBindings later takes and clears the mask, rereads only the
 * groups whose bits are set, re-registers listeners and pushes values into the views, with the
 * mask guarded by the instance lock.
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
import com.eltevan.apps.module.news.viewmodel.NewsAutoVideoItemViewModel;

public class NewsItemAutovideoBindingImpl extends NewsItemAutovideoBinding {

    /**
     * Both stay null because the layout has no included layouts and no views mapped by id alone,
     * so mapBindings works from the binding-tagged views only.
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
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings walks root's hierarchy and returns an array of 11 views indexed by binding
     * position, which the private constructor unpacks.
     */
    public NewsItemAutovideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewsItemAutovideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching localFieldId 0 to 13 in onFieldChange.
        // Positions 3, 1 and 2 become rlytVideoView, tvTip and tvTitle in the base class.
        super(bindingComponent, root, 14
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has located it. rlytVideoView gets a tag
        // again later through setValueTag.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlytVideoView.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        // Marks root as owned by this binding, so a later bind on the same view can find this
        // instance instead of mapping again.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This replaces that with
        // the invalidate-all bit and schedules the first executeBindings, so every view is filled
        // once even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing, because every mask tested in
                // executeBindings contains 0x8000, so each read block and each view update runs.
                mDirtyFlags = 0x8000L;
        }
        // The request is made outside the lock, and the work itself happens later in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, for example after construction or after an observable
            // fired and before executeBindings ran.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // newsItemViewModel is the only variable of this layout. The cast throws
        // ClassCastException for an object of another type.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsAutoVideoItemViewModel) variable);
        }
        else {
            // False tells the caller the id is not a variable here, and the binding stays
            // untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable NewsAutoVideoItemViewModel NewsItemViewModel) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // model.
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 14 (0x4000) is in every mask in executeBindings, so a new model rereads all
            // fields and moves every listener registration to the new model's observables.
            mDirtyFlags |= 0x4000L;
        }
        // Informs observers of this binding about the bindable property, then schedules the rebind
        // that updates the views.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings and equals the
        // dirty bit position, so slot 0 sets 0x1 and slot 13 sets 0x2000. Each cast relies on a
        // slot only ever holding the observable type registered for it.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelNewsImagePlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelTagOb((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeNewsItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeNewsItemViewModelIntroVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeNewsItemViewModelNewsViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNewsItemViewModelTipAdviOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNewsItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNewsItemViewModelTipAdviVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeNewsItemViewModelNewsImageUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeNewsItemViewModelTipColorOb(androidx.databinding.ObservableInt NewsItemViewModelTipColorOb, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableInt sends from set) marks the
        // tip color dirty. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTitleOb, int fieldId) {
        // Bit 0x2 later limits executeBindings to rereading newsTitleOb and setting tvTitle alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsImagePlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelNewsImagePlaceHolder, int fieldId) {
        // Bit 0x4 shares mask 0xe004 with the image URL bit 0x2000, so a placeholder change also
        // re-runs setImageUri with the current URL.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsSrcOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTagOb(androidx.databinding.ObservableField<java.lang.Object> NewsItemViewModelTagOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipBgOb(androidx.databinding.ObservableInt NewsItemViewModelTipBgOb, int fieldId) {
        // Bit 0x20 shares mask 0xc021 with the tip color bit 0x1, because one setTextColor call
        // takes both values.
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
    private boolean onChangeNewsItemViewModelIntroVisible(androidx.databinding.ObservableInt NewsItemViewModelIntroVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsViewCountOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsViewCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipAdviOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipAdviOb, int fieldId) {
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
    private boolean onChangeNewsItemViewModelTipAdviVisible(androidx.databinding.ObservableInt NewsItemViewModelTipAdviVisible, int fieldId) {
        // Bit 0x1000 feeds mask 0xd000, which covers only the visibility of mboundView9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsImageUrlOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsImageUrlOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen in one locked step, so a change arriving while this
        // pass runs sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsItemViewModelTipColorOb = 0;
        androidx.databinding.ObservableInt newsItemViewModelTipColorOb1 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;
        java.lang.String newsItemViewModelNewsTitleOb1 = null;
        int newsItemViewModelNewsImagePlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelNewsImagePlaceHolder = null;
        int newsItemViewModelTipBgObGet = 0;
        // Read once into a local so the whole pass uses one model reference. When it is null,
        // every value below keeps its default of 0 or null.
        com.eltevan.apps.module.news.viewmodel.NewsAutoVideoItemViewModel newsItemViewModel = mNewsItemViewModel;
        int newsItemViewModelTipVisibleObGet = 0;
        int newsItemViewModelIntroVisibleGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTipBgOb = null;
        java.lang.String newsItemViewModelTipAdviObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelIntroVisible = null;
        androidx.databinding.ObservableInt newsItemViewModelTipVisibleOb = null;
        java.lang.String newsItemViewModelNewsTimeObGet = null;
        java.lang.String newsItemViewModelNewsViewCountObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelClickCommand = null;
        java.lang.String newsItemViewModelTipObGet = null;
        androidx.databinding.ObservableField<java.lang.Object> newsItemViewModelTagOb = null;
        java.lang.Object newsItemViewModelTagObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsViewCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipAdviOb = null;
        java.lang.String newsItemViewModelNewsImageUrlObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipOb = null;
        java.lang.String newsItemViewModelNewsSrcObGet = null;
        int newsItemViewModelTipAdviVisibleGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTipAdviVisible = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsImageUrlOb1 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb2 = null;

        // Example: tipColorOb fires, onFieldChange sets 0x1, and 0x1 & 0xc021 is non-zero, so this
        // block rereads tipColorOb and tipBgOb, because setTextColor needs both. 0x1 & 0xc002 is
        // zero, so the title block is skipped.
        if ((dirtyFlags & 0xc021L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.tipColorOb
                    newsItemViewModelTipColorOb1 = newsItemViewModel.tipColorOb;
                    // read newsItemViewModel.tipBgOb
                    newsItemViewModelTipBgOb = newsItemViewModel.tipBgOb;
                }
                // Registration runs even when the model is null, and passing null drops the slot's
                // old listener, so observables of a previous model stop dirtying this item.
                updateRegistration(0, newsItemViewModelTipColorOb1);
                updateRegistration(5, newsItemViewModelTipBgOb);


                // A missing observable leaves the color at 0 instead of failing on get().
                if (newsItemViewModelTipColorOb1 != null) {
                    // read newsItemViewModel.tipColorOb.get()
                    newsItemViewModelTipColorOb = newsItemViewModelTipColorOb1.get();
                }
                if (newsItemViewModelTipBgOb != null) {
                    // read newsItemViewModel.tipBgOb.get()
                    newsItemViewModelTipBgObGet = newsItemViewModelTipBgOb.get();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.newsTitleOb
                    newsItemViewModelNewsTitleOb = newsItemViewModel.newsTitleOb;
                }
                updateRegistration(1, newsItemViewModelNewsTitleOb);


                if (newsItemViewModelNewsTitleOb != null) {
                    // read newsItemViewModel.newsTitleOb.get()
                    newsItemViewModelNewsTitleOb1 = newsItemViewModelNewsTitleOb.get();
                }
        }
        // Mask 0xe004 joins the placeholder bit 0x4 and the URL bit 0x2000, so both values are
        // reread together for the single setImageUri call.
        if ((dirtyFlags & 0xe004L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.newsImagePlaceHolder
                    newsItemViewModelNewsImagePlaceHolder = newsItemViewModel.newsImagePlaceHolder;
                    // read newsItemViewModel.newsImageUrlOb
                    newsItemViewModelNewsImageUrlOb1 = newsItemViewModel.newsImageUrlOb;
                }
                updateRegistration(2, newsItemViewModelNewsImagePlaceHolder);
                updateRegistration(13, newsItemViewModelNewsImageUrlOb1);


                if (newsItemViewModelNewsImagePlaceHolder != null) {
                    // read newsItemViewModel.newsImagePlaceHolder.get()
                    newsItemViewModelNewsImagePlaceHolderGet = newsItemViewModelNewsImagePlaceHolder.get();
                }
                if (newsItemViewModelNewsImageUrlOb1 != null) {
                    // read newsItemViewModel.newsImageUrlOb.get()
                    newsItemViewModelNewsImageUrlObGet = newsItemViewModelNewsImageUrlOb1.get();
                }
        }
        if ((dirtyFlags & 0xc008L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.newsSrcOb
                    newsItemViewModelNewsSrcOb2 = newsItemViewModel.newsSrcOb;
                }
                updateRegistration(3, newsItemViewModelNewsSrcOb2);


                if (newsItemViewModelNewsSrcOb2 != null) {
                    // read newsItemViewModel.newsSrcOb.get()
                    newsItemViewModelNewsSrcObGet = newsItemViewModelNewsSrcOb2.get();
                }
        }
        // tagOb holds an Object, not a String, and that value is passed unchanged to setValueTag
        // below.
        if ((dirtyFlags & 0xc010L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.tagOb
                    newsItemViewModelTagOb = newsItemViewModel.tagOb;
                }
                updateRegistration(4, newsItemViewModelTagOb);


                if (newsItemViewModelTagOb != null) {
                    // read newsItemViewModel.tagOb.get()
                    newsItemViewModelTagObGet = newsItemViewModelTagOb.get();
                }
        }
        if ((dirtyFlags & 0xc040L) != 0) {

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
        if ((dirtyFlags & 0xc080L) != 0) {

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
        if ((dirtyFlags & 0xc100L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.introVisible
                    newsItemViewModelIntroVisible = newsItemViewModel.introVisible;
                }
                updateRegistration(8, newsItemViewModelIntroVisible);


                if (newsItemViewModelIntroVisible != null) {
                    // read newsItemViewModel.introVisible.get()
                    newsItemViewModelIntroVisibleGet = newsItemViewModelIntroVisible.get();
                }
        }
        // clickCommand is a plain field, not an observable, so no listener is registered for it.
        // It is only reread when bit 14 or 15 is set, that is, after a new model or a full
        // invalidate.
        if ((dirtyFlags & 0xc000L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.clickCommand
                    newsItemViewModelClickCommand = newsItemViewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0xc200L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.newsViewCountOb
                    newsItemViewModelNewsViewCountOb = newsItemViewModel.newsViewCountOb;
                }
                updateRegistration(9, newsItemViewModelNewsViewCountOb);


                if (newsItemViewModelNewsViewCountOb != null) {
                    // read newsItemViewModel.newsViewCountOb.get()
                    newsItemViewModelNewsViewCountObGet = newsItemViewModelNewsViewCountOb.get();
                }
        }
        if ((dirtyFlags & 0xc400L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.tipAdviOb
                    newsItemViewModelTipAdviOb = newsItemViewModel.tipAdviOb;
                }
                updateRegistration(10, newsItemViewModelTipAdviOb);


                if (newsItemViewModelTipAdviOb != null) {
                    // read newsItemViewModel.tipAdviOb.get()
                    newsItemViewModelTipAdviObGet = newsItemViewModelTipAdviOb.get();
                }
        }
        if ((dirtyFlags & 0xc800L) != 0) {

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
        // 0xd000 is bit 12 plus bits 14 and 15, so only tipAdviVisible is reread here.
        if ((dirtyFlags & 0xd000L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.tipAdviVisible
                    newsItemViewModelTipAdviVisible = newsItemViewModel.tipAdviVisible;
                }
                updateRegistration(12, newsItemViewModelTipAdviVisible);


                if (newsItemViewModelTipAdviVisible != null) {
                    // read newsItemViewModel.tipAdviVisible.get()
                    newsItemViewModelTipAdviVisibleGet = newsItemViewModelTipAdviVisible.get();
                }
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Attaches the model's click command to the root LinearLayout. With a null model the
            // command passed is null.
            ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // mboundView10 shows tipAdviOb text, while mboundView9's visibility comes from the
            // separate tipAdviVisible observable, so each can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, newsItemViewModelTipAdviObGet);
        }
        if ((dirtyFlags & 0xe004L) != 0) {

            // With a null model this call receives a null URL and a placeholder of 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, newsItemViewModelNewsImageUrlObGet, newsItemViewModelNewsImagePlaceHolderGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The int is passed straight to setVisibility, so the model must hold View visibility
            // constants. With a null model the value 0 equals View.VISIBLE and the view shows.
            this.mboundView5.setVisibility(newsItemViewModelIntroVisibleGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Source, time and view count texts each have their own mask, so a change to one
            // rewrites only its own TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newsItemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, newsItemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, newsItemViewModelNewsViewCountObGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.mboundView9.setVisibility(newsItemViewModelTipAdviVisibleGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Puts the tag object on the video container through the project's view adapter. The
            // value is null when the model or tagOb is absent.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.setValueTag(this.rlytVideoView, newsItemViewModelTagObGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // tvTip is updated by three separate blocks for visibility, text and color, each gated
            // by its own mask, so one observable changing leaves the other two properties as they
            // are.
            this.tvTip.setVisibility(newsItemViewModelTipVisibleObGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, newsItemViewModelTipObGet);
        }
        if ((dirtyFlags & 0xc021L) != 0) {

            // Runs when either tipColorOb or tipBgOb changed, and passes both current values every
            // time.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, newsItemViewModelTipColorOb, newsItemViewModelTipBgObGet, 0);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleOb1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.tipColorOb
        flag 1 (0x2L): newsItemViewModel.newsTitleOb
        flag 2 (0x4L): newsItemViewModel.newsImagePlaceHolder
        flag 3 (0x8L): newsItemViewModel.newsSrcOb
        flag 4 (0x10L): newsItemViewModel.tagOb
        flag 5 (0x20L): newsItemViewModel.tipBgOb
        flag 6 (0x40L): newsItemViewModel.tipVisibleOb
        flag 7 (0x80L): newsItemViewModel.tipOb
        flag 8 (0x100L): newsItemViewModel.introVisible
        flag 9 (0x200L): newsItemViewModel.newsViewCountOb
        flag 10 (0x400L): newsItemViewModel.tipAdviOb
        flag 11 (0x800L): newsItemViewModel.newsTimeOb
        flag 12 (0x1000L): newsItemViewModel.tipAdviVisible
        flag 13 (0x2000L): newsItemViewModel.newsImageUrlOb
        flag 14 (0x4000L): newsItemViewModel
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
