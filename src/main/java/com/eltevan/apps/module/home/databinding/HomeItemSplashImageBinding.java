/*
 * Base binding type for the splash image item layout. It holds the bindable
 * SplashImageItemViewModel that a concrete subclass renders, and static factories either inflate
 * R.layout.home_item_splash_image or wrap an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.SplashImageItemViewModel;

public abstract class HomeItemSplashImageBinding extends ViewDataBinding {
  
  protected HomeItemSplashImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected SplashImageItemViewModel mHomeItemViewModel;

  public abstract void setHomeItemViewModel(@Nullable SplashImageItemViewModel HomeItemViewModel);

  @Nullable
  public SplashImageItemViewModel getHomeItemViewModel() {
    return mHomeItemViewModel;
  }

  @NonNull
  public static HomeItemSplashImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeItemSplashImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSplashImageBinding>inflateInternal(inflater, R.layout.home_item_splash_image, root, attachToRoot, component);
  }
  @NonNull
  public static HomeItemSplashImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeItemSplashImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view has no layout parent until the
    // caller adds one.
    return ViewDataBinding.<HomeItemSplashImageBinding>inflateInternal(inflater, R.layout.home_item_splash_image, null, false, component);
  }
  @NonNull
  public static HomeItemSplashImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeItemSplashImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return (HomeItemSplashImageBinding)bind(component, view, R.layout.home_item_splash_image);
  }
}
