/*
 * Binds an image item view model to a layout whose root is a RelativeLayout holding one
 * NiceImageView. Setting the view model, or a change in either of its two observable fields, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then copies and clears those bits,
 * re-registers listeners on the model's current placeholder and URL observables, and passes both
 * values to ViewAdapter.setImageUri. mDirtyFlags is shared between callers and the binding pass,
 * so every read or write of it synchronizes on the binding.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.home.BR;

public class GbNewsItemImagesBindingImpl extends GbNewsItemImagesBinding {

    /**
     * No included layouts and no views found by id, so mapBindings locates the two bound views
     * only through their binding tags.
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;

    public GbNewsItemImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: index 0 is the root RelativeLayout and index 1
        // is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GbNewsItemImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of local observable slots: slot 0 for the placeholder and slot 1
        // for the URL, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that binding lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. Because executeBindings tests against 0xf, it forces
                // both values to be read again and the image to be set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the next binding pass clears the flags, including the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.home.viewmodel.GbImagesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.GbImagesItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Marks the model itself as replaced. notifyPropertyChanged then informs observers of
            // this binding that the variable changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelImgPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelImgUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelImgPlaceHolder, int fieldId) {
        // Only a whole-object notification (BR._all), which is what ObservableInt and
        // ObservableField send on set, marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgUrlOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelImgUrlOb, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelImgPlaceHolderGet = 0;
        java.lang.String newsItemViewModelImgUrlObGet = null;
        androidx.databinding.ObservableInt NewsItemViewModelImgPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelImgUrlOb = null;
        com.eltevan.apps.module.home.viewmodel.GbImagesItemViewModel newsItemViewModel = mNewsItemViewModel;

        // Any of the four bits rereads both observables, because the single adapter call needs the
        // URL and the placeholder together.
        if ((dirtyFlags & 0xfL) != 0) {



                if (newsItemViewModel != null) {
                    // read newsItemViewModel.imgPlaceHolder
                    NewsItemViewModelImgPlaceHolder = newsItemViewModel.imgPlaceHolder;
                    // read newsItemViewModel.imgUrlOb
                    NewsItemViewModelImgUrlOb = newsItemViewModel.imgUrlOb;
                }
                // Registering null drops the old listener. With a null model, the URL stays null
                // and the placeholder stays 0.
                updateRegistration(0, NewsItemViewModelImgPlaceHolder);
                updateRegistration(1, NewsItemViewModelImgUrlOb);


                if (NewsItemViewModelImgPlaceHolder != null) {
                    // read newsItemViewModel.imgPlaceHolder.get()
                    androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelImgPlaceHolderGet = NewsItemViewModelImgPlaceHolder.get();
                }
                if (NewsItemViewModelImgUrlOb != null) {
                    // read newsItemViewModel.imgUrlOb.get()
                    newsItemViewModelImgUrlObGet = NewsItemViewModelImgUrlOb.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, if only the URL changes, flag 0x2 is set and 0x2 & 0xf is non-zero.
            // setImageUri then receives the new URL together with the current placeholder.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelImgUrlObGet, androidxDatabindingViewDataBindingSafeUnboxNewsItemViewModelImgPlaceHolderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.imgPlaceHolder
        flag 1 (0x2L): newsItemViewModel.imgUrlOb
        flag 2 (0x4L): newsItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
