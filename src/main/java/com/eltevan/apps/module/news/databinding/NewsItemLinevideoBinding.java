/*
 * Declares the binding type for the news_item_linevideo layout, giving access to its tip text view
 * imgTip, the RelativeLayout rrly and one NewsPartLineViewModel variable. Every static inflate and
 * bind method resolves through ViewDataBinding with R.layout.news_item_linevideo. The overloads
 * without a component pass DataBindingUtil's default one. A subclass implements
 * setNewsItemViewModel and must store the model in mNewsItemViewModel for the getter to return it.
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
import com.eltevan.apps.module.news.viewmodel.NewsPartLineViewModel;

public abstract class NewsItemLinevideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgTip;

  @NonNull
  public final RelativeLayout rrly;

  /**
   * Read back by getNewsItemViewModel, and stays null until a subclass setter stores a model.
   */
  @Bindable
  protected NewsPartLineViewModel mNewsItemViewModel;

  protected NewsItemLinevideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgTip, RelativeLayout rrly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTip = imgTip;
    this.rrly = rrly;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsPartLineViewModel newsItemViewModel);

  @Nullable
  public NewsPartLineViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemLinevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLinevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemLinevideoBinding>inflateInternal(inflater, R.layout.news_item_linevideo, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemLinevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLinevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<NewsItemLinevideoBinding>inflateInternal(inflater, R.layout.news_item_linevideo, null, false, component);
  }

  public static NewsItemLinevideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemLinevideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library bind a view already inflated from news_item_linevideo before
    // the cast.
    return (NewsItemLinevideoBinding)bind(component, view, R.layout.news_item_linevideo);
  }
}
