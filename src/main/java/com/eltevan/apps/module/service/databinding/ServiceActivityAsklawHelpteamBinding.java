/*
 * Holds typed references to nine views of the service_activity_asklaw_helpteam layout, plus a
 * bindable AskLawHelpTeamViewModel, and leaves setViewModel for a subclass to implement. It
 * follows the same pattern as the ask-law binding. Every static inflate and bind overload ends up
 * at the same layout resource. The overloads that take no component pass DataBindingUtil's default
 * component, and those that take an explicit component are deprecated. A caller gets an instance
 * from inflate or bind, then supplies a view model so the subclass can fill the views.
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

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.AskLawHelpTeamViewModel;

public abstract class ServiceActivityAsklawHelpteamBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHeard;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RelativeLayout rlytCommont;

  @NonNull
  public final RelativeLayout rlytInput;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Written by the subclass in setViewModel and returned as is by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected AskLawHelpTeamViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass registers listeners for; the nine views
   * are stored as passed and never reassigned.
   */
  protected ServiceActivityAsklawHelpteamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edtInput, ImageView imgBack, ImageView imgHeard,
      LinearLayout llytRoot, RelativeLayout rlytCommont, RelativeLayout rlytInput,
      RelativeLayout rlytTop, RecyclerView ryList, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInput = edtInput;
    this.imgBack = imgBack;
    this.imgHeard = imgHeard;
    this.llytRoot = llytRoot;
    this.rlytCommont = rlytCommont;
    this.rlytInput = rlytInput;
    this.rlytTop = rlytTop;
    this.ryList = ryList;
    this.tvViewCount = tvViewCount;
  }

  /**
   * The subclass must store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AskLawHelpTeamViewModel viewModel);

  @Nullable
  public AskLawHelpTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceActivityAsklawHelpteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAsklawHelpteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root only as far as attachToRoot allows; with false the parent
    // supplies layout parameters but the views are not added.
    return ViewDataBinding.<ServiceActivityAsklawHelpteamBinding>inflateInternal(inflater, R.layout.service_activity_asklaw_helpteam, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityAsklawHelpteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAsklawHelpteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to the hierarchy
    // itself.
    return ViewDataBinding.<ServiceActivityAsklawHelpteamBinding>inflateInternal(inflater, R.layout.service_activity_asklaw_helpteam, null, false, component);
  }

  @NonNull
  public static ServiceActivityAsklawHelpteamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAsklawHelpteamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a service_activity_asklaw_helpteam
    // inflation.
    return (ServiceActivityAsklawHelpteamBinding)bind(component, view, R.layout.service_activity_asklaw_helpteam);
  }
}
