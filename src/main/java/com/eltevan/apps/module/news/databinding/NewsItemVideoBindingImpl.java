/*
 * Keeps the news_item_video views in step with a NewsVideoItemViewModel through one 64-bit dirty
 * mask in mDirtyFlags. A bit is set and a rebind is requested when the view model is set, when
 * everything is invalidated, or when one of the ten observables registered by executeBindings
 * changes. executeBindings later takes and clears the mask under the object's lock, reads only the
 * observables whose bits are set, and pushes their values into the matching views. Click commands
 * are read as plain fields, so they are refreshed only when the whole view model is replaced or
 * everything is invalidated.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsVideoItemViewModel;
import com.eltevan.apps.module.res.weiget.VideoMatchImageView;

public class NewsItemVideoBindingImpl extends NewsItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression go into fixed slots 13 to 15 of the bindings
     * array; the other slots up to 12 are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytVideoView, 13);
        sViewsWithIds.put(R.id.imgCommont, 14);
        sViewsWithIds.put(R.id.rlytLike, 15);
    }

    /**
     * Views reached only through binding expressions are kept private. The number in each name is
     * its slot in the bindings array, so mboundView10 comes from bindings[10].
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final VideoMatchImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x800, which
     * every mask in executeBindings includes, so the first pass still refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public NewsItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index from 0 to 15 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private NewsItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, that executeBindings registers and
        // onFieldChange dispatches on. The public fields come from the slots listed here; for
        // example tvTitle comes from slot 3 and imgCommont from slot 14.
        super(bindingComponent, root, 10
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tag left on each tagged view once it has been resolved. imgCommont,
        // rlytLike and rlytVideoView were found by id and are not touched.
        this.imgLike.setTag(null);
        this.imgShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (VideoMatchImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.newsSrc.setTag(null);
        this.rlytCommont.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even when no
        // view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because the single bit 0x800 is included in every mask
            // executeBindings tests and so already forces a full pass.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the view model bit and the invalidate
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.newsItemViewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((NewsVideoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsItemViewModel(@Nullable NewsVideoItemViewModel NewsItemViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new model.
        // Bit 0x400 makes the next pass re-read every observable and command, and
        // updateRegistration there moves the listeners off the old model's observables.
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the variable changed; this is separate from
        // refreshing its own views.
        notifyPropertyChanged(BR.newsItemViewModel);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass are applied in one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so slot 0 is
        // titleOb and slot 9 is videoTime. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNewsItemViewModelTitleOb((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeNewsItemViewModelVideoDutationOb((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeNewsItemViewModelLikeCountOb((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeNewsItemViewModelLikeRes((ObservableInt) object, fieldId);
            case 4:
                return onChangeNewsItemViewModelCommontCountOb((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeNewsItemViewModelVideoCover((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeNewsItemViewModelPlaceHolder((ObservableInt) object, fieldId);
            case 7:
                return onChangeNewsItemViewModelVideoSrcOb((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeNewsItemViewModelCountOb((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeNewsItemViewModelVideoTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelTitleOb(ObservableField<String> NewsItemViewModelTitleOb, int fieldId) {
        // Only a BR._all notification marks the title dirty, and set on ObservableField or
        // ObservableInt sends that id. Returning true asks the base class for a rebind, and any
        // other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelVideoDutationOb(ObservableField<String> NewsItemViewModelVideoDutationOb, int fieldId) {
        // Same rule as the title handler, but with bit 0x2 so that only the videoDutationOb block
        // and its text view are redone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelLikeCountOb(ObservableField<String> NewsItemViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelLikeRes(ObservableInt NewsItemViewModelLikeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelCommontCountOb(ObservableField<String> NewsItemViewModelCommontCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelVideoCover(ObservableField<String> NewsItemViewModelVideoCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 shares the 0xc60 block with videoCover, so a change to placeHolder also re-reads
     * the cover.
     */
    private boolean onChangeNewsItemViewModelPlaceHolder(ObservableInt NewsItemViewModelPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelVideoSrcOb(ObservableField<String> NewsItemViewModelVideoSrcOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelCountOb(ObservableField<String> NewsItemViewModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsItemViewModelVideoTime(ObservableField<String> NewsItemViewModelVideoTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock. A change notified while the views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or an observable is null: null for text and
        // commands, 0 for integers.
        java.lang.String NewsItemViewModelVideoDutationOb = null;
        int NewsItemViewModelPlaceHolder = 0;
        java.lang.String NewsItemViewModelCommontCountOb = null;
        java.lang.String NewsItemViewModelLikeCountOb = null;
        java.lang.String NewsItemViewModelCountOb = null;
        java.lang.String NewsItemViewModelTitleOb = null;
        int NewsItemViewModelLikeRes = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand NewsItemViewModelLikeCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand NewsItemViewModelPlayCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand NewsItemViewModelCommontCommand = null;
        java.lang.String NewsItemViewModelVideoCover = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand NewsItemViewModelOnItemClickCommand = null;
        java.lang.String NewsItemViewModelVideoTime = null;
        java.lang.String NewsItemViewModelVideoSrcOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand NewsItemViewModelShareCommand = null;
        // Copied once so that every block in this pass reads the same model.
        com.eltevan.apps.module.news.viewmodel.NewsVideoItemViewModel NewsItemViewModel = mNewsItemViewModel;

        // 0xfff covers bits 0 to 11, so when the mask is empty all reads are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc00 combines the view model bit and the invalidate bit. The commands are plain
            // fields with no listener, so only these two bits cause them to be re-read.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // With a null view model all five commands stay null and the click adapters
                    // below receive null.
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.likeCommand
                        NewsItemViewModelLikeCommand = NewsItemViewModel.likeCommand;
                        // read NewsItemViewModel.commontCommand
                        NewsItemViewModelCommontCommand = NewsItemViewModel.commontCommand;
                        // read NewsItemViewModel.playCommand
                        NewsItemViewModelPlayCommand = NewsItemViewModel.playCommand;
                        // read NewsItemViewModel.shareCommand
                        NewsItemViewModelShareCommand = NewsItemViewModel.shareCommand;
                        // read NewsItemViewModel.onItemClickCommand
                        NewsItemViewModelOnItemClickCommand = NewsItemViewModel.onItemClickCommand;
                    }
            }
            // Each block tests its own bit together with 0xc00. For example, titleOb.set marks
            // 0x1, and 0x1 & 0xc01 is nonzero, so only this block and the tvTitle update run; a
            // new view model (0x400) runs every block.
            if (((dirtyFlags & 0xc01L) != 0)) {
                    ObservableField<String> titleOb = null;
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.titleOb
                        titleOb = NewsItemViewModel.titleOb;
                    }
                    // Called even when titleOb is null, which drops the listener left from a
                    // previous model; otherwise it listens on the current field under slot 0.
                    updateRegistration(0, titleOb);
                    if (titleOb != null) {
                        // get() may itself return null, and tvTitle then receives null.
                        NewsItemViewModelTitleOb = titleOb.get();
                    }
            }
            if (((dirtyFlags & 0xc02L) != 0)) {
                    ObservableField<String> videoDutationOb = null;
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.videoDutationOb
                        videoDutationOb = NewsItemViewModel.videoDutationOb;
                    }
                    updateRegistration(1, videoDutationOb);
                    if (videoDutationOb != null) {
                        NewsItemViewModelVideoDutationOb = videoDutationOb.get();
                    }
            }
            if (((dirtyFlags & 0xc04L) != 0)) {
                    ObservableField<String> likeCountOb = null;
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.likeCountOb
                        likeCountOb = NewsItemViewModel.likeCountOb;
                    }
                    updateRegistration(2, likeCountOb);
                    if (likeCountOb != null) {
                        NewsItemViewModelLikeCountOb = likeCountOb.get();
                    }
            }
            if (((dirtyFlags & 0xc08L) != 0)) {
                    ObservableInt likeRes = null;
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.likeRes
                        likeRes = NewsItemViewModel.likeRes;
                    }
                    updateRegistration(3, likeRes);
                    if (likeRes != null) {
                        NewsItemViewModelLikeRes = likeRes.get();
                    }
            }
            if (((dirtyFlags & 0xc10L) != 0)) {
                    ObservableField<String> commontCountOb = null;
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.commontCountOb
                        commontCountOb = NewsItemViewModel.commontCountOb;
                    }
                    updateRegistration(4, commontCountOb);
                    if (commontCountOb != null) {
                        NewsItemViewModelCommontCountOb = commontCountOb.get();
                    }
            }
            // Cover and placeholder feed a single setImageUri call, so a change to either of them
            // re-reads both.
            if (((dirtyFlags & 0xc60L) != 0)) {
                    ObservableField<String> videoCover = null;
                    ObservableInt placeHolder = null;
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.videoCover
                        videoCover = NewsItemViewModel.videoCover;
                        // read NewsItemViewModel.placeHolder
                        placeHolder = NewsItemViewModel.placeHolder;
                    }
                    // Each of the two observables keeps its own listener slot, 5 and 6, matching
                    // the cases in onFieldChange.
                    updateRegistration(5, videoCover);
                    updateRegistration(6, placeHolder);
                    if (videoCover != null) {
                        NewsItemViewModelVideoCover = videoCover.get();
                    }
                    if (placeHolder != null) {
                        NewsItemViewModelPlaceHolder = placeHolder.get();
                    }
            }
            if (((dirtyFlags & 0xc80L) != 0)) {
                    ObservableField<String> videoSrcOb = null;
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.videoSrcOb
                        videoSrcOb = NewsItemViewModel.videoSrcOb;
                    }
                    updateRegistration(7, videoSrcOb);
                    if (videoSrcOb != null) {
                        NewsItemViewModelVideoSrcOb = videoSrcOb.get();
                    }
            }
            // 0xd00 adds bit 0x100 for countOb to 0xc00.
            if (((dirtyFlags & 0xd00L) != 0)) {
                    ObservableField<String> countOb = null;
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.countOb
                        countOb = NewsItemViewModel.countOb;
                    }
                    updateRegistration(8, countOb);
                    if (countOb != null) {
                        NewsItemViewModelCountOb = countOb.get();
                    }
            }
            // 0xe00 likewise adds bit 0x200 for videoTime to 0xc00.
            if (((dirtyFlags & 0xe00L) != 0)) {
                    ObservableField<String> videoTime = null;
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.videoTime
                        videoTime = NewsItemViewModel.videoTime;
                    }
                    updateRegistration(9, videoTime);
                    if (videoTime != null) {
                        NewsItemViewModelVideoTime = videoTime.get();
                    }
            }
        }
        // Click handlers are rebound on the same condition that re-reads the commands, so a new
        // view model also replaces the handlers of the old one.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgLike, NewsItemViewModelLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, NewsItemViewModelShareCommand, false, false);
            // mboundView0 is the root LinearLayout, so onItemClickCommand answers clicks anywhere
            // on the item not taken by a child.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, NewsItemViewModelOnItemClickCommand, false, false);
            // The play command is attached to the image mboundView2 through onClickViewCommand
            // rather than onClickCommand.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickViewCommand(this.mboundView2, NewsItemViewModelPlayCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, NewsItemViewModelCommontCommand, false, false);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The like icon takes its resource from likeRes, which stays 0 when the view model or
            // likeRes is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgLike, NewsItemViewModelLikeRes, 0);
        }
        if ((dirtyFlags & 0xc60L) != 0) {
            // mboundView1 is the cover VideoMatchImageView, and placeHolder is passed along with
            // the cover string.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, NewsItemViewModelVideoCover, NewsItemViewModelPlaceHolder);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Each text view has its own guard: mboundView10 shows commontCountOb, mboundView12
            // likeCountOb, mboundView4 videoDutationOb, mboundView5 countOb, mboundView7
            // videoTime, newsSrc videoSrcOb and tvTitle titleOb.
            TextViewBindingAdapter.setText(this.mboundView10, NewsItemViewModelCommontCountOb);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, NewsItemViewModelLikeCountOb);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, NewsItemViewModelVideoDutationOb);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, NewsItemViewModelCountOb);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, NewsItemViewModelVideoTime);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.newsSrc, NewsItemViewModelVideoSrcOb);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, NewsItemViewModelTitleOb);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.titleOb
        flag 1 (0x2L): newsItemViewModel.videoDutationOb
        flag 2 (0x4L): newsItemViewModel.likeCountOb
        flag 3 (0x8L): newsItemViewModel.likeRes
        flag 4 (0x10L): newsItemViewModel.commontCountOb
        flag 5 (0x20L): newsItemViewModel.videoCover
        flag 6 (0x40L): newsItemViewModel.placeHolder
        flag 7 (0x80L): newsItemViewModel.videoSrcOb
        flag 8 (0x100L): newsItemViewModel.countOb
        flag 9 (0x200L): newsItemViewModel.videoTime
        flag 10 (0x400L): newsItemViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
