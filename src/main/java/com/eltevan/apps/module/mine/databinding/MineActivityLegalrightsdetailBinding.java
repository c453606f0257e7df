/*
 * Gives typed access to the views of the mine_activity_legalrightsdetail layout: the back
 * ImageView, the top RelativeLayout and a bindable LegalRightsDetailViewModel. Callers either
 * build a new view tree with the static inflate overloads or wrap an already inflated tree with
 * bind. Both paths go through ViewDataBinding, which returns the concrete subclass for the given
 * component. The view fields are final and set once in the constructor. The view model sits in
 * mViewModel until a subclass setViewModel replaces it.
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
import com.eltevan.apps.module.mine.viewmodel.LegalRightsDetailViewModel;

public abstract class MineActivityLegalrightsdetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * Null until a view model is set; getViewModel returns this reference as it is.
   */
  @Bindable
  protected LegalRightsDetailViewModel mViewModel;

  protected MineActivityLegalrightsdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlytTop) {
    // _localFieldCount tells the base class how many observable slots this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlytTop = rlytTop;
  }

  public abstract void setViewModel(@Nullable LegalRightsDetailViewModel viewModel);

  @Nullable
  public LegalRightsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityLegalrightsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLegalrightsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityLegalrightsdetailBinding>inflateInternal(inflater, R.layout.mine_activity_legalrightsdetail, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityLegalrightsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLegalrightsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach set to false returns the root detached from any container.
    return ViewDataBinding.<MineActivityLegalrightsdetailBinding>inflateInternal(inflater, R.layout.mine_activity_legalrightsdetail, null, false, component);
  }

  public static MineActivityLegalrightsdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityLegalrightsdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout id, so the cast assumes view is the root of
    // mine_activity_legalrightsdetail.
    return (MineActivityLegalrightsdetailBinding)bind(component, view, R.layout.mine_activity_legalrightsdetail);
  }
}
