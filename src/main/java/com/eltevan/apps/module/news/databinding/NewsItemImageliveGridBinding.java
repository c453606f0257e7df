/*
 * Declares the abstract binding for the news_item_imagelive_grid layout. It holds the bound
 * NewsImageLiveGridViewModel and offers static factories that either inflate the layout or attach
 * to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The data binding library therefore builds the concrete binding, which
 * implements the setter and does the actual view updates.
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
import com.eltevan.apps.module.news.viewmodel.NewsImageLiveGridViewModel;

public abstract class NewsItemImageliveGridBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and getNewsItemViewModel returns it as is, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected NewsImageLiveGridViewModel mNewsItemViewModel;

  protected NewsItemImageliveGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNewsItemViewModel(@Nullable NewsImageLiveGridViewModel newsItemViewModel);

  @Nullable
  public NewsImageLiveGridViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemImageliveGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageliveGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<NewsItemImageliveGridBinding>inflateInternal(inflater, R.layout.news_item_imagelive_grid, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemImageliveGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageliveGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as inflating with a null parent and attachToRoot false, so the caller must
    // add the returned root view to a parent itself.
    return ViewDataBinding.<NewsItemImageliveGridBinding>inflateInternal(inflater, R.layout.news_item_imagelive_grid, null, false, component);
  }

  public static NewsItemImageliveGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImageliveGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses an existing view tree instead of inflating one; the explicit layout id tells the
    // library which binding type to build for it.
    return (NewsItemImageliveGridBinding)bind(component, view, R.layout.news_item_imagelive_grid);
  }
}
