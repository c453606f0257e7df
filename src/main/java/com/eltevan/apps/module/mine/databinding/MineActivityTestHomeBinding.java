/*
 * Declares the typed binding for the mine_activity_test_home layout, exposing the back image and
 * top bar as fields and holding the TestHomeViewModel variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, using either the caller's component or
 * the default one from DataBindingUtil, while bind wraps a view tree that is already inflated.
 * Subclasses must implement setViewModel, which stores the variable and schedules a rebind.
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
import com.eltevan.apps.module.mine.viewmodel.TestHomeViewModel;

/**
 * Typed access to the views of mine_activity_test_home and its TestHomeViewModel variable.
 */
public abstract class MineActivityTestHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @Bindable
  protected TestHomeViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree, so the fields are final and set only
   * here.
   */
  protected MineActivityTestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  public abstract void setViewModel(@Nullable TestHomeViewModel viewModel);

  @Nullable
  public TestHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityTestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityTestHomeBinding>inflateInternal(inflater, R.layout.mine_activity_test_home, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityTestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<MineActivityTestHomeBinding>inflateInternal(inflater, R.layout.mine_activity_test_home, null, false, component);
  }

  public static MineActivityTestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityTestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this same layout, since the lookup is keyed by that
    // layout id.
    return (MineActivityTestHomeBinding)bind(component, view, R.layout.mine_activity_test_home);
  }
}
