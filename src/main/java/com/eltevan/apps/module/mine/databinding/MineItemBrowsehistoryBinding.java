/*
 * Abstract typed handle for the mine_item_browsehistory layout. It holds the BrowseHistoryItemView
 * bound as mineItemViewModel and offers static inflate and bind entry points. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mine_item_browsehistory, which return the
 * concrete subclass. The forms without a component fill in DataBindingUtil's default component.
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
import com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemView;

public abstract class MineItemBrowsehistoryBinding extends ViewDataBinding {
  @Bindable
  protected BrowseHistoryItemView mMineItemViewModel;

  protected MineItemBrowsehistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether setting a value marks views dirty and schedules a rebind.
   */
  public abstract void setMineItemViewModel(@Nullable BrowseHistoryItemView mineItemViewModel);

  @Nullable
  public BrowseHistoryItemView getMineItemViewModel() {
    // Returns null until a view model has been set.
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemBrowsehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<MineItemBrowsehistoryBinding>inflateInternal(inflater, R.layout.mine_item_browsehistory, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemBrowsehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied and the view is never
    // attached.
    return ViewDataBinding.<MineItemBrowsehistoryBinding>inflateInternal(inflater, R.layout.mine_item_browsehistory, null, false, component);
  }

  @NonNull
  public static MineItemBrowsehistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast depends on bind returning the subclass
    // for this layout id.
    return (MineItemBrowsehistoryBinding)bind(component, view, R.layout.mine_item_browsehistory);
  }
}
