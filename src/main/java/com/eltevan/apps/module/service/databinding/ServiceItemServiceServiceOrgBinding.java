/*
 * Types the binding for the service_item_service_service_org layout around one nullable
 * ServiceMyServiceItemViewModel slot. A subclass stores the model through setServiceItemViewModel
 * and pushes its values to the views. Every static factory ends in the data binding library's
 * inflateInternal or bind with this layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.eltevan.apps.module.service.viewmodel.ServiceMyServiceItemViewModel;

/**
 * Binding for service_item_service_service_org, one service of a pager page (icon and name).
 */
public abstract class ServiceItemServiceServiceOrgBinding extends ViewDataBinding {
  @Bindable
  protected ServiceMyServiceItemViewModel mServiceItemViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can listen to.
   */
  protected ServiceItemServiceServiceOrgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setServiceItemViewModel(@Nullable ServiceMyServiceItemViewModel serviceItemViewModel);

  @Nullable
  public ServiceMyServiceItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemServiceServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemServiceServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ServiceItemServiceServiceOrgBinding>inflateInternal(inflater, R.layout.service_item_service_service_org, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemServiceServiceOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemServiceServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the XML root are not resolved against a
    // container.
    return ViewDataBinding.<ServiceItemServiceServiceOrgBinding>inflateInternal(inflater, R.layout.service_item_service_service_org, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a row that was created elsewhere.
   */
  public static ServiceItemServiceServiceOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemServiceServiceOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id.
    return (ServiceItemServiceServiceOrgBinding)bind(component, view, R.layout.service_item_service_service_org);
  }
}
