/*
 * Declares the typed binding for the broadcast layout, exposing sixteen views that carry ids and
 * holding the bound LiveBroadcastViewModel. Among the views is a SwipeToLoadLayout together with
 * its refresh header, load-more footer, RecyclerView target and a LinearLayout named swipeEmpty. A
 * concrete subclass supplies setViewModel and the work of copying model values into the views. The
 * static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.live_activity_broadcast, and callers receive that subclass as this type.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveBroadcastViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class LiveActivityBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final RelativeLayout rlytProgramme;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * swipe and the swipe-prefixed views after it come from one SwipeToLoadLayout subtree, so layout
   * changes there must keep every one of their ids.
   */
  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final LinearLayout swipeEmpty;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  /**
   * The RecyclerView is exposed for the caller to set up; nothing in this class gives it an
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvColumn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextProName;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProTime;

  @NonNull
  public final TextView tvProgramme;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected LiveBroadcastViewModel mViewModel;

  /**
   * The subclass passes the views in this exact order after locating them in its bindings array;
   * _localFieldCount is the number of observable slots the base class may track.
   */
  protected LiveActivityBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgFavorite, RelativeLayout rlytProgramme,
      RelativeLayout rlytTop, SwipeToLoadLayout swipe, LinearLayout swipeEmpty,
      FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader, RecyclerView swipeTarget,
      TextView tvColumn, TextView tvName, TextView tvNextProName, TextView tvProName,
      TextView tvProTime, TextView tvProgramme, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgFavorite = imgFavorite;
    this.rlytProgramme = rlytProgramme;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeEmpty = swipeEmpty;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tvColumn = tvColumn;
    this.tvName = tvName;
    this.tvNextProName = tvNextProName;
    this.tvProName = tvProName;
    this.tvProTime = tvProTime;
    this.tvProgramme = tvProgramme;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind; passing null is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable LiveBroadcastViewModel viewModel);

  @Nullable
  public LiveBroadcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so both three-argument and four-argument
    // calls share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityBroadcastBinding>inflateInternal(inflater, R.layout.live_activity_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached and
    // gets no parent layout params.
    return ViewDataBinding.<LiveActivityBroadcastBinding>inflateInternal(inflater, R.layout.live_activity_broadcast, null, false, component);
  }

  public static LiveActivityBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because binding a view inflated from live_activity_broadcast yields the
    // subclass made for that layout.
    return (LiveActivityBroadcastBinding)bind(component, view, R.layout.live_activity_broadcast);
  }
}
