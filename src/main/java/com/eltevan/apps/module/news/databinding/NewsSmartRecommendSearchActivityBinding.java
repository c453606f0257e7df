/*
 * Declares typed view fields and a view model slot for a search screen layout, plus static
 * factories that inflate or bind it. The overloads without a component call those that take one,
 * passing DataBindingUtil's default component. All of them end in ViewDataBinding's
 * inflateInternal or bind for R.layout.news_smart_recommend_search_activity. The concrete subclass
 * returned by these factories supplies setViewModel.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendSearchViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class NewsSmartRecommendSearchActivityBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final ImageView imgBack;

  public final ImageView imgIconSearch;

  public final ImageView ivDelete;

  public final RelativeLayout rlytTop;

  public final SwipeToLoadLayout swipe;

  public final FooterView swipeLoadMoreFooter;

  public final HeaderView swipeRefreshHeader;

  public final RecyclerView swipeTarget;

  public final TextView tvSearch;

  public final View vLine;

  /**
   * Protected so subclasses can hold it, and returned by getViewModel; it stays null until a view
   * model is assigned.
   */
  @Bindable
  protected NewsSmartRecommendSearchViewModel mViewModel;

  /**
   * Takes the views already located in the layout and keeps them as public final fields.
   * _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected NewsSmartRecommendSearchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imgBack, ImageView imgIconSearch,
      ImageView ivDelete, RelativeLayout rlytTop, SwipeToLoadLayout swipe,
      FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader, RecyclerView swipeTarget,
      TextView tvSearch, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgIconSearch = imgIconSearch;
    this.ivDelete = ivDelete;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tvSearch = tvSearch;
    this.vLine = vLine;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model reaches the views; the
   * annotation permits null.
   */
  public abstract void setViewModel(@Nullable NewsSmartRecommendSearchViewModel viewModel);

  @Nullable
  public NewsSmartRecommendSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root under LayoutInflater's usual
   * rules.
   */
  @NonNull
  public static NewsSmartRecommendSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the overload above calls it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static NewsSmartRecommendSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsSmartRecommendSearchActivityBinding>inflateInternal(inflater, R.layout.news_smart_recommend_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewsSmartRecommendSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  @Deprecated
  public static NewsSmartRecommendSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsSmartRecommendSearchActivityBinding>inflateInternal(inflater, R.layout.news_smart_recommend_search_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static NewsSmartRecommendSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; it returns the base bind result cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static NewsSmartRecommendSearchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsSmartRecommendSearchActivityBinding)bind(component, view, R.layout.news_smart_recommend_search_activity);
  }
}
