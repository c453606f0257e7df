/*
 * Declares the typed binding for the gb_news_images layout. It exposes the image RecyclerView and
 * the title view, holds the bindable view model, and offers static inflate and bind helpers. Every
 * helper ends in ViewDataBinding's inflateInternal or bind with R.layout.gb_news_images. The
 * overloads without a component argument pass DataBindingUtil's default component.
 * GbNewsImagesBindingImpl supplies the abstract setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.GbNewsImagesViewModel;

public abstract class GbNewsImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcImageList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setNewsItemViewModel in the subclass, which also schedules a rebind. The
   * getter returns null until a view model has been set.
   */
  @Bindable
  protected GbNewsImagesViewModel mNewsItemViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The two views come from the
   * subclass's mapped bindings array.
   */
  protected GbNewsImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcImageList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcImageList = rcImageList;
    this.tvTitle = tvTitle;
  }

  public abstract void setNewsItemViewModel(@Nullable GbNewsImagesViewModel newsItemViewModel);

  @Nullable
  public GbNewsImagesViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static GbNewsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbNewsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GbNewsImagesBinding>inflateInternal(inflater, R.layout.gb_news_images, root, attachToRoot, component);
  }

  @NonNull
  public static GbNewsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbNewsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<GbNewsImagesBinding>inflateInternal(inflater, R.layout.gb_news_images, null, false, component);
  }

  public static GbNewsImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GbNewsImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (GbNewsImagesBinding)bind(component, view, R.layout.gb_news_images);
  }
}
