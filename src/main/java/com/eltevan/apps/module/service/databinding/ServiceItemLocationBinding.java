/*
 * Declares the typed handle for the service_item_location layout. A LayoutInflater or an existing
 * view goes in through the static inflate and bind methods, which resolve the layout through the
 * data binding library and return an instance of this type. The instance exposes the imgIcon view
 * directly and holds one ServiceItemLocationViewModel variable. Subclasses implement the setter,
 * so storing a new model also schedules the views to refresh.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceItemLocationViewModel;

public abstract class ServiceItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * Protected so the subclass setter can write it; the getter only reads it back, with no copy or
   * default of its own.
   */
  @Bindable
  protected ServiceItemLocationViewModel mServiceItemViewModel;

  protected ServiceItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  public abstract void setServiceItemViewModel(
      @Nullable ServiceItemLocationViewModel serviceItemViewModel);

  @Nullable
  public ServiceItemLocationViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was registered as the default, which may be null; with
    // attachToRoot false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemLocationBinding>inflateInternal(inflater, R.layout.service_item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ServiceItemLocationBinding>inflateInternal(inflater, R.layout.service_item_location, null, false, component);
  }

  @NonNull
  public static ServiceItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated service_item_location layout, since the library
    // builds the binding for that layout id and the cast narrows it to this type.
    return (ServiceItemLocationBinding)bind(component, view, R.layout.service_item_location);
  }
}
