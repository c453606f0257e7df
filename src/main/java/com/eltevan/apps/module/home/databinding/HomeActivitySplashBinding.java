/*
 * Declares the typed views of the splash screen layout (two text views, a cover image, a video
 * view and an image pager) and a slot for a SplashViewModel. Static factories inflate or bind
 * home_activity_splash through ViewDataBinding. A concrete subclass must implement setViewModel,
 * and getViewModel only returns the model last stored in mViewModel.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.SplashViewModel;

public abstract class HomeActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentYear;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView startYear;

  @NonNull
  public final VideoView video;

  @NonNull
  public final ViewPager vpImgs;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * The views arrive already found and are stored as given; _localFieldCount is how many
   * observables the subclass may register.
   */
  protected HomeActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentYear, ImageView imgCover, TextView startYear, VideoView video,
      ViewPager vpImgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentYear = currentYear;
    this.imgCover = imgCover;
    this.startYear = startYear;
    this.video = video;
    this.vpImgs = vpImgs;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal; the overloads without it use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySplashBinding>inflateInternal(inflater, R.layout.home_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySplashBinding>inflateInternal(inflater, R.layout.home_activity_splash, null, false, component);
  }

  @NonNull
  public static HomeActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from home_activity_splash, since the result is cast to this type.
   */
  @Deprecated
  public static HomeActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivitySplashBinding)bind(component, view, R.layout.home_activity_splash);
  }
}
