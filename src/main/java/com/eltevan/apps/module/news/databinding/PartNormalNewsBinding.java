/*
 * Declares the bound RecyclerView swipeTarget of the part_normal_news layout and the
 * PartNewsViewModel it shows, with static factories that inflate that layout or bind an existing
 * view of it. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones. Those call the ViewDataBinding helpers with R.layout.part_normal_news,
 * and the returned concrete subclass supplies setNewsItemViewModel.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.PartNewsViewModel;

public abstract class PartNormalNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Set by the subclass implementation of setNewsItemViewModel; getNewsItemViewModel returns null
   * until then.
   */
  @Bindable
  protected PartNewsViewModel mNewsItemViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected PartNormalNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeTarget = swipeTarget;
  }

  public abstract void setNewsItemViewModel(@Nullable PartNewsViewModel newsItemViewModel);

  @Nullable
  public PartNewsViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  /**
   * attachToRoot decides whether the view is added to root; root also supplies layout parameters.
   */
  @NonNull
  public static PartNormalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartNormalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartNormalNewsBinding>inflateInternal(inflater, R.layout.part_normal_news, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back unattached.
   */
  @NonNull
  public static PartNormalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartNormalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartNormalNewsBinding>inflateInternal(inflater, R.layout.part_normal_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from part_normal_news, using the default component.
   */
  @NonNull
  public static PartNormalNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartNormalNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartNormalNewsBinding)bind(component, view, R.layout.part_normal_news);
  }
}
