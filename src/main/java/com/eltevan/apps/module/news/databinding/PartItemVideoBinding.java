/*
 * Declares the bound views of the part_item_video layout, a title TextView and two RecyclerViews,
 * along with the NewsPartVideoItemViewModel they display. It also offers static factories that
 * create a binding by inflating that layout or by binding an already inflated view. Each
 * non-deprecated factory forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those call the ViewDataBinding helpers with
 * R.layout.part_item_video, which return the concrete subclass that implements
 * setNewsItemViewModel.
 */
package com.eltevan.apps.module.news.databinding;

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

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsPartVideoItemViewModel;

public abstract class PartItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rylcContentGridView;

  @NonNull
  public final RecyclerView rylcContentLineView;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Written by the subclass setter and read back through getNewsItemViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected NewsPartVideoItemViewModel mNewsItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected PartItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rylcContentGridView, RecyclerView rylcContentLineView, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rylcContentGridView = rylcContentGridView;
    this.rylcContentLineView = rylcContentLineView;
    this.tvTypeTitle = tvTypeTitle;
  }

  public abstract void setNewsItemViewModel(@Nullable NewsPartVideoItemViewModel newsItemViewModel);

  @Nullable
  public NewsPartVideoItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static PartItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartItemVideoBinding>inflateInternal(inflater, R.layout.part_item_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is never attached.
   */
  @NonNull
  public static PartItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartItemVideoBinding>inflateInternal(inflater, R.layout.part_item_video, null, false, component);
  }

  /**
   * For a view already inflated from part_item_video; the cast in the deprecated overload assumes
   * the helper returns this binding type.
   */
  @NonNull
  public static PartItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartItemVideoBinding)bind(component, view, R.layout.part_item_video);
  }
}
