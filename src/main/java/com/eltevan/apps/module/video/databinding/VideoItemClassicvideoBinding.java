/*
 * Abstract binding for the video_item_classicvideo layout. It exposes the RelativeLayout rrly for
 * direct access and carries one bindable NormalVideoClassicItemViewModel in mGirdItemVideModel.
 * The inflate overloads without a component use DataBindingUtil's default component and delegate
 * to inflateInternal with this layout's resource id, and bind wraps a view that is already
 * inflated. Subclasses implement setGirdItemVideModel, and getGirdItemVideModel reads the stored
 * model back.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.NormalVideoClassicItemViewModel;

public abstract class VideoItemClassicvideoBinding extends ViewDataBinding {
  /**
   * Final and non-null: it is set once in the constructor from the inflated hierarchy, so callers
   * can use it right after inflate or bind.
   */
  @NonNull
  public final RelativeLayout rrly;

  @Bindable
  protected NormalVideoClassicItemViewModel mGirdItemVideModel;

  /**
   * rrly is handed in by the subclass from its mapped views rather than looked up here.
   */
  protected VideoItemClassicvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rrly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rrly = rrly;
  }

  /**
   * An implementation is expected to store the model into mGirdItemVideModel and schedule a
   * rebind.
   */
  public abstract void setGirdItemVideModel(@Nullable NormalVideoClassicItemViewModel girdItemVideModel);

  @Nullable
  public NormalVideoClassicItemViewModel getGirdItemVideModel() {
    return mGirdItemVideModel;
  }

  @NonNull
  public static VideoItemClassicvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemClassicvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters.
    return ViewDataBinding.<VideoItemClassicvideoBinding>inflateInternal(inflater, R.layout.video_item_classicvideo, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemClassicvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemClassicvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives the inflated view no parent layout parameters.
    return ViewDataBinding.<VideoItemClassicvideoBinding>inflateInternal(inflater, R.layout.video_item_classicvideo, null, false, component);
  }

  public static VideoItemClassicvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemClassicvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by the video_item_classicvideo layout id.
    return (VideoItemClassicvideoBinding)bind(component, view, R.layout.video_item_classicvideo);
  }
}
