/*
 * Declares the binding type for the ask-law head item layout. It holds the bound
 * AskLawHeadItemViewModel and leaves the setter to a concrete subclass, which records the model
 * and refreshes the views. Its static factories either inflate R.layout.service_asklaw_item_head
 * or attach to an already inflated view. Every overload without a component argument forwards to
 * its component-taking twin with DataBindingUtil's default component.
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
import com.eltevan.apps.module.service.viewmodel.AskLawHeadItemViewModel;

public abstract class ServiceAsklawItemHeadBinding extends ViewDataBinding {
  /**
   * Read through the getter and written only by the subclass setter, so each model change also
   * marks the binding dirty.
   */
  @Bindable
  protected AskLawHeadItemViewModel mServiceItemViewModel;

  protected ServiceAsklawItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null model is accepted, and the concrete binding then shows no image URL, a zero placeholder
   * and no click command.
   */
  public abstract void setServiceItemViewModel(@Nullable AskLawHeadItemViewModel serviceItemViewModel);

  @Nullable
  public AskLawHeadItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. When root is null, the layout is
   * inflated standalone and is not attached.
   */
  @NonNull
  public static ServiceAsklawItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAsklawItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceAsklawItemHeadBinding>inflateInternal(inflater, R.layout.service_asklaw_item_head, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is never attached to a ViewGroup.
   */
  @NonNull
  public static ServiceAsklawItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAsklawItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceAsklawItemHeadBinding>inflateInternal(inflater, R.layout.service_asklaw_item_head, null, false, component);
  }

  /**
   * The view must be the root of a service_asklaw_item_head layout, because the lookup uses that
   * layout id and the result is cast to this type.
   */
  public static ServiceAsklawItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAsklawItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceAsklawItemHeadBinding)bind(component, view, R.layout.service_asklaw_item_head);
  }
}
