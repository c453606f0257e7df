/*
 * Declares the binding type for the news_fragment_home layout, exposing a SlidingTabLayout and a
 * ViewPager next to a NewsHomeViewModel slot. Callers use the static inflate or bind factories,
 * which pass R.layout.news_fragment_home to ViewDataBinding so the library returns the matching
 * concrete subclass. This type does not connect the tab layout to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsHomeViewModel;

public abstract class NewsFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabNews;

  @NonNull
  public final ViewPager vpNews;

  /**
   * Returned by getViewModel; the subclass's setViewModel assigns it.
   */
  @Bindable
  protected NewsHomeViewModel mViewModel;

  /**
   * The tab layout and pager arrive already resolved by the subclass, and _localFieldCount sizes
   * the observer registrations.
   */
  protected NewsFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabNews, ViewPager vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabNews = tabNews;
    this.vpNews = vpNews;
  }

  public abstract void setViewModel(@Nullable NewsHomeViewModel viewModel);

  @Nullable
  public NewsHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component, which may be null. attachToRoot chooses whether root
    // receives the tree or only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static NewsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentHomeBinding>inflateInternal(inflater, R.layout.news_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static NewsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent until the caller adds it.
    return ViewDataBinding.<NewsFragmentHomeBinding>inflateInternal(inflater, R.layout.news_fragment_home, null, false, component);
  }

  @NonNull
  public static NewsFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static NewsFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from news_fragment_home.
    return (NewsFragmentHomeBinding)bind(component, view, R.layout.news_fragment_home);
  }
}
