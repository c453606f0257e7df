/*
 * Abstract binding for the news_item_head layout. It exposes an MZBannerView as banner and holds a
 * NewsHeadItemViewModel as its one variable. The static inflate and bind factories hand
 * R.layout.news_item_head to the data binding library and use the default component when none is
 * given. NewsItemHeadBindingImpl implements the setter and the banner update.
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
import com.eltevan.apps.module.news.viewmodel.NewsHeadItemViewModel;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class NewsItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView banner;

  @Bindable
  protected NewsHeadItemViewModel mNewsItemViewModel;

  /**
   * The Impl passes 0 local fields because the banner data is read from plain fields, not
   * observables.
   */
  protected NewsItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsHeadItemViewModel newsItemViewModel);

  @Nullable
  public NewsHeadItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.news_item_head and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<NewsItemHeadBinding>inflateInternal(inflater, R.layout.news_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the view is not attached.
    return ViewDataBinding.<NewsItemHeadBinding>inflateInternal(inflater, R.layout.news_item_head, null, false, component);
  }

  public static NewsItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from news_item_head.
    return (NewsItemHeadBinding)bind(component, view, R.layout.news_item_head);
  }
}
