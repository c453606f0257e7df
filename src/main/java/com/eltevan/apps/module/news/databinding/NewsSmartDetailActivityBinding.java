/*
 * Defines the typed view fields and the view-model slot for the smart detail screen, plus the
 * static ways to create or attach a binding for it. Every inflate and bind overload resolves
 * through ViewDataBinding against R.layout.news_smart_detail_activity. The returned object is
 * therefore the concrete subclass that implements setViewModel. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed
 * variants.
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
import com.eltevan.apps.module.news.viewmodel.NewsSmartDetailViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Holds the layout's identified views as final fields that screen code can use directly; the
 * subclass locates each view and hands it to the constructor.
 */
public abstract class NewsSmartDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Refresh and load-more container; the subclass wires refreshCommand and onLoadMoreCommand to it
   * and sets its visibility from contentVisibleOb.
   */
  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final LinearLayout swipeEmpty;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  /**
   * List of media items; the subclass gives it a gray horizontal divider once, and an adapter fed
   * from the view model's items list.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @Bindable
  protected NewsSmartDetailViewModel mViewModel;

  protected NewsSmartDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop, SwipeToLoadLayout swipe,
      LinearLayout swipeEmpty, FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader,
      RecyclerView swipeTarget) {
    // _localFieldCount sizes the base class's table of observable listener slots, which the
    // subclass fills with updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeEmpty = swipeEmpty;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind. A null model
   * leaves every bound text null and every int value zero.
   */
  public abstract void setViewModel(@Nullable NewsSmartDetailViewModel viewModel);

  @Nullable
  public NewsSmartDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsSmartDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NewsSmartDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for its layout
    // id. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<NewsSmartDetailActivityBinding>inflateInternal(inflater, R.layout.news_smart_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewsSmartDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NewsSmartDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view hierarchy is not attached anywhere.
    return ViewDataBinding.<NewsSmartDetailActivityBinding>inflateInternal(inflater, R.layout.news_smart_detail_activity, null, false, component);
  }

  public static NewsSmartDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NewsSmartDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view that was already inflated from this layout; the cast expects the binding
    // registered for news_smart_detail_activity.
    return (NewsSmartDetailActivityBinding)bind(component, view, R.layout.news_smart_detail_activity);
  }
}
