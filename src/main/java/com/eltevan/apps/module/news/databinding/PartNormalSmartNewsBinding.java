/*
 * Declares the binding type for the smart news block layout: it exposes the layout's RecyclerView
 * and the bound PartSmartNewsViewModel, and leaves the view updates to a subclass that implements
 * setNewsItemViewModel. Callers get an instance either by inflating the layout through one of the
 * static inflate overloads or by wrapping an already inflated view through bind. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones, so
 * every path ends in a call that carries R.layout.part_normal_smart_news.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.viewmodel.PartSmartNewsViewModel;

/**
 * Binding for R.layout.part_normal_smart_news: a titled block of smart-account news inside a channel feed.
 */
public abstract class PartNormalSmartNewsBinding extends ViewDataBinding {
  /**
   * The list that shows the block's news rows; the subclass sets its adapter whenever the model's
   * items or itemBind change.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @Bindable
  protected PartSmartNewsViewModel mNewsItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes 3
   * (title visibility, title text, items).
   */
  protected PartNormalSmartNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeTarget = swipeTarget;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; with null, the next pass
   * binds empty values.
   */
  public abstract void setNewsItemViewModel(@Nullable PartSmartNewsViewModel newsItemViewModel);

  @Nullable
  public PartSmartNewsViewModel getNewsItemViewModel() {
    return mNewsItemViewModel;
  }

  @NonNull
  public static PartNormalSmartNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartNormalSmartNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<PartNormalSmartNewsBinding>inflateInternal(inflater, R.layout.part_normal_smart_news, root, attachToRoot, component);
  }

  @NonNull
  public static PartNormalSmartNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartNormalSmartNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<PartNormalSmartNewsBinding>inflateInternal(inflater, R.layout.part_normal_smart_news, null, false, component);
  }

  public static PartNormalSmartNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartNormalSmartNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from part_normal_smart_news; the result is cast to this type.
    return (PartNormalSmartNewsBinding)bind(component, view, R.layout.part_normal_smart_news);
  }
}
