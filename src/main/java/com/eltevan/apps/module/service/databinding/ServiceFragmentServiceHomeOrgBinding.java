/*
 * Abstract binding for the service_fragment_service_home_org layout: it keeps the bound
 * ServiceHomeOrgViewModel and offers static factories that either inflate that layout or attach to
 * an already inflated view. Each factory passes the same layout id to ViewDataBinding, so the
 * library returns the matching concrete binding.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.ServiceHomeOrgViewModel;

/**
 * Binding for service_fragment_service_home_org, the service home tab, with its ServiceHomeOrgViewModel.
 */
public abstract class ServiceFragmentServiceHomeOrgBinding extends ViewDataBinding {
  /**
   * Set by subclasses in setViewModel. getViewModel returns it unchanged, and it is null until a
   * model is set.
   */
  @Bindable
  protected ServiceHomeOrgViewModel mViewModel;

  protected ServiceFragmentServiceHomeOrgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation shown stores the model in mViewModel and schedules a rebind. Null is
   * allowed, and each bound view then receives null or 0.
   */
  public abstract void setViewModel(@Nullable ServiceHomeOrgViewModel viewModel);

  @Nullable
  public ServiceHomeOrgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceFragmentServiceHomeOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFragmentServiceHomeOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ServiceFragmentServiceHomeOrgBinding>inflateInternal(inflater, R.layout.service_fragment_service_home_org, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFragmentServiceHomeOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFragmentServiceHomeOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ServiceFragmentServiceHomeOrgBinding>inflateInternal(inflater, R.layout.service_fragment_service_home_org, null, false, component);
  }

  public static ServiceFragmentServiceHomeOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFragmentServiceHomeOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps to this layout id, so the view must have been
    // inflated from service_fragment_service_home_org.
    return (ServiceFragmentServiceHomeOrgBinding)bind(component, view, R.layout.service_fragment_service_home_org);
  }
}
