/*
 * Abstract binding for the video_item_commont layout: it exposes the five views that have ids as
 * final fields and keeps the bindable CommontItemViewModel, leaving the setter to a subclass.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.video_item_commont,
 * and those without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.CommontItemViewModel;

public abstract class VideoItemCommontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView tvCommont;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  /**
   * Read through getCommontItemViewModel; it is written only by the subclass setter.
   */
  @Bindable
  protected CommontItemViewModel mCommontItemViewModel;

  /**
   * The view parameters come in a fixed order that the subclass fills from its bindings slots, not
   * in id order.
   */
  protected VideoItemCommontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, ImageView imgLike, TextView tvCommont, TextView tvLikeCount,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.imgLike = imgLike;
    this.tvCommont = tvCommont;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model touches any view.
   */
  public abstract void setCommontItemViewModel(@Nullable CommontItemViewModel commontItemViewModel);

  @Nullable
  public CommontItemViewModel getCommontItemViewModel() {
    return mCommontItemViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only sized against it.
   */
  @NonNull
  public static VideoItemCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemCommontBinding>inflateInternal(inflater, R.layout.video_item_commont, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemCommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the layout params declared on the root element have no
    // parent to build them and are ignored.
    return ViewDataBinding.<VideoItemCommontBinding>inflateInternal(inflater, R.layout.video_item_commont, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static VideoItemCommontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemCommontBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoItemCommontBinding)bind(component, view, R.layout.video_item_commont);
  }
}
