/*
 * Declares the abstract binding for the news_activity_special layout. It holds final references to
 * seventeen views and a bindable NewsSpecialNewsViewModel. The static inflate and bind factories
 * all resolve through R.layout.news_activity_special. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsSpecialNewsViewModel;
import com.eltevan.apps.module.res.weiget.SlidingRvTabLayout;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class NewsActivitySpecialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBlackBack;

  @NonNull
  public final ImageView imgBlackPagerShare;

  @NonNull
  public final ImageView imgPagerShare;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final RelativeLayout rlytBlackTop;

  @NonNull
  public final RelativeLayout rlytCommont;

  @NonNull
  public final LinearLayout rlytInput;

  @NonNull
  public final RelativeLayout rlytRoot;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SlidingRvTabLayout tab;

  /**
   * Holds whatever the subclass's setViewModel stores. getViewModel returns it as-is, which is
   * null until a model is set.
   */
  @Bindable
  protected NewsSpecialNewsViewModel mViewModel;

  protected NewsActivitySpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, ImageView imgBack, ImageView imgBlackBack,
      ImageView imgBlackPagerShare, ImageView imgPagerShare, ImageView imgShare,
      ImageView imgWechat, RelativeLayout rlytBlackTop, RelativeLayout rlytCommont,
      LinearLayout rlytInput, RelativeLayout rlytRoot, RelativeLayout rlytTop,
      SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader,
      RecyclerView swipeTarget, SlidingRvTabLayout tab) {
    // _localFieldCount goes straight to the base class. The views are stored as given, so the
    // subclass must pass them in the order of the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgBack = imgBack;
    this.imgBlackBack = imgBlackBack;
    this.imgBlackPagerShare = imgBlackPagerShare;
    this.imgPagerShare = imgPagerShare;
    this.imgShare = imgShare;
    this.imgWechat = imgWechat;
    this.rlytBlackTop = rlytBlackTop;
    this.rlytCommont = rlytCommont;
    this.rlytInput = rlytInput;
    this.rlytRoot = rlytRoot;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tab = tab;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable NewsSpecialNewsViewModel viewModel);

  @Nullable
  public NewsSpecialNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.news_activity_special under root, attaching it only when
    // attachToRoot is true. It returns the binding typed as this class.
    return ViewDataBinding.<NewsActivitySpecialBinding>inflateInternal(inflater, R.layout.news_activity_special, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<NewsActivitySpecialBinding>inflateInternal(inflater, R.layout.news_activity_special, null, false, component);
  }

  /**
   * This is for a view already inflated from news_activity_special; it reuses the default
   * component.
   */
  public static NewsActivitySpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivitySpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id, and the cast assumes that layout maps to
    // this class.
    return (NewsActivitySpecialBinding)bind(component, view, R.layout.news_activity_special);
  }
}
