/*
 * Connects the column detail screen's layout to a LiveColumnDetailViewModel through AndroidX data
 * binding. Every static inflate and bind method passes the one layout resource to ViewDataBinding
 * and casts the result to this type. The concrete subclass implements setViewModel. Callers reach
 * the back image and the top bar through the final fields, and getViewModel returns the last view
 * model stored.
 */
package com.eltevan.apps.module.live.databinding;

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

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveColumnDetailViewModel;

public abstract class LiveActivityColumndetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @Bindable
  protected LiveColumnDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch at once; each view argument is
   * stored unchanged.
   */
  protected LiveActivityColumndetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  public abstract void setViewModel(@Nullable LiveColumnDetailViewModel viewModel);

  @Nullable
  public LiveColumnDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveActivityColumndetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityColumndetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityColumndetailBinding>inflateInternal(inflater, R.layout.live_activity_columndetail, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityColumndetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityColumndetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is unattached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LiveActivityColumndetailBinding>inflateInternal(inflater, R.layout.live_activity_columndetail, null, false, component);
  }

  public static LiveActivityColumndetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityColumndetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (LiveActivityColumndetailBinding)bind(component, view, R.layout.live_activity_columndetail);
  }
}
