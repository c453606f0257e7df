/*
 * Declares the typed binding for one keyword tag under a video: a bindable field holds the tag's
 * item view model, and static factories inflate the tag layout or attach to a view already
 * inflated from it, all through ViewDataBinding with the layout id. The setter is abstract so the
 * concrete class can set its dirty bit and schedule a rebind when the model changes. Overloads
 * without a component pass the default data binding component.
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
import com.eltevan.apps.module.video.viewmodel.VideoTypeItemViewModel;

/**
 * Binding for R.layout.video_item_type, one keyword tag under a video.
 */
public abstract class VideoItemTypeBinding extends ViewDataBinding {
  /**
   * Read on each rebind; change it through setItemViewModel so the swap is flagged and a rebind is
   * requested.
   */
  @Bindable
  protected VideoTypeItemViewModel mItemViewModel;

  protected VideoItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable VideoTypeItemViewModel itemViewModel);

  @Nullable
  public VideoTypeItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static VideoItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemTypeBinding>inflateInternal(inflater, R.layout.video_item_type, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the tag view is returned unattached, without layout params
    // from a container.
    return ViewDataBinding.<VideoItemTypeBinding>inflateInternal(inflater, R.layout.video_item_type, null, false, component);
  }

  public static VideoItemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from video_item_type.
    return (VideoItemTypeBinding)bind(component, view, R.layout.video_item_type);
  }
}
