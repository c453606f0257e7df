/*
 * Declares the binding contract for the service_item_personexposedetail_item_image layout, which
 * exposes no views as fields and binds only a PersonExposeDetailImageItemViewModel. The concrete
 * subclass supplies setServiceItemViewModel, while this class stores the model in
 * mServiceItemViewModel and returns it from the getter. The static inflate and bind overloads all
 * reach ViewDataBinding with this one layout id and fall back to DataBindingUtil's default
 * component when none is passed.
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
import com.eltevan.apps.module.service.viewmodel.PersonExposeDetailImageItemViewModel;

public abstract class ServiceItemPersonexposedetailItemImageBinding extends ViewDataBinding {
  @Bindable
  protected PersonExposeDetailImageItemViewModel mServiceItemViewModel;

  protected ServiceItemPersonexposedetailItemImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is chosen by the subclass and gives the number of observable slots it can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(
      @Nullable PersonExposeDetailImageItemViewModel serviceItemViewModel);

  @Nullable
  public PersonExposeDetailImageItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemPersonexposedetailItemImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPersonexposedetailItemImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ServiceItemPersonexposedetailItemImageBinding>inflateInternal(inflater, R.layout.service_item_personexposedetail_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemPersonexposedetailItemImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPersonexposedetailItemImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemPersonexposedetailItemImageBinding>inflateInternal(inflater, R.layout.service_item_personexposedetail_item_image, null, false, component);
  }

  @NonNull
  public static ServiceItemPersonexposedetailItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPersonexposedetailItemImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of service_item_personexposedetail_item_image.
    return (ServiceItemPersonexposedetailItemImageBinding)bind(component, view, R.layout.service_item_personexposedetail_item_image);
  }
}
