/*
 * Runs a phone-number registration screen: one button requests an SMS code, the form is checked
 * locally, and a registration call stores the returned account as the logged-in user. Clicks start
 * worker threads that make the API calls off the main thread. Those threads keep each reply in a
 * shared field (smsVerifyCode or Customer) and post numbered messages to mHandler. The handler
 * runs on the main thread: 6 and 7 show and hide a loading view, and 14, 18 and 20 apply a reply.
 * A successful code request starts a countdown thread that updates the send button once a second
 * through runOnUiThread, sharing the counter iii and the flag bThread with it.
 */
package com.eltevan.apps.zhcs.update.ui.me.regist;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddCustomer;
import com.eltevan.apps.zhcs.api.AddSmsVerifyCode;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.utils.Utils;

/**
 * Extends ActBase, which supplies appS, hasNetWork, showLoading and hideLoading as used below; the
 * views are injected by ButterKnife in onCreate.
 */
public class RegistrationActivity extends ActBase {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_quHao)
    LinearLayout llQuHao;
    @BindView(R.id.tv_quHao)
    TextView tvQuHao;
    @BindView(R.id.et_phoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.btn_sendVerCode)
    android.widget.Button btnSendVerCode;
    @BindView(R.id.et_newPassword)
    EditText etNewPassword;
    @BindView(R.id.et_confirmNewPassword)
    EditText etConfirmNewPassword;
    @BindView(R.id.et_verCode)
    EditText etVerCode;
    @BindView(R.id.ck_agreement)
    CheckBox ckAgreement;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.btn_regist)
    Button btnRegist;

    /**
     * Random six-digit number from the last send-code click, kept with its text form in regCode.
     */
    int verify;
    /**
     * Countdown threads: ThPage is started from the message-14 path, ThReg from the message-18
     * path; onDestroy interrupts both.
     */
    Thread ThPage;
    Thread ThReg;
    /**
     * Stop flag read by the countdown loop threads and set by their main-thread runnables once the
     * counter reaches zero; each send-code click clears it before a new request.
     */
    boolean bThread = false;

    /**
     * Replies written by the worker threads before they post a handler message, then read on the
     * main thread by setVerifyData, setRegCode and setReg.
     */
    AddSmsVerifyCode smsVerifyCode ;
    AddCustomer Customer;
    String regCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_activity);

        // Binding must come before initData, which writes to the injected tvProtocol.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Interrupting breaks a countdown thread out of Thread.sleep, and the resulting
        // InterruptedException ends its loop, so it stops posting label updates after the screen
        // is gone.
        if (ThReg != null) {
            ThReg.interrupt();
        }
        if (ThPage != null) {
            ThPage.interrupt();
        }
        super.onDestroy();
    }

    /**
     * The no-argument Handler constructor binds to the thread that builds this activity, which is
     * the main thread, so handleMessage may touch views. Messages from one sender are handled in
     * the order sent, so a worker's 18 or 20 is applied before its following 7 hides the loading
     * view.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 6:
                    showLoading(RegistrationActivity.this, "请您稍等");

                    break;
                case 14:
                    setVerifyData() ;
                    break;
                case 18:
                    setRegCode();
                    break;
                case 20:
                    setReg();

                    break;
                case 7:
                    hideLoading();
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Handles message 14 and returns quietly when there is no reply. If the first reply item
     * reports success, it disables the send button, starts the ThPage countdown and toasts the
     * reply message. Otherwise it re-enables the button and toasts the message.
     */
    private void setVerifyData(){

        try {
            if (smsVerifyCode == null||smsVerifyCode.size()==0) {
                return;
            }
            final AddLogHistory item = smsVerifyCode.get(0);
            if (item.getSuccess()) {
                btnSendVerCode.setEnabled(false);
                // 发送验证码后开启倒计时线程
                ThPage = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // The loop exits only after the main thread has run the runnable that
                            // sets bThread, so the check below can miss the flag for one more
                            // one-second sleep.
                            while (!bThread) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // With iii at 90, the label shows 90, then 89, down to 1
                                        // over about 90 seconds. The next tick finds 0, restores
                                        // the button text and background, and resets iii to 90.
                                        if (iii > 0) {
                                            btnSendVerCode.setText(String.format(getResources().getString(R.string.msg_time), Integer.toString(iii)));
                                            btnSendVerCode.setBackgroundResource(R.drawable.gray_round_bg_5);
                                            iii--;
                                        } else {
                                            bThread = true;
                                            iii = 90;
                                            btnSendVerCode.setEnabled(true);
                                            btnSendVerCode.setText(getResources().getString(R.string.item_get_code));
                                            btnSendVerCode.setBackgroundResource(R.drawable.fillet_e6012c_4);
                                        }
                                    }
                                });
                                if (bThread) {
                                    iii = 90;
                                    break;
                                }
                                Thread.sleep(1000);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                ThPage.start();
                Toast.makeText(getApplicationContext(), item.getMessage()
                        , Toast.LENGTH_LONG).show();
            } else {
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        btnSendVerCode.setEnabled(true);
                        Toast.makeText(getApplicationContext(), item.getMessage()
                                , Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initView() {

    }

    protected void initData() {
        // Html.fromHtml turns the font tag into a coloured span, so only the agreement title is
        // shown in that colour.
        tvProtocol.setText(Html.fromHtml("我已审慎阅读并同意<font color='#E6012C'>《智慧长沙用户隐私协议》</font>，接受免除或限制责任，诉讼管辖约定等提示条款。"));
    }

    /**
     * Seconds left in a send-code countdown. It is decremented only inside runnables on the main
     * thread and set back to 90 when a countdown ends.
     */
    int iii = 90;

    /**
     * The ids are given as raw numbers. The switch below acts only on the back, send-code and
     * register buttons, and any other id falls to default.
     */
    @OnClick({2131821240, 2131822596, 2131822595, 2131822599, 2131822602})
    public void onViewClicked(View view) {

        // All four fields are read on every click, even when the clicked view is the back button.
        String phone = etPhoneNumber.getText().toString();

        String verCode = etVerCode.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String confirmNewPassword = etConfirmNewPassword.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sendVerCode:
                if (appS.hasNetWork()) {

                    // 随机生成的验证码
                    bThread = false;
                    // Math.random() lies in [0, 1), so the result runs from 100000 to 999999 and
                    // always has six digits; for example, 0.5 gives 550000.
                    verify = (int) (Math.random() * 900000 + 100000);
                    regCode = Integer.toString(verify);
                    // Only emptiness and an exact length of 11 characters are checked. A
                    // 10-character entry gets the second toast, and the break leaves the switch
                    // without sending a request.
                    if ("".equals(phone)) {
                        Toast.makeText(getApplicationContext(), "请输入手机号码"
                                , Toast.LENGTH_LONG).show();
                        break;
                    } else if (phone.length() != 11) {
                        Toast.makeText(getApplicationContext(), "输入的手机号码有误,请重新输入"
                                , Toast.LENGTH_LONG).show();
                        break;
                    }
                    // Both are disabled until a reply comes back. The request thread re-enables
                    // both on an empty reply or an exception, and setRegCode re-enables both on
                    // failure or when the countdown ends.
                    btnSendVerCode.setEnabled(false);
                    etPhoneNumber.setEnabled(false);
                    // The thread reads the phone number again from the field. Because the field is
                    // disabled just above, that value matches the one validated here.
                    new ThreadGetRegVerifyCode().start();

                } else {
                    Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.btn_regist:
                if (appS.hasNetWork()) {
                    String iniCode = regCode;
                    String inputNumber = phone;
                    String phoneCode = verCode;
                    // 判断手机号码是否符合长度
                    if ("".equals(inputNumber)) {
                        Toast.makeText(getApplicationContext(), "请输入手机号码"
                                , Toast.LENGTH_LONG).show();
                        break;
                    } else if (inputNumber.length() != 11) {
                        Toast.makeText(getApplicationContext(), "输入的手机号码有误,请重新输入"
                                , Toast.LENGTH_LONG).show();
                        break;
                    }
                    if (TextUtils.isEmpty(phoneCode)) {
                        Toast.makeText(getApplicationContext(), "请输入验证码"
                                , Toast.LENGTH_LONG).show();
                        break;
                    }
                    if (TextUtils.isEmpty(newPassword)) {
                        Toast.makeText(getApplicationContext(), "请输入密码"
                                , Toast.LENGTH_LONG).show();
                        break;
                    }

                    if (newPassword.length() < 6) {
                        Toast.makeText(getApplicationContext(), "密码长度不能小于6位"
                                , Toast.LENGTH_LONG).show();
                        break;
                    }

                    if (TextUtils.isEmpty(confirmNewPassword)) {
                        Toast.makeText(getApplicationContext(), "请输入确认密码"
                                , Toast.LENGTH_LONG).show();
                        break;

                    }
                    // String.equals makes the match exact and case-sensitive, with spaces counted.
                    if (!newPassword.equals(confirmNewPassword)) {
                        Toast.makeText(getApplicationContext(),
                                "两次输入的密码不一至，请重新输入", Toast.LENGTH_LONG).show();
                        break;
                    }

                    if (ckAgreement.isChecked()) {
                        MyActApplicationLike.getShared().getBoolean("agree_agreements", false);
                        // Registration starts only when the agreement box is checked. ThreadGetReg
                        // reads the phone, code and password again from the views instead of using
                        // the values checked here.
                        new ThreadGetReg().start();

                    } else {
                        Toast.makeText(getApplicationContext(), "必须勾选智慧长沙用户隐私协议", Toast.LENGTH_LONG).show();
                        break;
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
                }

                break;
            default:
                break;
        }
    }


    // 注册
    public class ThreadGetReg extends Thread {

        /**
         * Shows the loading view, then calls AddCustomer with the phone, code, password and an
         * empty string, keeping the reply in Customer. A non-empty reply posts 20 so that setReg
         * applies it. On each path through the try block, message 7 is sent once there and once
         * more by finally, so the loading view is told to hide twice.
         */
        @Override
        public void run() {
            String inputPhone = etPhoneNumber.getText().toString();
            String phoneCode = etVerCode.getText().toString();
            String newPassword = etNewPassword.getText().toString();

            mHandler.sendEmptyMessage(6);

            // Assigned before message 20 is sent, so the handler reading Customer sees this reply.
            Customer = AddCustomer.getInstance(RegistrationActivity.this, inputPhone, phoneCode, newPassword, "");
            try {
                if (Customer == null||Customer.size()==0) {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                mHandler.sendEmptyMessage(20);
                mHandler.sendEmptyMessage(7);
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Handles message 20 on the main thread. On a successful first item, it records the login both
     * in preferences and in the in-memory fields of MyActApplicationLike and appS, then shows a
     * confirmation dialog. On failure it toasts the server message.
     */
    private void setReg(){
        try {
            if (Customer == null ||Customer.size()==0) {
                return;
            }
            ChkLoginItem item = Customer.get(0);

            if (item.getSuccess()) {
                Utils.SetEvent(RegistrationActivity.this,getString(R.string.item_login_code));
                Utils.SetEvent(RegistrationActivity.this,getString(R.string.item_reg_code));

                // 注册成功之后直接登录
                // 保存到手机， 自动登录
                MyActApplicationLike myA = MyActApplicationLike.getInstance();
                myA.setPrefString("userId", item.getUserId());
                myA.setPrefString("customerId", item.getCustomerid());
                // The user name and the three values saved with it are written only when the reply
                // carries a username; otherwise the earlier stored values stay in place.
                if (!TextUtils.isEmpty(item.getUsername())) {
                    myA.setPrefString("userName", item.getUsername());
                    appS.setPrefString("ac0133", item.getAc0133());
                    appS.setPrefString("graden", item.getGraden());
                    appS.setPrefString("attestation", item.getAttestation());
                }
                appS.introduction = item.getAc0132name();
                appS.setPrefString("ac0132name", item.getAc0132name());
                myA.setPrefString("jifen", item.getPoint());
                myA.setPrefBoolean("prefLogin", true);
                // 头像下载的地址
                myA.setPrefString("iconfile", item.getFileName());
                myA.setPrefString("ispolice", item.getIspolice());
                myA.setPrefString("isinoutmanger", item.getIsinoutmanger());
                appS.setPrefString("isreporter", item.getIsreporter());

                // Cached data and comment records left from any earlier session are cleared here
                // and below, and qiandaoFlag is reset to false.
                appS.setPrefString("mcurrentData", "");
                appS.sFileName = item.getFileName();
                appS.bLogin = true;
                myA.bLogin = true;
                myA.customerId = item.getCustomerid();
                myA.userId = item.getUserId();
                myA.userName = item.getUsername();
                myA.jifen = item.getPoint();
                myA.ac0133 = item.getAc0133();
                myA.graden =item.getGraden();

                myA.ac0132 = item.getAc0132();
                myA.setPrefString("ac0132", item.getAc0132());
                myA.setPrefString("graden", item.getGraden());
                myA.setPrefString("ac0133", item.getAc0133());

                appS.setPrefString("currentData", "");
                // 清空评论记录
                appS.setPrefString("commentTime", "");
                appS.setPrefString("commentNewsId", "");
                appS.setPrefInt("commentCount", 0);

                appS.setPrefBoolean("qiandaoFlag", false);

                appS.ispolice = item.getIspolice();
                myA.isinoutmanger = item.getIsinoutmanger();
                myA.isreporter = item.getIsreporter();

                CustomDialog.Builder builder = new CustomDialog.Builder(RegistrationActivity.this);
                builder.setMessage("注册成功");

                builder.setTitle("");
                // The dialog's button calls upDateUnLogin on ActivityBox.mLetfLayout when that
                // static field is set, then dismisses the dialog and finishes this screen.
                builder.setPositiveButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (null != ActivityBox.mLetfLayout)
                                    ActivityBox.mLetfLayout.upDateUnLogin();
                                dialog.dismiss();
                                RegistrationActivity.this.finish();

                            }
                        });
                builder.create().show();
            } else {
                Toast.makeText(getApplicationContext(), item.getMessage()
                        , Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取注册验证码
    public class ThreadGetRegVerifyCode extends Thread {
        /**
         * Shows the loading view, then calls AddSmsVerifyCode with the phone, an empty string and
         * "1001", storing the reply in smsVerifyCode. A non-empty reply posts 18 for setRegCode.
         * An empty reply or an exception re-enables the send button and phone field on the main
         * thread, because setRegCode will not run in those cases.
         */
        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);
            String phone = etPhoneNumber.getText().toString();

            smsVerifyCode = AddSmsVerifyCode.getInstance(RegistrationActivity.this, phone, "","1001");
            try {
                if (smsVerifyCode != null&&smsVerifyCode.size()!=0) {
                    mHandler.sendEmptyMessage(18);
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnSendVerCode.setEnabled(true);
                        etPhoneNumber.setEnabled(true);
                    }
                });
                mHandler.sendEmptyMessage(7);
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnSendVerCode.setEnabled(true);
                        etPhoneNumber.setEnabled(true);
                    }
                });
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Handles message 18. On success it starts the ThReg countdown and leaves the phone field
     * disabled until the countdown ends. On failure it re-enables both controls at once. The reply
     * message is toasted in both cases.
     */
    private void setRegCode(){

        try {
            if (smsVerifyCode == null ||smsVerifyCode.size()==0) {
                return;
            }
            final AddLogHistory item = smsVerifyCode.get(0);
            if (item.getSuccess()) {
                btnSendVerCode.setEnabled(false);
                // 发送验证码后开启倒计时线程
                ThReg = new Thread(new Runnable() {
                    public void run() {
                        // Captured here so the runnable, which runs on the main thread, interrupts
                        // this countdown thread and not the main thread.
                        final Thread self = Thread.currentThread();
                        try {
                            // Loop ends on the first bThread check after the UI runnable has set
                            // it, or when that runnable interrupts this thread; iii is then reset
                            // to 90 here.
                            while (true) {
                                runOnUiThread(new Runnable() {
                                    public void run() {

                                        // The first tick shows 90 and leaves iii at 89, the 90th
                                        // shows 1 and leaves 0, and the 91st restores the button
                                        // and phone field. In that last branch, iii is set to 90
                                        // and then decremented by the line after the if, and the
                                        // loop thread writes 90 again as it exits. While bThread
                                        // is already true, the count is not written to the label,
                                        // but the grey background is still set.
                                        if (iii > 0) {
                                            if (!bThread) {
                                                btnSendVerCode.setText(String.format(getResources().getString(R.string.msg_time), Integer.toString(iii)));
                                            }
                                            btnSendVerCode.setBackgroundResource(R.drawable.gray_round_bg_5);
                                        } else {
                                            bThread = true;
                                            iii = 90;
                                            btnSendVerCode.setEnabled(true);
                                            etPhoneNumber.setEnabled(true);
                                            // Wakes the loop thread from its sleep, so it leaves
                                            // through the catch block without waiting out the rest
                                            // of the second.
                                            self.interrupt();
                                            btnSendVerCode.setText(getResources().getString(R.string.item_get_code));
                                            btnSendVerCode.setBackgroundResource(R.drawable.fillet_e6012c_4);
                                        }
                                        iii--;

                                    }
                                });
                                if (bThread) {
                                    iii = 90;
                                    break;
                                }
                                Thread.sleep(1000);
                            }
                        } catch (InterruptedException e) {
                            iii = 90;
                            e.printStackTrace();
                        }

                    }
                });
                ThReg.start();
                Toast.makeText(getApplicationContext(), item.getMessage()
                        , Toast.LENGTH_LONG).show();
            } else {
                btnSendVerCode.setEnabled(true);
                etPhoneNumber.setEnabled(true);
                Toast.makeText(getApplicationContext(), item.getMessage()
                        , Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 发送验证码
    public class ThreadGetVerifyCode extends Thread {
        /**
         * Follows the same flow as ThreadGetRegVerifyCode, but passes "1002" and posts 14, so the
         * reply is applied by setVerifyData and the ThPage countdown.
         */
        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);
            String phone = etPhoneNumber.getText().toString();

            smsVerifyCode = AddSmsVerifyCode.getInstance(RegistrationActivity.this, phone, "","1002");
            try {
                if (smsVerifyCode != null&&smsVerifyCode.size()!=0) {
                    mHandler.sendEmptyMessage(14);
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                btnSendVerCode.setEnabled(true);
                mHandler.sendEmptyMessage(7);
            } catch (Exception e) {
                btnSendVerCode.setEnabled(true);
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }
}
