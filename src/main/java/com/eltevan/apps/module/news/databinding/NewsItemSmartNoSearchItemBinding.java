/*
 * Declares the binding type for news_item_smart_no_search_item: it holds the bound
 * NewsSmartNoColumnSearchItemViewModel and provides inflate and bind factories that route through
 * ViewDataBinding, using the default binding component unless one is passed. It exposes no view
 * fields, so callers reach the layout only through getRoot or the view model.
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
import com.eltevan.apps.module.news.viewmodel.NewsSmartNoColumnSearchItemViewModel;

public abstract class NewsItemSmartNoSearchItemBinding extends ViewDataBinding {
  @Bindable
  protected NewsSmartNoColumnSearchItemViewModel mItemViewModel;

  /**
   * _localFieldCount comes from the concrete subclass and sizes its table of observable slots.
   */
  protected NewsItemSmartNoSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the model and schedule a rebind; getItemViewModel returns the stored field
   * unchanged, which may be null.
   */
  public abstract void setItemViewModel(@Nullable NewsSmartNoColumnSearchItemViewModel itemViewModel);

  @Nullable
  public NewsSmartNoColumnSearchItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static NewsItemSmartNoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSmartNoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemSmartNoSearchItemBinding>inflateInternal(inflater, R.layout.news_item_smart_no_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemSmartNoSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSmartNoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must attach the root view itself.
    return ViewDataBinding.<NewsItemSmartNoSearchItemBinding>inflateInternal(inflater, R.layout.news_item_smart_no_search_item, null, false, component);
  }

  public static NewsItemSmartNoSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemSmartNoSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from news_item_smart_no_search_item, the layout id passed to the
    // lookup.
    return (NewsItemSmartNoSearchItemBinding)bind(component, view, R.layout.news_item_smart_no_search_item);
  }
}
