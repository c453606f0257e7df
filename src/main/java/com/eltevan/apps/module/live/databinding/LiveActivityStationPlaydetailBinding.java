/*
 * Declares the typed binding for the live_activity_station_playdetail layout. It holds ten final
 * view references (a content list, back and cover images, a name row, several text views and two
 * bars) and a bindable LiveStationPlayDetailViewModel. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one, which
 * inflate or bind against this layout's id.
 */
package com.eltevan.apps.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveStationPlayDetailViewModel;

public abstract class LiveActivityStationPlaydetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llytName;

  @NonNull
  public final TextView progName;

  @NonNull
  public final RelativeLayout rlytSwither;

  @NonNull
  public final RelativeLayout rlytTop;

  @NonNull
  public final TextView tvColumn;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvProgramme;

  /**
   * Holds the model passed to setViewModel; getViewModel returns null until a subclass stores one
   * here.
   */
  @Bindable
  protected LiveStationPlayDetailViewModel mViewModel;

  /**
   * Each view is assigned once here in declaration order, so callers see the same instances for
   * the binding's whole life.
   */
  protected LiveActivityStationPlaydetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView content, ImageView imgBack, ImageView imgCover,
      LinearLayout llytName, TextView progName, RelativeLayout rlytSwither,
      RelativeLayout rlytTop, TextView tvColumn, TextView tvIntro, TextView tvProgramme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.llytName = llytName;
    this.progName = progName;
    this.rlytSwither = rlytSwither;
    this.rlytTop = rlytTop;
    this.tvColumn = tvColumn;
    this.tvIntro = tvIntro;
    this.tvProgramme = tvProgramme;
  }

  /**
   * Subclasses decide how a new model is stored and when the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable LiveStationPlayDetailViewModel viewModel);

  @Nullable
  public LiveStationPlayDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveActivityStationPlaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityStationPlaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the result only when attachToRoot is true; root may be null.
    return ViewDataBinding.<LiveActivityStationPlaydetailBinding>inflateInternal(inflater, R.layout.live_activity_station_playdetail, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityStationPlaydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityStationPlaydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LiveActivityStationPlaydetailBinding>inflateInternal(inflater, R.layout.live_activity_station_playdetail, null, false, component);
  }

  @NonNull
  public static LiveActivityStationPlaydetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityStationPlaydetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one, then
    // casts the result to this type.
    return (LiveActivityStationPlaydetailBinding)bind(component, view, R.layout.live_activity_station_playdetail);
  }
}
