package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.ShortVideoDetailViewModel;

/**
 * Binding for R.layout.video_activity_shortvideodetail. It exposes eleven views with ids, plus the
 * view model variable.
 */
public abstract class VideoActivityShortvideodetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView commontCount;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imglike;

  @NonNull
  public final RecyclerView rcVideo;

  @NonNull
  public final LinearLayout rlytInput;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ShortVideoDetailViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this order. A swap of two views of the same type,
   * such as the TextViews or ImageViews, would still compile but bind the wrong widget.
   */
  protected VideoActivityShortvideodetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commontCount, ImageView imgComment, ImageView imgPlay,
      ImageView imgShare, ImageView imglike, RecyclerView rcVideo, LinearLayout rlytInput,
      ScrollView scView, TextView tvIntroduce, TextView tvLike, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commontCount = commontCount;
    this.imgComment = imgComment;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.imglike = imglike;
    this.rcVideo = rcVideo;
    this.rlytInput = rlytInput;
    this.scView = scView;
    this.tvIntroduce = tvIntroduce;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses decide whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ShortVideoDetailViewModel viewModel);

  @Nullable
  public ShortVideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoActivityShortvideodetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static VideoActivityShortvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this class, or inflateInternal yields a binding of another type.
    return ViewDataBinding.<VideoActivityShortvideodetailBinding>inflateInternal(inflater, R.layout.video_activity_shortvideodetail, root, attachToRoot, component);
  }

  @NonNull
  public static VideoActivityShortvideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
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
  public static VideoActivityShortvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the layout's own root view is returned
    // unattached.
    return ViewDataBinding.<VideoActivityShortvideodetailBinding>inflateInternal(inflater, R.layout.video_activity_shortvideodetail, null, false, component);
  }

  public static VideoActivityShortvideodetailBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VideoActivityShortvideodetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from video_activity_shortvideodetail.
    return (VideoActivityShortvideodetailBinding)bind(component, view, R.layout.video_activity_shortvideodetail);
  }
}
