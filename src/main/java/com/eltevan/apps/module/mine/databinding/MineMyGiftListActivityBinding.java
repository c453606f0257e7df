/*
 * Base binding for the gift list screen layout. It exposes the back ImageView and the top
 * RelativeLayout as final public fields and holds the bindable MyGiftListViewModel. It also
 * supplies static inflate and bind factories. The concrete subclass finds the two views, passes
 * them to the constructor and implements setViewModel, and the view model is null until that is
 * called.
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
import com.eltevan.apps.module.mine.viewmodel.MyGiftListViewModel;

/**
 * Typed access to the views of mine_my_gift_list_activity and its MyGiftListViewModel variable.
 */
public abstract class MineMyGiftListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @Bindable
  protected MyGiftListViewModel mViewModel;

  /**
   * The views arrive already found by the subclass's mapping pass, and _localFieldCount tells the
   * base class how many observables may be registered.
   */
  protected MineMyGiftListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  public abstract void setViewModel(@Nullable MyGiftListViewModel viewModel);

  @Nullable
  public MyGiftListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineMyGiftListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMyGiftListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed mine_my_gift_list_activity layout; with a null root or attachToRoot false
    // the hierarchy is returned unattached.
    return ViewDataBinding.<MineMyGiftListActivityBinding>inflateInternal(inflater, R.layout.mine_my_gift_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineMyGiftListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMyGiftListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineMyGiftListActivityBinding>inflateInternal(inflater, R.layout.mine_my_gift_list_activity, null, false, component);
  }

  public static MineMyGiftListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMyGiftListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mine_my_gift_list_activity.
    return (MineMyGiftListActivityBinding)bind(component, view, R.layout.mine_my_gift_list_activity);
  }
}
