/*
 * Looks up the views of VideoTopicActivity by id in a given root view, assigns them to the
 * activity's fields and routes clicks on the close button to onViewClicked. unbind clears those
 * fields and the click listener, and may run only once per binding.
 */
package com.eltevan.apps.zhcs.update.ui.live.tv;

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

public class VideoTopicActivity_ViewBinding implements Unbinder {
  private VideoTopicActivity target;

  private View ivCloseCommentView;

  @UiThread
  public VideoTopicActivity_ViewBinding(VideoTopicActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTopicActivity_ViewBinding(final VideoTopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.llCommentArea = Utils.findRequiredViewAsType(source, R.id.ll_commentarea, "field 'llCommentArea'", LinearLayout.class);
    target.llCommentList = Utils.findRequiredViewAsType(source, R.id.ll_commentlist, "field 'llCommentList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_closeComment, "field 'ivCloseComment' and method 'onViewClicked'");
    target.ivCloseComment = Utils.castView(view, R.id.iv_closeComment, "field 'ivCloseComment'", ImageView.class);
    // The close view is kept so unbind can remove its click listener.
    ivCloseCommentView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one it has just
    // handled.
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
    VideoTopicActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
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

    ivCloseCommentView.setOnClickListener(null);
    ivCloseCommentView = null;
  }
}
