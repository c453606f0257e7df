/*
 * Gives typed access to the service_helpteam_item_image layout and its HelpTeamImageItemViewModel
 * variable, while ServiceHelpteamItemImageBindingImpl wires the views and refreshes them. A caller
 * gets an instance from an inflate overload, with or without a parent, or from bind on a view that
 * already holds that layout. Each overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil's default component. The model passed to
 * setServiceItemViewModel is kept in mServiceItemViewModel and returned by the getter.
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
import com.eltevan.apps.module.service.viewmodel.HelpTeamImageItemViewModel;

public abstract class ServiceHelpteamItemImageBinding extends ViewDataBinding {
  /**
   * Null until setServiceItemViewModel runs; the subclass reads it again on every bind pass.
   */
  @Bindable
  protected HelpTeamImageItemViewModel mServiceItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to; the Impl passes 3.
   */
  protected ServiceHelpteamItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass only stores the model, marks it dirty and schedules a rebind, so views change on
   * the next bind pass rather than here.
   */
  public abstract void setServiceItemViewModel(HelpTeamImageItemViewModel serviceItemViewModel);

  public HelpTeamImageItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ServiceHelpteamItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServiceHelpteamItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceHelpteamItemImageBinding>inflateInternal(inflater, R.layout.service_helpteam_item_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ServiceHelpteamItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ServiceHelpteamItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceHelpteamItemImageBinding>inflateInternal(inflater, R.layout.service_helpteam_item_image, null, false, component);
  }

  /**
   * view must be the root of an inflated service_helpteam_item_image layout.
   */
  public static ServiceHelpteamItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ServiceHelpteamItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceHelpteamItemImageBinding)bind(component, view, R.layout.service_helpteam_item_image);
  }
}
