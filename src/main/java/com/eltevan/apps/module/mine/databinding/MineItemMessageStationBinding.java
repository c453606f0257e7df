/*
 * Declares the typed binding for the mine_item_message_station layout. It carries one bindable
 * MessageItemStationViewModel reference and static inflate and bind factories that return the
 * concrete binding. The abstract setter is where subclasses store that reference. The expected
 * order is to inflate or bind, then set the view model, and getMineItemViewModel yields null
 * before that.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MessageItemStationViewModel;

/**
 * Typed access to the views of mine_item_message_station and its MessageItemStationViewModel variable.
 */
public abstract class MineItemMessageStationBinding extends ViewDataBinding {
  @Bindable
  protected MessageItemStationViewModel mMineItemViewModel;

  protected MineItemMessageStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMineItemViewModel(@Nullable MessageItemStationViewModel mineItemViewModel);

  @Nullable
  public MessageItemStationViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemMessageStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, giving the same result as the four-argument
    // form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMessageStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the returned binding's
    // root stays detached.
    return ViewDataBinding.<MineItemMessageStationBinding>inflateInternal(inflater, R.layout.mine_item_message_station, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMessageStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMessageStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemMessageStationBinding>inflateInternal(inflater, R.layout.mine_item_message_station, null, false, component);
  }

  public static MineItemMessageStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMessageStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is mine_item_message_station, the layout id
    // passed to the base bind.
    return (MineItemMessageStationBinding)bind(component, view, R.layout.mine_item_message_station);
  }
}
