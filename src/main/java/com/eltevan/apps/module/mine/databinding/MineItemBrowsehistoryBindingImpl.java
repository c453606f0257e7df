/*
 * Binds the browse-history section layout to a BrowseHistoryItemView. Its tvTitme string goes to
 * the text view, and its items list, drawn through itemBinding, feeds the RecyclerView. Two
 * observables are watched, items in local slot 0 and tvTitme in slot 1; a change to either, or a
 * new view model, only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears the bits under the lock, reads again only the members those bits cover, and then updates
 * the views. The divider decoration is set only on a full refresh.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.mine.BR;

public class MineItemBrowsehistoryBindingImpl extends MineItemBrowsehistoryBinding {

    /**
     * There are no includes and no views found by id only, so all three views are located by their
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public MineItemBrowsehistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers index 0 for the root LinearLayout, 1 for the title TextView and 2 for
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemBrowsehistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each watched observable.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass also installs the divider
        // decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that passes the 0x8 test for setLineManager, and it also
                // passes the 0xd and 0xe masks.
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
        // Any other variable id is rejected with false.
        if (BR.mineItemViewModel == variableId) {
            setMineItemViewModel((com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineItemViewModel(@Nullable com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemView MineItemViewModel) {
        this.mMineItemViewModel = MineItemViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model itself was replaced; it passes both 0xd and 0xe, so the
            // list and the title are both read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings: 0 for
                // items and 1 for tvTitme.
                return onChangeMineItemViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeMineItemViewModelTvTitme((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineItemViewModelItems(androidx.databinding.ObservableList<java.lang.Object> MineItemViewModelItems, int fieldId) {
        // Only a whole-object change notification marks items dirty (0x1); any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineItemViewModelTvTitme(androidx.databinding.ObservableField<java.lang.String> MineItemViewModelTvTitme, int fieldId) {
        // The title field follows the same rule but sets bit 0x2.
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.Object> mineItemViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> mineItemViewModelItemBinding = null;
        java.lang.String mineItemViewModelTvTitmeGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineItemViewModelTvTitme = null;
        com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemView mMineItemViewModel = this.mMineItemViewModel;

        // Worked case: a title change leaves 0x2. 0x2 & 0xd is zero, so the list and adapter are
        // skipped, while 0x2 & 0xe updates the text. An items change leaves 0x1, which reaches
        // only the adapter call.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (mMineItemViewModel != null) {
                        // read mineItemViewModel.items
                        mineItemViewModelItems = mMineItemViewModel.items;
                        // read mineItemViewModel.itemBinding
                        mineItemViewModelItemBinding = mMineItemViewModel.itemBinding;
                    }
                // Registering null when there is no view model drops the listener on the previous
                // list.
                updateRegistration(0, mineItemViewModelItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mMineItemViewModel != null) {
                        // read mineItemViewModel.tvTitme
                        mineItemViewModelTvTitme = mMineItemViewModel.tvTitme;
                    }
                // In the same way, this drops the listener on the previous title field when the
                // view model or its field is null.
                updateRegistration(1, mineItemViewModelTvTitme);

                if (mineItemViewModelTvTitme != null) {
                    // read mineItemViewModel.tvTitme.get()
                    mineItemViewModelTvTitmeGet = mineItemViewModelTvTitme.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no title field the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineItemViewModelTvTitmeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when bit 0x8 is set, so replacing the view model does not add the
            // decoration again.
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.eltevan.apps.module.res.weiget.LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // itemBinding is wrapped by toItemBinding; the existing adapter, ItemIds,
            // ViewHolderFactory and AsyncDifferConfig are passed as null, so no custom choice is
            // given for any of them.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(mineItemViewModelItemBinding), mineItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineItemViewModel.items
        flag 1 (0x2L): mineItemViewModel.tvTitme
        flag 2 (0x4L): mineItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
