/*
 * Keeps the hot-topic views in step with a ServicePartTopicViewModel through one dirty-flag word.
 * The setter and the three observable callbacks only set a bit and ask for a rebind.
 * executeBindings later takes and clears the word under the object's lock, re-reads only the
 * values those bits cover, and pushes them to the views. The observables are watched through
 * listener slots 0 to 2 and re-registered on each pass that reads them, so a replaced observable
 * stops driving the views. Bit 0x10 (full refresh) and bit 0x8 (new view model) each refresh all
 * four views that receive values.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

/**
 * Binds the hot-topic section: title row visibility, title, "more" click and the topic row.
 */
public class ServiceItemHotTopicBindingImpl extends ServiceItemHotTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra views looked up by
        // id, so mapBindings fills the array only with the five tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root container; executeBindings writes nothing to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title row; its visibility is the raw int from titleVisibleOb.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Tapping it runs moreClickCommand through the click adapter.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows items, with rows described by itemBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    /**
     * 5 is the number of bound views; mapBindings returns them indexed 0 to 4 as tagged in the
     * layout.
     */
    public ServiceItemHotTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceItemHotTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 listener slots: 0 for titleVisibleOb, 1 for partTitleOb and 2 for items, matching
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate this view during mapBindings, so it is cleared and the
        // view's tag is left free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root so a later lookup of the binding for this view finds this instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every value even before a view model
        // exists. With none set, the title row gets visibility 0 (View.VISIBLE) and the list gets
        // null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every read and write
                // step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.serviceItemViewModel == variableId) {
            // A value of another type under this id fails the cast with ClassCastException.
            setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServicePartTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServicePartTopicViewModel ServiceItemViewModel) {
        // Null is accepted; the next pass then drops all three registrations and writes the
        // defaults.
        this.mServiceItemViewModel = ServiceItemViewModel;
        synchronized(this) {
            // OR keeps any pending observable bits; 0x8 by itself is enough to refresh all four
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.serviceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceItemViewModelTitleVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeServiceItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceItemTopicItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelTitleVisibleOb(androidx.databinding.ObservableInt ServiceItemViewModelTitleVisibleOb, int fieldId) {
        // Only BR._all is acted on; any other field id returns false and schedules nothing. The
        // two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelPartTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceItemTopicItemViewModel> ServiceItemViewModelItems, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot, then zero, under the lock, so a change that arrives during this pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: visibility 0, and null text,
        // list, binding and command.
        androidx.databinding.ObservableInt serviceItemViewModelTitleVisibleOb = null;
        int serviceItemViewModelTitleVisibleObGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelPartTitleOb = null;
        java.lang.String serviceItemViewModelPartTitleObGet = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.service.viewmodel.ServiceItemTopicItemViewModel> serviceItemViewModelItems = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelMoreClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.service.viewmodel.ServiceItemTopicItemViewModel> serviceItemViewModelItemBinding = null;
        // Read once so the whole pass works against one view model even if the setter runs
        // meanwhile.
        com.eltevan.apps.module.service.viewmodel.ServicePartTopicViewModel serviceItemViewModel = mServiceItemViewModel;

        // 0x1f covers all five bits, so this block runs on any pass that has work.
        if ((dirtyFlags & 0x1fL) != 0) {

                // These two plain fields are read on every such pass but applied only under masks
                // 0x18 and 0x1c.
                if (serviceItemViewModel != null) {
                    // read serviceItemViewModel.moreClickCommand
                    serviceItemViewModelMoreClickCommand = serviceItemViewModel.moreClickCommand;
                    // read serviceItemViewModel.itemBinding
                    serviceItemViewModelItemBinding = serviceItemViewModel.itemBinding;
                }
            // Mask 0x19 is the title bit 0x1 plus the two refresh bits. Example: a titleVisibleOb
            // change leaves dirtyFlags at 0x1, so this read and the visibility write run, while
            // the title and list steps (0x1a, 0x1c) are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.titleVisibleOb
                        serviceItemViewModelTitleVisibleOb = serviceItemViewModel.titleVisibleOb;
                    }
                    // Points slot 0 at the current observable, even null, so after a view-model
                    // swap the old one no longer triggers rebinds.
                    updateRegistration(0, serviceItemViewModelTitleVisibleOb);

                    if (serviceItemViewModelTitleVisibleOb != null) {
                        // read serviceItemViewModel.titleVisibleOb.get()
                        serviceItemViewModelTitleVisibleObGet = serviceItemViewModelTitleVisibleOb.get();
                    }
            }
            // Same pattern for the title text, using bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.partTitleOb
                        serviceItemViewModelPartTitleOb = serviceItemViewModel.partTitleOb;
                    }
                    updateRegistration(1, serviceItemViewModelPartTitleOb);

                    if (serviceItemViewModelPartTitleOb != null) {
                        // read serviceItemViewModel.partTitleOb.get()
                        serviceItemViewModelPartTitleObGet = serviceItemViewModelPartTitleOb.get();
                    }
            }
            // The list is only registered, not read, because the adapter below takes the
            // ObservableList itself.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (serviceItemViewModel != null) {
                        // read serviceItemViewModel.items
                        serviceItemViewModelItems = serviceItemViewModel.items;
                    }
                    updateRegistration(2, serviceItemViewModelItems);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(serviceItemViewModelTitleVisibleObGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemViewModelPartTitleObGet);
        }
        // moreClickCommand is not observable, so only a new view model or a full refresh (0x18)
        // rebinds the click.
        if ((dirtyFlags & 0x18L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, serviceItemViewModelMoreClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes null for the adapter, item ids, view-holder factory and diff config, leaving
            // those to BindingRecyclerViewAdapters. itemBinding and items are null when no view
            // model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, serviceItemViewModelItemBinding, serviceItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceItemViewModel.titleVisibleOb
        flag 1 (0x2L): serviceItemViewModel.partTitleOb
        flag 2 (0x4L): serviceItemViewModel.items
        flag 3 (0x8L): serviceItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
