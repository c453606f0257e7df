/*
 * Gives typed access to the mine_activity_my_address layout: the back ImageView, the top
 * RelativeLayout, the swipeTarget RecyclerView and a bindable MyAddressViewModel. The static
 * inflate overloads create a new tree, and bind wraps an existing one. Both delegate to
 * ViewDataBinding and return the concrete subclass for the component. View fields are final and
 * set once in the constructor. The view model stays in mViewModel until a subclass setViewModel
 * replaces it.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MyAddressViewModel;

public abstract class MineActivityMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Public final handle to the list view; callers configure the list through it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView swipeTarget;

  /**
   * Null until a view model is set; getViewModel returns it as is.
   */
  @Bindable
  protected MyAddressViewModel mViewModel;

  protected MineActivityMyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop,
      androidx.recyclerview.widget.RecyclerView swipeTarget) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.swipeTarget = swipeTarget;
  }

  public abstract void setViewModel(@Nullable MyAddressViewModel viewModel);

  @Nullable
  public MyAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the new root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyAddressBinding>inflateInternal(inflater, R.layout.mine_activity_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the inflated root is returned on its own.
    return ViewDataBinding.<MineActivityMyAddressBinding>inflateInternal(inflater, R.layout.mine_activity_my_address, null, false, component);
  }

  public static MineActivityMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by the my_address layout id, so the cast assumes view is that layout's root.
    return (MineActivityMyAddressBinding)bind(component, view, R.layout.mine_activity_my_address);
  }
}
