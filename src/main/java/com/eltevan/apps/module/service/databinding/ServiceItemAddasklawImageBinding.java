/*
 * Declares the typed binding for the service_item_addasklaw_image layout, which holds one
 * AddAskLawItemImageViewModel. Inflate overloads go to ViewDataBinding.inflateInternal with this
 * layout id. Bind overloads go to ViewDataBinding.bind with the view and this layout id. Calls
 * without a component use DataBindingUtil.getDefaultComponent(). The setter is abstract, and the
 * concrete subclass stores the model and marks it dirty.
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
import com.eltevan.apps.module.service.viewmodel.AddAskLawItemImageViewModel;

public abstract class ServiceItemAddasklawImageBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings on each pass and returned unchanged by the getter.
   */
  @Bindable
  protected AddAskLawItemImageViewModel mServiceItemViewModel;

  protected ServiceItemAddasklawImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(
      @Nullable AddAskLawItemImageViewModel serviceItemViewModel);

  @Nullable
  public AddAskLawItemImageViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemAddasklawImageBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add the root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceItemAddasklawImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemAddasklawImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ServiceItemAddasklawImageBinding>inflateInternal(inflater, R.layout.service_item_addasklaw_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceItemAddasklawImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent means the root element's layout params from the layout file are not applied.
    return ViewDataBinding.<ServiceItemAddasklawImageBinding>inflateInternal(inflater, R.layout.service_item_addasklaw_image, null, false, component);
  }

  public static ServiceItemAddasklawImageBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemAddasklawImageBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast result is tied to this layout's id in the bind call.
    return (ServiceItemAddasklawImageBinding)bind(component, view, R.layout.service_item_addasklaw_image);
  }
}
