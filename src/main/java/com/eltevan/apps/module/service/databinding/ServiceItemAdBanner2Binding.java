/*
 * Exposes the service_item_ad_banner_2 layout as a typed binding with a public imgFocus image view
 * and a ServiceOrgAd2ViewModel variable, while ServiceItemAdBanner2BindingImpl performs the view
 * updates. A caller gets an instance from an inflate overload, with or without a parent, or from
 * bind on a view that already holds that layout. Each overload without a component argument
 * forwards with DataBindingUtil's default component. The model given to setServiceItemViewModel
 * lives in mServiceItemViewModel.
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
import com.eltevan.apps.module.service.viewmodel.ServiceOrgAd2ViewModel;

public abstract class ServiceItemAdBanner2Binding extends ViewDataBinding {
  /**
   * The NiceImageView from the layout, which the subclass loads the cover image into; callers may
   * also reach it directly.
   */
  @NonNull
  public final NiceImageView imgFocus;

  /**
   * Null until setServiceItemViewModel runs; the subclass reads it on each bind pass.
   */
  @Bindable
  protected ServiceOrgAd2ViewModel mServiceItemViewModel;

  /**
   * imgFocus comes from the subclass's mapped views; the subclass passes 2 as _localFieldCount,
   * one slot per observable it listens to.
   */
  protected ServiceItemAdBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFocus = imgFocus;
  }

  /**
   * Only stores the model, marks it dirty and schedules a rebind; views change on the next bind
   * pass.
   */
  public abstract void setServiceItemViewModel(ServiceOrgAd2ViewModel serviceItemViewModel);

  public ServiceOrgAd2ViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * root supplies layout parameters; the returned binding's root view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ServiceItemAdBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServiceItemAdBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemAdBanner2Binding>inflateInternal(inflater, R.layout.service_item_ad_banner_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ServiceItemAdBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServiceItemAdBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemAdBanner2Binding>inflateInternal(inflater, R.layout.service_item_ad_banner_2, null, false, component);
  }

  /**
   * view must be the root of an inflated service_item_ad_banner_2 layout.
   */
  public static ServiceItemAdBanner2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ServiceItemAdBanner2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceItemAdBanner2Binding)bind(component, view, R.layout.service_item_ad_banner_2);
  }
}
