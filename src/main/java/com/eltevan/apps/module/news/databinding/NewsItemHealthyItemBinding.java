/*
 * Abstract binding for the news_item_healthy_item layout. It exposes no view fields and holds a
 * NewsMyHealthyItemViewModel as its one variable. The static inflate and bind factories pass
 * R.layout.news_item_healthy_item to the data binding library, using the default component when
 * none is given. A subclass must implement setNewsItemViewModel.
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
import com.eltevan.apps.module.news.viewmodel.NewsMyHealthyItemViewModel;

public abstract class NewsItemHealthyItemBinding extends ViewDataBinding {
  @Bindable
  protected NewsMyHealthyItemViewModel mNewsItemViewModel;

  /**
   * No view parameters, so every view in this layout is reached only through the subclass's
   * bindings.
   */
  protected NewsItemHealthyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNewsItemViewModel(@Nullable NewsMyHealthyItemViewModel newsItemViewModel);

  @Nullable
  public NewsMyHealthyItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemHealthyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemHealthyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.news_item_healthy_item; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<NewsItemHealthyItemBinding>inflateInternal(inflater, R.layout.news_item_healthy_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemHealthyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemHealthyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and no parent layout params apply.
    return ViewDataBinding.<NewsItemHealthyItemBinding>inflateInternal(inflater, R.layout.news_item_healthy_item, null, false, component);
  }

  public static NewsItemHealthyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemHealthyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from news_item_healthy_item.
    return (NewsItemHealthyItemBinding)bind(component, view, R.layout.news_item_healthy_item);
  }
}
