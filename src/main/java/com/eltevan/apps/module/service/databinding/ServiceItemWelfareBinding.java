/*
 * Gives typed access to the service_item_welfare layout: the dot indicator and the view pager are
 * exposed as final fields, and the bound ServiceWelfareViewModel is held in a protected field.
 * Callers get an instance from the static inflate or bind methods. Each overload without a
 * component passes DataBindingUtil's default component to its component-taking form, and that form
 * gives the layout id to ViewDataBinding. The setter is abstract, so a concrete subclass decides
 * how a new model reaches the views.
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
import androidx.viewpager.widget.ViewPager;

import com.dotlibrary.BezierBannerDot;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceWelfareViewModel;

public abstract class ServiceItemWelfareBinding extends ViewDataBinding {
  @NonNull
  public final BezierBannerDot serviceIndicator;

  @NonNull
  public final ViewPager serviceViewPager;

  /**
   * Stays null until setServiceItemViewModel is called; only subclasses assign it.
   */
  @Bindable
  protected ServiceWelfareViewModel mServiceItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes the two views in already resolved.
   */
  protected ServiceItemWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezierBannerDot serviceIndicator, ViewPager serviceViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceIndicator = serviceIndicator;
    this.serviceViewPager = serviceViewPager;
  }

  public abstract void setServiceItemViewModel(
      @Nullable ServiceWelfareViewModel serviceItemViewModel);

  @Nullable
  public ServiceWelfareViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemWelfareBinding>inflateInternal(inflater, R.layout.service_item_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it.
    return ViewDataBinding.<ServiceItemWelfareBinding>inflateInternal(inflater, R.layout.service_item_welfare, null, false, component);
  }

  public static ServiceItemWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout resolves to this binding type.
    return (ServiceItemWelfareBinding)bind(component, view, R.layout.service_item_welfare);
  }
}
