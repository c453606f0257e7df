/*
 * Attaches the layout's views to BaoliaoDetailActivity's fields and routes taps on the back and
 * close-comment icons to its onViewClicked. The constructor fetches each view by id from source.
 * The two icons also get a debounced listener and are stored in clicked. unbind nulls all eleven
 * fields, strips those listeners and refuses to run a second time.
 */
package com.eltevan.apps.zhcs.update.ui.me.createnews;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltevan.apps.zhcs.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.ArrayList;
import java.util.List;

/** Binds BaoliaoDetailActivity's @BindView fields and sends the clicks of the @OnClick views to onViewClicked. */
public class BaoliaoDetailActivity_ViewBinding implements Unbinder {
  private BaoliaoDetailActivity target;

  /**
   * Holds only the two clickable icons, whose listeners unbind removes.
   */
  private final List<View> clicked = new ArrayList<>();

  @UiThread
  public BaoliaoDetailActivity_ViewBinding(final BaoliaoDetailActivity target, View source) {
    this.target = target;
    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The view is cast to the RefreshLayout interface, so the view with this id must implement it
    // or binding fails with the field named.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    click(view, target);
    target.llCommentList = Utils.findRequiredViewAsType(source, R.id.ll_commentlist, "field 'llCommentList'", LinearLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    // The comment input and the other display views get no listener; only the two icons are wired
    // to onViewClicked.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivEmptyComment = Utils.findRequiredViewAsType(source, R.id.iv_emptycomment, "field 'ivEmptyComment'", ImageView.class);
    target.llCommentArea = Utils.findRequiredViewAsType(source, R.id.ll_commentarea, "field 'llCommentArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_closeComment, "field 'ivCloseComment' and method 'onViewClicked'");
    target.ivCloseComment = Utils.castView(view, R.id.iv_closeComment, "field 'ivCloseComment'", ImageView.class);
    click(view, target);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCommentCount, "field 'tvCommentCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  private void click(View view, final BaoliaoDetailActivity target) {
    clicked.add(view);
    // Debounced so that a quick double tap on back or close runs onViewClicked only once.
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
    BaoliaoDetailActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so only the first call gets
    // past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.llCommentList = null;
    target.rvComment = null;
    target.etContent = null;
    target.ivEmptyComment = null;
    target.llCommentArea = null;
    target.ivCloseComment = null;
    target.tvCommentCount = null;
    target.tvTitle = null;
    // The listeners reach target through their closure, so they are removed along with the field
    // references.
    for (View view : clicked) view.setOnClickListener(null);
    clicked.clear();
  }
}
