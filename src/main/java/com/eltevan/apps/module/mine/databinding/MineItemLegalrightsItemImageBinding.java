/*
 * Declares typed access to the mine_item_legalrights_item_image layout, which has one bindable
 * LegalRightsImgItemViewModel. Static factories inflate the layout or wrap an already inflated
 * view, and the concrete subclass, through setMineItemViewModel, feeds the view model's image
 * fields to the views.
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
import com.eltevan.apps.module.mine.viewmodel.LegalRightsImgItemViewModel;

/**
 * Typed access to the views of mine_item_legalrights_item_image and its LegalRightsImgItemViewModel variable.
 */
public abstract class MineItemLegalrightsItemImageBinding extends ViewDataBinding {
  /**
   * Reference kept for getMineItemViewModel; it is null before the setter is first called.
   */
  @Bindable
  protected LegalRightsImgItemViewModel mMineItemViewModel;

  /**
   * _localFieldCount reserves the listener slots the subclass uses for observable fields.
   */
  protected MineItemLegalrightsItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMineItemViewModel(@Nullable LegalRightsImgItemViewModel mineItemViewModel);

  @Nullable
  public LegalRightsImgItemViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the overload that names the layout.
   */
  @NonNull
  public static MineItemLegalrightsItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if false, only root's layout
   * params are borrowed.
   */
  @NonNull
  @Deprecated
  public static MineItemLegalrightsItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemLegalrightsItemImageBinding>inflateInternal(inflater, R.layout.mine_item_legalrights_item_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for cases where the caller adds the view later.
   */
  @NonNull
  public static MineItemLegalrightsItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemLegalrightsItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemLegalrightsItemImageBinding>inflateInternal(inflater, R.layout.mine_item_legalrights_item_image, null, false, component);
  }

  public static MineItemLegalrightsItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view of this layout, using its resource id, rather than inflating a
   * new one.
   */
  @Deprecated
  public static MineItemLegalrightsItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemLegalrightsItemImageBinding)bind(component, view, R.layout.mine_item_legalrights_item_image);
  }
}
