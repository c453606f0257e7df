/*
 * Declares the binding type for the live_fragment_scene layout: fields for the five views that
 * code reaches by id, the LiveSceneViewModel slot, and static factories that inflate or bind that
 * layout. A subclass receives the views through the constructor and implements setViewModel.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveSceneViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class LiveFragmentSceneBinding extends ViewDataBinding {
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

  @Bindable
  protected LiveSceneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the five views
   * arrive already located in the inflated layout.
   */
  protected LiveFragmentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeToLoadLayout swipe, LinearLayout swipeEmpty, FooterView swipeLoadMoreFooter,
      HeaderView swipeRefreshHeader, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.swipeEmpty = swipeEmpty;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  public abstract void setViewModel(@Nullable LiveSceneViewModel viewModel);

  @Nullable
  public LiveSceneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent; as with LayoutInflater, the inflated tree is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static LiveFragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentSceneBinding>inflateInternal(inflater, R.layout.live_fragment_scene, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and no parent's layout params are
   * applied.
   */
  @NonNull
  public static LiveFragmentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentSceneBinding>inflateInternal(inflater, R.layout.live_fragment_scene, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast holds only when the view came from
   * live_fragment_scene.
   */
  @NonNull
  public static LiveFragmentSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveFragmentSceneBinding)bind(component, view, R.layout.live_fragment_scene);
  }
}
