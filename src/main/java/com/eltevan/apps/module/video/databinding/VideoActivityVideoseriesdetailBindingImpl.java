/*
 * Connects a VideoSeriesDetailViewModel to the series detail screen, keeping click commands,
 * texts, visibilities, an image and a list adapter in step with the view model's observables. The
 * constructor collects 15 views from the root, keeps the unnamed bound ones in fields and marks
 * everything dirty. Each observable change reaches onFieldChange and sets one bit in mDirtyFlags;
 * setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings takes and clears the flags
 * under the lock, re-reads only the view-model members whose masks match, re-registers their
 * listeners, then pushes values to the views. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.eltevan.apps.module.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VideoActivityVideoseriesdetailBindingImpl extends VideoActivityVideoseriesdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 12, 13 and 14 in the
        // bindings array, after the tagged bound views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytVideoPlayer, 12);
        sViewsWithIds.put(R.id.videoPlayer, 13);
        sViewsWithIds.put(R.id.rlyt_input, 14);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.RelativeLayout mboundView7;
    @Nullable
    private final android.widget.ImageView mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;

    public VideoActivityVideoseriesdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must cover every index used below, including the three id-only views
        // at 12 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoActivityVideoseriesdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.eltevan.apps.library.media.videoplayer.player.VideoView) bindings[13]
            );
        // Tags are cleared once mapBindings has used them to find the views, so later tag lookups
        // do not see layout tags.
        this.imgBack.setTag(null);
        this.imgShare.setTag(null);
        this.imgWechat.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlytCommont.setTag(null);
        this.rlytRoot.setTag(null);
        this.ryContent.setTag(null);
        // invalidateAll runs last, once every view field is set, so the first executeBindings pass
        // can reach all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR; every mask in executeBindings includes 0x100, for
                // example 0x181 = 0x100 | 0x80 | 0x1, so a full invalidate makes every branch run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the time any flag is set until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false. A value of the
        // wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask contains 0x80, so a new view model (or null) causes every member to be
            // re-read and every listener to move to the new observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; case n sets
        // flag bit 1 << n, so ids 0 to 6 map to 0x1 through 0x40. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLikeCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelComontTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommontCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommontCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
        // Only BR._all marks the likeBgOb bit; any other field id leaves the flags unchanged and
        // returns false. The six handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountVisible(androidx.databinding.ObservableInt ViewModelLikeCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComontTipOb(androidx.databinding.ObservableField<java.lang.String> ViewModelComontTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCommontCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountVisible(androidx.databinding.ObservableInt ViewModelCommontCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list's listener reports through slot 6; with BR._all this sets 0x40, which makes
     * executeBindings pass the list to the RecyclerView adapter again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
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
        // The flags are copied and cleared together, so a change that arrives while the views are
        // being updated sets a fresh bit and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLikeCountObGet = null;
        java.lang.String viewModelCommontTipObGet = null;
        BindingCommand viewModelInputCommand = null;
        int viewModelLikeCountVisibleGet = 0;
        BindingCommand viewModelWechatShareCommand = null;
        int viewModelCommontCountVisibleGet = 0;
        ObservableList viewModelItems = null;
        int viewModelLikeBgObGet = 0;
        ObservableInt viewModelLikeBgOb = null;
        java.lang.String viewModelCommontCountObGet = null;
        BindingCommand viewModelShareCommand = null;
        BindingCommand viewModelCommontCommand = null;
        OnItemBind<Object> viewModelOnItemBind = null;
        BindingCommand viewModelBackClickCommand = null;
        ObservableInt viewModelLikeCountVisible = null;
        BindingCommand viewModelLikeCommand = null;
        ObservableField<String> viewModelLikeCountOb = null;
        ObservableInt viewModelCommontCountVisible = null;
        ObservableField<String> viewModelComontTipOb = null;
        ObservableField<String> viewModelCommontCountOb = null;
        // The view model is read once. If it is null, every local keeps its default of null or 0,
        // so texts are cleared, commands are unset and visibility becomes 0.
        VideoSeriesDetailViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits. If none is set, every block below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: after a likeBgOb change the flags are 0x1; 0x1 & 0x181 is nonzero, so this
            // block runs, while 0x1 & 0x182 is 0 and likeCountVisible is left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeBgOb
                    viewModelLikeBgOb = viewModel.likeBgOb;
                }
                // Moves the slot 0 listener onto the current observable; a null value only removes
                // the old one. Without this, later likeBgOb changes would not reach onFieldChange.
                updateRegistration(0, viewModelLikeBgOb);
                if (viewModelLikeBgOb != null) {
                    // read viewModel.likeBgOb.get()
                    viewModelLikeBgObGet = viewModelLikeBgOb.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeCountVisible
                    viewModelLikeCountVisible = viewModel.likeCountVisible;
                }
                updateRegistration(1, viewModelLikeCountVisible);
                if (viewModelLikeCountVisible != null) {
                    // read viewModel.likeCountVisible.get()
                    viewModelLikeCountVisibleGet = viewModelLikeCountVisible.get();
                }
            }
            // The commands are not observable, so they are re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    viewModelInputCommand = viewModel.inputCommand;
                    viewModelWechatShareCommand = viewModel.wechatShareCommand;
                    viewModelShareCommand = viewModel.shareCommand;
                    viewModelBackClickCommand = viewModel.backClickCommand;
                    viewModelLikeCommand = viewModel.likeCommand;
                    viewModelCommontCommand = viewModel.commontCommand;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeCountOb
                    viewModelLikeCountOb = viewModel.likeCountOb;
                }
                updateRegistration(2, viewModelLikeCountOb);
                if (viewModelLikeCountOb != null) {
                    // read viewModel.likeCountOb.get()
                    viewModelLikeCountObGet = viewModelLikeCountOb.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.comontTipOb
                    viewModelComontTipOb = viewModel.comontTipOb;
                }
                updateRegistration(3, viewModelComontTipOb);
                if (viewModelComontTipOb != null) {
                    // read viewModel.comontTipOb.get()
                    viewModelCommontTipObGet = viewModelComontTipOb.get();
                }
            }
            // onItemBind and items are read in the same block so the adapter always gets a
            // matching item binding and list; only items is observed, in slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commontCountOb
                    viewModelCommontCountOb = viewModel.commontCountOb;
                }
                updateRegistration(4, viewModelCommontCountOb);
                if (viewModelCommontCountOb != null) {
                    // read viewModel.commontCountOb.get()
                    viewModelCommontCountObGet = viewModelCommontCountOb.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commontCountVisible
                    viewModelCommontCountVisible = viewModel.commontCountVisible;
                }
                updateRegistration(5, viewModelCommontCountVisible);
                if (viewModelCommontCountVisible != null) {
                    // read viewModel.commontCountVisible.get()
                    viewModelCommontCountVisibleGet = viewModelCommontCountVisible.get();
                }
            }
        }

        // Click handlers are replaced only on the 0x80 or 0x100 bits. A null view model passes
        // null commands for all six views.
        if ((dirtyFlags & 0x180L) != 0) {
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackClickCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, viewModelShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgWechat, viewModelWechatShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelInputCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, viewModelCommontCommand, false, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCommontTipObGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCommontCountObGet);
        }
        // The int is passed straight to setVisibility, so the observable must hold a View
        // visibility constant; when it is missing the value 0 is used.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView6.setVisibility(viewModelCommontCountVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The three nulls and the null AsyncDifferConfig leave the adapter, item ids, view
            // holder factory and diffing to the library's choices.
            BindingRecyclerViewAdapters.setAdapter(this.ryContent, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelLikeCountObGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView9.setVisibility(viewModelLikeCountVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The resource id comes from likeBgOb, or is 0 when that observable or the view model
            // is missing; the last argument is a fixed 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView8, viewModelLikeBgObGet, 0);
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeBgOb
        flag 1 (0x2L): viewModel.likeCountVisible
        flag 2 (0x4L): viewModel.likeCountOb
        flag 3 (0x8L): viewModel.comontTipOb
        flag 4 (0x10L): viewModel.commontCountOb
        flag 5 (0x20L): viewModel.commontCountVisible
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
