/*
 * Binds a short-video detail screen's views to a ShortVideoDetailViewModel. Nine observable fields
 * on the view model drive four text views, three image resources and the play button's visibility,
 * and six click commands are attached to buttons. Each observable owns one bit in mDirtyFlags, bit
 * 9 marks a newly set view model and bit 10 a full invalidation. setViewModel, the onChange
 * handlers and invalidateAll only set bits and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads and re-registers only the observables whose bits are set, and pushes
 * their values into the matching views.
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.ShortVideoDetailViewModel;

public class VideoActivityShortvideodetailBindingImpl extends VideoActivityShortvideodetailBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found by id rather than by a binding tag to their slots; slots 13 to
        // 15 follow the tagged views in slots 0 to 12, which is why the constructor asks
        // mapBindings for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcVideo, 13);
        sViewsWithIds.put(R.id.scView, 14);
        sViewsWithIds.put(R.id.rlyt_input, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public VideoActivityShortvideodetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 16 views of the inflated layout into an array indexed by slot and hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VideoActivityShortvideodetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, local field ids 0 to 8, used by
        // updateRegistration and onFieldChange. Each cast must match the view type at that slot,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the views during mapping, so they are cleared once
        // the fields hold the views.
        this.commontCount.setTag(null);
        this.imgComment.setTag(null);
        this.imgPlay.setTag(null);
        this.imgShare.setTag(null);
        this.imglike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvLike.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root view with this binding so the binding can be found again from the root.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a pass that reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags before any pass runs.
                // Bit 10 alone refreshes everything, because every mask tested in executeBindings
                // includes 0x400; for example 0x601 = 0x400 | 0x200 | 0x1.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work as pending while any dirty bit is set, that is, between a change and the
        // next executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((ShortVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShortVideoDetailViewModel ViewModel) {
        // The field is assigned before bit 9 is set, so the next pass reads the new model. Bit 9
        // is in every mask, so a new or null model refreshes all views and moves all nine
        // registrations. notifyPropertyChanged then tells listeners of this binding's own
        // viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComontTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDesOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommontCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommentRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPlayVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPlayBgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLikeRes((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 8 are ignored.
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField.set sends) sets bit 0 (0x1).
     * Notifications for any other field id return false and trigger no rebind.
     */
    private boolean onChangeViewModelComontTipOb(androidx.databinding.ObservableField<java.lang.String> ViewModelComontTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesOb(androidx.databinding.ObservableField<java.lang.String> ViewModelDesOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCommontCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the string handlers, applied to the comment icon's resource id, which sets bit
     * 4 (0x10).
     */
    private boolean onChangeViewModelCommentRes(androidx.databinding.ObservableInt ViewModelCommentRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) covers the play button's visibility value.
     */
    private boolean onChangeViewModelPlayVisibleOb(androidx.databinding.ObservableInt ViewModelPlayVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayBgRes(androidx.databinding.ObservableInt ViewModelPlayBgRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeRes(androidx.databinding.ObservableInt ViewModelLikeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is the highest per-observable bit; combined with bits 9 and 10 it gives the
     * mask 0x700 used for the like count.
     */
    private boolean onChangeViewModelCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        // These defaults stand when the model or an observable is null: null text, resource id 0,
        // and visibility 0, which is View.VISIBLE.
        java.lang.String viewModelComontTipObGet = null;
        java.lang.String viewModelDesObGet = null;
        java.lang.String viewModelCommontCountObGet = null;
        java.lang.String viewModelTitleObGet = null;
        int viewModelCommentResGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;
        int viewModelPlayVisibleObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOpenCommandListCommand = null;
        androidx.databinding.ObservableInt viewModelPlayBgRes = null;
        androidx.databinding.ObservableInt viewModelCommentRes = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelPauseClickCommand = null;
        int viewModelLikeResGet = 0;
        int viewModelPlayBgResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesOb = null;
        androidx.databinding.ObservableInt viewModelPlayVisibleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddCommontCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountOb = null;
        java.lang.String viewModelCountObGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommontCountOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLikeCommand = null;
        androidx.databinding.ObservableInt viewModelLikeRes = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        // Read once into a local so the whole pass works from one model, even if setViewModel runs
        // meanwhile.
        com.eltevan.apps.module.video.viewmodel.ShortVideoDetailViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits; when none is set, nothing is read and every view write
        // below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Runs when the tip text changed (0x1), the model was replaced (0x200) or everything
            // was invalidated (0x400).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comontTipOb
                        viewModelComontTipOb = viewModel.comontTipOb;
                    }
                    // Moves slot 0's listener to the current observable, or drops it when the
                    // observable is null, so changes to a field of a replaced model no longer
                    // reach this binding.
                    updateRegistration(0, viewModelComontTipOb);


                    if (viewModelComontTipOb != null) {
                        // read viewModel.comontTipOb.get()
                        viewModelComontTipObGet = viewModelComontTipOb.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desOb
                        viewModelDesOb = viewModel.desOb;
                    }
                    updateRegistration(1, viewModelDesOb);


                    if (viewModelDesOb != null) {
                        // read viewModel.desOb.get()
                        viewModelDesObGet = viewModelDesOb.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commontCountOb
                        viewModelCommontCountOb = viewModel.commontCountOb;
                    }
                    updateRegistration(2, viewModelCommontCountOb);


                    if (viewModelCommontCountOb != null) {
                        // read viewModel.commontCountOb.get()
                        viewModelCommontCountObGet = viewModelCommontCountOb.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleOb
                        viewModelTitleOb = viewModel.titleOb;
                    }
                    updateRegistration(3, viewModelTitleOb);


                    if (viewModelTitleOb != null) {
                        // read viewModel.titleOb.get()
                        viewModelTitleObGet = viewModelTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentRes
                        viewModelCommentRes = viewModel.commentRes;
                    }
                    updateRegistration(4, viewModelCommentRes);


                    if (viewModelCommentRes != null) {
                        // read viewModel.commentRes.get()
                        viewModelCommentResGet = viewModelCommentRes.get();
                    }
            }
            // The commands are plain fields rather than observables, so only a new model or a full
            // invalidation (0x600) re-reads them.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.pauseClickCommand
                        viewModelPauseClickCommand = viewModel.pauseClickCommand;
                        // read viewModel.openCommandListCommand
                        viewModelOpenCommandListCommand = viewModel.openCommandListCommand;
                        // read viewModel.addCommontCommand
                        viewModelAddCommontCommand = viewModel.addCommontCommand;
                        // read viewModel.likeCommand
                        viewModelLikeCommand = viewModel.likeCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playVisibleOb
                        viewModelPlayVisibleOb = viewModel.playVisibleOb;
                    }
                    updateRegistration(5, viewModelPlayVisibleOb);


                    if (viewModelPlayVisibleOb != null) {
                        // read viewModel.playVisibleOb.get()
                        viewModelPlayVisibleObGet = viewModelPlayVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playBgRes
                        viewModelPlayBgRes = viewModel.playBgRes;
                    }
                    updateRegistration(6, viewModelPlayBgRes);


                    if (viewModelPlayBgRes != null) {
                        // read viewModel.playBgRes.get()
                        viewModelPlayBgResGet = viewModelPlayBgRes.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeRes
                        viewModelLikeRes = viewModel.likeRes;
                    }
                    updateRegistration(7, viewModelLikeRes);


                    if (viewModelLikeRes != null) {
                        // read viewModel.likeRes.get()
                        viewModelLikeResGet = viewModelLikeRes.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countOb
                        viewModelCountOb = viewModel.countOb;
                    }
                    updateRegistration(8, viewModelCountOb);


                    if (viewModelCountOb != null) {
                        // read viewModel.countOb.get()
                        viewModelCountObGet = viewModelCountOb.get();
                    }
            }
        }
        // Second phase: each view is written under the same mask that read its value, so a view is
        // touched only when its source or the model changed.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commontCount, viewModelCommontCountObGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // imgShare and mboundView7 receive the same shareCommand, and mboundView4 opens
            // comment entry through addCommontCommand.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgComment, viewModelOpenCommandListCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgPlay, viewModelPauseClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, viewModelShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imglike, viewModelLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelAddCommontCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelShareCommand, false, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgComment, viewModelCommentResGet, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The int is applied as-is as a View visibility, so playVisibleOb must hold VISIBLE,
            // INVISIBLE or GONE.
            this.imgPlay.setVisibility(viewModelPlayVisibleObGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imgPlay, viewModelPlayBgResGet, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.imglike, viewModelLikeResGet, 0);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelComontTipObGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, viewModelDesObGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelCountObGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comontTipOb
        flag 1 (0x2L): viewModel.desOb
        flag 2 (0x4L): viewModel.commontCountOb
        flag 3 (0x8L): viewModel.titleOb
        flag 4 (0x10L): viewModel.commentRes
        flag 5 (0x20L): viewModel.playVisibleOb
        flag 6 (0x40L): viewModel.playBgRes
        flag 7 (0x80L): viewModel.likeRes
        flag 8 (0x100L): viewModel.countOb
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
