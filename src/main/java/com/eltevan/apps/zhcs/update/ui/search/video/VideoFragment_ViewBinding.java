/*
 * Connects VideoFragment to its layout through ButterKnife's Unbinder. The constructor fills the
 * fragment's list and refresh view fields by id, and unbind nulls them again.
 */
package com.eltevan.apps.zhcs.update.ui.search.video;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltevan.apps.zhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds VideoFragment's @BindView fields. */
public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;
    // Throws when the layout has no view with this id or the view has another type, so both views
    // must exist.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind trips the check above.
    this.target = null;

    target.rv = null;
    target.mRefreshLayout = null;
  }
}
