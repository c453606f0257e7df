/*
 * Gives typed handles to the back ImageView and the top RelativeLayout of the
 * mine_activity_mybrowsehistory layout, and holds the MyBrowseHistoryViewModel bound to that
 * layout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.mine_activity_mybrowsehistory. The overloads without a component argument pass
 * DataBindingUtil's default component. The subclass implements setViewModel, which fills
 * mViewModel for getViewModel to return.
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

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MyBrowseHistoryViewModel;

/**
 * Typed access to the views of mine_activity_mybrowsehistory and its MyBrowseHistoryViewModel variable.
 */
public abstract class MineActivityMybrowsehistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  @Bindable
  protected MyBrowseHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses. The two
   * views are picked out of the subclass's mapped bindings array and are stored once here.
   */
  protected MineActivityMybrowsehistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views update on the
   * next binding pass rather than at once. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MyBrowseHistoryViewModel viewModel);

  @Nullable
  public MyBrowseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMybrowsehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflated root take LayoutParams from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMybrowsehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMybrowsehistoryBinding>inflateInternal(inflater, R.layout.mine_activity_mybrowsehistory, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMybrowsehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMybrowsehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is left unattached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<MineActivityMybrowsehistoryBinding>inflateInternal(inflater, R.layout.mine_activity_mybrowsehistory, null, false, component);
  }

  public static MineActivityMybrowsehistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMybrowsehistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from mine_activity_mybrowsehistory.
    return (MineActivityMybrowsehistoryBinding)bind(component, view, R.layout.mine_activity_mybrowsehistory);
  }
}
