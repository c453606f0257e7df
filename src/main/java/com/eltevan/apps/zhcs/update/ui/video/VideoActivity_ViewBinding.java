/*
 * Connects VideoActivity's fields to the views in its layout and routes clicks on the two icons to
 * onViewClicked. The constructor looks up and assigns every view, and unbind later clears those
 * fields and listeners. Each binding can be unbound only once.
 */
package com.eltevan.apps.zhcs.update.ui.video;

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

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View ivBaoLiaoView;
  private View ivSearchView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, so layout mismatches fail at
    // bind time rather than later.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_baoLiao, "field 'ivBaoLiao' and method 'onViewClicked'");
    target.ivBaoLiao = Utils.castView(view, R.id.iv_baoLiao, "field 'ivBaoLiao'", ImageView.class);
    ivBaoLiaoView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vp = null;
    target.ivBaoLiao = null;
    target.ivSearch = null;

    // Detaching the listeners stops the views from holding a reference back to the activity.
    ivBaoLiaoView.setOnClickListener(null);
    ivBaoLiaoView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
