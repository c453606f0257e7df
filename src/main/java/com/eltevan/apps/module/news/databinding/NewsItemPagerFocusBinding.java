/*
 * Declares the binding type for layout news_item_pager_focus, with the same eleven child view
 * fields as the activities item and no data variables. The constructor stores views already
 * resolved from the inflated tree. The static inflate and bind overloads create a binding for the
 * news_item_pager_focus layout id or attach one to an existing view. Overloads without a component
 * argument forward DataBindingUtil's default component.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class NewsItemPagerFocusBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned only in the constructor, so a binding keeps pointing at the
   * views of the tree it was made for.
   */
  @NonNull
  public final NiceImageView imgFocus;

  @NonNull
  public final LinearLayout llytTipBottom;

  @NonNull
  public final RelativeLayout rlytRoot;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Argument order is alphabetical by field name, and the subclass must pass views in that order,
   * since the types alone cannot catch a swap between the TextViews.
   */
  protected NewsItemPagerFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgFocus, LinearLayout llytTipBottom, RelativeLayout rlytRoot,
      TextView tvActivityLabel, TextView tvBannerTitle, TextView tvCount, TextView tvSrc,
      TextView tvTime, TextView tvTip, TextView tvTitle, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFocus = imgFocus;
    this.llytTipBottom = llytTipBottom;
    this.rlytRoot = rlytRoot;
    this.tvActivityLabel = tvActivityLabel;
    this.tvBannerTitle = tvBannerTitle;
    this.tvCount = tvCount;
    this.tvSrc = tvSrc;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @NonNull
  public static NewsItemPagerFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemPagerFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates news_item_pager_focus and returns its binding cast to this type.
    return ViewDataBinding.<NewsItemPagerFocusBinding>inflateInternal(inflater, R.layout.news_item_pager_focus, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemPagerFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemPagerFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<NewsItemPagerFocusBinding>inflateInternal(inflater, R.layout.news_item_pager_focus, null, false, component);
  }

  public static NewsItemPagerFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemPagerFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from news_item_pager_focus; the cast assumes that layout.
    return (NewsItemPagerFocusBinding)bind(component, view, R.layout.news_item_pager_focus);
  }
}
