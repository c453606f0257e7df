/*
 * Abstract typed handle for the mine_item_browsehistory_video layout, holding a
 * BrowseHistoryItemVideoViewModel as mineItemViewModel. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.mine_item_browsehistory_video. The
 * overloads without a component pass DataBindingUtil's default component.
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
import com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemVideoViewModel;

public abstract class MineItemBrowsehistoryVideoBinding extends ViewDataBinding {
  @Bindable
  protected BrowseHistoryItemVideoViewModel mMineItemViewModel;

  protected MineItemBrowsehistoryVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether setting a value schedules a rebind depends on the subclass.
   */
  public abstract void setMineItemViewModel(@Nullable BrowseHistoryItemVideoViewModel mineItemViewModel);

  @Nullable
  public BrowseHistoryItemVideoViewModel getMineItemViewModel() {
    // Null until the setter has run.
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemBrowsehistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent contributes only layout parameters and the view is not
    // added.
    return ViewDataBinding.<MineItemBrowsehistoryVideoBinding>inflateInternal(inflater, R.layout.mine_item_browsehistory_video, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemBrowsehistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<MineItemBrowsehistoryVideoBinding>inflateInternal(inflater, R.layout.mine_item_browsehistory_video, null, false, component);
  }

  @NonNull
  public static MineItemBrowsehistoryVideoBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout for the cast to this type to hold.
    return (MineItemBrowsehistoryVideoBinding)bind(component, view, R.layout.mine_item_browsehistory_video);
  }
}
