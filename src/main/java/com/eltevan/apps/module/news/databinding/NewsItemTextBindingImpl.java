/*
 * Keeps the views of one text news row in step with a NewsTextItemViewModel. Each of the view
 * model's eleven observable fields owns one bit in mDirtyFlags, the view model variable owns 0x800
 * and a full invalidation owns 0x1000. Setting the model or changing a watched field sets bits and
 * asks for a rebind. executeBindings then takes and clears the bits, reads only the changed
 * values, re-registers listeners on the current observables and pushes the values into the text,
 * visibility, colour and click bindings. The constructor assigns all nine views first and ends
 * with invalidateAll, so the first pass writes every view.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.news.BR;

public class NewsItemTextBindingImpl extends NewsItemTextBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra views to look up by
     * id.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Pending-change bits, read and written only under synchronized(this): bits 0x1 to 0x400 are
     * observable slots 0 to 10, 0x800 is the view model variable and 0x1000 is invalidateAll.
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NewsItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 9 views (indices 0 to 8) from the inflated root into the array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 11 is the number of observable slots that updateRegistration and onFieldChange use (0 to
        // 10); the TextViews at indices 1 and 2 go to the superclass as its own view fields.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Each mapped view has its tag cleared once it is assigned; the superclass fields tvTip
        // and tvTitle get the same treatment at the end.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to root so it can be found again from the view.
        // invalidateAll comes last so the first executeBindings sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1000 instead of OR-ing drops any other pending bits, which loses
                // nothing because every block mask in executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1L start value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.newsItemViewModel is accepted. Any other id returns false and the object is
        // ignored, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsTextItemViewModel NewsItemViewModel) {
        // Null is accepted: executeBindings then leaves every read at 0 or null and registers null
        // in each observable slot.
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x800 is part of every mask in executeBindings, so a new model refreshes every view
            // and the click command.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding's bindable newsItemViewModel property about the change,
        // then schedules executeBindings.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n marks bit 1 << n; for
        // example slot 9 (newsTimeOb) sets 0x200. A true result means the change was recorded and
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelIntroVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeNewsItemViewModelNewsViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeNewsItemViewModelTipAdviOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeNewsItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNewsItemViewModelTipAdviVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 10 record nothing and ask for no rebind.
        return false;
    }
    private boolean onChangeNewsItemViewModelTipColorOb(androidx.databinding.ObservableInt NewsItemViewModelTipColorOb, int fieldId) {
        // Only whole-object notifications (BR._all) are recorded; any other property id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsSrcOb, int fieldId) {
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
                // Slot 3 shares the 0x1809 mask with slot 0, so a background change also re-reads
                // the colour.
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
    private boolean onChangeNewsItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelIntroVisible(androidx.databinding.ObservableInt NewsItemViewModelIntroVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsViewCountOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsViewCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipAdviOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipAdviOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTimeOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipAdviVisible(androidx.databinding.ObservableInt NewsItemViewModelTipAdviVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An absent model or observable leaves ints at 0 and strings null. A visibility of 0 is
        // View.VISIBLE, so such views stay shown with null text.
        int newsItemViewModelTipColorObGet = 0;
        java.lang.String newsItemViewModelNewsTitleObGet = null;
        java.lang.String newsItemViewModelNewsSrcObGet = null;
        int newsItemViewModelTipBgObGet = 0;
        int newsItemViewModelTipVisibleObGet = 0;
        java.lang.String newsItemViewModelTipObGet = null;
        com.eltevan.apps.module.news.viewmodel.NewsTextItemViewModel newsItemViewModel = mNewsItemViewModel;
        int newsItemViewModelIntroVisibleGet = 0;
        java.lang.String newsItemViewModelNewsViewCountObGet = null;
        java.lang.String newsItemViewModelTipAdviObGet = null;
        java.lang.String newsItemViewModelNewsTimeObGet = null;
        int newsItemViewModelTipAdviVisibleGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTipColorOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb = null;
        androidx.databinding.ObservableInt newsItemViewModelTipBgOb = null;
        androidx.databinding.ObservableInt newsItemViewModelTipVisibleOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipOb = null;
        BindingCommand newsItemViewModelOnItemClickCommand = null;
        androidx.databinding.ObservableInt newsItemViewModelIntroVisible = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsViewCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipAdviOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb = null;
        androidx.databinding.ObservableInt newsItemViewModelTipAdviVisible = null;

        // 0x1fff covers all thirteen bits. Each block below tests its own slot bit plus 0x800 and
        // 0x1000; for example 0x1840 is slot 6 (introVisible, 0x40) with the model and
        // full-invalidation bits.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1809 joins slot 0 (tipColorOb, 0x1) and slot 3 (tipBgOb, 0x8) because setTextColor
            // below needs both values, so a change in either re-reads the pair.
            if ((dirtyFlags & 0x1809L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.tipColorOb
                    newsItemViewModelTipColorOb = newsItemViewModel.tipColorOb;
                    // read newsItemViewModel.tipBgOb
                    newsItemViewModelTipBgOb = newsItemViewModel.tipBgOb;
                }
                // updateRegistration points slots 0 and 3 at the current observables, replacing
                // whatever they watched before; with a null model it passes null. Without this
                // step, set() on a new model's fields would never reach onFieldChange.
                updateRegistration(0, newsItemViewModelTipColorOb);
                updateRegistration(3, newsItemViewModelTipBgOb);


                if (newsItemViewModelTipColorOb != null) {
                    // read newsItemViewModel.tipColorOb.get()
                    newsItemViewModelTipColorObGet = newsItemViewModelTipColorOb.get();
                }
                if (newsItemViewModelTipBgOb != null) {
                    // read newsItemViewModel.tipBgOb.get()
                    newsItemViewModelTipBgObGet = newsItemViewModelTipBgOb.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.newsTitleOb
                    newsItemViewModelNewsTitleOb = newsItemViewModel.newsTitleOb;
                }
                updateRegistration(1, newsItemViewModelNewsTitleOb);


                if (newsItemViewModelNewsTitleOb != null) {
                    // read newsItemViewModel.newsTitleOb.get()
                    newsItemViewModelNewsTitleObGet = newsItemViewModelNewsTitleOb.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.newsSrcOb
                    newsItemViewModelNewsSrcOb = newsItemViewModel.newsSrcOb;
                }
                updateRegistration(2, newsItemViewModelNewsSrcOb);


                if (newsItemViewModelNewsSrcOb != null) {
                    // read newsItemViewModel.newsSrcOb.get()
                    newsItemViewModelNewsSrcObGet = newsItemViewModelNewsSrcOb.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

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
            if ((dirtyFlags & 0x1820L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.tipOb
                    newsItemViewModelTipOb = newsItemViewModel.tipOb;
                }
                updateRegistration(5, newsItemViewModelTipOb);


                if (newsItemViewModelTipOb != null) {
                    // read newsItemViewModel.tipOb.get()
                    newsItemViewModelTipObGet = newsItemViewModelTipOb.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.introVisible
                    newsItemViewModelIntroVisible = newsItemViewModel.introVisible;
                }
                updateRegistration(6, newsItemViewModelIntroVisible);


                if (newsItemViewModelIntroVisible != null) {
                    // read newsItemViewModel.introVisible.get()
                    newsItemViewModelIntroVisibleGet = newsItemViewModelIntroVisible.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.newsViewCountOb
                    newsItemViewModelNewsViewCountOb = newsItemViewModel.newsViewCountOb;
                }
                updateRegistration(7, newsItemViewModelNewsViewCountOb);


                if (newsItemViewModelNewsViewCountOb != null) {
                    // read newsItemViewModel.newsViewCountOb.get()
                    newsItemViewModelNewsViewCountObGet = newsItemViewModelNewsViewCountOb.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.tipAdviOb
                    newsItemViewModelTipAdviOb = newsItemViewModel.tipAdviOb;
                }
                updateRegistration(8, newsItemViewModelTipAdviOb);


                if (newsItemViewModelTipAdviOb != null) {
                    // read newsItemViewModel.tipAdviOb.get()
                    newsItemViewModelTipAdviObGet = newsItemViewModelTipAdviOb.get();
                }
            }
            // Worked example: newsTimeOb.set(...) reaches onFieldChange as slot 9 and sets 0x200.
            // Here dirtyFlags is 0x200, so only this read block and the mboundView5 write under
            // 0x1a00 run.
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.newsTimeOb
                    newsItemViewModelNewsTimeOb = newsItemViewModel.newsTimeOb;
                }
                updateRegistration(9, newsItemViewModelNewsTimeOb);


                if (newsItemViewModelNewsTimeOb != null) {
                    // read newsItemViewModel.newsTimeOb.get()
                    newsItemViewModelNewsTimeObGet = newsItemViewModelNewsTimeOb.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.tipAdviVisible
                    newsItemViewModelTipAdviVisible = newsItemViewModel.tipAdviVisible;
                }
                updateRegistration(10, newsItemViewModelTipAdviVisible);


                if (newsItemViewModelTipAdviVisible != null) {
                    // read newsItemViewModel.tipAdviVisible.get()
                    newsItemViewModelTipAdviVisibleGet = newsItemViewModelTipAdviVisible.get();
                }
            }
            // onItemClickCommand is a plain field, not an observable, so it is re-read only when
            // the model is replaced or everything is invalidated (0x1800).
            if ((dirtyFlags & 0x1800L) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.onItemClickCommand
                    newsItemViewModelOnItemClickCommand = newsItemViewModel.onItemClickCommand;
                }
            }
        }
        // The writes below reuse the read blocks' masks, so a view is touched only when its own
        // input was re-read. Otherwise a still-default 0 or null would overwrite a value shown
        // earlier, e.g. blanking tvTitle when only 0x200 is set.
        if ((dirtyFlags & 0x1800L) != 0) {

            // Wires the model's click command to the row's root view; this runs only under 0x1800,
            // like the read above.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelOnItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // mboundView3 and mboundView7 take the raw int visibility from introVisible and
            // tipAdviVisible.
            this.mboundView3.setVisibility(newsItemViewModelIntroVisibleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsItemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsItemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newsItemViewModelNewsViewCountObGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView7.setVisibility(newsItemViewModelTipAdviVisibleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, newsItemViewModelTipAdviObGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // tvTip's visibility and text sit in separate blocks (0x1810 and 0x1820), so toggling
            // visibility leaves the text alone.
            this.tvTip.setVisibility(newsItemViewModelTipVisibleObGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, newsItemViewModelTipObGet);
        }
        if ((dirtyFlags & 0x1809L) != 0) {

            // tvTip receives the colour and background ints in one call, which is why their reads
            // share mask 0x1809.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, newsItemViewModelTipColorObGet, newsItemViewModelTipBgObGet, 0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleObGet);
        }
    }
}
