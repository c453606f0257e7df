/*
 * Base binding for gb_news_item_text: exposes the title TextView and holds the
 * GbNewsTextItemViewModel variable. Writing that variable and wiring its observables is left to a
 * subclass through setNewsItemViewModel. The static inflate and bind overloads route through
 * DataBindingUtil's default component to ViewDataBinding with this layout id, which builds the
 * concrete binding.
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
import com.eltevan.apps.module.home.viewmodel.GbNewsTextItemViewModel;

public abstract class GbNewsItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setter before it marks itself dirty. It may be null, in which case
   * the views bind empty values.
   */
  @Bindable
  protected GbNewsTextItemViewModel mNewsItemViewModel;

  protected GbNewsItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the title view is exposed. The other views in the layout are held privately by the
    // subclass.
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, flag it as changed and schedule a rebind.
   */
  public abstract void setNewsItemViewModel(@Nullable GbNewsTextItemViewModel newsItemViewModel);

  @Nullable
  public GbNewsTextItemViewModel getNewsItemViewModel() {
    // Returns the last model set, or null before any is set.
    return mNewsItemViewModel;
  }

  @NonNull
  public static GbNewsItemTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbNewsItemTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<GbNewsItemTextBinding>inflateInternal(inflater, R.layout.gb_news_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static GbNewsItemTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbNewsItemTextBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<GbNewsItemTextBinding>inflateInternal(inflater, R.layout.gb_news_item_text, null, false, component);
  }

  public static GbNewsItemTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GbNewsItemTextBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from gb_news_item_text.
    return (GbNewsItemTextBinding)bind(component, view, R.layout.gb_news_item_text);
  }
}
