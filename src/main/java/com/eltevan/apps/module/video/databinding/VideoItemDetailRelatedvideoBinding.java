/*
 * Abstract binding for the video_item_detail_relatedvideo layout: it exposes one RecyclerView and
 * three TextViews with ids as final fields and keeps a bindable VideoDetailRelatedViewModel, while
 * a subclass sets the model and fills the views. Every static inflate and bind overload resolves
 * to ViewDataBinding with R.layout.video_item_detail_relatedvideo, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.eltevan.apps.module.video.viewmodel.VideoDetailRelatedViewModel;

public abstract class VideoItemDetailRelatedvideoBinding extends ViewDataBinding {
  /**
   * Shares its name with the comment binding's field but holds a different model type.
   */
  @Bindable
  protected VideoDetailRelatedViewModel mVideoItemViewModel;

  @NonNull
  public final RecyclerView rylcContentGridView;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * The subclass fills these from its bindings slots in this parameter order.
   */
  protected VideoItemDetailRelatedvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rylcContentGridView, TextView tvIntroduce, TextView tvTitle,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rylcContentGridView = rylcContentGridView;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Implemented by the subclass, which decides which views react to the model.
   */
  public abstract void setVideoItemViewModel(@Nullable VideoDetailRelatedViewModel videoItemViewModel);

  @Nullable
  public VideoDetailRelatedViewModel getVideoItemViewModel() {
    return mVideoItemViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only sized against it.
   */
  @NonNull
  public static VideoItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemDetailRelatedvideoBinding>inflateInternal(inflater, R.layout.video_item_detail_relatedvideo, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params have nothing to build them and are
    // ignored.
    return ViewDataBinding.<VideoItemDetailRelatedvideoBinding>inflateInternal(inflater, R.layout.video_item_detail_relatedvideo, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static VideoItemDetailRelatedvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemDetailRelatedvideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoItemDetailRelatedvideoBinding)bind(component, view, R.layout.video_item_detail_relatedvideo);
  }
}
