/*
 * Declares the typed binding for the mine_item_collect_video layout. It holds the llytSlide view
 * and the bound CollectItemVideoViewModel, and its static inflate and bind methods create or
 * attach a binding through ViewDataBinding, while a concrete subclass supplies
 * setMineItemViewModel and the update logic.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.CollectItemVideoViewModel;

public abstract class MineItemCollectVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytSlide;

  /**
   * Returned by getMineItemViewModel; the subclass's setMineItemViewModel assigns it and marks it
   * dirty.
   */
  @Bindable
  protected CollectItemVideoViewModel mMineItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to; llytSlide is taken
   * from the views mapped out of the layout.
   */
  protected MineItemCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytSlide = llytSlide;
  }

  public abstract void setMineItemViewModel(@Nullable CollectItemVideoViewModel mineItemViewModel);

  @Nullable
  public CollectItemVideoViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemCollectVideoBinding>inflateInternal(inflater, R.layout.mine_item_collect_video, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout params
    // and stays detached.
    return ViewDataBinding.<MineItemCollectVideoBinding>inflateInternal(inflater, R.layout.mine_item_collect_video, null, false, component);
  }

  @NonNull
  public static MineItemCollectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCollectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_item_collect_video.
    return (MineItemCollectVideoBinding)bind(component, view, R.layout.mine_item_collect_video);
  }
}
