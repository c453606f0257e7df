/*
 * Typed binding for the live_layout_morecommont layout, carrying only the
 * ClassicMoreCommentViewModel slot. The static inflate and bind overloads all resolve that layout
 * id through ViewDataBinding. They fill in DataBindingUtil.getDefaultComponent() where no
 * component is given.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.ClassicMoreCommentViewModel;

/**
 * Typed handle for the "more comments" row under a comment list. It exposes no views.
 */
public abstract class LiveLayoutMorecommontBinding extends ViewDataBinding {

  /**
   * Written only by setItemViewModel in the subclass, which also schedules the rebind.
   */
  @Bindable
  protected ClassicMoreCommentViewModel mItemViewModel;

  /**
   * Apart from the inherited binding machinery, the only state kept here is mItemViewModel;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected LiveLayoutMorecommontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable ClassicMoreCommentViewModel itemViewModel);

  @Nullable
  public ClassicMoreCommentViewModel getItemViewModel() {
    // Null until setItemViewModel runs, or when it was last given null.
    return mItemViewModel;
  }

  @NonNull
  public static LiveLayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout params; with attachToRoot true the inflated row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveLayoutMorecommontBinding>inflateInternal(inflater, R.layout.live_layout_morecommont, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the row wherever it needs
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveLayoutMorecommontBinding>inflateInternal(inflater, R.layout.live_layout_morecommont, null, false, component);
  }

  @NonNull
  public static LiveLayoutMorecommontBinding bind(@NonNull View view) {
    // Wraps a view that already comes from live_layout_morecommont, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLayoutMorecommontBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a live_layout_morecommont layout.
    return (LiveLayoutMorecommontBinding)bind(component, view, R.layout.live_layout_morecommont);
  }
}
