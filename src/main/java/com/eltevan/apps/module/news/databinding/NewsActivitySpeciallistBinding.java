/*
 * Declares the binding type for the special-list activity layout. It keeps final references to the
 * back and share images, the top bar, the swipe-to-load container with its header and footer, the
 * empty-state panel and the list, plus a bindable view model slot. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.news_activity_speciallist, so the library returns the concrete subclass mapped to that
 * layout. Callers get an instance from a factory and then call setViewModel, which the subclass
 * implements.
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
import com.eltevan.apps.module.news.viewmodel.NewsSpecialListViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class NewsActivitySpeciallistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPagerShare;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final LinearLayout swipeEmpty;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @Bindable
  protected NewsSpecialListViewModel mViewModel;

  /**
   * The subclass resolves the views from its bindings array before passing them in.
   * _localFieldCount tells the base class how many observable registration slots to reserve.
   */
  protected NewsActivitySpeciallistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgPagerShare, RelativeLayout rlytTop, SwipeToLoadLayout swipe,
      LinearLayout swipeEmpty, FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgPagerShare = imgPagerShare;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeEmpty = swipeEmpty;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  public abstract void setViewModel(@Nullable NewsSpecialListViewModel viewModel);

  @Nullable
  public NewsSpecialListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which may be null. With attachToRoot
   * true the tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static NewsActivitySpeciallistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static NewsActivitySpeciallistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsActivitySpeciallistBinding>inflateInternal(inflater, R.layout.news_activity_speciallist, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivitySpeciallistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static NewsActivitySpeciallistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<NewsActivitySpeciallistBinding>inflateInternal(inflater, R.layout.news_activity_speciallist, null, false, component);
  }

  @NonNull
  public static NewsActivitySpeciallistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static NewsActivitySpeciallistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from news_activity_speciallist; the cast depends on that
    // layout id matching.
    return (NewsActivitySpeciallistBinding)bind(component, view, R.layout.news_activity_speciallist);
  }
}
