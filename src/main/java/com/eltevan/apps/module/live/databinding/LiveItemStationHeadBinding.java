/*
 * Gives typed access to the live_item_station_head layout. The constructor keeps the pager and
 * indicator views, and the concrete subclass fills the view model slot through its setter. Every
 * static inflate or bind overload resolves to ViewDataBinding.inflateInternal or bind with that
 * one layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * callers normally need only an inflater, a parent and the attach flag.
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
import androidx.viewpager.widget.ViewPager;

import com.dotlibrary.BezierBannerDot;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveStationHeadViewModel;

/**
 * Holds the channel banner pager of the station page and its dot indicator.
 */
public abstract class LiveItemStationHeadBinding extends ViewDataBinding {
  @NonNull
  public final BezierBannerDot indicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written only by setLiveItemViewModel in the subclass, which also schedules the rebind.
   */
  @Bindable
  protected LiveStationHeadViewModel mLiveItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks, and it is
   * handed straight to ViewDataBinding; the two views arrive already cast from the mapped layout.
   */
  protected LiveItemStationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, BezierBannerDot indicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  public abstract void setLiveItemViewModel(@Nullable LiveStationHeadViewModel liveItemViewModel);

  @Nullable
  public LiveStationHeadViewModel getLiveItemViewModel() {
    // Returns null until setLiveItemViewModel has been called, or after it was last called with
    // null.
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveItemStationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; with attachToRoot true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemStationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemStationHeadBinding>inflateInternal(inflater, R.layout.live_item_station_head, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemStationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemStationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveItemStationHeadBinding>inflateInternal(inflater, R.layout.live_item_station_head, null, false, component);
  }

  @NonNull
  public static LiveItemStationHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemStationHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a live_item_station_head layout.
    return (LiveItemStationHeadBinding)bind(component, view, R.layout.live_item_station_head);
  }
}
