/*
 * Abstract data-binding class for the part_item_live layout that holds one PartLiveViewModel.
 * Callers obtain it through an inflate or bind factory, each of which passes
 * R.layout.part_item_live to the ViewDataBinding helpers. A concrete subclass then stores the view
 * model in setNewsItemViewModel and applies it to the views.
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

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.PartLiveViewModel;

public abstract class PartItemLiveBinding extends ViewDataBinding {
  @Bindable
  protected PartLiveViewModel mNewsItemViewModel;

  protected PartItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, so the binding can be cleared.
   */
  public abstract void setNewsItemViewModel(@Nullable PartLiveViewModel newsItemViewModel);

  @Nullable
  public PartLiveViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static PartItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<PartItemLiveBinding>inflateInternal(inflater, R.layout.part_item_live, root, attachToRoot, component);
  }

  @NonNull
  public static PartItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is returned detached.
    return ViewDataBinding.<PartItemLiveBinding>inflateInternal(inflater, R.layout.part_item_live, null, false, component);
  }

  public static PartItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from part_item_live for this cast to hold.
    return (PartItemLiveBinding)bind(component, view, R.layout.part_item_live);
  }
}
