/*
 * Declares the abstract binding for the home_item_search_top_ten layout and its single
 * NewsTopTenItemViewModel variable. Subclasses implement the setter. The static inflate and bind
 * overloads all pass that layout id to ViewDataBinding. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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
import com.eltevan.apps.module.home.viewmodel.NewsTopTenItemViewModel;

public abstract class HomeItemSearchTopTenBinding extends ViewDataBinding {
  /**
   * Exposed through getItemViewModel; it is set by the subclass implementation of
   * setItemViewModel.
   */
  @Bindable
  protected NewsTopTenItemViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  protected HomeItemSearchTopTenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable NewsTopTenItemViewModel itemViewModel);

  @Nullable
  public NewsTopTenItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static HomeItemSearchTopTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static HomeItemSearchTopTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<HomeItemSearchTopTenBinding>inflateInternal(inflater, R.layout.home_item_search_top_ten,
        root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchTopTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static HomeItemSearchTopTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<HomeItemSearchTopTenBinding>inflateInternal(inflater, R.layout.home_item_search_top_ten,
        null, false, component);
  }

  @NonNull
  public static HomeItemSearchTopTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the binding component passed as an Object.
   */
  @Deprecated
  public static HomeItemSearchTopTenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast assumes the view came
    // from this layout.
    return (HomeItemSearchTopTenBinding) bind(component, view, R.layout.home_item_search_top_ten);
  }
}
