/*
 * Declares the typed views and the view model slot for the search screen layout, plus static
 * factories that inflate or bind home_activity_search through ViewDataBinding. A concrete subclass
 * supplies the binding logic and must implement setViewModel; getViewModel only returns the model
 * last stored in mViewModel.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.SearchViewModel;

public abstract class HomeActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgIconSearch;

  @NonNull
  public final ImageView imgIconSearchDelete;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register. The views arrive
   * already found and are only stored here.
   */
  protected HomeActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView imgIconSearch, ImageView imgIconSearchDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imgIconSearch = imgIconSearch;
    this.imgIconSearchDelete = imgIconSearchDelete;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload, and the one with the inflater only, use DataBindingUtil's default component.
   */
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
  }

  /**
   * Meant for a view inflated from home_activity_search, since the result is cast to this type.
   */
  @NonNull
  public static HomeActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivitySearchBinding)bind(component, view, R.layout.home_activity_search);
  }
}
