/*
 * Declares the binding contract for the live_activity_videodetail layout. It holds ten view
 * references given to its constructor by a concrete subclass, plus a LiveVideoDetailViewModel
 * variable whose setter that subclass must supply. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveVideoDetailViewModel;

public abstract class LiveActivityVideodetailBinding extends ViewDataBinding {

  public final ImageView iconShare;

  public final ImageView imgBack;

  public final ImageView imgShare;

  public final ImageView imgWechat;

  public final RelativeLayout rlytCommont;

  public final LinearLayout rlytInput;

  public final RelativeLayout rlytRoot;

  public final RelativeLayout rlytVideoPlayer;

  public final RecyclerView ryContent;

  public final VideoView videoPlayer;

  /**
   * Stays null until a subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected LiveVideoDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored exactly as passed in.
   */
  protected LiveActivityVideodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconShare, ImageView imgBack, ImageView imgShare, ImageView imgWechat,
      RelativeLayout rlytCommont, LinearLayout rlytInput, RelativeLayout rlytRoot,
      RelativeLayout rlytVideoPlayer, RecyclerView ryContent, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconShare = iconShare;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.imgWechat = imgWechat;
    this.rlytCommont = rlytCommont;
    this.rlytInput = rlytInput;
    this.rlytRoot = rlytRoot;
    this.rlytVideoPlayer = rlytVideoPlayer;
    this.ryContent = ryContent;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable LiveVideoDetailViewModel viewModel);

  @Nullable
  public LiveVideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attaching to root up to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates live_activity_videodetail and returns its binding cast to this type.
    return ViewDataBinding.<LiveActivityVideodetailBinding>inflateInternal(inflater, R.layout.live_activity_videodetail, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<LiveActivityVideodetailBinding>inflateInternal(inflater, R.layout.live_activity_videodetail, null, false, component);
  }

  public static LiveActivityVideodetailBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityVideodetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against live_activity_videodetail, and the result is cast to this
    // type.
    return (LiveActivityVideodetailBinding)bind(component, view, R.layout.live_activity_videodetail);
  }
}
