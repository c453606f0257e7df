/*
 * Declares the typed binding for the live_item_station_verticalrc_item layout, which holds one
 * LiveStationRecVerticalItemViewModel. It exposes two text views as public fields and offers
 * static inflate and bind factories that end in ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component argument use DataBindingUtil's default component. The
 * concrete subclass implements setLiveItemViewModel.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveStationRecVerticalItemViewModel;

public abstract class LiveItemStationVerticalrcItemBinding extends ViewDataBinding {
  /**
   * The implementation writes the view model's titleOb into this view.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The implementation writes the view model's descOb into this view.
   */
  @NonNull
  public final TextView tvTip;

  @Bindable
  protected LiveStationRecVerticalItemViewModel mLiveItemViewModel;

  /**
   * The subclass passes the two text views from its binding array, taken from slots 2 and 3.
   */
  protected LiveItemStationVerticalrcItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setLiveItemViewModel(@Nullable LiveStationRecVerticalItemViewModel liveItemViewModel);

  @Nullable
  public LiveStationRecVerticalItemViewModel getLiveItemViewModel() {
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveItemStationVerticalrcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemStationVerticalrcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<LiveItemStationVerticalrcItemBinding>inflateInternal(inflater, R.layout.live_item_station_verticalrc_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemStationVerticalrcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemStationVerticalrcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<LiveItemStationVerticalrcItemBinding>inflateInternal(inflater, R.layout.live_item_station_verticalrc_item, null, false, component);
  }

  public static LiveItemStationVerticalrcItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemStationVerticalrcItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the existing view to this layout's binding.
    return (LiveItemStationVerticalrcItemBinding)bind(component, view, R.layout.live_item_station_verticalrc_item);
  }
}
