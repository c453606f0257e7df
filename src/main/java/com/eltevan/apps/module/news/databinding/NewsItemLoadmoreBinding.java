/*
 * An abstract binding base for R.layout.news_item_loadmore that only offers static entry points.
 * Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to the matching overload that takes one.
 * That overload calls ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;

/**
 * Binding for R.layout.news_item_loadmore, a "load more" row. It declares no variables.
 */
public abstract class NewsItemLoadmoreBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots.
   * NewsItemLoadmoreBindingImpl passes 0.
   */
  protected NewsItemLoadmoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemLoadmoreBinding>inflateInternal(inflater, R.layout.news_item_loadmore, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsItemLoadmoreBinding>inflateInternal(inflater, R.layout.news_item_loadmore, null, false, component);
  }

  /**
   * The view is expected to be the root of a news_item_loadmore layout. The result is cast to this
   * type.
   */
  public static NewsItemLoadmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemLoadmoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemLoadmoreBinding)bind(component, view, R.layout.news_item_loadmore);
  }
}
