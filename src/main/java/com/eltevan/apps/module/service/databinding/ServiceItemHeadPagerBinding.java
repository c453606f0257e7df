/*
 * Abstract binding for service_item_head_pager that exposes its three views, the RelativeLayout
 * root, a NiceImageView and a TextView, as final fields for code to fill. The layout declares no
 * variables, so the only entry points are the inflate and bind factories.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.service.R;

/**
 * Binding for service_item_head_pager, a banner page that code fills through its three views with ids.
 * It declares no variables.
 */
public abstract class ServiceItemHeadPagerBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, and the same holds for rlytRoot and tvTitle.
   */
  @NonNull
  public final com.eltevan.apps.module.res.weiget.NiceImageView imgFocus;

  @NonNull
  public final android.widget.RelativeLayout rlytRoot;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses pass the views in the order image, root, text, which need not match their positions
   * in the bindings array.
   */
  protected ServiceItemHeadPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.eltevan.apps.module.res.weiget.NiceImageView imgFocus,
      android.widget.RelativeLayout rlytRoot,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFocus = imgFocus;
    this.rlytRoot = rlytRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceItemHeadPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemHeadPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated pager view is
    // returned unattached.
    return ViewDataBinding.<ServiceItemHeadPagerBinding>inflateInternal(inflater, R.layout.service_item_head_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemHeadPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemHeadPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so the root receives no layout params until it is added to a container.
    return ViewDataBinding.<ServiceItemHeadPagerBinding>inflateInternal(inflater, R.layout.service_item_head_pager, null, false, component);
  }

  public static ServiceItemHeadPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemHeadPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from service_item_head_pager, because the cast takes whatever binding the
    // library maps to that layout id.
    return (ServiceItemHeadPagerBinding)bind(component, view, R.layout.service_item_head_pager);
  }
}
