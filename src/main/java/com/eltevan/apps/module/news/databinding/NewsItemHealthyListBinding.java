/*
 * Declares the typed binding for the health list row and the ways to obtain it. The model is held
 * in a protected @Bindable field that the subclass writes through setNewsItemViewModel and callers
 * read back with getNewsItemViewModel. inflate builds a new view tree from the layout, and bind
 * attaches to an existing one. The short forms add the default binding component and forward to
 * the deprecated forms.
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
import com.eltevan.apps.module.news.viewmodel.NewsHealthyListItemViewModel;

/**
 * Binding for R.layout.news_item_healthy_list: the titled grid of health-channel entries.
 */
public abstract class NewsItemHealthyListBinding extends ViewDataBinding {
  /**
   * Null until setNewsItemViewModel runs; the getter returns this field directly.
   */
  @Bindable
  protected NewsHealthyListItemViewModel mNewsItemViewModel;

  protected NewsItemHealthyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model here and schedules a rebind of every view.
   */
  public abstract void setNewsItemViewModel(@Nullable NewsHealthyListItemViewModel newsItemViewModel);

  @Nullable
  public NewsHealthyListItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemHealthyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemHealthyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root is returned unattached, though root still supplies its
    // layout params.
    return ViewDataBinding.<NewsItemHealthyListBinding>inflateInternal(inflater, R.layout.news_item_healthy_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemHealthyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemHealthyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params.
    return ViewDataBinding.<NewsItemHealthyListBinding>inflateInternal(inflater, R.layout.news_item_healthy_list, null, false, component);
  }

  public static NewsItemHealthyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemHealthyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemHealthyListBinding)bind(component, view, R.layout.news_item_healthy_list);
  }
}
