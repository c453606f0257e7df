/*
 * Declares typed handles to the video detail layout's views and its view-model slot, and provides
 * static factories that either inflate R.layout.video_activity_videodetail or attach to a view
 * already inflated from it. Every factory returns this abstract type. The data binding library
 * picks the concrete class for the layout, and setViewModel is left to that class.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.mvvm.widget.EllipsizeTextView;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoDetailViewModel;

public abstract class VideoActivityVideodetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView expendText;
  @NonNull
  public final EllipsizeTextView foldText;
  @NonNull
  public final ImageView iconShare;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final FrameLayout playerView;
  @NonNull
  public final ImageView publisherHeadimg;
  @NonNull
  public final TextView publisherName;
  @NonNull
  public final RelativeLayout rlytRoot;
  @NonNull
  public final RelativeLayout rlytVideoPlayer;
  @NonNull
  public final VideoView videoPlayer;
  // variables
  @Bindable
  protected VideoDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete class tracks. The views are stored
   * as passed, so a subclass must supply them in this parameter order.
   */
  protected VideoActivityVideodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expendText, EllipsizeTextView foldText, ImageView iconShare, ImageView imgBack,
      FrameLayout playerView, ImageView publisherHeadimg, TextView publisherName,
      RelativeLayout rlytRoot, RelativeLayout rlytVideoPlayer, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expendText = expendText;
    this.foldText = foldText;
    this.iconShare = iconShare;
    this.imgBack = imgBack;
    this.playerView = playerView;
    this.publisherHeadimg = publisherHeadimg;
    this.publisherName = publisherName;
    this.rlytRoot = rlytRoot;
    this.rlytVideoPlayer = rlytVideoPlayer;
    this.videoPlayer = videoPlayer;
  }
  /**
   * VideoActivityVideodetailBindingImpl stores the model in mViewModel, which getViewModel returns
   * unchanged; it is null until a model is set.
   */
  public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);
  @Nullable
  public VideoDetailViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static VideoActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the new layout is
    // added to root, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (VideoActivityVideodetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_activity_videodetail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static VideoActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (VideoActivityVideodetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_activity_videodetail, null, false, bindingComponent);
  }
  /**
   * The view must come from video_activity_videodetail, because the lookup is keyed on that layout
   * id.
   */
  public static VideoActivityVideodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VideoActivityVideodetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (VideoActivityVideodetailBinding)bind(bindingComponent, view, R.layout.video_activity_videodetail);
  }
}
