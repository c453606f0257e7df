/*
 * Binds the community news layout to a CommunityNewsViewModel. It shows titleOb in the title,
 * fills the recycler from items and onItemBind, sends back clicks and swipe refresh and load-more
 * to the model's commands, and sets a fixed divider. Dirty bits are 0x1 for titleOb, 0x2 for
 * items, 0x4 for the view model and 0x8 for full invalidation. setViewModel, invalidateAll and the
 * two listeners set bits and request a rebind; executeBindings consumes them and updates only the
 * affected views.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceActivityCommunitynewsBindingImpl extends ServiceActivityCommunitynewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlytTop, the refresh header and the load-more footer have ids but no binding
        // expressions. They fill slots 5, 6 and 7.
        sViewsWithIds.put(R.id.rlytTop, 5);
        sViewsWithIds.put(R.id.swipe_refresh_header, 6);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llytRoot;
    /**
     * The root LinearLayout (slot 0) and the title TextView (slot 2) have no field in the base
     * class, so they are kept here. Only tvTitle receives a value, from titleOb.
     */
    @NonNull
    private final android.widget.TextView tvTitle;

    public ServiceActivityCommunitynewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots (0 to 7): five tagged views plus three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServiceActivityCommunitynewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches onFieldChange: titleOb in slot 0 and items in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[3]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[7]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.imgBack.setTag(null);
        this.llytRoot = (android.widget.LinearLayout) bindings[0];
        this.llytRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings (0xc, 0xd, 0xe and 0x8). It is also
                // the only bit that sets the divider.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.CommunityNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.CommunityNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads titleOb, items, onItemBind and the three commands, but it does not
            // set the divider again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is titleOb and slot 1 is items, as registered in executeBindings. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleOb, int fieldId) {
        // Only whole-value changes (BR._all) mark the title bit. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        // A change to the list marks bit 0x2, so the next pass calls setAdapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so bits set during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleOb = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> viewModelOnItemBind = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelBackCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.eltevan.apps.module.service.viewmodel.CommunityNewsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<Object> viewModelItems = null;

        // 0xd is titleOb (0x1), the view model (0x4) and full invalidation (0x8). Example: an
        // items-only change gives 0x2, and 0x2 & 0xd is 0, so the title is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleOb
                    viewModelTitleOb = viewModel.titleOb;
                }
                // Points listener slot 0 at the current titleOb. When the view model is null,
                // nothing is watched.
                updateRegistration(0, viewModelTitleOb);


                if (viewModelTitleOb != null) {
                    // read viewModel.titleOb.get()
                    viewModelTitleObGet = viewModelTitleOb.get();
                }
        }
        // 0xe covers items (0x2) along with the view-model and full bits. onItemBind is read
        // together with items but is not observed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(1, viewModelItems);
        }
        // The commands are plain fields, so they are read only on bits 0x4 or 0x8. They stay null
        // when there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, viewModelBackCommand, false, false);
            // The refresh and load-more commands go to the swipe layout in one call, so both are
            // always replaced together.
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleObGet);
        }
        // Runs only when the full-invalidation bit 0x8 is set, as on the first pass or after
        // invalidateAll. Setting a new view model does not reach it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rebinds the recycler from onItemBind and items on bit 0x2, 0x4 or 0x8. The custom
            // adapter, item ids, view-holder factory and differ config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<Object>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<Object>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleOb
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
