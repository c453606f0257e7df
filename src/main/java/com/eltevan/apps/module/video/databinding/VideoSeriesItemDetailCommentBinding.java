/*
 * Connects the video_series_item_detail_comment layout to a VideoSeriesDetailCommontViewModel kept
 * in a bindable field. The static inflate overloads create a new view hierarchy from that layout,
 * and the bind overloads wrap a view that already exists. In each case the shorter overload passes
 * the default binding component to the longer one. A concrete subclass supplies the setter that
 * stores the view model.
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
import com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailCommontViewModel;

public abstract class VideoSeriesItemDetailCommentBinding extends ViewDataBinding {
  /**
   * The abstract setter is implemented in a subclass and writes this field, and
   * getVideoItemViewModel reads it back; it stays null until a model is set.
   */
  @Bindable
  protected VideoSeriesDetailCommontViewModel mVideoItemViewModel;

  protected VideoSeriesItemDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoItemViewModel(@Nullable VideoSeriesDetailCommontViewModel videoItemViewModel);

  @Nullable
  public VideoSeriesDetailCommontViewModel getVideoItemViewModel() {
    return mVideoItemViewModel;
  }

  @NonNull
  public static VideoSeriesItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSeriesItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; otherwise root only supplies
    // layout parameters, per LayoutInflater's contract.
    return ViewDataBinding.<VideoSeriesItemDetailCommentBinding>inflateInternal(inflater, R.layout.video_series_item_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSeriesItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSeriesItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<VideoSeriesItemDetailCommentBinding>inflateInternal(inflater, R.layout.video_series_item_detail_comment, null, false, component);
  }

  public static VideoSeriesItemDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSeriesItemDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding found for this layout id to this type.
    return (VideoSeriesItemDetailCommentBinding)bind(component, view, R.layout.video_series_item_detail_comment);
  }
}
