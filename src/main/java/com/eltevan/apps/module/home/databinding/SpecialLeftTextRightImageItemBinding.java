/*
 * Abstract binding for the special_left_text_right_image_item layout. Its static inflate and bind
 * overloads hand that layout id to ViewDataBinding, and the overloads without a component fall
 * back to DataBindingUtil's default one. getNewsItemViewModel returns whatever the subclass setter
 * last stored in mNewsItemViewModel.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.SpecialLeftTextRightImageViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

/**
 * Base type for the special_left_text_right_image_item layout, holding a NiceImageView cover and a
 * title TextView. Subclasses implement setNewsItemViewModel and the view updates.
 */
public abstract class SpecialLeftTextRightImageItemBinding extends ViewDataBinding {
  /**
   * Filled from bindings index 4 by the Impl constructor.
   */
  @NonNull
  public final NiceImageView imgCover;

  /**
   * Filled from bindings index 1 by the Impl constructor.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SpecialLeftTextRightImageViewModel mNewsItemViewModel;

  /**
   * Stores the two views as passed. The Impl gives a _localFieldCount of 7, one for each
   * observable it registers.
   */
  protected SpecialLeftTextRightImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView imgCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setNewsItemViewModel(@Nullable SpecialLeftTextRightImageViewModel newsItemViewModel);

  @Nullable
  public SpecialLeftTextRightImageViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static SpecialLeftTextRightImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialLeftTextRightImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true.
    return ViewDataBinding.<SpecialLeftTextRightImageItemBinding>inflateInternal(inflater, R.layout.special_left_text_right_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialLeftTextRightImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialLeftTextRightImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false. The returned root is not attached, and
    // LayoutInflater does not apply layout params from a container.
    return ViewDataBinding.<SpecialLeftTextRightImageItemBinding>inflateInternal(inflater, R.layout.special_left_text_right_image_item, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view, using the default component.
   */
  public static SpecialLeftTextRightImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialLeftTextRightImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a special_left_text_right_image_item layout.
    return (SpecialLeftTextRightImageItemBinding)bind(component, view, R.layout.special_left_text_right_image_item);
  }
}
