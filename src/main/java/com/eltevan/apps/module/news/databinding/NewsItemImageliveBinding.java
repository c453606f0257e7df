/*
 * Declares the typed binding for one live-day row and the ways to create it. A protected @Bindable
 * field holds the NewsImageLiveItemViewModel; the subclass sets it, and getNewsItemViewModel reads
 * it back. inflate builds a fresh view tree from the layout, and bind wraps a tree already
 * inflated. The overloads without a component pass the default one on to the deprecated forms.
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
import com.eltevan.apps.module.news.viewmodel.NewsImageLiveItemViewModel;

/**
 * Binding for R.layout.news_item_imagelive: one day of a picture-and-text live with its posts.
 */
public abstract class NewsItemImageliveBinding extends ViewDataBinding {
  /**
   * Null until a model is set.
   */
  @Bindable
  protected NewsImageLiveItemViewModel mNewsItemViewModel;

  protected NewsItemImageliveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and marks both the date and the list for rebind.
   */
  public abstract void setNewsItemViewModel(@Nullable NewsImageLiveItemViewModel newsItemViewModel);

  @Nullable
  public NewsImageLiveItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemImageliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; either way, root provides the
    // layout params.
    return ViewDataBinding.<NewsItemImageliveBinding>inflateInternal(inflater, R.layout.news_item_imagelive, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemImageliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsItemImageliveBinding>inflateInternal(inflater, R.layout.news_item_imagelive, null, false, component);
  }

  public static NewsItemImageliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImageliveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so view must be the root of news_item_imagelive.
    return (NewsItemImageliveBinding)bind(component, view, R.layout.news_item_imagelive);
  }
}
