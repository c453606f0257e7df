/*
 * Gives typed access to the feedback type screen. The inflate and bind factories tie a binding to
 * R.layout.mine_activity_feedbacktype, and the constructor keeps the back image and top bar. A
 * subclass provides setViewModel, and getViewModel returns that value from mViewModel.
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
import com.eltevan.apps.module.mine.viewmodel.FeedBackTypeViewModel;

/**
 * Typed access to the views of mine_activity_feedbacktype and its FeedBackTypeViewModel variable.
 */
public abstract class MineActivityFeedbacktypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Written by the subclass setter and read back by getViewModel; it is null until a view model is
   * set.
   */
  @Bindable
  protected FeedBackTypeViewModel mViewModel;

  protected MineActivityFeedbacktypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  public abstract void setViewModel(@Nullable FeedBackTypeViewModel viewModel);

  @Nullable
  public FeedBackTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal creates the view tree and the binding for it in one
    // step.
    return ViewDataBinding.<MineActivityFeedbacktypeBinding>inflateInternal(inflater, R.layout.mine_activity_feedbacktype, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is left to attach the returned root view
    // itself.
    return ViewDataBinding.<MineActivityFeedbacktypeBinding>inflateInternal(inflater, R.layout.mine_activity_feedbacktype, null, false, component);
  }

  public static MineActivityFeedbacktypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityFeedbacktypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout maps to this binding type, so bind a view
    // inflated from mine_activity_feedbacktype.
    return (MineActivityFeedbacktypeBinding)bind(component, view, R.layout.mine_activity_feedbacktype);
  }
}
