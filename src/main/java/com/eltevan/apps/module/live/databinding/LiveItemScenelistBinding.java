/*
 * Declares the typed binding for one row of the nested scene list: the row's root view plus its
 * LiveSceneListItemViewModel variable, which the concrete subclass stores and rebinds. The static
 * inflate and bind methods create or attach an instance for the live_item_scenelist layout, using
 * the default binding component unless one is given.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveSceneListItemViewModel;

/**
 * Typed handle for the live_item_scenelist row. It exposes no views, only the view model variable.
 */
public abstract class LiveItemScenelistBinding extends ViewDataBinding {

  /**
   * Written only by setLiveItemViewModel in the subclass, which also schedules the rebind.
   */
  @Bindable
  protected LiveSceneListItemViewModel mLiveItemViewModel;

  /**
   * Passes on the number of observable listener slots that the subclass registers.
   */
  protected LiveItemScenelistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLiveItemViewModel(@Nullable LiveSceneListItemViewModel liveItemViewModel);

  @Nullable
  public LiveSceneListItemViewModel getLiveItemViewModel() {
    // Null until setLiveItemViewModel is first called.
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveItemScenelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemScenelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the row even when attachToRoot is false.
    return ViewDataBinding.<LiveItemScenelistBinding>inflateInternal(inflater, R.layout.live_item_scenelist, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemScenelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemScenelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets its layout parameters only once an adapter or
    // container adds it.
    return ViewDataBinding.<LiveItemScenelistBinding>inflateInternal(inflater, R.layout.live_item_scenelist, null, false, component);
  }

  @NonNull
  public static LiveItemScenelistBinding bind(@NonNull View view) {
    // Wraps a row view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemScenelistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a live_item_scenelist layout.
    return (LiveItemScenelistBinding)bind(component, view, R.layout.live_item_scenelist);
  }
}
