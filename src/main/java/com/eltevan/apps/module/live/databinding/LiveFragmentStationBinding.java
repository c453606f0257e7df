/*
 * Holds the views of the station layout: a list named content and an optional
 * LiveStationViewModel. A subclass implements setViewModel, which writes the field and schedules a
 * rebind. The static inflate and bind overloads all load or check live_fragment_station. The
 * overloads without a component pass the default binding component. The ones taking a component
 * build the binding themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveStationViewModel;

/**
 * Holds the views of live_fragment_station: the station list (content) whose head row carries the
 * banner pager and its indicator.
 */
public abstract class LiveFragmentStationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the layout's list view.
   */
  @NonNull
  public final RecyclerView content;

  /**
   * Written only by setViewModel in the subclass, which also schedules the rebind.
   */
  @Bindable
  protected LiveStationViewModel mViewModel;

  /**
   * The local field count tells the base class how many observed fields the subclass registers.
   */
  protected LiveFragmentStationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable LiveStationViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public LiveStationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveFragmentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads live_fragment_station into root, adding the view only when attachToRoot is true.
    return ViewDataBinding.<LiveFragmentStationBinding>inflateInternal(inflater, R.layout.live_fragment_station, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragmentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<LiveFragmentStationBinding>inflateInternal(inflater, R.layout.live_fragment_station, null, false, component);
  }

  @NonNull
  public static LiveFragmentStationBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentStationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a live_fragment_station layout.
    return (LiveFragmentStationBinding)bind(component, view, R.layout.live_fragment_station);
  }
}
