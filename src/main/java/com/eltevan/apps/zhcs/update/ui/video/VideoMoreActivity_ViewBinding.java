/*
 * Finds each view field of VideoMoreActivity by resource id and assigns it with a type check,
 * failing with a message that names the field when the view is missing. It wires the close-comment
 * icon to onViewClicked through a debouncing listener. unbind undoes both steps and can run only
 * once.
 */
package com.eltevan.apps.zhcs.update.ui.video;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;

public class VideoMoreActivity_ViewBinding implements Unbinder {
  private VideoMoreActivity target;

  private View ivCloseCommentView;

  @UiThread
  public VideoMoreActivity_ViewBinding(VideoMoreActivity target) {
    // Binds against the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMoreActivity_ViewBinding(final VideoMoreActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.llCommentArea = Utils.findRequiredViewAsType(source, R.id.ll_commentarea, "field 'llCommentArea'", LinearLayout.class);
    target.llCommentList = Utils.findRequiredViewAsType(source, R.id.ll_commentlist, "field 'llCommentList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_closeComment, "field 'ivCloseComment' and method 'onViewClicked'");
    target.ivCloseComment = Utils.castView(view, R.id.iv_closeComment, "field 'ivCloseComment'", ImageView.class);
    // The close icon view is kept so unbind can remove its click listener.
    ivCloseCommentView = view;
    // DebouncingOnClickListener filters repeated rapid clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmptyComment = Utils.findRequiredViewAsType(source, R.id.iv_emptycomment, "field 'ivEmptyComment'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCommentCount, "field 'tvCommentCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMoreActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rvComment = null;
    target.llCommentArea = null;
    target.llCommentList = null;
    target.ivCloseComment = null;
    target.ivEmptyComment = null;
    target.tvCommentCount = null;
    target.etContent = null;

    // Removing the listener drops the listener's reference back to the activity.
    ivCloseCommentView.setOnClickListener(null);
    ivCloseCommentView = null;
  }
}
