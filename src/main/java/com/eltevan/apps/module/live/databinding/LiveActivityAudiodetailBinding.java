/*
 * Declares the typed binding for the audio detail layout. It exposes the layout's views that carry
 * ids and holds the bound LiveAudioDetailViewModel, while a concrete subclass supplies
 * setViewModel and the work of copying model values into views. The static inflate and bind
 * methods all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.live_activity_audiodetail, and callers get that subclass back as this type.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveAudioDetailViewModel;

public abstract class LiveActivityAudiodetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected LiveAudioDetailViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable slots it may register listeners in.
   */
  protected LiveActivityAudiodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgFavorite, ImageView imgList, RelativeLayout rlytTop,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgFavorite = imgFavorite;
    this.imgList = imgList;
    this.rlytTop = rlytTop;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(@Nullable LiveAudioDetailViewModel viewModel);

  @Nullable
  public LiveAudioDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveActivityAudiodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so this overload and the four-argument
    // one share a single inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityAudiodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityAudiodetailBinding>inflateInternal(inflater, R.layout.live_activity_audiodetail, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityAudiodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityAudiodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere and gets no parent layout params.
    return ViewDataBinding.<LiveActivityAudiodetailBinding>inflateInternal(inflater, R.layout.live_activity_audiodetail, null, false, component);
  }

  public static LiveActivityAudiodetailBinding bind(@NonNull View view) {
    // Works on a view already inflated from live_activity_audiodetail; the base class's bind
    // checks it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityAudiodetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because binding a view of this layout yields the subclass generated for it.
    return (LiveActivityAudiodetailBinding)bind(component, view, R.layout.live_activity_audiodetail);
  }
}
