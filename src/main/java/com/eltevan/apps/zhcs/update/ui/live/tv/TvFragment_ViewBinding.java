/*
 * Connects TvFragment's three RecyclerView fields to the views with ids rv_tv, rv_radio and
 * rv_backview, and unbind sets those fields back to null. Each binding instance can be unbound
 * only once.
 */
package com.eltevan.apps.zhcs.update.ui.live.tv;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;

public class TvFragment_ViewBinding implements Unbinder {
  private TvFragment target;

  @UiThread
  public TvFragment_ViewBinding(TvFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RecyclerView, and the message
    // names the field.
    target.rvTv = Utils.findRequiredViewAsType(source, R.id.rv_tv, "field 'rvTv'", RecyclerView.class);
    target.rvRadio = Utils.findRequiredViewAsType(source, R.id.rv_radio, "field 'rvRadio'", RecyclerView.class);
    target.rvBackview = Utils.findRequiredViewAsType(source, R.id.rv_backview, "field 'rvBackview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvFragment target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTv = null;
    target.rvRadio = null;
    target.rvBackview = null;
  }
}
