/*
 * Binds the image news page to its view model: the image source observable feeds setImageUri on
 * the PhotoView, and the root click command goes to onClickCommand on the same view. Setting the
 * view model, or a change in the observable, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits and re-reads only the values those bits cover.
 * Every read and write of the flags is synchronized on the binding.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsPageImagenewsBindingImpl extends NewsPageImagenewsBinding  {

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

    public NewsPageImagenewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the root
        // LinearLayout and slot 1 is the PhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsPageImagenewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching id 0, which executeBindings registers for the
        // image source observable.
        super(bindingComponent, root, 1
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are bound even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. The 0x4 bit falls inside both
                // masks in executeBindings, so every value is re-read.
                mDirtyFlags = 0x4L;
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
        if (BR.newsPageViewModel == variableId) {
            setNewsPageViewModel((com.eltevan.apps.module.news.viewmodel.NewsImageNewsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsPageViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsImageNewsPageViewModel NewsPageViewModel) {
        this.mNewsPageViewModel = NewsPageViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both the 0x7 and the 0x6 masks, so a new view model re-reads both
            // the image source and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsPageViewModelImageSrcObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsPageViewModelImageSrcObservable(androidx.databinding.ObservableField<java.lang.String> NewsPageViewModelImageSrcObservable, int fieldId) {
        // Only a BR._all change of the observable marks bit 0x1; returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so changes made during the pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsPageViewModelImageSrcObservable = null;
        com.eltevan.apps.module.news.viewmodel.NewsImageNewsPageViewModel newsPageViewModel = mNewsPageViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsPageViewModelRootClickCommand = null;

        // Example: an image source change alone leaves 0x1. Since 0x1 & 0x7 is nonzero the image
        // is reloaded, while 0x1 & 0x6 is zero, so the click command is not rebound.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> newsPageViewModelImageSrcObservableField = null;

                if (newsPageViewModel != null) {
                    // read NewsPageViewModel.imageSrcObservable
                    newsPageViewModelImageSrcObservableField = newsPageViewModel.imageSrcObservable;
                }
                // Registers the current observable as local field 0, replacing any earlier one;
                // with a null view model, null is registered and no field is watched.
                updateRegistration(0, newsPageViewModelImageSrcObservableField);

                if (newsPageViewModelImageSrcObservableField != null) {
                    // read NewsPageViewModel.imageSrcObservable.get()
                    newsPageViewModelImageSrcObservable = newsPageViewModelImageSrcObservableField.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (newsPageViewModel != null) {
                    // read NewsPageViewModel.rootClickCommand
                    newsPageViewModelRootClickCommand = newsPageViewModel.rootClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.image, newsPageViewModelRootClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the view model or its observable is null, the string stays null and null is still
            // passed to setImageUri.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.image, newsPageViewModelImageSrcObservable, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsPageViewModel.imageSrcObservable
        flag 1 (0x2L): NewsPageViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
