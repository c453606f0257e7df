/*
 * Defines the binding type for the service_activity_addasklaw screen layout, exposing a back
 * ImageView, a second ImageView named imgHeard, a top RelativeLayout and a count TextView, and
 * holding an AddAskLawViewModel. The inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout id, and the shorter overloads fill in DataBindingUtil.getDefaultComponent().
 * bind wraps a view already inflated from that layout. Subclasses implement setViewModel, which
 * stores the model in mViewModel.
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

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.AddAskLawViewModel;

public abstract class ServiceActivityAddasklawBinding extends ViewDataBinding {
  /**
   * Set only in the constructor from views the subclass resolves. Screen code can use it directly,
   * for example to attach listeners.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHeard;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Public and final, so callers can update this TextView directly and outside the binding pass.
   */
  @NonNull
  public final TextView tvViewCount;

  /**
   * Written by the subclass setViewModel and read back by getViewModel. It may hold null.
   */
  @Bindable
  protected AddAskLawViewModel mViewModel;

  /**
   * The four views arrive already resolved from the layout, and _localFieldCount sets how many
   * observables the base class tracks.
   */
  protected ServiceActivityAddasklawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgHeard, RelativeLayout rlytTop,
      TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHeard = imgHeard;
    this.rlytTop = rlytTop;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Implementations are expected to store the model in mViewModel, since getViewModel returns that
   * field.
   */
  public abstract void setViewModel(@Nullable AddAskLawViewModel viewModel);

  @Nullable
  public AddAskLawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceActivityAddasklawBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAddasklawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. root
    // also supplies the layout params for the inflated view.
    return ViewDataBinding.<ServiceActivityAddasklawBinding>inflateInternal(inflater, R.layout.service_activity_addasklaw, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityAddasklawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAddasklawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ServiceActivityAddasklawBinding>inflateInternal(inflater, R.layout.service_activity_addasklaw, null, false, component);
  }

  public static ServiceActivityAddasklawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityAddasklawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of service_activity_addasklaw, because bind looks
    // up the binding for that layout id.
    return (ServiceActivityAddasklawBinding)bind(component, view, R.layout.service_activity_addasklaw);
  }
}
