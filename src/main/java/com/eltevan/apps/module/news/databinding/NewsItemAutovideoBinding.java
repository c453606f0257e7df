/*
 * Abstract binding for the news_item_autovideo layout that exposes three of its views as fields
 * and holds the item view model a concrete subclass binds into them. The static inflate overloads
 * inflate the layout, and the bind overloads attach to a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the work.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsAutoVideoItemViewModel;

public abstract class NewsItemAutovideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlytVideoView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewsAutoVideoItemViewModel mNewsItemViewModel;

  protected NewsItemAutovideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlytVideoView, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlytVideoView = rlytVideoView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsAutoVideoItemViewModel newsItemViewModel);

  @Nullable
  public NewsAutoVideoItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemAutovideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAutovideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes its layout params from root but is not
    // added to it, so the caller must add it.
    return ViewDataBinding.<NewsItemAutovideoBinding>inflateInternal(inflater, R.layout.news_item_autovideo, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemAutovideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAutovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view without parent-derived layout
    // params.
    return ViewDataBinding.<NewsItemAutovideoBinding>inflateInternal(inflater, R.layout.news_item_autovideo, null, false, component);
  }

  public static NewsItemAutovideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemAutovideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from news_item_autovideo.
    return (NewsItemAutovideoBinding)bind(component, view, R.layout.news_item_autovideo);
  }
}
