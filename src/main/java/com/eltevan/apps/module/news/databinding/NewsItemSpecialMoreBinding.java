/*
 * Declares the abstract binding for the news_item_special_more layout. The layout has no views
 * referenced from code, so the class only keeps the bindable more-item view model for subclasses
 * to observe. Its static inflate and bind methods pass the layout id to the data binding library
 * and cast the result; the overloads without a component use the default component.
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
import com.eltevan.apps.module.news.viewmodel.NewsSpecialMoreItemViewModel;

public abstract class NewsItemSpecialMoreBinding extends ViewDataBinding {
  @Bindable
  protected NewsSpecialMoreItemViewModel mNewsItemViewModel;

  protected NewsItemSpecialMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and requests a rebind; the getter below only reads the stored
   * field.
   */
  public abstract void setNewsItemViewModel(@Nullable NewsSpecialMoreItemViewModel newsItemViewModel);

  @Nullable
  public NewsSpecialMoreItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemSpecialMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSpecialMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and attaches under root only when attachToRoot is true.
    return ViewDataBinding.<NewsItemSpecialMoreBinding>inflateInternal(inflater, R.layout.news_item_special_more, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemSpecialMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSpecialMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<NewsItemSpecialMoreBinding>inflateInternal(inflater, R.layout.news_item_special_more, null, false, component);
  }

  @NonNull
  public static NewsItemSpecialMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSpecialMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from news_item_special_more.
    return ((NewsItemSpecialMoreBinding)bind(component, view, R.layout.news_item_special_more));
  }
}
