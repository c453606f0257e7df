/*
 * Generated binding that keeps the home layout's views in step with a GbHomeViewModel. Each change
 * sets a bit in mDirtyFlags: setViewModel sets one bit, and callbacks from the three watched
 * observables (content visibility, loading visibility, item list) set others. requestRebind then
 * leads to executeBindings. There, the flags are taken and cleared under a lock, and each view is
 * updated only when a bit it depends on is set. The first pass, from invalidateAll in the
 * constructor, also applies a one-time line decoration to the RecyclerView and wires the refresh,
 * load-more and back-to-top commands.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;

public class ActivityGbHomeBindingImpl extends ActivityGbHomeBinding {

    /**
     * No included layouts, so mapBindings resolves every slot from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 and 6 after the
        // expression-bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 5);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView4;

    public ActivityGbHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6) cover every view the constructor reads from the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGbHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one each for contentVisibleOb, loadingVisibleOb and items, matching
        // the registration ids 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView) bindings[6]
            , (com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that data binding used to find the views, so the tags are free
        // once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.rebackTopImage.setTag(null);
        this.swipe.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // Forces the first full binding pass; without it the views would show layout defaults
        // until some later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, yet every mask in executeBindings includes 0x10, so a full
                // invalidate runs every branch.
                mDirtyFlags = 0x10L;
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
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.home.viewmodel.GbHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eltevan.apps.module.home.viewmodel.GbHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) means the model itself changed, so every branch that reads from the
            // model runs again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id that executeBindings gave updateRegistration: 0 is content
        // visibility, 1 is loading visibility and 2 is the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibleOb(androidx.databinding.ObservableInt ViewModelContentVisibleOb, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisibleObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRebackTopClick = null;
        androidx.databinding.ObservableInt viewModelContentVisibleOb = null;
        int viewModelContentVisibleObGet = 0;
        androidx.databinding.ObservableList<Object> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        com.eltevan.apps.module.home.viewmodel.GbHomeViewModel viewModel = mViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelRefreshCommand = null;

        // 0x1f means any of the five flags; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x18 covers the model changing or a full invalidate, so the three commands are
                // read only then and not on observable updates.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rebackTopClick
                            viewModelRebackTopClick = viewModel.rebackTopClick;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                        }
                }
                // Example: when only contentVisibleOb fires, dirtyFlags is 0x1; 0x1 & 0x19 is
                // non-zero while 0x18, 0x1c and 0x1a all give zero, so only the content visibility
                // is read and applied.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.contentVisibleOb
                            viewModelContentVisibleOb = viewModel.contentVisibleOb;
                        }
                        // Moves the listener from the old observable to the current one, or drops
                        // it when the model or field is null, so later changes reach
                        // onFieldChange.
                        updateRegistration(0, viewModelContentVisibleOb);


                        // A null observable leaves the value at 0, which is View.VISIBLE.
                        if (viewModelContentVisibleOb != null) {
                            // read viewModel.contentVisibleOb.get()
                            viewModelContentVisibleObGet = viewModelContentVisibleOb.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.onItemBind
                            viewModelOnItemBind = viewModel.onItemBind;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Registering the list makes a whole-list notification set flag 2 and
                        // rebind the adapter.
                        updateRegistration(2, viewModelItems);
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loadingVisibleOb
                            viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                        }
                        updateRegistration(1, viewModelLoadingVisibleOb);


                        if (viewModelLoadingVisibleOb != null) {
                            // read viewModel.loadingVisibleOb.get()
                            viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight into setVisibility, so loadingVisibleOb must hold a View
            // visibility constant.
            this.mboundView4.setVisibility(viewModelLoadingVisibleObGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied with the reference commands of the current model; when the model is null,
            // null commands are passed.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rebackTopImage, viewModelRebackTopClick, false, false);
            com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(this.swipe, viewModelRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The content visibility is applied to the whole swipe container, not only to the list
            // inside it.
            this.swipe.setVisibility(viewModelContentVisibleObGet);
        }
        // Flag 4 is set only by invalidateAll, so the line decoration is normally applied once and
        // a new model does not add it again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.swipeTarget, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Rebuilds the item binding from the model's onItemBind and hands over the list; the
            // null adapter, item-id, view-holder-factory and differ arguments leave those choices
            // to the library defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibleOb
        flag 1 (0x2L): viewModel.loadingVisibleOb
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
