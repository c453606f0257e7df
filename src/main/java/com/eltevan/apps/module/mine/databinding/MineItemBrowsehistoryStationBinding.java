/*
 * Abstract typed handle for the mine_item_browsehistory_station layout, carrying a
 * BrowseHistoryItemStationViewModel as the mineItemViewModel variable. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.mine_item_browsehistory_station. The overloads without a component supply
 * DataBindingUtil's default component.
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
import com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemStationViewModel;

public abstract class MineItemBrowsehistoryStationBinding extends ViewDataBinding {
  @Bindable
  protected BrowseHistoryItemStationViewModel mMineItemViewModel;

  protected MineItemBrowsehistoryStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether a new value marks anything dirty.
   */
  public abstract void setMineItemViewModel(@Nullable BrowseHistoryItemStationViewModel mineItemViewModel);

  @Nullable
  public BrowseHistoryItemStationViewModel getMineItemViewModel() {
    // Returns whatever the setter last stored, or null if it was never called.
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemBrowsehistoryStationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryStationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters.
    return ViewDataBinding.<MineItemBrowsehistoryStationBinding>inflateInternal(inflater, R.layout.mine_item_browsehistory_station, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemBrowsehistoryStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<MineItemBrowsehistoryStationBinding>inflateInternal(inflater, R.layout.mine_item_browsehistory_station, null, false, component);
  }

  @NonNull
  public static MineItemBrowsehistoryStationBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, or the cast to this type does not hold.
    return (MineItemBrowsehistoryStationBinding)bind(component, view, R.layout.mine_item_browsehistory_station);
  }
}
