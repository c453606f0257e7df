/*
 * Wires a LoginByMessageActivity's views into its fields and routes clicks on the back icon and
 * both buttons to its onViewClicked(View), then undoes that wiring. The constructor looks up each
 * required view under the given root and casts it into the activity's field. It keeps the three
 * clickable views so unbind can detach their listeners. unbind may run only once; a second call
 * throws.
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

public class LoginByMessageActivity_ViewBinding implements Unbinder {
  private LoginByMessageActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view2131821240;

  private View view2131822599;

  private View view2131822602;

  @UiThread
  public LoginByMessageActivity_ViewBinding(LoginByMessageActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByMessageActivity_ViewBinding(final LoginByMessageActivity target, View source) {
    this.target = target;

    View view;
    // The message string only names the field and method for the error thrown when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131821240 = view;
    // The debouncing listener drops rapid repeat clicks. All three clickable views share one
    // handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_verCode, "field 'etVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sendVerCode, "field 'btnSendVerCode' and method 'onViewClicked'");
    target.btnSendVerCode = Utils.castView(view, R.id.btn_sendVerCode, "field 'btnSendVerCode'", Button.class);
    view2131822599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", Button.class);
    view2131822602 = view;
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
    LoginByMessageActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.etPhoneNumber = null;
    target.etVerCode = null;
    target.btnSendVerCode = null;
    target.btnRegist = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    view2131821240.setOnClickListener(null);
    view2131821240 = null;
    view2131822599.setOnClickListener(null);
    view2131822599 = null;
    view2131822602.setOnClickListener(null);
    view2131822602 = null;
  }
}
