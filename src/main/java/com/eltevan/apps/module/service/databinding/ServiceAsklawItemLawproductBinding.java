/*
 * Declares the binding type for the law product item layout. It holds the bound
 * LawProductItemViewModel and exposes the imgLawTip and imgTip ImageViews as public final fields.
 * Its static factories inflate R.layout.service_asklaw_item_lawproduct or attach to an existing
 * view. Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated twins, and the result is the layout's concrete binding, which supplies the two views
 * through the constructor.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.LawProductItemViewModel;

public abstract class ServiceAsklawItemLawproductBinding extends ViewDataBinding {
  /**
   * Changed only through the abstract setter, so the concrete binding can flag a rebind whenever
   * the model is replaced.
   */
  @Bindable
  protected LawProductItemViewModel mServiceItemViewModel;

  /**
   * Receives the product cover image and its placeholder from the concrete binding.
   */
  @NonNull
  public final ImageView imgLawTip;

  /**
   * Captured by id only; the concrete binding never writes to it, so it is exposed purely for
   * direct access by callers.
   */
  @NonNull
  public final ImageView imgTip;

  /**
   * The subclass passes in the views it located in the layout, and both must be non-null to honour
   * the NonNull fields.
   */
  protected ServiceAsklawItemLawproductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLawTip, ImageView imgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLawTip = imgLawTip;
    this.imgTip = imgTip;
  }

  /**
   * A null model is accepted; the views then get null texts, no click commands and placeholder 0.
   */
  public abstract void setServiceItemViewModel(@Nullable LawProductItemViewModel serviceItemViewModel);

  @Nullable
  public LawProductItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * attachToRoot controls whether the inflated tree is added to root; a null root yields an
   * unattached view.
   */
  @NonNull
  public static ServiceAsklawItemLawproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAsklawItemLawproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceAsklawItemLawproductBinding>inflateInternal(inflater, R.layout.service_asklaw_item_lawproduct, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceAsklawItemLawproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAsklawItemLawproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceAsklawItemLawproductBinding>inflateInternal(inflater, R.layout.service_asklaw_item_lawproduct, null, false, component);
  }

  /**
   * The view must come from service_asklaw_item_lawproduct, since the lookup uses that layout id
   * and the result is cast to this type.
   */
  public static ServiceAsklawItemLawproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAsklawItemLawproductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceAsklawItemLawproductBinding)bind(component, view, R.layout.service_asklaw_item_lawproduct);
  }
}
