/*
 * Exposes the id-bearing views of the video_activity_videoseriesdetail layout as final fields: a
 * player container with its VideoView, a content RecyclerView, three images and several layout
 * containers. It also holds the VideoSeriesDetailViewModel the layout reads. The static inflate
 * and bind methods create or attach an instance through ViewDataBinding, which supplies the
 * concrete subclass for this layout. That subclass assigns the view model through setViewModel, so
 * callers inflate or bind first and set the view model afterwards.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailViewModel;

public abstract class VideoActivityVideoseriesdetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final RelativeLayout rlytCommont;

  @NonNull
  public final LinearLayout rlytInput;

  @NonNull
  public final RelativeLayout rlytRoot;

  @NonNull
  public final RelativeLayout rlytVideoPlayer;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Stays null until setViewModel is called on the subclass; getViewModel returns it as is.
   */
  @Bindable
  protected VideoSeriesDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the set of observables the subclass can watch. The nine views arrive
   * already located and are stored in the order listed.
   */
  protected VideoActivityVideoseriesdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgShare, ImageView imgWechat,
      RelativeLayout rlytCommont, LinearLayout rlytInput, RelativeLayout rlytRoot,
      RelativeLayout rlytVideoPlayer, RecyclerView ryContent, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.imgWechat = imgWechat;
    this.rlytCommont = rlytCommont;
    this.rlytInput = rlytInput;
    this.rlytRoot = rlytRoot;
    this.rlytVideoPlayer = rlytVideoPlayer;
    this.ryContent = ryContent;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable VideoSeriesDetailViewModel viewModel);

  @Nullable
  public VideoSeriesDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoActivityVideoseriesdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoActivityVideoseriesdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates video_activity_videoseriesdetail and returns the binding ViewDataBinding creates
    // for that layout, using the given component.
    return ViewDataBinding.<VideoActivityVideoseriesdetailBinding>inflateInternal(inflater, R.layout.video_activity_videoseriesdetail, root, attachToRoot, component);
  }

  @NonNull
  public static VideoActivityVideoseriesdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoActivityVideoseriesdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root view has no parent layout
    // parameters.
    return ViewDataBinding.<VideoActivityVideoseriesdetailBinding>inflateInternal(inflater, R.layout.video_activity_videoseriesdetail, null, false, component);
  }

  public static VideoActivityVideoseriesdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActivityVideoseriesdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from video_activity_videoseriesdetail instead of
    // creating new views.
    return (VideoActivityVideoseriesdetailBinding)bind(component, view, R.layout.video_activity_videoseriesdetail);
  }
}
