/*
 * Keeps the views of one screen layout in step with a NewsSpecialNewsViewModel. The constructor
 * locates 24 views. Calling setViewModel, or a change reported by one of 14 observable fields,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later reads the view model and
 * pushes text, visibility, click commands, refresh commands and two list adapters into the views.
 * Bits 0 to 13 each stand for one observable field, bit 14 (0x4000) for the view model reference
 * and bit 15 (0x8000) for a full invalidation, so most masks combine a field bit with 0xc000. Each
 * update of mDirtyFlags in these methods happens under synchronized(this).
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

/**
 * The unchecked casts this silences are the ones in onFieldChange, where each observable arrives
 * as Object and is cast to its parameterised ObservableField or ObservableList type according to
 * its local field id.
 */
@SuppressWarnings("unchecked")
public class NewsActivitySpecialBindingImpl extends NewsActivitySpecialBinding  {

    /**
     * Null, so mapBindings sets up no included layout bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for three views found by id rather than by
     * layout tag. Their slots 21 to 23 come after the tagged slots 0 to 20, which is why 24 is the
     * array size given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast applied to that slot in the private
        // constructor: 21 is cast to HeaderView, 22 to FooterView and 23 to LinearLayout. A
        // mismatch fails that cast when the binding is built.
        sViewsWithIds.put(R.id.swipe_refresh_header, 21);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 22);
        sViewsWithIds.put(R.id.rlyt_input, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Like mboundView10 above, these views have no superclass field and are kept only here.
     * mboundView13 and mboundView17 are click targets for addCommontCommand and likeCommand, while
     * the TextViews receive text and visibility from the view model's observables.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Its visibility follows blackTopLLytVisible, flag 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Builds the binding over an already inflated root. mapBindings walks the view tree and
     * returns a 24-slot array, with slots 0 to 20 found by their layout tags and slots 21 to 23
     * found through sViewsWithIds.
     */
    public NewsActivitySpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NewsActivitySpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching local field ids 0 to 13 in onFieldChange
        // and in the updateRegistration calls. The remaining arguments hand views to the
        // superclass by slot number.
        super(bindingComponent, root, 14
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[22]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.eltevan.apps.module.res.weiget.SlidingRvTabLayout) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free. Slots 21 to 23, found by id, are not cleared here.
        this.content.setTag(null);
        this.imgBack.setTag(null);
        this.imgBlackBack.setTag(null);
        this.imgBlackPagerShare.setTag(null);
        this.imgPagerShare.setTag(null);
        this.imgShare.setTag(null);
        this.imgWechat.setTag(null);
        // Views without a superclass field are taken from the same array by slot number. The cast
        // fails at construction if the layout holds another view type in that slot.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlytBlackTop.setTag(null);
        this.rlytCommont.setTag(null);
        this.rlytRoot.setTag(null);
        this.rlytTop.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        this.tab.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind. The value set there replaces the all-ones initial mDirtyFlags,
        // so the first pass sees bit 15 plus whatever setViewModel adds before it runs.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. Bit 15 alone is enough because every mask in
     * executeBindings includes 0x8000, so a full invalidation rereads the whole view model and
     * reapplies the line managers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from the moment a flag is raised until executeBindings
     * clears it. It reads under the same lock the writers use.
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
     * Accepts only the viewModel id; for any other id nothing changes and false is returned. A
     * non-null value of another class fails the cast with ClassCastException, while null is passed
     * on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NewsSpecialNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the reference first, then marks bit 14 under the lock and requests a rebind. The new
     * model's observables are read and registered only when executeBindings runs. Bit 14 is in
     * every mask except the bit-15-only line-manager step, so a new model rebinds every view but
     * leaves the line managers as they were.
     */
    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSpecialNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that its viewModel variable changed, separately from the
        // view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the local id under which updateRegistration registered each observable in
     * executeBindings, and routes it to that field's handler; for example, id 9 goes to titleOb.
     * The casts hold only while the ids here match the ids used there. Returning true means a
     * dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlackTopLLytVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelComontTipOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBlackTopVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTopLLytVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCommontCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModelLikeCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLikeCountOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNoRefreshVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelInDicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelCommontCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelRefreshVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelNewsItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        // Ids outside 0 to 13 mark nothing and report no change.
        return false;
    }
    /**
     * Each handler below follows one pattern: only a whole-object change (BR._all) sets its bit,
     * and any other field id is ignored and returns false. The bit for id n is 1L << n, so id 0
     * sets 0x1 here and id 13 sets 0x2000.
     */
    private boolean onChangeViewModelBlackTopLLytVisible(androidx.databinding.ObservableInt ViewModelBlackTopLLytVisible, int fieldId) {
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
    private boolean onChangeViewModelBlackTopVisible(androidx.databinding.ObservableInt ViewModelBlackTopVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLLytVisible(androidx.databinding.ObservableInt ViewModelTopLLytVisible, int fieldId) {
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
    /**
     * Bit 0x20 drives both rereading items and calling setAdapter on content again, even when only
     * the list's contents changed.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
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
    private boolean onChangeViewModelLikeCountOb(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoRefreshVisible(androidx.databinding.ObservableInt ViewModelNoRefreshVisible, int fieldId) {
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
    private boolean onChangeViewModelInDicVisible(androidx.databinding.ObservableInt ViewModelInDicVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommontCountVisible(androidx.databinding.ObservableInt ViewModelCommontCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshVisible(androidx.databinding.ObservableInt ViewModelRefreshVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds mask 0xe000, which guards both reading newsItems and onNewsItemBind and
     * calling setAdapter on swipeTarget.
     */
    private boolean onChangeViewModelNewsItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelNewsItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each dirty group, it reads the observable from the view
     * model, registers it under its local id and takes its current value. Then, after the batch,
     * it writes each value to its views. Values start as null or 0, so with no view model each
     * bound text is set to null and setVisibility receives 0, which is View.VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComontTipObGet = null;
        androidx.databinding.ObservableInt viewModelLikeCountVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountOb = null;
        int viewModelInDicVisibleGet = 0;
        int viewModelTopLLytVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;
        java.lang.String viewModelLikeCountObGet = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        int viewModelRefreshVisibleGet = 0;
        // Read once, so the whole pass works against one model even if setViewModel swaps it
        // meanwhile; that swap sets bit 14 again for the next pass.
        com.eltevan.apps.module.news.viewmodel.NewsSpecialNewsViewModel viewModel = mViewModel;
        int viewModelBlackTopLLytVisibleGet = 0;
        int viewModelLikeCountVisibleGet = 0;
        androidx.databinding.ObservableList<java.lang.Object> viewModelNewsItems = null;
        androidx.databinding.ObservableInt viewModelBlackTopVisible = null;
        androidx.databinding.ObservableInt viewModelRefreshVisible = null;
        androidx.databinding.ObservableInt viewModelTopLLytVisible = null;
        int viewModelCommontCountVisibleGet2 = 0;
        int viewModelBlackTopVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelComontTipOb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommontCountOb = null;
        androidx.databinding.ObservableInt viewModelInDicVisible = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelNewsItemsOnNewsItemBind = null;
        androidx.databinding.ObservableInt viewModelBlackTopLLytVisible = null;
        java.lang.String viewModelTitleObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareCommand = null;
        androidx.databinding.ObservableInt viewModelCommontCountVisible = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareTopCommand = null;
        androidx.databinding.ObservableInt viewModelNoRefreshVisible = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        java.lang.String viewModelCommontCountObGet = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelComonntCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareWechatCommand = null;
        int viewModelNoRefreshVisibleGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelAddCommontCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelLikeCommand = null;

        // 0xffff covers bits 0 to 15, the only bits this class uses. The value-reading phase is
        // skipped when none of them is set.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is 0x8000 | 0x4000 | 0x1, so this field is reread on full invalidation, on a
            // new view model, or when blackTopLLytVisible itself reports a change.
            if ((dirtyFlags & 0xc001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.blackTopLLytVisible
                            viewModelBlackTopLLytVisible = viewModel.blackTopLLytVisible;
                        }
                        // Called even when the field is null. Registering null, as happens with no
                        // view model, removes the listener left on an earlier model's observable,
                        // so only the current model's changes reach onFieldChange under id 0.
                        updateRegistration(0, viewModelBlackTopLLytVisible);


                        if (viewModelBlackTopLLytVisible != null) {
                            // read viewModel.blackTopLLytVisible.get()
                            viewModelBlackTopLLytVisibleGet = viewModelBlackTopLLytVisible.get();
                        }
            }
            // String fields follow the same pattern: a null model or null field leaves the string
            // null, and setText later receives that null.
            if ((dirtyFlags & 0xc002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.comontTipOb
                            viewModelComontTipOb = viewModel.comontTipOb;
                        }
                        updateRegistration(1, viewModelComontTipOb);


                        if (viewModelComontTipOb != null) {
                            // read viewModel.comontTipOb.get()
                            viewModelComontTipObGet = viewModelComontTipOb.get();
                        }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.blackTopVisible
                            viewModelBlackTopVisible = viewModel.blackTopVisible;
                        }
                        updateRegistration(2, viewModelBlackTopVisible);


                        if (viewModelBlackTopVisible != null) {
                            // read viewModel.blackTopVisible.get()
                            viewModelBlackTopVisibleGet = viewModelBlackTopVisible.get();
                        }
            }


            // Commands have no observable wrapper and no local id, so they are read only on bit 14
            // or 15 (0xc000). Replacing a command field inside the same view model reaches the
            // views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shareCommand
                            viewModelShareCommand = viewModel.shareCommand;
                            // read viewModel.shareTopCommand
                            viewModelShareTopCommand = viewModel.shareTopCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read viewModel.comonntCommand
                            viewModelComonntCommand = viewModel.comonntCommand;
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                            // read viewModel.shareWechatCommand
                            viewModelShareWechatCommand = viewModel.shareWechatCommand;
                            // read viewModel.addCommontCommand
                            viewModelAddCommontCommand = viewModel.addCommontCommand;
                            // read viewModel.likeCommand
                            viewModelLikeCommand = viewModel.likeCommand;
                        }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topLLytVisible
                            viewModelTopLLytVisible = viewModel.topLLytVisible;
                        }
                        updateRegistration(3, viewModelTopLLytVisible);


                        if (viewModelTopLLytVisible != null) {
                            // read viewModel.topLLytVisible.get()
                            viewModelTopLLytVisibleGet = viewModelTopLLytVisible.get();
                        }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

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
            // items and onItemBind are read together, but only items is registered (id 5). A new
            // onItemBind object therefore reaches content only with the next items change, a new
            // model or a full invalidation.
            if ((dirtyFlags & 0xc020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.onItemBind
                            viewModelOnItemBind = viewModel.onItemBind;
                        }
                        updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeCountVisible
                            viewModelLikeCountVisible = viewModel.likeCountVisible;
                        }
                        updateRegistration(6, viewModelLikeCountVisible);


                        if (viewModelLikeCountVisible != null) {
                            // read viewModel.likeCountVisible.get()
                            viewModelLikeCountVisibleGet = viewModelLikeCountVisible.get();
                        }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeCountOb
                            viewModelLikeCountOb = viewModel.likeCountOb;
                        }
                        updateRegistration(7, viewModelLikeCountOb);


                        if (viewModelLikeCountOb != null) {
                            // read viewModel.likeCountOb.get()
                            viewModelLikeCountObGet = viewModelLikeCountOb.get();
                        }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noRefreshVisible
                            viewModelNoRefreshVisible = viewModel.noRefreshVisible;
                        }
                        updateRegistration(8, viewModelNoRefreshVisible);


                        if (viewModelNoRefreshVisible != null) {
                            // read viewModel.noRefreshVisible.get()
                            viewModelNoRefreshVisibleGet = viewModelNoRefreshVisible.get();
                        }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleOb
                            viewModelTitleOb = viewModel.titleOb;
                        }
                        updateRegistration(9, viewModelTitleOb);


                        if (viewModelTitleOb != null) {
                            // read viewModel.titleOb.get()
                            viewModelTitleObGet = viewModelTitleOb.get();
                        }
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000, so it combines bit 13 (newsItems) with bits 14
            // and 15; only newsItems is registered, under id 13.
            if ((dirtyFlags & 0xe000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onNewsItemBind
                            viewModelNewsItemsOnNewsItemBind = viewModel.onNewsItemBind;
                            // read viewModel.newsItems
                            viewModelNewsItems = viewModel.newsItems;
                        }
                        updateRegistration(13, viewModelNewsItems);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inDicVisible
                            viewModelInDicVisible = viewModel.inDicVisible;
                        }
                        updateRegistration(10, viewModelInDicVisible);


                        if (viewModelInDicVisible != null) {
                            // read viewModel.inDicVisible.get()
                            viewModelInDicVisibleGet = viewModelInDicVisible.get();
                        }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commontCountVisible
                            viewModelCommontCountVisible = viewModel.commontCountVisible;
                        }
                        updateRegistration(11, viewModelCommontCountVisible);


                        if (viewModelCommontCountVisible != null) {
                            // read viewModel.commontCountVisible.get()
                            viewModelCommontCountVisibleGet2 = viewModelCommontCountVisible.get();
                        }
            }
            // 0xd000 combines bits 15 and 14 with bit 12 (refreshVisible, id 12).
            if ((dirtyFlags & 0xd000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshVisible
                            viewModelRefreshVisible = viewModel.refreshVisible;
                        }
                        updateRegistration(12, viewModelRefreshVisible);


                        if (viewModelRefreshVisible != null) {
                            // read viewModel.refreshVisible.get()
                            viewModelRefreshVisibleGet = viewModelRefreshVisible.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc100L) != 0) {

            // content takes noRefreshVisible, while swipe below takes refreshVisible. These are
            // two separate fields, and nothing in this class keeps them opposite.
            this.content.setVisibility(viewModelNoRefreshVisibleGet);
        }
        // The line managers depend on no view model value, so they are set only under bit 15: at
        // the first bind and after each invalidateAll, not on setViewModel.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.content, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(10, 0, 0));
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // content's adapter is built from onItemBind and items. With no view model both are
            // null, and they are passed to setAdapter as they are.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.content, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<java.lang.Object>toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
        // Wires each clickable view to its command. The two back images share backCommand, and the
        // two pager-share images share shareTopCommand.
        if ((dirtyFlags & 0xc000L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBlackBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBlackPagerShare, viewModelShareTopCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgPagerShare, viewModelShareTopCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgShare, viewModelShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgWechat, viewModelShareWechatCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelAddCommontCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelLikeCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlytCommont, viewModelComonntCommand, false, false);
            // swipe receives its refresh and load-more commands together in one call.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTitleObGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelComontTipObGet);
        }
        // mboundView16 takes its visibility from commontCountVisible (mask 0xc800, bit 11) and its
        // text from commontCountOb (mask 0xc010, bit 4). Because these are separate steps, a
        // change to one field leaves the other untouched.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.mboundView16.setVisibility(viewModelCommontCountVisibleGet2);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCommontCountObGet);
        }
        // mboundView18 is split the same way: visibility from likeCountVisible (bit 6) and text
        // from likeCountOb (bit 7).
        if ((dirtyFlags & 0xc040L) != 0) {

            this.mboundView18.setVisibility(viewModelLikeCountVisibleGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelLikeCountObGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.mboundView7.setVisibility(viewModelBlackTopLLytVisibleGet);
        }
        // rlytBlackTop follows blackTopVisible (bit 2), separately from mboundView7, which follows
        // blackTopLLytVisible (bit 0).
        if ((dirtyFlags & 0xc004L) != 0) {

            this.rlytBlackTop.setVisibility(viewModelBlackTopVisibleGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.rlytTop.setVisibility(viewModelTopLLytVisibleGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.swipe.setVisibility(viewModelRefreshVisibleGet);
        }
        // swipeTarget gets newsItems with onNewsItemBind. This step runs whenever bit 13 is set,
        // including when only the list's contents changed.
        if ((dirtyFlags & 0xe000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<java.lang.Object>toItemBinding(viewModelNewsItemsOnNewsItemBind), viewModelNewsItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.Object>)null);
        }
        // tab follows inDicVisible, bit 10.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.tab.setVisibility(viewModelInDicVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.blackTopLLytVisible
        flag 1 (0x2L): viewModel.comontTipOb
        flag 2 (0x4L): viewModel.blackTopVisible
        flag 3 (0x8L): viewModel.topLLytVisible
        flag 4 (0x10L): viewModel.commontCountOb
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel.likeCountVisible
        flag 7 (0x80L): viewModel.likeCountOb
        flag 8 (0x100L): viewModel.noRefreshVisible
        flag 9 (0x200L): viewModel.titleOb
        flag 10 (0x400L): viewModel.inDicVisible
        flag 11 (0x800L): viewModel.commontCountVisible
        flag 12 (0x1000L): viewModel.refreshVisible
        flag 13 (0x2000L): viewModel.newsItems
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
