/*
 * Wires GovernmentAffairsFragment to its inflated view: the constructor looks up each required id,
 * casts the view into the fragment's field, and gives only the close-comment icon a click listener
 * that calls onViewClicked. unbind reverses this by nulling every field and detaching that
 * listener, and can run only once.
 */
package com.eltevan.apps.zhcs.update.ui.channel.governmentaffairs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltevan.apps.zhcs.R;
import com.google.android.material.tabs.TabLayout;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.ArrayList;
import java.util.List;

/** Binds GovernmentAffairsFragment's @BindView fields and sends the clicks of the @OnClick views to onViewClicked. */
public class GovernmentAffairsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  private GovernmentAffairsFragment target;

  /**
   * Holds the views given a listener so unbind can detach them.
   */
  private final List<View> clicked = new ArrayList<>();

  /**
   * Runs on the UI thread against source, the fragment's root view; an id absent from it makes the
   * lookup fail with an error quoting the field description.
   */
  @UiThread
  public GovernmentAffairsFragment_ViewBinding(final GovernmentAffairsFragment target, View source) {
    this.target = target;
    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    // Kept as a plain View, so no cast or type check is made for this id.
    target.lineAd = Utils.findRequiredView(source, R.id.line_ad, "field 'lineAd'");
    // Fetched as a plain View so the same object can be cast into the field and passed to click.
    view = Utils.findRequiredView(source, R.id.iv_closeComment, "field 'ivCloseComment' and method 'onViewClicked'");
    target.ivCloseComment = Utils.castView(view, R.id.iv_closeComment, "field 'ivCloseComment'", ImageView.class);
    click(view, target);
    target.llCommentArea = Utils.findRequiredViewAsType(source, R.id.ll_commentarea, "field 'llCommentArea'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCommentCount, "field 'tvCommentCount'", TextView.class);
    target.ivEmptyComment = Utils.findRequiredViewAsType(source, R.id.iv_emptycomment, "field 'ivEmptyComment'", ImageView.class);
    target.llCommentList = Utils.findRequiredViewAsType(source, R.id.ll_commentlist, "field 'llCommentList'", LinearLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  /**
   * Records the view, then sets a DebouncingOnClickListener that ignores taps following in quick
   * succession and forwards the view to target.onViewClicked.
   */
  private void click(View view, final GovernmentAffairsFragment target) {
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
    GovernmentAffairsFragment target = this.target;
    // Thrown on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the old views, so code running later must
    // expect these fields to be null.
    target.mTabLayout = null;
    target.vp = null;
    target.banner = null;
    target.rlAd = null;
    target.rv = null;
    target.refreshLayout = null;
    target.llItem1 = null;
    target.llItem2 = null;
    target.lineAd = null;
    target.ivCloseComment = null;
    target.llCommentArea = null;
    target.etContent = null;
    target.tvCommentCount = null;
    target.ivEmptyComment = null;
    target.llCommentList = null;
    target.rvComment = null;
    // Detaching the listener stops a surviving view from calling into the fragment after unbind.
    for (View view : clicked) view.setOnClickListener(null);
    clicked.clear();
  }
}
