/*
 * Abstract binding for the news_item_bigimage layout that exposes its cover image and two text
 * views and holds a NewsBigImageItemViewModel for a concrete subclass to bind. The inflate
 * overloads inflate the layout and the bind overloads wrap an existing view, with the shorter
 * overloads forwarding DataBindingUtil's default component.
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

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsBigImageItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class NewsItemBigimageBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView bigImageCover;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewsBigImageItemViewModel mNewsItemViewModel;

  protected NewsItemBigimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView bigImageCover, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImageCover = bigImageCover;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsBigImageItemViewModel newsItemViewModel);

  @Nullable
  public NewsBigImageItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemBigimageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemBigimageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view gets layout params from root but is not added to it.
    return ViewDataBinding.<NewsItemBigimageBinding>inflateInternal(inflater, R.layout.news_item_bigimage, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemBigimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemBigimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout params.
    return ViewDataBinding.<NewsItemBigimageBinding>inflateInternal(inflater, R.layout.news_item_bigimage, null, false, component);
  }

  public static NewsItemBigimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemBigimageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from news_item_bigimage.
    return (NewsItemBigimageBinding)bind(component, view, R.layout.news_item_bigimage);
  }
}
