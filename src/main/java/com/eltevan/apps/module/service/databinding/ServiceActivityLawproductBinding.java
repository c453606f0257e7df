/*
 * Declares the binding for the service_activity_lawproduct layout. It holds final references to
 * five views that have ids, and a bindable LawProductViewModel that getViewModel returns. Its
 * static inflate and bind overloads all pass that layout id to ViewDataBinding.inflateInternal or
 * bind and return the result as this type. The overloads without a component argument fill it in
 * with DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.LawProductViewModel;

public abstract class ServiceActivityLawproductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHeard;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Only a subclass's setViewModel writes this field; getViewModel just reads it back and returns
   * null until a model has been set.
   */
  @Bindable
  protected LawProductViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change listeners;
   * it goes to super unchanged.
   */
  protected ServiceActivityLawproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgHeard, LinearLayout llytTop, RelativeLayout rlytTop,
      TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHeard = imgHeard;
    this.llytTop = llytTop;
    this.rlytTop = rlytTop;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Implementations store the model and schedule a rebind, so view updates happen on the next
   * binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable LawProductViewModel viewModel);

  @Nullable
  public LawProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceActivityLawproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityLawproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument makes inflateInternal return this type; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<ServiceActivityLawproductBinding>inflateInternal(inflater, R.layout.service_activity_lawproduct, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityLawproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityLawproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not attached to any parent,
    // and the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ServiceActivityLawproductBinding>inflateInternal(inflater, R.layout.service_activity_lawproduct, null, false, component);
  }

  public static ServiceActivityLawproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityLawproductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from service_activity_lawproduct; a view from another
    // layout does not match this type.
    return (ServiceActivityLawproductBinding)bind(component, view, R.layout.service_activity_lawproduct);
  }
}
