/*
 * Gives typed handles to the back ImageView and the top RelativeLayout of the
 * mine_activity_settingcenter layout, and holds the SettingCenterViewModel bound to it. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.mine_activity_settingcenter,
 * using DataBindingUtil's default component unless one is passed. The subclass implements
 * setViewModel, which fills mViewModel for getViewModel.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.SettingCenterViewModel;

/**
 * Typed access to the views of mine_activity_settingcenter and its SettingCenterViewModel variable.
 */
public abstract class MineActivitySettingcenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @Bindable
  protected SettingCenterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views come from
   * its mapped bindings array.
   */
  protected MineActivitySettingcenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  /**
   * Implementations store the model and schedule a rebind, so views update on the next pass. Null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable SettingCenterViewModel viewModel);

  @Nullable
  public SettingCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivitySettingcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root LayoutParams from that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingcenterBinding>inflateInternal(inflater, R.layout.mine_activity_settingcenter, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySettingcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is left unattached for the caller to add.
    return ViewDataBinding.<MineActivitySettingcenterBinding>inflateInternal(inflater, R.layout.mine_activity_settingcenter, null, false, component);
  }

  public static MineActivitySettingcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingcenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from mine_activity_settingcenter.
    return (MineActivitySettingcenterBinding)bind(component, view, R.layout.mine_activity_settingcenter);
  }
}
