/*
 * Butter Knife binding for ChannelActivity. The constructor finds the five annotated views under
 * the source view, assigns them to the activity's fields, and sends taps on the three image
 * buttons to onViewClicked. unbind nulls those fields and removes the click listeners, and it may
 * run only once.
 */
package com.eltevan.apps.zhcs.update.ui.channel;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;
import com.google.android.material.tabs.TabLayout;

public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131822387;

  private View view2131822389;

  private View view2131822390;

  @UiThread
  public ChannelActivity_ViewBinding(ChannelActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelActivity_ViewBinding(final ChannelActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, using the description in its message.
    view = Utils.findRequiredView(source, R.id.iv_baoLiao, "field 'ivBaoLiao' and method 'onViewClicked'");
    target.ivBaoLiao = Utils.castView(view, R.id.iv_baoLiao, "field 'ivBaoLiao'", ImageView.class);
    view2131822387 = view;
    // The debouncing listener filters rapid repeated taps before forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_allChannel, "field 'ivAllChannel' and method 'onViewClicked'");
    target.ivAllChannel = Utils.castView(view, R.id.iv_allChannel, "field 'ivAllChannel'", ImageView.class);
    view2131822389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131822390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaoLiao = null;
    target.mTabLayout = null;
    target.ivAllChannel = null;
    target.ivSearch = null;
    target.vp = null;

    // Removing the listeners drops their references to the activity.
    view2131822387.setOnClickListener(null);
    view2131822387 = null;
    view2131822389.setOnClickListener(null);
    view2131822389 = null;
    view2131822390.setOnClickListener(null);
    view2131822390 = null;
  }
}
