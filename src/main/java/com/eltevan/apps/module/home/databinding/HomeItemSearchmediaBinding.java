/*
 * Abstract binding for the home_item_searchmedia layout, holding the three views its subclass
 * finds so callers can reach them by name. The static inflate and bind overloads pass the layout
 * id to ViewDataBinding and use DataBindingUtil's default component where none is given.
 * setItemViewModel is left to the subclass, and getItemViewModel reads mItemViewModel back.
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
import com.eltevan.apps.module.home.viewmodel.SRMediaItemViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;

/**
 * Base class for the media search item, exposing imgCover, tvTip, tvTitle and the bound
 * SRMediaItemViewModel.
 */
public abstract class HomeItemSearchmediaBinding extends ViewDataBinding {
  /**
   * A NiceImageView from the shared res module, not a plain ImageView.
   */
  @NonNull
  public final NiceImageView imgCover;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SRMediaItemViewModel mItemViewModel;

  /**
   * The subclass passes in the views it pulled from mapBindings, and they are stored as given.
   */
  protected HomeItemSearchmediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imgCover, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemViewModel(@Nullable SRMediaItemViewModel itemViewModel);

  @Nullable
  public SRMediaItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static HomeItemSearchmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true.
    return ViewDataBinding.<HomeItemSearchmediaBinding>inflateInternal(inflater, R.layout.home_item_searchmedia, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and no container layout params apply.
    return ViewDataBinding.<HomeItemSearchmediaBinding>inflateInternal(inflater, R.layout.home_item_searchmedia, null, false, component);
  }

  public static HomeItemSearchmediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchmediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a home_item_searchmedia layout.
    return (HomeItemSearchmediaBinding)bind(component, view, R.layout.home_item_searchmedia);
  }
}
