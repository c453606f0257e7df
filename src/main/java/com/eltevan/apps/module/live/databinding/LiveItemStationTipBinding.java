/*
 * Exposes a LiveStationTipViewModel for the live_item_station_tip layout, with static factories
 * that inflate that layout or bind to a view already inflated from it. It keeps no view
 * references. A subclass must implement setLiveItemViewModel, and overloads without a component
 * call their counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveStationTipViewModel;

public abstract class LiveItemStationTipBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to the subclass setter. It stays null until one is set, and
   * the getter returns it unchanged.
   */
  @Bindable
  protected LiveStationTipViewModel mLiveItemViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observables the subclass may
   * register for change tracking.
   */
  protected LiveItemStationTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLiveItemViewModel(@Nullable LiveStationTipViewModel liveItemViewModel);

  @Nullable
  public LiveStationTipViewModel getLiveItemViewModel() {
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveItemStationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveItemStationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<LiveItemStationTipBinding>inflateInternal(inflater, R.layout.live_item_station_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemStationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveItemStationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached until added.
    return ViewDataBinding.<LiveItemStationTipBinding>inflateInternal(inflater, R.layout.live_item_station_tip, null, false, component);
  }

  public static LiveItemStationTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiveItemStationTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by the live_item_station_tip layout id.
    return (LiveItemStationTipBinding)bind(component, view, R.layout.live_item_station_tip);
  }
}
