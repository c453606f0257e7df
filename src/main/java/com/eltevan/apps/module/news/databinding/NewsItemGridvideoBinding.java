/*
 * Abstract binding for the news_item_gridvideo layout. It exposes the RelativeLayout with id rrly
 * and holds a NewsPartGridViewModel as its one variable. The static inflate and bind factories
 * hand the layout id to the data binding library and use the default component when none is given.
 * NewsItemGridvideoBindingImpl supplies the setter and the logic that copies view model values
 * into views.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsPartGridViewModel;

public abstract class NewsItemGridvideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rrly;

  @Bindable
  protected NewsPartGridViewModel mNewsItemViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can register listeners on;
   * the Impl passes 5.
   */
  protected NewsItemGridvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rrly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rrly = rrly;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsPartGridViewModel newsItemViewModel);

  @Nullable
  public NewsPartGridViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemGridvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemGridvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.news_item_gridvideo and returns its binding; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<NewsItemGridvideoBinding>inflateInternal(inflater, R.layout.news_item_gridvideo, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemGridvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemGridvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and no parent layout params are applied.
    return ViewDataBinding.<NewsItemGridvideoBinding>inflateInternal(inflater, R.layout.news_item_gridvideo, null, false, component);
  }

  public static NewsItemGridvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemGridvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // news_item_gridvideo.
    return (NewsItemGridvideoBinding)bind(component, view, R.layout.news_item_gridvideo);
  }
}
