/*
 * Keeps the nine views of the service home screen in step with a ServiceHomeOrgViewModel through a
 * bit mask of dirty flags. setViewModel, invalidateAll and the observable callbacks in
 * onFieldChange only set bits and request a rebind. executeBindings later takes and clears the
 * mask under the lock, reads just the view-model fields whose bits are set, re-registers the
 * observables it read, and pushes their values into the matching views. Bits 0 to 8 stand for the
 * nine observables, bit 9 for the view model itself and bit 10 for a full refresh, and every
 * view's mask includes bits 9 and 10.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Binds ServiceHomeOrgViewModel to the service home: top background and icons, search bar, the mixed
 * section list and the loading view.
 */
public class ServiceFragmentServiceHomeOrgBindingImpl extends ServiceFragmentServiceHomeOrgBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id.
     * mapBindings therefore fills the array only from views carrying binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, bindings slot 0. The fields mboundView1 to mboundView8 take slots 1 to 8
     * and are the targets executeBindings writes to.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final com.eltevan.apps.module.res.weiget.LoadingView mboundView8;

    public ServiceFragmentServiceHomeOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots, the root and the eight bound views, which the private
        // constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceFragmentServiceHomeOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 here is the count of observable registrations, ids 0 to 8, used by
        // updateRegistration and onFieldChange, and it must match those ids.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find this view; the same is done for
        // each mapped view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.eltevan.apps.module.res.weiget.LoadingView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view
        // returns this object.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 10 alone. Because every branch in executeBindings
                // tests bit 10, one pass re-reads and rebinds everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. executeBindings clears the mask to zero when
        // it takes it.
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
        // Only the viewModel id is handled. Any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.eltevan.apps.module.service.viewmodel.ServiceHomeOrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceHomeOrgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 appears in every mask in executeBindings, so a new model, or null, refreshes
            // all views. With null, each view receives null or 0.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells listeners on this binding that the viewModel property
        // changed. requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, 0 to 8, and it
        // picks the handler. The cast must match the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgTopBgOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLinGg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTopLeftIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopLeftIconDefault((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTitleTopSearchOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTopRightIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTopRightIconDefault((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadingVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only when the ObservableField reports a whole-value change (BR._all), as
     * ObservableField.set does. Any other field id returns false and no rebind follows. The other
     * eight handlers below follow the same rule for their own bit.
     */
    private boolean onChangeViewModelImgTopBgOb(androidx.databinding.ObservableField<java.lang.String> ViewModelImgTopBgOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinGg(androidx.databinding.ObservableInt ViewModelLinGg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelTopLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftIconDefault(androidx.databinding.ObservableInt ViewModelTopLeftIconDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTopSearchOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTopSearchOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelTopRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightIconDefault(androidx.databinding.ObservableInt ViewModelTopRightIconDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 reaches the 0x680 branch of executeBindings, which hands the list and item binding to
     * setAdapter again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibleOb(androidx.databinding.ObservableInt ViewModelLoadingVisibleOb, int fieldId) {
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
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelImgTopBgOb = null;
        java.lang.String viewModelImgTopBgObGet = null;
        androidx.databinding.ObservableInt viewModelLinGg = null;
        int viewModelLinGgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopLeftIcon = null;
        java.lang.String viewModelTopLeftIconGet = null;
        androidx.databinding.ObservableInt viewModelTopLeftIconDefault = null;
        int viewModelTopLeftIconDefaultGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTopSearchOb = null;
        java.lang.String viewModelTitleTopSearchObGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopRightIcon = null;
        java.lang.String viewModelTopRightIconGet = null;
        androidx.databinding.ObservableInt viewModelTopRightIconDefault = null;
        int viewModelTopRightIconDefaultGet = 0;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibleOb = null;
        int viewModelLoadingVisibleObGet = 0;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand viewModelSearchCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        // mViewModel is read once, so every view in this pass is bound from the same model.
        com.eltevan.apps.module.service.viewmodel.ServiceHomeOrgViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // searchCommand and onItemBind are plain fields read on every pass. Nothing is
                // registered for changes to them, so reassigning either on the same model shows up
                // only when a later pass rebinds its view.
                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                }
            // 0x601 is bit 0 plus bits 9 and 10. Example: imgTopBgOb.set(url) sets bit 0 through
            // onFieldChange, making the mask 0x1 when nothing else is dirty. Then this branch and
            // the 0x601 branch below run, and only mboundView1 is updated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgTopBgOb
                        viewModelImgTopBgOb = viewModel.imgTopBgOb;
                    }
                    // Re-registers id 0 on the observable just read. This moves the listener if
                    // the model now holds a different field object, and removes it when the value
                    // is null.
                    updateRegistration(0, viewModelImgTopBgOb);

                    if (viewModelImgTopBgOb != null) {
                        // read viewModel.imgTopBgOb.get()
                        viewModelImgTopBgObGet = viewModelImgTopBgOb.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linGg
                        viewModelLinGg = viewModel.linGg;
                    }
                    updateRegistration(1, viewModelLinGg);

                    if (viewModelLinGg != null) {
                        // read viewModel.linGg.get()
                        viewModelLinGgGet = viewModelLinGg.get();
                    }
            }
            // 0x60c combines bits 2 and 3, so a change to either topLeftIcon or topLeftIconDefault
            // re-reads both, because mboundView3 needs both values in one call.
            if ((dirtyFlags & 0x60cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLeftIcon
                        viewModelTopLeftIcon = viewModel.topLeftIcon;
                    }
                    updateRegistration(2, viewModelTopLeftIcon);

                    if (viewModelTopLeftIcon != null) {
                        // read viewModel.topLeftIcon.get()
                        viewModelTopLeftIconGet = viewModelTopLeftIcon.get();
                    }
            }
            // Same mask as above, so both registrations are renewed together.
            if ((dirtyFlags & 0x60cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLeftIconDefault
                        viewModelTopLeftIconDefault = viewModel.topLeftIconDefault;
                    }
                    updateRegistration(3, viewModelTopLeftIconDefault);

                    if (viewModelTopLeftIconDefault != null) {
                        // read viewModel.topLeftIconDefault.get()
                        viewModelTopLeftIconDefaultGet = viewModelTopLeftIconDefault.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTopSearchOb
                        viewModelTitleTopSearchOb = viewModel.titleTopSearchOb;
                    }
                    updateRegistration(4, viewModelTitleTopSearchOb);

                    if (viewModelTitleTopSearchOb != null) {
                        // read viewModel.titleTopSearchOb.get()
                        viewModelTitleTopSearchObGet = viewModelTitleTopSearchOb.get();
                    }
            }
            // 0x660 pairs bits 5 and 6 the same way for mboundView6.
            if ((dirtyFlags & 0x660L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topRightIcon
                        viewModelTopRightIcon = viewModel.topRightIcon;
                    }
                    updateRegistration(5, viewModelTopRightIcon);

                    if (viewModelTopRightIcon != null) {
                        // read viewModel.topRightIcon.get()
                        viewModelTopRightIconGet = viewModelTopRightIcon.get();
                    }
            }
            if ((dirtyFlags & 0x660L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topRightIconDefault
                        viewModelTopRightIconDefault = viewModel.topRightIconDefault;
                    }
                    updateRegistration(6, viewModelTopRightIconDefault);

                    if (viewModelTopRightIconDefault != null) {
                        // read viewModel.topRightIconDefault.get()
                        viewModelTopRightIconDefaultGet = viewModelTopRightIconDefault.get();
                    }
            }
            // The list is registered but not read with get(), because the whole ObservableList is
            // handed to setAdapter below.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(7, viewModelItems);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibleOb
                        viewModelLoadingVisibleOb = viewModel.loadingVisibleOb;
                    }
                    updateRegistration(8, viewModelLoadingVisibleOb);

                    // With a null model or a null field the value stays 0, which setVisibility
                    // below treats as View.VISIBLE.
                    if (viewModelLoadingVisibleOb != null) {
                        // read viewModel.loadingVisibleOb.get()
                        viewModelLoadingVisibleObGet = viewModelLoadingVisibleOb.get();
                    }
            }
        }
        // The background image gets 0 as its third argument, while the two icons below pass the
        // int read from their Default observable.
        if ((dirtyFlags & 0x601L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelImgTopBgObGet, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The int from linGg goes to setBackgroudRes, and with a null model it is 0.
            com.eltevan.apps.module.mvvm.binding.viewadapter.viewgroup.ViewAdapter.setBackgroudRes(this.mboundView2, viewModelLinGgGet);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelTopLeftIconGet, viewModelTopLeftIconDefaultGet);
        }
        // 0x600 has only bits 9 and 10 because searchCommand is not observable. The click handler
        // is set again only on a new model or a full refresh.
        if ((dirtyFlags & 0x600L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSearchCommand, false, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleTopSearchObGet);
        }
        if ((dirtyFlags & 0x660L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView6, viewModelTopRightIconGet, viewModelTopRightIconDefaultGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Bits 7, 9 or 10 rebuild the item binding from onItemBind and pass it with the list.
            // The null arguments ask for no custom adapter, item ids, view holder factory or diff
            // config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // loadingVisibleOb must hold a View visibility constant such as View.VISIBLE,
            // View.INVISIBLE or View.GONE, since its int goes straight to setVisibility.
            this.mboundView8.setVisibility(viewModelLoadingVisibleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgTopBgOb
        flag 1 (0x2L): viewModel.linGg
        flag 2 (0x4L): viewModel.topLeftIcon
        flag 3 (0x8L): viewModel.topLeftIconDefault
        flag 4 (0x10L): viewModel.titleTopSearchOb
        flag 5 (0x20L): viewModel.topRightIcon
        flag 6 (0x40L): viewModel.topRightIconDefault
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel.loadingVisibleOb
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
