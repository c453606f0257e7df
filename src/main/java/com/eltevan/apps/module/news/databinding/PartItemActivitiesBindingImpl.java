/*
 * Drives the activities module views from a PartActivitiesViewModel: the header row's visibility,
 * the title text, the click command on the more area and the banner's pages. Each input has its
 * own bit in mDirtyFlags: 0x1 for titleVisibleOb, 0x2 for partTitleOb, 0x4 for the view model
 * itself and 0x8 for invalidateAll. Setters and observable callbacks only set bits and request a
 * rebind; executeBindings reads and clears them together and updates just the views whose mask
 * intersects them. Only the two observables are watched, so the command, the news list and the
 * holder creator are picked up again only when the view model is set or everything is invalidated.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;

/**
 * Binds the activities module: part title, the "more" link and the banner of activity news.
 */
public class PartItemActivitiesBindingImpl extends PartItemActivitiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public PartItemActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the five views the constructor casts, from bindings[0] to bindings[4]; the
        // banner at index 4 goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartItemActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for titleVisibleOb and 1 for partTitleOb, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zhouwei.mzbanner.MZBannerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x8, overwriting the all-ones start value. Bit 0x8 lies in every
                // mask of executeBindings, so all views are rebound.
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
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.PartActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.PartActivitiesViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xe, 0xd and 0xc, so a new view model refreshes every view, not
            // only the observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler and the cast, so it must agree with the numbers
        // given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTitleVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTitleVisibleOb, int fieldId) {
        // Only BR._all sets the bit; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelPartTitleOb, int fieldId) {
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
        int newsItemViewModelTitleVisibleObGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTitleVisibleOb = null;
        java.lang.String newsItemViewModelPartTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelPartTitleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelMoreClickCommand = null;
        java.util.List<com.eltevan.apps.module.res.beans.NewsMapBean.NewsLsBean.ClassicNewsBean> newsItemViewModelClassicNewsBeans = null;
        com.zhouwei.mzbanner.holder.MZHolderCreator<com.eltevan.apps.module.news.viewmodel.PartActivitiesViewModel.BannerViewHolder> newsItemViewModelMzHolderCreator = null;
        com.eltevan.apps.module.news.viewmodel.PartActivitiesViewModel newsItemViewModel = mNewsItemViewModel;

        // 0xf is the union of all bits, so this outer check skips work only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xe combines partTitleOb, the view model and invalidate. For example,
            // partTitleOb.set(...) sets only 0x2, so this block and the title text update run,
            // while the visibility block (0xd) and the banner block (0xc) are skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.partTitleOb
                        newsItemViewModelPartTitleOb = newsItemViewModel.partTitleOb;
                    }
                    // Re-registers slot 1 against the current field. This drops the listener from
                    // a previous model's field, or clears the slot when the field is null.
                    updateRegistration(1, newsItemViewModelPartTitleOb);

                    if (newsItemViewModelPartTitleOb != null) {
                        // read newsItemViewModel.partTitleOb.get()
                        newsItemViewModelPartTitleObGet = newsItemViewModelPartTitleOb.get();
                    }
            }
            // Mask 0xd combines titleVisibleOb, the view model and invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleVisibleOb
                        newsItemViewModelTitleVisibleOb = newsItemViewModel.titleVisibleOb;
                    }
                    updateRegistration(0, newsItemViewModelTitleVisibleOb);

                    if (newsItemViewModelTitleVisibleOb != null) {
                        // read newsItemViewModel.titleVisibleOb.get()
                        newsItemViewModelTitleVisibleObGet = newsItemViewModelTitleVisibleOb.get();
                    }
            }
            // Mask 0xc holds only the view model and invalidate bits, since these three values are
            // plain fields with no change listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.moreClickCommand
                        newsItemViewModelMoreClickCommand = newsItemViewModel.moreClickCommand;
                        // read newsItemViewModel.classicNewsBeans
                        newsItemViewModelClassicNewsBeans = newsItemViewModel.classicNewsBeans;
                        // read newsItemViewModel.mzHolderCreator
                        newsItemViewModelMzHolderCreator = newsItemViewModel.mzHolderCreator;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int is passed straight to setVisibility. With a null view model or field it
            // stays 0, which is View.VISIBLE.
            this.mboundView1.setVisibility(newsItemViewModelTitleVisibleObGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelPartTitleObGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, newsItemViewModelMoreClickCommand, false, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The banner always receives the list and the holder creator from the same view model,
            // and both are null when no model is set.
            com.eltevan.apps.module.mvvm.binding.viewadapter.mzbannerView.ViewAdapter.setPages(this.banner, newsItemViewModelClassicNewsBeans, newsItemViewModelMzHolderCreator, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.titleVisibleOb
        flag 1 (0x2L): newsItemViewModel.partTitleOb
        flag 2 (0x4L): newsItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
