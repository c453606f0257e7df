/*
 * Wires PersonalCenterActivity's @BindView fields and its @OnClick handler. The constructor looks
 * up each view by id in the source view, casts it to the field's type and stores it on the target.
 * For eight clickable views it also installs a DebouncingOnClickListener that forwards to
 * onViewClicked. It keeps those eight views in its own fields so that unbind can detach their
 * listeners; unbind nulls every bound field on the target and may run only once.
 */
package com.eltevan.apps.zhcs.update.ui.me.personalcenter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.module.res.weiget.CircleImageView;

/**
 * Holds the activity until unbind; a null target means the bindings have been cleared.
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  /**
   * Each field of this form keeps one clickable view, in the order bound below, so unbind can
   * clear that view's listener.
   */
  private View view2131821240;

  private View view2131821163;

  private View view2131822826;

  private View view2131822905;

  private View view2131822906;

  private View view2131822903;

  private View view2131822452;

  private View view2131822641;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // The activity form binds against the window's decor view, so setContentView must already have
    // run, as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131821240 = view;
    // The debouncing listener ignores a further click that arrives before its pending reset has
    // run on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    view2131821163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commentcount, "field 'tvCommentCount' and method 'onViewClicked'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_commentcount, "field 'tvCommentCount'", TextView.class);
    view2131822826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_askingcount, "field 'tvAskingCount' and method 'onViewClicked'");
    target.tvAskingCount = Utils.castView(view, R.id.tv_askingcount, "field 'tvAskingCount'", TextView.class);
    view2131822905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collectcount, "field 'tvCollectCount' and method 'onViewClicked'");
    target.tvCollectCount = Utils.castView(view, R.id.tv_collectcount, "field 'tvCollectCount'", TextView.class);
    view2131822906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call and are not kept in this
    // class's own fields.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.rvAsking = Utils.findRequiredViewAsType(source, R.id.rv_asking, "field 'rvAsking'", RecyclerView.class);
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rvCollect'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // view1 to view3 are declared as plain View, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view_tab1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_tab2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_tab3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.ll_username, "field 'llUsername' and method 'onViewClicked'");
    target.llUsername = Utils.castView(view, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    view2131822903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view2131822452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegTime = Utils.findRequiredViewAsType(source, R.id.tv_regtime, "field 'tvRegTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131822641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.ivBack = null;
    target.tvRight = null;
    target.tvCommentCount = null;
    target.tvAskingCount = null;
    target.tvCollectCount = null;
    target.rvComment = null;
    target.rvAsking = null;
    target.rvCollect = null;
    target.ivEmpty = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.llUsername = null;
    target.tvUsername = null;
    target.tvRegTime = null;
    target.ivArrow = null;
    target.ivHeader = null;

    // Removing the listeners cuts the link from each view to the anonymous listener that holds the
    // target.
    view2131821240.setOnClickListener(null);
    view2131821240 = null;
    view2131821163.setOnClickListener(null);
    view2131821163 = null;
    view2131822826.setOnClickListener(null);
    view2131822826 = null;
    view2131822905.setOnClickListener(null);
    view2131822905 = null;
    view2131822906.setOnClickListener(null);
    view2131822906 = null;
    view2131822903.setOnClickListener(null);
    view2131822903 = null;
    view2131822452.setOnClickListener(null);
    view2131822452 = null;
    view2131822641.setOnClickListener(null);
    view2131822641 = null;
  }
}
