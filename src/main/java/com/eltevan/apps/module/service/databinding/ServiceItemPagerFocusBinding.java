/*
 * Exposes the five views of the service_item_pager_focus layout as public final fields. It also
 * provides factories that inflate that layout or attach to an existing view of it. The constructor
 * takes views the subclass has already located and stores them, so each field is fixed for the
 * binding's lifetime. Factory overloads without a component argument pass DataBindingUtil's
 * default component to the overloads that take one, which call inflateInternal or the inherited
 * bind with this layout id. No bindable variable is declared, so callers fill these views
 * directly.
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

public abstract class ServiceItemPagerFocusBinding extends ViewDataBinding {
  @NonNull
  public final com.eltevan.apps.module.res.weiget.NiceImageView imgFocus;

  @NonNull
  public final android.widget.LinearLayout rlytRoot;

  @NonNull
  public final android.widget.TextView tvBannerRelate;

  @NonNull
  public final android.widget.TextView tvBannerTitle;

  @NonNull
  public final android.widget.TextView tvCount;

  protected ServiceItemPagerFocusBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final com.eltevan.apps.module.res.weiget.NiceImageView imgFocus,
      final android.widget.LinearLayout rlytRoot,
      final android.widget.TextView tvBannerRelate, final android.widget.TextView tvBannerTitle,
      final android.widget.TextView tvCount) {
    // The field count is passed up unchanged; the subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFocus = imgFocus;
    this.rlytRoot = rlytRoot;
    this.tvBannerRelate = tvBannerRelate;
    this.tvBannerTitle = tvBannerTitle;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ServiceItemPagerFocusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPagerFocusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is true the inflated view is added to root as a child; when false, root
    // only supplies layout params.
    return ViewDataBinding.<ServiceItemPagerFocusBinding>inflateInternal(inflater, R.layout.service_item_pager_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemPagerFocusBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPagerFocusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ServiceItemPagerFocusBinding>inflateInternal(inflater, R.layout.service_item_pager_focus, null, false, component);
  }

  public static ServiceItemPagerFocusBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemPagerFocusBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for a view inflated from service_item_pager_focus.
    return (ServiceItemPagerFocusBinding)bind(component, view, R.layout.service_item_pager_focus);
  }
}
