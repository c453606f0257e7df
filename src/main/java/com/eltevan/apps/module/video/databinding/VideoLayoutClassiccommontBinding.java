/*
 * Binds the video_layout_classiccommont layout to a ClassicCommentViewModel, holding that model
 * and offering static entry points that either inflate the layout or attach to a view already
 * inflated from it. Each entry point without a component argument passes DataBindingUtil's default
 * component on to the deprecated overload that takes one, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The concrete subclass
 * implements setItemViewModel and pushes the model's values into the views.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.ClassicCommentViewModel;

public abstract class VideoLayoutClassiccommontBinding extends ViewDataBinding {
  /**
   * Read back by getItemViewModel and written by the concrete setter; it stays null until a model
   * is set.
   */
  @Bindable
  protected ClassicCommentViewModel mItemViewModel;

  protected VideoLayoutClassiccommontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable ClassicCommentViewModel itemViewModel);

  @Nullable
  public ClassicCommentViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public static VideoLayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoLayoutClassiccommontBinding>inflateInternal(inflater, R.layout.video_layout_classiccommont, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is not added to any container and
   * its layout params are not resolved against one.
   */
  public static VideoLayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutClassiccommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoLayoutClassiccommontBinding>inflateInternal(inflater, R.layout.video_layout_classiccommont, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static VideoLayoutClassiccommontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutClassiccommontBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoLayoutClassiccommontBinding)bind(component, view, R.layout.video_layout_classiccommont);
  }
}
