/*
 * Concrete binding that applies a PartElectHighLightViewModel to a title container, a title
 * TextView and a RecyclerView. Setting the model or a change in one of its three observables sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-registers listeners on the observables it reads, and updates only the views whose masks
 * match. onFieldChange maps the registration slots used in executeBindings (0, 1, 2) back to flag
 * bits, so the slot numbers in both places must stay in step.
 */
package com.eltevan.apps.module.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.BR;

public class PartItemHighlightBindingImpl extends PartItemHighlightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id-only views, so mapBindings collects every view by its binding
    // tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final RecyclerView mboundView3;

  /**
   * Starts as -1 (all bits set), so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PartItemHighlightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of tagged views; bindings[0..3] are cast in the constructor below.
    this(bindingComponent, root, ViewDataBinding.<Object>mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PartItemHighlightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // 3 is the number of observable slots, ids 0 to 2, that updateRegistration uses.
    super(bindingComponent, root, 3);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets flag 0x10 so the first pass refreshes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone is enough: 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x1c are all nonzero, so all
      // three view updates run.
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
    // Returns false for any id other than BR.newsItemViewModel, because this layout declares no
    // other variable.
    boolean variableSet = true;
      if (BR.newsItemViewModel == variableId) {
        setNewsItemViewModel((com.eltevan.apps.module.news.viewmodel.PartElectHighLightViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setNewsItemViewModel(@Nullable com.eltevan.apps.module.news.viewmodel.PartElectHighLightViewModel NewsItemViewModel) {
    this.mNewsItemViewModel = NewsItemViewModel;
    synchronized(this) {
      // 0x8 is in all three masks, so a new model re-reads and re-registers all its observables
      // and updates every view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.newsItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is titleVisibleOb, 1 is
    // partTitleOb, 2 is items.
    switch (localFieldId) {
      case 0 :
        return onChangeNewsItemViewModelTitleVisibleOb(((androidx.databinding.ObservableInt) object), fieldId);
      case 1 :
        return onChangeNewsItemViewModelPartTitleOb(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
      case 2 :
        return onChangeNewsItemViewModelItems(((androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeNewsItemViewModelTitleVisibleOb(androidx.databinding.ObservableInt NewsItemViewModelTitleVisibleOb, int fieldId) {
    // Only a whole-value change (BR._all) marks flag 0x1; any other field id is ignored and
    // returns false.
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
  private boolean onChangeNewsItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel> NewsItemViewModelItems, int fieldId) {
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
    int NewsItemViewModelTitleVisibleObGet = 0;
    androidx.databinding.ObservableInt NewsItemViewModelTitleVisibleOb = null;
    java.lang.String newsItemViewModelPartTitleOb0 = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel> NewsItemViewModelItemBinding = null;
    androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelPartTitleOb = null;
    androidx.databinding.ObservableList<com.eltevan.apps.module.news.viewmodel.NewsTxImageItemViewModel> NewsItemViewModelItems = null;

    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eltevan.apps.module.news.viewmodel.PartElectHighLightViewModel newsItemViewModel = mNewsItemViewModel;
    // 0x1f covers all five flags; with none set there is nothing to read.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x1c is items (0x4), the model (0x8) and invalidate-all (0x10).
      if ((dirtyFlags & 0x1cL) != 0) {
        if (newsItemViewModel != null) {
          // read newsItemViewModel.itemBinding
          NewsItemViewModelItemBinding = newsItemViewModel.itemBinding;
          // read newsItemViewModel.items
          NewsItemViewModelItems = newsItemViewModel.items;
        }
        // Moves the list listener to the current list; a null list (no model) removes the
        // registration.
        updateRegistration(2, NewsItemViewModelItems);
      }
      // 0x19 is titleVisibleOb (0x1), the model and invalidate-all.
      if ((dirtyFlags & 0x19L) != 0) {
        // read newsItemViewModel.titleVisibleOb
        if (newsItemViewModel != null) {
          NewsItemViewModelTitleVisibleOb = newsItemViewModel.titleVisibleOb;
        }
        updateRegistration(0, NewsItemViewModelTitleVisibleOb);


        // A null model or observable leaves 0, which is View.VISIBLE.
        if (NewsItemViewModelTitleVisibleOb != null) {
          // read newsItemViewModel.titleVisibleOb.get()
          NewsItemViewModelTitleVisibleObGet = NewsItemViewModelTitleVisibleOb.get();
        }
      }
      // 0x1a is partTitleOb (0x2), the model and invalidate-all.
      if ((dirtyFlags & 0x1aL) != 0) {
        // read newsItemViewModel.partTitleOb
        if (newsItemViewModel != null) {
          NewsItemViewModelPartTitleOb = newsItemViewModel.partTitleOb;
        }
        updateRegistration(1, NewsItemViewModelPartTitleOb);


        if (NewsItemViewModelPartTitleOb != null) {
          // read newsItemViewModel.partTitleOb.get()
          newsItemViewModelPartTitleOb0 = NewsItemViewModelPartTitleOb.get();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The int goes straight to setVisibility, so titleVisibleOb must hold VISIBLE, INVISIBLE or
      // GONE.
      this.mboundView1.setVisibility(NewsItemViewModelTitleVisibleObGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsItemViewModelPartTitleOb0);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // itemBinding and items drive the RecyclerView adapter; the four null arguments leave the
      // adapter, item ids, view holder factory and diff config to the library's defaults.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, NewsItemViewModelItemBinding, NewsItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
    }
  }
  // flag mapping
      // flag 0 (0x1L): newsItemViewModel.titleVisibleOb
      // flag 1 (0x2L): newsItemViewModel.partTitleOb
      // flag 2 (0x4L): newsItemViewModel.items
      // flag 3 (0x8L): newsItemViewModel
      // flag 4 (0x10L): null
}
