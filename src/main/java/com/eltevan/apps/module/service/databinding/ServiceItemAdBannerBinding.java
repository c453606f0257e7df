/*
 * Exposes the service_item_ad_banner layout as a typed binding with a public imgFocus image view
 * and a ServiceOrgAdViewModel variable, while ServiceItemAdBannerBindingImpl performs the view
 * updates. Instances come from an inflate overload, with or without a parent, or from bind on a
 * view already inflated from that layout. Each overload lacking a component argument forwards with
 * DataBindingUtil's default component. The model passed to setServiceItemViewModel is kept in
 * mServiceItemViewModel.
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
import com.eltevan.apps.module.service.viewmodel.ServiceOrgAdViewModel;

public abstract class ServiceItemAdBannerBinding extends ViewDataBinding {
  /**
   * The NiceImageView from the layout, which the subclass fills with the cover image; it is also
   * open to callers.
   */
  @NonNull
  public final NiceImageView imgFocus;

  /**
   * Null until setServiceItemViewModel runs; the subclass reads it on every bind pass.
   */
  @Bindable
  protected ServiceOrgAdViewModel mServiceItemViewModel;

  /**
   * imgFocus is supplied from the subclass's mapped views; the subclass passes 2 as
   * _localFieldCount, one slot per observable it listens to.
   */
  protected ServiceItemAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFocus = imgFocus;
  }

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind; views are updated
   * later.
   */
  public abstract void setServiceItemViewModel(ServiceOrgAdViewModel serviceItemViewModel);

  public ServiceOrgAdViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * root gives layout parameters; the root view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ServiceItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServiceItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemAdBannerBinding>inflateInternal(inflater, R.layout.service_item_ad_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static ServiceItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServiceItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemAdBannerBinding>inflateInternal(inflater, R.layout.service_item_ad_banner, null, false, component);
  }

  /**
   * view must be the root of an inflated service_item_ad_banner layout.
   */
  public static ServiceItemAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ServiceItemAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceItemAdBannerBinding)bind(component, view, R.layout.service_item_ad_banner);
  }
}
