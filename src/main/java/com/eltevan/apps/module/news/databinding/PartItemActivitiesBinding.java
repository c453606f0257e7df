/*
 * Declares the binding for the activities module layout: it exposes the banner view found in that
 * layout and a @Bindable view model slot that the concrete subclass fills and binds. The static
 * inflate and bind overloads all reach the ViewDataBinding helpers with
 * R.layout.part_item_activities, and the shorter overloads supply DataBindingUtil's default
 * component. Callers inflate first, then set the view model, and may reach the banner directly.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.PartActivitiesViewModel;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binding for R.layout.part_item_activities: the "activities" module with its title and banner.
 */
public abstract class PartItemActivitiesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views mapped out of the layout; the subclass
   * bindings push pages into it.
   */
  @NonNull
  public final MZBannerView banner;

  /**
   * Last value given to setNewsItemViewModel. It stays null until one is set, and the getter
   * returns it as is.
   */
  @Bindable
  protected PartActivitiesViewModel mNewsItemViewModel;

  protected PartItemActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, MZBannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setNewsItemViewModel(@Nullable PartActivitiesViewModel newsItemViewModel);

  @Nullable
  public PartActivitiesViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static PartItemActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartItemActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartItemActivitiesBinding>inflateInternal(inflater, R.layout.part_item_activities, root, attachToRoot, component);
  }

  @NonNull
  public static PartItemActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartItemActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot set to false returns a detached root with no parent layout
    // params.
    return ViewDataBinding.<PartItemActivitiesBinding>inflateInternal(inflater, R.layout.part_item_activities, null, false, component);
  }

  public static PartItemActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartItemActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartItemActivitiesBinding)bind(component, view, R.layout.part_item_activities);
  }
}
