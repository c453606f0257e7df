/*
 * Abstract binding for the mine_fragment_home layout. It exposes four views (imgHead, tvEdit,
 * tvName, tvSignIn) and holds the MineHomeViewModel that a subclass must store and apply through
 * setViewModel. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the actual
 * work for R.layout.mine_fragment_home.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.MineHomeViewModel;
import com.eltevan.apps.module.res.weiget.CircleImageView;

public abstract class MineFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected MineHomeViewModel mViewModel;

  protected MineFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgHead, TextView tvEdit, TextView tvName, TextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSignIn = tvSignIn;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views pick up
   * its values. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MineHomeViewModel viewModel);

  @Nullable
  public MineHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. With attachToRoot false, root
    // is only used for layout parameters, as with LayoutInflater.
    return ViewDataBinding.<MineFragmentHomeBinding>inflateInternal(inflater, R.layout.mine_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<MineFragmentHomeBinding>inflateInternal(inflater, R.layout.mine_fragment_home, null, false, component);
  }

  @NonNull
  public static MineFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_fragment_home layout, because the layout id
    // picks the binding class used for the cast.
    return (MineFragmentHomeBinding)bind(component, view, R.layout.mine_fragment_home);
  }
}
