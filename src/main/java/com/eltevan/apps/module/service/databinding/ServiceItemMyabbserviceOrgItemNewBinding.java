/*
 * Declares the typed handle for the service_item_myabbservice_org_item_new layout, whose single
 * variable serviceListViewModel has type ServiceAbbItemOrgViewModelNew. An instance comes from the
 * static inflate overloads, which inflate the layout through the data binding library. It can also
 * come from bind, which wraps a root view already inflated from that layout; either way the caller
 * gets this type back. A subclass provides the setter that stores the model and marks the views
 * for refresh.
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
import com.eltevan.apps.module.service.viewmodel.ServiceAbbItemOrgViewModelNew;

public abstract class ServiceItemMyabbserviceOrgItemNewBinding extends ViewDataBinding {

  /**
   * The getter returns this field as stored, with no copy or default of its own.
   */
  @Bindable
  protected ServiceAbbItemOrgViewModelNew mServiceListViewModel;

  protected ServiceItemMyabbserviceOrgItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceListViewModel(
      @Nullable ServiceAbbItemOrgViewModelNew serviceListViewModel);

  @Nullable
  public ServiceAbbItemOrgViewModelNew getServiceListViewModel() {
    return mServiceListViewModel;
  }

  @NonNull
  public static ServiceItemMyabbserviceOrgItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMyabbserviceOrgItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument, when given, supplies layout parameters; with attachToRoot true the view
    // is also added to it.
    return ViewDataBinding.<ServiceItemMyabbserviceOrgItemNewBinding>inflateInternal(inflater, R.layout.service_item_myabbservice_org_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemMyabbserviceOrgItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMyabbserviceOrgItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is left detached.
    return ViewDataBinding.<ServiceItemMyabbserviceOrgItemNewBinding>inflateInternal(inflater, R.layout.service_item_myabbservice_org_item_new, null, false, component);
  }

  @NonNull
  public static ServiceItemMyabbserviceOrgItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMyabbserviceOrgItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout, because the library builds the binding for the
    // service_item_myabbservice_org_item_new id.
    return (ServiceItemMyabbserviceOrgItemNewBinding)bind(component, view, R.layout.service_item_myabbservice_org_item_new);
  }
}
