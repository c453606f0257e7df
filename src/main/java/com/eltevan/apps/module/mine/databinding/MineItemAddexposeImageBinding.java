/*
 * Declares typed access to the mine_item_addexpose_image layout, whose single bindable variable is
 * an AddExposeItemImageViewModel. Callers get an instance from inflate or bind, then pass the view
 * model in through setMineItemViewModel, which the concrete subclass implements.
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
import com.eltevan.apps.module.mine.viewmodel.AddExposeItemImageViewModel;

/**
 * Typed access to the views of mine_item_addexpose_image and its AddExposeItemImageViewModel variable.
 */
public abstract class MineItemAddexposeImageBinding extends ViewDataBinding {
  /**
   * Stored view model, read back by getMineItemViewModel; it is null until the setter runs.
   */
  @Bindable
  protected AddExposeItemImageViewModel mMineItemViewModel;

  /**
   * The last argument sets how many observables the subclass can listen to.
   */
  protected MineItemAddexposeImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMineItemViewModel(@Nullable AddExposeItemImageViewModel mineItemViewModel);

  @Nullable
  public AddExposeItemImageViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  /**
   * Passes DataBindingUtil's default binding component on to the four-argument overload.
   */
  @NonNull
  public static MineItemAddexposeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  @Deprecated
  public static MineItemAddexposeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemAddexposeImageBinding>inflateInternal(inflater, R.layout.mine_item_addexpose_image, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemAddexposeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static MineItemAddexposeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemAddexposeImageBinding>inflateInternal(inflater, R.layout.mine_item_addexpose_image, null, false, component);
  }

  public static MineItemAddexposeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the layout up by its resource id and casts the shared bind result to this type.
   */
  @Deprecated
  public static MineItemAddexposeImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemAddexposeImageBinding)bind(component, view, R.layout.mine_item_addexpose_image);
  }
}
