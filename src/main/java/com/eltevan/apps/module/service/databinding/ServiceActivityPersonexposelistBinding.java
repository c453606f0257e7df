/*
 * Holds the typed view fields and view model slot for the service_activity_personexposelist
 * layout, and offers static entry points that create a binding or attach one to an existing view.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its component
 * form. The component forms inflate R.layout.service_activity_personexposelist through
 * inflateInternal, or bind the view under that layout id. A concrete subclass must implement
 * setViewModel and fills the fields through the protected constructor.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.PersonExposeListViewModel;

public abstract class ServiceActivityPersonexposelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHeard;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final LinearLayout swipeEmpty;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvViewCount;

  @Bindable
  protected PersonExposeListViewModel mViewModel;

  protected ServiceActivityPersonexposelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgHeard, RelativeLayout rlytTop,
      SwipeToLoadLayout swipe, LinearLayout swipeEmpty, FooterView swipeLoadMoreFooter,
      HeaderView swipeRefreshHeader, RecyclerView swipeTarget, TextView tvViewCount) {
    // _localFieldCount goes to ViewDataBinding and sizes how many observables the subclass can
    // register. The views arrive already cast and are stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHeard = imgHeard;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeEmpty = swipeEmpty;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tvViewCount = tvViewCount;
  }

  public abstract void setViewModel(@Nullable PersonExposeListViewModel viewModel);

  @Nullable
  public PersonExposeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceActivityPersonexposelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityPersonexposelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityPersonexposelistBinding>inflateInternal(inflater, R.layout.service_activity_personexposelist, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityPersonexposelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityPersonexposelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the binding's root is returned unattached.
    return ViewDataBinding.<ServiceActivityPersonexposelistBinding>inflateInternal(inflater, R.layout.service_activity_personexposelist, null, false, component);
  }

  public static ServiceActivityPersonexposelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityPersonexposelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from service_activity_personexposelist.
    return (ServiceActivityPersonexposelistBinding)bind(component, view, R.layout.service_activity_personexposelist);
  }
}
