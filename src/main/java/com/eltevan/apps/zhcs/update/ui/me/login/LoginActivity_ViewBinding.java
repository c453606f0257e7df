/*
 * Connects the login screen's views to fields of a LoginActivity and sends clicks on ten of them
 * to its single onViewClicked handler. The constructor looks up each view by id under the given
 * root, casts it to the field's widget type and stores it on the activity. For each clickable view
 * it also keeps the view here and attaches a debouncing listener. unbind may run only once; it
 * clears the activity's fields and the listeners attached here, so the views no longer point back
 * at the activity.
 */
package com.eltevan.apps.zhcs.update.ui.me.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private LoginActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; the two text inputs take no
   * clicks and have no entry here.
   */
  private View ivBackView;
  private View tvRightView;
  private View btnLoginView;
  private View btnLoginByMyChangShaView;
  private View tvLoginBySendMessageView;
  private View tvForgetPasswordView;
  private View ivLoginByWXView;
  private View ivLoginByQQView;
  private View ivLoginByWBView;
  private View tvLoginByYSView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content view must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under the root, and the description text names
    // the field and method in that error. The cast is a separate step because the plain View is
    // also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a rapid
    // double tap does not run onViewClicked twice; the handler receives the clicked view and tells
    // the widgets apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone and password inputs only need a typed lookup, since no click handler is attached
    // to them.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginByMyChangSha, "field 'btnLoginByMyChangSha' and method 'onViewClicked'");
    target.btnLoginByMyChangSha = Utils.castView(view, R.id.btn_loginByMyChangSha, "field 'btnLoginByMyChangSha'", Button.class);
    btnLoginByMyChangShaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginBySendMessage, "field 'tvLoginBySendMessage' and method 'onViewClicked'");
    target.tvLoginBySendMessage = Utils.castView(view, R.id.tv_loginBySendMessage, "field 'tvLoginBySendMessage'", TextView.class);
    tvLoginBySendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPassword, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forgetPassword, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginByWX, "field 'ivLoginByWX' and method 'onViewClicked'");
    target.ivLoginByWX = Utils.castView(view, R.id.iv_loginByWX, "field 'ivLoginByWX'", ImageView.class);
    ivLoginByWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginByQQ, "field 'ivLoginByQQ' and method 'onViewClicked'");
    target.ivLoginByQQ = Utils.castView(view, R.id.iv_loginByQQ, "field 'ivLoginByQQ'", ImageView.class);
    ivLoginByQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginByWB, "field 'ivLoginByWB' and method 'onViewClicked'");
    target.ivLoginByWB = Utils.castView(view, R.id.iv_loginByWB, "field 'ivLoginByWB'", ImageView.class);
    ivLoginByWBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id iv_loginByYS fills the field tv_loginByYS and is cast to TextView; castView throws if
    // the view with that id is not a TextView.
    view = Utils.findRequiredView(source, R.id.iv_loginByYS, "field 'tv_loginByYS' and method 'onViewClicked'");
    target.tv_loginByYS = Utils.castView(view, R.id.iv_loginByYS, "field 'tv_loginByYS'", TextView.class);
    tvLoginByYSView = view;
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
    LoginActivity target = this.target;
    // A second call stops here instead of calling setOnClickListener on the stored views, which
    // are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the rest, so any later call hits the check above.
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // lives on.
    target.ivBack = null;
    target.tvRight = null;
    target.etPhoneNumber = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnLoginByMyChangSha = null;
    target.tvLoginBySendMessage = null;
    target.tvForgetPassword = null;
    target.ivLoginByWX = null;
    target.ivLoginByQQ = null;
    target.ivLoginByWB = null;
    target.tv_loginByYS = null;

    // Each listener holds a reference to the activity, so it is removed before the stored view is
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnLoginByMyChangShaView.setOnClickListener(null);
    btnLoginByMyChangShaView = null;
    tvLoginBySendMessageView.setOnClickListener(null);
    tvLoginBySendMessageView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    ivLoginByWXView.setOnClickListener(null);
    ivLoginByWXView = null;
    ivLoginByQQView.setOnClickListener(null);
    ivLoginByQQView = null;
    ivLoginByWBView.setOnClickListener(null);
    ivLoginByWBView = null;
    tvLoginByYSView.setOnClickListener(null);
    tvLoginByYSView = null;
  }
}
