/*
 * Abstract binding for the news_page_imagenews layout that holds the layout's PhotoView and the
 * image-page view model bound to it. Its static inflate and bind helpers pass the layout id to the
 * data binding library, which returns the concrete subclass; that subclass implements the setter
 * that assigns the view model field.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.NewsImageNewsPageViewModel;

public abstract class NewsPageImagenewsBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView image;

  /**
   * Stays null until setNewsPageViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected NewsImageNewsPageViewModel mNewsPageViewModel;

  /**
   * The local field count tells the base class how many observables the subclass may register.
   */
  protected NewsPageImagenewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setNewsPageViewModel(
      @Nullable NewsImageNewsPageViewModel newsPageViewModel);

  @Nullable
  public NewsImageNewsPageViewModel getNewsPageViewModel() {
    return mNewsPageViewModel;
  }

  public static NewsPageImagenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsPageImagenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate overloads end here with the layout id fixed, so the result is
    // bound to news_page_imagenews.
    return ViewDataBinding.<NewsPageImagenewsBinding>inflateInternal(inflater, R.layout.news_page_imagenews, root, attachToRoot, component);
  }

  public static NewsPageImagenewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsPageImagenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<NewsPageImagenewsBinding>inflateInternal(inflater, R.layout.news_page_imagenews, null, false, component);
  }

  public static NewsPageImagenewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsPageImagenewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from news_page_imagenews.
    return (NewsPageImagenewsBinding)bind(component, view, R.layout.news_page_imagenews);
  }
}
