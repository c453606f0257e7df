/*
 * Declares the typed binding for the mine_item_expose_item_image layout. It holds the
 * ExposeItemImageViewModel that drives the row and offers static factories that either inflate
 * that layout or wrap a view already inflated from it. The short inflate and bind overloads fill
 * in DataBindingUtil's default component and delegate to the overloads that take a component.
 * Those call ViewDataBinding helpers with R.layout.mine_item_expose_item_image, while the concrete
 * subclass supplies the setter and the view updates.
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
import com.eltevan.apps.module.mine.viewmodel.ExposeItemImageViewModel;

public abstract class MineItemExposeItemImageBinding extends ViewDataBinding {
  /**
   * Backing field for the getter; the subclass setter writes it and marks the binding dirty, so
   * assigning it any other way leaves the image stale.
   */
  @Bindable
  protected ExposeItemImageViewModel mMineItemViewModel;

  protected MineItemExposeItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the model, sets its dirty bit and schedules a rebind; null is
   * accepted and binds a null URL with a zero placeholder.
   */
  public abstract void setMineItemViewModel(@Nullable ExposeItemImageViewModel mineItemViewModel);

  @Nullable
  public ExposeItemImageViewModel getMineItemViewModel() {
    return mMineItemViewModel;
  }

  @NonNull
  public static MineItemExposeItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemExposeItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params; the new view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<MineItemExposeItemImageBinding>inflateInternal(inflater, R.layout.mine_item_expose_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemExposeItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemExposeItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<MineItemExposeItemImageBinding>inflateInternal(inflater, R.layout.mine_item_expose_item_image, null, false, component);
  }

  public static MineItemExposeItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemExposeItemImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding found for the
    // view is of this type.
    return (MineItemExposeItemImageBinding)bind(component, view, R.layout.mine_item_expose_item_image);
  }
}
