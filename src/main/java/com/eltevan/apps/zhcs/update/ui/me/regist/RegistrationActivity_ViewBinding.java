/*
 * Connects a RegistrationActivity to its layout. The constructor looks up each required view
 * inside a source view and stores it in the activity's fields. Five clickable views also get a
 * debouncing listener, and each listener forwards the click to the activity's single onViewClicked
 * handler. unbind undoes this work: it nulls the activity's view fields, detaches the five
 * listeners and drops the views it kept, and a second call throws.
 */
package com.eltevan.apps.zhcs.update.ui.me.regist;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevan.apps.zhcs.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity is held until unbind runs; a null here marks the bindings as cleared, and
   * unbind checks it as its guard.
   */
  private RegistrationActivity target;

  /**
   * Each view field here belongs to a view that was given a click listener, and it is kept only so
   * unbind can remove that listener; other views are stored only in the activity.
   */
  private View view2131821240;

  private View view2131822596;

  private View view2131822595;

  private View view2131822599;

  private View view2131822602;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // The window's decor view is the search root, so lookups cover the whole window; the content
    // view must already be set, because findRequiredView throws when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view has the wrong
    // type; the description string names the field and method, so the error shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131821240 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The area-code text and its enclosing row both route to the same handler, so onViewClicked
    // has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_quHao, "field 'tvQuHao' and method 'onViewClicked'");
    target.tvQuHao = Utils.castView(view, R.id.tv_quHao, "field 'tvQuHao'", TextView.class);
    view2131822596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quHao, "field 'llQuHao' and method 'onViewClicked'");
    target.llQuHao = Utils.castView(view, R.id.ll_quHao, "field 'llQuHao'", LinearLayout.class);
    view2131822595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_verCode, "field 'etVerCode'", EditText.class);
    // The send-code button shares the one handler as well; the handler alone decides what each
    // click does.
    view = Utils.findRequiredView(source, R.id.btn_sendVerCode, "field 'btnSendVerCode' and method 'onViewClicked'");
    target.btnSendVerCode = Utils.castView(view, R.id.btn_sendVerCode, "field 'btnSendVerCode'", Button.class);
    view2131822599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_newPassword, "field 'etNewPassword'", EditText.class);
    target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_confirmNewPassword, "field 'etConfirmNewPassword'", EditText.class);
    // The register button is the last of the five listener targets; unbind detaches each of the
    // five again.
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", Button.class);
    view2131822602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.ckAgreement = Utils.findRequiredViewAsType(source, R.id.ck_agreement, "field 'ckAgreement'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // This guard makes unbind single-use: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other cleanup step, so a later call always hits the guard.
    this.target = null;

    // Nulling these fields means the activity stops referencing the views after unbind.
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
    target.tvProtocol = null;
    target.ckAgreement = null;

    // Removing each listener matters because the anonymous listeners capture target, so the views
    // would otherwise keep referencing the activity.
    view2131821240.setOnClickListener(null);
    view2131821240 = null;
    view2131822596.setOnClickListener(null);
    view2131822596 = null;
    view2131822595.setOnClickListener(null);
    view2131822595 = null;
    view2131822599.setOnClickListener(null);
    view2131822599 = null;
    view2131822602.setOnClickListener(null);
    view2131822602 = null;
  }
}
