/*
 * Declares the binding for the news_special_head layout, which holds one NewsSpecialHeadViewModel
 * variable. Its static factories either inflate the layout or bind an existing view, and each
 * short overload passes DataBindingUtil's default component to the longer one. A concrete subclass
 * supplies setNewsItemViewModel and the view updates.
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
import com.eltevan.apps.module.news.viewmodel.NewsSpecialHeadViewModel;

public abstract class NewsSpecialHeadBinding extends ViewDataBinding {

  @Bindable
  protected NewsSpecialHeadViewModel mNewsItemViewModel;
  /**
   * _localFieldCount tells the base class how many observables the subclass may watch.
   */
  protected NewsSpecialHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public NewsSpecialHeadViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  public abstract void setNewsItemViewModel(NewsSpecialHeadViewModel newsItemViewModel);

  @NonNull
  public static NewsSpecialHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return NewsSpecialHeadBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NewsSpecialHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.news_special_head and returns the binding that the component's mapper
    // builds for it.
    return ViewDataBinding.<NewsSpecialHeadBinding>inflateInternal(inflater, R.layout.news_special_head, root, attachToRoot, component);
  }

  @NonNull
  public static NewsSpecialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return NewsSpecialHeadBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NewsSpecialHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsSpecialHeadBinding>inflateInternal(inflater, R.layout.news_special_head, null, false, component);
  }

  public static NewsSpecialHeadBinding bind(@NonNull View view) {
    return NewsSpecialHeadBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static NewsSpecialHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is news_special_head, since bind looks up the binding by
    // that layout id.
    return (NewsSpecialHeadBinding)bind(component, view, R.layout.news_special_head);
  }
}
