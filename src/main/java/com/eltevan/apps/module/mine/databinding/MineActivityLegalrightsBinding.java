/*
 * Holds direct references to the views of layout mine_activity_legalrights and the
 * MyLegalRightsViewModel bound to it. The views are a back image, a top bar, and a swipe-to-load
 * container with header, footer and RecyclerView. Unlike the gift binding, no empty-state view is
 * exposed here. Instances come only from the static inflate and bind factories, which resolve this
 * layout through ViewDataBinding and use the default binding component when none is given. The
 * concrete subclass implements setViewModel and the binding pass; getViewModel just returns the
 * protected field that setViewModel fills.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MyLegalRightsViewModel;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class MineActivityLegalrightsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @Bindable
  protected MyLegalRightsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The views are cast from
   * mapped slots before this runs and stay fixed for the binding's lifetime.
   */
  protected MineActivityLegalrightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop, SwipeToLoadLayout swipe,
      FooterView swipeLoadMoreFooter, HeaderView swipeRefreshHeader, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * Null is accepted; visibilities then fall back to defaults and each handler gets no command
   * from a model.
   */
  public abstract void setViewModel(@Nullable MyLegalRightsViewModel viewModel);

  @Nullable
  public MyLegalRightsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static MineActivityLegalrightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLegalrightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityLegalrightsBinding>inflateInternal(inflater, R.layout.mine_activity_legalrights, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static MineActivityLegalrightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLegalrightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityLegalrightsBinding>inflateInternal(inflater, R.layout.mine_activity_legalrights, null, false, component);
  }

  /**
   * The passed view is expected to be the root of mine_activity_legalrights.
   */
  public static MineActivityLegalrightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityLegalrightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityLegalrightsBinding)bind(component, view, R.layout.mine_activity_legalrights);
  }
}
