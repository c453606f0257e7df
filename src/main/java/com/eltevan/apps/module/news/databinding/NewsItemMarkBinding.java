/*
 * An abstract binding base for R.layout.news_item_mark that carries a NewsMarkItemViewModel. It
 * exposes the model through an abstract setter and a plain getter. Static inflate and bind
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the overload with a component, which uses this layout id.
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
import com.eltevan.apps.module.news.viewmodel.NewsMarkItemViewModel;

/**
 * Binding for R.layout.news_item_mark: a row of up to four marked entries, each with a picture
 * and a title.
 */
public abstract class NewsItemMarkBinding extends ViewDataBinding {
  /**
   * Protected so that the implementing subclass can store the model here from its setter and read
   * it while binding.
   */
  @Bindable
  protected NewsMarkItemViewModel mNewsItemViewModel;

  protected NewsItemMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how the stored model triggers view updates.
   */
  public abstract void setNewsItemViewModel(@Nullable NewsMarkItemViewModel newsItemViewModel);

  @Nullable
  public NewsMarkItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemMarkBinding>inflateInternal(inflater, R.layout.news_item_mark, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsItemMarkBinding>inflateInternal(inflater, R.layout.news_item_mark, null, false, component);
  }

  /**
   * The view is expected to be the root of a news_item_mark layout. The result is cast to this
   * type.
   */
  public static NewsItemMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemMarkBinding)bind(component, view, R.layout.news_item_mark);
  }
}
