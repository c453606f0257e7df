/*
 * Types the binding for the service_item_service_welfare layout around one nullable
 * ServiceMyWelfareItemViewModel slot, which a subclass fills through setServiceItemViewModel.
 * Every static factory ends in the data binding library's inflateInternal or bind with this layout
 * id. The overloads without a component pass DataBindingUtil's default one.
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
import com.eltevan.apps.module.service.viewmodel.ServiceMyWelfareItemViewModel;

/**
 * Binding for service_item_service_welfare: one welfare service (icon and name) bound to a
 * ServiceMyWelfareItemViewModel named serviceItemViewModel.
 */
public abstract class ServiceItemServiceWelfareBinding extends ViewDataBinding {
  @Bindable
  protected ServiceMyWelfareItemViewModel mServiceItemViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can listen to.
   */
  protected ServiceItemServiceWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; null is accepted.
   */
  public abstract void setServiceItemViewModel(@Nullable ServiceMyWelfareItemViewModel serviceItemViewModel);

  @Nullable
  public ServiceMyWelfareItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemServiceWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemServiceWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ServiceItemServiceWelfareBinding>inflateInternal(inflater, R.layout.service_item_service_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemServiceWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemServiceWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the XML root are not resolved against a
    // container.
    return ViewDataBinding.<ServiceItemServiceWelfareBinding>inflateInternal(inflater, R.layout.service_item_service_welfare, null, false, component);
  }

  /**
   * For a view already inflated from service_item_service_welfare, such as a row that was created
   * elsewhere.
   */
  public static ServiceItemServiceWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemServiceWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id.
    return (ServiceItemServiceWelfareBinding)bind(component, view, R.layout.service_item_service_welfare);
  }
}
