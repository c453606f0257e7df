/*
 * Declares the binding type for the service_item_topic layout. It exposes only the NiceImageView
 * cover and holds a ServiceItemTopicItemViewModel, while the subclass supplies the setter and all
 * view updates. All factories inflate or bind R.layout.service_item_topic, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.eltevan.apps.module.res.weiget.NiceImageView;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceItemTopicItemViewModel;

public abstract class ServiceItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imgCover;

  @Bindable
  protected ServiceItemTopicItemViewModel mServiceItemViewModel;

  protected ServiceItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgCover) {
    // _localFieldCount sizes the observable slot table kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
  }

  public abstract void setServiceItemViewModel(
      @Nullable ServiceItemTopicItemViewModel ServiceItemViewModel);

  @Nullable
  public ServiceItemTopicItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only returned.
    return ViewDataBinding.<ServiceItemTopicBinding>inflateInternal(inflater, R.layout.service_item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<ServiceItemTopicBinding>inflateInternal(inflater, R.layout.service_item_topic, null, false, component);
  }

  @NonNull
  public static ServiceItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (ServiceItemTopicBinding)bind(component, view, R.layout.service_item_topic);
  }
}
