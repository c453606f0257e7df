/*
 * Exposes the id-bearing views of the video_activity_videoselected layout as final fields: a back
 * image, a top bar, a swipe-to-load container with its refresh header and load-more footer, and
 * the RecyclerView it wraps. It also holds the VideoSelectedViewModel the layout reads. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, which supplies
 * the concrete subclass for this layout. That subclass fills these fields and implements
 * setViewModel, so a caller inflates or binds first and then sets the view model.
 */
package com.eltevan.apps.module.video.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.VideoSelectedViewModel;

public abstract class VideoActivityVideoselectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, so it stays null
   * until that call.
   */
  @Bindable
  protected VideoSelectedViewModel mViewModel;

  /**
   * The subclass passes views it has already located. _localFieldCount is how many observables the
   * subclass can watch at once.
   */
  protected VideoActivityVideoselectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop,
      SwipeToLoadLayout swipe, FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * Abstract so the subclass can also mark the change and schedule a rebind, which a plain field
   * write would not do.
   */
  public abstract void setViewModel(@Nullable VideoSelectedViewModel viewModel);

  @Nullable
  public VideoSelectedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters for the inflated view.
   */
  @NonNull
  public static VideoActivityVideoselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoActivityVideoselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoActivityVideoselectedBinding>inflateInternal(inflater, R.layout.video_activity_videoselected, root, attachToRoot, component);
  }

  @NonNull
  public static VideoActivityVideoselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoActivityVideoselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoActivityVideoselectedBinding>inflateInternal(inflater, R.layout.video_activity_videoselected, null, false, component);
  }

  public static VideoActivityVideoselectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActivityVideoselectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from video_activity_videoselected instead of inflating
    // new views.
    return (VideoActivityVideoselectedBinding)bind(component, view, R.layout.video_activity_videoselected);
  }
}
