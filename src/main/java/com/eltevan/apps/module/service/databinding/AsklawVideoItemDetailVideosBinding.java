/*
 * Defines the binding type for the asklaw_video_item_detail_videos layout, with a RecyclerView
 * grid and a title TextView driven by an AskLawVideoDetailItemViewModel. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and the short
 * overloads fill in DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been
 * inflated from the same layout. Subclasses implement setServiceItemViewModel, which stores the
 * model in mServiceItemViewModel and schedules a rebind.
 */
package com.eltevan.apps.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.viewmodel.AskLawVideoDetailItemViewModel;

public abstract class AsklawVideoItemDetailVideosBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view list that the subclass resolves, so it is non-null
   * for the life of the binding.
   */
  @NonNull
  public final RecyclerView rylcContentGridView;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Only the subclass setter writes this, and it may hold null. getServiceItemViewModel returns
   * it, and the binding pass reads it when it pushes values to the views.
   */
  @Bindable
  protected AskLawVideoDetailItemViewModel mServiceItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The Impl passes 2,
   * one for the grid item list and one for the title field.
   */
  protected AsklawVideoItemDetailVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rylcContentGridView, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rylcContentGridView = rylcContentGridView;
    this.tvTypeTitle = tvTypeTitle;
  }

  public abstract void setServiceItemViewModel(
      @Nullable AskLawVideoDetailItemViewModel serviceItemViewModel);

  @Nullable
  public AskLawVideoDetailItemViewModel getServiceItemViewModel() {
    return mServiceItemViewModel;
  }

  @NonNull
  public static AsklawVideoItemDetailVideosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsklawVideoItemDetailVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. root
    // also supplies the layout params for the inflated view.
    return ViewDataBinding.<AsklawVideoItemDetailVideosBinding>inflateInternal(inflater, R.layout.asklaw_video_item_detail_videos, root, attachToRoot, component);
  }

  @NonNull
  public static AsklawVideoItemDetailVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsklawVideoItemDetailVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<AsklawVideoItemDetailVideosBinding>inflateInternal(inflater, R.layout.asklaw_video_item_detail_videos, null, false, component);
  }

  public static AsklawVideoItemDetailVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AsklawVideoItemDetailVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of asklaw_video_item_detail_videos, because bind
    // looks up the binding for that layout id.
    return (AsklawVideoItemDetailVideosBinding)bind(component, view, R.layout.asklaw_video_item_detail_videos);
  }
}
