/*
 * Keeps one health-channel row in step with its NewsMyHealthyItemViewModel. setNewsItemViewModel
 * and the per-field change handlers each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes the bits, rereads the model, moves its listeners to the current
 * observables, and writes only the views whose bits are set. The icon URL and placeholder go to
 * the image, the name goes to the text, and the click command goes to the row root. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;

/**
 * Binds one health-channel entry: its icon, its name and the tap that opens it.
 */
public class NewsItemHealthyItemBindingImpl extends NewsItemHealthyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NewsItemHealthyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root row, 1 is the icon, and 2 is the name.
        // super is told of three observable slots, the ids 0 to 2 used in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemHealthyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it is part of every mask in executeBindings, so
                // the next pass rewrites all three views.
                mDirtyFlags = 0x10L;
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
            // A value of any other type makes this cast throw ClassCastException.
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsMyHealthyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsMyHealthyItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x8 marks the model itself as changed. Since 0x8 is in every mask, a new or null
            // model refreshes the click, image and name together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the icon URL, 1 the
        // placeholder, 2 the name. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelSmartIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelServiceIconPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelSmartNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartIconOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelSmartIconOb, int fieldId) {
        // Observable fields report set() with BR._all, so any other id is ignored and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelServiceIconPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelServiceIconPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSmartNameOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelSmartNameOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelSmartIconObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelSmartIconOb = null;
        int newsItemViewModelServiceIconPlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelServiceIconPlaceHolder = null;
        java.lang.String newsItemViewModelSmartNameObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelSmartNameOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelSmartCommand = null;
        com.eltevan.apps.module.news.viewmodel.NewsMyHealthyItemViewModel newsItemViewModel = mNewsItemViewModel;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c is name 0x4 plus model 0x8 plus full 0x10. For example, if only the name
            // changed, the flags are 0x4. Then 0x4 & 0x1c is nonzero, so the text is reread, while
            // 0x4 & 0x1b is 0, so the image is left alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartNameOb
                        newsItemViewModelSmartNameOb = newsItemViewModel.smartNameOb;
                    }
                    // This moves the slot-2 listener to the current field. With a null model the
                    // field is null and the old listener is dropped, so a replaced model stops
                    // triggering rebinds.
                    updateRegistration(2, newsItemViewModelSmartNameOb);

                    if (newsItemViewModelSmartNameOb != null) {
                        // read newsItemViewModel.smartNameOb.get()
                        newsItemViewModelSmartNameObGet = newsItemViewModelSmartNameOb.get();
                    }
            }
            // 0x1b is icon 0x1 plus placeholder 0x2 plus model 0x8 plus full 0x10. Icon and
            // placeholder share one mask because setImageUri takes both.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartIconOb
                        newsItemViewModelSmartIconOb = newsItemViewModel.smartIconOb;
                        // read newsItemViewModel.serviceIconPlaceHolder
                        newsItemViewModelServiceIconPlaceHolder = newsItemViewModel.serviceIconPlaceHolder;
                    }
                    updateRegistration(0, newsItemViewModelSmartIconOb);

                    if (newsItemViewModelSmartIconOb != null) {
                        // read newsItemViewModel.smartIconOb.get()
                        newsItemViewModelSmartIconObGet = newsItemViewModelSmartIconOb.get();
                    }
                    updateRegistration(1, newsItemViewModelServiceIconPlaceHolder);

                    // When the model or this field is null, the placeholder stays 0.
                    if (newsItemViewModelServiceIconPlaceHolder != null) {
                        // read newsItemViewModel.serviceIconPlaceHolder.get()
                        newsItemViewModelServiceIconPlaceHolderGet = newsItemViewModelServiceIconPlaceHolder.get();
                    }
            }
            // The command is not observable, so only a new model or a full rebind (0x18) rereads
            // it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.smartCommand
                        newsItemViewModelSmartCommand = newsItemViewModel.smartCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model, the command passed here is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelSmartCommand, false, false);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // With a null model, this gets a null URL and placeholder 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelSmartIconObGet, newsItemViewModelServiceIconPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null name leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelSmartNameObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.smartIconOb
        flag 1 (0x2L): newsItemViewModel.serviceIconPlaceHolder
        flag 2 (0x4L): newsItemViewModel.smartNameOb
        flag 3 (0x8L): newsItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
