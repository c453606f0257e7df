/*
 * Declares the typed binding for the mine_item_message_news layout. It holds one bindable
 * view-model reference and offers static factories that inflate or bind the layout and return the
 * concrete binding. Writing the reference is left to the subclass through setMineItemViewModel.
 * Callers create the binding first and then set the view model, and the getter returns null until
 * they do.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MessageItemNewsViewModel;

/**
 * Typed access to the views of mine_item_message_news and its MessageItemNewsViewModel variable.
 */
public abstract class MineItemMessageNewsBinding extends ViewDataBinding {
  @Bindable
  protected MessageItemNewsViewModel mMineItemViewModel;

  protected MineItemMessageNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether storing the value also schedules a rebind; the getter sees the
   * new value at once either way.
   */
  public abstract void setMineItemViewModel(@Nullable MessageItemNewsViewModel mineItemViewModel);

  @Nullable
  public MessageItemNewsViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemMessageNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the component installed through DataBindingUtil, so the result matches the
    // four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMessageNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding for it. attachToRoot
    // follows the LayoutInflater rule, so with a null root nothing is attached.
    return ViewDataBinding.<MineItemMessageNewsBinding>inflateInternal(inflater, R.layout.mine_item_message_news, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMessageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMessageNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemMessageNewsBinding>inflateInternal(inflater, R.layout.mine_item_message_news, null, false, component);
  }

  public static MineItemMessageNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMessageNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_item_message_news, because the base bind
    // builds the binding for that layout id.
    return (MineItemMessageNewsBinding)bind(component, view, R.layout.mine_item_message_news);
  }
}
