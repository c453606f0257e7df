/*
 * Declares the data-binding type for the mine_activity_addexpose layout. It keeps final references
 * to that layout's back ImageView and top RelativeLayout, and an AddExposeViewModel that a
 * concrete subclass pushes into the views after setViewModel. All the static factories resolve the
 * same layout id through ViewDataBinding: inflate creates new views, while bind attaches to a view
 * that was already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.AddExposeViewModel;

public abstract class MineActivityAddexposeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Set only through the abstract setViewModel; until then getViewModel returns null.
   */
  @Bindable
  protected AddExposeViewModel mViewModel;

  /**
   * The subclass locates both views and passes them here with its count of observed fields; this
   * constructor only stores them.
   */
  protected MineActivityAddexposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  public abstract void setViewModel(@Nullable AddExposeViewModel viewModel);

  @Nullable
  public AddExposeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityAddexposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAddexposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root and the attach flag go straight to inflation, so a null root leaves the view
    // without parent layout params.
    return ViewDataBinding.<MineActivityAddexposeBinding>inflateInternal(inflater, R.layout.mine_activity_addexpose, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAddexposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAddexposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<MineActivityAddexposeBinding>inflateInternal(inflater, R.layout.mine_activity_addexpose, null, false, component);
  }

  public static MineActivityAddexposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAddexposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps mine_activity_addexpose to this binding type; view must be
    // the root of such a layout.
    return (MineActivityAddexposeBinding)bind(component, view, R.layout.mine_activity_addexpose);
  }
}
