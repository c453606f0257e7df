/*
 * Connects LearnFragment to its layout for ButterKnife. The constructor finds the banner, list and
 * refresh views by id in the given root and stores them in the fragment's fields; a missing or
 * wrongly typed view makes it fail.
 */
package com.eltevan.apps.zhcs.update.ui.home.learn;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LearnFragment_ViewBinding implements Unbinder {
  private LearnFragment target;

  @UiThread
  public LearnFragment_ViewBinding(LearnFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above and throw, instead of
    // writing to the fragment again.
    this.target = null;

    target.banner = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
