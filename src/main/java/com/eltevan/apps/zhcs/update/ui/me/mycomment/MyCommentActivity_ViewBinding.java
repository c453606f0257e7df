/*
 * Finds MyCommentActivity's back icon, title, list and empty image under the given root and stores
 * them in its fields. A tap on the back icon calls the activity's no-argument onViewClicked.
 * unbind nulls those fields, removes the listener and throws if called a second time.
 */
package com.eltevan.apps.zhcs.update.ui.me.mycomment;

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

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  private View view2131821240;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Roots the lookups at the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names the field and method
    // affected.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131821240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.ivEmpty = null;

    view2131821240.setOnClickListener(null);
    view2131821240 = null;
  }
}
