/*
 * Declares the abstract binding for one service entry, together with its static factories. Every
 * inflate overload and bind resolve to the service_item_service_all_service_org layout, and a
 * concrete subclass supplies setServiceListViewModel.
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
import com.eltevan.apps.module.service.viewmodel.ServiceAllServiceOrgItemViewModel;

/**
 * Binding for service_item_service_all_service_org, one service of a column (icon, new badge, name),
 * bound to a ServiceAllServiceOrgItemViewModel named serviceListViewModel.
 */
public abstract class ServiceItemServiceAllServiceOrgBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to the subclass setter; getServiceListViewModel returns it
   * unchanged, so it is null until something has been set.
   */
  @Bindable
  protected ServiceAllServiceOrgItemViewModel mServiceListViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ServiceItemServiceAllServiceOrgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceListViewModel(@Nullable ServiceAllServiceOrgItemViewModel serviceListViewModel);

  @Nullable
  public ServiceAllServiceOrgItemViewModel getServiceListViewModel() {
    return mServiceListViewModel;
  }

  @NonNull
  public static ServiceItemServiceAllServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and hands off to the deprecated four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemServiceAllServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemServiceAllServiceOrgBinding>inflateInternal(inflater, R.layout.service_item_service_all_service_org, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemServiceAllServiceOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above: the default component is supplied, and the two-argument overload inflates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemServiceAllServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ServiceItemServiceAllServiceOrgBinding>inflateInternal(inflater, R.layout.service_item_service_all_service_org, null, false, component);
  }

  public static ServiceItemServiceAllServiceOrgBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemServiceAllServiceOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, using the same layout id that every inflate overload
    // passes.
    return (ServiceItemServiceAllServiceOrgBinding)bind(component, view, R.layout.service_item_service_all_service_org);
  }
}
