/*
 * Gives callers typed ways to create the binding for service_item_live_org. The inflate overloads
 * go through ViewDataBinding.inflateInternal and the bind overloads through the base bind, each
 * with that layout id, and the result is cast to this type. Subclasses implement the setter that
 * stores the view model and requests a rebind. The getter returns the stored field unchanged.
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
import com.eltevan.apps.module.service.viewmodel.ServiceOrgLiveViewModel;

/**
 * Binding for service_item_live_org, the live section of the service home with up to two cards.
 */
public abstract class ServiceItemLiveOrgBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a view model; each binding pass reads it from here.
   */
  @Bindable
  protected ServiceOrgLiveViewModel mServiceItemViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses; the base class
   * takes it as is.
   */
  protected ServiceItemLiveOrgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations only record the value and schedule a rebind, so the views update on a later
   * binding pass.
   */
  public abstract void setServiceItemViewModel(@Nullable ServiceOrgLiveViewModel serviceItemViewModel);

  @Nullable
  public ServiceOrgLiveViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * Without a component argument, DataBindingUtil's default component is used.
   */
  @NonNull
  public static ServiceItemLiveOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemLiveOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemLiveOrgBinding>inflateInternal(inflater, R.layout.service_item_live_org, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemLiveOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ServiceItemLiveOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemLiveOrgBinding>inflateInternal(inflater, R.layout.service_item_live_org, null, false, component);
  }

  /**
   * The view must have been inflated from service_item_live_org, because the base bind finds the
   * implementation by that layout id.
   */
  public static ServiceItemLiveOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemLiveOrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceItemLiveOrgBinding)bind(component, view, R.layout.service_item_live_org);
  }
}
