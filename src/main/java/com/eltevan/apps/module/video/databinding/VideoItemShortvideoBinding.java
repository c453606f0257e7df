/*
 * Declares the typed binding for one short video list cell: a bindable field holds the cell's item
 * view model, and static factories either inflate the cell layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding with the layout id, so the instance
 * returned is whatever concrete binding the data binding library maps to that layout. The setter
 * is abstract so the concrete class can set its own dirty bits and schedule a rebind when the
 * model is replaced.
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
import com.eltevan.apps.module.video.viewmodel.ShortVideoItemViewModel;

/**
 * Binding for R.layout.video_item_shortvideo, one cell of the short video list.
 */
public abstract class VideoItemShortvideoBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding on each rebind; replace it through setItemVideModel so the change
   * is flagged and a rebind is requested.
   */
  @Bindable
  protected ShortVideoItemViewModel mItemVideModel;

  protected VideoItemShortvideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemVideModel(@Nullable ShortVideoItemViewModel itemVideModel);

  @Nullable
  public ShortVideoItemViewModel getItemVideModel() {
    return mItemVideModel;
  }

  @NonNull
  public static VideoItemShortvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemShortvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemShortvideoBinding>inflateInternal(inflater, R.layout.video_item_shortvideo, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemShortvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the cell root is returned unattached and gets no
    // layout params from a container, so whoever adds it to a list must supply them.
    return ViewDataBinding.<VideoItemShortvideoBinding>inflateInternal(inflater, R.layout.video_item_shortvideo, null, false, component);
  }

  public static VideoItemShortvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemShortvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from video_item_shortvideo; the layout id tells the
    // library which binding to build for it.
    return (VideoItemShortvideoBinding)bind(component, view, R.layout.video_item_shortvideo);
  }
}
