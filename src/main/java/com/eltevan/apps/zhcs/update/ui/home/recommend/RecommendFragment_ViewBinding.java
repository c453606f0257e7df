/*
 * Binds RecommendFragment's banner, list, vertical pager, row and refresh layout to views found by
 * id in the given root, and sends the row's clicks to onViewClicked. unbind undoes this once: it
 * nulls the fragment's fields and detaches the row's click listener, and a second call throws.
 */
package com.eltevan.apps.zhcs.update.ui.home.recommend;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.util.VerticalViewPager;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  private View llTwentyFourHourView;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.vpTwentyFourHour = Utils.findRequiredViewAsType(source, R.id.vp_twentyFourHour, "field 'vpTwentyFourHour'", VerticalViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_twentyFourHour, "field 'llTwentyFourHour' and method 'onViewClicked'");
    target.llTwentyFourHour = Utils.castView(view, R.id.ll_twentyFourHour, "field 'llTwentyFourHour'", RelativeLayout.class);
    llTwentyFourHourView = view;
    // ButterKnife's debouncing listener drops clicks that follow too quickly and forwards the
    // others to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rv = null;
    target.vpTwentyFourHour = null;
    target.llTwentyFourHour = null;
    target.refreshLayout = null;

    // The row view is kept in its own field so its listener can still be removed here after the
    // fragment's llTwentyFourHour field has been nulled.
    llTwentyFourHourView.setOnClickListener(null);
    llTwentyFourHourView = null;
  }
}
