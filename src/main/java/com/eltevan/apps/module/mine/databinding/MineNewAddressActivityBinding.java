/*
 * Gives typed access to the three views of the mine_new_address_activity layout and holds its
 * NewAddressViewModel layout variable. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which do the work. setViewModel is abstract, so a concrete subclass stores the view model
 * in mViewModel, which getViewModel returns.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.NewAddressViewModel;

/**
 * Typed access to the views of mine_new_address_activity and its NewAddressViewModel variable.
 */
public abstract class MineNewAddressActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final TextView tvDetail;

  @Bindable
  protected NewAddressViewModel mViewModel;

  /**
   * The view fields are final and set only here, so the arguments must be the matching views of
   * the inflated layout; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MineNewAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.tvDetail = tvDetail;
  }

  public abstract void setViewModel(@Nullable NewAddressViewModel viewModel);

  @Nullable
  public NewAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineNewAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNewAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineNewAddressActivityBinding>inflateInternal(inflater, R.layout.mine_new_address_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineNewAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNewAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<MineNewAddressActivityBinding>inflateInternal(inflater, R.layout.mine_new_address_activity, null, false, component);
  }

  public static MineNewAddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineNewAddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of mine_new_address_activity, whose layout id is
    // passed for the lookup.
    return (MineNewAddressActivityBinding)bind(component, view, R.layout.mine_new_address_activity);
  }
}
