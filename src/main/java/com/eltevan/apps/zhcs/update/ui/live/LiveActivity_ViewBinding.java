/*
 * Connects LiveActivity's annotated fields and click handler to views in its window. The
 * constructor looks up each required view by id, casts it and stores it on the target. It also
 * routes clicks on the two icons through a debouncing listener to onViewClicked. It keeps the
 * target and the two clickable views so that unbind can later null the fields and detach those
 * listeners.
 */
package com.eltevan.apps.zhcs.update.ui.live;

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

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View ivBaoLiaoView;
  private View ivSearchView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // With no explicit root, lookups run against the window's decor view, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing, naming both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_baoLiao, "field 'ivBaoLiao' and method 'onViewClicked'");
    target.ivBaoLiao = Utils.castView(view, R.id.iv_baoLiao, "field 'ivBaoLiao'", ImageView.class);
    ivBaoLiaoView = view;
    // The debouncing listener ignores repeat clicks that arrive before the pending one has been
    // handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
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
    LiveActivity target = this.target;
    // A second unbind fails at once instead of silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaoLiao = null;
    target.mTabLayout = null;
    target.ivSearch = null;
    target.vp = null;

    // Removing the listeners stops these views from calling back into an activity whose bindings
    // are gone.
    ivBaoLiaoView.setOnClickListener(null);
    ivBaoLiaoView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
