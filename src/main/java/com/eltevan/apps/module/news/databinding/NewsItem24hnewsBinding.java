/*
 * Gives typed access to the news_item_24hnews layout. It stores the News24HItemViewModel being
 * shown and exposes the LooperNewsView, which the subclass passes in from its mapped view array.
 * Every inflate overload and bind ends in a ViewDataBinding helper given this layout id. Where the
 * caller passes no component, the default one is substituted, and the concrete subclass implements
 * the setter.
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
import com.eltevan.apps.module.news.viewmodel.News24HItemViewModel;
import com.eltevan.apps.module.res.weiget.LooperNewsView;

public abstract class NewsItem24hnewsBinding extends ViewDataBinding {
  @Bindable
  protected News24HItemViewModel mNewsItemViewModel;

  @NonNull
  public final LooperNewsView looperView;

  protected NewsItem24hnewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LooperNewsView looperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.looperView = looperView;
  }

  public abstract void setNewsItemViewModel(@Nullable News24HItemViewModel newsItemViewModel);

  @Nullable
  public News24HItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItem24hnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then defers to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItem24hnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItem24hnewsBinding>inflateInternal(inflater, R.layout.news_item_24hnews, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItem24hnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItem24hnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created detached, with no parent layout params.
    return ViewDataBinding.<NewsItem24hnewsBinding>inflateInternal(inflater, R.layout.news_item_24hnews, null, false, component);
  }

  public static NewsItem24hnewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItem24hnewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from news_item_24hnews, because that layout id
    // selects which binding is created.
    return (NewsItem24hnewsBinding)bind(component, view, R.layout.news_item_24hnews);
  }
}
