/*
 * Keeps the header's background ImageView in step with a NewsImageLiveHeadViewModel by loading the
 * imgBgObservable URL with the imgPlaceHolder placeholder. setNewsItemViewModel and the two
 * observed fields, through onFieldChange, only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and reloads the image. Because there is only one
 * output, a single mask covers every bit.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemImageliveHeadBindingImpl extends NewsItemImageliveHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsItemImageliveHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: the root LinearLayout at index 0 and imgBg at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsItemImageliveHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here counts observed fields, ids 0 and 1, and imgBg is handed to the base class's
        // public field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
        );
        // Clearing the tags removes the layout's markers for bound views; setRootTag then lets the
        // library find this binding from the root.
        this.imgBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, which the 0xf mask in executeBindings includes.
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
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsImageLiveHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsImageLiveHeadViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 0x4 marks a replaced view model, which forces both observables to be reread and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is imgPlaceHolder and 1 is imgBgObservable, matching the updateRegistration
        // calls; true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelImgPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelImgBgObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelImgPlaceHolder, int fieldId) {
        // Only BR._all counts as a change; other property ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgBgObservable(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelImgBgObservable, int fieldId) {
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
            // Taking and clearing the flags together under the lock means a change arriving
            // mid-pass starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsItemViewModelImgPlaceHolderGet = 0;
        java.lang.String newsItemViewModelImgBgObservableGet = null;
        com.eltevan.apps.module.news.viewmodel.NewsImageLiveHeadViewModel newsItemViewModel = mNewsItemViewModel;
        androidx.databinding.ObservableInt newsItemViewModelImgPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelImgBgObservable = null;

        // Any bit triggers the full reread. For example, a snapshot of 0x2 (new URL) still reloads
        // both observables, because the image call needs the URL and the placeholder together.
        if ((dirtyFlags & 0xfL) != 0) {



                if (newsItemViewModel != null) {
                    // read newsItemViewModel.imgPlaceHolder
                    newsItemViewModelImgPlaceHolder = newsItemViewModel.imgPlaceHolder;
                    // read newsItemViewModel.imgBgObservable
                    newsItemViewModelImgBgObservable = newsItemViewModel.imgBgObservable;
                }
                // Registering null on a missing view model drops listeners on the previous model's
                // fields.
                updateRegistration(0, newsItemViewModelImgPlaceHolder);
                updateRegistration(1, newsItemViewModelImgBgObservable);


                if (newsItemViewModelImgPlaceHolder != null) {
                    // read newsItemViewModel.imgPlaceHolder.get()
                    newsItemViewModelImgPlaceHolderGet = newsItemViewModelImgPlaceHolder.get();
                }
                if (newsItemViewModelImgBgObservable != null) {
                    // read newsItemViewModel.imgBgObservable.get()
                    newsItemViewModelImgBgObservableGet = newsItemViewModelImgBgObservable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // With a null view model the URL is null and the placeholder is 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgBg, newsItemViewModelImgBgObservableGet, newsItemViewModelImgPlaceHolderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.imgPlaceHolder
        flag 1 (0x2L): newsItemViewModel.imgBgObservable
        flag 2 (0x4L): newsItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
