/*
 * Gives typed access to a list-row layout with an image view and a text view, and holds one view
 * model variable. Static factories inflate the layout or bind an existing root of it. Each factory
 * without a component argument forwards to a deprecated twin that uses the default binding
 * component and does the actual work by layout id.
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
import com.eltevan.apps.module.live.viewmodel.LiveChannelItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class LiveItemTvChannelBinding extends ViewDataBinding {
  /**
   * Set only through setLiveItemViewModel in the subclass, which also marks the views for refresh;
   * it is null until then.
   */
  @Bindable
  protected LiveChannelItemViewModel mLiveItemViewModel;

  public final NiceImageView imgIcon;

  public final TextView tvProgramme1;

  /**
   * The two views come already located, and _localFieldCount sizes the base class's table of
   * watched observables.
   */
  protected LiveItemTvChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgIcon, TextView tvProgramme1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvProgramme1 = tvProgramme1;
  }

  public abstract void setLiveItemViewModel(@Nullable LiveChannelItemViewModel liveItemViewModel);

  @Nullable
  public LiveChannelItemViewModel getLiveItemViewModel() {
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemTvChannelBinding>inflateInternal(inflater, R.layout.live_item_tv_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LiveItemTvChannelBinding>inflateInternal(inflater, R.layout.live_item_tv_channel, null, false, component);
  }

  public static LiveItemTvChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemTvChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id and casts it to this type.
    return (LiveItemTvChannelBinding)bind(component, view, R.layout.live_item_tv_channel);
  }
}
