/*
 * Declares the binding type for the news_fragment_blank layout, exposing its FrameLayout container
 * and a BlinkViewModel slot. Each inflate and bind factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the concrete
 * subclass supplies setViewModel.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.BlinkViewModel;

public abstract class NewsFragmentBlankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected BlinkViewModel mViewModel;

  /**
   * flParent is already resolved from the bindings array by the subclass.
   */
  protected NewsFragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
  }

  public abstract void setViewModel(@Nullable BlinkViewModel viewModel);

  @Nullable
  public BlinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. attachToRoot decides whether the tree joins root or only
    // borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static NewsFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentBlankBinding>inflateInternal(inflater, R.layout.news_fragment_blank, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static NewsFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, with no parent, for the caller to place.
    return ViewDataBinding.<NewsFragmentBlankBinding>inflateInternal(inflater, R.layout.news_fragment_blank, null, false, component);
  }

  @NonNull
  public static NewsFragmentBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static NewsFragmentBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from news_fragment_blank, since the cast assumes that layout.
    return (NewsFragmentBlankBinding)bind(component, view, R.layout.news_fragment_blank);
  }
}
