/*
 * Base binding type for the welcome item layout. It holds the bindable WelcomeItemViewModel that a
 * concrete subclass renders, and static factories either inflate R.layout.home_item_welcome or
 * wrap an already inflated view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and the overloads without a component pass DataBindingUtil's default component.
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
import com.eltevan.apps.module.home.viewmodel.WelcomeItemViewModel;

public abstract class HomeItemWelcomeBinding extends ViewDataBinding {
  
  protected HomeItemWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected WelcomeItemViewModel mHomeItemViewModel;

  public abstract void setHomeItemViewModel(@Nullable WelcomeItemViewModel HomeItemViewModel);

  @Nullable
  public WelcomeItemViewModel getHomeItemViewModel() {
    return mHomeItemViewModel;
  }

  @NonNull
  public static HomeItemWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeItemWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemWelcomeBinding>inflateInternal(inflater, R.layout.home_item_welcome, root, attachToRoot, component);
  }
  @NonNull
  public static HomeItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeItemWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a layout.
    return ViewDataBinding.<HomeItemWelcomeBinding>inflateInternal(inflater, R.layout.home_item_welcome, null, false, component);
  }
  @NonNull
  public static HomeItemWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeItemWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (HomeItemWelcomeBinding)bind(component, view, R.layout.home_item_welcome);
  }
}
