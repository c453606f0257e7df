/*
 * Keeps a section row in step with a special-item view model; the row holds a title text and a
 * RecyclerView. Setting the view model, or a change in its title, title visibility or items list,
 * sets bits in mDirtyFlags under this object's lock. executeBindings takes and clears those bits,
 * re-reads only the matching members, re-registers three observer slots and updates the views. The
 * RecyclerView's line manager is set only on a full refresh. Its adapter is re-set whenever the
 * items list, the view model or a full refresh is flagged.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.res.weiget.LineManagers;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class NewsItemSpecialBindingImpl extends NewsItemSpecialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, all three views are found through their binding index alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NewsItemSpecialBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: 0 the root layout, 1 the title text, and 2 the
        // RecyclerView, which the base class keeps as content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots: 0 title, 1 title visibility, 2 items.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, including the lone 0x10 test for
                // the line manager. A full refresh therefore runs every block.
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
        // Only newsItemViewModel belongs to this layout; any other id is ignored and returns
        // false.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsSpecialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsSpecialItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c but not of the lone 0x10 test. A new
            // view model rebinds the title, visibility and adapter but leaves the line manager in
            // place.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration call that filled it, so each cast relies
        // on that slot's observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelTitleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleVisible(androidx.databinding.ObservableInt NewsItemViewModelTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItems(androidx.databinding.ObservableList<java.lang.Object> NewsItemViewModelItems, int fieldId) {
        // Only a whole-object notification (BR._all) marks the items dirty; any other field id
        // returns false without a rebind.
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
        synchronized(this) {
            // Copying and zeroing the mask under the lock lets changes made during this pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelTitleGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> newsItemViewModelOnItemBind = null;
        androidx.databinding.ObservableList<java.lang.Object> newsItemViewModelItems = null;
        int newsItemViewModelTitleVisibleGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitle = null;
        com.eltevan.apps.module.news.viewmodel.NewsSpecialItemViewModel newsItemViewModel = mNewsItemViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.title
                        newsItemViewModelTitle = newsItemViewModel.title;
                    }
                    updateRegistration(0, newsItemViewModelTitle);


                    if (newsItemViewModelTitle != null) {
                        // read newsItemViewModel.title.get()
                        newsItemViewModelTitleGet = newsItemViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleVisible
                        newsItemViewModelTitleVisible = newsItemViewModel.titleVisible;
                    }
                    updateRegistration(1, newsItemViewModelTitleVisible);


                    if (newsItemViewModelTitleVisible != null) {
                        // read newsItemViewModel.titleVisible.get()
                        newsItemViewModelTitleVisibleGet = newsItemViewModelTitleVisible.get();
                    }
            }
            // onItemBind has no observer and is read together with items. It is refreshed only on
            // a full refresh, on a new view model, or when slot 2 reports a change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.onItemBind
                        newsItemViewModelOnItemBind = newsItemViewModel.onItemBind;
                        // read newsItemViewModel.items
                        newsItemViewModelItems = newsItemViewModel.items;
                    }
                    // Only the list is observed here, in slot 2; a null view model passes null and
                    // drops the old list's listener.
                    updateRegistration(2, newsItemViewModelItems);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Nothing from the view model feeds the line manager, so it is set only under the
            // full-refresh bit, for example by the invalidateAll call in the constructor.
            ViewAdapter.setLineManager(this.content, LineManagers.horizontalGray(2, 0, 0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter, item ids, view holder factory and differ config are passed as null, so
            // this binding supplies none of them. Only the item binding and the list come from the
            // view model.
            BindingRecyclerViewAdapters.setAdapter(this.content, BindingCollectionAdapters.toItemBinding(newsItemViewModelOnItemBind), newsItemViewModelItems,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE. With a null view model or field it stays 0, which is
            // View.VISIBLE.
            this.mboundView1.setVisibility(newsItemViewModelTitleVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model or field the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsItemViewModelTitleGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.title
        flag 1 (0x2L): newsItemViewModel.titleVisible
        flag 2 (0x4L): newsItemViewModel.items
        flag 3 (0x8L): newsItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
