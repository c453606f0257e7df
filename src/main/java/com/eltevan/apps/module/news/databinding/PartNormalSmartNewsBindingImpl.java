/*
 * Keeps the smart news block's views in step with PartSmartNewsViewModel through a bit set of
 * dirty flags. Setting the model, or a whole-object change in one of its three observables
 * (titleVisibleOb, partTitleOb, items), sets a bit and schedules a rebind. executeBindings then
 * takes and clears the bits under the object lock and updates only the views whose inputs changed.
 * The observable registrations are renewed during each pass, so when the model holds a new
 * observable instance the listener moves to it. Bit 4 stands for a full refresh and selects every
 * branch.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevan.apps.module.news.BR;

/**
 * Binds a news module of a channel feed: its title (when shown) and its news rows, whose layout
 * is picked per item by the view model's itemBind.
 */
public class PartNormalSmartNewsBindingImpl extends PartNormalSmartNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PartNormalSmartNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four bound views into an array: index 0 the root LinearLayout, 1 the title
        // row, 2 the title text, 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartNormalSmartNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are held in fields; setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeTarget.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies in every mask used in executeBindings
                // (0x1c, 0x1a, 0x19), so all three view groups update.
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
        // Only newsItemViewModel is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.PartSmartNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.PartSmartNewsViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Bit 3 (0x8) lies in all three masks, so a new model rereads title visibility, title
            // text and the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title visibility, 1 title text,
        // 2 items.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTitleVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTitleVisibleOb, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPartTitleOb(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelPartTitleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItems(androidx.databinding.ObservableList<java.lang.Object> NewsItemViewModelItems, int fieldId) {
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
            // Flags are copied and cleared together under the lock, so a change arriving during
            // the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsItemViewModelTitleVisibleObGet = 0;
        androidx.databinding.ObservableInt newsItemViewModelTitleVisibleOb = null;
        java.lang.String newsItemViewModelPartTitleObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelPartTitleOb = null;
        androidx.databinding.ObservableList<java.lang.Object> newsItemViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> newsItemViewModelItemBind = null;
        com.eltevan.apps.module.news.viewmodel.PartSmartNewsViewModel newsItemViewModel = mNewsItemViewModel;

        // 0x1f is the union of all five bits; with none set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Items and itemBind are read together because the adapter needs both. Example: a new
            // model sets 0x8, 0x8 & 0x1c is nonzero, so the list is rebound.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.items
                        newsItemViewModelItems = newsItemViewModel.items;
                        // read newsItemViewModel.itemBind
                        newsItemViewModelItemBind = newsItemViewModel.itemBind;
                    }
                    // Runs even when the model is null: registering null drops the listener on the
                    // previous list.
                    updateRegistration(2, newsItemViewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.partTitleOb
                        newsItemViewModelPartTitleOb = newsItemViewModel.partTitleOb;
                    }
                    updateRegistration(1, newsItemViewModelPartTitleOb);

                    // A null observable leaves the title null, which setText shows as empty text.
                    if (newsItemViewModelPartTitleOb != null) {
                        // read newsItemViewModel.partTitleOb.get()
                        newsItemViewModelPartTitleObGet = newsItemViewModelPartTitleOb.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.titleVisibleOb
                        newsItemViewModelTitleVisibleOb = newsItemViewModel.titleVisibleOb;
                    }
                    updateRegistration(0, newsItemViewModelTitleVisibleOb);

                    // With no model or no observable the value stays 0, which is View.VISIBLE.
                    if (newsItemViewModelTitleVisibleOb != null) {
                        // read newsItemViewModel.titleVisibleOb.get()
                        newsItemViewModelTitleVisibleObGet = newsItemViewModelTitleVisibleOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int from titleVisibleOb is used directly as a View visibility constant.
            this.mboundView1.setVisibility(newsItemViewModelTitleVisibleObGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelPartTitleObGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hands the list and its per-item layout chooser to the RecyclerView; the null
            // arguments request no custom adapter, item ids, view holder factory or diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.swipeTarget, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(newsItemViewModelItemBind), newsItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.titleVisibleOb
        flag 1 (0x2L): newsItemViewModel.partTitleOb
        flag 2 (0x4L): newsItemViewModel.items
        flag 3 (0x8L): newsItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
