/*
 * Keeps one topic list row in step with a NewsItemTopicViewModel: a cover image, a title, a text
 * view whose visibility comes from the model, comment and view-count texts, and a click command on
 * the row's root. Each observable field the row reads gets a slot number, and a change on a slot,
 * a new view model or a full invalidation sets one bit in mDirtyFlags. executeBindings later takes
 * and clears those bits in one locked step. It then re-reads only the view-model values whose bits
 * are set, re-registers their observers and pushes the values into the views. Each method that
 * touches mDirtyFlags does so under the instance lock, so notifications from another thread can
 * set bits while a bind pass runs without being lost.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class NewsItemTopicBindingImpl extends NewsItemTopicBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id table, and the
     * row's views are reached only through the array indices used in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView visibleView;
    @NonNull
    private final android.widget.TextView commentView;
    @NonNull
    private final android.widget.TextView viewCountView;

    /**
     * Maps the inflated row into an array of six views; the count must cover the largest index the
     * private constructor reads, which is 5.
     */
    public NewsItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index 1 is the cover image and goes to the base class as imgCover, while indices 0 and 2 to
     * 5 are kept here. The 6 given to super is the number of observable slots, matching the six
     * cases in onFieldChange and slots 0 to 5 used with updateRegistration.
     */
    private NewsItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.eltevan.apps.module.res.weiget.NiceImageView) bindings[1]
            );
        this.imgCover.setTag(null);
        this.rootLayout =  (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView =  (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.visibleView =  (android.widget.TextView) bindings[3];
        this.visibleView.setTag(null);
        this.commentView =  (android.widget.TextView) bindings[4];
        this.commentView.setTag(null);
        this.viewCountView =  (android.widget.TextView) bindings[5];
        this.viewCountView.setTag(null);
        // invalidateAll runs last so every view field is assigned before a rebind is requested; it
        // also replaces the all-ones start value of mDirtyFlags with the single invalidate bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 (flag 7) instead of OR-ing it drops other pending bits, which loses
        // nothing: 0x80 is part of every mask tested in executeBindings (0xc0, 0xc1, 0xc2, 0xc4,
        // 0xc8, 0xd0, 0xe0), so the next pass rebinds every view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the invalidate bit; only executeBindings sets
            // the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; any other id leaves the binding unchanged
        // and returns false. A value of a type other than NewsItemTopicViewModel fails the cast
        // with a ClassCastException, while null is accepted.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsItemTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before flag 6 (0x40) is set, so the next executeBindings sees it.
     * Because 0x40 is in every binding mask, swapping in another item re-reads title, cover,
     * placeholder, visibility, both counts and the click command.
     */
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsItemTopicViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // title, 1 cover placeholder, 2 visibility, 3 view count, 4 comment, 5 cover URL. Slot n
        // sets bit 1 << n, so slot 3 sets 0x8, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelImgCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelImgVisible1((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelViewCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelCommentOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelImgCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb, int fieldId) {
        // Only a whole-object change notification marks the field dirty; a notification for any
        // other field id sets nothing and reports the change as not handled. The five handlers
        // below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgCoverPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelImgCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgVisible1(androidx.databinding.ObservableInt NewsItemViewModelImgVisible1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelViewCountOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelViewCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCommentOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCommentOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImgCoverOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelImgCoverOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives after this
        // point sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or 0. When the view model or one of its observables is null,
        // these defaults reach the views: text is set to null and visibility to 0, which is
        // View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb = null;
        int newsItemViewModelImgCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelImgCoverPlaceHolder = null;
        java.lang.String newsItemViewModelImgCoverObGet = null;
        java.lang.String newsItemViewModelTitleObGet = null;
        androidx.databinding.ObservableInt newsItemViewModelImgVisible1 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        java.lang.String newsItemViewModelViewCountObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelViewCountOb = null;
        java.lang.String newsItemViewModelCommentObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCommentOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelImgCoverOb = null;
        int newsItemViewModelImgVisible11ObGet = 0;

        // The view model is read once into a local so the whole pass uses one model even if
        // setNewsItemViewModel runs meanwhile.
        com.eltevan.apps.module.news.viewmodel.NewsItemTopicViewModel newsItemViewModel = mNewsItemViewModel;

        // 0xff covers flags 0 to 7. Each inner mask is one field's bit plus 0x40 (new model) and
        // 0x80 (invalidate). For example, after only titleOb changes, the flags are 0x1: 0x1 &
        // 0xc1 is nonzero, so the title is re-read, while 0x1 & 0xc2 is 0, so the placeholder is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read newsItemViewModel.titleOb
                    newsItemViewModelTitleOb = (newsItemViewModel != null) ? newsItemViewModel.titleOb : null;
                    // Registering slot 0 on the current observable routes its later changes to
                    // onChangeNewsItemViewModelTitleOb; with a null model the slot is given null.
                    updateRegistration(0, newsItemViewModelTitleOb);


                    if (newsItemViewModelTitleOb != null) {
                        // read newsItemViewModel.titleOb.get()
                        newsItemViewModelTitleObGet = newsItemViewModelTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read newsItemViewModel.imgCoverPlaceHolder
                    newsItemViewModelImgCoverPlaceHolder = (newsItemViewModel != null) ? newsItemViewModel.imgCoverPlaceHolder : null;
                    updateRegistration(1, newsItemViewModelImgCoverPlaceHolder);


                    if (newsItemViewModelImgCoverPlaceHolder != null) {
                        // read newsItemViewModel.imgCoverPlaceHolder.get()
                        newsItemViewModelImgCoverPlaceHolderGet = newsItemViewModelImgCoverPlaceHolder.get();
                    }
            }
            // The click command is a plain field, not an observable, so it has no slot and is
            // re-read only on a new view model or an invalidation (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.itemClickCommand
                        newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read newsItemViewModel.imgVisible1
                    newsItemViewModelImgVisible1 = (newsItemViewModel != null) ? newsItemViewModel.imgVisible1 : null;
                    updateRegistration(2, newsItemViewModelImgVisible1);


                    if (newsItemViewModelImgVisible1 != null) {
                        // read newsItemViewModel.imgVisible1.get()
                        newsItemViewModelImgVisible11ObGet = newsItemViewModelImgVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read newsItemViewModel.viewCountOb
                    newsItemViewModelViewCountOb = (newsItemViewModel != null) ? newsItemViewModel.viewCountOb : null;
                    updateRegistration(3, newsItemViewModelViewCountOb);


                    if (newsItemViewModelViewCountOb != null) {
                        // read newsItemViewModel.viewCountOb.get()
                        newsItemViewModelViewCountObGet = newsItemViewModelViewCountOb.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read newsItemViewModel.commentOb
                    newsItemViewModelCommentOb = (newsItemViewModel != null) ? newsItemViewModel.commentOb : null;
                    updateRegistration(4, newsItemViewModelCommentOb);


                    if (newsItemViewModelCommentOb != null) {
                        // read newsItemViewModel.commentOb.get()
                        newsItemViewModelCommentObGet = newsItemViewModelCommentOb.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read newsItemViewModel.imgCoverOb
                    newsItemViewModelImgCoverOb = (newsItemViewModel != null) ? newsItemViewModel.imgCoverOb : null;
                    updateRegistration(5, newsItemViewModelImgCoverOb);


                    if (newsItemViewModelImgCoverOb != null) {
                        // read newsItemViewModel.imgCoverOb.get()
                        newsItemViewModelImgCoverObGet = newsItemViewModelImgCoverOb.get();
                    }
            }
        }
        // Placeholder and cover URL have separate flags but both target imgCover: the placeholder
        // resource goes through setImageRes, and the URL goes through setImageUri with 0 as its
        // third argument. When both are dirty, as after a new view model, setImageRes runs first.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgCover, newsItemViewModelImgCoverPlaceHolderGet, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCover, newsItemViewModelImgCoverObGet, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The two false arguments are passed unchanged to onClickCommand; with a null view
            // model the command passed is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsItemViewModelTitleObGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The int from imgVisible1 goes straight to setVisibility on visibleView, so it should
            // hold one of the View visibility constants; when unset it is 0, meaning visible.
            this.visibleView.setVisibility(newsItemViewModelImgVisible11ObGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, newsItemViewModelCommentObGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, newsItemViewModelViewCountObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.titleOb
        flag 1 (0x2L): newsItemViewModel.imgCoverPlaceHolder
        flag 2 (0x4L): newsItemViewModel.imgVisible1
        flag 3 (0x8L): newsItemViewModel.viewCountOb
        flag 4 (0x10L): newsItemViewModel.commentOb
        flag 5 (0x20L): newsItemViewModel.imgCoverOb
        flag 6 (0x40L): newsItemViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
