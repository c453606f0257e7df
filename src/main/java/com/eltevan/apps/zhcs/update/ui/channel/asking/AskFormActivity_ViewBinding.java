/*
 * Binds the views of the question-asking form to an AskFormActivity and sends clicks on six of
 * them to its onViewClicked. unbind later reverses all of this. The constructor finds each view by
 * id under the source root, casts it to the field's type and stores it on the target. The
 * clickable views are also kept in this object's own fields, so unbind can remove their listeners.
 * unbind must follow construction and may run only once; a second call throws.
 */
package com.eltevan.apps.zhcs.update.ui.channel.asking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.ui.channel.ask.CustomScrollGridView;

public class AskFormActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound/unbound flag: non-null from construction until unbind, which sets it to
   * null first.
   */
  private AskFormActivity target;

  /**
   * These view fields hold only the views that were given click listeners, so unbind can detach
   * exactly those; views bound without a listener are not kept here.
   */
  private View view2131821240;

  private View view2131822272;

  private View view2131822271;

  private View view2131822274;

  private View view2131822275;

  private View view2131820897;

  @UiThread
  public AskFormActivity_ViewBinding(AskFormActivity target) {
    // Uses the window's decor view as the search root, so lookups only succeed after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskFormActivity_ViewBinding(final AskFormActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message that Butter Knife throws when the id
    // is missing from the tree or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131821240 = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and cast in one step, and no reference to them
    // is kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    view2131822272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_type, "field 'etType' and method 'onViewClicked'");
    target.etType = Utils.castView(view, R.id.et_type, "field 'etType'", EditText.class);
    view2131822271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_dept, "field 'etDept' and method 'onViewClicked'");
    target.etDept = Utils.castView(view, R.id.et_dept, "field 'etDept'", EditText.class);
    view2131822274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dept, "field 'ivDept' and method 'onViewClicked'");
    target.ivDept = Utils.castView(view, R.id.iv_dept, "field 'ivDept'", ImageView.class);
    view2131822275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131820897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo grid and the two section layouts are bound without listeners, so unbind only has
    // to null them on the target.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_all_photo, "field 'mGridView'", CustomScrollGridView.class);
    target.mDeptLayout = Utils.findRequiredViewAsType(source, R.id.layout_dept, "field 'mDeptLayout'", LinearLayout.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'mTypeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskFormActivity target = this.target;
    // The guard makes a repeated unbind fail loudly instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the per-field work means any later unbind, even a re-entrant one,
    // hits the guard.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivType = null;
    target.etType = null;
    target.etTitle = null;
    target.etDept = null;
    target.ivDept = null;
    target.etContent = null;
    target.btnSubmit = null;
    target.mGridView = null;
    target.mDeptLayout = null;
    target.mTypeLayout = null;

    // Removing the listeners breaks the link from each view back to the target, which every
    // anonymous listener above captures.
    view2131821240.setOnClickListener(null);
    view2131821240 = null;
    view2131822272.setOnClickListener(null);
    view2131822272 = null;
    view2131822271.setOnClickListener(null);
    view2131822271 = null;
    view2131822274.setOnClickListener(null);
    view2131822274 = null;
    view2131822275.setOnClickListener(null);
    view2131822275 = null;
    view2131820897.setOnClickListener(null);
    view2131820897 = null;
  }
}
