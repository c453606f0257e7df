/*
 * Binds a ServiceItemLocationViewModel to a row with a text view and a clickable image: the
 * address from addressOb is written to the text, and startLocationCommand is attached as the
 * image's click handler. Setting the model or a change in addressOb sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits under the lock and updates
 * only the views the bits affect. The single observed slot, 0, is re-pointed at the current
 * addressOb on each rebind, so later changes of that field are heard.
 */
package com.eltevan.apps.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

public class ServiceItemLocationBindingImpl extends ServiceItemLocationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only imgIcon is looked up by id, and mapBindings places it at index 3 of the four-slot
    // array; indexes 0 to 2 hold the root layout, the text view and the clickable image used
    // below.
    sViewsWithIds.put(R.id.imgIcon, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ServiceItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ServiceItemLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag each bound view carried; setRootTag then stores this binding on the root so
    // it can be looked up from the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks flag 2 so the first executeBindings passes both the 0x7 and 0x6 tests and fills every
    // view even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because flag 2 alone reaches every update branch, so earlier bits
      // need not be kept.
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
    // Any other id leaves the model untouched and returns false; a value of the wrong type for
    // this id fails the cast with ClassCastException.
    if (BR.serviceItemViewModel == variableId) {
      setServiceItemViewModel((com.eltevan.apps.module.service.viewmodel.ServiceItemLocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServiceItemViewModel(@Nullable com.eltevan.apps.module.service.viewmodel.ServiceItemLocationViewModel ServiceItemViewModel) {
    this.mServiceItemViewModel = ServiceItemViewModel;
    synchronized(this) {
      // Flag 1 drives both the text branch and the click branch, so a new or null model refreshes
      // the address and replaces the click command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.serviceItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeServiceItemViewModelAddressOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeServiceItemViewModelAddressOb(androidx.databinding.ObservableField<java.lang.String> ServiceItemViewModelAddressOb, int fieldId) {
    // Only a whole-object change counts; ObservableField.set reports that id, so each new address
    // sets flag 0 and returns true so the base class schedules a rebind.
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
      // Clearing under the lock lets changes that arrive while the views update set fresh bits for
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String serviceItemViewModelAddressObGet = null;
    com.eltevan.apps.module.mvvm.binding.command.BindingCommand serviceItemViewModelStartLocationCommand = null;
    com.eltevan.apps.module.service.viewmodel.ServiceItemLocationViewModel serviceItemViewModel = mServiceItemViewModel;
    androidx.databinding.ObservableField<java.lang.String> serviceItemViewModelAddressOb = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (serviceItemViewModel != null) {
        // read serviceItemViewModel.startLocationCommand
        serviceItemViewModelStartLocationCommand = serviceItemViewModel.startLocationCommand;
        // read serviceItemViewModel.addressOb
        serviceItemViewModelAddressOb = serviceItemViewModel.addressOb;
      }
      // Moves listener slot 0 to the current addressOb, or drops it when the model or field is
      // null, so a replaced model's old field stops triggering rebinds.
      updateRegistration(0, serviceItemViewModelAddressOb);


      if ((dirtyFlags & 0x7L) != 0) {
        if (serviceItemViewModelAddressOb != null) {
          // read serviceItemViewModel.addressOb.get()
          serviceItemViewModelAddressObGet = serviceItemViewModelAddressOb.get();
        }
      }
    }
    // Example: after only addressOb changes, dirtyFlags is 0x1; 0x1 & 0x7 is 1, so the text is
    // rewritten, while 0x1 & 0x6 is 0, so the click binding is left alone. A null model leaves the
    // text null.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemViewModelAddressObGet);
    }
    // Only flags 1 and 2 reach here, because startLocationCommand is read as a plain field and is
    // not observed.
    if ((dirtyFlags & 0x6L) != 0) {

      com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, serviceItemViewModelStartLocationCommand, false, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): serviceItemViewModel.addressOb
      flag 1 (0x2L): serviceItemViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
