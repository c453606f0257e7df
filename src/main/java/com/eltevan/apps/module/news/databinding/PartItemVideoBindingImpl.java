/*
 * Keeps a layout in step with a NewsPartVideoItemViewModel. The layout has a title TextView whose
 * visibility and text follow two observables, plus a grid and a line RecyclerView, each with its
 * own visibility observable, item list and item binding. Setting the view model, or a BR._all
 * change from one of the six observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and re-reads and re-applies only
 * the matching properties. Local field ids 0 to 5 must line up with flag bits 0 to 5, and the
 * layout manager setup runs only on a full invalidation.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class PartItemVideoBindingImpl extends PartItemVideoBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to map and
     * collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by the private constructor: 0 is the root, 1 the title, 2 the grid list
        // and 3 the line list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, local field ids 0 to 5 in onFieldChange; the three
        // cast views fill the superclass's public fields.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared once each view is held in a field.
        this.rylcContentGridView.setTag(null);
        this.rylcContentLineView.setTag(null);
        this.tvTypeTitle.setTag(null);
        // Lets a later lookup from the root view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which is part of every mask in executeBindings, so it alone
                // makes the next pass run every block, including the layout manager setup that no
                // other flag reaches; for example 0x80 & 0xc1 = 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, and an object of another type fails at the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.NewsPartVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.NewsPartVideoItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every mask except the bare 0x80 one, so a new view model
            // re-reads all six fields but keeps the existing layout managers: 0x40 & 0x80 = 0.
            // Setting null leaves visibilities at 0 (View.VISIBLE), the title null, and both
            // adapters given null items.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        // Only schedules executeBindings; the views change on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the ids given to updateRegistration in executeBindings; true marks
        // the binding dirty, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelGridViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelGridItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsPartGridViewModel>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelTitleVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelLineItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsPartLineViewModel>) object, fieldId);
            case 4 :
                return onChangeNewsItemViewModelLineViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNewsItemViewModelTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelGridViewVisibility(androidx.databinding.ObservableInt NewsItemViewModelGridViewVisibility, int fieldId) {
        // Only a BR._all notification sets flag 0; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelGridItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsPartGridViewModel> NewsItemViewModelGridItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTitleVisibleOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelLineItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsPartLineViewModel> NewsItemViewModelLineItems, int fieldId) {
        // Flag 3 makes the next pass re-read lineItems and lineItemBinding and call setAdapter on
        // the line list again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelLineViewVisibility(androidx.databinding.ObservableInt NewsItemViewModelLineViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTypeTitle(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change reported mid-pass
        // leaves new bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int NewsItemViewModelTitleVisibleObGet = 0;
        androidx.databinding.ObservableInt NewsItemViewModelTitleVisibleOb = null;
        int NewsItemViewModelLineViewVisibilityGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.NewsPartGridViewModel> NewsItemViewModelGridItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsPartGridViewModel> NewsItemViewModelGridItems = null;
        androidx.databinding.ObservableInt NewsItemViewModelGridViewVisibility = null;
        int NewsItemViewModelGridViewVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTypeTitle = null;
        androidx.databinding.ObservableInt NewsItemViewModelLineViewVisibility = null;
        com.eltevan.apps.module.news.viewmodel.NewsPartVideoItemViewModel NewsItemViewModel = mNewsItemViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.NewsPartLineViewModel> NewsItemViewModelLineItemBinding = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsPartLineViewModel> NewsItemViewModelLineItems = null;
        java.lang.String NewsItemViewModelTypeTitleGet = null;

        // 0xff covers all eight flags; nothing is read when none is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0xc0 (the view-model and full-invalidation bits);
            // for example a gridViewVisibility change sets only 0x1, so only this block and its
            // matching view update run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.gridViewVisibility
                        NewsItemViewModelGridViewVisibility = NewsItemViewModel.gridViewVisibility;
                    }
                // Moves slot 0's listener to the current observable; a null value leaves the slot
                // unregistered, and the visibility stays 0.
                updateRegistration(0, NewsItemViewModelGridViewVisibility);


                    if (NewsItemViewModelGridViewVisibility != null) {
                        // read NewsItemViewModel.gridViewVisibility.get()
                        NewsItemViewModelGridViewVisibilityGet = NewsItemViewModelGridViewVisibility.get();
                    }
            }
            // gridItems and gridItemBinding are read together because setAdapter needs both; only
            // the list is observed, so a new gridItemBinding is picked up only with a list change,
            // a new view model or a full invalidation.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.gridItems
                        NewsItemViewModelGridItems = NewsItemViewModel.gridItems;
                        // read NewsItemViewModel.gridItemBinding
                        NewsItemViewModelGridItemBinding = NewsItemViewModel.gridItemBinding;
                    }
                updateRegistration(1, NewsItemViewModelGridItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.titleVisibleOb
                        NewsItemViewModelTitleVisibleOb = NewsItemViewModel.titleVisibleOb;
                    }
                updateRegistration(2, NewsItemViewModelTitleVisibleOb);


                    if (NewsItemViewModelTitleVisibleOb != null) {
                        // read NewsItemViewModel.titleVisibleOb.get()
                        NewsItemViewModelTitleVisibleObGet = NewsItemViewModelTitleVisibleOb.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.lineItems
                        NewsItemViewModelLineItems = NewsItemViewModel.lineItems;
                        // read NewsItemViewModel.lineItemBinding
                        NewsItemViewModelLineItemBinding = NewsItemViewModel.lineItemBinding;
                    }
                updateRegistration(3, NewsItemViewModelLineItems);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.lineViewVisibility
                        NewsItemViewModelLineViewVisibility = NewsItemViewModel.lineViewVisibility;
                    }
                updateRegistration(4, NewsItemViewModelLineViewVisibility);


                    if (NewsItemViewModelLineViewVisibility != null) {
                        // read NewsItemViewModel.lineViewVisibility.get()
                        NewsItemViewModelLineViewVisibilityGet = NewsItemViewModelLineViewVisibility.get();
                    }
            }
            // A typeTitle change (0x20) matches 0xe0 and no other per-view mask, so only the title
            // text is re-read and set.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.typeTitle
                        NewsItemViewModelTypeTitle = NewsItemViewModel.typeTitle;
                    }
                updateRegistration(5, NewsItemViewModelTypeTitle);


                    if (NewsItemViewModelTypeTitle != null) {
                        // read NewsItemViewModel.typeTitle.get()
                        NewsItemViewModelTypeTitleGet = NewsItemViewModelTypeTitle.get();
                    }
            }
        }
        // Runs only when flag 7 is set, on construction or invalidateAll. Both lists get a layout
        // manager from the same factory call with argument 10, before their adapters are set below
        // in this pass.
        if ((dirtyFlags & 0x80L) != 0) {

            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rylcContentGridView, com.eltevan.apps.module.res.weiget.LineManagers.typeNormalVideoVertical(10));
            com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rylcContentLineView, com.eltevan.apps.module.res.weiget.LineManagers.typeNormalVideoVertical(10));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The value goes straight to setVisibility, so it should be one of the View visibility
            // constants.
            this.rylcContentGridView.setVisibility(NewsItemViewModelGridViewVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The trailing nulls leave the remaining optional arguments of the library call unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcContentGridView, NewsItemViewModelGridItemBinding, NewsItemViewModelGridItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rylcContentLineView.setVisibility(NewsItemViewModelLineViewVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rylcContentLineView, NewsItemViewModelLineItemBinding, NewsItemViewModelLineItems, null, null, null, null);
        }
        // tvTypeTitle takes its visibility from titleVisibleOb and its text from typeTitle under
        // separate masks, so one can change without touching the other.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvTypeTitle.setVisibility(NewsItemViewModelTitleVisibleObGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTitle, NewsItemViewModelTypeTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.gridViewVisibility
        flag 1 (0x2L): newsItemViewModel.gridItems
        flag 2 (0x4L): newsItemViewModel.titleVisibleOb
        flag 3 (0x8L): newsItemViewModel.lineItems
        flag 4 (0x10L): newsItemViewModel.lineViewVisibility
        flag 5 (0x20L): newsItemViewModel.typeTitle
        flag 6 (0x40L): newsItemViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
