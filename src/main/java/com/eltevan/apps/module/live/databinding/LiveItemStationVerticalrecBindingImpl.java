/*
 * Binds a list-item layout to one view model. Two observable strings fill a title view and a tip
 * view, a click command goes on a third text view, and an observable list with its item binding
 * drives a RecyclerView. The model setter and callbacks from watched observables only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits in one step. It then re-reads only what the set bits cover, moves the watch slots
 * onto the current observables and writes the affected views.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

public class LiveItemStationVerticalrecBindingImpl extends LiveItemStationVerticalrecBinding {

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
  private final androidx.recyclerview.widget.RecyclerView mboundView4;

  // Stale state flags for reading on mutable variables or observable fields.
  private long mDirtyFlags = -1L;

  public LiveItemStationVerticalrecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of views the layout marks for binding. mapBindings returns them indexed 0 to
    // 4, with the root LinearLayout at 0 and the RecyclerView at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LiveItemStationVerticalrecBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 reserves watch slots 0 to 2, which executeBindings registers and onFieldChange switches
    // on; indices 3, 2 and 1 supply the more, tip and title views.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the markers that let mapBindings find each view.
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvMore.setTag(null);
    this.tvTip.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    // Replaces the all-ones starting value with just the full-refresh bit and schedules the first
    // pass, so the views get their first values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so each view
      // is rewritten on the next pass.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is set, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false without touching state, and a value of the wrong type fails the
    // cast.
    if (BR.liveItemViewModel == variableId) {
      setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalViewModel LiveItemViewModel) {
    this.mLiveItemViewModel = LiveItemViewModel;
    synchronized(this) {
      // 0x8 is in all four view masks (0x1a, 0x19, 0x1c, 0x18), so a new model, or null, refreshes
      // every view on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.liveItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the title string, 1 the item list
    // and 2 the tip string. A true result makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveItemViewModelColumNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLiveItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalItemViewModel>) object, fieldId);
      case 2 :
        return onChangeLiveItemViewModelColumDescOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveItemViewModelColumNameOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelColumNameOb, int fieldId) {
    // Only whole-object notices (BR._all) mark the title dirty; a notice for any other property id
    // is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalItemViewModel> LiveItemViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveItemViewModelColumDescOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelColumDescOb, int fieldId) {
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
      // Reading and clearing the bits together under the lock means a change that arrives during
      // this pass sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> liveItemViewModelColumNameOb = null;
    java.lang.String liveItemViewModelColumNameObGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalItemViewModel> liveItemViewModelItemBinding = null;
    java.lang.String liveItemViewModelColumDescObGet = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelMoreCommand = null;
    androidx.databinding.ObservableField<java.lang.String> liveItemViewModelColumDescOb = null;
    androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalItemViewModel> liveItemViewModelItems = null;
    com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalViewModel liveItemViewModel = mLiveItemViewModel;

    // 0x1f is the union of all five bits, so an empty snapshot skips every read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x1a is 0x10 | 0x8 | 0x2, so the list is re-read on a full refresh, a new model or a list
      // change. itemBinding is read alongside it but has no watch slot of its own.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (liveItemViewModel != null) {
          // read liveItemViewModel.itemBinding
          liveItemViewModelItemBinding = liveItemViewModel.itemBinding;
          // read liveItemViewModel.items
          liveItemViewModelItems = liveItemViewModel.items;
        }
        // Moves slot 1 onto the current list, or drops the watch when the model is null, so
        // changes in an old list stop marking this binding.
        updateRegistration(1, liveItemViewModelItems);
      }
      if ((dirtyFlags & 0x19L) != 0) {

        if (liveItemViewModel != null) {
          // read liveItemViewModel.columNameOb
          liveItemViewModelColumNameOb = liveItemViewModel.columNameOb;
        }
        updateRegistration(0, liveItemViewModelColumNameOb);


        if (liveItemViewModelColumNameOb != null) {
          // read liveItemViewModel.columNameOb.get()
          liveItemViewModelColumNameObGet = liveItemViewModelColumNameOb.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (liveItemViewModel != null) {
          // read liveItemViewModel.columDescOb
          liveItemViewModelColumDescOb = liveItemViewModel.columDescOb;
        }
        updateRegistration(2, liveItemViewModelColumDescOb);


        if (liveItemViewModelColumDescOb != null) {
          // read liveItemViewModel.columDescOb.get()
          liveItemViewModelColumDescObGet = liveItemViewModelColumDescOb.get();
        }
      }
      // 0x18 covers only a full refresh and a new model, so replacing moreCommand on the same
      // model reaches the view only after one of those.
      if ((dirtyFlags & 0x18L) != 0) {

        if (liveItemViewModel != null) {
          // read liveItemViewModel.moreCommand
          liveItemViewModelMoreCommand = liveItemViewModel.moreCommand;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

      // Passes null for the custom adapter, item ids, view-holder factory and diff config, leaving
      // those choices to the library.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, liveItemViewModelItemBinding, liveItemViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMore, liveItemViewModelMoreCommand, false, false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, liveItemViewModelColumDescObGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, liveItemViewModelColumNameObGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): liveItemViewModel.columNameOb
      flag 1 (0x2L): liveItemViewModel.items
      flag 2 (0x4L): liveItemViewModel.columDescOb
      flag 3 (0x8L): liveItemViewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
