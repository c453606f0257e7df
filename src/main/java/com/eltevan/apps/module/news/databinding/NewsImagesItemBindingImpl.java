/*
 * Keeps the single image view of news_images_item in step with an ImagesItemViewModel. Setting the
 * view model, or a change in either of its two observables, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, registers
 * listeners on the current observables, and passes the URL and placeholder to the image adapter.
 * Bits 0 and 1 stand for the placeholder and URL observables, bit 2 for the view model reference,
 * and bit 3 for a full refresh.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.viewmodel.ImagesItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public class NewsImagesItemBindingImpl extends NewsImagesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so mapBindings finds both views through their binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final NiceImageView mboundView1;

    public NewsImagesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots mapBindings must fill: the root in slot 0 and the
        // image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsImagesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the 2 is the count of watched observables, which matches local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass that pushes the view model's values, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and bit 3 alone already satisfies the 0xf mask, so
                // every binding reruns.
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
        // Any other variable id is ignored, and the false return reports that it was not set.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((ImagesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable ImagesItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 2 marks the reference itself as changed, so the next pass reads both observables
            // again from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local id matches the updateRegistration slot used in executeBindings, and a
                // true return tells the base class that a rebind is needed.
                return onChangeNewsItemViewModelImgPlaceHolder((ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelImgUrlOb((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgPlaceHolder(ObservableInt NewsItemViewModelImgPlaceHolder, int fieldId) {
        // Only the whole-object change id counts; any other field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgUrlOb(ObservableField<String> NewsItemViewModelImgUrlOb, int fieldId) {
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
            // Copying and clearing the flags under the lock means any change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsItemViewModelImgPlaceHolderGet = 0;
        String newsItemViewModelImgUrlObGet = null;
        ImagesItemViewModel newsItemViewModel = mNewsItemViewModel;
        ObservableInt newsItemViewModelImgPlaceHolder = null;
        ObservableField<String> newsItemViewModelImgUrlOb = null;

        // The 0xf mask covers all four bits, so any change reads both values again; with a null
        // view model the image gets a null URL and placeholder 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (newsItemViewModel != null) {
                    // read newsItemViewModel.imgPlaceHolder
                    newsItemViewModelImgPlaceHolder = newsItemViewModel.imgPlaceHolder;
                    // read newsItemViewModel.imgUrlOb
                    newsItemViewModelImgUrlOb = newsItemViewModel.imgUrlOb;
                }
                // updateRegistration moves the listener from the observable watched before to the
                // current one, or drops it when the value is null, so fields of a replaced view
                // model stop triggering rebinds.
                updateRegistration(0, newsItemViewModelImgPlaceHolder);
                updateRegistration(1, newsItemViewModelImgUrlOb);


                if (newsItemViewModelImgPlaceHolder != null) {
                    // read newsItemViewModel.imgPlaceHolder.get()
                    newsItemViewModelImgPlaceHolderGet = newsItemViewModelImgPlaceHolder.get();
                }
                if (newsItemViewModelImgUrlOb != null) {
                    // read newsItemViewModel.imgUrlOb.get()
                    newsItemViewModelImgUrlObGet = newsItemViewModelImgUrlOb.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelImgUrlObGet, newsItemViewModelImgPlaceHolderGet);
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
