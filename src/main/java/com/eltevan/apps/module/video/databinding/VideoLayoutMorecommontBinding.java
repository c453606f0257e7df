/*
 * Abstract binding for the "more comments" row layout. It holds the row's item view model and
 * offers static factories that inflate the layout or bind an existing view, each returning the
 * subclass that the data binding runtime creates for this layout. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout id to ViewDataBinding. The model is set through the abstract setter so the
 * subclass can mark its state dirty and schedule a rebind.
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
import com.eltevan.apps.module.video.viewmodel.ClassicMoreCommentViewModel;

/**
 * Binding for R.layout.video_layout_morecommont, the "more comments" row.
 */
public abstract class VideoLayoutMorecommontBinding extends ViewDataBinding {
  /**
   * The model last given to setItemViewModel, read by the subclass's executeBindings; it is null
   * until set, and a null model leaves the row with no click command.
   */
  @Bindable
  protected ClassicMoreCommentViewModel mItemViewModel;

  /**
   * localFieldCount is the number of observable fields the subclass tracks; for this row it passes
   * 0.
   */
  protected VideoLayoutMorecommontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable ClassicMoreCommentViewModel itemViewModel);

  @Nullable
  public ClassicMoreCommentViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static VideoLayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout into root (attaching only when attachToRoot is true)
    // and returns the binding created for it.
    return ViewDataBinding.<VideoLayoutMorecommontBinding>inflateInternal(inflater, R.layout.video_layout_morecommont, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root's layout_ attributes from the XML have no parent to resolve
    // against, so the caller must supply layout params when adding the view.
    return ViewDataBinding.<VideoLayoutMorecommontBinding>inflateInternal(inflater, R.layout.video_layout_morecommont, null, false, component);
  }

  public static VideoLayoutMorecommontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutMorecommontBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_layout_morecommont layout, or the cast of the returned
    // binding fails.
    return (VideoLayoutMorecommontBinding)bind(component, view, R.layout.video_layout_morecommont);
  }
}
