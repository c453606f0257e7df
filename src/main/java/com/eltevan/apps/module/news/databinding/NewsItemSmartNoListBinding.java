/*
 * Declares the binding type for the news_item_smart_no_list layout: it exposes the switch icon and
 * the RecyclerView, holds the bound NewsSmartNoListItemViewModel, and offers static inflate and
 * bind factories that hand the work to ViewDataBinding with the default binding component. The
 * concrete subclass supplies setNewsItemViewModel and the binding logic.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsSmartNoListItemViewModel;

public abstract class NewsItemSmartNoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NewsSmartNoListItemViewModel mNewsItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two view
   * references are captured once and stay final.
   */
  protected NewsItemSmartNoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses must store the model, mark it dirty and schedule a rebind; the getter below only
   * returns the stored field, which may be null.
   */
  public abstract void setNewsItemViewModel(@Nullable NewsSmartNoListItemViewModel newsItemViewModel);

  @Nullable
  public NewsSmartNoListItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static NewsItemSmartNoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so each non-deprecated factory ends in a
    // deprecated overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSmartNoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemSmartNoListBinding>inflateInternal(inflater, R.layout.news_item_smart_no_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemSmartNoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemSmartNoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<NewsItemSmartNoListBinding>inflateInternal(inflater, R.layout.news_item_smart_no_list, null, false, component);
  }

  public static NewsItemSmartNoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemSmartNoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from news_item_smart_no_list, the layout id passed to the
    // lookup.
    return (NewsItemSmartNoListBinding)bind(component, view, R.layout.news_item_smart_no_list);
  }
}
