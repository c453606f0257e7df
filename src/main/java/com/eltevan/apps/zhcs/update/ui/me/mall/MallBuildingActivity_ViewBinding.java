/*
 * Looks up MallBuildingActivity's back icon and title under the given root, stores them in its
 * fields and routes back clicks to onViewClicked(View). unbind clears the fields and the listener,
 * and may run only once.
 */
package com.eltevan.apps.zhcs.update.ui.me.mall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;

public class MallBuildingActivity_ViewBinding implements Unbinder {
  private MallBuildingActivity target;

  private View view2131821240;

  @UiThread
  public MallBuildingActivity_ViewBinding(MallBuildingActivity target) {
    // Uses the window's decor view as root, so this must come after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallBuildingActivity_ViewBinding(final MallBuildingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131821240 = view;
    // Debounced, so rapid repeat taps on the back icon are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallBuildingActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    view2131821240.setOnClickListener(null);
    view2131821240 = null;
  }
}
