/*
 * Binds the video_layout_item_classiccomment layout to a ClassicCommentItemViewModel kept in
 * mVideoItemViewModel. Its static inflate and bind methods either inflate that layout or attach to
 * a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one, so all paths
 * reach ViewDataBinding.inflateInternal or bind with the same layout id. setVideoItemViewModel is
 * abstract; a concrete subclass stores the model and updates the views.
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
import com.eltevan.apps.module.video.viewmodel.ClassicCommentItemViewModel;

public abstract class VideoLayoutItemClassiccommentBinding extends ViewDataBinding {
  @Bindable
  protected ClassicCommentItemViewModel mVideoItemViewModel;

  protected VideoLayoutItemClassiccommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoItemViewModel(@Nullable ClassicCommentItemViewModel videoItemViewModel);

  @Nullable
  public ClassicCommentItemViewModel getVideoItemViewModel() {
    return mVideoItemViewModel;
  }

  public static VideoLayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoLayoutItemClassiccommentBinding>inflateInternal(inflater, R.layout.video_layout_item_classiccomment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the view detached from any container.
   */
  public static VideoLayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutItemClassiccommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoLayoutItemClassiccommentBinding>inflateInternal(inflater, R.layout.video_layout_item_classiccomment, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout instead of inflating a new one.
   */
  public static VideoLayoutItemClassiccommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutItemClassiccommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoLayoutItemClassiccommentBinding)bind(component, view, R.layout.video_layout_item_classiccomment);
  }
}
