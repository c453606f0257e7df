/*
 * Abstract binding for the video_item_classictype_item layout that carries one bindable
 * ClassicTypeItemViewModel. The inflate overloads without a component pass DataBindingUtil's
 * default component on to inflateInternal with this layout's resource id, and bind wraps a view
 * that already exists. The implementation's setItemViewModel stores the model and requests a
 * rebind, and getItemViewModel reads it back.
 */
package com.eltevan.apps.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.viewmodel.ClassicTypeItemViewModel;

public abstract class VideoItemClassictypeItemBinding extends ViewDataBinding {
  /**
   * Written by setItemViewModel in the implementation; it stays null until a model is set.
   */
  @Bindable
  protected ClassicTypeItemViewModel mItemViewModel;

  /**
   * The implementation passes 4 here, one slot for each observable field it watches.
   */
  protected VideoItemClassictypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable ClassicTypeItemViewModel itemViewModel);

  @Nullable
  public ClassicTypeItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static VideoItemClassictypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemClassictypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<VideoItemClassictypeItemBinding>inflateInternal(inflater, R.layout.video_item_classictype_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemClassictypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemClassictypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view gets no parent layout parameters.
    return ViewDataBinding.<VideoItemClassictypeItemBinding>inflateInternal(inflater, R.layout.video_item_classictype_item, null, false, component);
  }

  public static VideoItemClassictypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemClassictypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to this layout, so the cast matches the binding created for
    // it.
    return (VideoItemClassictypeItemBinding)bind(component, view, R.layout.video_item_classictype_item);
  }
}
