/*
 * Provides the typed view access and static factories for the news_fragment_videonews layout,
 * whose view fields match the second news list: swipe container, header, footer and RecyclerView.
 * It holds a NewsVideoViewModel, set through the abstract setViewModel and read back through
 * getViewModel. The inflate overloads end in ViewDataBinding.inflateInternal with the video layout
 * id, and the bind overloads wrap an existing view; the forms without a component add
 * DataBindingUtil's default one.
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
import com.eltevan.apps.module.news.viewmodel.NewsVideoViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class NewsFragmentVideonewsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Null until setViewModel is called, and returned unchanged by getViewModel.
   */
  @Bindable
  protected NewsVideoViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy, and _localFieldCount sizes the base
   * class's observable tracking.
   */
  protected NewsFragmentVideonewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter,
      HeaderView swipeRefreshHeader, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views update on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable NewsVideoViewModel viewModel);

  @Nullable
  public NewsVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsFragmentVideonewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentVideonewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentVideonewsBinding>inflateInternal(inflater, R.layout.news_fragment_videonews, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentVideonewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentVideonewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters.
    return ViewDataBinding.<NewsFragmentVideonewsBinding>inflateInternal(inflater, R.layout.news_fragment_videonews, null, false, component);
  }

  public static NewsFragmentVideonewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentVideonewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from news_fragment_videonews, or the cast fails.
    return (NewsFragmentVideonewsBinding)bind(component, view, R.layout.news_fragment_videonews);
  }
}
