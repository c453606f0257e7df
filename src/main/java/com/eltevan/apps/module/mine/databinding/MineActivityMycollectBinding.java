/*
 * Exposes the views of the mine_activity_mycollect layout: the back ImageView, the top
 * RelativeLayout, a SwipeToLoadLayout with its HeaderView, FooterView and RecyclerView, and a
 * LinearLayout named swipeEmpty. It also holds the MyCollectViewModel bound to that layout. The
 * inflate and bind overloads all end in ViewDataBinding with R.layout.mine_activity_mycollect,
 * using DataBindingUtil's default component unless one is passed. The subclass implements
 * setViewModel, which fills mViewModel for getViewModel to return.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MyCollectViewModel;

/**
 * Typed access to the views of mine_activity_mycollect and its MyCollectViewModel variable.
 */
public abstract class MineActivityMycollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Public and final, set once from the subclass's mapped views. Code holding the binding can use
   * the SwipeToLoadLayout directly, without a findViewById lookup.
   */
  @NonNull
  public final com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout swipe;

  @NonNull
  public final LinearLayout swipeEmpty;

  /**
   * Typed as the FooterView from the res module's swipetoloadlayout package, so the layout must
   * declare that exact class under this id or the constructor cast fails.
   */
  @NonNull
  public final com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView swipeLoadMoreFooter;

  /**
   * Likewise, the layout must use that package's HeaderView here.
   */
  @NonNull
  public final com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView swipeRefreshHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView swipeTarget;

  @Bindable
  protected MyCollectViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array. Each view is stored once and never reassigned.
   */
  protected MineActivityMycollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop, com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout swipe, LinearLayout swipeEmpty, com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView swipeLoadMoreFooter, com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView swipeRefreshHeader, androidx.recyclerview.widget.RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeEmpty = swipeEmpty;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  /**
   * Implementations store the model and schedule a rebind, so views change on the next binding
   * pass. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MyCollectViewModel viewModel);

  @Nullable
  public MyCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMycollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take LayoutParams from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMycollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMycollectBinding>inflateInternal(inflater, R.layout.mine_activity_mycollect, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMycollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMycollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root has no parent LayoutParams and must be attached by the caller.
    return ViewDataBinding.<MineActivityMycollectBinding>inflateInternal(inflater, R.layout.mine_activity_mycollect, null, false, component);
  }

  public static MineActivityMycollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMycollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from mine_activity_mycollect.
    return (MineActivityMycollectBinding)bind(component, view, R.layout.mine_activity_mycollect);
  }
}
