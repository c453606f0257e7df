/*
 * Abstract data binding for the layout_morecommont row. It holds the ClassicMoreCommentViewModel
 * the row shows and offers the static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding with R.layout.layout_morecommont, while the concrete subclass supplies
 * setItemViewModel and the view updates.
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
import com.eltevan.apps.module.news.viewmodel.ClassicMoreCommentViewModel;

/**
 * Binding for layout_morecommont, the "all comments" row appended after the first five comments.
 */
public abstract class LayoutMorecommontBinding extends ViewDataBinding {
  @Bindable
  protected ClassicMoreCommentViewModel mItemViewModel;

  protected LayoutMorecommontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable ClassicMoreCommentViewModel itemViewModel);

  @Nullable
  public ClassicMoreCommentViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static LayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The typed
    // call relies on layout_morecommont being bound by this class.
    return ViewDataBinding.<LayoutMorecommontBinding>inflateInternal(inflater, R.layout.layout_morecommont, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMorecommontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so whoever adds the row later supplies its
    // layout params.
    return ViewDataBinding.<LayoutMorecommontBinding>inflateInternal(inflater, R.layout.layout_morecommont, null, false, component);
  }

  public static LayoutMorecommontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMorecommontBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build, so view must be the root of an
    // inflated layout_morecommont.
    return (LayoutMorecommontBinding)bind(component, view, R.layout.layout_morecommont);
  }
}
