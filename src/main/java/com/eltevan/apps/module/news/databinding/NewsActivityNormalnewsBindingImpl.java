/*
 * Connects a news article screen's views to a NormalNewsViewModel through a bit set, mDirtyFlags,
 * which is guarded by synchronized(this). The constructor pulls 23 view slots from the inflated
 * tree and calls invalidateAll. setViewModel, invalidateAll and the ten onChange handlers only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits,
 * re-reads only the view model members whose bits are set, re-registers on those observables, and
 * writes text, visibility, image and click commands into the matching views. Bit 10 (new view
 * model) and bit 11 (full invalidate) are part of every read mask, so either one refreshes
 * everything.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

public class NewsActivityNormalnewsBindingImpl extends NewsActivityNormalnewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings gets null for them.
        sIncludes = null;
        // Maps five view ids to fixed slots 18 to 22 of the array that mapBindings fills. The
        // private constructor reads these slots only to hand the views to the superclass.
        // executeBindings never writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llytRoot, 18);
        sViewsWithIds.put(R.id.rlytTop, 19);
        sViewsWithIds.put(R.id.rlyt_web, 20);
        sViewsWithIds.put(R.id.web, 21);
        sViewsWithIds.put(R.id.fl_videoview, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array and receives bound values.
     * Some receive more than one value: mboundView12 gets likeCountOb text and likeCountVisible
     * visibility, and mboundView9 gets commontCountOb text and commontCountVisible visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The array size 23 covers slot indexes 0 to 22. The highest of these, 22, comes from
     * sViewsWithIds.
     */
    public NewsActivityNormalnewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NewsActivityNormalnewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the count of observed local fields. It matches the cases 0 to 9 in
        // onFieldChange and the ids given to updateRegistration in executeBindings. Each cast
        // assumes the layout puts a view of that type at that slot; a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.webkit.WebView) bindings[21]
            );
        // mapBindings has already located these views, so their tags are reset to null here. This
        // covers the views that receive bound values, including the inherited fields iconShare,
        // imgBack, imgShare, imgWechat, rlytCommont and rlytInput.
        this.iconShare.setTag(null);
        this.imgBack.setTag(null);
        this.imgShare.setTag(null);
        this.imgWechat.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlytCommont.setTag(null);
        this.rlytInput.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass can
        // write to all of them. It also replaces the all-ones starting value of mDirtyFlags with
        // 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced. That is enough
                // because every mask tested in executeBindings contains 0x800. For example, 0x800
                // & 0xc01 is nonzero, so comontTipOb is re-read and mboundView7 is rewritten.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. executeBindings resets the flags to 0 under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null object of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NormalNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NormalNewsViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass triggered by this call reads
        // the new model. A null model is allowed: executeBindings then hands null to every
        // updateRegistration call and leaves the locals at their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every read mask (0xc00 and up). A new view model therefore
            // refreshes all ten observables and all nine click commands.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in the matching updateRegistration call in executeBindings.
        // Returning true reports that a bit was set, so the base class requests a rebind. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComontTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommontCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstSetVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCommontLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLikeBgOb((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLikeCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCommontCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComontTipOb(androidx.databinding.ObservableField<java.lang.String> ViewModelComontTipOb, int fieldId) {
        // Each handler reacts only to BR._all, the id sent when the whole observable value
        // changes; any other fieldId is ignored. The bit set is 1 << localFieldId, so id 0 sets
        // 0x1 here and, for example, titleOb with id 7 sets 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelCommontCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to the visibility of mboundView15 being rewritten.
     */
    private boolean onChangeViewModelFirstSetVisibility(androidx.databinding.ObservableInt ViewModelFirstSetVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to the visibility of rlytInput being rewritten.
     */
    private boolean onChangeViewModelCommontLayoutVisible(androidx.databinding.ObservableInt ViewModelCommontLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to setImageRes on mboundView11.
     */
    private boolean onChangeViewModelLikeBgOb(androidx.databinding.ObservableInt ViewModelLikeBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountVisible(androidx.databinding.ObservableInt ViewModelLikeCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to the text of mboundView2 being rewritten.
     */
    private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountVisible(androidx.databinding.ObservableInt ViewModelCommontCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to the visibility of the LoadingView mboundView4 being rewritten. Its mask
     * is 0xe00, which is 0x200 | 0xc00.
     */
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or a field is null. Text
        // becomes null, and visibility becomes 0, which equals View.VISIBLE, so the affected views
        // are shown.
        java.lang.String viewModelComontTipObGet = null;
        int viewModelLikeBgObGet = 0;
        int viewModelCommontLayoutVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelGoFontSetAddListener = null;
        java.lang.String viewModelLikeCountObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareCommandAddListener = null;
        int viewModelLikeCountVisibleGet = 0;
        java.lang.String viewModelCommontCountObGet = null;
        int viewModelCommontCountVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelTopshareCommandAddListener = null;
        int viewModelFirstSetVisibilityGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommandAddListener = null;
        int viewModelLoadingVisibleObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCloseFirstFontSetAddListener = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareWechatCommandAddListener = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddCommontCommandAddListener = null;
        java.lang.String viewModelTitleObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLikeCommandAddListener = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelCommontCommandAddListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommontCountOb = null;
        androidx.databinding.ObservableInt viewModelFirstSetVisibility = null;
        androidx.databinding.ObservableInt viewModelCommontLayoutVisible = null;
        androidx.databinding.ObservableInt viewModelLikeBgOb = null;
        androidx.databinding.ObservableInt viewModelLikeCountVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;
        androidx.databinding.ObservableInt viewModelCommontCountVisible = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        com.eltevan.apps.module.news.viewmodel.NormalNewsViewModel viewModel = mViewModel;

        // 0xfff covers all twelve bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The click commands are plain fields, not observables. Only bit 0x400 (new model) or
            // bit 0x800 (invalidate) re-reads them.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goFontSet
                    viewModelGoFontSetAddListener = viewModel.goFontSet;
                    // read viewModel.closeFirstFontSet
                    viewModelCloseFirstFontSetAddListener = viewModel.closeFirstFontSet;
                    // read viewModel.shareCommand
                    viewModelShareCommandAddListener = viewModel.shareCommand;
                    // read viewModel.topshareCommand
                    viewModelTopshareCommandAddListener = viewModel.topshareCommand;
                    // read viewModel.commontCommand
                    viewModelCommontCommandAddListener = viewModel.commontCommand;
                    // read viewModel.backCommand
                    viewModelBackCommandAddListener = viewModel.backCommand;
                    // read viewModel.shareWechatCommand
                    viewModelShareWechatCommandAddListener = viewModel.shareWechatCommand;
                    // read viewModel.addCommontCommand
                    viewModelAddCommontCommandAddListener = viewModel.addCommontCommand;
                    // read viewModel.likeCommand
                    viewModelLikeCommandAddListener = viewModel.likeCommand;
                }
            }
            // Each block tests its own field bit OR 0xc00. For example, after comontTipOb changes
            // the flags are 0x1, and 0x1 & 0xc01 is nonzero, so only this block and the
            // mboundView7 text step run. updateRegistration runs even when the reference is null,
            // which moves the listener off any observable held before. It runs before get(), so
            // later changes notify this binding.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comontTipOb
                        viewModelComontTipOb = viewModel.comontTipOb;
                    }
                    updateRegistration(0, viewModelComontTipOb);

                    // read viewModel.comontTipOb.get()
                    if (viewModelComontTipOb != null) {
                        viewModelComontTipObGet = viewModelComontTipOb.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commontCountOb
                        viewModelCommontCountOb = viewModel.commontCountOb;
                    }
                    updateRegistration(1, viewModelCommontCountOb);

                    // read viewModel.commontCountOb.get()
                    if (viewModelCommontCountOb != null) {
                        viewModelCommontCountObGet = viewModelCommontCountOb.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstSetVisibility
                        viewModelFirstSetVisibility = viewModel.firstSetVisibility;
                    }
                    updateRegistration(2, viewModelFirstSetVisibility);

                    // read viewModel.firstSetVisibility.get()
                    if (viewModelFirstSetVisibility != null) {
                        viewModelFirstSetVisibilityGet = viewModelFirstSetVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commontLayoutVisible
                        viewModelCommontLayoutVisible = viewModel.commontLayoutVisible;
                    }
                    updateRegistration(3, viewModelCommontLayoutVisible);

                    // read viewModel.commontLayoutVisible.get()
                    if (viewModelCommontLayoutVisible != null) {
                        viewModelCommontLayoutVisibleGet = viewModelCommontLayoutVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeBgOb
                    viewModelLikeBgOb = viewModel.likeBgOb;
                }
                updateRegistration(4, viewModelLikeBgOb);

                    // read viewModel.likeBgOb.get()
                    if (viewModelLikeBgOb != null) {
                        viewModelLikeBgObGet = viewModelLikeBgOb.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCountVisible
                        viewModelLikeCountVisible = viewModel.likeCountVisible;
                    }
                    updateRegistration(5, viewModelLikeCountVisible);

                    // read viewModel.likeCountVisible.get()
                    if (viewModelLikeCountVisible != null) {
                        viewModelLikeCountVisibleGet = viewModelLikeCountVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCountOb
                        viewModelLikeCountOb = viewModel.likeCountOb;
                    }
                    updateRegistration(6, viewModelLikeCountOb);

                    // read viewModel.likeCountOb.get()
                    if (viewModelLikeCountOb != null) {
                        viewModelLikeCountObGet = viewModelLikeCountOb.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleOb
                        viewModelTitleOb = viewModel.titleOb;
                    }
                    updateRegistration(7, viewModelTitleOb);

                    // read viewModel.titleOb.get()
                    if (viewModelTitleOb != null) {
                        viewModelTitleObGet = viewModelTitleOb.get();
                    }
            }
            // 0xd00 is 0x100 | 0xc00, covering commontCountVisible plus the two global bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commontCountVisible
                        viewModelCommontCountVisible = viewModel.commontCountVisible;
                    }
                    updateRegistration(8, viewModelCommontCountVisible);

                    // read viewModel.commontCountVisible.get()
                    if (viewModelCommontCountVisible != null) {
                        viewModelCommontCountVisibleGet = viewModelCommontCountVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibleOb
                        viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                    }
                    updateRegistration(9, viewModelLoadingVisibleOb);

                    // read viewModel.loadingVisibleOb.get()
                    if (viewModelLoadingVisibleOb != null) {
                        viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                    }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is written only when
        // its source bit, the view model bit or the invalidate bit is set. With a null view model,
        // every command passed here is null.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconShare, viewModelTopshareCommandAddListener, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommandAddListener, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, viewModelShareCommandAddListener, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgWechat, viewModelShareWechatCommandAddListener, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelLikeCommandAddListener, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelGoFontSetAddListener, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelCloseFirstFontSetAddListener, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelAddCommontCommandAddListener, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, viewModelCommontCommandAddListener, false, false);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView11, viewModelLikeBgObGet, 0);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // mboundView12 gets its visibility and its text from separate bits. A like-count text
            // change does not reapply visibility, and the reverse is also true.
            this.mboundView12.setVisibility(viewModelLikeCountVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLikeCountObGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView15.setVisibility(viewModelFirstSetVisibilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleObGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The LoadingView visibility comes straight from loadingVisibleOb; it is 0 (visible)
            // when the view model or field is null.
            this.mboundView4.setVisibility(viewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelComontTipObGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // mboundView9 follows the same split as mboundView12: bit 0x100 sets its visibility
            // and bit 0x2 sets its text.
            this.mboundView9.setVisibility(viewModelCommontCountVisibleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCommontCountObGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // rlytInput is inherited from the superclass and gets its visibility from
            // commontLayoutVisible.
            this.rlytInput.setVisibility(viewModelCommontLayoutVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comontTipOb
        flag 1 (0x2L): viewModel.commontCountOb
        flag 2 (0x4L): viewModel.firstSetVisibility
        flag 3 (0x8L): viewModel.commontLayoutVisible
        flag 4 (0x10L): viewModel.likeBgOb
        flag 5 (0x20L): viewModel.likeCountVisible
        flag 6 (0x40L): viewModel.likeCountOb
        flag 7 (0x80L): viewModel.titleOb
        flag 8 (0x100L): viewModel.commontCountVisible
        flag 9 (0x200L): viewModel.loadingVisibleOb
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
