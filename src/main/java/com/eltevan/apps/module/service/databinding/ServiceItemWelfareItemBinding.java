/*
 * Gives typed access to the service_item_welfare_item layout and its single variable, a
 * ServiceWelfareItemViewModel; no views are exposed as fields. The static inflate and bind methods
 * create or attach an instance. The overloads without a component forward DataBindingUtil's
 * default component to the forms that give the layout id to ViewDataBinding. Setting the model is
 * abstract, so a concrete subclass decides how the change reaches the views.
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
import com.eltevan.apps.module.service.viewmodel.ServiceWelfareItemViewModel;

public abstract class ServiceItemWelfareItemBinding extends ViewDataBinding {
  /**
   * Stays null until setServiceItemViewModel is called.
   */
  @Bindable
  protected ServiceWelfareItemViewModel mServiceItemViewModel;

  /**
   * Takes no view arguments because the layout exposes no views as fields.
   */
  protected ServiceItemWelfareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(
      @Nullable ServiceWelfareItemViewModel serviceItemViewModel);

  @Nullable
  public ServiceWelfareItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemWelfareItemBinding>inflateInternal(inflater, R.layout.service_item_welfare_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ServiceItemWelfareItemBinding>inflateInternal(inflater, R.layout.service_item_welfare_item, null, false, component);
  }

  public static ServiceItemWelfareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemWelfareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type.
    return (ServiceItemWelfareItemBinding)bind(component, view, R.layout.service_item_welfare_item);
  }
}
