/*
 * Declares the data-binding entry points for the video keyword tag layout: a view model slot that
 * the concrete subclass binds, plus static factories that inflate or attach that layout. Every
 * inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.news_video_item_type, and the shorter overloads fill in DataBindingUtil's default
 * component. Callers create the binding first, then set the item view model to fill in the tag.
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
import com.eltevan.apps.module.news.viewmodel.NewsVideoTypeItemViewModel;

/**
 * Binding for R.layout.news_video_item_type, one keyword tag under a video.
 */
public abstract class NewsVideoItemTypeBinding extends ViewDataBinding {
  @Bindable
  protected NewsVideoTypeItemViewModel mItemViewModel;

  protected NewsVideoItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable NewsVideoTypeItemViewModel itemViewModel);

  @Nullable
  public NewsVideoTypeItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static NewsVideoItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsVideoItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsVideoItemTypeBinding>inflateInternal(inflater, R.layout.news_video_item_type, root, attachToRoot, component);
  }

  @NonNull
  public static NewsVideoItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsVideoItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<NewsVideoItemTypeBinding>inflateInternal(inflater, R.layout.news_video_item_type, null, false, component);
  }

  public static NewsVideoItemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsVideoItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsVideoItemTypeBinding)bind(component, view, R.layout.news_video_item_type);
  }
}
