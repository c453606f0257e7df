/*
 * Declares the typed binding for the mine_item_gift layout. It exposes the icon view as a public
 * field, holds the GiftItemViewModel that drives the row and offers static factories. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * overloads that take a component. Those call ViewDataBinding helpers with
 * R.layout.mine_item_gift, while the concrete subclass implements the setter and writes values
 * into the views.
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
import com.eltevan.apps.module.mine.viewmodel.GiftItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class MineItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final com.eltevan.apps.module.res.weiget.NiceImageView imgIcon;

  @Bindable
  protected GiftItemViewModel mMineItemViewModel;

  protected MineItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  /**
   * The shown implementation stores the model, sets the model bit and schedules a rebind; null is
   * accepted.
   */
  public abstract void setMineItemViewModel(@Nullable GiftItemViewModel mineItemViewModel);

  @Nullable
  public GiftItemViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params; the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<MineItemGiftBinding>inflateInternal(inflater, R.layout.mine_item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<MineItemGiftBinding>inflateInternal(inflater, R.layout.mine_item_gift, null, false, component);
  }

  public static MineItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding found for it is
    // a MineItemGiftBinding.
    return (MineItemGiftBinding)bind(component, view, R.layout.mine_item_gift);
  }
}
