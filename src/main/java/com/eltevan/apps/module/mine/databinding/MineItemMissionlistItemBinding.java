/*
 * Declares the binding for the mine_item_missionlist_item layout around one bindable
 * MissionListItemDetailViewModel. Its static factories inflate the layout or bind a view already
 * inflated from it. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.mine_item_missionlist_item, and the runtime returns whichever subclass is registered
 * for that layout. That subclass implements the setter that fills the protected model field.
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
import com.eltevan.apps.module.mine.viewmodel.MissionListItemDetailViewModel;

public abstract class MineItemMissionlistItemBinding extends ViewDataBinding {
  /**
   * Read back by getMineItemViewModel; null until the subclass setter runs.
   */
  @Bindable
  protected MissionListItemDetailViewModel mMineItemViewModel;

  protected MineItemMissionlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMineItemViewModel(@Nullable MissionListItemDetailViewModel mineItemViewModel);

  @Nullable
  public MissionListItemDetailViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemMissionlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one; with attachToRoot
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMissionlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemMissionlistItemBinding>inflateInternal(inflater, R.layout.mine_item_missionlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMissionlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMissionlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<MineItemMissionlistItemBinding>inflateInternal(inflater, R.layout.mine_item_missionlist_item, null, false, component);
  }

  public static MineItemMissionlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMissionlistItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from mine_item_missionlist_item.
    return (MineItemMissionlistItemBinding)bind(component, view, R.layout.mine_item_missionlist_item);
  }
}
