/*
 * Keeps a layout in step with a PartTopicViewModel. The layout has a title row whose visibility
 * and text follow two observables, a clickable row wired to the view model's moreClickCommand, and
 * a RecyclerView fed by the view model's items and itemBinding. Setting the view model, or a
 * change reported by one of the three observed fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the same lock, then re-reads and
 * re-applies only the view properties whose bits are set. The local field ids 0 to 2 used by
 * updateRegistration and onFieldChange must match flag bits 0 to 2.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.BR;

public class PartItemTopicBindingImpl extends PartItemTopicBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to map and
     * fills the bindings array only from the views tagged for binding.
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
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public PartItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 gives one slot per bound view; the private constructor reads slots 0 to
        // 4 and casts each to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots this binding tracks, matching local field ids 0 to 2
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find this view, now that the view is held in
        // a field; the same step follows each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every property, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is part of every mask in executeBindings (0x1c, 0x19,
                // 0x18, 0x1a), so this single bit makes the next pass re-read and re-apply all
                // properties; for example 0x10 & 0x19 = 0x10, which is non-zero. Plain assignment
                // is enough because no other bit would add work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the newsItemViewModel id is accepted; any other id returns false so the caller
        // knows it was not handled, and an object of the wrong type fails at the cast.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.PartTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.PartTopicViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // Flag 3 (0x8) appears in every mask in executeBindings, so a new view model, or null,
            // re-reads every field. With null all locals keep their defaults: visibility 0
            // (View.VISIBLE), text null, and null items and item binding passed to setAdapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        // Schedules executeBindings rather than running it here, so several setter calls before
        // the next pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration attached to the observable; returning
        // true tells the base class the binding is dirty and needs a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelTitleVisibleOb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelPartTitleOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsItemTopicViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitleVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTitleVisibleOb, int fieldId) {
        // Only a BR._all notification marks the title visibility dirty; a notification for any
        // other field id is ignored and returns false.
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
    private boolean onChangeNewsItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsItemTopicViewModel> NewsItemViewModelItems, int fieldId) {
        // Sets flag 2 so the next pass re-reads items and itemBinding and calls setAdapter again.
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
        // Copying and clearing the flags in one locked step means a change reported while the
        // views are being updated sets fresh bits for another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int NewsItemViewModelTitleVisibleObGet = 0;
        androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsItemTopicViewModel> NewsItemViewModelItems = null;
        androidx.databinding.ObservableInt NewsItemViewModelTitleVisibleOb = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.NewsItemTopicViewModel> NewsItemViewModelItemBinding = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand NewsItemViewModelMoreClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelPartTitleOb = null;
        java.lang.String NewsItemViewModelPartTitleObGet = null;
        com.eltevan.apps.module.news.viewmodel.PartTopicViewModel NewsItemViewModel = mNewsItemViewModel;

        // 0x1f covers all five flags; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is the items bit plus the view-model and full-invalidation bits; items and
            // itemBinding are read together because setAdapter below needs both.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.items
                        NewsItemViewModelItems = NewsItemViewModel.items;
                        // read NewsItemViewModel.itemBinding
                        NewsItemViewModelItemBinding = NewsItemViewModel.itemBinding;
                    }
                // Moves the listener for local field 2 to the current list, so a list from an
                // earlier view model no longer marks this binding dirty; a null list leaves slot 2
                // unregistered.
                updateRegistration(2, NewsItemViewModelItems);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.titleVisibleOb
                        NewsItemViewModelTitleVisibleOb = NewsItemViewModel.titleVisibleOb;
                    }
                updateRegistration(0, NewsItemViewModelTitleVisibleOb);


                    // If the view model or its observable is null the value stays 0, which is
                    // View.VISIBLE.
                    if (NewsItemViewModelTitleVisibleOb != null) {
                        // read NewsItemViewModel.titleVisibleOb.get()
                        NewsItemViewModelTitleVisibleObGet = NewsItemViewModelTitleVisibleOb.get();
                    }
            }
            // moreClickCommand is not registered as an observable, so it is re-read only when the
            // view model changes or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.moreClickCommand
                        NewsItemViewModelMoreClickCommand = NewsItemViewModel.moreClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (NewsItemViewModel != null) {
                        // read NewsItemViewModel.partTitleOb
                        NewsItemViewModelPartTitleOb = NewsItemViewModel.partTitleOb;
                    }
                updateRegistration(1, NewsItemViewModelPartTitleOb);


                    if (NewsItemViewModelPartTitleOb != null) {
                        // read NewsItemViewModel.partTitleOb.get()
                        NewsItemViewModelPartTitleObGet = NewsItemViewModelPartTitleOb.get();
                    }
            }
        }
        // View updates run after all reads and reuse the same masks, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so the observable should hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(NewsItemViewModelTitleVisibleObGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command is passed on even when it is null.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, NewsItemViewModelMoreClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, NewsItemViewModelPartTitleObGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The trailing nulls leave the remaining optional arguments of the library call unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, NewsItemViewModelItemBinding, NewsItemViewModelItems, null, null, null, null);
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
}
