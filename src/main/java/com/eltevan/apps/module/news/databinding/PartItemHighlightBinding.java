/*
 * Abstract data-binding class for the part_item_highlight layout, holding one
 * PartElectHighLightViewModel that a concrete subclass applies to the views. Callers get an
 * instance from an inflate or bind factory, then pass the view model to setNewsItemViewModel. Each
 * factory sends the layout id and a binding component through the ViewDataBinding helpers, so they
 * all return the same binding type.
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
import com.eltevan.apps.module.news.viewmodel.PartElectHighLightViewModel;

public abstract class PartItemHighlightBinding extends ViewDataBinding {
  @Bindable
  protected PartElectHighLightViewModel mNewsItemViewModel;

  protected PartItemHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the value, marks the views dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setNewsItemViewModel(@Nullable PartElectHighLightViewModel newsItemViewModel);

  @Nullable
  public PartElectHighLightViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static PartItemHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartItemHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<PartItemHighlightBinding>inflateInternal(inflater, R.layout.part_item_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static PartItemHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartItemHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so no parent layout params
    // are applied.
    return ViewDataBinding.<PartItemHighlightBinding>inflateInternal(inflater, R.layout.part_item_highlight, null, false, component);
  }

  public static PartItemHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartItemHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from part_item_highlight; the cast relies on that
    // layout id.
    return (PartItemHighlightBinding)bind(component, view, R.layout.part_item_highlight);
  }
}
