/*
 * Declares typed references to eight views of the layout asklaw_video_item_detail_relatedvideo and
 * one bindable view-model variable, and leaves the actual view updates to a concrete subclass.
 * Instances come either from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with that layout, or from bind on a view inflated elsewhere.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.eltevan.apps.module.service.databinding;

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

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.AskLawVideoDetailRelatedViewModel;

public abstract class AsklawVideoItemDetailRelatedvideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgLawTip;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvClickCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses write this in setServiceItemViewModel and the getter only returns it, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected AskLawVideoDetailRelatedViewModel mServiceItemViewModel;

  protected AsklawVideoItemDetailRelatedvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCollect, ImageView imgLawTip, ImageView imgLike,
      ImageView imgTip, TextView tvClickCount, TextView tvIntroduce, TextView tvLikeCount,
      TextView tvTitle) {
    // _localFieldCount is how many observables the subclass can register. The view references are
    // stored as given and, being final, never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollect = imgCollect;
    this.imgLawTip = imgLawTip;
    this.imgLike = imgLike;
    this.imgTip = imgTip;
    this.tvClickCount = tvClickCount;
    this.tvIntroduce = tvIntroduce;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind whenever the
   * variable is replaced.
   */
  public abstract void setServiceItemViewModel(AskLawVideoDetailRelatedViewModel serviceItemViewModel);

  public AskLawVideoDetailRelatedViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static AsklawVideoItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsklawVideoItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AsklawVideoItemDetailRelatedvideoBinding>inflateInternal(inflater, R.layout.asklaw_video_item_detail_relatedvideo, root, attachToRoot, component);
  }

  @NonNull
  public static AsklawVideoItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsklawVideoItemDetailRelatedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AsklawVideoItemDetailRelatedvideoBinding>inflateInternal(inflater, R.layout.asklaw_video_item_detail_relatedvideo, null, false, component);
  }

  public static AsklawVideoItemDetailRelatedvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AsklawVideoItemDetailRelatedvideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since the lookup is made by this
    // layout id.
    return (AsklawVideoItemDetailRelatedvideoBinding)bind(component, view, R.layout.asklaw_video_item_detail_relatedvideo);
  }
}
