/*
 * Declares the base binding for the fragment_special layout. It holds the RecyclerView and a
 * bindable SpecialFragmentViewModel, leaves setViewModel to a subclass, and offers static inflate
 * and bind helpers that all resolve to that layout.
 */
package com.eltevan.apps.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.viewmodel.SpecialFragmentViewModel;

public abstract class FragmentSpecialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView specialRv;

  @Bindable
  protected SpecialFragmentViewModel mViewModel;

  /**
   * Keeps the RecyclerView found by the subclass; _localFieldCount is how many observed-field
   * slots the subclass uses.
   */
  protected FragmentSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView specialRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialRv = specialRv;
  }

  public abstract void setViewModel(@Nullable SpecialFragmentViewModel viewModel);

  @Nullable
  public SpecialFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate methods pass the default binding component to their deprecated
    // overloads, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params apply and the
    // caller must add the view.
    return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, null, false, component);
  }

  public static FragmentSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the result to be a binding of this layout.
    return (FragmentSpecialBinding)bind(component, view, R.layout.fragment_special);
  }
}
