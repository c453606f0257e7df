/*
 * Declares the abstract binding for the news_item_imagelive_head layout. It exposes the background
 * ImageView as imgBg and holds the bound NewsImageLiveHeadViewModel. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind for an existing view. The library builds the concrete binding, which
 * implements the setter and loads the background image.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsImageLiveHeadViewModel;

public abstract class NewsItemImageliveHeadBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this view in, so it is set before any binding pass and is
   * never null afterwards.
   */
  @NonNull
  public final ImageView imgBg;

  @Bindable
  protected NewsImageLiveHeadViewModel mNewsItemViewModel;

  protected NewsItemImageliveHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsImageLiveHeadViewModel newsItemViewModel);

  @Nullable
  public NewsImageLiveHeadViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemImageliveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageliveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<NewsItemImageliveHeadBinding>inflateInternal(inflater, R.layout.news_item_imagelive_head, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemImageliveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageliveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must place the returned
    // root view.
    return ViewDataBinding.<NewsItemImageliveHeadBinding>inflateInternal(inflater, R.layout.news_item_imagelive_head, null, false, component);
  }

  public static NewsItemImageliveHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImageliveHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that is already inflated; the explicit layout id selects the binding
    // type built for it.
    return (NewsItemImageliveHeadBinding)bind(component, view, R.layout.news_item_imagelive_head);
  }
}
