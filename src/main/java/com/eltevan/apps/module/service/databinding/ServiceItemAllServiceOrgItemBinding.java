/*
 * Declares the typed binding for the service_item_all_service_org_item layout. Its single
 * variable, serviceListViewModel, has the type ServiceAllServiceViewModel. Inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id. Bind overloads call ViewDataBinding.bind
 * with the view and this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement
 * setServiceListViewModel, which stores the view model in the protected field.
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
import com.eltevan.apps.module.service.viewmodel.ServiceAllServiceViewModel;

public abstract class ServiceItemAllServiceOrgItemBinding extends ViewDataBinding {
  /**
   * This variable is named serviceListViewModel, unlike the serviceItemViewModel used by the
   * add-ask-law item bindings, so setVariable callers must use the matching id.
   */
  @Bindable
  protected ServiceAllServiceViewModel mServiceListViewModel;

  protected ServiceItemAllServiceOrgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceListViewModel(
      @Nullable ServiceAllServiceViewModel serviceListViewModel);

  @Nullable
  public ServiceAllServiceViewModel getServiceListViewModel() {
    // Returns whatever the subclass setter last stored, or null before any set.
    return mServiceListViewModel;
  }

  @NonNull
  public static ServiceItemAllServiceOrgItemBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Same as the two-argument form with the default component: null parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceItemAllServiceOrgItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, which then must be non-null for the attach
    // to happen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemAllServiceOrgItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ServiceItemAllServiceOrgItemBinding>inflateInternal(inflater, R.layout.service_item_all_service_org_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceItemAllServiceOrgItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Passing a null parent and false means the root element's layout params are ignored and the
    // view stays detached.
    return ViewDataBinding.<ServiceItemAllServiceOrgItemBinding>inflateInternal(inflater, R.layout.service_item_all_service_org_item, null, false, component);
  }

  public static ServiceItemAllServiceOrgItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemAllServiceOrgItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casts the binding returned for this layout's id to the concrete type.
    return (ServiceItemAllServiceOrgItemBinding)bind(component, view, R.layout.service_item_all_service_org_item);
  }
}
