/*
 * Declares the binding type for layout news_item_myservice_item, holding one
 * NewsServiceItemViewModel variable that the subclass applies to views. Each inflate or bind
 * overload without a component argument passes the default DataBindingComponent to its deprecated
 * twin, which calls ViewDataBinding with that layout id.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsServiceItemViewModel;

public abstract class NewsItemMyserviceItemBinding extends ViewDataBinding {
  @Bindable
  protected NewsServiceItemViewModel mNewsItemViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register.
   */
  protected NewsItemMyserviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNewsItemViewModel(@Nullable NewsServiceItemViewModel newsItemViewModel);

  @Nullable
  public NewsServiceItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemMyserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params but the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemMyserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemMyserviceItemBinding>inflateInternal(inflater, R.layout.news_item_myservice_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemMyserviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemMyserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view gets no parent layout params.
    return ViewDataBinding.<NewsItemMyserviceItemBinding>inflateInternal(inflater, R.layout.news_item_myservice_item, null, false, component);
  }

  public static NewsItemMyserviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemMyserviceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from news_item_myservice_item.
    return (NewsItemMyserviceItemBinding)bind(component, view, R.layout.news_item_myservice_item);
  }
}
