/*
 * Keeps one live-day row in step with its NewsImageLiveItemViewModel: the date text and the
 * RecyclerView of that day's posts. It uses four dirty bits: time 0x1, post list 0x2, model 0x4
 * and full rebind 0x8. Setters and change handlers set bits and request a rebind. executeBindings
 * takes the bits under the lock, rereads what they cover, moves the listeners to the current
 * observables, and writes the matching views.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;

/**
 * Shows the date header of a live day and lists that day's posts.
 */
public class NewsItemImageliveBindingImpl extends NewsItemImageliveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public NewsItemImageliveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected (root, date, list), but super tracks only two observable
        // slots: time 0 and list 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemImageliveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 is in both view masks, so every view is written on the
                // next pass.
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
            // Any other type throws ClassCastException.
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsImageLiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsImageLiveItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new or null model refreshes the date and the list
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration in executeBindings; true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTimeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelImageLiveGridViewModels((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.ImageLiveItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTimeObservable(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImageLiveGridViewModels(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.ImageLiveItemViewModel> NewsItemViewModelImageLiveGridViewModels, int fieldId) {
        // List edits arrive with BR._all, so adding or removing a post marks 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelTimeObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTimeObservable = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.ImageLiveItemViewModel> newsItemViewModelImageLiveGridViewModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.ImageLiveItemViewModel> newsItemViewModelItemBinding = null;
        com.eltevan.apps.module.news.viewmodel.NewsImageLiveItemViewModel newsItemViewModel = mNewsItemViewModel;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe is list 0x2 plus model 0x4 plus full 0x8. For example, a new post gives 0x2: 0x2
            // & 0xe is nonzero, but 0x2 & 0xd is 0, so the date is not reread.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.imageLiveGridViewModels
                        newsItemViewModelImageLiveGridViewModels = newsItemViewModel.imageLiveGridViewModels;
                        // read newsItemViewModel.itemBinding
                        newsItemViewModelItemBinding = newsItemViewModel.itemBinding;
                    }
                    // Only the list is watched. itemBinding is reread with it but has no listener.
                    updateRegistration(1, newsItemViewModelImageLiveGridViewModels);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.timeObservable
                        newsItemViewModelTimeObservable = newsItemViewModel.timeObservable;
                    }
                    // A null field here drops the old slot-0 listener, so the previous model's
                    // time stops triggering rebinds.
                    updateRegistration(0, newsItemViewModelTimeObservable);

                    if (newsItemViewModelTimeObservable != null) {
                        // read newsItemViewModel.timeObservable.get()
                        newsItemViewModelTimeObservableGet = newsItemViewModelTimeObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or time gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsItemViewModelTimeObservableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list and the item binding come from the same model read in this pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, newsItemViewModelItemBinding, newsItemViewModelImageLiveGridViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.timeObservable
        flag 1 (0x2L): newsItemViewModel.imageLiveGridViewModels
        flag 2 (0x4L): newsItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
