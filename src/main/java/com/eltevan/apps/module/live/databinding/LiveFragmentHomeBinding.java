/*
 * Declares the binding for the live home fragment layout, exposing its tab strip and view pager
 * along with a bindable LiveHomeViewModel. The inflate and bind overloads all resolve to
 * R.layout.live_fragment_home; those without a component argument use DataBindingUtil's default
 * component. Storing the model and triggering a rebind is left to the concrete subclass through
 * setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveHomeViewModel;

public abstract class LiveFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tbTitles;

  @NonNull
  public final ViewPager vpLiveChannel;

  @Bindable
  protected LiveHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views arrive
   * already found in the layout.
   */
  protected LiveFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tbTitles, ViewPager vpLiveChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitles = tbTitles;
    this.vpLiveChannel = vpLiveChannel;
  }

  /**
   * The implementing class stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LiveHomeViewModel viewModel);

  @Nullable
  public LiveHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; root acts as the parent and the result is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<LiveFragmentHomeBinding>inflateInternal(inflater, R.layout.live_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<LiveFragmentHomeBinding>inflateInternal(inflater, R.layout.live_fragment_home, null, false, component);
  }

  public static LiveFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a live_fragment_home layout for the cast to the binding type to
    // hold.
    return (LiveFragmentHomeBinding)bind(component, view, R.layout.live_fragment_home);
  }
}
