/*
 * Typed data-binding base for the activity_gb_home layout. It exposes the layout's back-to-top
 * image, the swipe-to-load container with its refresh header and load-more footer, and the
 * RecyclerView target as final fields, along with the bound GbHomeViewModel. Every static inflate
 * and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_gb_home, which builds the concrete binding. The overloads that take no
 * component pass DataBindingUtil's default component. setViewModel is left to the generated
 * subclass, which stores the model and schedules a rebind.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.GbHomeViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class ActivityGbHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rebackTopImage;

  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Read by the subclass during binding; it is only changed through setViewModel, so that the
   * change is tracked.
   */
  @Bindable
  protected GbHomeViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout, plus the number of observable
   * fields it watches as _localFieldCount.
   */
  protected ActivityGbHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rebackTopImage, SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter,
      HeaderView swipeRefreshHeader, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rebackTopImage = rebackTopImage;
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * Implementations must store the model and request a rebind; a null model leaves the views bound
   * to default values.
   */
  public abstract void setViewModel(@Nullable GbHomeViewModel viewModel);

  @Nullable
  public GbHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the app-wide DataBindingComponent applies, if one is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityGbHomeBinding>inflateInternal(inflater, R.layout.activity_gb_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGbHomeBinding>inflateInternal(inflater, R.layout.activity_gb_home, null, false, component);
  }

  public static ActivityGbHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGbHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_gb_home; otherwise the base bind cannot
    // produce this binding type.
    return (ActivityGbHomeBinding)bind(component, view, R.layout.activity_gb_home);
  }
}
