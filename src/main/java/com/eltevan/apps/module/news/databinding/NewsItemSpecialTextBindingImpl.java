/*
 * Shows a NewsSpecialHeadTextViewModel's title and description, each held in an
 * ObservableField<String>, in two TextViews under a LinearLayout root. Four dirty bits, for the
 * title field, the description field, the view model and a full invalidation, are set by the
 * setter, invalidateAll and onFieldChange. executeBindings reads and clears them under the lock.
 * It then refreshes only the TextView whose bits are set. Listener slots 0 and 1 are re-pointed on
 * each pass so that later set() calls on the current fields mark this binding dirty.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;

public class NewsItemSpecialTextBindingImpl extends NewsItemSpecialTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NewsItemSpecialTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 is tvTitle and 2 is the description TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemSpecialTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching listener slots 0 (tvTitle) and 1 (tvDes) used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Must run after the views are assigned; sets 0x8 so the first pass fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both the 0xd and 0xe masks, so a full invalidation refreshes both
                // TextViews.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSpecialHeadTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSpecialHeadTextViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks, so a new view model re-reads and re-registers both
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the field; an unknown slot reports no change and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelTvDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTvTitle(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTvTitle, int fieldId) {
        // Only a whole-object change marks the flag; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTvDes(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTvDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelTvTitleGet = null;
        java.lang.String newsItemViewModelTvDesGet = null;
        com.eltevan.apps.module.news.viewmodel.NewsSpecialHeadTextViewModel newsItemViewModel = mNewsItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTvTitle = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTvDes = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, so the title is refreshed when the title field, the view
            // model or everything changed; for example, a description-only change gives flags of
            // 0x2, and 0x2 & 0xd is 0, so the title is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tvTitle
                        newsItemViewModelTvTitle = newsItemViewModel.tvTitle;
                    }
                    // Re-points slot 0 at the current field, which is null when there is no view
                    // model, so callbacks follow the field that is actually shown.
                    updateRegistration(0, newsItemViewModelTvTitle);

                    // A null view model or field leaves the text null, and that null is still
                    // passed to setText.
                    if (newsItemViewModelTvTitle != null) {
                        // read newsItemViewModel.tvTitle.get()
                        newsItemViewModelTvTitleGet = newsItemViewModelTvTitle.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8; with flags of 0x2, 0x2 & 0xe is nonzero, so only the
            // description is read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tvDes
                        newsItemViewModelTvDes = newsItemViewModel.tvDes;
                    }
                    updateRegistration(1, newsItemViewModelTvDes);

                    if (newsItemViewModelTvDes != null) {
                        // read newsItemViewModel.tvDes.get()
                        newsItemViewModelTvDesGet = newsItemViewModelTvDes.get();
                    }
            }
        }
        // Applying the text shares the masks used for reading, so a TextView is only touched when
        // its value was read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelTvDesGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelTvTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.tvTitle
        flag 1 (0x2L): newsItemViewModel.tvDes
        flag 2 (0x4L): newsItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
