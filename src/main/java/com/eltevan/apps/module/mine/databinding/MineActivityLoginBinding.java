/*
 * Gives typed access to the mine_activity_login layout: the back ImageView, three EditTexts for
 * phone number, password and SMS code, two RelativeLayouts and a bindable LoginViewModel. The
 * static inflate overloads build a new view tree from the layout, and bind wraps one that already
 * exists. Both go through ViewDataBinding, which returns the concrete subclass for the component.
 * The view fields are final and assigned once in the constructor, so they always point into the
 * same tree. The view model is kept in mViewModel until a subclass setViewModel replaces it.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.LoginViewModel;

public abstract class MineActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText phoneNumEtv;

  @NonNull
  public final RelativeLayout phoneNumRl;

  @NonNull
  public final EditText pwdEtv;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final EditText smsCode;

  /**
   * Null until a view model is set; getViewModel returns this reference unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected MineActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, EditText phoneNumEtv, RelativeLayout phoneNumRl, EditText pwdEtv,
      RelativeLayout rlytTop, EditText smsCode) {
    // _localFieldCount tells the base class how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.phoneNumEtv = phoneNumEtv;
    this.phoneNumRl = phoneNumRl;
    this.pwdEtv = pwdEtv;
    this.rlytTop = rlytTop;
    this.smsCode = smsCode;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the tree is returned detached, with no parent layout
    // params.
    return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, null, false, component);
  }

  public static MineActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the login layout id, so the cast assumes view is that layout's
    // root.
    return (MineActivityLoginBinding)bind(component, view, R.layout.mine_activity_login);
  }
}
