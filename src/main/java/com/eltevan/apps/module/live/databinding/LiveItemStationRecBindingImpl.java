/*
 * Keeps the live_item_station_rec views in step with a LiveStationRecViewModel through a bit set
 * of dirty flags. A new view model, or a change in one of its observed fields, sets a bit and
 * requests a rebind. executeBindings then swaps the bits out under a lock, reads only the members
 * those bits cover, re-registers listeners and writes the title, the tip, the more-click command
 * and the list adapter.
 */
package com.eltevan.apps.module.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class LiveItemStationRecBindingImpl extends LiveItemStationRecBinding {

  /**
   * Both tables are null because the layout has no included layouts and no views found only by id.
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
  private final LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView4;

  /**
   * mapBindings gathers the five bound views into an array indexed 0 root, 1 title, 2 tip, 3 more,
   * 4 list.
   */
  public LiveItemStationRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LiveItemStationRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 matches the updateRegistration slots: 0 proDesOb, 1 proNameOb, 2
    // items. The text views are passed in base order, so more is index 3, tip is 2 and title is 1.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags mapBindings used to find each view. setRootTag then records this binding on
    // the root so a later bind call on that view can find it.
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvMore.setTag(null);
    this.tvTip.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x10. Every mask tested in executeBindings contains 0x10,
        // so the next pass rewrites all four views.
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
    // Only the liveItemViewModel id is accepted; any other id returns false and changes nothing. A
    // non-null value of the wrong type fails the cast.
    if (BR.liveItemViewModel == variableId) {
      setLiveItemViewModel((com.eltevan.apps.module.live.viewmodel.LiveStationRecViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLiveItemViewModel(@Nullable com.eltevan.apps.module.live.viewmodel.LiveStationRecViewModel LiveItemViewModel) {
    this.mLiveItemViewModel = LiveItemViewModel;
    synchronized(this) {
      // Bit 0x8 is in every mask, so a new view model, including null, re-reads every member and
      // moves each listener to the new observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.liveItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true marks the binding for a
    // rebind, while an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveItemViewModelProDesOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLiveItemViewModelProNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeLiveItemViewModelItems((androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationRecItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveItemViewModelProDesOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelProDesOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveItemViewModelProNameOb(androidx.databinding.ObservableField<java.lang.String> LiveItemViewModelProNameOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveItemViewModelItems(androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationRecItemViewModel> LiveItemViewModelItems, int fieldId) {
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
    // Reading and zeroing the flags in one locked step means a change that arrives while views are
    // being written sets fresh bits and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String laveItemViewModelProDesObGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.eltevan.apps.module.live.viewmodel.LiveStationRecItemViewModel> LiveItemViewModelItemBindingJavaLangObject = null;
    com.eltevan.apps.module.live.viewmodel.LiveStationRecViewModel liveItemViewModel = mLiveItemViewModel;
    java.lang.String laveItemViewModelProNameObGet = null;
    androidx.databinding.ObservableField<java.lang.String> liveItemViewModelProDesOb = null;
    androidx.databinding.ObservableList<com.eltevan.apps.module.live.viewmodel.LiveStationRecItemViewModel> LiveItemViewModelItems = null;
    androidx.databinding.ObservableField<java.lang.String> liveItemViewModelProNameOb = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand liveItemViewModelMoreCommand = null;

    // 0x1f is the union of all five bits, so with no bits set nothing is read and no view is
    // written.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (liveItemViewModel != null) {
                    // read LiveItemViewModel.proDesOb
                    liveItemViewModelProDesOb = liveItemViewModel.proDesOb;
                }
                // updateRegistration moves the listener from the previously registered observable
                // to this one. A null view model passes null here, which only stops listening to
                // the old one.
                updateRegistration(0, liveItemViewModelProDesOb);


                if (liveItemViewModelProDesOb != null) {
                    // read LiveItemViewModel.proDesOb.get()
                    laveItemViewModelProDesObGet = liveItemViewModelProDesOb.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (liveItemViewModel != null) {
                    // read LiveItemViewModel.itemBinding
                    LiveItemViewModelItemBindingJavaLangObject = liveItemViewModel.itemBinding;
                    // read LiveItemViewModel.items
                    LiveItemViewModelItems = liveItemViewModel.items;
                }
                // Example: a change to items sets 0x4. Since 0x4 & 0x1c is non-zero, the adapter
                // is reset, while 0x4 & 0x19, 0x1a and 0x18 are all zero, so the texts and the
                // command stay as they are.
                updateRegistration(2, LiveItemViewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (liveItemViewModel != null) {
                    // read LiveItemViewModel.proNameOb
                    liveItemViewModelProNameOb = liveItemViewModel.proNameOb;
                }
                updateRegistration(1, liveItemViewModelProNameOb);


                if (liveItemViewModelProNameOb != null) {
                    // read LiveItemViewModel.proNameOb.get()
                    laveItemViewModelProNameObGet = liveItemViewModelProNameOb.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (liveItemViewModel != null) {
                    // read LiveItemViewModel.moreCommand
                    liveItemViewModelMoreCommand = liveItemViewModel.moreCommand;
                }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        BindingRecyclerViewAdapters.setAdapter(this.mboundView4, LiveItemViewModelItemBindingJavaLangObject, LiveItemViewModelItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // moreCommand is not observed, so it is reapplied only when the view model changes or
        // everything is invalidated.
        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMore, liveItemViewModelMoreCommand, false, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, laveItemViewModelProDesObGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Example: a change to proNameOb sets 0x2, which only the 0x1a mask contains, so only
        // tvTitle is rewritten. A null proNameOb leaves the title text null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, laveItemViewModelProNameObGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): LiveItemViewModel.proDesOb
      flag 1 (0x2L): LiveItemViewModel.proNameOb
      flag 2 (0x4L): LiveItemViewModel.items
      flag 3 (0x8L): liveItemViewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
