/*
 * Declares the typed binding for the mine_item_legalrights layout. It holds the
 * MyLegalRightsItemViewModel that drives the row and offers static factories that either inflate
 * that layout or wrap a view already inflated from it. The short overloads supply
 * DataBindingUtil's default component and delegate to the overloads that take a component. Those
 * pass R.layout.mine_item_legalrights to ViewDataBinding helpers, while a concrete subclass
 * implements the setter.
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
import com.eltevan.apps.module.mine.viewmodel.MyLegalRightsItemViewModel;

public abstract class MineItemLegalrightsBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can assign it; the getter returns it and may return null before
   * any model is set.
   */
  @Bindable
  protected MyLegalRightsItemViewModel mMineItemViewModel;

  protected MineItemLegalrightsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the given model and refresh the views from it; the annotation allows null.
   */
  public abstract void setMineItemViewModel(@Nullable MyLegalRightsItemViewModel mineItemViewModel);

  @Nullable
  public MyLegalRightsItemViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemLegalrightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemLegalrightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout params; the view is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<MineItemLegalrightsBinding>inflateInternal(inflater, R.layout.mine_item_legalrights, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemLegalrightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemLegalrightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<MineItemLegalrightsBinding>inflateInternal(inflater, R.layout.mine_item_legalrights, null, false, component);
  }

  public static MineItemLegalrightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemLegalrightsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding found for the
    // view is of this type.
    return (MineItemLegalrightsBinding)bind(component, view, R.layout.mine_item_legalrights);
  }
}
