/*
 * Keeps a LinearLayout, a RecyclerView and a TextView in step with a ClassicCommentItemViewModel.
 * Setting the view model, or a change in one of its three observed fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks they hit. The list gets its adapter from items and
 * onItemBind through the binding-collection-adapter library, while the two ObservableInt fields go
 * straight to setVisibility.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

/**
 * Binds the comment block of a detail screen: the comment rows (plus the trailing "more" row) and
 * the empty hint, each shown by its own visibility field of ClassicCommentItemViewModel.
 */
public class LiveLayoutItemClassiccommentBindingImpl extends LiveLayoutItemClassiccommentBinding {

    /**
     * Both are null because the layout has no include tags and no views kept only by id, so
     * mapBindings finds every view through its binding tag.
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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LiveLayoutItemClassiccommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 is the root, 1 is the list and 2 is the
        // empty hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveLayoutItemClassiccommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: items (0), cotentVisible (1) and emptyVisible (2).
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared. The root instead gets this binding as its tag
        // through setRootTag, which is how bind(view) later finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with every section dirty, so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Each mask in executeBindings (0x19, 0x1a, 0x1c)
                // contains it, so this one bit refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or a field change counts as pending, and so does the
            // all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the videoItemViewModel id is accepted; any other id returns false, so the caller
        // knows this layout lacks that variable. A value of another type fails the cast with
        // ClassCastException.
        if (BR.videoItemViewModel == variableId) {
            setVideoItemViewModel((com.eltevan.apps.module.live.viewmodel.ClassicCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.ClassicCommentItemViewModel VideoItemViewModel) {
        this.mVideoItemViewModel = VideoItemViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new view model, or null, re-reads the list,
            // both visibility fields and their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is items, 1 is cotentVisible
        // and 2 is emptyVisible. Unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoItemViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeVideoItemViewModelCotentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVideoItemViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelItems(androidx.databinding.ObservableList<java.lang.Object> VideoItemViewModelItems, int fieldId) {
        // Only BR._all marks the bit. Returning true tells ViewDataBinding to schedule a rebind;
        // false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelCotentVisible(androidx.databinding.ObservableInt VideoItemViewModelCotentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItemViewModelEmptyVisible(androidx.databinding.ObservableInt VideoItemViewModelEmptyVisible, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being set lands in mDirtyFlags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.Object> videoItemViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> videoItemViewModelOnItemBind = null;
        androidx.databinding.ObservableInt videoItemViewModelCotentVisible = null;
        int videoItemViewModelCotentVisibleGet = 0;
        androidx.databinding.ObservableInt videoItemViewModelEmptyVisible = null;
        int videoItemViewModelEmptyVisibleGet = 0;
        com.eltevan.apps.module.live.viewmodel.ClassicCommentItemViewModel videoItemViewModel = mVideoItemViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // onItemBind is a plain field, read together with the observed list.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model the list and the item binding stay null, and the
                    // registration below drops any listener on the old list.
                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.onItemBind
                        videoItemViewModelOnItemBind = videoItemViewModel.onItemBind;
                        // read videoItemViewModel.items
                        videoItemViewModelItems = videoItemViewModel.items;
                    }
                    updateRegistration(0, videoItemViewModelItems);
            }
            // 0x1a = 0x2 (cotentVisible) | 0x8 (view model) | 0x10 (full). A bare emptyVisible
            // change, 0x4, skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.cotentVisible
                        videoItemViewModelCotentVisible = videoItemViewModel.cotentVisible;
                    }
                    updateRegistration(1, videoItemViewModelCotentVisible);


                    // A missing field leaves 0, which is View.VISIBLE, so the list shows when
                    // there is no view model.
                    if (videoItemViewModelCotentVisible != null) {
                        // read videoItemViewModel.cotentVisible.get()
                        videoItemViewModelCotentVisibleGet = videoItemViewModelCotentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (videoItemViewModel != null) {
                        // read videoItemViewModel.emptyVisible
                        videoItemViewModelEmptyVisible = videoItemViewModel.emptyVisible;
                    }
                    // Re-registering slot 2 moves the change listener to the current emptyVisible
                    // field.
                    updateRegistration(2, videoItemViewModelEmptyVisible);


                    if (videoItemViewModelEmptyVisible != null) {
                        // read videoItemViewModel.emptyVisible.get()
                        videoItemViewModelEmptyVisibleGet = videoItemViewModelEmptyVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The null adapter, item ids, view holder factory and diff config leave those choices
            // to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(videoItemViewModelOnItemBind), videoItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes to setVisibility unchanged, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(videoItemViewModelCotentVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(videoItemViewModelEmptyVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItemViewModel.items
        flag 1 (0x2L): videoItemViewModel.cotentVisible
        flag 2 (0x4L): videoItemViewModel.emptyVisible
        flag 3 (0x8L): videoItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
