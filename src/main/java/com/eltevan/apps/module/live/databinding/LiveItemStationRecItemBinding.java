/*
 * Exposes a LiveStationRecItemViewModel for the live_item_station_rec_item layout, with static
 * factories that inflate the layout or bind to a view already inflated from it. It keeps no view
 * fields, so the subclass reaches every view. Overloads without a component call their counterpart
 * with DataBindingUtil.getDefaultComponent().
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
import com.eltevan.apps.module.live.viewmodel.LiveStationRecItemViewModel;

public abstract class LiveItemStationRecItemBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to the subclass setter. It stays null until one is set, and
   * the getter returns it unchanged.
   */
  @Bindable
  protected LiveStationRecItemViewModel mLiveItemViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the implementation in
   * this package passes 3.
   */
  protected LiveItemStationRecItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLiveItemViewModel(@Nullable LiveStationRecItemViewModel liveItemViewModel);

  @Nullable
  public LiveStationRecItemViewModel getLiveItemViewModel() {
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveItemStationRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveItemStationRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<LiveItemStationRecItemBinding>inflateInternal(inflater, R.layout.live_item_station_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemStationRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveItemStationRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<LiveItemStationRecItemBinding>inflateInternal(inflater, R.layout.live_item_station_rec_item, null, false, component);
  }

  public static LiveItemStationRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiveItemStationRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the live_item_station_rec_item layout id.
    return (LiveItemStationRecItemBinding)bind(component, view, R.layout.live_item_station_rec_item);
  }
}
