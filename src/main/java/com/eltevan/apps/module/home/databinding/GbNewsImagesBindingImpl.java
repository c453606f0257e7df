/*
 * Binds a multi-image news view model to a root LinearLayout, a title, an image RecyclerView and
 * two text views. Four observables (title, source, time and the item list) each own a dirty bit.
 * Flag 4 marks a new view model and flag 5 a full invalidation. Setters and change callbacks only
 * set bits and request a rebind. executeBindings later re-reads what the mask selects,
 * re-registers listeners and writes the views. The RecyclerView is fed from the view model's items
 * and itemBinding, and the root receives itemClickCommand.
 */
package com.eltevan.apps.module.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.viewmodel.GbNewsImagesViewModel;

public class GbNewsImagesBindingImpl extends GbNewsImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no views found only by id, so
        // every view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public GbNewsImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views by tag number. The private constructor passes 4 to the
        // base class, which is the number of observed fields (flags 0 to 3), not the number of
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GbNewsImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcImageList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is flag 5. It is present in every mask below, so this bit alone runs every
            // branch.
            mDirtyFlags = 0x20L;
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
        // Only newsItemViewModel is accepted. Other ids return false.
        if (BR.newsItemViewModel == variableId) {
            setNewsItemViewModel((GbNewsImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable GbNewsImagesViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x10 (flag 4) is in every mask. Replacing the view model therefore refreshes all
            // views and moves the listeners to the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.newsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the updateRegistration slots: 0 title, 1 source, 2 time, 3
        // items.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelNewsTitleOb((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelNewsSrcOb((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelNewsTimeOb((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelItems((ObservableList<com.eltevan.apps.module.home.viewmodel.GbImagesItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTitleOb(ObservableField<String> NewsItemViewModelNewsTitleOb, int fieldId) {
        // A whole-object change sets flag 0 and returns true so that a rebind is scheduled. Other
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsSrcOb(ObservableField<String> NewsItemViewModelNewsSrcOb, int fieldId) {
        // Same rule for flag 1 (0x2), the source text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelNewsTimeOb(ObservableField<String> NewsItemViewModelNewsTimeOb, int fieldId) {
        // Same rule for flag 2 (0x4), the time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelItems(ObservableList<com.eltevan.apps.module.home.viewmodel.GbImagesItemViewModel> NewsItemViewModelItems, int fieldId) {
        // Only a notification carrying BR._all sets flag 3 (0x8), which leads to setAdapter being
        // called again with the current list. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so changes that arrive during this
            // pass set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelNewsTitleObGet = null;
        // This is never assigned, so setAdapter always receives null for its adapter argument.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter bindingRecyclerViewAdapter = null;
        com.eltevan.apps.module.mvvm.binding.command.BindingCommand newsItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableList<com.eltevan.apps.module.home.viewmodel.GbImagesItemViewModel> newsItemViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.home.viewmodel.GbImagesItemViewModel> newsItemViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsSrcOb = null;
        java.lang.String newsItemViewModelNewsSrcObGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTitleOb = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelNewsTimeOb = null;
        com.eltevan.apps.module.home.viewmodel.GbNewsImagesViewModel newsItemViewModel = mNewsItemViewModel;
        java.lang.String newsItemViewModelNewsTimeObGet = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x38 is flags 5, 4 and 3. itemBinding is read together with the list but is not
            // registered, so only the items list is observed. A new itemBinding on the same view
            // model appears only after a view model change or a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.itemBinding
                        newsItemViewModelItemBinding = newsItemViewModel.itemBinding;
                        // read NewsItemViewModel.items
                        newsItemViewModelItems = newsItemViewModel.items;
                    }
                    updateRegistration(3, newsItemViewModelItems);
            }
            // 0x31 is flags 5, 4 and 0. Example: newsSrcOb.set marks 0x2, which matches only the
            // 0x32 masks, so only mboundView3 is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                if (newsItemViewModel != null) {
                    // read NewsItemViewModel.newsTitleOb
                    newsItemViewModelNewsTitleOb = newsItemViewModel.newsTitleOb;
                }
                updateRegistration(0, newsItemViewModelNewsTitleOb);


                if (newsItemViewModelNewsTitleOb != null) {
                    // read NewsItemViewModel.newsTitleOb.get()
                    newsItemViewModelNewsTitleObGet = newsItemViewModelNewsTitleOb.get();
                }
            }
            // itemClickCommand is not observed. It refreshes only with a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.itemClickCommand
                        newsItemViewModelItemClickCommand = newsItemViewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.newsSrcOb
                        newsItemViewModelNewsSrcOb = newsItemViewModel.newsSrcOb;
                    }
                    updateRegistration(1, newsItemViewModelNewsSrcOb);


                    if (newsItemViewModelNewsSrcOb != null) {
                        // read NewsItemViewModel.newsSrcOb.get()
                        newsItemViewModelNewsSrcObGet = newsItemViewModelNewsSrcOb.get();
                    }
            }
            // 0xd34 is not used here; 0x34 adds flag 2 for the time text, which is written to
            // mboundView4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (newsItemViewModel != null) {
                        // read NewsItemViewModel.newsTimeOb
                        newsItemViewModelNewsTimeOb = newsItemViewModel.newsTimeOb;
                    }
                    updateRegistration(2, newsItemViewModelNewsTimeOb);


                    if (newsItemViewModelNewsTimeOb != null) {
                        // read NewsItemViewModel.newsTimeOb.get()
                        newsItemViewModelNewsTimeObGet = newsItemViewModelNewsTimeOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The item click command is attached to the root LinearLayout.
            com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsItemViewModelNewsSrcObGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsItemViewModelNewsTimeObGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The item-ids, view-holder factory and diff config arguments are typed nulls. With a
            // null view model, itemBinding and items are null here as well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rcImageList, newsItemViewModelItemBinding, newsItemViewModelItems, bindingRecyclerViewAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsItemViewModelNewsTitleObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.newsTitleOb
        flag 1 (0x2L): newsItemViewModel.newsSrcOb
        flag 2 (0x4L): newsItemViewModel.newsTimeOb
        flag 3 (0x8L): newsItemViewModel.items
        flag 4 (0x10L): newsItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
