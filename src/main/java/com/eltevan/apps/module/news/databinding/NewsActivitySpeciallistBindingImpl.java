/*
 * Binds NewsSpecialListViewModel to the special-list screen by tracking changes in a bit set and
 * replaying only the affected view updates. Five registration slots watch the view model's
 * observable fields and its list, and onFieldChange maps each slot to one flag bit. setViewModel
 * and invalidateAll set their own bits, and every path asks the base class for a rebind.
 * executeBindings then takes and clears the bits under the object's lock. For each dirty group it
 * reads the view model, re-registers observers, and pushes text, visibility, images, click and
 * refresh commands, and the list adapter to the views.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

public class NewsActivitySpeciallistBindingImpl extends NewsActivitySpeciallistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag. Slots 8, 9 and 10 match
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 8);
        sViewsWithIds.put(R.id.swipe_refresh_header, 9);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 10);
    }
    /**
     * These views have no public field but are still updated here: slot 0 is the root, slot 2
     * shows the title and slot 5 the empty-state image.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public NewsActivitySpeciallistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10. mapBindings fills them from tagged views and from
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewsActivitySpeciallistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observer slot for each watched observable, numbered 0 to 4 as in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[10]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Tags are cleared once each view is captured. setRootTag then links the root back to this
        // binding.
        this.imgBack.setTag(null);
        this.imgPagerShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipe.setTag(null);
        this.swipeEmpty.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, and this overwrites it with 0x40. That
        // bit falls inside every mask in executeBindings, so the first pass applies every binding,
        // including the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so changes from observers or setViewModel report true until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.news.viewmodel.NewsSpecialListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSpecialListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 alone satisfies every group mask except the divider's 0x40. Swapping the model
            // therefore re-reads all its fields and moves the observers to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyTip((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisisble((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisisble(androidx.databinding.ObservableInt ViewModelEmptyVisisble, int fieldId) {
        // Only notifications carrying BR._all mark the bit and return true, which makes the base
        // class schedule a rebind. Other field ids are ignored. The four handlers below follow the
        // same rule with their own bits.
        if (fieldId == com.eltevan.apps.module.news.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTip(androidx.databinding.ObservableInt ViewModelEmptyTip, int fieldId) {
        if (fieldId == com.eltevan.apps.module.news.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOb, int fieldId) {
        if (fieldId == com.eltevan.apps.module.news.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisisble(androidx.databinding.ObservableInt ViewModelContentVisisble, int fieldId) {
        if (fieldId == com.eltevan.apps.module.news.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == com.eltevan.apps.module.news.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are updating sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleObGet = null;
        androidx.databinding.ObservableInt viewModelEmptyVisisble = null;
        int viewModelContentVisisbleGet = 0;
        // Read once, so the whole pass works on one instance even if setViewModel runs meanwhile.
        com.eltevan.apps.module.news.viewmodel.NewsSpecialListViewModel viewModel = mViewModel;
        int viewModelEmptyVisisbleGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;
        int viewModelEmptyTipGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelContentVisisble = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelShareCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelClickEmptyCommand = null;

        // 0x7f is the union of all seven bits. Each inner mask combines 0x20 and 0x40 with one
        // field bit, except the commands block, which needs only those two.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x60L) != 0) {

                        // With a null view model every local stays null or 0, so the listeners
                        // receive null commands and updateRegistration drops the old observers.
                        if (viewModel != null) {
                            // read the viewModel commands
                            viewModelClickEmptyCommand = viewModel.clickEmptyCommand;
                            viewModelBackCommand = viewModel.backCommand;
                            viewModelShareCommand = viewModel.shareCommand;
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onItemBind
                            viewModelOnItemBind = viewModel.onItemBind;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // This runs even when items is null, so a previously watched list is
                        // unregistered rather than left attached.
                        updateRegistration(4, viewModelItems);
                }
                // Example: a change to emptyVisisble leaves dirtyFlags at 0x1. Since 0x1 & 0x61 is
                // nonzero, this block reads the new value. The masks 0x60, 0x70, 0x62, 0x64 and
                // 0x68 all give 0, so below only swipeEmpty's visibility is set.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyVisisble
                            viewModelEmptyVisisble = viewModel.emptyVisisble;
                        }
                        updateRegistration(0, viewModelEmptyVisisble);
                        if (viewModelEmptyVisisble != null) {
                            // read viewModel.emptyVisisble.get()
                            viewModelEmptyVisisbleGet = viewModelEmptyVisisble.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyTip
                            viewModelEmptyTip = viewModel.emptyTip;
                        }
                        updateRegistration(1, viewModelEmptyTip);
                        if (viewModelEmptyTip != null) {
                            // read viewModel.emptyTip.get()
                            viewModelEmptyTipGet = viewModelEmptyTip.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleOb
                            viewModelTitleOb = viewModel.titleOb;
                        }
                        updateRegistration(2, viewModelTitleOb);


                        if (viewModelTitleOb != null) {
                            // read viewModel.titleOb.get()
                            viewModelTitleObGet = viewModelTitleOb.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentVisisble
                            viewModelContentVisisble = viewModel.contentVisisble;
                        }
                        updateRegistration(3, viewModelContentVisisble);
                        if (viewModelContentVisisble != null) {
                            // read viewModel.contentVisisble.get()
                            viewModelContentVisisbleGet = viewModelContentVisisble.get();
                        }
                }
        }
        // The commands are plain fields with no observer, so their listeners are rebound only when
        // the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgPagerShare, viewModelShareCommand, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.swipeEmpty, viewModelClickEmptyCommand, false, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleObGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The image resource comes from the observed int. When the model or emptyTip is null
            // it stays 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.mboundView5, viewModelEmptyTipGet, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null model leaves both visibility values at 0, which is View.VISIBLE, so the list
            // container and the empty panel both show.
            this.swipe.setVisibility(viewModelContentVisisbleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.swipeEmpty.setVisibility(viewModelEmptyVisisbleGet);
        }
        // Only a full invalidation reaches here, so the divider is applied on the first pass and
        // after invalidateAll, but not on model or field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Rebuilt when the list or the model changes. Passing null for the adapter, item ids,
            // view holder factory and diff config leaves those to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<java.lang.Object>toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisisble
        flag 1 (0x2L): viewModel.emptyTip
        flag 2 (0x4L): viewModel.titleOb
        flag 3 (0x8L): viewModel.contentVisisble
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
