/*
 * Typed binding for the live_videodetail_item layout. The constructor stores the seven view
 * references handed to it, and the concrete subclass fills mLiveItemViewModel. Each static inflate
 * or bind overload resolves that layout id through ViewDataBinding, and overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.eltevan.apps.module.live.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveVideoDetailItemViewModel;

/**
 * Holds the views of the video detail head row (title, introduction, counts, collect and like) and
 * its related lists.
 */
public abstract class LiveVideodetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RecyclerView rylcContentGridView;

  @NonNull
  public final TextView tvClickCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by setLiveItemViewModel in the subclass, which also schedules the rebind.
   */
  @Bindable
  protected LiveVideoDetailItemViewModel mLiveItemViewModel;

  /**
   * Views arrive already cast from the mapped layout and stay fixed for the binding's lifetime,
   * since the fields are final. _localFieldCount is the subclass's observable slot count.
   */
  protected LiveVideodetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCollect, ImageView imgLike, RecyclerView rylcContentGridView, TextView tvClickCount, TextView tvIntroduce, TextView tvLikeCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollect = imgCollect;
    this.imgLike = imgLike;
    this.rylcContentGridView = rylcContentGridView;
    this.tvClickCount = tvClickCount;
    this.tvIntroduce = tvIntroduce;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setLiveItemViewModel(@Nullable LiveVideoDetailItemViewModel liveItemViewModel);

  @Nullable
  public LiveVideoDetailItemViewModel getLiveItemViewModel() {
    // Returns whatever the setter last stored, or null before the first call.
    return mLiveItemViewModel;
  }

  @NonNull
  public static LiveVideodetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideodetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed on to inflateInternal together with the layout id.
    return ViewDataBinding.<LiveVideodetailItemBinding>inflateInternal(inflater, R.layout.live_videodetail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveVideodetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideodetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form, with root null and attachToRoot false.
    return ViewDataBinding.<LiveVideodetailItemBinding>inflateInternal(inflater, R.layout.live_videodetail_item, null, false, component);
  }

  @NonNull
  public static LiveVideodetailItemBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideodetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a live_videodetail_item layout.
    return (LiveVideodetailItemBinding)bind(component, view, R.layout.live_videodetail_item);
  }
}
