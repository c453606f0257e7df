/*
 * Binds MyBaoliaoActivity's four view fields from its layout and sends back-button clicks to
 * onViewClicked. The constructor fails at once if a view is missing or of the wrong type. unbind
 * clears the fields and the back button's listener, and it throws if called a second time.
 */
package com.eltevan.apps.zhcs.update.ui.me.createnews;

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

public class MyBaoliaoActivity_ViewBinding implements Unbinder {
  private MyBaoliaoActivity target;

  /**
   * The back button, kept so unbind can remove its click listener.
   */
  private View view2131821240;

  @UiThread
  public MyBaoliaoActivity_ViewBinding(MyBaoliaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBaoliaoActivity_ViewBinding(final MyBaoliaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131821240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both views are looked up as required, so a layout lacking either fails here rather than
    // later in handleData.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_baoliao, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBaoliaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivEmpty = null;
    target.rv = null;

    view2131821240.setOnClickListener(null);
    view2131821240 = null;
  }
}
