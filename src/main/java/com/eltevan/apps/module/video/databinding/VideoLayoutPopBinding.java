/*
 * Abstract binding for the popup layout. The layout declares no variables, so this class only
 * supplies the static inflate and bind factories. The factories without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding and return the subclass created for that layout.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;

/**
 * Binding for R.layout.video_layout_pop; the layout declares no variables.
 */
public abstract class VideoLayoutPopBinding extends ViewDataBinding {
  /**
   * The subclass passes zero for localFieldCount, because the layout tracks no observables.
   */
  protected VideoLayoutPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoLayoutPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; either way the returned
    // binding owns the new views.
    return ViewDataBinding.<VideoLayoutPopBinding>inflateInternal(inflater, R.layout.video_layout_pop, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLayoutPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes go unresolved, so the caller sets layout
    // params when adding the view.
    return ViewDataBinding.<VideoLayoutPopBinding>inflateInternal(inflater, R.layout.video_layout_pop, null, false, component);
  }

  public static VideoLayoutPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_layout_pop layout, or the cast fails.
    return (VideoLayoutPopBinding)bind(component, view, R.layout.video_layout_pop);
  }
}
