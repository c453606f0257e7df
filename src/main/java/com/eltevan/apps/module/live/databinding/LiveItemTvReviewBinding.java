/*
 * Gives typed access to a list-row layout with one image view and three text views, plus a single
 * view model variable. Static factories inflate the layout or bind an existing root of it. Each
 * factory without a component argument forwards to a deprecated twin that uses the default binding
 * component and performs the inflate or bind against the same layout id. The setter is abstract,
 * so a subclass decides how the model reaches the views.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveReviewItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class LiveItemTvReviewBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores a model; the getter returns it as is.
   */
  @Bindable
  protected LiveReviewItemViewModel mLiveItemViewModel;

  public final NiceImageView imgIcon;

  public final TextView tvProgrammeCount;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * The views are handed in already found in the inflated layout, and _localFieldCount sizes the
   * base class's table of watched observables.
   */
  protected LiveItemTvReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgIcon, TextView tvProgrammeCount, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvProgrammeCount = tvProgrammeCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setLiveItemViewModel(@Nullable LiveReviewItemViewModel liveItemViewModel);

  @Nullable
  public LiveReviewItemViewModel getLiveItemViewModel() {
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveItemTvReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemTvReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<LiveItemTvReviewBinding>inflateInternal(inflater, R.layout.live_item_tv_review, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemTvReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemTvReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes have nothing to resolve against
    // and the view stays detached.
    return ViewDataBinding.<LiveItemTvReviewBinding>inflateInternal(inflater, R.layout.live_item_tv_review, null, false, component);
  }

  public static LiveItemTvReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemTvReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view should be the root of this
    // layout.
    return (LiveItemTvReviewBinding)bind(component, view, R.layout.live_item_tv_review);
  }
}
