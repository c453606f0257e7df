/*
 * Connects the video_seriese_item_detail_relatedvideo layout to a
 * VideoSeriesDetailRelatedViewModel. It exposes four id'd views as final fields: a RecyclerView
 * and three TextViews. The constructor receives these views and stores them once, so callers can
 * reach them directly without findViewById. The inflate overloads create new views from the layout
 * resource, and the bind overloads wrap a view inflated from it. The shorter overload in each pair
 * supplies the default binding component.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoSeriesDetailRelatedViewModel;

public abstract class VideoSerieseItemDetailRelatedvideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rylcContentGridView;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * The title and introduce TextViews are exposed directly, so callers can also set their text
   * without going through the view model.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Holds the model set through the abstract setter; getVideoItemViewModel returns it, or null if
   * none was set.
   */
  @Bindable
  protected VideoSeriesDetailRelatedViewModel mVideoItemViewModel;

  protected VideoSerieseItemDetailRelatedvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rylcContentGridView, TextView tvIntroduce, TextView tvTitle,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arguments are assigned once here, and the fields are final afterwards.
    this.rylcContentGridView = rylcContentGridView;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * A subclass implements this and decides how a new model reaches the views.
   */
  public abstract void setVideoItemViewModel(@Nullable 
      VideoSeriesDetailRelatedViewModel videoItemViewModel);

  @Nullable
  public VideoSeriesDetailRelatedViewModel getVideoItemViewModel() {
    return mVideoItemViewModel;
  }

  @NonNull
  public static VideoSerieseItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSerieseItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding for its
    // root.
    return ViewDataBinding.<VideoSerieseItemDetailRelatedvideoBinding>inflateInternal(inflater, R.layout.video_seriese_item_detail_relatedvideo, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSerieseItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSerieseItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller adds the resulting root to a container.
    return ViewDataBinding.<VideoSerieseItemDetailRelatedvideoBinding>inflateInternal(inflater, R.layout.video_seriese_item_detail_relatedvideo, null, false, component);
  }

  public static VideoSerieseItemDetailRelatedvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSerieseItemDetailRelatedvideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup for this layout id to this binding type.
    return (VideoSerieseItemDetailRelatedvideoBinding)bind(component, view, R.layout.video_seriese_item_detail_relatedvideo);
  }
}
