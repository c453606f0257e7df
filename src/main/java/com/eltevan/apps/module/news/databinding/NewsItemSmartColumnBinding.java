/*
 * Declares the typed binding for the news_item_smart_column layout. It holds the
 * NewsSmartColumnItemViewModel that implementations bind, and offers static inflate and bind
 * helpers that create or attach a binding for that layout. The plain overloads pass
 * DataBindingUtil's default component to the deprecated ones, which take it explicitly.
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
import com.eltevan.apps.module.news.viewmodel.NewsSmartColumnItemViewModel;

public abstract class NewsItemSmartColumnBinding extends ViewDataBinding {
  /**
   * Written through implementations of setItemViewModel; it stays null until one is set.
   */
  @Bindable
  protected NewsSmartColumnItemViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation registers.
   */
  protected NewsItemSmartColumnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable NewsSmartColumnItemViewModel itemViewModel);

  @Nullable
  public NewsSmartColumnItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static NewsItemSmartColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemSmartColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates news_item_smart_column and returns its binding; when attachToRoot is true, the new
    // views are added to root.
    return ViewDataBinding.<NewsItemSmartColumnBinding>inflateInternal(inflater, R.layout.news_item_smart_column, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemSmartColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemSmartColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<NewsItemSmartColumnBinding>inflateInternal(inflater, R.layout.news_item_smart_column, null, false, component);
  }

  public static NewsItemSmartColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemSmartColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from news_item_smart_column.
    return (NewsItemSmartColumnBinding)bind(component, view, R.layout.news_item_smart_column);
  }
}
