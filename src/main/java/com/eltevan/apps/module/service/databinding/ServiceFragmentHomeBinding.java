/*
 * Typed binding for the service home fragment layout. It exposes the parent and video frames, the
 * web container layouts and the WebView as final fields, holds the bound ServiceViewModel, and
 * supplies static inflate and bind factories. Every factory ends in a ViewDataBinding call keyed
 * to R.layout.service_fragment_home. setViewModel is left to a subclass.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceViewModel;

public abstract class ServiceFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flVideoview;

  @NonNull
  public final LinearLayout llytWeb;

  @NonNull
  public final RelativeLayout rlytWeb;

  @NonNull
  public final WebView web;

  @Bindable
  protected ServiceViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the concrete
   * binding will use.
   */
  protected ServiceFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, FrameLayout flVideoview, LinearLayout llytWeb, RelativeLayout rlytWeb,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.flVideoview = flVideoview;
    this.llytWeb = llytWeb;
    this.rlytWeb = rlytWeb;
    this.web = web;
  }

  public abstract void setViewModel(@Nullable ServiceViewModel viewModel);

  @Nullable
  public ServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceFragmentHomeBinding>inflateInternal(inflater, R.layout.service_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ServiceFragmentHomeBinding>inflateInternal(inflater, R.layout.service_fragment_home, null, false, component);
  }

  public static ServiceFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from service_fragment_home.
    return (ServiceFragmentHomeBinding)bind(component, view, R.layout.service_fragment_home);
  }
}
