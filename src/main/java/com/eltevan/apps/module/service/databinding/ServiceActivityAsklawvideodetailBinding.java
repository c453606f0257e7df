/*
 * Declares the view fields and the model variable for the service_activity_asklawvideodetail
 * layout, plus static ways to create it. It holds twelve views as public final fields and a
 * @Bindable AskLawVideoPlayerViewModel, and it leaves setViewModel abstract. Each inflate overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the matching overload that
 * takes one. That overload calls inflateInternal with this layout's id. bind works the same way
 * for a view that is already inflated.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.AskLawVideoPlayerViewModel;

public abstract class ServiceActivityAsklawvideodetailBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as it is, so it reads null until something assigns it.
   */
  @Bindable
  protected AskLawVideoPlayerViewModel mViewModel;

  public final ImageView imgBack;

  public final ImageView imgHeard;

  public final ImageView imgShare;

  public final ImageView imgWechat;

  public final RelativeLayout rlytCommont;

  public final RelativeLayout rlytInput;

  public final RelativeLayout rlytRoot;

  public final RelativeLayout rlytTop;

  public final RecyclerView ryContent;

  public final TextView tvInput;

  public final TextView tvViewCount;

  public final VideoView videoPlayer;

  /**
   * The views are stored exactly as passed, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ServiceActivityAsklawvideodetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgHeard, ImageView imgShare,
      ImageView imgWechat, RelativeLayout rlytCommont, RelativeLayout rlytInput,
      RelativeLayout rlytRoot, RelativeLayout rlytTop, RecyclerView ryContent, TextView tvInput,
      TextView tvViewCount, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHeard = imgHeard;
    this.imgShare = imgShare;
    this.imgWechat = imgWechat;
    this.rlytCommont = rlytCommont;
    this.rlytInput = rlytInput;
    this.rlytRoot = rlytRoot;
    this.rlytTop = rlytTop;
    this.ryContent = ryContent;
    this.tvInput = tvInput;
    this.tvViewCount = tvViewCount;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable AskLawVideoPlayerViewModel viewModel);

  @Nullable
  public AskLawVideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceActivityAsklawvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAsklawvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate: root may give layout
    // params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ServiceActivityAsklawvideodetailBinding>inflateInternal(inflater, R.layout.service_activity_asklawvideodetail, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityAsklawvideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityAsklawvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ServiceActivityAsklawvideodetailBinding>inflateInternal(inflater, R.layout.service_activity_asklawvideodetail, null, false, component);
  }

  public static ServiceActivityAsklawvideodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityAsklawvideodetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, since the layout id is passed to
    // ViewDataBinding.bind and the result is cast to this type.
    return (ServiceActivityAsklawvideodetailBinding)bind(component, view, R.layout.service_activity_asklawvideodetail);
  }
}
