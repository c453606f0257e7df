/*
 * Declares the binding for the video home layout: it exposes the two views other code drives
 * directly, the channel tab strip and the page container, and keeps the view model that a subclass
 * pushes into the remaining views. Static inflate and bind methods create instances, either by
 * inflating the layout or by wrapping an already inflated view, and the shorter overloads pass the
 * default binding component on to the longer ones.
 */
package com.eltevan.apps.module.video.databinding;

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
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoHomeViewModel;

/**
 * Binding for R.layout.video_fragment_home, the video home tab with its channel tabs and pager.
 */
public abstract class VideoFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabNews;

  @NonNull
  public final ViewPager vpVideo;

  @Bindable
  protected VideoHomeViewModel mViewModel;

  protected VideoFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabNews,
      ViewPager vpVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabNews = tabNews;
    this.vpVideo = vpVideo;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable VideoHomeViewModel viewModel);

  @Nullable
  public VideoHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFragmentHomeBinding>inflateInternal(inflater, R.layout.video_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached and receives no layout params from
    // a container.
    return ViewDataBinding.<VideoFragmentHomeBinding>inflateInternal(inflater, R.layout.video_fragment_home, null, false, component);
  }

  public static VideoFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoFragmentHomeBinding)bind(component, view, R.layout.video_fragment_home);
  }
}
