/*
 * Declares the typed handle for the service_item_myabbservice_item layout, holding one
 * ServiceAbbItemViewModel variable and exposing no views by id. The static inflate and bind
 * methods hand the layout resource and an optional DataBindingComponent to the data binding
 * library and cast its result to this type. Subclasses implement the setter, so assigning a model
 * also schedules a refresh of the views.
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
import com.eltevan.apps.module.service.viewmodel.ServiceAbbItemViewModel;

public abstract class ServiceItemMyabbserviceItemBinding extends ViewDataBinding {

  /**
   * Read back by the getter exactly as the last setter call stored it, null included.
   */
  @Bindable
  protected ServiceAbbItemViewModel mServiceItemViewModel;

  protected ServiceItemMyabbserviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(
      @Nullable ServiceAbbItemViewModel serviceItemViewModel);

  @Nullable
  public ServiceAbbItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemMyabbserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMyabbserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemMyabbserviceItemBinding>inflateInternal(inflater, R.layout.service_item_myabbservice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemMyabbserviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMyabbserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ServiceItemMyabbserviceItemBinding>inflateInternal(inflater, R.layout.service_item_myabbservice_item, null, false, component);
  }

  @NonNull
  public static ServiceItemMyabbserviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMyabbserviceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a service_item_myabbservice_item layout, since the library builds
    // the binding for that layout id.
    return (ServiceItemMyabbserviceItemBinding)bind(component, view, R.layout.service_item_myabbservice_item);
  }
}
