/*
 * Binds a LinearLayout holding a date TextView and a RecyclerView to a MissionListItemViewModel.
 * setMineItemViewModel, or a change in the model's tvDate field or items list, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then re-reads the affected fields, moves
 * listeners to the current observables, and pushes the date text and the list adapter. The
 * RecyclerView line decoration is applied only when bit 0x8 is set, which happens through
 * invalidateAll or the all-ones starting value, not on a model swap.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.mine.BR;

public class MineItemMymissionlistBindingImpl extends MineItemMymissionlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public MineItemMymissionlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views, and with no includes and no id lookups the
        // array is indexed purely by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemMymissionlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: id 0 is the items list and id 1 is tvDate.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This first full pass is what applies the line decoration, since later model changes
        // never set bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.MissionListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.MissionListItemViewModel MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads items, itemBinding and tvDate, but the line decoration step,
            // guarded by 0x8 alone, is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind, and any id other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MissionListItemDetailViewModel>) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelTvDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MissionListItemDetailViewModel> MineItemViewModelItems, int fieldId) {
        // Only BR._all marks the bit. Other property ids return false and cause no rebind, and
        // tvDate's handler below uses the same rule with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvDate(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvDate, int fieldId) {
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
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.mine.viewmodel.MissionListItemDetailViewModel> mineItemViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvDate = null;
        java.lang.String mineItemViewModelTvDateGet = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.mine.viewmodel.MissionListItemDetailViewModel> mineItemViewModelItems = null;
        androidx.recyclerview.widget.AsyncDifferConfig mineItemViewModelItemsAsyncDifferConfig = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mineItemViewModelItemsAdapter = null;
        com.eltevan.apps.module.mine.viewmodel.MissionListItemViewModel mineItemViewModel = mMineItemViewModel;

        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives mid-bind as a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so items and itemBinding are re-read on a list change, a
            // model swap or a full refresh. itemBinding has no registration, so replacing it alone
            // sets no bit.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.items
                        mineItemViewModelItems = mineItemViewModel.items;
                        // read MineItemViewModel.itemBinding
                        mineItemViewModelItemBinding = mineItemViewModel.itemBinding;
                    }
                    // A null list, as with a null model, drops the listener held under id 0.
                    updateRegistration(0, mineItemViewModelItems);
            }
            // 0xe = 0x8 | 0x4 | 0x2. Trace: tvDate notifies, id 1 sets 0x2, so only this read and
            // the date text update run, and the adapter is left alone.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (mineItemViewModel != null) {
                        // read MineItemViewModel.tvDate
                        mineItemViewModelTvDate = mineItemViewModel.tvDate;
                    }
                    updateRegistration(1, mineItemViewModelTvDate);


                    if (mineItemViewModelTvDate != null) {
                        // read MineItemViewModel.tvDate.get()
                        mineItemViewModelTvDateGet = mineItemViewModelTvDate.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineItemViewModelTvDateGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three numbers are passed to horizontalGray exactly as written.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter and AsyncDifferConfig locals are never assigned, so setAdapter always
            // receives null for both, plus two further nulls. A null model also passes null
            // itemBinding and items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, mineItemViewModelItemBinding, mineItemViewModelItems, mineItemViewModelItemsAdapter, null, null, mineItemViewModelItemsAsyncDifferConfig);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.items
        flag 1 (0x2L): mineItemViewModel.tvDate
        flag 2 (0x4L): mineItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
