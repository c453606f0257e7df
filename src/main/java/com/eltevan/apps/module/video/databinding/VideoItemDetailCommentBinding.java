/*
 * Abstract binding for the video_item_detail_comment layout. It exposes no view fields, only a
 * bindable VideoDetailCommontViewModel stored as mVideoItemViewModel, with the setter left to a
 * subclass. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.video_item_detail_comment, filling in the default component when none is given.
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
import com.eltevan.apps.module.video.viewmodel.VideoDetailCommontViewModel;

public abstract class VideoItemDetailCommentBinding extends ViewDataBinding {
  /**
   * The field name differs from its type name; setVariable in the subclass matches it by
   * BR.videoItemViewModel.
   */
  @Bindable
  protected VideoDetailCommontViewModel mVideoItemViewModel;

  protected VideoItemDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which decides whether setting the model touches any view.
   */
  public abstract void setVideoItemViewModel(@Nullable VideoDetailCommontViewModel videoItemViewModel);

  @Nullable
  public VideoDetailCommontViewModel getVideoItemViewModel() {
    return mVideoItemViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only sized against it.
   */
  @NonNull
  public static VideoItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemDetailCommentBinding>inflateInternal(inflater, R.layout.video_item_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params have nothing to build them and are
    // ignored.
    return ViewDataBinding.<VideoItemDetailCommentBinding>inflateInternal(inflater, R.layout.video_item_detail_comment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static VideoItemDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoItemDetailCommentBinding)bind(component, view, R.layout.video_item_detail_comment);
  }
}
