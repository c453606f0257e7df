/*
 * Declares the abstract binding for the news_item_imagelive_item layout. It exposes the title
 * TextView as tvContent and holds the bound ImageLiveItemViewModel. The static inflate overloads
 * route to ViewDataBinding.inflateInternal with this layout id, and the bind overloads route to
 * ViewDataBinding.bind for an existing view. The library builds the concrete binding, which
 * implements the setter and fills the texts and the grid list.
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
import com.eltevan.apps.module.news.viewmodel.ImageLiveItemViewModel;

public abstract class NewsItemImageliveItemBinding extends ViewDataBinding {
  /**
   * This view is passed in by the subclass constructor, so it is set before the first binding
   * pass.
   */
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected ImageLiveItemViewModel mNewsItemViewModel;

  protected NewsItemImageliveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setNewsItemViewModel(@Nullable ImageLiveItemViewModel newsItemViewModel);

  @Nullable
  public ImageLiveItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemImageliveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageliveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null, as with LayoutInflater.
    return ViewDataBinding.<NewsItemImageliveItemBinding>inflateInternal(inflater, R.layout.news_item_imagelive_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemImageliveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemImageliveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving it to the caller to add the root view.
    return ViewDataBinding.<NewsItemImageliveItemBinding>inflateInternal(inflater, R.layout.news_item_imagelive_item, null, false, component);
  }

  public static NewsItemImageliveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemImageliveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view tree; the layout id decides which binding type is built.
    return (NewsItemImageliveItemBinding)bind(component, view, R.layout.news_item_imagelive_item);
  }
}
