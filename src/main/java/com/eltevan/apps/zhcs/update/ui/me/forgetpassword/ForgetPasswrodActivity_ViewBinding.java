/*
 * Connects ForgetPasswrodActivity to its layout. The constructor looks up each view by id under
 * the source view, casts it into the matching field, and gives the five clickable views a
 * debouncing listener that forwards to onViewClicked. It keeps those five views so that unbind can
 * remove their listeners, and unbind also nulls every field it set, so the activity must not use
 * them afterwards.
 */
package com.eltevan.apps.zhcs.update.ui.me.forgetpassword;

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

public class ForgetPasswrodActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ForgetPasswrodActivity target;

  /**
   * This and the following View fields hold the views that received a listener, so that unbind can
   * detach them.
   */
  private View sendVerCodeClickView;

  private View registClickView;

  private View ivBackClickView;

  private View llQuHaoClickView;

  private View tvQuHaoClickView;

  @UiThread
  public ForgetPasswrodActivity_ViewBinding(ForgetPasswrodActivity target) {
    // For an activity, the window's decor view is the search root, so any id in the content layout
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswrodActivity_ViewBinding(final ForgetPasswrodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a missing view
    // is reported at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvRight has no click binding, so only its field is set.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quHao, "field 'tvQuHao' and method 'onViewClicked'");
    target.tvQuHao = Utils.castView(view, R.id.tv_quHao, "field 'tvQuHao'", TextView.class);
    tvQuHaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quHao, "field 'llQuHao' and method 'onViewClicked'");
    target.llQuHao = Utils.castView(view, R.id.ll_quHao, "field 'llQuHao'", LinearLayout.class);
    llQuHaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_verCode, "field 'etVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sendVerCode, "field 'btnSendVerCode' and method 'onViewClicked'");
    target.btnSendVerCode = Utils.castView(view, R.id.btn_sendVerCode, "field 'btnSendVerCode'", Button.class);
    sendVerCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_newPassword, "field 'etNewPassword'", EditText.class);
    target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_confirmNewPassword, "field 'etConfirmNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", Button.class);
    registClickView = view;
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
    ForgetPasswrodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.tvQuHao = null;
    target.llQuHao = null;
    target.etPhoneNumber = null;
    target.etVerCode = null;
    target.btnSendVerCode = null;
    target.etNewPassword = null;
    target.etConfirmNewPassword = null;
    target.btnRegist = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold through the captured target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvQuHaoClickView.setOnClickListener(null);
    tvQuHaoClickView = null;
    llQuHaoClickView.setOnClickListener(null);
    llQuHaoClickView = null;
    sendVerCodeClickView.setOnClickListener(null);
    sendVerCodeClickView = null;
    registClickView.setOnClickListener(null);
    registClickView = null;
  }
}
