/*
 * Declares what callers use to bind the service_item_personexpose layout. It exposes a
 * CircleImageView head image as a public final field, holds a bindable PersonExposeItemViewModel
 * slot, and provides factories that inflate the layout or attach to an existing view of it. A
 * subclass implements setServiceItemViewModel to store the model in mServiceItemViewModel, and the
 * getter returns whatever was last stored. Factory overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * inflateInternal or the inherited bind with this layout id.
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

import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.PersonExposeItemViewModel;

public abstract class ServiceItemPersonexposeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  @Bindable
  protected PersonExposeItemViewModel mServiceItemViewModel;

  protected ServiceItemPersonexposeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CircleImageView imgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    // The head image reference is fixed at construction, from the view the subclass supplies.
    this.imgHead = imgHead;
  }

  public abstract void setServiceItemViewModel(
      @Nullable PersonExposeItemViewModel serviceItemViewModel);

  @Nullable
  public PersonExposeItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemPersonexposeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPersonexposeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ServiceItemPersonexposeBinding>inflateInternal(inflater, R.layout.service_item_personexpose, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemPersonexposeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPersonexposeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and does not attach; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ServiceItemPersonexposeBinding>inflateInternal(inflater, R.layout.service_item_personexpose, null, false, component);
  }

  public static ServiceItemPersonexposeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemPersonexposeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view having been inflated from service_item_personexpose.
    return (ServiceItemPersonexposeBinding)bind(component, view, R.layout.service_item_personexpose);
  }
}
