/*
 * Keeps one list-row layout in step with a NewsPartLineViewModel. setNewsItemViewModel stores the
 * model and sets bit 0x80. Each observable field that the row reads is registered in its own slot,
 * so its change reaches onFieldChange and sets one bit of mDirtyFlags. The library then calls
 * executeBindings, which takes and clears the bits under the lock and rewrites only the views
 * whose mask overlaps them. Every read and write of mDirtyFlags goes through synchronized(this),
 * so a change that arrives during a pass sets bits for the next pass instead of being lost.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

/**
 * Binds one ranked video row: cover, duration, view count, the NO.1 to NO.3 rank label and
 * the title; a tap opens the video detail.
 */
public class NewsItemLinevideoBindingImpl extends NewsItemLinevideoBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts R.id.rrly at index 7 of the bindings array, after the tagged views at indexes 0 to
        // 6.
        sViewsWithIds.put(R.id.rrly, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and the views at indexes 1, 2, 3, 4 and 6 are held here. The views at indexes 5 and
     * 7 are passed to the base class through the super call.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree and fills an array of 8 slots: tagged views at indexes 0
     * to 6 and rrly at index 7. The size must be larger than the highest index used in
     * sViewsWithIds.
     */
    public NewsItemLinevideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsItemLinevideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) used by updateRegistration and
        // onFieldChange. bindings[5] becomes the TextView that the base class holds as imgTip, and
        // bindings[7] becomes its RelativeLayout.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find each view are cleared here, which leaves
        // View.getTag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.imgTip.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding, so looking up the binding from that root returns
        // this object.
        setRootTag(root);
        // Schedules the first full pass. Views are filled even if no model is ever set, in which
        // case texts get null and the image gets a null uri and placeholder 0.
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
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsPartLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask, so a new model, or null, refreshes every view. The pass also
     * moves each slot's listener from the old model's fields to the new ones.
     */
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsPartLineViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged reaches callbacks registered on this binding for its own property.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelCoverOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelCoverPlaceHolder((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelDurationOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelTipBgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeNewsItemViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCoverOb, int fieldId) {
        // set() on ObservableField and ObservableInt reports BR._all, so that id is the only one
        // that marks the bit. Returning true is what makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCoverPlaceHolder(androidx.databinding.ObservableInt NewsItemViewModelCoverPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelDurationOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelDurationOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelCountOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTipOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The tip background has its own bit, 0x20, separate from the tip text's 0x10. Changing one
     * therefore does not reapply the other to imgTip.
     */
    private boolean onChangeNewsItemViewModelTipBgRes(androidx.databinding.ObservableInt NewsItemViewModelTipBgRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: titleOb.set(...) arrives as slot 6 and sets 0x40. Of the masks in executeBindings,
     * only 0x1c0 overlaps 0x40, so only the title TextView is rewritten.
     */
    private boolean onChangeNewsItemViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitleOb, int fieldId) {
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
        // Each local stays null or 0 unless its block runs and the model is non-null. So a null
        // model sends null texts, a null uri and a zero background resource to the views.
        java.lang.String newsItemViewModelCoverObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCoverOb = null;
        int newsItemViewModelCoverPlaceHolderGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelCoverPlaceHolder = null;
        java.lang.String newsItemViewModelDurationObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelDurationOb = null;
        java.lang.String newsItemViewModelCountObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelCountOb = null;
        java.lang.String newsItemViewModelTipObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTipOb = null;
        int newsItemViewModelTipBgResGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTipBgRes = null;
        java.lang.String newsItemViewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        com.eltevan.apps.module.news.viewmodel.NewsPartLineViewModel newsItemViewModel = mNewsItemViewModel;

        // 0x1ff covers bits 0 to 8. If none is set, nothing is read, registered or written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each block re-reads one field from the current model and registers it in its slot.
            // When the model is null, registering null removes the listener left on the previous
            // model's field.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleOb
                        newsItemViewModelTitleOb = newsItemViewModel.titleOb;
                    }
                    updateRegistration(6, newsItemViewModelTitleOb);

                    if (newsItemViewModelTitleOb != null) {
                        // read newsItemViewModel.titleOb.get()
                        newsItemViewModelTitleObGet = newsItemViewModelTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipBgRes
                        newsItemViewModelTipBgRes = newsItemViewModel.tipBgRes;
                    }
                    updateRegistration(5, newsItemViewModelTipBgRes);

                    if (newsItemViewModelTipBgRes != null) {
                        // read newsItemViewModel.tipBgRes.get()
                        newsItemViewModelTipBgResGet = newsItemViewModelTipBgRes.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.tipOb
                        newsItemViewModelTipOb = newsItemViewModel.tipOb;
                    }
                    updateRegistration(4, newsItemViewModelTipOb);

                    if (newsItemViewModelTipOb != null) {
                        // read newsItemViewModel.tipOb.get()
                        newsItemViewModelTipObGet = newsItemViewModelTipOb.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.countOb
                        newsItemViewModelCountOb = newsItemViewModel.countOb;
                    }
                    updateRegistration(3, newsItemViewModelCountOb);

                    if (newsItemViewModelCountOb != null) {
                        // read newsItemViewModel.countOb.get()
                        newsItemViewModelCountObGet = newsItemViewModelCountOb.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.durationOb
                        newsItemViewModelDurationOb = newsItemViewModel.durationOb;
                    }
                    updateRegistration(2, newsItemViewModelDurationOb);

                    if (newsItemViewModelDurationOb != null) {
                        // read newsItemViewModel.durationOb.get()
                        newsItemViewModelDurationObGet = newsItemViewModelDurationOb.get();
                    }
            }
            // The cover URL and the placeholder share mask 0x183 (bits 0, 1, 7 and 8). A change to
            // either one reloads the image with both current values.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.coverOb
                        newsItemViewModelCoverOb = newsItemViewModel.coverOb;
                        // read newsItemViewModel.coverPlaceHolder
                        newsItemViewModelCoverPlaceHolder = newsItemViewModel.coverPlaceHolder;
                    }
                    updateRegistration(0, newsItemViewModelCoverOb);

                    if (newsItemViewModelCoverOb != null) {
                        // read newsItemViewModel.coverOb.get()
                        newsItemViewModelCoverObGet = newsItemViewModelCoverOb.get();
                    }
                    updateRegistration(1, newsItemViewModelCoverPlaceHolder);

                    if (newsItemViewModelCoverPlaceHolder != null) {
                        // read newsItemViewModel.coverPlaceHolder.get()
                        newsItemViewModelCoverPlaceHolderGet = newsItemViewModelCoverPlaceHolder.get();
                    }
            }
            // itemClickCommand is a plain field with no slot, so it is re-read only when the model
            // is set (bit 7) or on a full refresh (bit 8).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.itemClickCommand
                        newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The click command goes on the RelativeLayout at index 1, not on the root
            // LinearLayout.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, newsItemViewModelCoverObGet, newsItemViewModelCoverPlaceHolderGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelDurationObGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsItemViewModelCountObGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // imgTip gets its text from tipOb here and its background from tipBgRes below, under
            // the separate masks 0x190 and 0x1a0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgTip, newsItemViewModelTipObGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setBackgroundResource(this.imgTip, newsItemViewModelTipBgResGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newsItemViewModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.coverOb
        flag 1 (0x2L): newsItemViewModel.coverPlaceHolder
        flag 2 (0x4L): newsItemViewModel.durationOb
        flag 3 (0x8L): newsItemViewModel.countOb
        flag 4 (0x10L): newsItemViewModel.tipOb
        flag 5 (0x20L): newsItemViewModel.tipBgRes
        flag 6 (0x40L): newsItemViewModel.titleOb
        flag 7 (0x80L): newsItemViewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
