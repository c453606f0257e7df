/*
 * Keeps the grid cell's views in step with a NewsImageLiveGridViewModel: the click command on the
 * root, the image URL with its placeholder on the NiceImageView, and the play icon's visibility on
 * the ImageView. Changes come in two ways: through setNewsItemViewModel, or through the three
 * observed fields, whose listeners reach onFieldChange. Either way, the change only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask overlaps them, so several changes before a pass collapse into one.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemImageliveGridBindingImpl extends NewsItemImageliveGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings fills the array only from the
        // layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.NiceImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public NewsItemImageliveGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemImageliveGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts observed local fields and matches ids 0 to 2 in updateRegistration and
        // onFieldChange; the 3 in mapBindings counts views, indexes 0 to 2.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing the binding on the root lets the library find it from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass rereads all
                // values and updates all three views.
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
        // Only the newsItemViewModel id is accepted, and false tells generic callers that any
        // other id was not applied. A value of the wrong type fails the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsImageLiveGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsImageLiveGridViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Like 0x10, bit 0x8 is in every mask, so a new or null view model refreshes all three
            // views and re-registers the observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is imgUrl, 1 is imgHolder and 2
        // is playVisible. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelImgHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelPlayVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelImgUrl, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgHolder(androidx.databinding.ObservableInt NewsItemViewModelImgHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPlayVisible(androidx.databinding.ObservableInt NewsItemViewModelPlayVisible, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that lands mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelImgUrlGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelClickCommand = null;
        com.eltevan.apps.module.news.viewmodel.NewsImageLiveGridViewModel newsItemViewModel = mNewsItemViewModel;
        int newsItemViewModelImgHolderGet = 0;
        int newsItemViewModelPlayVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelImgUrl = null;
        androidx.databinding.ObservableInt newsItemViewModelImgHolder = null;
        androidx.databinding.ObservableInt newsItemViewModelPlayVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1b is 0x10|0x8|0x2|0x1: the image depends on both URL and placeholder. If only
                // imgUrl changed, the snapshot is 0x1. Then 0x1 & 0x1b is nonzero, so the image
                // reloads, while 0x1 & 0x1c and 0x1 & 0x18 are zero, so visibility and the click
                // handler are left alone.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.imgUrl
                            newsItemViewModelImgUrl = newsItemViewModel.imgUrl;
                            // read newsItemViewModel.imgHolder
                            newsItemViewModelImgHolder = newsItemViewModel.imgHolder;
                        }
                        // Registering a null observable drops the listener on the previous view
                        // model's field, so a replaced view model stops triggering rebinds.
                        updateRegistration(0, newsItemViewModelImgUrl);
                        updateRegistration(1, newsItemViewModelImgHolder);

                        if (newsItemViewModelImgUrl != null) {
                            // read newsItemViewModel.imgUrl.get()
                            newsItemViewModelImgUrlGet = newsItemViewModelImgUrl.get();
                        }
                        if (newsItemViewModelImgHolder != null) {
                            // read newsItemViewModel.imgHolder.get()
                            newsItemViewModelImgHolderGet = newsItemViewModelImgHolder.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.playVisible
                            newsItemViewModelPlayVisible = newsItemViewModel.playVisible;
                        }
                        updateRegistration(2, newsItemViewModelPlayVisible);

                        if (newsItemViewModelPlayVisible != null) {
                            // read newsItemViewModel.playVisible.get()
                            newsItemViewModelPlayVisibleGet = newsItemViewModelPlayVisible.get();
                        }
                }
                // clickCommand is a plain field that is not observed, so it is reread only when
                // the view model is replaced or everything is invalidated (0x10|0x8).
                if ((dirtyFlags & 0x18L) != 0) {
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.clickCommand
                            newsItemViewModelClickCommand = newsItemViewModel.clickCommand;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // When the view model or an observable is null, the URL is null and the placeholder is
            // 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, newsItemViewModelImgUrlGet, newsItemViewModelImgHolderGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null view model the default 0 is passed, which is View.VISIBLE, so the icon
            // shows.
            this.mboundView2.setVisibility(newsItemViewModelPlayVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.imgUrl
        flag 1 (0x2L): newsItemViewModel.imgHolder
        flag 2 (0x4L): newsItemViewModel.playVisible
        flag 3 (0x8L): newsItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
