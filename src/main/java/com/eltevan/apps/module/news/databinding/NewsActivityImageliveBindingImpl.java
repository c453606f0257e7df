/*
 * Binds the inflated image-live layout to a NewsImageLiveViewModel by keeping the view references,
 * a bitmask of what is out of date, and listeners on the view model's observables. setViewModel or
 * an observable change sets bits and asks for a rebind. executeBindings then takes the bits, reads
 * only the observables they point to, re-registers those observables under local ids 0 to 8, and
 * pushes the values into texts, visibilities, an image, click commands and the RecyclerView
 * adapter. Bit 0x200 (new view model) and bit 0x400 (full refresh) are part of every guard mask,
 * so either one refreshes everything.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

public class NewsActivityImageliveBindingImpl extends NewsActivityImageliveBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given fixed slots so mapBindings
        // still puts them in the array: rlytTop goes to index 15 and rlyt_input to index 16, and
        // the private constructor reads them from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 15);
        sViewsWithIds.put(R.id.rlyt_input, 16);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    /**
     * Dirty bits: 0x1 to 0x100 match local field ids 0 to 8 (for example id 3 is 0x8), 0x200 means
     * the view model was replaced and 0x400 means invalidate all. It starts at -1, with all bits
     * set, until the constructor's invalidateAll call sets it to 0x400.
     */
    private long mDirtyFlags = -1L;

    public NewsActivityImageliveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, indices 0 to 16, which matches the highest slot,
        // 16, set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private NewsActivityImageliveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, ids 0 to 8, the same ids that updateRegistration
        // and onFieldChange use; the casts below follow the layout's slot numbering.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing each captured view's tag removes the marker that data binding uses to find
        // bound views, so the tag is free once the view is held in a field.
        this.imgBack.setTag(null);
        this.imgPagerShare.setTag(null);
        this.imgShare.setTag(null);
        this.imgWechat.setTag(null);
        this.list.setTag(null);
        // Views that have binding expressions but no id are held only in these private fields, not
        // in the public fields of the base class.
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlytCommont.setTag(null);
        this.rlytRoot.setTag(null);
        this.tvTime.setTag(null);
        // Links this binding to the root view, so a later bind or lookup on the same root can find
        // it.
        setRootTag(root);
        // Needed so the first executeBindings pass fills every view, even if no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x400 is inside every guard mask in
            // executeBindings, so any other bits it overwrites would be refreshed anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout, and any other id returns false. A
        // value of the wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NewsImageLiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsImageLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is in every guard mask, so a new view model, or null, makes every view re-read
            // and moves every observable listener onto the new instance.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings to apply the 0x200 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable. Each handler sets bit 1 << id, and returning true asks for a rebind, while
        // an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelLikeCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelComontTipOb((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCommontCountOb((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelCommontCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelCurrentTimeOb((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelLiveItemViewModels((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty, and any other property
        // id is ignored and reported as unhandled. The handlers below follow the same pattern with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikeCountVisible(androidx.databinding.ObservableInt ViewModelLikeCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<String> ViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComontTipOb(androidx.databinding.ObservableField<String> ViewModelComontTipOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCommontCountOb(androidx.databinding.ObservableField<String> ViewModelCommontCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<String> ViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCommontCountVisible(androidx.databinding.ObservableInt ViewModelCommontCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTimeOb(androidx.databinding.ObservableField<String> ViewModelCurrentTimeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registering the list under id 8 is what reports list changes here. Bit 0x100 then makes the
     * adapter block run again with the current list and item binding.
     */
    private boolean onChangeViewModelLiveItemViewModels(androidx.databinding.ObservableList<Object> ViewModelLiveItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared together under the lock, so a change that arrives while
        // binding runs sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;
        int viewModelLikeCountVisibleAndroidxDatabindingObservableIntGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        java.lang.String viewModelLikeCountObJavaLangStringGet = null;
        int viewModelLikeBgObAndroidxDatabindingObservableIntGet = 0;
        java.lang.String viewModelComontTipObJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;
        java.lang.String viewModelCommontCountObJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommontCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;
        java.lang.String viewModelTitleObJavaLangStringGet = null;
        androidx.databinding.ObservableInt viewModelCommontCountVisible = null;
        int viewModelCommontCountVisibleAndroidxDatabindingObservableIntGet = 0;
        com.eltevan.apps.module.news.viewmodel.NewsImageLiveViewModel viewModel = mViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareCommand = null;
        androidx.databinding.ObservableInt viewModelLikeCountVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTimeOb = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelLiveItemViewModels = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddCommontCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelComonntCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareTopCommand = null;
        java.lang.String viewModelCurrentTimeObJavaLangStringGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareWechatCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLikeCommand = null;

        // 0x7ff covers all eleven bits; it only groups the first three reads, each of which has
        // its own narrower mask.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Mask 0x601 is likeBgOb's own bit 0x1 plus the view-model and full-refresh bits. For
            // example, if only commontCountOb changed (0x10), 0x10 & 0x601 is 0 and this block is
            // skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeBgOb
                    viewModelLikeBgOb = viewModel.likeBgOb;
                }
                // Moves the id-0 listener to the current observable, dropping the old one. With a
                // null view model this passes null, so the listener is simply removed and the
                // default 0 is applied below.
                updateRegistration(0, viewModelLikeBgOb);


                // A missing observable leaves the value at 0, which setImageRes still receives.
                if (viewModelLikeBgOb != null) {
                    // read viewModel.likeBgOb.get()
                    viewModelLikeBgObAndroidxDatabindingObservableIntGet = viewModelLikeBgOb.get();
                }
            }
            // Mask 0x602 is likeCountVisible's bit 0x2 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeCountVisible
                    viewModelLikeCountVisible = viewModel.likeCountVisible;
                }
                updateRegistration(1, viewModelLikeCountVisible);


                if (viewModelLikeCountVisible != null) {
                    // read viewModel.likeCountVisible.get()
                    viewModelLikeCountVisibleAndroidxDatabindingObservableIntGet = viewModelLikeCountVisible.get();
                }
            }
            // Mask 0x604 is likeCountOb's bit 0x4 plus the view-model and full-refresh bits; a
            // null observable leaves the text null.
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeCountOb
                    viewModelLikeCountOb = viewModel.likeCountOb;
                }
                updateRegistration(2, viewModelLikeCountOb);


                if (viewModelLikeCountOb != null) {
                    // read viewModel.likeCountOb.get()
                    viewModelLikeCountObJavaLangStringGet = viewModelLikeCountOb.get();
                }
            }
        }
        // From here on each read block has its own top-level guard, which is still its own bit OR
        // 0x600.
        if ((dirtyFlags & 0x608L) != 0) {



                if (viewModel != null) {
                    // read viewModel.comontTipOb
                    viewModelComontTipOb = viewModel.comontTipOb;
                }
                updateRegistration(3, viewModelComontTipOb);


                if (viewModelComontTipOb != null) {
                    // read viewModel.comontTipOb.get()
                    viewModelComontTipObJavaLangStringGet = viewModelComontTipOb.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {



                if (viewModel != null) {
                    // read viewModel.commontCountOb
                    viewModelCommontCountOb = viewModel.commontCountOb;
                }
                updateRegistration(4, viewModelCommontCountOb);


                if (viewModelCommontCountOb != null) {
                    // read viewModel.commontCountOb.get()
                    viewModelCommontCountObJavaLangStringGet = viewModelCommontCountOb.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleOb
                    viewModelTitleOb = viewModel.titleOb;
                }
                updateRegistration(5, viewModelTitleOb);


                if (viewModelTitleOb != null) {
                    // read viewModel.titleOb.get()
                    viewModelTitleObJavaLangStringGet = viewModelTitleOb.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {



                if (viewModel != null) {
                    // read viewModel.commontCountVisible
                    viewModelCommontCountVisible = viewModel.commontCountVisible;
                }
                updateRegistration(6, viewModelCommontCountVisible);


                if (viewModelCommontCountVisible != null) {
                    // read viewModel.commontCountVisible.get()
                    viewModelCommontCountVisibleAndroidxDatabindingObservableIntGet = viewModelCommontCountVisible.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentTimeOb
                    viewModelCurrentTimeOb = viewModel.currentTimeOb;
                }
                updateRegistration(7, viewModelCurrentTimeOb);


                if (viewModelCurrentTimeOb != null) {
                    // read viewModel.currentTimeOb.get()
                    viewModelCurrentTimeObJavaLangStringGet = viewModelCurrentTimeOb.get();
                }
        }
        // onItemBind is a plain field read next to the list, and only the list is registered. A
        // new item binding is therefore picked up only with a list change, a new view model or a
        // full refresh.
        if ((dirtyFlags & 0x700L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.liveItemViewModels
                    viewModelLiveItemViewModels = viewModel.liveItemViewModels;
                }
                updateRegistration(8, viewModelLiveItemViewModels);
        }
        // The commands are plain fields with no observable bit, so they are re-read only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.shareTopCommand
                    viewModelShareTopCommand = viewModel.shareTopCommand;
                    // read viewModel.shareWechatCommand
                    viewModelShareWechatCommand = viewModel.shareWechatCommand;
                    // read viewModel.addCommontCommand
                    viewModelAddCommontCommand = viewModel.addCommontCommand;
                    // read viewModel.comonntCommand
                    viewModelComonntCommand = viewModel.comonntCommand;
                    // read viewModel.likeCommand
                    viewModelLikeCommand = viewModel.likeCommand;
                }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Each click view gets its command. When the view model is null, every command here is
            // null and is passed on as null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgPagerShare, viewModelShareTopCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, viewModelShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgWechat, viewModelShareWechatCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelAddCommontCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, viewModelComonntCommand, false, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The item binding is built from onItemBind and applied with the list. Every other
            // argument is null, which leaves the adapter, item ids, view holder factory and diff
            // config to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelLiveItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The int held in likeBgOb is handed to setImageRes for the like icon inside the
            // clickable like area mboundView10.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView11, viewModelLikeBgObAndroidxDatabindingObservableIntGet, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it must be one of View's
            // visibility constants. A null view model gives 0, which is View.VISIBLE.
            this.mboundView12.setVisibility(viewModelLikeCountVisibleAndroidxDatabindingObservableIntGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // mboundView12's text and visibility sit under separate bits (0x4 and 0x2), so a count
            // change does not reapply visibility and the other way round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLikeCountObJavaLangStringGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleObJavaLangStringGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelComontTipObJavaLangStringGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // mboundView9 is set up like mboundView12: visibility comes from bit 0x40 and text
            // from bit 0x10, each updated on its own.
            this.mboundView9.setVisibility(viewModelCommontCountVisibleAndroidxDatabindingObservableIntGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCommontCountObJavaLangStringGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The time text follows currentTimeOb (bit 0x80); with no view model it is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCurrentTimeObJavaLangStringGet);
        }
    }

}
