/*
 * Declares the binding type for the mine_item_expose layout. It holds the ExposeItemViewModel
 * variable and offers static inflate and bind factories, while a subclass supplies
 * setMineItemViewModel and the update logic.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.ExposeItemViewModel;

public abstract class MineItemExposeBinding extends ViewDataBinding {
  // variable name get method
  @Bindable
  protected ExposeItemViewModel mMineItemViewModel;
  /**
   * Returns the last value passed to setMineItemViewModel, or null if none has been set.
   */
  public @Nullable ExposeItemViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  // variable name set method
  public abstract void setMineItemViewModel(@Nullable ExposeItemViewModel mineItemViewModel);

  
  protected MineItemExposeBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static MineItemExposeBinding inflate(@NonNull LayoutInflater layoutInflater) {
      // Overloads without a component pass DataBindingUtil.getDefaultComponent() and end in
      // inflateInternal with R.layout.mine_item_expose, whose result is cast to this type.
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static MineItemExposeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attach) {
      return inflate(layoutInflater, container, attach, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static MineItemExposeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attach, @Nullable Object bindingComponent) {
    // When attach is true the inflated view is added to container. With attach false, container is
    // only used as the parent for layout parameters.
    return (MineItemExposeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_item_expose, container, attach, bindingComponent);
  }
  
  @NonNull
  @Deprecated
  public static MineItemExposeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and does not attach the view.
    return (MineItemExposeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_item_expose, null, false, bindingComponent);
  }
  
  public static MineItemExposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MineItemExposeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that already exists, and the cast assumes it was inflated from
    // R.layout.mine_item_expose.
    return (MineItemExposeBinding)bind(bindingComponent, view, R.layout.mine_item_expose);
  }
}
