/*
 * Declares the binding for the news_video_item_classicvideo layout. It gives direct access to the
 * layout's NiceImageView and RelativeLayout and holds one NewsNormalVideoClassicItemViewModel
 * variable. Static inflate and bind overloads build the binding, the short ones passing
 * DataBindingUtil's default component, and a subclass implements setNewsItemViewModel.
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
import com.eltevan.apps.module.news.viewmodel.NewsNormalVideoClassicItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class NewsVideoItemClassicvideoBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the mapped view; being final, it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final NiceImageView niceImageview;

  @NonNull
  public final RelativeLayout rrly;

  @Bindable
  protected NewsNormalVideoClassicItemViewModel mNewsItemViewModel;
  /**
   * Takes views already found in the layout, so a subclass must pass them in this order: the image
   * view, then the layout.
   */
  protected NewsVideoItemClassicvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView niceImageview, RelativeLayout rrly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.niceImageview = niceImageview;
    this.rrly = rrly;
  }

  public NewsNormalVideoClassicItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  public abstract void setNewsItemViewModel(
      @Nullable NewsNormalVideoClassicItemViewModel newsItemViewModel);

  @NonNull
  public static NewsVideoItemClassicvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsVideoItemClassicvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater, so when it is true the inflated view is added to root.
    return ViewDataBinding.<NewsVideoItemClassicvideoBinding>inflateInternal(inflater, R.layout.news_video_item_classicvideo, root, attachToRoot, component);
  }

  @NonNull
  public static NewsVideoItemClassicvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsVideoItemClassicvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root view.
    return ViewDataBinding.<NewsVideoItemClassicvideoBinding>inflateInternal(inflater, R.layout.news_video_item_classicvideo, null, false, component);
  }

  public static NewsVideoItemClassicvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsVideoItemClassicvideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id; the cast assumes the view is the root of
    // news_video_item_classicvideo.
    return (NewsVideoItemClassicvideoBinding)bind(component, view, R.layout.news_video_item_classicvideo);
  }
}
