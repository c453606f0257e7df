/*
 * Typed access to the normal-video fragment layout: it holds the four id-carrying views as final
 * fields and the current NormalVideoViewModel, while a concrete subclass applies that model
 * through setViewModel. Each static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with R.layout.video_fragment_normalvideo. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so callers choose only the parent and whether to
 * attach.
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
import com.eltevan.apps.module.video.viewmodel.NormalVideoViewModel;

public abstract class VideoFragmentNormalvideoBinding extends ViewDataBinding {
  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @Bindable
  protected NormalVideoViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable registrations; the subclass passes
   * how many observables it watches, 4 for this layout. The views come from the subclass's mapped
   * view array and are stored once.
   */
  protected VideoFragmentNormalvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * The shown implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable NormalVideoViewModel viewModel);

  @Nullable
  public NormalVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoFragmentNormalvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated views
    // are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_fragment_normalvideo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VideoFragmentNormalvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFragmentNormalvideoBinding>inflateInternal(inflater, R.layout.video_fragment_normalvideo, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragmentNormalvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_fragment_normalvideo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VideoFragmentNormalvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the returned root carries no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<VideoFragmentNormalvideoBinding>inflateInternal(inflater, R.layout.video_fragment_normalvideo, null, false, component);
  }

  @NonNull
  public static VideoFragmentNormalvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static VideoFragmentNormalvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of video_fragment_normalvideo, because the library
    // picks the binding class from the layout id.
    return (VideoFragmentNormalvideoBinding)bind(component, view, R.layout.video_fragment_normalvideo);
  }
}
