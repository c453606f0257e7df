/*
 * Declares the typed binding for the live_activity_scenelist layout, holding its back image, its
 * top bar and a bindable scene-list view model. Each inflate or bind overload without a component
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one, which then works against this layout's id. Subclasses supply setViewModel, which must store
 * the model in mViewModel for getViewModel to return it.
 */
package com.eltevan.apps.module.live.databinding;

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

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveSceneListViewModel;

public abstract class LiveActivityScenelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Written by the subclass's setViewModel; stays null until a model is set, so getViewModel can
   * return null.
   */
  @Bindable
  protected LiveSceneListViewModel mViewModel;

  /**
   * The two view references are set once here and are final; _localFieldCount tells the base class
   * how many observables it may track.
   */
  protected LiveActivityScenelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  public abstract void setViewModel(@Nullable LiveSceneListViewModel viewModel);

  @Nullable
  public LiveSceneListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveActivityScenelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityScenelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates live_activity_scenelist into root, attaching the result only when attachToRoot is
    // true.
    return ViewDataBinding.<LiveActivityScenelistBinding>inflateInternal(inflater, R.layout.live_activity_scenelist, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityScenelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityScenelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LiveActivityScenelistBinding>inflateInternal(inflater, R.layout.live_activity_scenelist, null, false, component);
  }

  @NonNull
  public static LiveActivityScenelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityScenelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one, and
    // casts the result to this type.
    return (LiveActivityScenelistBinding)bind(component, view, R.layout.live_activity_scenelist);
  }
}
