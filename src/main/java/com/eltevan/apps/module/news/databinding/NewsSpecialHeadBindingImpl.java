/*
 * Shows a header image whose URL and placeholder come from the bound NewsSpecialHeadViewModel.
 * Setting the model sets bit 0x4, a change in coverPlaceHolder or imgCoverUrl sets 0x1 or 0x2, and
 * invalidateAll sets 0x8. executeBindings clears the bits, re-registers both observables and
 * passes the current URL and placeholder to setImageUri.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsSpecialHeadBindingImpl extends NewsSpecialHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is binding slot 1, the image view that receives the URL and placeholder.
     */
    @NonNull
    private final com.eltevan.apps.module.res.weiget.SpecialImageView mboundView1;

    public NewsSpecialHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 for the root layout and 1 for the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsSpecialHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 counts the watched observables, coverPlaceHolder and imgCoverUrl, not views.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.SpecialImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8. Because executeBindings tests the 0xf mask, this one bit
     * redoes the whole image binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSpecialHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSpecialHeadViewModel NewsItemViewModel) {
        // The field is assigned before the flag is set, so the following rebind reads this model.
        // A null model is allowed and turns the image inputs into null and 0.
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration below: 0 is coverPlaceHolder and 1 is imgCoverUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelImgCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelCoverPlaceHolder, int fieldId) {
        // Only BR._all marks the placeholder dirty; other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgCoverUrl(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelImgCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every flag falls within the mask 0xf, so any change, even to one observable, re-reads both
     * values and reloads the image.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.news.viewmodel.NewsSpecialHeadViewModel newsItemViewModel = mNewsItemViewModel;
        int newsItemViewModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        java.lang.String newsItemViewModelImgCoverUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelImgCoverUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.coverPlaceHolder
                        newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                        // read newsItemViewModel.imgCoverUrl
                        newsItemViewModelImgCoverUrl = newsItemViewModel.imgCoverUrl;
                    }
                    // Registered even when null, so a listener on an earlier model's observable is
                    // released.
                    updateRegistration(0, newsItemViewModelCoverPlaceHolder);
                    updateRegistration(1, newsItemViewModelImgCoverUrl);


                    if (newsItemViewModelCoverPlaceHolder != null) {
                        // read newsItemViewModel.coverPlaceHolder.get()
                        newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                    }
                    if (newsItemViewModelImgCoverUrl != null) {
                        // read newsItemViewModel.imgCoverUrl.get()
                        newsItemViewModelImgCoverUrlGet = newsItemViewModelImgCoverUrl.get();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, with no model bound, the URL is null and the placeholder is 0, and both
            // go to setImageUri unchanged.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelImgCoverUrlGet, newsItemViewModelCoverPlaceHolderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.coverPlaceHolder
        flag 1 (0x2L): newsItemViewModel.imgCoverUrl
        flag 2 (0x4L): newsItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
