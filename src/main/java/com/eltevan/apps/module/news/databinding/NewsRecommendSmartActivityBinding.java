/*
 * Abstract binding for the news_recommend_smart_activity layout, exposing its back image, its
 * search icon and its top RelativeLayout along with the smart recommend view model. The static
 * inflate and bind helpers pass that layout id to the data binding library to obtain the concrete
 * subclass. That subclass implements setViewModel to assign mViewModel and schedule a rebind.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsSmartRecommendViewModel;

public abstract class NewsRecommendSmartActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIconSearch;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected NewsSmartRecommendViewModel mViewModel;

  /**
   * The three views come from the subclass's mapped array in this argument order: back image,
   * search icon, then top layout.
   */
  protected NewsRecommendSmartActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgIconSearch, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgIconSearch = imgIconSearch;
    this.rlytTop = rlytTop;
  }

  public abstract void setViewModel(@Nullable NewsSmartRecommendViewModel viewModel);

  @Nullable
  public NewsSmartRecommendViewModel getViewModel() {
    return mViewModel;
  }

  public static NewsRecommendSmartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsRecommendSmartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate overloads end here; attachToRoot decides whether the root is added
    // to the given parent.
    return ViewDataBinding.<NewsRecommendSmartActivityBinding>inflateInternal(inflater, R.layout.news_recommend_smart_activity, root, attachToRoot, component);
  }

  public static NewsRecommendSmartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsRecommendSmartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<NewsRecommendSmartActivityBinding>inflateInternal(inflater, R.layout.news_recommend_smart_activity, null, false, component);
  }

  public static NewsRecommendSmartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsRecommendSmartActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view that was inflated from news_recommend_smart_activity.
    return (NewsRecommendSmartActivityBinding)bind(component, view, R.layout.news_recommend_smart_activity);
  }
}
