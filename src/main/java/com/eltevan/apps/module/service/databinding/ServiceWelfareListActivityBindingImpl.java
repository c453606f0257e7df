/*
 * Generated data binding for a welfare service list screen, which wires a
 * ServiceWelfareListViewModel to a back button, a loading view and a RecyclerView. Setting the
 * view model, or a change in its observed loadingVisibleOb or items, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of those bits, clears them and
 * refreshes only the views whose masks match. Bit 0x1 tracks loadingVisibleOb, 0x2 tracks items,
 * 0x4 tracks the view model and 0x8 marks a full invalidation.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceWelfareListActivityBindingImpl extends ServiceWelfareListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no expression; rlytTop goes to bindings slot 4, which
        // the constructor passes to the base class as the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlytTop, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView3;

    public ServiceWelfareListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root LinearLayout, 1 the back image, 2 the
        // RecyclerView, 3 the LoadingView and 4 rlytTop, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceWelfareListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask in
                // executeBindings (0xc, 0xd, 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including the initial all-ones
            // value set before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only serviceListViewModel is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.serviceListViewModel == variableId) {
            setServiceListViewModel((com.eltevan.apps.module.service.viewmodel.ServiceWelfareListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceListViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceWelfareListViewModel ServiceListViewModel) {
        this.mServiceListViewModel = ServiceListViewModel;
        synchronized(this) {
            // The next executeBindings then rereads backCommand, items, onItemBind and
            // loadingVisibleOb from the new model, or clears them when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for loadingVisibleOb and 1 for
        // items. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceListViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeServiceListViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceListViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ServiceListViewModelLoadingVisibleOb, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceListViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ServiceListViewModelItems, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceListViewModelBackCommand = null;
        androidx.databinding.ObservableList<java.lang.Object> ServiceListViewModelItems = null;
        androidx.databinding.ObservableInt ServiceListViewModelLoadingVisibleOb = null;
        int serviceListViewModelLoadingVisibleOb = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> ServiceListViewModelOnItemBind = null;
        com.eltevan.apps.module.service.viewmodel.ServiceWelfareListViewModel serviceListViewModel = mServiceListViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model bit (0x4) or a full invalidation (0x8). backCommand is a plain
            // field, so it is reread only in those cases.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.backCommand
                        serviceListViewModelBackCommand = serviceListViewModel.backCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (serviceListViewModel != null) {
                        // read serviceListViewModel.items
                        ServiceListViewModelItems = serviceListViewModel.items;
                        // read serviceListViewModel.onItemBind
                        ServiceListViewModelOnItemBind = serviceListViewModel.onItemBind;
                    }
                    // Moves slot 1 onto the current list; with a null model it passes null, which
                    // drops the registration.
                    updateRegistration(1, ServiceListViewModelItems);
            }
            // 0xd adds bit 0x1, so a change inside loadingVisibleOb rereads the int without
            // rebinding the list.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (serviceListViewModel != null) {
                            // read serviceListViewModel.loadingVisibleOb
                            ServiceListViewModelLoadingVisibleOb = serviceListViewModel.loadingVisibleOb;
                        }
                        updateRegistration(0, ServiceListViewModelLoadingVisibleOb);


                        // If the model or its observable is null, the value stays 0, which is
                        // View.VISIBLE.
                        if (ServiceListViewModelLoadingVisibleOb != null) {
                            // read serviceListViewModel.loadingVisibleOb.get()
                            serviceListViewModelLoadingVisibleOb = ServiceListViewModelLoadingVisibleOb.get();
                        }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgBack, serviceListViewModelBackCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(serviceListViewModelLoadingVisibleOb);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter, item ids, holder factory and diff config are all null, so the
            // binding-collection library supplies its defaults. Bit 0x2 alone rebinds with the
            // current list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ServiceListViewModelOnItemBind), ServiceListViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceListViewModel.loadingVisibleOb
        flag 1 (0x2L): serviceListViewModel.items
        flag 2 (0x4L): serviceListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
