/*
 * Declares the binding type for the service_item_mycommonity_item layout. It holds the bindable
 * CommunityItemViewModel and provides static factories that inflate that layout or bind an already
 * inflated view. The concrete subclass implements setServiceItemViewModel and keeps the views in
 * step with the view model.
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
import com.eltevan.apps.module.service.viewmodel.CommunityItemViewModel;

/**
 * Binding for service_item_mycommonity_item, one community row with its selected mark.
 */
public abstract class ServiceItemMycommonityItemBinding extends ViewDataBinding {
  @Bindable
  protected CommunityItemViewModel mServiceItemViewModel;

  protected ServiceItemMycommonityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(@Nullable CommunityItemViewModel serviceItemViewModel);

  @Nullable
  public CommunityItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemMycommonityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMycommonityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemMycommonityItemBinding>inflateInternal(inflater, R.layout.service_item_mycommonity_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemMycommonityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMycommonityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemMycommonityItemBinding>inflateInternal(inflater, R.layout.service_item_mycommonity_item, null, false, component);
  }

  public static ServiceItemMycommonityItemBinding bind(@NonNull View view) {
    // The given view is expected to be the root of a service_item_mycommonity_item layout, since
    // the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemMycommonityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceItemMycommonityItemBinding)bind(component, view, R.layout.service_item_mycommonity_item);
  }
}
