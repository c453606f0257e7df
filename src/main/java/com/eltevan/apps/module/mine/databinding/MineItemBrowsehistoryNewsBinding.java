/*
 * Abstract typed handle for the mine_item_browsehistory_news layout, holding a
 * BrowseHistoryItemNewsViewModel as mineItemViewModel. All the static inflate and bind methods
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.mine_item_browsehistory_news.
 * The variants without a component pass DataBindingUtil's default component.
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
import com.eltevan.apps.module.mine.viewmodel.BrowseHistoryItemNewsViewModel;

public abstract class MineItemBrowsehistoryNewsBinding extends ViewDataBinding {
  @Bindable
  protected BrowseHistoryItemNewsViewModel mMineItemViewModel;

  protected MineItemBrowsehistoryNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether a new value causes a rebind is left to the subclass.
   */
  public abstract void setMineItemViewModel(@Nullable BrowseHistoryItemNewsViewModel mineItemViewModel);

  @Nullable
  public BrowseHistoryItemNewsViewModel getMineItemViewModel() {
    // Null until a view model is set.
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemBrowsehistoryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<MineItemBrowsehistoryNewsBinding>inflateInternal(inflater, R.layout.mine_item_browsehistory_news, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemBrowsehistoryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is not
    // attached.
    return ViewDataBinding.<MineItemBrowsehistoryNewsBinding>inflateInternal(inflater, R.layout.mine_item_browsehistory_news, null, false, component);
  }

  @NonNull
  public static MineItemBrowsehistoryNewsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object.
   */
  @NonNull
  @Deprecated
  public static MineItemBrowsehistoryNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (MineItemBrowsehistoryNewsBinding)bind(component, view, R.layout.mine_item_browsehistory_news);
  }
}
