/*
 * Abstract binding for the home_item_searchimgaes layout. The static inflate and bind overloads
 * pass that layout id to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default one. The layout's subclass supplies setItemViewModel, while
 * getItemViewModel reads mItemViewModel back.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.SRImagesItemViewModel;

/**
 * Base binding for the images search item. It has no bound views; the item view model is its
 * only variable.
 */
public abstract class HomeItemSearchimgaesBinding extends ViewDataBinding {
  @Bindable
  protected SRImagesItemViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks, handed on to
   * ViewDataBinding.
   */
  protected HomeItemSearchimgaesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable SRImagesItemViewModel itemViewModel);

  @Nullable
  public SRImagesItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static HomeItemSearchimgaesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchimgaesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<HomeItemSearchimgaesBinding>inflateInternal(inflater, R.layout.home_item_searchimgaes,
        root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchimgaesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchimgaesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<HomeItemSearchimgaesBinding>inflateInternal(inflater, R.layout.home_item_searchimgaes,
        null, false, component);
  }

  @NonNull
  public static HomeItemSearchimgaesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchimgaesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a home_item_searchimgaes layout.
    return (HomeItemSearchimgaesBinding) bind(component, view, R.layout.home_item_searchimgaes);
  }
}
