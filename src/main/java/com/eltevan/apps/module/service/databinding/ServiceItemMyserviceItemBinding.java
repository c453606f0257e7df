/*
 * Declares what callers use to bind the service_item_myservice_item layout. Static inflate and
 * bind factories create a binding for that layout or attach one to a view of it, and a bindable
 * slot holds the item's ServiceItemViewModel. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads call inflateInternal or the inherited bind with this layout id. The subclass supplies
 * setServiceItemViewModel, which stores the model in mServiceItemViewModel and schedules a rebind;
 * the getter only reads that field.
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
import com.eltevan.apps.module.service.viewmodel.ServiceItemViewModel;

public abstract class ServiceItemMyserviceItemBinding extends ViewDataBinding {
  @NonNull
  public static ServiceItemMyserviceItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMyserviceItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ServiceItemMyserviceItemBinding>inflateInternal(inflater, R.layout.service_item_myservice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemMyserviceItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMyserviceItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and attach set to false, so no container layout params are applied
    // and the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ServiceItemMyserviceItemBinding>inflateInternal(inflater, R.layout.service_item_myservice_item, null, false, component);
  }

  public static ServiceItemMyserviceItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemMyserviceItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only if the view was inflated from service_item_myservice_item, because bind
    // looks the binding up by that layout id.
    return (ServiceItemMyserviceItemBinding)bind(component, view, R.layout.service_item_myservice_item);
  }

  @Bindable
  protected ServiceItemViewModel mServiceItemViewModel;

  protected ServiceItemMyserviceItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(@Nullable ServiceItemViewModel serviceItemViewModel);

  @Nullable
  public ServiceItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }
}
