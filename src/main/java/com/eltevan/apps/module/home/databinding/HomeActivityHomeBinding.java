/*
 * Base binding for the home_activity_home layout. It exposes four views as final fields: a
 * FrameLayout, a DragImageView, a PageNavigationView tab bar and a NoScrollViewPager. It also
 * holds a bindable HomeViewModel variable whose setter a subclass implements to store the model
 * and schedule a rebind. Each static inflate and bind overload resolves to ViewDataBinding with
 * the home_activity_home layout id. When no component is given, the overloads that take one
 * receive DataBindingUtil's default component.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.HomeViewModel;
import com.eltevan.apps.module.res.weiget.DragImageView;
import com.eltevan.apps.module.res.weiget.NoScrollViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class HomeActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityMaterialDesign;

  @NonNull
  public final DragImageView imgDrag;

  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Holds the model set through setViewModel. It is null until then, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMaterialDesign, DragImageView imgDrag, PageNavigationView tab,
      NoScrollViewPager viewPager) {
    // _localFieldCount is the number of observable slots the concrete subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMaterialDesign = activityMaterialDesign;
    this.imgDrag = imgDrag;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create.
    return ViewDataBinding.<HomeActivityHomeBinding>inflateInternal(inflater, R.layout.home_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHomeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters.
    return ViewDataBinding.<HomeActivityHomeBinding>inflateInternal(inflater, R.layout.home_activity_home, null, false, component);
  }

  public static HomeActivityHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityHomeBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from home_activity_home.
    return (HomeActivityHomeBinding)bind(component, view, R.layout.home_activity_home);
  }
}
