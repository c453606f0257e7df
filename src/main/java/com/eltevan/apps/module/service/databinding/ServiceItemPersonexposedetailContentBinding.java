/*
 * Declares the binding contract for the service_item_personexposedetail_content layout: it exposes
 * the CircleImageView imgHead, holds the current PersonExposeContentItemViewModel and offers
 * static inflate and bind entry points. The model setter is abstract, so the concrete subclass
 * decides how a new model marks views for rebinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given.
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

import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.PersonExposeContentItemViewModel;

public abstract class ServiceItemPersonexposedetailContentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  @Bindable
  protected PersonExposeContentItemViewModel mServiceItemViewModel;

  protected ServiceItemPersonexposedetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
  }

  public abstract void setServiceItemViewModel(
      @Nullable PersonExposeContentItemViewModel serviceItemViewModel);

  @Nullable
  public PersonExposeContentItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemPersonexposedetailContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through; with attachToRoot false the root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPersonexposedetailContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemPersonexposedetailContentBinding>inflateInternal(inflater, R.layout.service_item_personexposedetail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemPersonexposedetailContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPersonexposedetailContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ServiceItemPersonexposedetailContentBinding>inflateInternal(inflater, R.layout.service_item_personexposedetail_content, null, false, component);
  }

  @NonNull
  public static ServiceItemPersonexposedetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPersonexposedetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of service_item_personexposedetail_content.
    return (ServiceItemPersonexposedetailContentBinding)bind(component, view, R.layout.service_item_personexposedetail_content);
  }
}
