package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoPlayViewModel;

/**
 * Binding for R.layout.video_activity_play. The public fields are the layout's views that have
 * ids, and they are fixed once the constructor runs.
 */
public abstract class VideoActivityPlayBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final VideoView videoPlayer;

  @Bindable
  protected VideoPlayViewModel mViewModel;

  /**
   * Subclasses pass the views in this order: back button first, then player. Changing the order
   * would assign views to the wrong fields.
   */
  protected VideoActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The implementation only stores the view model and does not trigger a rebind.
   */
  public abstract void setViewModel(@Nullable VideoPlayViewModel viewModel);

  @Nullable
  public VideoPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VideoActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout this class was generated for, or inflateInternal
    // returns a different binding type.
    return ViewDataBinding.<VideoActivityPlayBinding>inflateInternal(inflater, R.layout.video_activity_play, root, attachToRoot, component);
  }

  @NonNull
  public static VideoActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VideoActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<VideoActivityPlayBinding>inflateInternal(inflater, R.layout.video_activity_play, null, false, component);
  }

  public static VideoActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VideoActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of video_activity_play.
    return (VideoActivityPlayBinding)bind(component, view, R.layout.video_activity_play);
  }
}
