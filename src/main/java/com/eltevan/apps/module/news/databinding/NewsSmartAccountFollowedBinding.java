/*
 * Abstract binding for the news_smart_account_followed layout that exposes a back image, a top
 * RelativeLayout and a RecyclerView, and holds a SmartFollowedViewModel under the variable name
 * newsListViewModel. The static inflate and bind helpers pass that layout id to the data binding
 * library, which returns the concrete subclass implementing setNewsListViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.SmartFollowedViewModel;

public abstract class NewsSmartAccountFollowedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Null until setNewsListViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected SmartFollowedViewModel mNewsListViewModel;

  /**
   * The local field count is the number of observables the subclass may watch; the three views
   * arrive already mapped from the layout.
   */
  protected NewsSmartAccountFollowedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.swipeTarget = swipeTarget;
  }

  /**
   * Declared abstract, so storing the view model and scheduling a rebind are left to the concrete
   * subclass.
   */
  public abstract void setNewsListViewModel(@Nullable SmartFollowedViewModel newsListViewModel);

  @Nullable
  public SmartFollowedViewModel getNewsListViewModel() {
    return mNewsListViewModel;
  }

  public static NewsSmartAccountFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsSmartAccountFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate overloads end here with the layout id fixed.
    return ViewDataBinding.<NewsSmartAccountFollowedBinding>inflateInternal(inflater, R.layout.news_smart_account_followed, root, attachToRoot, component);
  }

  public static NewsSmartAccountFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsSmartAccountFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<NewsSmartAccountFollowedBinding>inflateInternal(inflater, R.layout.news_smart_account_followed, null, false, component);
  }

  public static NewsSmartAccountFollowedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsSmartAccountFollowedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view that was inflated from news_smart_account_followed.
    return (NewsSmartAccountFollowedBinding)bind(component, view, R.layout.news_smart_account_followed);
  }
}
