/*
 * Declares the typed binding for the service_item_addasklaw_addimage layout, which holds one
 * AddAskLawItemDefalutViewModel. Every static inflate and bind overload ends in one of two calls.
 * Inflating goes to ViewDataBinding.inflateInternal with this layout id. Binding an existing view
 * goes to ViewDataBinding.bind with the view and this layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements the
 * setter, which stores the view model in the protected field and schedules a rebind.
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
import com.eltevan.apps.module.service.viewmodel.AddAskLawItemDefalutViewModel;

public abstract class ServiceItemAddasklawAddimageBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings reads this field when it pushes values into the views, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected AddAskLawItemDefalutViewModel mServiceItemViewModel;

  protected ServiceItemAddasklawAddimageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(
      @Nullable AddAskLawItemDefalutViewModel serviceItemViewModel);

  @Nullable
  public AddAskLawItemDefalutViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemAddasklawAddimageBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceItemAddasklawAddimageBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemAddasklawAddimageBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ServiceItemAddasklawAddimageBinding>inflateInternal(inflater, R.layout.service_item_addasklaw_addimage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceItemAddasklawAddimageBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // With a null parent, LayoutInflater does not attach the view and ignores the root element's
    // layout params.
    return ViewDataBinding.<ServiceItemAddasklawAddimageBinding>inflateInternal(inflater, R.layout.service_item_addasklaw_addimage, null, false, component);
  }

  public static ServiceItemAddasklawAddimageBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemAddasklawAddimageBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The result is cast to this type; the bind call is keyed by this layout's id.
    return (ServiceItemAddasklawAddimageBinding)bind(component, view, R.layout.service_item_addasklaw_addimage);
  }
}
