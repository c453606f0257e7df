/*
 * Gives typed access to a list-item layout that holds three text views and one view model
 * variable. Static factories either inflate that layout or attach to an existing root of it. Each
 * factory without a component argument forwards to a deprecated twin that uses the default binding
 * component, and that twin does the actual inflate or bind by layout id.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalViewModel;

public abstract class LiveItemStationVerticalrecBinding extends ViewDataBinding {
  /**
   * Stored only through setLiveItemViewModel in the subclass and returned as is by the getter; it
   * is null until a model is set.
   */
  @Bindable
  protected LiveStationRecVerticalViewModel mLiveItemViewModel;

  public final TextView tvMore;

  public final TextView tvTip;

  public final TextView tvTitle;

  /**
   * The views arrive already found in the inflated layout, and _localFieldCount tells the base
   * class how many observables it may watch at once.
   */
  protected LiveItemStationVerticalrecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setLiveItemViewModel(@Nullable LiveStationRecVerticalViewModel liveItemViewModel);

  @Nullable
  public LiveStationRecVerticalViewModel getLiveItemViewModel() {
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveItemStationVerticalrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemStationVerticalrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<LiveItemStationVerticalrecBinding>inflateInternal(inflater, R.layout.live_item_station_verticalrec, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemStationVerticalrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemStationVerticalrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved against one and the
    // view stays detached.
    return ViewDataBinding.<LiveItemStationVerticalrecBinding>inflateInternal(inflater, R.layout.live_item_station_verticalrec, null, false, component);
  }

  public static LiveItemStationVerticalrecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemStationVerticalrecBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view is expected to be the root
    // of an inflated copy of that layout.
    return (LiveItemStationVerticalrecBinding)bind(component, view, R.layout.live_item_station_verticalrec);
  }
}
