/*
 * Declares the views and the item view-model slot for one media row in the smart detail list, plus
 * inflate and bind entry points tied to R.layout.news_smart_detail_item_media. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and a concrete subclass
 * registered for the layout implements setNewsItemViewModel.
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
import com.eltevan.apps.module.news.viewmodel.NewsSmartDetailMediaItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

/**
 * Exposes the row's cover image, tip text and title as final fields that the subclass locates and
 * passes in.
 */
public abstract class NewsSmartDetailItemMediaBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imgCover;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewsSmartDetailMediaItemViewModel mNewsItemViewModel;

  protected NewsSmartDetailItemMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView imgCover, TextView tvTip, TextView tvTitle) {
    // _localFieldCount sizes the base class's observable listener table for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind of the row's views.
   */
  public abstract void setNewsItemViewModel(@Nullable NewsSmartDetailMediaItemViewModel newsItemViewModel);

  @Nullable
  public NewsSmartDetailMediaItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsSmartDetailItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NewsSmartDetailItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns the binding registered for it. With attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<NewsSmartDetailItemMediaBinding>inflateInternal(inflater, R.layout.news_smart_detail_item_media, root, attachToRoot, component);
  }

  @NonNull
  public static NewsSmartDetailItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NewsSmartDetailItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row view is not attached.
    return ViewDataBinding.<NewsSmartDetailItemMediaBinding>inflateInternal(inflater, R.layout.news_smart_detail_item_media, null, false, component);
  }

  public static NewsSmartDetailItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NewsSmartDetailItemMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast expects the binding registered for
    // news_smart_detail_item_media.
    return (NewsSmartDetailItemMediaBinding)bind(component, view, R.layout.news_smart_detail_item_media);
  }
}
