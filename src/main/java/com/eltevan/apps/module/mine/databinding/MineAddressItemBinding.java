/*
 * Abstract binding for the mine_address_item layout. It exposes the llTop and tvTip views and a
 * bindable MyAddressItemViewModel. Its static inflate and bind overloads use DataBindingUtil's
 * default component when none is given and delegate to ViewDataBinding. MineAddressItemBindingImpl
 * fills the fields and implements setMineItemViewModel.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MyAddressItemViewModel;

public abstract class MineAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the item model last passed to setMineItemViewModel; it is null until one is set.
   */
  @Bindable
  protected MyAddressItemViewModel mMineItemViewModel;

  /**
   * MineAddressItemBindingImpl passes 7 as _localFieldCount, one slot for each observable of the
   * item model.
   */
  protected MineAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tvTip = tvTip;
  }

  public abstract void setMineItemViewModel(@Nullable MyAddressItemViewModel mineItemViewModel);

  @Nullable
  public MyAddressItemViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the row is added to root, which is usually a list container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the mine_address_item layout id.
    return ViewDataBinding.<MineAddressItemBinding>inflateInternal(inflater, R.layout.mine_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view and set its layout params.
    return ViewDataBinding.<MineAddressItemBinding>inflateInternal(inflater, R.layout.mine_address_item, null, false, component);
  }

  /**
   * The view must be the root of a mine_address_item layout to pass the layout id check.
   */
  public static MineAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (MineAddressItemBinding)bind(component, view, R.layout.mine_address_item);
  }
}
