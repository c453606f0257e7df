/*
 * Typed data-binding base for the activity_gb_special layout, exposed as final fields: a title bar
 * with back and share images, a refresh layout, a top image with title and brief text, a sliding
 * tab strip and a wrap-height view pager. It also holds the bound GbSpecailViewModel. Every
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_gb_special, which builds the concrete subclass. The overloads that take no
 * component pass DataBindingUtil's default component. Unlike the home binding, the field set here
 * has no RecyclerView, and list content would come through the tab strip and pager.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.GbSpecailViewModel;
import com.eltevan.apps.module.home.weiget.WrapContentHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields are set once by the constructor from views found in the inflated layout, and are
 * never reassigned.
 */
public abstract class ActivityGbSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBlackBack;

  @NonNull
  public final ImageView imgBlackPagerShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlytRoot;

  @NonNull
  public final TextView specialBrief;

  @NonNull
  public final ImageView specialInterval;

  @NonNull
  public final SlidingTabLayout specialTab;

  @NonNull
  public final TextView specialTitle;

  @NonNull
  public final ImageView specialTopImage;

  @NonNull
  public final WrapContentHeightViewPager specialViewPager;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Written only through the subclass's setViewModel, which records the change so the views
   * rebind.
   */
  @Bindable
  protected GbSpecailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the generated subclass watches; the views
   * follow in the order the subclass passes them.
   */
  protected ActivityGbSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBlackBack, ImageView imgBlackPagerShare, SmartRefreshLayout refreshLayout,
      RelativeLayout rlytRoot, TextView specialBrief, ImageView specialInterval,
      SlidingTabLayout specialTab, TextView specialTitle, ImageView specialTopImage,
      WrapContentHeightViewPager specialViewPager, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBlackBack = imgBlackBack;
    this.imgBlackPagerShare = imgBlackPagerShare;
    this.refreshLayout = refreshLayout;
    this.rlytRoot = rlytRoot;
    this.specialBrief = specialBrief;
    this.specialInterval = specialInterval;
    this.specialTab = specialTab;
    this.specialTitle = specialTitle;
    this.specialTopImage = specialTopImage;
    this.specialViewPager = specialViewPager;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and leaves the bound
   * views with default values.
   */
  public abstract void setViewModel(@Nullable GbSpecailViewModel viewModel);

  @Nullable
  public GbSpecailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGbSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the app-wide DataBindingComponent applies, if one is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGbSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityGbSpecialBinding>inflateInternal(inflater, R.layout.activity_gb_special, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGbSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the layout is inflated detached, as in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGbSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGbSpecialBinding>inflateInternal(inflater, R.layout.activity_gb_special, null, false, component);
  }

  public static ActivityGbSpecialBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGbSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_gb_special; the cast relies on the base bind building the
    // binding for that layout.
    return (ActivityGbSpecialBinding)bind(component, view, R.layout.activity_gb_special);
  }
}
