/*
 * Declares the binding type for the news_item_imgaes row, giving direct access to its title text,
 * tip text and image RecyclerView and to one NewsImagesItemViewModel variable. All static inflate
 * and bind methods end in ViewDataBinding.inflateInternal or bind with R.layout.news_item_imgaes.
 * The overloads without a component pass DataBindingUtil's default component. A subclass supplies
 * setNewsItemViewModel, which must store the model in mNewsItemViewModel for the getter to see it.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsImagesItemViewModel;

public abstract class NewsItemImgaesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcImageList;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getNewsItemViewModel. Only the setter in NewsItemImgaesBindingImpl assigns it,
   * and that setter also marks the binding dirty.
   */
  @Bindable
  protected NewsImagesItemViewModel mNewsItemViewModel;

  protected NewsItemImgaesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcImageList, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcImageList = rcImageList;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsImagesItemViewModel newsItemViewModel);

  @Nullable
  public NewsImagesItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemImgaesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload inflates exactly as the four-argument
    // overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImgaesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemImgaesBinding>inflateInternal(inflater, R.layout.news_item_imgaes, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemImgaesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImgaesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<NewsItemImgaesBinding>inflateInternal(inflater, R.layout.news_item_imgaes, null, false, component);
  }

  public static NewsItemImgaesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImgaesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library binds a view that was already inflated from
    // news_item_imgaes before the cast.
    return (NewsItemImgaesBinding)bind(component, view, R.layout.news_item_imgaes);
  }
}
