/*
 * Connects the views of an AskFragment layout to that fragment's fields and routes taps on the
 * clickable ones to its handlers, in the generated ButterKnife style. The constructor does every
 * lookup at once from a source view, and unbind later detaches them. Six views send clicks to
 * onViewClicked and the close-comment icon sends them to onViewClicked1, each through a
 * DebouncingOnClickListener. The clickable views are also kept in this object's own fields, so
 * unbind can remove their listeners after the fragment's fields are cleared. Calls must go
 * constructor first, then unbind exactly once.
 */
package com.eltevan.apps.zhcs.update.ui.channel.ask;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AskFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private AskFragment target;

  /**
   * Clickable views are held separately from the fragment so their listeners can still be removed
   * once the fragment's fields are nulled.
   */
  private View rlWenZhengClick;
  private View rlIAskClick;
  private View rlJieMuClick;
  private View llMoreAskForHotClick;
  private View llMoreAskForNewClick;
  private View testClick;
  private View ivCloseCommentClick;

  /**
   * Runs on the UI thread with source as the root to search. Every lookup here is required, so a
   * missing id or a wrong view type fails during binding rather than later.
   */
  @UiThread
  public AskFragment_ViewBinding(final AskFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view across its lookup, cast, storage and
    // listener attachment.
    View view;
    target.ivWenZheng = Utils.findRequiredViewAsType(source, R.id.iv_wenZheng, "field 'ivWenZheng'", ImageView.class);
    target.tvWenZheng = Utils.findRequiredViewAsType(source, R.id.tv_wenZheng, "field 'tvWenZheng'", TextView.class);
    target.lineWenZheng = Utils.findRequiredView(source, R.id.line_wenZheng, "field 'lineWenZheng'");
    // The description string names both the field and the handler, so a lookup failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.rl_wenZheng, "field 'rlWenZheng' and method 'onViewClicked'");
    target.rlWenZheng = Utils.castView(view, R.id.rl_wenZheng, "field 'rlWenZheng'", RelativeLayout.class);
    rlWenZhengClick = view;
    // The debouncing listener drops taps that arrive in quick succession. It forwards the tapped
    // view so onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Icon, text and underline views for the second tab are bound with no click handling; only its
    // enclosing layout takes taps.
    target.ivIAsk = Utils.findRequiredViewAsType(source, R.id.iv_iAsk, "field 'ivIAsk'", ImageView.class);
    target.tvIAsk = Utils.findRequiredViewAsType(source, R.id.tv_iAsk, "field 'tvIAsk'", TextView.class);
    target.lineIAsk = Utils.findRequiredView(source, R.id.line_iAsk, "field 'lineIAsk'");
    view = Utils.findRequiredView(source, R.id.rl_iAsk, "field 'rlIAsk' and method 'onViewClicked'");
    target.rlIAsk = Utils.castView(view, R.id.rl_iAsk, "field 'rlIAsk'", RelativeLayout.class);
    rlIAskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivJieMu = Utils.findRequiredViewAsType(source, R.id.iv_jieMu, "field 'ivJieMu'", ImageView.class);
    target.tvJieMu = Utils.findRequiredViewAsType(source, R.id.tv_jieMu, "field 'tvJieMu'", TextView.class);
    target.lineJieMu = Utils.findRequiredView(source, R.id.line_jieMu, "field 'lineJieMu'");
    view = Utils.findRequiredView(source, R.id.rl_jieMu, "field 'rlJieMu' and method 'onViewClicked'");
    target.rlJieMu = Utils.castView(view, R.id.rl_jieMu, "field 'rlJieMu'", RelativeLayout.class);
    rlJieMuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two "more" rows have no icon, text or line views of their own and only forward clicks.
    view = Utils.findRequiredView(source, R.id.ll_moreAskForHot, "field 'llMoreAskForHot' and method 'onViewClicked'");
    target.llMoreAskForHot = Utils.castView(view, R.id.ll_moreAskForHot, "field 'llMoreAskForHot'", LinearLayout.class);
    llMoreAskForHotClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moreAskForNew, "field 'llMoreAskForNew' and method 'onViewClicked'");
    target.llMoreAskForNew = Utils.castView(view, R.id.ll_moreAskForNew, "field 'llMoreAskForNew'", LinearLayout.class);
    llMoreAskForNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain bindings with no click handling. The three list ids are bound as RecyclerView.
    target.llWenZhengContent = Utils.findRequiredViewAsType(source, R.id.ll_wenZhengContent, "field 'llWenZhengContent'", LinearLayout.class);
    target.llJieMuConent = Utils.findRequiredViewAsType(source, R.id.ll_jieMu_list, "field 'llJieMuConent'", RecyclerView.class);
    target.llHostaskList = Utils.findRequiredViewAsType(source, R.id.ll_hotask_list, "field 'llHostaskList'", RecyclerView.class);
    target.llNewaskList = Utils.findRequiredViewAsType(source, R.id.ll_newask_list, "field 'llNewaskList'", RecyclerView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    // Bound as a plain View, so no type check is made for iv_back.
    target.iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_playCount = Utils.findRequiredViewAsType(source, R.id.tv_playCount, "field 'tv_playCount'", TextView.class);
    // view_filling is bound to the field named bg.
    target.bg = Utils.findRequiredView(source, R.id.view_filling, "field 'bg'");
    // ll_test needs no cast because the field test is a plain View. Its clicks go to the same
    // onViewClicked as the tabs.
    view = Utils.findRequiredView(source, R.id.ll_test, "field 'test' and method 'onViewClicked'");
    target.test = view;
    testClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.llCommentArea = Utils.findRequiredViewAsType(source, R.id.ll_commentarea, "field 'llCommentArea'", LinearLayout.class);
    target.llCommentList = Utils.findRequiredViewAsType(source, R.id.ll_commentlist, "field 'llCommentList'", LinearLayout.class);
    // The close-comment icon is the only view routed to onViewClicked1 instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_closeComment, "field 'ivCloseComment' and method 'onViewClicked1'");
    target.ivCloseComment = Utils.castView(view, R.id.iv_closeComment, "field 'ivCloseComment'", ImageView.class);
    ivCloseCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    target.ivEmptyComment = Utils.findRequiredViewAsType(source, R.id.iv_emptycomment, "field 'ivEmptyComment'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCommentCount, "field 'tvCommentCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Two separate SmartRefreshLayout ids fill mRefreshLayout and pullRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout=Utils.findRequiredViewAsType(source,R.id.appbar_layout,"field 'appBarLayout'",AppBarLayout.class);
  }

  /**
   * Subclasses that override unbind must call this one, as CallSuper marks. It releases the
   * fragment and its views so a destroyed view tree is not held.
   */
  @Override
  @CallSuper
  public void unbind() {
    AskFragment target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above trips on any later call.
    this.target = null;

    // Every field the constructor filled is set back to null here, in the same order.
    target.ivWenZheng = null;
    target.tvWenZheng = null;
    target.lineWenZheng = null;
    target.rlWenZheng = null;
    target.ivIAsk = null;
    target.tvIAsk = null;
    target.lineIAsk = null;
    target.rlIAsk = null;
    target.ivJieMu = null;
    target.tvJieMu = null;
    target.lineJieMu = null;
    target.rlJieMu = null;
    target.llMoreAskForHot = null;
    target.llMoreAskForNew = null;
    target.llWenZhengContent = null;
    target.llJieMuConent = null;
    target.llHostaskList = null;
    target.llNewaskList = null;
    target.ll_layout = null;
    target.nested_scroll = null;
    target.iv_back = null;
    target.iv_pic = null;
    target.tv_status = null;
    target.tv_title = null;
    target.tv_playCount = null;
    target.bg = null;
    target.test = null;
    target.rvComment = null;
    target.llCommentArea = null;
    target.llCommentList = null;
    target.ivCloseComment = null;
    target.ivEmptyComment = null;
    target.tvCommentCount = null;
    target.etContent = null;
    target.mRefreshLayout = null;
    target.pullRefreshLayout = null;
    target.appBarLayout=null;

    // Listeners are removed after the fields are cleared, using this object's own references,
    // because the fragment's copies are already null at this point.
    rlWenZhengClick.setOnClickListener(null);
    rlWenZhengClick = null;
    rlIAskClick.setOnClickListener(null);
    rlIAskClick = null;
    rlJieMuClick.setOnClickListener(null);
    rlJieMuClick = null;
    llMoreAskForHotClick.setOnClickListener(null);
    llMoreAskForHotClick = null;
    llMoreAskForNewClick.setOnClickListener(null);
    llMoreAskForNewClick = null;
    testClick.setOnClickListener(null);
    testClick = null;
    ivCloseCommentClick.setOnClickListener(null);
    ivCloseCommentClick = null;
  }
}
