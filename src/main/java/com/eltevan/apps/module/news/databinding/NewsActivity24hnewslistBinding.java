/*
 * Abstract data binding for news_activity_24hnewslist. It exposes, as final fields, the views a
 * screen works with directly: the back image, the top bar, the swipe layout with its refresh
 * header and load-more footer, and the RecyclerView inside it. It also holds the
 * News24HNewsListViewModel. The static inflate and bind methods all end in ViewDataBinding with
 * R.layout.news_activity_24hnewslist, and the subclass writes the view model and performs the view
 * updates.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.News24HNewsListViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Binding for R.layout.news_activity_24hnewslist: the title bar and the refreshable list of the
 * last 24 hours' news, driven by News24HNewsListViewModel.
 */
public abstract class NewsActivity24hnewslistBinding extends ViewDataBinding {
  /**
   * Back button of the title bar. The subclass wires its click to the view model's backCommand.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * Top bar. It is found by id only, and the binding sets no values on it.
   */
  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Container for pull to refresh and load more. The subclass shows or hides it from
   * contentVisibleOb and hands it the refresh and load-more commands.
   */
  @NonNull
  public final SwipeToLoadLayout swipe;

  /**
   * Load-more footer and, below it, the refresh header. Both are found by id only; the binding
   * never updates them.
   */
  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  /**
   * The list inside swipe. Its adapter is set from the view model's items and onItemBind, and its
   * dividers are set on a full refresh.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @Bindable
  protected News24HNewsListViewModel mViewModel;

  /**
   * The view arguments come from the slot array built by mapBindings in the subclass, so their
   * order has to match the slots passed there.
   */
  protected NewsActivity24hnewslistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop, SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  public abstract void setViewModel(@Nullable News24HNewsListViewModel viewModel);

  @Nullable
  public News24HNewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsActivity24hnewslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivity24hnewslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsActivity24hnewslistBinding>inflateInternal(inflater, R.layout.news_activity_24hnewslist, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivity24hnewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivity24hnewslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that attach the root themselves.
    return ViewDataBinding.<NewsActivity24hnewslistBinding>inflateInternal(inflater, R.layout.news_activity_24hnewslist, null, false, component);
  }

  public static NewsActivity24hnewslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivity24hnewslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build, so view must be the root of an
    // inflated news_activity_24hnewslist.
    return (NewsActivity24hnewslistBinding)bind(component, view, R.layout.news_activity_24hnewslist);
  }
}
