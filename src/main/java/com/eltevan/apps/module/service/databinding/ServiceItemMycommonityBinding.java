/*
 * Declares the binding type for the service_item_mycommonity layout. It holds the bindable
 * MyCommItemViewModel and offers static factories that either inflate that layout or bind an
 * existing view of it, returning the concrete binding. Setting the view model and updating the
 * views happen in the subclass through setServiceItemViewModel.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.MyCommItemViewModel;

/**
 * Binding for service_item_mycommonity, one letter group of the community list.
 */
public abstract class ServiceItemMycommonityBinding extends ViewDataBinding {
  @Bindable
  protected MyCommItemViewModel mServiceItemViewModel;

  protected ServiceItemMycommonityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(@Nullable MyCommItemViewModel serviceItemViewModel);

  @Nullable
  public MyCommItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemMycommonityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows the usual LayoutInflater rules for
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMycommonityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemMycommonityBinding>inflateInternal(inflater, R.layout.service_item_mycommonity, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemMycommonityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMycommonityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemMycommonityBinding>inflateInternal(inflater, R.layout.service_item_mycommonity, null, false, component);
  }

  public static ServiceItemMycommonityBinding bind(@NonNull View view) {
    // The view should be the root of a service_item_mycommonity layout, since the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemMycommonityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceItemMycommonityBinding)bind(component, view, R.layout.service_item_mycommonity);
  }
}
