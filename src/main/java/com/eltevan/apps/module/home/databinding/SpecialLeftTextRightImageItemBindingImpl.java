/*
 * Keeps one news row in step with its view model through a bit mask of pending changes. Setting
 * the view model or any of its observable fields sets a bit in mDirtyFlags and asks for a rebind.
 * On the next frame, executeBindings takes and clears the mask. It then re-reads only the fields
 * whose bit, the view model bit or the full-refresh bit is set, re-registers listeners on the
 * fields it read, and pushes the values into the views. mDirtyFlags is read and written only while
 * holding this object's lock, because field changes can arrive from other threads while a rebind
 * is running.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;

/**
 * Binds a SpecialLeftTextRightImageViewModel to a row with a cover image, a title, a source, a time and
 * a play-icon container holding a video duration. Dirty bits 0-6 track the seven observable
 * fields, bit 7 tracks the view model reference and bit 8 marks a full invalidation.
 */
public class SpecialLeftTextRightImageItemBindingImpl extends SpecialLeftTextRightImageItemBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Used when inflating. mapBindings walks the layout and returns its 7 views by binding index:
     * 0 root, 1 title, 2 source, 3 time, 4 cover, 5 play-icon container, 6 duration. This layout
     * has no included layouts and no views with ids.
     */
    public SpecialLeftTextRightImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpecialLeftTextRightImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of observable fields this binding can listen to,
        // local field ids 0 to 6. The cover (index 4) and the title (index 1) become the imgCover
        // and tvTitle fields of the base class.
        super(bindingComponent, root, 7
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared once mapBindings has used it to find the view, so the tags do
        // not stay on the views.
        this.imgCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the row
        // view.
        setRootTag(root);
        // Makes the first executeBindings set every view, even before a view model is given; with
        // no view model, the texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, not all bits. Bit 8 is in every mask that executeBindings
                // tests, so this one bit alone makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows an old value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // newsItemViewModel is the only variable of this layout. Any other id returns false, so
        // callers can tell that the variable does not belong here.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.home.viewmodel.SpecialLeftTextRightImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.SpecialLeftTextRightImageViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 7 is part of every mask, so a new view model, or null, makes all seven fields
            // and the click command be read again. requestRebind schedules executeBindings and
            // does not run it here.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of updateRegistration in executeBindings. For
        // example, id 3 is coverPlaceHolder, which sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelNewsCoverUrlOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelPlayIconVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelNewsTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelNewsSrcOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelNewsTimeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelVideoTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsCoverUrlOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsCoverUrlOb, int fieldId) {
        // ObservableField and ObservableInt report a set() with BR._all. Any other field id is
        // ignored and returns false, so no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPlayIconVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelPlayIconVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsSrcOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsSrcOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTimeOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelNewsTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelVideoTime(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelVideoTime, int fieldId) {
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
            // The mask is copied and cleared under the lock. A field that changes while the views
            // are being set marks its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsItemViewModelCoverPlaceHolderGet = 0;
        java.lang.String newsItemViewModelNewsCoverUrlObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelPlayIconVisibleOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelVideoTime = null;
        java.lang.String newsItemViewModelNewsTitleObGet = null;
        int newsItemViewModelPlayIconVisibleObGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        java.lang.String videoTimeGet = null;
        java.lang.String newsItemViewModelNewsTimeObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        java.lang.String newsItemViewModelNewsSrcObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb = null;
        com.eltevan.apps.module.home.viewmodel.SpecialLeftTextRightImageViewModel newsItemViewModel = mNewsItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsCoverUrlOb = null;

        // 0x1ff is all nine bits, so the reading stage is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x189 is 0x100 | 0x80 | 0x8 | 0x1: full refresh, view model, placeholder or cover
            // URL. URL and placeholder are always read together because one setImageUri call needs
            // both.
            if ((dirtyFlags & 0x189L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsCoverUrlOb
                        newsItemViewModelNewsCoverUrlOb = newsItemViewModel.newsCoverUrlOb;
                        // read newsItemViewModel.coverPlaceHolder
                        newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                    }
                    // With a null view model, these calls get null, which drops the old listeners.
                    // Otherwise they listen on the current fields, so a later set() reaches
                    // onFieldChange with ids 0 and 3.
                    updateRegistration(0, newsItemViewModelNewsCoverUrlOb);
                    updateRegistration(3, newsItemViewModelCoverPlaceHolder);


                    if (newsItemViewModelNewsCoverUrlOb != null) {
                        // read newsItemViewModel.newsCoverUrlOb.get()
                        newsItemViewModelNewsCoverUrlObGet = newsItemViewModelNewsCoverUrlOb.get();
                    }
                    if (newsItemViewModelCoverPlaceHolder != null) {
                        // read newsItemViewModel.coverPlaceHolder.get()
                        newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                    }
            }
            // 0x182 is full refresh, view model or play-icon visibility (bit 1).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.playIconVisibleOb
                        newsItemViewModelPlayIconVisibleOb = newsItemViewModel.playIconVisibleOb;
                    }
                    updateRegistration(1, newsItemViewModelPlayIconVisibleOb);


                    if (newsItemViewModelPlayIconVisibleOb != null) {
                        // read newsItemViewModel.playIconVisibleOb.get()
                        newsItemViewModelPlayIconVisibleObGet = newsItemViewModelPlayIconVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsTitleOb
                        newsItemViewModelNewsTitleOb = newsItemViewModel.newsTitleOb;
                    }
                    updateRegistration(2, newsItemViewModelNewsTitleOb);


                    if (newsItemViewModelNewsTitleOb != null) {
                        // read newsItemViewModel.newsTitleOb.get()
                        newsItemViewModelNewsTitleObGet = newsItemViewModelNewsTitleOb.get();
                    }
            }
            // itemClickCommand is a plain reference with no bit of its own. It is read again only
            // when the view model changes or on a full refresh (0x180).
            if ((dirtyFlags & 0x180L) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.itemClickCommand
                        newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                    }
            }
            // 0x190 is full refresh, view model or source (bit 4). The next two blocks test bits 5
            // (time) and 6 (duration) in the same way.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsSrcOb
                        newsItemViewModelNewsSrcOb = newsItemViewModel.newsSrcOb;
                    }
                    updateRegistration(4, newsItemViewModelNewsSrcOb);


                    if (newsItemViewModelNewsSrcOb != null) {
                        // read newsItemViewModel.newsSrcOb.get()
                        newsItemViewModelNewsSrcObGet = newsItemViewModelNewsSrcOb.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.newsTimeOb
                        newsItemViewModelNewsTimeOb = newsItemViewModel.newsTimeOb;
                    }
                    updateRegistration(5, newsItemViewModelNewsTimeOb);


                    if (newsItemViewModelNewsTimeOb != null) {
                        // read newsItemViewModel.newsTimeOb.get()
                        newsItemViewModelNewsTimeObGet = newsItemViewModelNewsTimeOb.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.videoTime
                        newsItemViewModelVideoTime = newsItemViewModel.videoTime;
                    }
                    updateRegistration(6, newsItemViewModelVideoTime);


                    if (newsItemViewModelVideoTime != null) {
                        // read newsItemViewModel.videoTime.get()
                        videoTimeGet = newsItemViewModelVideoTime.get();
                    }
            }
        }
        // The same masks as the reading stage pick which views to update, so a view is set only
        // when a value it shows may have changed.
        if ((dirtyFlags & 0x189L) != 0) {

            // With no view model, the URL is null and the placeholder is 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCover, newsItemViewModelNewsCoverUrlObGet, newsItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The ObservableInt is passed straight to setVisibility, so it must hold a View
            // visibility constant. A missing view model gives 0, which is View.VISIBLE.
            this.mboundView5.setVisibility(newsItemViewModelPlayIconVisibleObGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The duration label sits inside the container at index 5, so it shows only when that
            // container is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, videoTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvTitle is tested last with 0x184, full refresh, view model or title (bit 2). The
            // order of these view updates does not matter, since each sets a different view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.newsCoverUrlOb
        flag 1 (0x2L): newsItemViewModel.playIconVisibleOb
        flag 2 (0x4L): newsItemViewModel.newsTitleOb
        flag 3 (0x8L): newsItemViewModel.coverPlaceHolder
        flag 4 (0x10L): newsItemViewModel.newsSrcOb
        flag 5 (0x20L): newsItemViewModel.newsTimeOb
        flag 6 (0x40L): newsItemViewModel.videoTime
        flag 7 (0x80L): newsItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
