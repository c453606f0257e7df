/*
 * Abstract binding for the live_item_broadcast layout, holding a LiveBroadcastItemViewModel that a
 * concrete subclass sets through setLiveItemViewModel. The static inflate and bind helpers resolve
 * the layout by its resource id. The overloads without a component pass the default component to
 * the deprecated overloads that take one, which call ViewDataBinding.inflateInternal or bind.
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
import com.eltevan.apps.module.live.viewmodel.LiveBroadcastItemViewModel;

public abstract class LiveItemBroadcastBinding extends ViewDataBinding {
  /**
   * The concrete setter assigns this field, and getLiveItemViewModel returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected LiveBroadcastItemViewModel mLiveItemViewModel;

  protected LiveItemBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLiveItemViewModel(@Nullable LiveBroadcastItemViewModel liveItemViewModel);

  @Nullable
  public LiveBroadcastItemViewModel getLiveItemViewModel() {
    return mLiveItemViewModel;
  }

  public static LiveItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<LiveItemBroadcastBinding>inflateInternal(inflater, R.layout.live_item_broadcast, root, attachToRoot, component);
  }

  public static LiveItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LiveItemBroadcastBinding>inflateInternal(inflater, R.layout.live_item_broadcast, null, false, component);
  }

  public static LiveItemBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view by the same layout id and casts the result to this type.
    return (LiveItemBroadcastBinding)bind(component, view, R.layout.live_item_broadcast);
  }
}
