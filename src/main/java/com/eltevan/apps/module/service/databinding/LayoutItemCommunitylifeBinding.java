/*
 * Defines the binding type for the layout_item_communitylife layout, which holds a
 * CommunityLifeItemViewModel but exposes none of its views as public fields. The inflate overloads
 * go through ViewDataBinding.inflateInternal with this layout id, and the shorter overloads fill
 * in DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from that layout.
 * Subclasses implement setServiceItemViewModel, which stores the model here and schedules a
 * rebind.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.CommunityLifeItemViewModel;

public abstract class LayoutItemCommunitylifeBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this, and it may hold null. The getter and the binding pass
   * read it.
   */
  @Bindable
  protected CommunityLifeItemViewModel mServiceItemViewModel;

  /**
   * No views are passed to this constructor, so callers can reach the layout's views only through
   * getRoot. The Impl passes 3 as the observable slot count.
   */
  protected LayoutItemCommunitylifeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceItemViewModel(@Nullable CommunityLifeItemViewModel serviceItemViewModel);

  @Nullable
  public CommunityLifeItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static LayoutItemCommunitylifeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCommunitylifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. root
    // also supplies the layout params for the inflated view.
    return ViewDataBinding.<LayoutItemCommunitylifeBinding>inflateInternal(inflater, R.layout.layout_item_communitylife, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCommunitylifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCommunitylifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<LayoutItemCommunitylifeBinding>inflateInternal(inflater, R.layout.layout_item_communitylife, null, false, component);
  }

  public static LayoutItemCommunitylifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCommunitylifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_item_communitylife.
    return (LayoutItemCommunitylifeBinding)bind(component, view, R.layout.layout_item_communitylife);
  }
}
