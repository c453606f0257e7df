/*
 * Binds a section of the news list: a title TextView, a clickable LinearLayout, and a RecyclerView
 * whose adapter is driven by the view model's item list and item binding. The title observable and
 * the list are registered in slots 0 and 1; their changes, a new view model or invalidateAll set
 * bits in mDirtyFlags, and executeBindings rereads only the inputs those bits cover. ivSwitch is
 * located by id and is bound to nothing here.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;

public class NewsItemSmartNoListBindingImpl extends NewsItemSmartNoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivSwitch carries no binding tag, so mapBindings finds it through this id-to-index entry
        // and stores it at index 4.
        sViewsWithIds.put(R.id.iv_switch, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public NewsItemSmartNoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: tagged views at 0 to 3 plus ivSwitch at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemSmartNoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: partTitleOb at 0 and items at 1. Indexes 4 and 3 fill the base
        // class's ivSwitch and recyclerView fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // recyclerView's tag is cleared like the other tagged views; ivSwitch is skipped because
        // it was matched by id.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask of executeBindings, so the first pass sets the
                // title, the click command and the adapter.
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
        // Only BR.newsItemViewModel is accepted; other ids return false, and a value of the wrong
        // type fails the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSmartNoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSmartNoListItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model re-registers both slots and
            // rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slot ids used by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsMySmartItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelPartTitleOb, int fieldId) {
        // Only BR._all events mark the title dirty; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsMySmartItemViewModel> NewsItemViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A list change sets 0x2, which only mask 0xe includes, so the adapter call is
                    // repeated while the title and the click command stay as they are.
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
            // Snapshot and reset under the lock so changes arriving mid-pass set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // itemBinding is read whenever any flag is set but is used only by the adapter call under
        // 0xe; it is a plain field, so changing it alone sets no flag.
        me.tatarka.bindingcollectionadapter2.ItemBinding newsItemViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelPartTitleOb = null;
        androidx.databinding.ObservableList newsItemViewModelItems = null;
        java.lang.String newsItemViewModelPartTitleObGet = null;
        com.eltevan.apps.module.news.viewmodel.NewsSmartNoListItemViewModel NewsItemViewModel = mNewsItemViewModel;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelSwitchSmartService = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (NewsItemViewModel != null) {
                    // read NewsItemViewModel.itemBinding
                    newsItemViewModelItemBinding = NewsItemViewModel.itemBinding;
                    // read NewsItemViewModel.partTitleOb
                    newsItemViewModelPartTitleOb = NewsItemViewModel.partTitleOb;
                    // read NewsItemViewModel.items
                    newsItemViewModelItems = NewsItemViewModel.items;
                }
            // switchSmartService is a plain field too, reread only on a new view model or a full
            // refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.switchSmartService
                        newsItemViewModelSwitchSmartService = NewsItemViewModel.switchSmartService;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    updateRegistration(1, newsItemViewModelItems);
            }
            // Example: partTitleOb fires and dirtyFlags = 0x1; 0x1 & 0xd = 0x1 refreshes the
            // title, while 0x1 & 0xe = 0 and 0x1 & 0xc = 0 skip the adapter and the click binding.
            if ((dirtyFlags & 0xdL) != 0) {

                    updateRegistration(0, newsItemViewModelPartTitleOb);

                    if (newsItemViewModelPartTitleOb != null) {
                        // read NewsItemViewModel.partTitleOb.get()
                        newsItemViewModelPartTitleObGet = newsItemViewModelPartTitleOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsItemViewModelPartTitleObGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is attached to mboundView2, not to ivSwitch.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, newsItemViewModelSwitchSmartService, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passing null for the adapter, item ids, view-holder factory and differ config leaves
            // those choices to BindingRecyclerViewAdapters.setAdapter; with a null view model both
            // itemBinding and items are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, newsItemViewModelItemBinding, newsItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.partTitleOb
        flag 1 (0x2L): newsItemViewModel.items
        flag 2 (0x4L): newsItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
