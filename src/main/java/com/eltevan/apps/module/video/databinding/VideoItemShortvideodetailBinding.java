/*
 * Declares the typed binding for one page of the short video swipe list, exposing the page's
 * container layout and thumb image as public fields so code outside the layout can reach them
 * directly. The static factories inflate the page layout or attach to an already inflated view
 * through ViewDataBinding with the layout id, and the overloads without a component pass the
 * default data binding component. No variable setter is declared, so the page carries no view
 * model.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;

/**
 * Binding for R.layout.video_item_shortvideodetail, one page of the short video swipe list.
 */
public abstract class VideoItemShortvideodetailBinding extends ViewDataBinding {
  /**
   * Root view of the page; the concrete class fills it from bindings[0].
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * The cover image, which the concrete class finds by its view id rather than by a binding tag.
   */
  @NonNull
  public final ImageView thumb;

  /**
   * Both views arrive already cast from the bindings array and are stored in final fields, so they
   * cannot be swapped after construction.
   */
  protected VideoItemShortvideodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.thumb = thumb;
  }

  @NonNull
  public static VideoItemShortvideodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemShortvideodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the page is returned unattached; with true it is added to root
    // during inflation.
    return ViewDataBinding.<VideoItemShortvideodetailBinding>inflateInternal(inflater, R.layout.video_item_shortvideodetail, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemShortvideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemShortvideodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the page root gets no layout params from a container.
    return ViewDataBinding.<VideoItemShortvideodetailBinding>inflateInternal(inflater, R.layout.video_item_shortvideodetail, null, false, component);
  }

  public static VideoItemShortvideodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemShortvideodetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from video_item_shortvideodetail.
    return (VideoItemShortvideodetailBinding)bind(component, view, R.layout.video_item_shortvideodetail);
  }
}
