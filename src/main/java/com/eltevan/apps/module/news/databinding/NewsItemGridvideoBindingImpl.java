/*
 * Concrete binding that pushes a NewsPartGridViewModel into a grid video item: a click command on
 * the root LinearLayout, a cover image with a placeholder, and text views for duration, count and
 * title. Setting the view model, or a change to one of its five observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags under the lock, reads
 * only the fields whose bits are set, moves the listeners onto the current field objects and
 * updates only the affected views. Bit 0x40, set by invalidateAll, forces a full refresh.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

public class NewsItemGridvideoBindingImpl extends NewsItemGridvideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rrly gets slot 5, so mapBindings places it at bindings[5], after the five views it finds
        // by their binding tags in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrly, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public NewsItemGridvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 slots: bound views 0 to 4 plus rrly at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsItemGridvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match onFieldChange cases 0 to 4 and the updateRegistration slots
        // used in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same view can return
        // it.
        setRootTag(root);
        // Makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x7f, 0x61, 0x62, 0x6c, 0x70, 0x60) includes
                // 0x40, so this single bit refreshes all views. Assigning instead of OR-ing is
                // enough because nothing more can be needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable is not part of this
        // layout.
        if (BR.newsItemViewModel == variableId) {
            // An object of another type throws ClassCastException here.
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsPartGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsPartGridViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 0x20 also appears in every executeBindings mask. A new view model therefore
            // re-reads all five fields and the click command, and re-registers every listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row lead to one binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 duration, 1 title, 2
        // placeholder, 3 cover, 4 count. Each handler sets the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelDurationOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelDurationOb, int fieldId) {
        // ObservableField.set notifies with BR._all, which is the only id treated as a change.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the String handlers, for the int placeholder resource of the cover image.
     */
    private boolean onChangeNewsItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCoverOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCountOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside one lock means a change that arrives during binding
        // sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.news.viewmodel.NewsPartGridViewModel newsItemViewModel = mNewsItemViewModel;
        java.lang.String newsItemViewModelDurationObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelDurationOb = null;
        java.lang.String newsItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        java.lang.String newsItemViewModelCoverObGet = null;
        int newsItemViewModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCoverOb = null;
        java.lang.String newsItemViewModelCountObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCountOb = null;

        // 0x7f covers all seven flag bits, so the field reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // With a null view model every local stays null or 0. The views then get null
                // text, a null cover with placeholder 0, and a null click command.
                if (newsItemViewModel != null) {
                    // read newsItemViewModel.durationOb
                    newsItemViewModelDurationOb = newsItemViewModel.durationOb;
                    // read newsItemViewModel.titleOb
                    newsItemViewModelTitleOb = newsItemViewModel.titleOb;
                    // read newsItemViewModel.itemClickCommand
                    newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                    // read newsItemViewModel.coverPlaceHolder
                    newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                    // read newsItemViewModel.coverOb
                    newsItemViewModelCoverOb = newsItemViewModel.coverOb;
                    // read newsItemViewModel.countOb
                    newsItemViewModelCountOb = newsItemViewModel.countOb;
                }
            // 0x61 is the duration bit, the view model bit or the full-refresh bit.
            // updateRegistration moves the listener from the previous field object to this one, or
            // removes it when the new value is null.
            if ((dirtyFlags & 0x61L) != 0) {
                    updateRegistration(0, newsItemViewModelDurationOb);


                    if (newsItemViewModelDurationOb != null) {
                        // read newsItemViewModel.durationOb.get()
                        newsItemViewModelDurationObGet = newsItemViewModelDurationOb.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    updateRegistration(1, newsItemViewModelTitleOb);


                    if (newsItemViewModelTitleOb != null) {
                        // read newsItemViewModel.titleOb.get()
                        newsItemViewModelTitleObGet = newsItemViewModelTitleOb.get();
                    }
            }



            // Cover and placeholder share mask 0x6c because both feed one setImageUri call. For
            // example, a coverOb change sets 0x8, 0x8 & 0x6c is nonzero, and both values are
            // re-read and the image is set again.
            if ((dirtyFlags & 0x6cL) != 0) {
                    updateRegistration(2, newsItemViewModelCoverPlaceHolder);
                    updateRegistration(3, newsItemViewModelCoverOb);


                    if (newsItemViewModelCoverPlaceHolder != null) {
                        // read newsItemViewModel.coverPlaceHolder.get()
                        newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                    }
                    if (newsItemViewModelCoverOb != null) {
                        // read newsItemViewModel.coverOb.get()
                        newsItemViewModelCoverObGet = newsItemViewModelCoverOb.get();
                    }
            }
            // 0x70 is the count bit 0x10 plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x70L) != 0) {
                    updateRegistration(4, newsItemViewModelCountOb);


                    if (newsItemViewModelCountOb != null) {
                        // read newsItemViewModel.countOb.get()
                        newsItemViewModelCountObGet = newsItemViewModelCountOb.get();
                    }
            }
        }
        // itemClickCommand is a plain field, not observable. It is only re-applied when the view
        // model is replaced or all bindings are invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // Receives the values read under the same 0x6c mask above, so both arguments are
            // current.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelCoverObGet, newsItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each setText uses the same mask as the read above, so a view is written only when
            // its value was actually re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelDurationObGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelCountObGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsItemViewModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.durationOb
        flag 1 (0x2L): newsItemViewModel.titleOb
        flag 2 (0x4L): newsItemViewModel.coverPlaceHolder
        flag 3 (0x8L): newsItemViewModel.coverOb
        flag 4 (0x10L): newsItemViewModel.countOb
        flag 5 (0x20L): newsItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
