/*
 * Gives typed access to the service_welfare_list_activity layout. A back ImageView, a top
 * RelativeLayout and a RecyclerView are exposed as final fields, and the bound
 * ServiceWelfareListViewModel is held in a protected field. Instances come from the static inflate
 * and bind methods. The overloads without a component pass DataBindingUtil's default component on
 * to the forms that give ViewDataBinding the layout id. The setter is abstract, so a concrete
 * subclass decides how a new view model reaches the views.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceWelfareListViewModel;

public abstract class ServiceWelfareListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Stays null until setServiceListViewModel is called; only subclasses assign it.
   */
  @Bindable
  protected ServiceWelfareListViewModel mServiceListViewModel;

  /**
   * The three views arrive already resolved; _localFieldCount sets how many observable slots the
   * base class reserves.
   */
  protected ServiceWelfareListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.swipeTarget = swipeTarget;
  }

  public abstract void setServiceListViewModel(
      @Nullable ServiceWelfareListViewModel serviceListViewModel);

  @Nullable
  public ServiceWelfareListViewModel getServiceListViewModel() {
    return mServiceListViewModel;
  }

  @NonNull
  public static ServiceWelfareListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceWelfareListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceWelfareListActivityBinding>inflateInternal(inflater, R.layout.service_welfare_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceWelfareListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceWelfareListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ServiceWelfareListActivityBinding>inflateInternal(inflater, R.layout.service_welfare_list_activity, null, false, component);
  }

  public static ServiceWelfareListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceWelfareListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's layout resolves to this binding type.
    return (ServiceWelfareListActivityBinding)bind(component, view, R.layout.service_welfare_list_activity);
  }
}
