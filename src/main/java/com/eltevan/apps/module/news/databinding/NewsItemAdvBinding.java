/*
 * Gives typed access to the news_item_adv layout. It holds the NewsAdvItemViewModel being shown
 * and three views: the cover image, the detail icon and the detail label. The static inflate and
 * bind paths all resolve to ViewDataBinding helpers given news_item_adv, and they supply the
 * default component when none is passed. The concrete subclass fills the view fields from its
 * mapped array and implements the setter.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsAdvItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class NewsItemAdvBinding extends ViewDataBinding {
  @Bindable
  protected NewsAdvItemViewModel mNewsItemViewModel;

  @NonNull
  public final NiceImageView imgCover;

  @NonNull
  public final ImageView ivGoDetail;

  @NonNull
  public final TextView tvGoDetail;

  protected NewsItemAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgCover, ImageView ivGoDetail, TextView tvGoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.ivGoDetail = ivGoDetail;
    this.tvGoDetail = tvGoDetail;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsAdvItemViewModel newsItemViewModel);

  @Nullable
  public NewsAdvItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the overload that calls inflateInternal with
    // news_item_adv.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemAdvBinding>inflateInternal(inflater, R.layout.news_item_adv, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is left detached.
    return ViewDataBinding.<NewsItemAdvBinding>inflateInternal(inflater, R.layout.news_item_adv, null, false, component);
  }

  public static NewsItemAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemAdvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from news_item_adv, because bind chooses the binding
    // class by that layout id.
    return (NewsItemAdvBinding)bind(component, view, R.layout.news_item_adv);
  }
}
