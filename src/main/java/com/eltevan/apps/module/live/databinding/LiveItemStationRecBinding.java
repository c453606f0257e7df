/*
 * Binds a LiveStationRecViewModel to the three text views of the live_item_station_rec layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Factories without a component argument call their overload with
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setLiveItemViewModel and the logic
 * that fills the views.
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
import com.eltevan.apps.module.live.viewmodel.LiveStationRecViewModel;

/**
 * The three TextView fields are set once in the constructor from views the subclass has already
 * located, and are declared non-null.
 */
public abstract class LiveItemStationRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last view model set through the subclass setter. The subclass reads it when it
   * refreshes the views, and the getter returns it unchanged, so it stays null until a view model
   * is set.
   */
  @Bindable
  protected LiveStationRecViewModel mLiveItemViewModel;

  /**
   * The view fields are assigned only after super returns. _localFieldCount is the number of
   * observables the subclass can register for change tracking.
   */
  protected LiveItemStationRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setLiveItemViewModel(@Nullable LiveStationRecViewModel liveItemViewModel);

  @Nullable
  public LiveStationRecViewModel getLiveItemViewModel() {
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveItemStationRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveItemStationRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.live_item_station_rec under root. With attachToRoot false, root only
    // supplies layout parameters and the caller must add the view itself.
    return ViewDataBinding.<LiveItemStationRecBinding>inflateInternal(inflater, R.layout.live_item_station_rec, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemStationRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveItemStationRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<LiveItemStationRecBinding>inflateInternal(inflater, R.layout.live_item_station_rec, null, false, component);
  }

  public static LiveItemStationRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LiveItemStationRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the live_item_station_rec layout id.
    return (LiveItemStationRecBinding)bind(component, view, R.layout.live_item_station_rec);
  }
}
