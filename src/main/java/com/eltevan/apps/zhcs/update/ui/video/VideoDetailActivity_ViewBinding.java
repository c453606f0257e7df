/*
 * Binds the views of VideoDetailActivity's layout to its fields using Butter Knife helpers, and
 * wires two click listeners. The one-argument constructor searches the whole window. The
 * two-argument constructor looks up each id under `source`, casts it to the field's type, and
 * keeps the two clickable views so `unbind()` can detach their listeners. `unbind()` nulls every
 * field it set and can run only once.
 */
package com.eltevan.apps.zhcs.update.ui.video;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  /**
   * Held only so `unbind()` can remove the back button's click listener.
   */
  private View view2131821240;

  private View view2131822186;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Searches the decor view, so the activity's content view must already be set. Otherwise the
    // required lookups below throw for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message if the id is missing or the view is
    // of another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131821240 = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.llCommentArea = Utils.findRequiredViewAsType(source, R.id.ll_commentarea, "field 'llCommentArea'", LinearLayout.class);
    target.llCommentList = Utils.findRequiredViewAsType(source, R.id.ll_commentlist, "field 'llCommentList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_closeComment, "field 'ivCloseComment' and method 'onViewClicked'");
    target.ivCloseComment = Utils.castView(view, R.id.iv_closeComment, "field 'ivCloseComment'", ImageView.class);
    view2131822186 = view;
    // Both clickable views send the clicked view to the same `onViewClicked` method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivEmptyComment = Utils.findRequiredViewAsType(source, R.id.iv_emptycomment, "field 'ivEmptyComment'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCommentCount, "field 'tvCommentCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.video_loading= Utils.findRequiredViewAsType(source, R.id.video_loading, "field 'video_loading'", LinearLayout.class);
    target.onVideoErrorLayout= Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'onVideoErrorLayout'", LinearLayout.class);
    target.relativeLayout= Utils.findRequiredViewAsType(source, R.id.rela, "field 'relativeLayout'", RelativeLayout.class);

    }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // `target` is nulled just below, so a second call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.rvComment = null;
    target.llCommentArea = null;
    target.llCommentList = null;
    target.ivCloseComment = null;
    target.ivEmptyComment = null;
    target.tvCommentCount = null;
    target.etContent = null;
    target.video_loading=null;
    target.onVideoErrorLayout=null;
    target.relativeLayout=null;

    // Clearing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through `target`.
    view2131821240.setOnClickListener(null);
    view2131821240 = null;
    view2131822186.setOnClickListener(null);
    view2131822186 = null;
  }
}
