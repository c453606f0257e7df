/*
 * Declares the typed binding for the gb_news_item_images layout. It exposes no view fields, only
 * the bindable GbImagesItemViewModel. Every inflate and bind overload resolves to ViewDataBinding
 * with R.layout.gb_news_item_images. Those without a component argument pass DataBindingUtil's
 * default component. The setter is abstract, so a subclass supplies the write and the rebind.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.GbImagesItemViewModel;

public abstract class GbNewsItemImagesBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setNewsItemViewModel stores a value. The getter returns it unchanged.
   */
  @Bindable
  protected GbImagesItemViewModel mNewsItemViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks.
   */
  protected GbNewsItemImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNewsItemViewModel(@Nullable GbImagesItemViewModel newsItemViewModel);

  @Nullable
  public GbImagesItemViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static GbNewsItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbNewsItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GbNewsItemImagesBinding>inflateInternal(inflater, R.layout.gb_news_item_images, root, attachToRoot, component);
  }

  @NonNull
  public static GbNewsItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GbNewsItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<GbNewsItemImagesBinding>inflateInternal(inflater, R.layout.gb_news_item_images, null, false, component);
  }

  public static GbNewsItemImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GbNewsItemImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (GbNewsItemImagesBinding)bind(component, view, R.layout.gb_news_item_images);
  }
}
