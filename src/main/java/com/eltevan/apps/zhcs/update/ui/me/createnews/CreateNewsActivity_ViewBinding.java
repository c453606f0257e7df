/*
 * Connects CreateNewsActivity's annotated fields to views in its layout and sends clicks on four
 * views to its onViewClicked. The constructor looks up each view and fails at once if one is
 * missing or of the wrong type. It keeps each clickable view so unbind can detach its listener.
 * unbind clears the fields and those listeners, and it may run only once.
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

import com.dueeeke.videoplayer.player.VideoView;
import com.eltevan.apps.zhcs.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CreateNewsActivity_ViewBinding implements Unbinder {
  private CreateNewsActivity target;

  /**
   * Each of these four fields holds a view given a click listener, kept only so unbind can remove
   * that listener.
   */
  private View view2131821240;

  private View view2131821163;

  private View view2131822409;

  private View view2131822815;

  @UiThread
  public CreateNewsActivity_ViewBinding(CreateNewsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNewsActivity_ViewBinding(final CreateNewsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found; the text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131821240 = view;
    // ButterKnife's debouncing listener drops repeated clicks that come in quick succession, so
    // onViewClicked does not run twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131821163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'videoView'", VideoView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_baoliao, "field 'rv'", RecyclerView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bgBaoliao, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131822409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.maskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'maskView'", ImageView.class);
    // This view has no field; it is looked up only to carry the click listener.
    view = Utils.findRequiredView(source, R.id.tv_mebaoliao, "method 'onViewClicked'");
    view2131822815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNewsActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.videoView = null;
    target.rv = null;
    target.ivBg = null;
    target.ivPlay = null;
    target.refreshLayout = null;
    target.maskView = null;

    // Removing the listeners drops the views' references to the activity through those callbacks.
    view2131821240.setOnClickListener(null);
    view2131821240 = null;
    view2131821163.setOnClickListener(null);
    view2131821163 = null;
    view2131822409.setOnClickListener(null);
    view2131822409 = null;
    view2131822815.setOnClickListener(null);
    view2131822815 = null;
  }
}
