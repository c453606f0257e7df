/*
 * Declares the binding contract for the mine_item_collect_station layout. It mirrors the news item
 * binding but is typed to CollectItemStationViewModel. It exposes the llytSlide LinearLayout and
 * the bindable view model, leaves the setter to a generated implementation, and routes every
 * inflate and bind overload to ViewDataBinding with the mine_item_collect_station resource id.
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
import com.eltevan.apps.module.mine.viewmodel.CollectItemStationViewModel;

public abstract class MineItemCollectStationBinding extends ViewDataBinding {

  public final LinearLayout llytSlide;

  /**
   * Returned by getMineItemViewModel and written by the implementation of setMineItemViewModel.
   */
  @Bindable
  protected CollectItemStationViewModel mMineItemViewModel;

  protected MineItemCollectStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytSlide = llytSlide;
  }

  public abstract void setMineItemViewModel(@Nullable CollectItemStationViewModel mineItemViewModel);

  public CollectItemStationViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemCollectStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and pass on to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCollectStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<MineItemCollectStationBinding>inflateInternal(inflater, R.layout.mine_item_collect_station, root,
            attachToRoot, component);
  }

  @NonNull
  public static MineItemCollectStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCollectStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it.
    return ViewDataBinding
        .<MineItemCollectStationBinding>inflateInternal(inflater, R.layout.mine_item_collect_station,
            null, false, component);
  }

  public static MineItemCollectStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemCollectStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the implementation from the layout id, and the cast holds only if the view was
    // inflated from this layout.
    return (MineItemCollectStationBinding)bind(component, view, R.layout.mine_item_collect_station);
  }
}
