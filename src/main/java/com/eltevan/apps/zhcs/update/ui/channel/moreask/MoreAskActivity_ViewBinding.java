/*
 * Connects MoreAskActivity's annotated fields to views found in a given root view and routes
 * back-button and right-text clicks to its onViewClicked. The constructor looks up each required
 * view by id and stores it in the activity. It keeps the two clickable views so unbind can later
 * detach their listeners and clear every bound field, which is allowed once per binding.
 */
package com.eltevan.apps.zhcs.update.ui.channel.moreask;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreAskActivity_ViewBinding implements Unbinder {
  private MoreAskActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public MoreAskActivity_ViewBinding(MoreAskActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreAskActivity_ViewBinding(final MoreAskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source view, so the layout must contain
    // each of these views.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by view id;
    // the debouncing listener drops repeat taps that come too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.ll_ask_list, "field 'rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAskActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rv = null;
    target.mRefreshLayout = null;

    // The listener holds the activity as target, so clearing it and the stored view drops those
    // references from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
