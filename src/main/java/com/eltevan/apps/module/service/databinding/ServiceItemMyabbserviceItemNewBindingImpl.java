/*
 * Connects a ServiceAbbItemViewModelNew to a two-view row: the root layout runs itemClickCommand
 * on click, and the image is loaded from the string in iconOb. mDirtyFlags records what changed,
 * with flag 0 for iconOb, flag 1 for the model and flag 2 for a full refresh, and each change
 * requests a rebind. executeBindings swaps the flags out under the lock, re-registers the observed
 * iconOb in slot 0, and applies only the updates whose mask matches.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;

public class ServiceItemMyabbserviceItemNewBindingImpl extends ServiceItemMyabbserviceItemNewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both views are found in the array without an id table: index 0 is the root layout and index
    // 1 the image.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public ServiceItemMyabbserviceItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ServiceItemMyabbserviceItemNewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 reserves a single listener slot, used for iconOb.
    super(bindingComponent, root, 1
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starts with flag 2 alone, which is enough to pass both masks, so the views are set once
    // before any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned outright because flag 2 already selects every update.
      mDirtyFlags = 4L;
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
    // Unknown ids return false without touching the model; the cast throws ClassCastException if a
    // different type arrives for this id.
    if (BR.serviceListViewModel == variableId) {
      setServiceListViewModel((com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServiceListViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew ServiceListViewModel) {
    this.mServiceListViewModel = ServiceListViewModel;
    synchronized(this) {
      // Flag 1 sends the next pass through both the click update and the image update;
      // notifyPropertyChanged then tells observers of this binding that serviceListViewModel
      // changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.serviceListViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeServiceListViewModelIconOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeServiceListViewModelIconOb(androidx.databinding.ObservableField<java.lang.String> ServiceListViewModelIconOb, int fieldId) {
    // Changes reported under any id other than BR._all are ignored and request no rebind.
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
      dirtyFlags = mDirtyFlags;
      // Zeroed while still locked, so a change during the updates below is kept for another pass
      // rather than wiped.
      mDirtyFlags = 0;
    }
    com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModelNew serviceListViewModel = mServiceListViewModel;
    java.lang.String serviceListViewModelIconObGet = null;
    androidx.databinding.ObservableField<java.lang.String> serviceListViewModelIconOb = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceListViewModelItemClickCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (serviceListViewModel != null) {
        // read serviceListViewModel.iconOb
        serviceListViewModelIconOb = serviceListViewModel.iconOb;
        // read serviceListViewModel.itemClickCommand
        serviceListViewModelItemClickCommand = serviceListViewModel.itemClickCommand;
      }
      // Passing null when there is no model or no iconOb unregisters the old listener, so a
      // detached field no longer triggers rebinds.
      updateRegistration(0, serviceListViewModelIconOb);


      if ((dirtyFlags & 0x7L) != 0) {
        if (serviceListViewModelIconOb != null) {
          // read serviceListViewModel.iconOb.get()
          serviceListViewModelIconObGet = serviceListViewModelIconOb.get();
        }
      }
    }
    // Mask 0x6 covers flags 1 and 2 only: itemClickCommand is a plain field, so an icon change
    // (0x1) leaves the click handler as it was.
    if ((dirtyFlags & 0x6L) != 0) {

      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, serviceListViewModelItemClickCommand, false, false);
    }
    // Example: a new model sets 0x2, and 0x2 & 0x7 is nonzero, so the image is reloaded from the
    // new model's iconOb, or given null if the model has none.
    if ((dirtyFlags & 0x7L) != 0) {

      com.eltevan.apps.module.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, serviceListViewModelIconObGet, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): serviceListViewModel.iconOb
      flag 1 (0x2L): serviceListViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
