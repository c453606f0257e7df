/*
 * Keeps a video row in step with a NewsNormalVideoClassicItemViewModel. It binds the title, the
 * cover image, the source text, a nested RecyclerView of type items with its own visibility, a
 * second TextView whose visibility is bound, and a click command on the whole row. Seven
 * observables are registered in slots 0 to 6, each owning one dirty bit. setNewsItemViewModel and
 * onFieldChange only set bits under synchronized(this) and request a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose masks overlap them.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

/**
 * Binds one video news row: title, cover, the series mark, source and keyword tags; a tap opens
 * the video (or series) detail.
 */
public class NewsVideoItemClassicvideoBindingImpl extends NewsVideoItemClassicvideoBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts R.id.rrly at index 6 of the bindings array, after the tagged views at indexes 0 to
        // 5.
        sViewsWithIds.put(R.id.rrly, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and the views at indexes 1, 2, 3 and 5 are held here. The views at indexes 4 and 6
     * go to the base class through the super call.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public NewsVideoItemClassicvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: tagged views at indexes 0 to 5 and rrly at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsVideoItemClassicvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots (0 to 6). bindings[4] becomes the NiceImageView that the base
        // class holds as niceImageview, and bindings[6] becomes its RelativeLayout.
        super(bindingComponent, root, 7
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, so View.getTag is free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.niceImageview.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsNormalVideoClassicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask, so replacing the model, including with null, re-reads every field
     * and moves every slot's listener to the new model's observables.
     */
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsNormalVideoClassicItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelTypeItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsVideoTypeItemViewModel>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelRecyclerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelFromOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelVideosTipVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb, int fieldId) {
        // Only BR._all, which set() on these observables reports, marks the bit. The true result
        // is what schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported for the list with BR._all sets bit 0x2. The next pass then calls
     * setAdapter again with the current list and item binding.
     */
    private boolean onChangeNewsItemViewModelTypeItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsVideoTypeItemViewModel> NewsItemViewModelTypeItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only re-applies the RecyclerView's visibility and does not touch its adapter.
     */
    private boolean onChangeNewsItemViewModelRecyclerVisible(androidx.databinding.ObservableInt NewsItemViewModelRecyclerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelFromOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelFromOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCoverOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: videosTipVisible.set(View.GONE) sets 0x40. Only mask 0x1c0 overlaps it, so only
     * mboundView5's visibility changes.
     */
    private boolean onChangeNewsItemViewModelVideosTipVisible(androidx.databinding.ObservableInt NewsItemViewModelVideosTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        // Locals stay null or 0 when the model is null. Both visibility ints then pass 0, which
        // equals View.VISIBLE, so the list and the tip view stay shown while texts become null.
        java.lang.String newsItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsVideoTypeItemViewModel> newsItemViewModelTypeItems = null;
        int newsItemViewModelRecyclerVisibleGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelRecyclerVisible = null;
        java.lang.String newsItemViewModelFromObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelFromOb = null;
        java.lang.String newsItemViewModelCoverObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCoverOb = null;
        int newsItemViewModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        int newsItemViewModelVideosTipVisibleGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelVideosTipVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.NewsVideoTypeItemViewModel> newsItemViewModelTypeBinding = null;
        com.eltevan.apps.module.news.viewmodel.NewsNormalVideoClassicItemViewModel newsItemViewModel = mNewsItemViewModel;

        // 0x1ff covers bits 0 to 8. With none set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each block reads one field from the current model and registers it in its slot.
            // Registering null drops the listener left on the previous model's field.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.videosTipVisible
                        newsItemViewModelVideosTipVisible = newsItemViewModel.videosTipVisible;
                    }
                    updateRegistration(6, newsItemViewModelVideosTipVisible);

                    if (newsItemViewModelVideosTipVisible != null) {
                        // read newsItemViewModel.videosTipVisible.get()
                        newsItemViewModelVideosTipVisibleGet = newsItemViewModelVideosTipVisible.get();
                    }
            }
            // Mask 0x1b0 joins bit 4 (coverOb) and bit 5 (coverPlaceHolder), so a change to either
            // reloads the cover with both values.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.coverOb
                        newsItemViewModelCoverOb = newsItemViewModel.coverOb;
                        // read newsItemViewModel.coverPlaceHolder
                        newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                    }
                    updateRegistration(4, newsItemViewModelCoverOb);

                    if (newsItemViewModelCoverOb != null) {
                        // read newsItemViewModel.coverOb.get()
                        newsItemViewModelCoverObGet = newsItemViewModelCoverOb.get();
                    }
                    updateRegistration(5, newsItemViewModelCoverPlaceHolder);

                    if (newsItemViewModelCoverPlaceHolder != null) {
                        // read newsItemViewModel.coverPlaceHolder.get()
                        newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.fromOb
                        newsItemViewModelFromOb = newsItemViewModel.fromOb;
                    }
                    updateRegistration(3, newsItemViewModelFromOb);

                    if (newsItemViewModelFromOb != null) {
                        // read newsItemViewModel.fromOb.get()
                        newsItemViewModelFromObGet = newsItemViewModelFromOb.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.recyclerVisible
                        newsItemViewModelRecyclerVisible = newsItemViewModel.recyclerVisible;
                    }
                    updateRegistration(2, newsItemViewModelRecyclerVisible);

                    if (newsItemViewModelRecyclerVisible != null) {
                        // read newsItemViewModel.recyclerVisible.get()
                        newsItemViewModelRecyclerVisibleGet = newsItemViewModelRecyclerVisible.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // typeBinding is read beside typeItems but gets no slot. A new typeBinding is
                    // therefore picked up only when bit 1, 7 or 8 is set.
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.typeItems
                        newsItemViewModelTypeItems = newsItemViewModel.typeItems;
                        // read newsItemViewModel.typeBinding
                        newsItemViewModelTypeBinding = newsItemViewModel.typeBinding;
                    }
                    updateRegistration(1, newsItemViewModelTypeItems);
            }
            if ((dirtyFlags & 0x181L) != 0) {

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
            // itemClickCommand is not observed, so it is re-read only when the model changes or on
            // a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.itemClickCommand
                        newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The click command is bound to the root LinearLayout, so a tap anywhere on the row
            // reaches it.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Passes the item binding and the list. The adapter, item ids, view holder factory and
            // diff config arguments are all null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, newsItemViewModelTypeBinding, newsItemViewModelTypeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The int goes straight to setVisibility, so recyclerVisible is expected to hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mboundView2.setVisibility(newsItemViewModelRecyclerVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelFromObGet);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            // The cover goes to the base class's niceImageview, using the current URL and
            // placeholder together.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.niceImageview, newsItemViewModelCoverObGet, newsItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Like the list above, this TextView's visibility comes straight from an
            // ObservableInt, here videosTipVisible, with 0 meaning shown.
            this.mboundView5.setVisibility(newsItemViewModelVideosTipVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.titleOb
        flag 1 (0x2L): newsItemViewModel.typeItems
        flag 2 (0x4L): newsItemViewModel.recyclerVisible
        flag 3 (0x8L): newsItemViewModel.fromOb
        flag 4 (0x10L): newsItemViewModel.coverOb
        flag 5 (0x20L): newsItemViewModel.coverPlaceHolder
        flag 6 (0x40L): newsItemViewModel.videosTipVisible
        flag 7 (0x80L): newsItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
