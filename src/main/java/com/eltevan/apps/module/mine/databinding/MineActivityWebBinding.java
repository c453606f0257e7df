/*
 * Abstract binding for the R.layout.mine_activity_web layout. It holds final references to ten
 * views of that layout and a bindable WebViewModel. Static factories either inflate the layout or
 * attach to a view that already exists; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. MineActivityWebBindingImpl fills the view fields through the protected
 * constructor and implements setViewModel.
 */
package com.eltevan.apps.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.viewmodel.WebViewModel;
import com.eltevan.apps.module.res.weiget.CustomSeekBar;

public abstract class MineActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flVideoview;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llytWeb;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final RelativeLayout rlytWeb;

  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final WebView web;

  /**
   * Holds the view model last passed to setViewModel, which MineActivityWebBindingImpl assigns;
   * getViewModel returns it, and it is null until a model is set.
   */
  @Bindable
  protected WebViewModel mViewModel;

  /**
   * Stores the views exactly as given. _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass may register; MineActivityWebBindingImpl passes 4, one for each
   * observable it watches.
   */
  protected MineActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, FrameLayout flVideoview, ImageView iconShare, ImageView imgBack,
      ImageView imgClose, LinearLayout llytWeb, RelativeLayout rlytTop, RelativeLayout rlytWeb,
      CustomSeekBar seekBar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.flVideoview = flVideoview;
    this.iconShare = iconShare;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.llytWeb = llytWeb;
    this.rlytTop = rlytTop;
    this.rlytWeb = rlytWeb;
    this.seekBar = seekBar;
    this.web = web;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so changing the layout id affects every factory.
    return ViewDataBinding.<MineActivityWebBinding>inflateInternal(inflater, R.layout.mine_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied and the view stays
    // unattached until the caller adds it.
    return ViewDataBinding.<MineActivityWebBinding>inflateInternal(inflater, R.layout.mine_activity_web, null, false, component);
  }

  /**
   * The view must be the root of a mine_activity_web layout; otherwise the layout id check inside
   * ViewDataBinding.bind does not match.
   */
  public static MineActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (MineActivityWebBinding)bind(component, view, R.layout.mine_activity_web);
  }
}
