/*
 * Declares the abstract binding for the news_item_special layout. It exposes the layout's
 * RecyclerView as content and keeps the bindable special-item view model for subclasses to
 * observe. Its static inflate and bind methods pass that layout id to the data binding library and
 * return the typed binding; the overloads without a component use the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsSpecialItemViewModel;

public abstract class NewsItemSpecialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @Bindable
  protected NewsSpecialItemViewModel mNewsItemViewModel;

  /**
   * content is handed in already found, so the subclass must pick the RecyclerView out of the
   * layout before calling this.
   */
  protected NewsItemSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsSpecialItemViewModel newsItemViewModel);

  @Nullable
  public NewsSpecialItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and attaches under root only when attachToRoot is true.
    return ViewDataBinding.<NewsItemSpecialBinding>inflateInternal(inflater, R.layout.news_item_special, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NewsItemSpecialBinding>inflateInternal(inflater, R.layout.news_item_special, null, false, component);
  }

  @NonNull
  public static NewsItemSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_item_special.
    return ((NewsItemSpecialBinding)bind(component, view, R.layout.news_item_special));
  }
}
