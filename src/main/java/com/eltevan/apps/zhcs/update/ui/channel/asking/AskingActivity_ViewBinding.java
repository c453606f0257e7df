/*
 * Wires AskingActivity to its layout: the constructor finds each required view by id, casts it and
 * stores it in the activity's field, and hooks ivBack and llMoreAsk to onViewClicked. The views
 * given listeners are kept in a list so that unbind can later clear every field, detach those
 * listeners and refuse a second call.
 */
package com.eltevan.apps.zhcs.update.ui.channel.asking;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.ArrayList;
import java.util.List;

/** Binds AskingActivity's @BindView fields and sends the clicks of the @OnClick views to onViewClicked.
 * The @OnClick ids are another build's numbers: the views wired here are the layout's ones its switch handles. */
public class AskingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AskingActivity target;

  /**
   * Views that received a click listener, so unbind can remove exactly those.
   */
  private final List<View> clicked = new ArrayList<>();

  /**
   * Must run on the UI thread; source is the root to search, and any id missing from it makes the
   * lookup fail with an error that quotes the field description string.
   */
  @UiThread
  public AskingActivity_ViewBinding(final AskingActivity target, View source) {
    this.target = target;
    View view;
    // Looked up as a plain View first so the same object can both be cast into the field and get
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Both clickable views go through click, so both send their clicks to the single
    // onViewClicked, which must tell them apart by id.
    click(view, target);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.authorHeader = Utils.findRequiredViewAsType(source, R.id.iv_authorHeader, "field 'authorHeader'", CircleImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvPublishdate = Utils.findRequiredViewAsType(source, R.id.tv_publishdate, "field 'tvPublishdate'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvAsktitle = Utils.findRequiredViewAsType(source, R.id.tv_asktitle, "field 'tvAsktitle'", TextView.class);
    target.layoutPics = Utils.findRequiredViewAsType(source, R.id.ll_pics, "field 'layoutPics'", HorizontalScrollView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_replyContent, "field 'tvReplyContent'", TextView.class);
    target.tvReplydate = Utils.findRequiredViewAsType(source, R.id.tv_replydate, "field 'tvReplydate'", TextView.class);
    target.llReplyPics = Utils.findRequiredViewAsType(source, R.id.ll_replypics, "field 'llReplyPics'", HorizontalScrollView.class);
    target.hotaskRv = Utils.findRequiredViewAsType(source, R.id.ll_hotask_list, "field 'hotaskRv'", RecyclerView.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'commentRv'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivCommentCount = Utils.findRequiredViewAsType(source, R.id.iv_commentCount, "field 'ivCommentCount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_moreAsk, "field 'llMoreAsk' and method 'onViewClicked'");
    target.llMoreAsk = Utils.castView(view, R.id.ll_moreAsk, "field 'llMoreAsk'", LinearLayout.class);
    click(view, target);
  }

  /**
   * Records the view before attaching a DebouncingOnClickListener, which drops repeated taps
   * arriving in quick succession, then forwards the clicked view to target.onViewClicked.
   */
  private void click(View view, final AskingActivity target) {
    clicked.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskingActivity target = this.target;
    // A second call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views of the old layout; code
    // that runs later must check them for null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.refreshLayout = null;
    target.authorHeader = null;
    target.tvAuthor = null;
    target.tvPublishdate = null;
    target.ivShare = null;
    target.tvAsktitle = null;
    target.layoutPics = null;
    target.tvContent = null;
    target.tvReplyContent = null;
    target.tvReplydate = null;
    target.llReplyPics = null;
    target.hotaskRv = null;
    target.commentRv = null;
    target.etContent = null;
    target.ivCommentCount = null;
    target.llMoreAsk = null;
    // Removing the listeners and clearing the list means a later click on a surviving view no
    // longer reaches the activity.
    for (View view : clicked) view.setOnClickListener(null);
    clicked.clear();
  }
}
