/*
 * Base binding for the home_item_searchtext layout. It holds the two TextViews and the
 * SRTextItemViewModel. Every static inflate and bind overload resolves to that layout and returns
 * an instance typed as this class.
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
import com.eltevan.apps.module.home.viewmodel.SRTextItemViewModel;

public abstract class HomeItemSearchtextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable field holding the last model stored; it stays null until a model is set.
   */
  @Bindable
  protected SRTextItemViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  protected HomeItemSearchtextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass. getItemViewModel returns mItemViewModel, which is null
   * before any call.
   */
  public abstract void setItemViewModel(@Nullable SRTextItemViewModel itemViewModel);

  @Nullable
  public SRTextItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static HomeItemSearchtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that are not deprecated pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchtextBinding>inflateInternal(inflater, R.layout.home_item_searchtext, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent view, attachToRoot is false, and the inflated root gets no layout params from
    // a parent.
    return ViewDataBinding.<HomeItemSearchtextBinding>inflateInternal(inflater, R.layout.home_item_searchtext, null, false, component);
  }

  public static HomeItemSearchtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchtextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a home_item_searchtext layout.
    return (HomeItemSearchtextBinding)bind(component, view, R.layout.home_item_searchtext);
  }
}
