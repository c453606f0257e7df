/*
 * Declares the binding type for the empty-state news item layout: it exposes the tip text view and
 * holds a CommunityEmptyViewModel. Its static inflate and bind methods pass the layout resource to
 * the data binding library, which returns a concrete subclass that does the binding work.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.CommunityEmptyViewModel;

public abstract class ServiceCommunitynewsEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  /**
   * Set only through the subclass setter, which also marks the binding dirty; the getter returns
   * whatever model was last set, possibly null.
   */
  @Bindable
  protected CommunityEmptyViewModel mServiceItemViewModel;

  protected ServiceCommunitynewsEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  /**
   * Implementations store the model and schedule a rebind that sets the tip text.
   */
  public abstract void setServiceItemViewModel(@Nullable CommunityEmptyViewModel ServiceItemViewModel);

  @Nullable
  public CommunityEmptyViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ServiceCommunitynewsEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCommunitynewsEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates service_communitynews_empty_item and builds its binding.
    return ViewDataBinding.<ServiceCommunitynewsEmptyItemBinding>inflateInternal(inflater, R.layout.service_communitynews_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCommunitynewsEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCommunitynewsEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<ServiceCommunitynewsEmptyItemBinding>inflateInternal(inflater, R.layout.service_communitynews_empty_item, null, false, component);
  }

  public static ServiceCommunitynewsEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCommunitynewsEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout; a view from another layout fails the
    // library's layout check.
    return (ServiceCommunitynewsEmptyItemBinding)bind(component, view, R.layout.service_communitynews_empty_item);
  }
}
