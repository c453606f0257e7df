/*
 * Gives typed, non-null access to the seven views of the live TV layout and holds its
 * LiveTVViewModel variable. Callers get an instance through inflate or bind, which pass the
 * live_fragment_tv resource to the binding library. They then set the view model through the
 * abstract setter, which the concrete subclass implements. The view references are fixed in the
 * constructor and never reassigned, while the view model can be replaced at any time.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveTVViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Holds the views of live_fragment_tv (channel grid, the two programme tabs and the refreshable
 * programme list) and the LiveTVViewModel bound to them.
 */
public abstract class LiveFragmentTvBinding extends ViewDataBinding {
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
  public final TextView tvColumn;

  @NonNull
  public final TextView tvProgramme;

  /**
   * Written only by setViewModel in the subclass, which also schedules the rebind.
   */
  @Bindable
  protected LiveTVViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable listener slots the base class reserves for the
   * subclass; the view arguments are stored exactly as given.
   */
  protected LiveFragmentTvBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeToLoadLayout swipe, LinearLayout swipeEmpty, FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader, RecyclerView swipeTarget, TextView tvColumn, TextView tvProgramme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.swipeEmpty = swipeEmpty;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tvColumn = tvColumn;
    this.tvProgramme = tvProgramme;
  }

  public abstract void setViewModel(@Nullable LiveTVViewModel viewModel);

  @Nullable
  public LiveTVViewModel getViewModel() {
    // Returns the model last set, or null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static LiveFragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component installed through DataBindingUtil, which is null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new tree even when attachToRoot is false.
    return ViewDataBinding.<LiveFragmentTvBinding>inflateInternal(inflater, R.layout.live_fragment_tv, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets its layout parameters only when it is later added to a
    // container.
    return ViewDataBinding.<LiveFragmentTvBinding>inflateInternal(inflater, R.layout.live_fragment_tv, null, false, component);
  }

  @NonNull
  public static LiveFragmentTvBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentTvBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a live_fragment_tv layout.
    return (LiveFragmentTvBinding)bind(component, view, R.layout.live_fragment_tv);
  }
}
