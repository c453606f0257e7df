/*
 * Declares the typed binding for the news_item_smart_item layout. It holds a
 * NewsMySmartItemViewModel under the variable name newsItemViewModel and offers static inflate and
 * bind helpers for that layout. The plain overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones that take it explicitly.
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
import com.eltevan.apps.module.news.viewmodel.NewsMySmartItemViewModel;

public abstract class NewsItemSmartItemBinding extends ViewDataBinding {
  /**
   * Written through implementations of setNewsItemViewModel; it stays null until one is set.
   */
  @Bindable
  protected NewsMySmartItemViewModel mNewsItemViewModel;

  protected NewsItemSmartItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNewsItemViewModel(@Nullable NewsMySmartItemViewModel newsItemViewModel);

  @Nullable
  public NewsMySmartItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemSmartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates news_item_smart_item and returns its binding; when attachToRoot is true, the new
    // views are added to root.
    return ViewDataBinding.<NewsItemSmartItemBinding>inflateInternal(inflater, R.layout.news_item_smart_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemSmartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<NewsItemSmartItemBinding>inflateInternal(inflater, R.layout.news_item_smart_item, null, false, component);
  }

  public static NewsItemSmartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemSmartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from news_item_smart_item for the cast to hold.
    return (NewsItemSmartItemBinding)bind(component, view, R.layout.news_item_smart_item);
  }
}
