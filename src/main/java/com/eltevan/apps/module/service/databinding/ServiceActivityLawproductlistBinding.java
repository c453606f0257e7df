/*
 * Declares the binding for the service_activity_lawproductlist layout. It holds nine views that
 * have ids, among them a SwipeToLoadLayout with its refresh header, load-more footer, RecyclerView
 * target and empty-state LinearLayout, along with a bindable LawProductListViewModel. Each inflate
 * overload passes the layout id to ViewDataBinding.inflateInternal, each bind overload to the
 * inherited bind, and the result comes back as this type. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.eltevan.apps.module.service.viewmodel.LawProductListViewModel;

public abstract class ServiceActivityLawproductlistBinding extends ViewDataBinding {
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

  /**
   * A subclass's setViewModel writes this field; getViewModel returns it and returns null until a
   * model is set.
   */
  @Bindable
  protected LawProductListViewModel mViewModel;

  /**
   * The caller resolves all nine views from the inflated layout and passes them in; this
   * constructor only stores the references and gives the slot count to super.
   */
  protected ServiceActivityLawproductlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgHeard, RelativeLayout rlytTop,
      SwipeToLoadLayout swipe, LinearLayout swipeEmpty, FooterView swipeLoadMoreFooter,
      HeaderView swipeRefreshHeader, RecyclerView swipeTarget, TextView tvViewCount) {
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

  /**
   * Implementations store the model and schedule a rebind; the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable LawProductListViewModel viewModel);

  @Nullable
  public LawProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceActivityLawproductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityLawproductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot true the new view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ServiceActivityLawproductlistBinding>inflateInternal(inflater, R.layout.service_activity_lawproductlist, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityLawproductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityLawproductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent and the
    // caller must add it somewhere.
    return ViewDataBinding.<ServiceActivityLawproductlistBinding>inflateInternal(inflater, R.layout.service_activity_lawproductlist, null, false, component);
  }

  public static ServiceActivityLawproductlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityLawproductlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from service_activity_lawproductlist; a view from another
    // layout does not match this type.
    return (ServiceActivityLawproductlistBinding)bind(component, view, R.layout.service_activity_lawproductlist);
  }
}
