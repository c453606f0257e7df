/*
 * Gives callers typed ways to create this layout's binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind, each with
 * R.layout.service_item_hot_topic; the result is cast to this type. Subclasses must implement the
 * setter that stores the view model and schedules a rebind. The getter only reads the stored field
 * back.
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
import com.eltevan.apps.module.service.viewmodel.ServicePartTopicViewModel;

/**
 * Binding for service_item_hot_topic, the hot-topic section with its title and topic row.
 */
public abstract class ServiceItemHotTopicBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a view model; the binding pass reads it from here.
   */
  @Bindable
  protected ServicePartTopicViewModel mServiceItemViewModel;

  /**
   * _localFieldCount is how many observable listener slots the subclass will use; it goes straight
   * to the base class.
   */
  protected ServiceItemHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on a
   * later binding pass, not inside this call.
   */
  public abstract void setServiceItemViewModel(@Nullable ServicePartTopicViewModel serviceItemViewModel);

  @Nullable
  public ServicePartTopicViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ServiceItemHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemHotTopicBinding>inflateInternal(inflater, R.layout.service_item_hot_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root with attachToRoot false, so the caller must add the view to a
   * parent itself.
   */
  @NonNull
  @Deprecated
  public static ServiceItemHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemHotTopicBinding>inflateInternal(inflater, R.layout.service_item_hot_topic, null, false, component);
  }

  /**
   * The view must come from service_item_hot_topic, because the base bind looks up the
   * implementation by that layout id.
   */
  public static ServiceItemHotTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemHotTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceItemHotTopicBinding)bind(component, view, R.layout.service_item_hot_topic);
  }
}
