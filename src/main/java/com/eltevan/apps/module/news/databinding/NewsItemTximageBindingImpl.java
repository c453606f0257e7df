/*
 * Keeps one text-and-image news row in step with a NewsTxImageItemViewModel. The row has a cover
 * image with a placeholder, a title, a tip text whose visibility, text, text color and background
 * come from the model, and a click command on the root. Seven observable fields each get a slot
 * and a dirty bit; bit 7 (0x80) marks a new view model and bit 8 (0x100) a full invalidation.
 * executeBindings takes and clears the bits under the instance lock, re-reads the affected values,
 * re-registers their observers and applies them. Values that one view setter needs together, such
 * as tip color with background or cover URL with placeholder, share one mask so they are read and
 * applied as a pair.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemTximageBindingImpl extends NewsItemTximageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView coverView;

    /**
     * Four views are mapped: index 0 the root, 1 the cover, 2 the title and 3 the tip; the title
     * and tip go to the base class.
     */
    public NewsItemTximageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemTximageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, matching cases 0 to 6 in onFieldChange and the slots
        // used with updateRegistration; it is separate from the 4 views passed to mapBindings.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverView =  (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.coverView.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned; it replaces the all-ones start value of
        // mDirtyFlags with the invalidate bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 (flag 8) is part of every mask in executeBindings (0x191, 0x18a, 0x184,
                // 0x180, 0x1a0, 0x1c0), so assigning it alone still rebinds all views.
                mDirtyFlags = 0x100L;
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
        // Only the view-model id is taken; other ids return false, and a value of another type
        // fails the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 7 (0x80) is also in every mask, so a new or null view model re-reads all seven
     * observables and the click command on the next pass.
     */
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 tip color, 1 cover URL, 2 title, 3
        // cover placeholder, 4 tip background, 5 tip visibility, 6 tip text. Slot n sets bit 1 <<
        // n, so slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTipColorOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelNewsCoverUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelTipBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelTipVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipColorOb(androidx.databinding.ObservableInt NewsItemViewModelTipColorOb, int fieldId) {
        // As in every handler here, only a whole-object change sets the bit; other field ids are
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsCoverUrlOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsCoverUrlOb, int fieldId) {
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
    private boolean onChangeNewsItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipBgOb(androidx.databinding.ObservableInt NewsItemViewModelTipBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTipVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets a
            // bit that is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsItemViewModelTipColorObGet = 0;
        java.lang.String newsItemViewModelNewsCoverUrlObGet = null;
        int newsItemViewModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;
        java.lang.String newsItemViewModelNewsTitleObGet = null;
        int newsItemViewModelTipVisibleObGet = 0;
        int newsItemViewModelTipBgObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipOb = null;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsCoverUrlOb = null;
        androidx.databinding.ObservableInt newsItemViewModelTipColorOb = null;
        java.lang.String newsItemViewModelTipObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelTipBgOb = null;
        androidx.databinding.ObservableInt newsItemViewModelTipVisibleOb = null;

        // The view model is read once for the whole pass. If it is null, every observable stays
        // null, each slot is registered with null, and the views get null text, visibility 0, and
        // 0 for tip color and background.
        com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel newsItemViewModel = mNewsItemViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x191 combines tip color (0x1), tip background (0x10), new model and invalidate.
            // Because setTextColor takes both values, a change to either re-reads both: a tipBgOb
            // change gives flags 0x10, and 0x10 & 0x191 is nonzero.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipColorOb
                        newsItemViewModelTipColorOb = newsItemViewModel.tipColorOb;
                        // read newsItemViewModel.tipBgOb
                        newsItemViewModelTipBgOb = newsItemViewModel.tipBgOb;
                    }
                    updateRegistration(0, newsItemViewModelTipColorOb);
                    updateRegistration(4, newsItemViewModelTipBgOb);


                    if (newsItemViewModelTipColorOb != null) {
                        // read newsItemViewModel.tipColorOb.get()
                        newsItemViewModelTipColorObGet = newsItemViewModelTipColorOb.get();
                    }
                    if (newsItemViewModelTipBgOb != null) {
                        // read newsItemViewModel.tipBgOb.get()
                        newsItemViewModelTipBgObGet = newsItemViewModelTipBgOb.get();
                    }
            }
            // 0x18a pairs cover URL (0x2) with placeholder (0x8), because setImageUri takes the
            // placeholder as its third argument; a change to either re-applies the image with both
            // current values.
            if ((dirtyFlags & 0x18aL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsCoverUrlOb
                        newsItemViewModelNewsCoverUrlOb = newsItemViewModel.newsCoverUrlOb;
                        // read newsItemViewModel.coverPlaceHolder
                        newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                    }
                    updateRegistration(1, newsItemViewModelNewsCoverUrlOb);
                    updateRegistration(3, newsItemViewModelCoverPlaceHolder);


                    if (newsItemViewModelNewsCoverUrlOb != null) {
                        // read newsItemViewModel.newsCoverUrlOb.get()
                        newsItemViewModelNewsCoverUrlObGet = newsItemViewModelNewsCoverUrlOb.get();
                    }
                    if (newsItemViewModelCoverPlaceHolder != null) {
                        // read newsItemViewModel.coverPlaceHolder.get()
                        newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read newsItemViewModel.newsTitleOb
                    newsItemViewModelNewsTitleOb = (newsItemViewModel != null) ? newsItemViewModel.newsTitleOb : null;
                    updateRegistration(2, newsItemViewModelNewsTitleOb);


                    if (newsItemViewModelNewsTitleOb != null) {
                        // read newsItemViewModel.newsTitleOb.get()
                        newsItemViewModelNewsTitleObGet = newsItemViewModelNewsTitleOb.get();
                    }
            }
            // itemClickCommand is a plain field with no slot, so only a new model or an
            // invalidation (0x180) re-reads it.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.itemClickCommand
                        newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipVisibleOb
                        newsItemViewModelTipVisibleOb = newsItemViewModel.tipVisibleOb;
                    }
                    updateRegistration(5, newsItemViewModelTipVisibleOb);


                    if (newsItemViewModelTipVisibleOb != null) {
                        // read newsItemViewModel.tipVisibleOb.get()
                        newsItemViewModelTipVisibleObGet = newsItemViewModelTipVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read newsItemViewModel.tipOb
                    newsItemViewModelTipOb = (newsItemViewModel != null) ? newsItemViewModel.tipOb : null;
                    updateRegistration(6, newsItemViewModelTipOb);


                    if (newsItemViewModelTipOb != null) {
                        // read newsItemViewModel.tipOb.get()
                        newsItemViewModelTipObGet = newsItemViewModelTipOb.get();
                    }
            }
        }
        // All apply steps run after all reads. tvTip can receive visibility, text and colors in
        // one pass, applied in that order.
        if ((dirtyFlags & 0x180L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverView, newsItemViewModelNewsCoverUrlObGet, newsItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The int from tipVisibleOb goes straight to setVisibility; when unset or null it is
            // 0, which is View.VISIBLE.
            this.tvTip.setVisibility(newsItemViewModelTipVisibleObGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, newsItemViewModelTipObGet);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            // The final 0 is passed unchanged as the third argument to setTextColor, alongside the
            // color and background values.
            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvTip, newsItemViewModelTipColorObGet, newsItemViewModelTipBgObGet, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.tipColorOb
        flag 1 (0x2L): newsItemViewModel.newsCoverUrlOb
        flag 2 (0x4L): newsItemViewModel.newsTitleOb
        flag 3 (0x8L): newsItemViewModel.coverPlaceHolder
        flag 4 (0x10L): newsItemViewModel.tipBgOb
        flag 5 (0x20L): newsItemViewModel.tipVisibleOb
        flag 6 (0x40L): newsItemViewModel.tipOb
        flag 7 (0x80L): newsItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
