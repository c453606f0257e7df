/*
 * Abstract binding for the video_item_classictype layout that carries one bindable
 * VideoClassicTypeItemViewModel and offers static factories for creating it. Each inflate overload
 * that takes no component fills in DataBindingUtil's default component and then delegates to
 * inflateInternal with the layout resource. bind wraps a view that has already been inflated. The
 * concrete subclass supplies setItemViewModel, which stores the model and schedules a rebind.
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
import com.eltevan.apps.module.video.viewmodel.VideoClassicTypeItemViewModel;

public abstract class VideoItemClassictypeBinding extends ViewDataBinding {
  @Bindable
  protected VideoClassicTypeItemViewModel mItemViewModel;

  /**
   * _localFieldCount sizes the table of observed fields; the implementation passes 1, for the
   * typeItems list.
   */
  protected VideoItemClassictypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable VideoClassicTypeItemViewModel itemViewModel);

  @Nullable
  public VideoClassicTypeItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static VideoItemClassictypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemClassictypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemClassictypeBinding>inflateInternal(inflater, R.layout.video_item_classictype, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemClassictypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemClassictypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate the view detached, with no parent layout parameters.
    return ViewDataBinding.<VideoItemClassictypeBinding>inflateInternal(inflater, R.layout.video_item_classictype, null, false, component);
  }

  public static VideoItemClassictypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemClassictypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the video_item_classictype layout id.
    return (VideoItemClassictypeBinding)bind(component, view, R.layout.video_item_classictype);
  }
}
