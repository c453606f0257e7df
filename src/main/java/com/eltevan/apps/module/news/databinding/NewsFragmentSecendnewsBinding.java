/*
 * Provides the typed view access and static factories for the news_fragment_secendnews layout. It
 * exposes the swipe container, its refresh header, its load-more footer and its RecyclerView as
 * final fields, and holds a NewsSecendNromalViewModel that a concrete subclass pushes into those
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads wrap a view that is already inflated; the shorter overloads only add
 * DataBindingUtil's default component.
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
import com.eltevan.apps.module.news.viewmodel.NewsSecendNromalViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class NewsFragmentSecendnewsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Written only by the subclass's setter, so getNewsPagerViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected NewsSecendNromalViewModel mNewsPagerViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass can register; the four
   * views are passed in already resolved from the inflated hierarchy.
   */
  protected NewsFragmentSecendnewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * The implementation also marks the binding dirty, so the new model's values reach the views on
   * the next rebind pass, not at once.
   */
  public abstract void setNewsPagerViewModel(@Nullable NewsSecendNromalViewModel newsPagerViewModel);

  @Nullable
  public NewsSecendNromalViewModel getNewsPagerViewModel() {
    return mNewsPagerViewModel;
  }

  @NonNull
  public static NewsFragmentSecendnewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is still used for layout parameters but the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentSecendnewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentSecendnewsBinding>inflateInternal(inflater, R.layout.news_fragment_secendnews, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentSecendnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentSecendnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the root view gets no layout parameters from one.
    return ViewDataBinding.<NewsFragmentSecendnewsBinding>inflateInternal(inflater, R.layout.news_fragment_secendnews, null, false, component);
  }

  public static NewsFragmentSecendnewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentSecendnewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from news_fragment_secendnews.
    return (NewsFragmentSecendnewsBinding)bind(component, view, R.layout.news_fragment_secendnews);
  }
}
