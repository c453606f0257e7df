/*
 * Declares the binding for the mine_item_mission layout. It carries one bindable
 * MissionItemViewModel and static entry points that inflate the layout or attach to an existing
 * view. All overloads pass R.layout.mine_item_mission to ViewDataBinding, so the runtime hands
 * back the subclass registered for that layout. The model is read back through the protected field
 * that the subclass setter fills.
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
import com.eltevan.apps.module.mine.viewmodel.MissionItemViewModel;

public abstract class MineItemMissionBinding extends ViewDataBinding {
  @Bindable
  protected MissionItemViewModel mMineItemViewModel;

  protected MineItemMissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * MineItemMissionBindingImpl also flags the model dirty and requests a rebind when this is
   * called.
   */
  public abstract void setMineItemViewModel(@Nullable MissionItemViewModel mineItemViewModel);

  @Nullable
  public MissionItemViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemMissionBinding>inflateInternal(inflater, R.layout.mine_item_mission, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view comes back detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<MineItemMissionBinding>inflateInternal(inflater, R.layout.mine_item_mission, null, false, component);
  }

  public static MineItemMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from mine_item_mission.
    return (MineItemMissionBinding)bind(component, view, R.layout.mine_item_mission);
  }
}
