/*
 * Exposes the three views of the gb_news_item_pager_focus layout as public final fields: the
 * NiceImageView, the root RelativeLayout and the banner title TextView. It also supplies static
 * factories to create or attach the binding. Each overload that takes no component passes
 * DataBindingUtil's default component to the overload that does. That overload hands this layout
 * id to ViewDataBinding, which builds the matching binding. No bindable variable is declared, so
 * callers fill the views directly.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.res.weiget.NiceImageView;

/**
 * 焦点图 banner
 */
@SuppressWarnings("unchecked")
public abstract class GbNewsItemPagerFocusBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imgFocus;
  @NonNull
  public final RelativeLayout rlytRoot;
  @NonNull
  public final TextView tvBannerTitle;

  protected GbNewsItemPagerFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgFocus, RelativeLayout rlytRoot, TextView tvBannerTitle) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here and exposed as-is for callers to set content directly.
    this.imgFocus = imgFocus;
    this.rlytRoot = rlytRoot;
    this.tvBannerTitle = tvBannerTitle;
  }

  @NonNull
  public static GbNewsItemPagerFocusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbNewsItemPagerFocusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates for the inflated view.
    return ViewDataBinding.<GbNewsItemPagerFocusBinding>inflateInternal(inflater, R.layout.gb_news_item_pager_focus, root, attachToRoot, component);
  }

  @NonNull
  public static GbNewsItemPagerFocusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbNewsItemPagerFocusBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<GbNewsItemPagerFocusBinding>inflateInternal(inflater, R.layout.gb_news_item_pager_focus, null, false, component);
  }

  public static GbNewsItemPagerFocusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GbNewsItemPagerFocusBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from gb_news_item_pager_focus.
    return (GbNewsItemPagerFocusBinding)bind(component, view, R.layout.gb_news_item_pager_focus);
  }
}
