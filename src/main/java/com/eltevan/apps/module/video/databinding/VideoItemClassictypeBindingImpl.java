/*
 * Binds the classic type layout, a root LinearLayout holding a RecyclerView whose adapter is fed
 * from the view model's typeItems list and typeBinding. Pending work is kept as bits in
 * mDirtyFlags under the object's lock: 0x4 for a full invalidation, 0x2 when the model is replaced
 * and 0x1 when the observed list reports a change. executeBindings takes and clears those bits and
 * then re-applies the adapter. The constructor assigns the view fields before calling
 * invalidateAll, so the first pass finds them set.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class VideoItemClassictypeBindingImpl extends VideoItemClassictypeBinding {

  /**
   * No included layouts and no extra id'd views, so mapBindings collects only the two tagged
   * views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  // dirty flag
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): itemViewModel.typeItems
      flag 1 (0x2L): itemViewModel
      flag 2 (0x4L): null
    flag mapping end*/

  public VideoItemClassictypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 2 entries: index 0 is the root LinearLayout and index 1 is the
    // RecyclerView, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VideoItemClassictypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot: slot 0, which executeBindings registers for the typeItems list.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, because 0x4 already forces every binding inside the 0x7
      // mask.
      mDirtyFlags = 0x4L;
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
    if (BR.itemViewModel == variableId) {
      setItemViewModel((com.eltevan.apps.module.video.viewmodel.VideoClassicTypeItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable com.eltevan.apps.module.video.viewmodel.VideoClassicTypeItemViewModel ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      // The OR keeps any bits still waiting from earlier changes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the list registered by updateRegistration(0, ...) in executeBindings.
        return onChangeItemViewModelTypeItems((androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ClassicTypeItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModelTypeItems(androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ClassicTypeItemViewModel> ItemViewModelTypeItems, int fieldId) {
    // Only BR._all marks the list dirty; any other field id returns false and is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<com.eltevan.apps.module.video.viewmodel.ClassicTypeItemViewModel> itemViewModelTypeItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.video.viewmodel.ClassicTypeItemViewModel> itemViewModelTypeBinding = null;
    com.eltevan.apps.module.video.viewmodel.VideoClassicTypeItemViewModel itemViewModel = mItemViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (itemViewModel != null) {
          // read itemViewModel.typeItems
          itemViewModelTypeItems = itemViewModel.typeItems;
          // read itemViewModel.typeBinding
          itemViewModelTypeBinding = itemViewModel.typeBinding;
        }
        // Re-points slot 0 at the current list; with a null model it registers null, which stops
        // observing the old list.
        updateRegistration(0, itemViewModelTypeItems);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With a null model both arguments are null; the four trailing nulls leave the remaining
      // adapter options unset.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemViewModelTypeBinding, itemViewModelTypeItems, null, null, null, null);
    }
  }
}
