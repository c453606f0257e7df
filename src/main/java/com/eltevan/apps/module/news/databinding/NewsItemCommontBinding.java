/*
 * Lets callers create or attach the binding for the plain comment row. The inflate overloads build
 * a new view tree from the layout, and bind wraps a view that already exists. The short overloads
 * add the default binding component and forward to the deprecated forms, which pass the layout id
 * to ViewDataBinding.
 */
package com.eltevan.apps.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.R;

/**
 * Binding for R.layout.news_item_commont, a plain comment row. It declares no variables.
 */
public abstract class NewsItemCommontBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass watches; the comment-row
   * subclass passes 0.
   */
  protected NewsItemCommontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsItemCommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemCommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root is returned without being added to root, but root
    // still supplies its layout params.
    return ViewDataBinding.<NewsItemCommontBinding>inflateInternal(inflater, R.layout.news_item_commont, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemCommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemCommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no parent layout params until it is added somewhere.
    return ViewDataBinding.<NewsItemCommontBinding>inflateInternal(inflater, R.layout.news_item_commont, null, false, component);
  }

  public static NewsItemCommontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemCommontBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so view must be the root of news_item_commont.
    return (NewsItemCommontBinding)bind(component, view, R.layout.news_item_commont);
  }
}
