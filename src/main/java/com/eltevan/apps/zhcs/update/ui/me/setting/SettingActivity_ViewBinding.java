/*
 * Finds the settings screen's views in a source view, stores them in the activity's fields and
 * sends clicks from seven of them to the activity's onViewClicked. Each clickable view is kept in
 * a list so unbind can remove its listener. Every lookup is required, so the layout must contain
 * each id before construction. unbind clears fields and listeners and throws if called twice.
 */
package com.eltevan.apps.zhcs.update.ui.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltevan.apps.zhcs.R;
import java.util.ArrayList;
import java.util.List;

/** Binds SettingActivity's @BindView fields and sends the clicks of the @OnClick views to onViewClicked. */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here means the bindings were already cleared.
   */
  private SettingActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  private final List<View> clicked = new ArrayList<>();

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    click(view, target);
    // The title only fills a field and takes no clicks.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Field llAboutMe is bound to id ll_about; the description string names the field in the error
    // message if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAboutMe' and method 'onViewClicked'");
    target.llAboutMe = Utils.castView(view, R.id.ll_about, "field 'llAboutMe'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_user_feedback, "field 'llUserFeedback' and method 'onViewClicked'");
    target.llUserFeedback = Utils.castView(view, R.id.ll_user_feedback, "field 'llUserFeedback'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_user_help, "field 'llUserHelp' and method 'onViewClicked'");
    target.llUserHelp = Utils.castView(view, R.id.ll_user_help, "field 'llUserHelp'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_share_friend, "field 'llShareFriend' and method 'onViewClicked'");
    target.llShareFriend = Utils.castView(view, R.id.ll_share_friend, "field 'llShareFriend'", LinearLayout.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    click(view, target);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    click(view, target);
  }

  /**
   * Records the view, then installs a debounced listener that forwards to onViewClicked, which
   * must branch on the clicked view's id.
   */
  private void click(View view, final SettingActivity target) {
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
    SettingActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llAboutMe = null;
    target.llUserFeedback = null;
    target.llUserHelp = null;
    target.llShareFriend = null;
    target.btnLogout = null;
    target.llClearCache = null;
    // Removing the listeners drops their references to target.
    for (View view : clicked) view.setOnClickListener(null);
    clicked.clear();
  }
}
