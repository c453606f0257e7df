/*
 * Connects the programme list screen's layout to a LiveProgrammeListViewModel through AndroidX
 * data binding. Eleven views with ids are exposed as final fields. Among them are a back image, a
 * NiceImageView icon, a top RelativeLayout, a TabLayout, and title and intro texts. A
 * SwipeToLoadLayout comes with a HeaderView, a FooterView, a RecyclerView and a LinearLayout.
 * Every static inflate and bind method passes the live_activity_programmelist layout to
 * ViewDataBinding and casts the result to this type. The subclass implements setViewModel, and
 * getViewModel returns what it last stored.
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

import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.viewmodel.LiveProgrammeListViewModel;
import com.eltevan.apps.module.res.weiget.NiceImageView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.FooterView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.HeaderView;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;

public abstract class LiveActivityProgrammelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the module's NiceImageView rather than a plain ImageView, so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final NiceImageView imgIcon;

  @NonNull
  public final RelativeLayout rlytTop;

  /**
   * The swipe layout, its header and footer, and the target list are each held as their own typed
   * field, so callers can configure them directly.
   */
  @NonNull
  public final SwipeToLoadLayout swipe;

  @NonNull
  public final LinearLayout swipeEmpty;

  @NonNull
  public final FooterView swipeLoadMoreFooter;

  @NonNull
  public final HeaderView swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvProgrammeIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, null until a view
   * model has been set.
   */
  @Bindable
  protected LiveProgrammeListViewModel mViewModel;

  /**
   * Each view argument is stored unchanged; _localFieldCount sizes the subclass's observable
   * slots.
   */
  protected LiveActivityProgrammelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, NiceImageView imgIcon, RelativeLayout rlytTop,
      SwipeToLoadLayout swipe, LinearLayout swipeEmpty, FooterView swipeLoadMoreFooter,
      HeaderView swipeRefreshHeader, RecyclerView swipeTarget, TabLayout tab,
      TextView tvProgrammeIntro, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.rlytTop = rlytTop;
    this.swipe = swipe;
    this.swipeEmpty = swipeEmpty;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tab = tab;
    this.tvProgrammeIntro = tvProgrammeIntro;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LiveProgrammeListViewModel viewModel);

  @Nullable
  public LiveProgrammeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveActivityProgrammelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityProgrammelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityProgrammelistBinding>inflateInternal(inflater, R.layout.live_activity_programmelist, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityProgrammelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityProgrammelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back unattached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LiveActivityProgrammelistBinding>inflateInternal(inflater, R.layout.live_activity_programmelist, null, false, component);
  }

  public static LiveActivityProgrammelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityProgrammelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (LiveActivityProgrammelistBinding)bind(component, view, R.layout.live_activity_programmelist);
  }
}
