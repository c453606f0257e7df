/*
 * Typed access to the short-video fragment layout. It holds the swipe layout, refresh header,
 * load-more footer and list as final fields, plus the current ShortVideoViewModel, which the
 * concrete subclass applies through setViewModel. All static inflate and bind overloads reach
 * inflateInternal or bind with R.layout.video_fragment_shortvideo, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.ShortVideoViewModel;

public abstract class VideoFragmentShortvideoBinding extends ViewDataBinding {
  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @Bindable
  protected ShortVideoViewModel mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one registration slot for each observable it
   * listens to; the four views are taken from its mapped view array.
   */
  protected VideoFragmentShortvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter,
      HeaderView swipeRefreshHeader, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * The implementation records the model and schedules a rebind, so view updates wait for the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  @Nullable
  public ShortVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoFragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters; when true, the inflated tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_fragment_shortvideo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VideoFragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFragmentShortvideoBinding>inflateInternal(inflater, R.layout.video_fragment_shortvideo, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_fragment_shortvideo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VideoFragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root carries no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<VideoFragmentShortvideoBinding>inflateInternal(inflater, R.layout.video_fragment_shortvideo, null, false, component);
  }

  @NonNull
  public static VideoFragmentShortvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static VideoFragmentShortvideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from video_fragment_shortvideo, since the binding class is
    // chosen by the layout id.
    return (VideoFragmentShortvideoBinding)bind(component, view, R.layout.video_fragment_shortvideo);
  }
}
