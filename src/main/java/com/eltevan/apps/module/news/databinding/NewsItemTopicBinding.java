/*
 * Abstract binding for the news_item_topic layout: it exposes the NiceImageView imgCover and holds
 * the NewsItemTopicViewModel variable, and a concrete subclass must implement
 * setNewsItemViewModel. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.news_item_topic, and bind wraps a view that is already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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
import com.eltevan.apps.module.news.viewmodel.NewsItemTopicViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class NewsItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imgCover;

  @Bindable
  protected NewsItemTopicViewModel mNewsItemViewModel;

  protected NewsItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsItemTopicViewModel newsItemViewModel);

  @Nullable
  public NewsItemTopicViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemTopicBinding>inflateInternal(inflater, R.layout.news_item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated unattached, so no parent layout params are applied to it.
    return ViewDataBinding.<NewsItemTopicBinding>inflateInternal(inflater, R.layout.news_item_topic, null, false, component);
  }

  public static NewsItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from news_item_topic.
    return (NewsItemTopicBinding)bind(component, view, R.layout.news_item_topic);
  }
}
