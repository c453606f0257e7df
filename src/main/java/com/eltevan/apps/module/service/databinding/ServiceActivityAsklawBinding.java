/*
 * Holds typed references to nine views of the service_activity_asklaw layout, plus a bindable
 * AskLawViewModel, and leaves setViewModel for a subclass to implement. Every static inflate and
 * bind overload ends up at the same layout resource. The overloads that take no component pass
 * DataBindingUtil's default component, and the ones that take an explicit component are
 * deprecated. Callers get an instance from inflate or bind, then hand it a view model so the
 * subclass can push that model's values into the views.
 */
package com.eltevan.apps.module.service.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.AskLawViewModel;

public abstract class ServiceActivityAsklawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHeard;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Protected so the subclass can assign it inside setViewModel; getViewModel returns it as is, so
   * it reads null until a view model has been set.
   */
  @Bindable
  protected AskLawViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register listeners in;
   * the view references are stored exactly as passed and never change afterwards.
   */
  protected ServiceActivityAsklawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgHeard, RelativeLayout rlytTop, SwipeToLoadLayout swipe,
      FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader, RecyclerView swipeTarget,
      TextView tvTop, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHeard = imgHeard;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tvTop = tvTop;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Subclasses must store the model, mark it dirty and schedule a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable AskLawViewModel viewModel);

  @Nullable
  public AskLawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceActivityAsklawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both inflate with the
    // same parent and attach rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAsklawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under the given parent and returns the binding for
    // its root; when attachToRoot is false the parent only supplies layout parameters.
    return ViewDataBinding.<ServiceActivityAsklawBinding>inflateInternal(inflater, R.layout.service_activity_asklaw, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityAsklawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAsklawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ServiceActivityAsklawBinding>inflateInternal(inflater, R.layout.service_activity_asklaw, null, false, component);
  }

  @NonNull
  public static ServiceActivityAsklawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAsklawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a service_activity_asklaw inflation; binding
    // any other layout's view would not yield this type.
    return (ServiceActivityAsklawBinding)bind(component, view, R.layout.service_activity_asklaw);
  }
}
