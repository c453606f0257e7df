/*
 * Abstract binding for service_item_helpteam. It holds the HelpTeamItemViewModel of one list row
 * and offers inflate and bind factories that resolve the concrete binding from this layout id.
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
import com.eltevan.apps.module.service.viewmodel.HelpTeamItemViewModel;

/**
 * Binding for service_item_helpteam, the text card of one help-team member.
 */
public abstract class ServiceItemHelpteamBinding extends ViewDataBinding {
  /**
   * Written by setServiceItemViewModel in the implementation and returned as is by
   * getServiceItemViewModel. It is null until set.
   */
  @Bindable
  protected HelpTeamItemViewModel mServiceItemViewModel;

  protected ServiceItemHelpteamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the implementation shown, setting the model, even to null, refreshes all three text views.
   */
  public abstract void setServiceItemViewModel(@Nullable HelpTeamItemViewModel serviceItemViewModel);

  @Nullable
  public HelpTeamItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static ServiceItemHelpteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemHelpteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root is used only for layout
    // params, which is what a RecyclerView adapter requires.
    return ViewDataBinding.<ServiceItemHelpteamBinding>inflateInternal(inflater, R.layout.service_item_helpteam, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemHelpteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemHelpteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row gets no layout params until a container adds it.
    return ViewDataBinding.<ServiceItemHelpteamBinding>inflateInternal(inflater, R.layout.service_item_helpteam, null, false, component);
  }

  public static ServiceItemHelpteamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemHelpteamBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library maps to service_item_helpteam, so the view must come from that
    // layout.
    return (ServiceItemHelpteamBinding)bind(component, view, R.layout.service_item_helpteam);
  }
}
