/*
 * Declares the typed binding for the mine_item_commont layout, with one bindable
 * CommontItemViewModel and no view references. Its inflate and bind factories delegate to
 * ViewDataBinding, while a subclass supplies setMineItemViewModel and the update logic.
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
import com.eltevan.apps.module.mine.viewmodel.CommontItemViewModel;

public abstract class MineItemCommontBinding extends ViewDataBinding {

  /**
   * Returned as is by getMineItemViewModel and null until a view model is set through the
   * subclass.
   */
  @Bindable
  protected CommontItemViewModel mMineItemViewModel;

  /**
   * Unlike the other item bindings, this passes no child views, only the count of observable
   * slots.
   */
  protected MineItemCommontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMineItemViewModel(@Nullable CommontItemViewModel mineItemViewModel);

  @Nullable
  public CommontItemViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload, which inflates
    // R.layout.mine_item_commont under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemCommontBinding>inflateInternal(inflater, R.layout.mine_item_commont, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemCommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<MineItemCommontBinding>inflateInternal(inflater, R.layout.mine_item_commont, null, false, component);
  }

  @NonNull
  public static MineItemCommontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCommontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_item_commont.
    return (MineItemCommontBinding)bind(component, view, R.layout.mine_item_commont);
  }
}
