/*
 * Declares typed access to the mine_item_addexpose_addimage layout: the static inflate and bind
 * methods create a binding by inflating the layout or by wrapping an existing view, and the
 * subclass supplies setMineItemViewModel to push an AddExposeItemDefalutViewModel into the views.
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
import com.eltevan.apps.module.mine.viewmodel.AddExposeItemDefalutViewModel;

/**
 * Typed access to the views of mine_item_addexpose_addimage and its AddExposeItemDefalutViewModel variable.
 */
public abstract class MineItemAddexposeAddimageBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to the setter; it is null until one is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected AddExposeItemDefalutViewModel mMineItemViewModel;

  /**
   * The count is how many observable listener slots the subclass may register.
   */
  protected MineItemAddexposeAddimageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMineItemViewModel(@Nullable AddExposeItemDefalutViewModel mineItemViewModel);

  @Nullable
  public AddExposeItemDefalutViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static MineItemAddexposeAddimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and it also receives the inflated view as a child only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static MineItemAddexposeAddimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemAddexposeAddimageBinding>inflateInternal(inflater, R.layout.mine_item_addexpose_addimage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static MineItemAddexposeAddimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemAddexposeAddimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemAddexposeAddimageBinding>inflateInternal(inflater, R.layout.mine_item_addexpose_addimage, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static MineItemAddexposeAddimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemAddexposeAddimageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemAddexposeAddimageBinding)bind(component, view, R.layout.mine_item_addexpose_addimage);
  }
}
