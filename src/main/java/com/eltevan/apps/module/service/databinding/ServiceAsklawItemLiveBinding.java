/*
 * Declares the binding type for the live item layout. It holds the bound AskLawLiveItemViewModel
 * and exposes the layout's AskLawLooperView as askLawLooper. Its static factories inflate
 * R.layout.service_asklaw_item_live or attach to an already inflated view. Overloads without a
 * component argument forward DataBindingUtil's default component, and the object returned is the
 * concrete binding registered for that layout, which supplies the looper view through the
 * constructor.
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

import com.eltevan.apps.module.res.weiget.AskLawLooperView;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.AskLawLiveItemViewModel;

public abstract class ServiceAsklawItemLiveBinding extends ViewDataBinding {
  /**
   * Supplied once by the subclass constructor and never reassigned, so callers can drive the
   * looper view directly.
   */
  @NonNull
  public final AskLawLooperView askLawLooper;

  /**
   * Written only through the abstract setter, letting the concrete binding mark itself dirty on
   * each change.
   */
  @Bindable
  protected AskLawLiveItemViewModel mServiceItemViewModel;

  /**
   * The subclass passes the looper view it found in the layout; it must be non-null to honour the
   * NonNull field.
   */
  protected ServiceAsklawItemLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AskLawLooperView askLawLooper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askLawLooper = askLawLooper;
  }

  /**
   * Implemented by the concrete binding; null is accepted as the parameter annotation allows.
   */
  public abstract void setServiceItemViewModel(@Nullable AskLawLiveItemViewModel serviceItemViewModel);

  @Nullable
  public AskLawLiveItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree joins root; a null root leaves it unattached.
   */
  @NonNull
  public static ServiceAsklawItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAsklawItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceAsklawItemLiveBinding>inflateInternal(inflater, R.layout.service_asklaw_item_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached.
   */
  @NonNull
  public static ServiceAsklawItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAsklawItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceAsklawItemLiveBinding>inflateInternal(inflater, R.layout.service_asklaw_item_live, null, false, component);
  }

  /**
   * The view must be the root of a service_asklaw_item_live layout, because the lookup uses that
   * id and the result is cast to this type.
   */
  public static ServiceAsklawItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAsklawItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceAsklawItemLiveBinding)bind(component, view, R.layout.service_asklaw_item_live);
  }
}
