/*
 * Declares the binding type for the service_item_top layout. It holds the three views callers may
 * reach (two ImageViews and tvLocation) and the ServiceTopItemViewModel, while a subclass supplies
 * the setter and the view refresh. Every static factory funnels into inflateInternal or bind with
 * R.layout.service_item_top, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceTopItemViewModel;

public abstract class ServiceItemTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected ServiceTopItemViewModel mServiceItemViewModel;

  protected ServiceItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imgLocation, TextView tvLocation) {
    // _localFieldCount sizes the base class's table of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imgLocation = imgLocation;
    this.tvLocation = tvLocation;
  }

  public abstract void setServiceItemViewModel(
      @Nullable ServiceTopItemViewModel ServiceItemViewModel);

  @Nullable
  public ServiceTopItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned but not added to root.
    return ViewDataBinding.<ServiceItemTopBinding>inflateInternal(inflater, R.layout.service_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root layout params are not resolved against one.
    return ViewDataBinding.<ServiceItemTopBinding>inflateInternal(inflater, R.layout.service_item_top, null, false, component);
  }

  @NonNull
  public static ServiceItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the service_item_top layout id and casts it to this
    // type.
    return (ServiceItemTopBinding)bind(component, view, R.layout.service_item_top);
  }
}
