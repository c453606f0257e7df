/*
 * Keeps the views of an image-news screen in step with a NewsImageNewsViewModel by redrawing only
 * the values that changed. The constructor resolves 19 views from the inflated layout into fixed
 * slots, some exposed by the superclass and some held privately. Eleven observable properties of
 * the view model, plus the view model reference and a full-refresh marker, each own one bit in
 * mDirtyFlags, guarded by synchronized(this). A change sets a bit through onFieldChange or
 * setViewModel and requests a rebind. executeBindings then snapshots and clears the bits,
 * re-registers and reads only the flagged observables, and pushes their values into the matching
 * views.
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
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

/**
 * Each view whose field name ends in a number is held in the slot with that number in the bindings
 * array, and the superclass fields take the slots passed to super.
 */
public class NewsActivityImagenewsBindingImpl extends NewsActivityImagenewsBinding {

    /**
     * Null means the layout pulls in no included bindings, so mapBindings fills only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to their slots so mapBindings can find views that carry ids but no bound
     * values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 16, 17 and 18 are passed to the superclass as rlytTop, llytBottom and rlytInput,
        // so these three entries must stay in step with that constructor call.
        sViewsWithIds.put(R.id.rlytTop, 16);
        sViewsWithIds.put(R.id.llytBottom, 17);
        sViewsWithIds.put(R.id.rlyt_input, 18);
    }

    /**
     * These views receive bound values but are not exposed to callers, so they stay private and
     * final.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * mapBindings walks the root view tree and returns an array of 19 slots, indexes 0 to 18,
     * holding every view the bindings need.
     */
    public NewsActivityImagenewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The 11 passed to super is the number of observable properties tracked, matching the ids 0 to
     * 10 used by updateRegistration and onFieldChange. Each cast fails with ClassCastException if
     * a slot holds a view of another type.
     */
    private NewsActivityImagenewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
                );
        // Each tag is cleared once its view sits in the bindings array, so the layout's lookup
        // tags are not left on live views.
        this.imgBack.setTag(null);
        this.imgPagerShare.setTag(null);
        this.imgShare.setTag(null);
        this.imgWechat.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlytCommont.setTag(null);
        this.rlytRoot.setTag(null);
        this.tvCount.setTag(null);
        this.viewPager.setTag(null);
        // Marks the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass reads and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The bit is assigned rather than ORed in, which drops any pending bits. Nothing
                // is lost, because every mask tested in executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the pass; the views are not touched until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including only 0x1000 after invalidateAll, counts as pending. The value
            // is read under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false,
     * and a value of the wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NewsImageNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then leaves all locals at null or 0, drops all
     * eleven registrations, clears the bound texts and sets visibility 0, which is View.VISIBLE.
     */
    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsImageNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every mask in executeBindings, so a new view model makes every
            // observable, the adapter values and all commands be re-read.
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave updateRegistration for that observable, so
     * case N must handle the same property registered under id N.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeCountTvColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelComontTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommontCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsImageNewsPageViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLikeCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTvCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCommontCountVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown id sets no bit and returns false, so no rebind follows.
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id sent when the whole observable value
     * changes. It ORs in the property's own bit and returns true so a rebind is scheduled. For
     * example, a new likeCountTvColor value sets 0x1.
     */
    private boolean onChangeViewModelLikeCountTvColor(androidx.databinding.ObservableInt ViewModelLikeCountTvColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComontTipOb(androidx.databinding.ObservableField<java.lang.String> ViewModelComontTipOb, int fieldId) {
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
    /**
     * Setting bit 0x8 makes the next pass hand the pager its items, adapter and item binding
     * again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsImageNewsPageViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountVisible(androidx.databinding.ObservableInt ViewModelLikeCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvCommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTvCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountVisible(androidx.databinding.ObservableInt ViewModelCommontCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside one lock. A change that arrives during the pass
        // then sets a fresh bit and leads to another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works from the same view model, even if
        // setViewModel runs at the same time.
        com.eltevan.apps.module.news.viewmodel.NewsImageNewsViewModel ViewModel = mViewModel;
        java.lang.String viewModelCommontTipObGet = null;
        int viewModelLikeCountTvColorGet = 0;
        java.lang.String viewModelCommontCountObGet = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles viewModelAdapter = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand shareCommand = null;
        int viewModelLikeBgObGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCommontCountVisibleGet = 0;
        java.lang.String viewModelTvTitleGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand topshareCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLikeCountVisibleGet = 0;
        java.lang.String viewModelTvCommentCountGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand onPageSelectedCommand = null;
        java.lang.String viewModelLikeCountObGet = null;
        androidx.databinding.ObservableList viewModelItems = null;
        java.lang.String viewModelTitleObGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand backCommand = null;
        androidx.databinding.ObservableInt viewModelLikeCountTvColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommontCountOb = null;
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTitle = null;
        androidx.databinding.ObservableInt viewModelLikeCountVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvCommentCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareWechatCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand comonntCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLikeCommand = null;
        androidx.databinding.ObservableInt viewModelCommontCountVisible = null;
        com.eltevan.apps.module.news.adapter.NewsImagePageBindingAdapter viewModelAdapter1 = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddCommontCommand = null;

        // 0x1fff covers all 13 bits, so this whole read stage is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // With a null view model every observable local stays null. The later
                // updateRegistration calls then unregister the old observables, and the views
                // receive null or 0.
                if (ViewModel != null) {
                    // read viewModel.likeCountTvColor
                    viewModelLikeCountTvColor = ViewModel.likeCountTvColor;
                    // read viewModel.comontTipOb
                    viewModelComontTipOb = ViewModel.comontTipOb;
                    // read viewModel.commontCountOb
                    viewModelCommontCountOb = ViewModel.commontCountOb;
                    // read viewModel.items
                    viewModelItems = ViewModel.items;
                    // read viewModel.likeBgOb
                    viewModelLikeBgOb = ViewModel.likeBgOb;
                    // read viewModel.tvTitle
                    viewModelTvTitle = ViewModel.tvTitle;
                    // read viewModel.likeCountVisible
                    viewModelLikeCountVisible = ViewModel.likeCountVisible;
                    // read viewModel.tvCommentCount
                    viewModelTvCommentCount = ViewModel.tvCommentCount;
                    // read viewModel.likeCountOb
                    viewModelLikeCountOb = ViewModel.likeCountOb;
                    // read viewModel.titleOb
                    viewModelTitleOb = ViewModel.titleOb;
                    // read viewModel.commontCountVisible
                    viewModelCommontCountVisible = ViewModel.commontCountVisible;
                }


                // Each mask is 0x1800 plus one property bit. 0x1801 is 0x1000 | 0x800 | 0x1, so
                // the text color is re-read after a full refresh, a new view model, or a
                // likeCountTvColor change. When only 0x1 is dirty, every other block here and
                // below is skipped, so the values left at null or 0 are never applied.
                if ((dirtyFlags & 0x1801L) != 0) {
                        // Moves the listener for id 0 to the current observable, dropping it from
                        // any earlier one. Later changes then arrive in onFieldChange as case 0.
                        updateRegistration(0, viewModelLikeCountTvColor);

                        if (viewModelLikeCountTvColor != null) {
                            // read viewModel.likeCountTvColor.get()
                            viewModelLikeCountTvColorGet = viewModelLikeCountTvColor.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        updateRegistration(1, viewModelComontTipOb);

                        if (viewModelComontTipOb != null) {
                            // read viewModel.comontTipOb.get()
                            viewModelCommontTipObGet = viewModelComontTipOb.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        updateRegistration(2, viewModelCommontCountOb);

                        if (viewModelCommontCountOb != null) {
                            // read viewModel.commontCountOb.get()
                            viewModelCommontCountObGet = viewModelCommontCountOb.get();
                        }
                }
                // The adapter and item binding are plain fields, so they are read only with the
                // observable items list. That happens when the list changes or the view model is
                // replaced.
                if ((dirtyFlags & 0x1808L) != 0) {
                        updateRegistration(3, viewModelItems);

                        if (ViewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter1 = ViewModel.adapter;
                            // read viewModel.itemBinding
                            viewModelItemBinding = ViewModel.itemBinding;
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        updateRegistration(4, viewModelLikeBgOb);

                        if (viewModelLikeBgOb != null) {
                            // read viewModel.likeBgOb.get()
                            viewModelLikeBgObGet = viewModelLikeBgOb.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        updateRegistration(5, viewModelTvTitle);

                        if (viewModelTvTitle != null) {
                            // read viewModel.tvTitle.get()
                            viewModelTvTitleGet = viewModelTvTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        updateRegistration(6, viewModelLikeCountVisible);

                        if (viewModelLikeCountVisible != null) {
                            // read viewModel.likeCountVisible.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelLikeCountVisibleGet = viewModelLikeCountVisible.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        updateRegistration(7, viewModelTvCommentCount);

                        if (viewModelTvCommentCount != null) {
                            // read viewModel.tvCommentCount.get()
                            viewModelTvCommentCountGet = viewModelTvCommentCount.get();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        updateRegistration(8, viewModelLikeCountOb);

                        if (viewModelLikeCountOb != null) {
                            // read viewModel.likeCountOb.get()
                            viewModelLikeCountObGet = viewModelLikeCountOb.get();
                        }
                }
                // 0x1a00 is 0x1000 | 0x800 | 0x200, the titleOb bit.
                if ((dirtyFlags & 0x1a00L) != 0) {
                        updateRegistration(9, viewModelTitleOb);

                        if (viewModelTitleOb != null) {
                            // read viewModel.titleOb.get()
                            viewModelTitleObGet = viewModelTitleOb.get();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        updateRegistration(10, viewModelCommontCountVisible);

                        if (viewModelCommontCountVisible != null) {
                            // read viewModel.commontCountVisible.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelCommontCountVisibleGet = viewModelCommontCountVisible.get();
                        }
                }
                // The commands are not observable, so they are read only after a full refresh or a
                // new view model, and changing them inside the same view model has no effect here.
                if ((dirtyFlags & 0x1800L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.shareCommand
                            shareCommand = ViewModel.shareCommand;
                            // read viewModel.topshareCommand
                            topshareCommand = ViewModel.topshareCommand;
                            // read viewModel.comonntCommand
                            comonntCommand = ViewModel.comonntCommand;
                            // read viewModel.backCommand
                            backCommand = ViewModel.backCommand;
                            // read viewModel.shareWechatCommand
                            viewModelShareWechatCommand = ViewModel.shareWechatCommand;
                            // read viewModel.onPageSelectedCommand
                            onPageSelectedCommand = ViewModel.onPageSelectedCommand;
                            // read viewModel.addCommontCommand
                            viewModelAddCommontCommand = ViewModel.addCommontCommand;
                            // read viewModel.likeCommand
                            viewModelLikeCommand = ViewModel.likeCommand;
                        }
                }
        }

        // All click targets are wired in one pass under the same condition that read the commands,
        // so they never see a stale mix.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, backCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgPagerShare, topshareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, shareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgWechat, viewModelShareWechatCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelAddCommontCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, comonntCommand, false, false);
            // Only the page-selected command is given to the pager, with null for the two other
            // command slots.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand)null, onPageSelectedCommand, (com.eltevan.apps.module.mvvm.binding.command.BindingCommand)null, 0);
        }
        // mboundView10 gets its visibility from commontCountVisible and its text from
        // commontCountOb. Each is applied under its own bit, so one can change without the other.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCommontCountVisibleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCommontCountObGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView12, viewModelLikeBgObGet, 0);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The likes text view takes three values from three bits: visibility (0x40), text
            // (0x100) and color (0x1).
            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLikeCountVisibleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelLikeCountObGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView13, viewModelLikeCountTvColorGet, 0, 0);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleObGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTvTitleGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The text comes from the view model's comontTipOb field, read into the local
            // viewModelCommontTipObGet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCommontTipObGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelTvCommentCountGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The item binding, the items list and the adapter go to the pager together. The
            // page-titles argument keeps its initial null, as nothing assigns it.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, viewModelAdapter1, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeCountTvColor
        flag 1 (0x2L): viewModel.comontTipOb
        flag 2 (0x4L): viewModel.commontCountOb
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.likeBgOb
        flag 5 (0x20L): viewModel.tvTitle
        flag 6 (0x40L): viewModel.likeCountVisible
        flag 7 (0x80L): viewModel.tvCommentCount
        flag 8 (0x100L): viewModel.likeCountOb
        flag 9 (0x200L): viewModel.titleOb
        flag 10 (0x400L): viewModel.commontCountVisible
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
