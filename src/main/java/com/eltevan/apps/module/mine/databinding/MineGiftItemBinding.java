/*
 * Abstract binding for the mine_gift_item layout. It keeps the one exposed view, llTop, and the
 * MyGiftListItemViewModel that a subclass stores through setMineItemViewModel. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate or bind R.layout.mine_gift_item.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MyGiftListItemViewModel;

public abstract class MineGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  /**
   * Written by the subclass's setter and returned by getMineItemViewModel. It is null until one is
   * set.
   */
  @Bindable
  protected MyGiftListItemViewModel mMineItemViewModel;

  protected MineGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
  }

  /**
   * Implementations must store the model in mMineItemViewModel and schedule a rebind so the item
   * views pick up its values.
   */
  public abstract void setMineItemViewModel(@Nullable MyGiftListItemViewModel mineItemViewModel);

  @Nullable
  public MyGiftListItemViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineGiftItemBinding>inflateInternal(inflater, R.layout.mine_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<MineGiftItemBinding>inflateInternal(inflater, R.layout.mine_gift_item, null, false, component);
  }

  @NonNull
  public static MineGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_gift_item layout, because the layout id
    // selects the binding class that is cast here.
    return (MineGiftItemBinding)bind(component, view, R.layout.mine_gift_item);
  }
}
