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
import com.eltevan.apps.module.live.viewmodel.ClassicCommentViewModel;

/**
 * Base type for the live_layout_classiccommont layout. The concrete subclass supplies
 * setItemViewModel and the rebinding.
 */
public abstract class LiveLayoutClassiccommontBinding extends ViewDataBinding {
  @Bindable protected ClassicCommentViewModel mItemViewModel;

  protected LiveLayoutClassiccommontBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable ClassicCommentViewModel itemViewModel);

  @Nullable
  public ClassicCommentViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static LiveLayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static LiveLayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the inflated view always comes from
    // live_layout_classiccommont.
    return ViewDataBinding.<LiveLayoutClassiccommontBinding>inflateInternal(inflater, R.layout.live_layout_classiccommont, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static LiveLayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveLayoutClassiccommontBinding>inflateInternal(inflater, R.layout.live_layout_classiccommont, null, false, component);
  }

  public static LiveLayoutClassiccommontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static LiveLayoutClassiccommontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_layout_classiccommont.
    return (LiveLayoutClassiccommontBinding)bind(component, view, R.layout.live_layout_classiccommont);
  }
}
