/*
 * Declares the abstract binding for one service column, together with the static factories that
 * create it. Every inflate overload and bind target the service_item_service layout, and a
 * concrete subclass implements setServiceItemViewModel.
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
import com.eltevan.apps.module.service.viewmodel.ServiceServiceItemViewModel;

/**
 * Binding for service_item_service: one service column (title, full grid and abbreviated row) bound to a
 * ServiceServiceItemViewModel named serviceItemViewModel. No view has an id.
 */
public abstract class ServiceItemServiceBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to the subclass setter; getServiceItemViewModel returns it
   * unchanged, and it is null until set.
   */
  @Bindable
  protected ServiceServiceItemViewModel mServiceItemViewModel;

  /**
   * The count tells the base class how many observables the subclass can watch.
   */
  protected ServiceItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(@Nullable ServiceServiceItemViewModel serviceItemViewModel);

  @Nullable
  public ServiceServiceItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and hands off to the deprecated four-argument overload, which
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemServiceBinding>inflateInternal(inflater, R.layout.service_item_service, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ServiceItemServiceBinding>inflateInternal(inflater, R.layout.service_item_service, null, false, component);
  }

  public static ServiceItemServiceBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, using the same layout id as the inflate overloads.
    return (ServiceItemServiceBinding)bind(component, view, R.layout.service_item_service);
  }
}
