/*
 * Connects SiteFragment's two annotated fields to views found by id under the given root view. It
 * fails with a message naming the field if a view is missing or has the wrong type. unbind nulls
 * both fields and throws if called a second time. SiteFragment keeps this Unbinder and calls it in
 * onDestroyView.
 */
package com.eltevan.apps.zhcs.update.ui.live.site;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SiteFragment_ViewBinding implements Unbinder {
  private SiteFragment target;

  @UiThread
  public SiteFragment_ViewBinding(SiteFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
