/*
 * Declares the base binding for the gb_left_text_right_image_item layout. It holds a NiceImageView
 * and a TextView, keeps a bindable GbLeftTextRightImageViewModel that a subclass sets, and offers
 * static inflate and bind helpers for that layout.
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
import com.eltevan.apps.module.home.viewmodel.GbLeftTextRightImageViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

public abstract class GbLeftTextRightImageItemBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imgCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back through getNewsItemViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected GbLeftTextRightImageViewModel mNewsItemViewModel;

  /**
   * Stores the two views the subclass finds in the layout; this signature fixes the order,
   * imgCover before tvTitle.
   */
  protected GbLeftTextRightImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView imgCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setNewsItemViewModel(@Nullable GbLeftTextRightImageViewModel newsItemViewModel);

  @Nullable
  public GbLeftTextRightImageViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static GbLeftTextRightImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbLeftTextRightImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params; with true the inflated view is
    // added to it.
    return ViewDataBinding.<GbLeftTextRightImageItemBinding>inflateInternal(inflater, R.layout.gb_left_text_right_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static GbLeftTextRightImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbLeftTextRightImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<GbLeftTextRightImageItemBinding>inflateInternal(inflater, R.layout.gb_left_text_right_image_item, null, false, component);
  }

  public static GbLeftTextRightImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GbLeftTextRightImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast expects a binding of this type to
    // come back.
    return (GbLeftTextRightImageItemBinding)bind(component, view, R.layout.gb_left_text_right_image_item);
  }
}
