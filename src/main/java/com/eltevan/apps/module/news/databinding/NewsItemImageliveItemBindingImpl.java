/*
 * Keeps one image-live entry in step with an ImageLiveItemViewModel: the time text, the title text
 * in tvContent, and a RecyclerView of NewsImageLiveGridViewModel cells. setNewsItemViewModel and
 * the three observed fields, through onFieldChange, only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the bits and updates each view whose mask
 * overlaps them. A title change therefore leaves the list adapter untouched.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemImageliveItemBindingImpl extends NewsItemImageliveItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public NewsItemImageliveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root LinearLayout, 1 is the time TextView,
        // 2 is tvContent and 3 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemImageliveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts observed fields, not views: titleOb is 0, imageLiveGridViewModels is 1
        // and timeOb is 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Clearing tags removes the layout's bound-view markers; setRootTag lets the library find
        // this binding from its root.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so the first pass sets both texts and the adapter.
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
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.ImageLiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.ImageLiveItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so swapping the view model rebinds everything and
            // re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the updateRegistration ids; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelImageLiveGridViewModels((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsImageLiveGridViewModel>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImageLiveGridViewModels(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsImageLiveGridViewModel> NewsItemViewModelImageLiveGridViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTimeOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTimeOb, int fieldId) {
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
        // Taking and clearing the flags under the lock means changes arriving during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelTitleObGet = null;
        java.lang.String newsItemViewModelTimeObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTimeOb = null;
        com.eltevan.apps.module.news.viewmodel.ImageLiveItemViewModel newsItemViewModel = mNewsItemViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.NewsImageLiveGridViewModel> newsItemViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsImageLiveGridViewModel> newsItemViewModelImageLiveGridViewModels = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10|0x8|0x1. If only titleOb changed, the snapshot is 0x1: 0x1 & 0x19
                // is nonzero, so the title is set, while 0x1 & 0x1a and 0x1 & 0x1c are zero.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.titleOb
                            newsItemViewModelTitleOb = newsItemViewModel.titleOb;
                        }
                        updateRegistration(0, newsItemViewModelTitleOb);

                        if (newsItemViewModelTitleOb != null) {
                            // read newsItemViewModel.titleOb.get()
                            newsItemViewModelTitleObGet = newsItemViewModelTitleOb.get();
                        }
                }
                // 0x1a is 0x10|0x8|0x2. itemBinding is read here but never observed, so changing
                // it alone causes no rebind.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.itemBinding
                            newsItemViewModelItemBinding = newsItemViewModel.itemBinding;
                            // read newsItemViewModel.imageLiveGridViewModels
                            newsItemViewModelImageLiveGridViewModels = newsItemViewModel.imageLiveGridViewModels;
                        }
                        updateRegistration(1, newsItemViewModelImageLiveGridViewModels);
                }
                // 0x1c is 0x10|0x8|0x4: only the time text depends on these bits.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.timeOb
                            newsItemViewModelTimeOb = newsItemViewModel.timeOb;
                        }
                        updateRegistration(2, newsItemViewModelTimeOb);

                        if (newsItemViewModelTimeOb != null) {
                            // read newsItemViewModel.timeOb.get()
                            newsItemViewModelTimeObGet = newsItemViewModelTimeOb.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The time goes to bindings[1], not tvContent; a null view model sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsItemViewModelTimeObGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The nulls for adapter, item ids, view holder factory and differ config leave those
            // choices to the library's setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, newsItemViewModelItemBinding, newsItemViewModelImageLiveGridViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvContent shows the title, or null text when the view model or titleOb is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, newsItemViewModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.titleOb
        flag 1 (0x2L): newsItemViewModel.imageLiveGridViewModels
        flag 2 (0x4L): newsItemViewModel.timeOb
        flag 3 (0x8L): newsItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
