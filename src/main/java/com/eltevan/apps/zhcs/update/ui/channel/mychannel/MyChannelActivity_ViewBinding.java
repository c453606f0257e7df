/*
 * Binds MyChannelActivity's annotated fields to views looked up in a root view and sends
 * back-button and right-text clicks to its onViewClicked. Each required id is looked up once in
 * the constructor and the view is stored in the activity field. The two clickable views are also
 * kept here, so unbind can remove their listeners and clear all six bound fields, which is allowed
 * only once per binding.
 */
package com.eltevan.apps.zhcs.update.ui.channel.mychannel;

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

public class MyChannelActivity_ViewBinding implements Unbinder {
  private MyChannelActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public MyChannelActivity_ViewBinding(MyChannelActivity target) {
    // With only the activity given, the root is its window's decor view, so ids are found anywhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChannelActivity_ViewBinding(final MyChannelActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail at bind time, so mychannel_activity must define
    // every view used here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    // Both listeners call the same onViewClicked, which switches on the view id; debouncing skips
    // repeat taps that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipsMyChannel = Utils.findRequiredViewAsType(source, R.id.tv_tips_myChannel, "field 'tvTipsMyChannel'", TextView.class);
    target.rvMyChannel = Utils.findRequiredViewAsType(source, R.id.rv_myChannel, "field 'rvMyChannel'", RecyclerView.class);
    target.rvMoreChannel = Utils.findRequiredViewAsType(source, R.id.rv_moreChannel, "field 'rvMoreChannel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChannelActivity target = this.target;
    // target is cleared right after this check, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvTipsMyChannel = null;
    target.rvMyChannel = null;
    target.rvMoreChannel = null;

    // The stored views still hold listeners that reference the activity, so the listeners are
    // removed before the references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
