/*
 * Gives typed access to the feedback screen layout. The static inflate and bind factories produce
 * a binding tied to R.layout.mine_activity_feedback, and the constructor fixes the two named
 * views. Subclasses supply setViewModel, which fills mViewModel for getViewModel to return.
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
import com.eltevan.apps.module.mine.viewmodel.FeedBackViewModel;

/**
 * Typed access to the views of mine_activity_feedback and its FeedBackViewModel variable.
 */
public abstract class MineActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Stays null until setViewModel is first called, and the subclass reads it on each rebind.
   */
  @Bindable
  protected FeedBackViewModel mViewModel;

  /**
   * Only subclasses construct this, and the views arrive already found, so imgBack and rlytTop are
   * final and never reassigned.
   */
  protected MineActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

  @Nullable
  public FeedBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers pass only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityFeedbackBinding>inflateInternal(inflater, R.layout.mine_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root view itself.
    return ViewDataBinding.<MineActivityFeedbackBinding>inflateInternal(inflater, R.layout.mine_activity_feedback, null, false, component);
  }

  public static MineActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view passed in should
    // come from mine_activity_feedback.
    return (MineActivityFeedbackBinding)bind(component, view, R.layout.mine_activity_feedback);
  }
}
