/*
 * Abstract binding for the mine_activity_mycommont layout: it holds the views that have ids, the
 * MyCommontViewModel variable, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with either the default component or one given by the
 * caller. Subclasses supply setViewModel and the local field count passed to the constructor.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MyCommontViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class MineActivityMycommontBinding extends ViewDataBinding {

  /**
   * Stays null until a subclass's setViewModel stores it; getViewModel returns it as is.
   */
  @Bindable
  protected MyCommontViewModel mViewModel;

  public final ImageView imgBack;

  public final RelativeLayout rlytTop;

  public final SwipeToLoadLayout swipe;

  public final LinearLayout swipeEmpty;

  public final FooterView swipeLoadMoreFooter;

  public final HeaderView swipeRefreshHeader;

  public final RecyclerView swipeTarget;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected MineActivityMycommontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout rlytTop, SwipeToLoadLayout swipe, LinearLayout swipeEmpty,
      FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeEmpty = swipeEmpty;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  public abstract void setViewModel(@Nullable MyCommontViewModel viewModel);

  @Nullable
  public MyCommontViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMycommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMycommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to build layout params and the view is
    // not added to it.
    return ViewDataBinding.<MineActivityMycommontBinding>inflateInternal(inflater, R.layout.mine_activity_mycommont, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMycommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMycommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MineActivityMycommontBinding>inflateInternal(inflater, R.layout.mine_activity_mycommont, null, false, component);
  }

  public static MineActivityMycommontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMycommontBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the cast is needed because bind
    // returns a plain ViewDataBinding.
    return (MineActivityMycommontBinding)bind(component, view, R.layout.mine_activity_mycommont);
  }
}
