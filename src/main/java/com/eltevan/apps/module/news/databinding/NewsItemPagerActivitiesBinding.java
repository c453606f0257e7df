/*
 * Declares the binding type for layout news_item_pager_activities, exposing eleven child views as
 * final fields and no data variables. The constructor receives those views already resolved by the
 * subclass from the inflated tree. The static inflate and bind overloads create a binding for that
 * layout or attach one to an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class NewsItemPagerActivitiesBinding extends ViewDataBinding {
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
   * Views arrive in alphabetical field order, not layout order, so the subclass must pass its
   * mapped array entries in exactly this sequence.
   */
  protected NewsItemPagerActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView imgFocus, LinearLayout llytTipBottom,
      RelativeLayout rlytRoot, TextView tvActivityLabel, TextView tvBannerTitle, TextView tvCount,
      TextView tvSrc, TextView tvTime, TextView tvTip, TextView tvTitle, TextView tvViewCount) {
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
  public static NewsItemPagerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemPagerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemPagerActivitiesBinding>inflateInternal(inflater, R.layout.news_item_pager_activities, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemPagerActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemPagerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<NewsItemPagerActivitiesBinding>inflateInternal(inflater, R.layout.news_item_pager_activities, null, false, component);
  }

  public static NewsItemPagerActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemPagerActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from news_item_pager_activities; the cast
    // assumes that layout.
    return (NewsItemPagerActivitiesBinding)bind(component, view, R.layout.news_item_pager_activities);
  }
}
