/*
 * Keeps a short-video list row's views in step with a NewsShortVideoItemViewModel that holds two
 * video entries side by side, each with a cover, title, watch count, duration and click command.
 * Setting the view model, or a change in any of its nine observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, rereads
 * only the fields whose masks match, re-registers their listeners and writes the values into the
 * views. Bits 0x1 to 0x100 are the observables in local field order 0 to 8, 0x200 is the view
 * model itself and 0x400 means refresh everything.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

public class NewsItemShortvideoBindingImpl extends NewsItemShortvideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are listed with their slot in the bindings
        // array. The two tip layouts take slots 11 and 12, after slots 0 to 10, which hold the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyt_tip, 11);
        sViewsWithIds.put(R.id.llyt_tip1, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * Starts with every bit set, and the constructor narrows it to 0x400 through invalidateAll.
     * Any nonzero value means a rebind is pending, which is what hasPendingBindings reports.
     */
    private long mDirtyFlags = -1L;

    public NewsItemShortvideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 12, each holding the view found for
        // that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsItemShortvideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching local ids 0 to 8 used by
        // updateRegistration and onFieldChange. The view arguments must stay in the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Views without a public field are kept here: the row root at slot 0 and the two cover
        // images at slots 2 and 7, which executeBindings passes to setImageUri.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once it has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rrly.setTag(null);
        this.rrly1.setTag(null);
        this.tvTime.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvWatchs.setTag(null);
        this.tvWatchs1.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set. With none set, texts get null and images get a null URI with placeholder
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone lies in every mask tested by
                // executeBindings, so any other bit would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still unconsumed; executeBindings resets the flags to 0 when it
     * takes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by id. Only BR.newsItemViewModel is accepted; any other id returns
     * false and changes nothing. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsShortVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x200 so the rebind reads the new one. 0x200 is in
     * every mask, so all nine observables are reread and their listeners move off the old model's
     * fields. Null is accepted.
     */
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsShortVideoItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells observers of this binding that the bindable property
        // changed. requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, so case n must name the same field as slot n there.
     * Unknown ids return false, and a true return leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTitleOb1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelTitleOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelVideoPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelVideoCoverOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelVideoCoverOb1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelCountOb1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelCountOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNewsItemViewModelVideoDurationOb2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeNewsItemViewModelVideoDurationOb1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its bit only for BR._all, the id that ObservableField and
     * ObservableInt send on set; other property ids return false. Bits: titleOb1 0x1, titleOb2
     * 0x2, videoPlaceHolder 0x4, videoCoverOb2 0x8, videoCoverOb1 0x10, countOb1 0x20, countOb2
     * 0x40, videoDurationOb2 0x80, videoDurationOb1 0x100.
     */
    private boolean onChangeNewsItemViewModelTitleOb1(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleOb2(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both cover images use this placeholder, so a change here redraws both images.
     */
    private boolean onChangeNewsItemViewModelVideoPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelVideoPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelVideoCoverOb2(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelVideoCoverOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelVideoCoverOb1(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelVideoCoverOb1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCountOb1(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCountOb1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCountOb2(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCountOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelVideoDurationOb2(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelVideoDurationOb2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelVideoDurationOb1(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelVideoDurationOb1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, and the views are written outside it. A
     * change that arrives mid-pass sets a fresh bit and schedules another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every read in this pass uses the same view model, even if
        // setNewsItemViewModel runs meanwhile.
        com.eltevan.apps.module.news.viewmodel.NewsShortVideoItemViewModel newsItemViewModel = mNewsItemViewModel;
        // These defaults reach the views when the view model or one of its fields is null.
        int newsItemViewModelVideoPlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelVideoPlaceHolder = null;
        java.lang.String newsItemViewModelTitleOb1Get = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb1 = null;
        java.lang.String newsItemViewModelVideoCoverOb1Get = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelVideoCoverOb1 = null;
        java.lang.String newsItemViewModelCountOb1Get = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCountOb1 = null;
        java.lang.String newsItemViewModelCountOb2Get = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCountOb2 = null;
        java.lang.String newsItemViewModelTitleOb2Get = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb2 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelVideoDurationOb2 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelOnItemClick2 = null;
        java.lang.String newsItemViewModelVideoDurationOb1Get = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelVideoDurationOb1 = null;
        java.lang.String newsItemViewModelVideoDurationOb2Get = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelVideoCoverOb2 = null;
        java.lang.String newsItemViewModelVideoCoverOb2Get = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelOnItemClick1 = null;

        // 0x7ff covers all eleven bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block tests its own bit plus 0x600, so it also runs after a new view model
            // or invalidateAll. For example, titleOb1 firing gives flags 0x1: only this block and
            // the tvTitle write match, and every other view is left untouched.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleOb1
                        newsItemViewModelTitleOb1 = newsItemViewModel.titleOb1;
                    }
                    // Called even when the field is null, so the listener in slot 0 moves to the
                    // current observable or is dropped. This keeps onFieldChange in line with the
                    // model actually shown.
                    updateRegistration(0, newsItemViewModelTitleOb1);


                    if (newsItemViewModelTitleOb1 != null) {
                        // read newsItemViewModel.titleOb1.get()
                        newsItemViewModelTitleOb1Get = newsItemViewModelTitleOb1.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleOb2
                        newsItemViewModelTitleOb2 = newsItemViewModel.titleOb2;
                    }
                    updateRegistration(1, newsItemViewModelTitleOb2);


                    if (newsItemViewModelTitleOb2 != null) {
                        // read newsItemViewModel.titleOb2.get()
                        newsItemViewModelTitleOb2Get = newsItemViewModelTitleOb2.get();
                    }
            }
            // Mask 0x61c joins the placeholder bit with both cover bits (0x4, 0x8, 0x10 plus
            // 0x600) because both setImageUri calls pass the placeholder. If only a cover changes,
            // the placeholder must still be read, or it would reach the image as 0.
            if ((dirtyFlags & 0x61cL) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.videoPlaceHolder
                        newsItemViewModelVideoPlaceHolder = newsItemViewModel.videoPlaceHolder;
                    }
                    updateRegistration(2, newsItemViewModelVideoPlaceHolder);


                    if (newsItemViewModelVideoPlaceHolder != null) {
                        // read newsItemViewModel.videoPlaceHolder.get()
                        newsItemViewModelVideoPlaceHolderGet = newsItemViewModelVideoPlaceHolder.get();
                    }
            }
            // Mask 0x60c includes placeholder bit 0x4: when only the placeholder changes, this
            // cover is reread too, so setImageUri gets the current URI instead of the null
            // default. Mask 0x614 does the same for the first cover.
            if ((dirtyFlags & 0x60cL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.videoCoverOb2
                        newsItemViewModelVideoCoverOb2 = newsItemViewModel.videoCoverOb2;
                    }
                    updateRegistration(3, newsItemViewModelVideoCoverOb2);


                    if (newsItemViewModelVideoCoverOb2 != null) {
                        // read newsItemViewModel.videoCoverOb2.get()
                        newsItemViewModelVideoCoverOb2Get = newsItemViewModelVideoCoverOb2.get();
                    }
            }
            if ((dirtyFlags & 0x614L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.videoCoverOb1
                        newsItemViewModelVideoCoverOb1 = newsItemViewModel.videoCoverOb1;
                    }
                    updateRegistration(4, newsItemViewModelVideoCoverOb1);


                    if (newsItemViewModelVideoCoverOb1 != null) {
                        // read newsItemViewModel.videoCoverOb1.get()
                        newsItemViewModelVideoCoverOb1Get = newsItemViewModelVideoCoverOb1.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.countOb1
                        newsItemViewModelCountOb1 = newsItemViewModel.countOb1;
                    }
                    updateRegistration(5, newsItemViewModelCountOb1);


                    if (newsItemViewModelCountOb1 != null) {
                        // read newsItemViewModel.countOb1.get()
                        newsItemViewModelCountOb1Get = newsItemViewModelCountOb1.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.countOb2
                        newsItemViewModelCountOb2 = newsItemViewModel.countOb2;
                    }
                    updateRegistration(6, newsItemViewModelCountOb2);


                    if (newsItemViewModelCountOb2 != null) {
                        // read newsItemViewModel.countOb2.get()
                        newsItemViewModelCountOb2Get = newsItemViewModelCountOb2.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.videoDurationOb2
                        newsItemViewModelVideoDurationOb2 = newsItemViewModel.videoDurationOb2;
                    }
                    updateRegistration(7, newsItemViewModelVideoDurationOb2);


                    if (newsItemViewModelVideoDurationOb2 != null) {
                        // read newsItemViewModel.videoDurationOb2.get()
                        newsItemViewModelVideoDurationOb2Get = newsItemViewModelVideoDurationOb2.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.videoDurationOb1
                        newsItemViewModelVideoDurationOb1 = newsItemViewModel.videoDurationOb1;
                    }
                    updateRegistration(8, newsItemViewModelVideoDurationOb1);


                    if (newsItemViewModelVideoDurationOb1 != null) {
                        // read newsItemViewModel.videoDurationOb1.get()
                        newsItemViewModelVideoDurationOb1Get = newsItemViewModelVideoDurationOb1.get();
                    }
            }
            // The click commands are plain fields, not observables, so they are read only on bits
            // 0x200 or 0x400. Assigning new commands on the same view model has no effect until
            // setNewsItemViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.onItemClick1
                        newsItemViewModelOnItemClick1 = newsItemViewModel.onItemClick1;
                        // read newsItemViewModel.onItemClick2
                        newsItemViewModelOnItemClick2 = newsItemViewModel.onItemClick2;
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only when a value it
        // depends on was reread in this pass.
        if ((dirtyFlags & 0x614L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, newsItemViewModelVideoCoverOb1Get, newsItemViewModelVideoPlaceHolderGet);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, newsItemViewModelVideoCoverOb2Get, newsItemViewModelVideoPlaceHolderGet);
        }
        // Both click areas are rebound together from the two commands read above; a null command
        // is passed on as it is.
        if ((dirtyFlags & 0x600L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rrly, newsItemViewModelOnItemClick1, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rrly1, newsItemViewModelOnItemClick2, false, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The Ob1 values go to the views without a suffix and the Ob2 values to the views
            // ending in 1. setText receives null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, newsItemViewModelVideoDurationOb1Get);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime1, newsItemViewModelVideoDurationOb2Get);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelTitleOb1Get);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, newsItemViewModelTitleOb2Get);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchs, newsItemViewModelCountOb1Get);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchs1, newsItemViewModelCountOb2Get);
        }
    }
}
