/*
 * Declares the typed binding for the image-news layout: public fields for its id-bearing views,
 * including a ViewPager and a bottom bar, plus the bindable view model. Each inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.news_activity_imagenews, using the default component unless one is given. setViewModel
 * is abstract, so the concrete binding decides how a new view model is turned into view updates.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsImageNewsViewModel;

public abstract class NewsActivityImagenewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPagerShare;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final RelativeLayout rlytCommont;

  @NonNull
  public final LinearLayout rlytInput;

  @NonNull
  public final RelativeLayout rlytRoot;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the concrete setViewModel and returned by getViewModel. It stays null until a view
   * model is set.
   */
  @Bindable
  protected NewsImageNewsViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass, which also passes _localFieldCount, the number of
   * observables it will track.
   */
  protected NewsActivityImagenewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgPagerShare, ImageView imgShare,
      ImageView imgWechat, LinearLayout llytBottom, RelativeLayout rlytCommont,
      LinearLayout rlytInput, RelativeLayout rlytRoot, RelativeLayout rlytTop, TextView tvCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgPagerShare = imgPagerShare;
    this.imgShare = imgShare;
    this.imgWechat = imgWechat;
    this.llytBottom = llytBottom;
    this.rlytCommont = rlytCommont;
    this.rlytInput = rlytInput;
    this.rlytRoot = rlytRoot;
    this.rlytTop = rlytTop;
    this.tvCount = tvCount;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the view model in mViewModel and schedule a rebind, so the views change
   * only after the next binding pass.
   */
  public abstract void setViewModel(NewsImageNewsViewModel viewModel);

  public NewsImageNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsActivityImagenewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * WARNING: We strongly discourage the use of this method and provide it for
   * legacy reasons only.
   */
  @Deprecated
  @NonNull
  public static NewsActivityImagenewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id fixes which layout is inflated. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<NewsActivityImagenewsBinding>inflateInternal(inflater, R.layout.news_activity_imagenews, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityImagenewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * WARNING: We strongly discourage the use of this method and provide it for
   * legacy reasons only.
   */
  @Deprecated
  @NonNull
  public static NewsActivityImagenewsBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<NewsActivityImagenewsBinding>inflateInternal(inflater, R.layout.news_activity_imagenews, null, false, component);
  }

  public static NewsActivityImagenewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * WARNING: We strongly discourage the use of this method and provide it for
   * legacy reasons only.
   */
  @Deprecated
  public static NewsActivityImagenewsBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // news_activity_imagenews.
    return (NewsActivityImagenewsBinding)bind(component, view, R.layout.news_activity_imagenews);
  }
}
