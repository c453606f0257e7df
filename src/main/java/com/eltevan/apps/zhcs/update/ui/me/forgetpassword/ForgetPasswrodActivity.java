/*
 * Lets a user reset a forgotten password by phone. A tap on the send button requests an SMS code
 * on a worker thread, and a tap on the submit button checks the fields and sends the phone, code
 * and new password on another worker thread. Each worker stores the server result in a shared
 * field and sends a numbered message to mHandler, which runs the matching set* method on the main
 * thread; messages 6 and 7 show and hide a loading indicator. After a successful code request, a
 * thread ticks once a second and relabels the send button until countdown reaches zero,
 * coordinating with the UI through the shared bThread flag. A further path, driven by message 20,
 * stores the returned login details in preferences and on the application objects, then confirms
 * with a dialog.
 */
package com.eltevan.apps.zhcs.update.ui.me.forgetpassword;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.eltevan.apps.zhcs.api.ModPasswordByVerifyCode;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.utils.Utils;

public class ForgetPasswrodActivity extends ActBase {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_quHao)
    TextView tvQuHao;
    @BindView(R.id.ll_quHao)
    LinearLayout llQuHao;
    @BindView(R.id.et_phoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.et_verCode)
    EditText etVerCode;
    @BindView(R.id.btn_sendVerCode)
    Button btnSendVerCode;
    @BindView(R.id.et_newPassword)
    EditText etNewPassword;
    @BindView(R.id.et_confirmNewPassword)
    EditText etConfirmNewPassword;
    @BindView(R.id.btn_regist)
    Button btnRegist;
    /**
     * Countdown thread started by setVerifyData; kept so that a newer request or onDestroy can
     * interrupt it.
     */
    Thread ThPage;
    /**
     * Countdown thread started by setRegCode.
     */
    Thread ThReg;
    int verify;
    /**
     * Stop flag for the countdown loops: the UI tick sets it when countdown reaches zero, and a
     * send tap clears it so a new loop can run.
     */
    boolean bThread = false;
    String regCode = "";
    /**
     * Seconds left before the send button is re-enabled; each countdown tick lowers it by one, and
     * it is reset to 90 when a loop ends.
     */
    int countdown = 90;
    String findCode = "";
    /**
     * Result of the last SMS code request, written by ThreadGetVerifyCode on a worker thread and
     * read on the main thread by setVerifyData and setRegCode.
     */
    AddSmsVerifyCode smsVerifyCode;
    /**
     * Result read by setReg and written by ThreadGetReg.
     */
    AddCustomer Customer;
    /**
     * Result of the password change request, written by ThreadGetPw and read by setFindPw.
     */
    ModPasswordByVerifyCode PasswordByVerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgetpassword_activity);
        // ButterKnife fills the @BindView fields and wires the click handler here, so any code
        // that reads those fields must run after this call.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting wakes the countdown thread from its sleep, which ends its loop, so it stops
        // posting updates to a finished activity.
        if (ThPage != null) {
            ThPage.interrupt();
        }
    }

    /**
     * Posts through runOnUiThread because ThreadGetVerifyCode calls it, and views may only be
     * changed on the main thread.
     */
    private void enableSendButton() {
        runOnUiThread(new Runnable() {
            public void run() {
                btnSendVerCode.setEnabled(true);
            }
        });
    }

    protected void initView() {

    }

    protected void initData() {

    }

    /**
     * One click handler serves all five bound views; the two area-code views have no action.
     */
    @OnClick({R.id.iv_back, R.id.tv_quHao, R.id.ll_quHao, R.id.btn_sendVerCode, R.id.btn_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_quHao:
                break;
            case R.id.ll_quHao:
                break;
            case R.id.btn_sendVerCode:

                //如果网络可用
                if (appS.hasNetWork()) {
                    // Clearing the flag lets the next countdown loop run, since the previous loop
                    // left it true when it finished.
                    bThread = false;

                    // Math.random() is in [0,1), so this yields 100000 to 999999; for example, 0.5
                    // gives 550000.
                    verify = (int) (Math.random() * 900000 + 100000);
                    findCode = Integer.toString(verify);
                    //获取验证码
                    if ("".equals(etPhoneNumber.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_LONG).show();
                    } else {
                        // Disabled before the request so repeated taps cannot start several
                        // requests. It is enabled again by enableSendButton on an empty result, by
                        // setVerifyData on failure, or by the countdown when it ends.
                        btnSendVerCode.setEnabled(false);
                        new ThreadGetVerifyCode().start();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_regist:
                //如果网络可用
                if (appS.hasNetWork()) {
                    // Only the code is trimmed; the other fields are compared exactly as typed.
                    String strVerCode = etVerCode.getText().toString().trim();
                    String strPhone = etPhoneNumber.getText().toString();
                    String strPWd = etNewPassword.getText().toString();
                    String strConPWd = etConfirmNewPassword.getText().toString();

                    // Checks run in this order, and the first failure shows its toast and stops.
                    // For example, the password "12345" passes the empty check but fails the
                    // length check because 5 < 6.
                    if ("".equals(strPhone)) {
                        Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(strVerCode)) {
                        Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(strPWd)) {
                        Toast.makeText(getApplicationContext(), "请输入新密码", Toast.LENGTH_LONG).show();
                    } else if (strPWd.length() < 6) {
                        Toast.makeText(getApplicationContext(), "密码长度不能小于6位", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(strConPWd)) {
                        Toast.makeText(getApplicationContext(), "请输入确认密码", Toast.LENGTH_LONG).show();
                    } else if (!strPWd.equals(strConPWd)) {
                        Toast.makeText(getApplicationContext(), "两次输入的密码不一致，请重新输入", Toast.LENGTH_LONG).show();
                    } else {
                        // All checks passed; the worker reads the fields again itself and sends
                        // them.
                        new ThreadGetPw().start();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and the set*
     * methods can touch views directly. Codes 14 and 18 apply an SMS code result, 15 a password
     * change, 20 a login result, and 6 and 7 show and hide loading.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 14:
                    setVerifyData();
                    break;
                case 15:
                    setFindPw();
                    break;
                case 18:
                    setRegCode();
                    break;
                case 20:
                    setReg();
                    break;
                case 6:
                    showLoading(ForgetPasswrodActivity.this, "请您稍等");
                    break;
                case 7:
                    hideLoading();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles message 14 on the main thread and reads only the first entry of the result. On
     * success it starts a countdown thread and shows the server message; on failure it re-enables
     * the send button so the user can try again.
     */
    private void setVerifyData() {
        try {
            if (smsVerifyCode == null || smsVerifyCode.size().intValue() == 0) {
                return;
            }
            final AddLogHistory item = smsVerifyCode.get(0);
            if (item.getSuccess()) {
                btnSendVerCode.setEnabled(false);
                // Stops any earlier countdown, so only one thread ticks the shared countdown at a
                // time.
                if (ThPage != null) {
                    ThPage.interrupt();
                }
                ThPage = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // Each pass posts one tick to the UI thread and then sleeps one
                            // second. Starting from 90, the button shows 90, 89, … 1, and the tick
                            // at 0 restores its label.
                            while (!bThread) {
                                ForgetPasswrodActivity.this
                                        .runOnUiThread(new Runnable() {
                                            public void run() {
                                                if (countdown > 0) {
                                                    btnSendVerCode.setText(String.format(getResources().getString(R.string.msg_time), Integer.toString(countdown)));
                                                    btnSendVerCode.setBackgroundResource(R.drawable.gray_round_bg_5);
                                                    countdown--;
                                                } else {
                                                    // Signals the worker loop to stop; the loop sees the
                                                    // flag on a later check and exits.
                                                    bThread = true;
                                                    countdown = 90;
                                                    btnSendVerCode.setEnabled(true);
                                                    btnSendVerCode.setText(getResources().getString(R.string.item_get_code));
                                                    btnSendVerCode.setBackgroundResource(R.drawable.fillet_e6012c_4);
                                                }
                                            }
                                        });
                                if (bThread) {
                                    // Set back to 90 so the next request starts a full countdown.
                                    countdown = 90;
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
                Toast.makeText(getApplicationContext(), item.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                //是否成功，提示信息
                ForgetPasswrodActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        btnSendVerCode.setEnabled(true);
                        Toast.makeText(getApplicationContext(), item.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Worker for the send tap. It shows loading, makes the SMS code request with the typed phone,
     * and then asks the handler to apply the result (14) and hide loading (7). On an empty result
     * or an exception it re-enables the send button itself, because message 14 is not sent on
     * those paths.
     */
    public class ThreadGetVerifyCode extends Thread {
        public void run() {
            mHandler.sendEmptyMessage(6);
            String sPhoneNumber = etPhoneNumber.getText().toString();
            // The result reaches the main thread through smsVerifyCode, which setVerifyData reads
            // when message 14 arrives.
            smsVerifyCode = AddSmsVerifyCode.getInstance(ForgetPasswrodActivity.this, sPhoneNumber, "", "1002");
            try {
                if (smsVerifyCode == null || smsVerifyCode.size().intValue() == 0) {
                    enableSendButton();
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                // Queued before 7, so the result is applied before loading is hidden.
                mHandler.sendEmptyMessage(14);
                mHandler.sendEmptyMessage(7);
            } catch (Exception ex) {
                enableSendButton();
                mHandler.sendEmptyMessage(7);
                ex.printStackTrace();
            } finally {
                // Runs on every exit, including the early return, so a hide message is queued on
                // each path.
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Handles message 20. On success it records the returned user fields both as preferences and
     * as fields on the application objects, then shows a dialog whose button refreshes the side
     * layout and closes this screen. Fields with names like ac0133 are stored under keys of the
     * same name.
     */
    private void setReg() {
        try {
            if (Customer == null || Customer.size().intValue() == 0) {
                return;
            }
            ChkLoginItem item = Customer.get(0);
            if (item.getSuccess()) {
                Utils.SetEvent(this, getString(R.string.item_login_code));
                Utils.SetEvent(this, getString(R.string.item_reg_code));

                //设置登录用户信息
                MyActApplicationLike myApp = MyActApplicationLike.getInstance();
                myApp.setPrefString("userId", item.getUserId());
                myApp.setPrefString("customerId", item.getCustomerid());

                // The user name and the three fields below are stored only when a user name came
                // back; the fields after this block are stored either way.
                if (!TextUtils.isEmpty(item.getUsername())) {
                    myApp.setPrefString("userName", (item.getUsername()));
                    appS.setPrefString("ac0133", item.getAc0133());
                    appS.setPrefString("graden", item.getGraden());
                    appS.setPrefString("attestation", item.getAttestation());

                }

                appS.introduction = item.getAc0132name();
                appS.setPrefString("ac0132name", item.getAc0132name());

                myApp.setPrefString("jifen", item.getPoint());
                myApp.setPrefBoolean("prefLogin", true);
                myApp.setPrefString("iconfile", item.getFileName());
                myApp.setPrefString("ispolice", item.getIspolice());
                myApp.setPrefString("isinoutmanger", item.getIsinoutmanger());
                appS.setPrefString("isreporter", item.getIsreporter());

                appS.setPrefString("mcurrentData", "");


                appS.sFileName = item.getFileName();
                appS.bLogin = true;
                myApp.bLogin = true;
                myApp.customerId = item.getCustomerid();
                myApp.userId = item.getUserId();
                myApp.userName = item.getUsername();
                myApp.jifen = item.getPoint();
                myApp.ac0133 = item.getAc0133();
                myApp.graden = item.getGraden();
                myApp.ac0132 = item.getAc0132();

                myApp.setPrefString("ac0132", item.getAc0132());
                myApp.setPrefString("graden", item.getGraden());
                myApp.setPrefString("ac0133", item.getAc0133());
                // These cached values are emptied, commentCount is reset to 0 and qiandaoFlag to
                // false, along with the newly stored user.
                appS.setPrefString("currentData", "");
                appS.setPrefString("commentTime", "");
                appS.setPrefString("commentNewsId", "");
                appS.setPrefInt("commentCount", 0);
                appS.setPrefBoolean("qiandaoFlag", false);

                appS.ispolice = item.getIspolice();
                myApp.isinoutmanger = item.getIsinoutmanger();
                myApp.isreporter = item.getIsreporter();
                final CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("注册成功");
                builder.setTitle("");
                builder.setPositiveButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // The static layout reference is updated only when it is not null.
                                if (ActivityBox.mLetfLayout != null) {
                                    ActivityBox.mLetfLayout.upDateUnLogin();
                                }
                                dialog.dismiss();

                                ForgetPasswrodActivity.this.finish();
                            }
                        });
                builder.create().show();

            } else {
                //是否成功，提示信息
                Toast.makeText(getApplicationContext(), item.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
            // Runs after either branch, so on success the server message appears together with the
            // dialog.
            Toast.makeText(getApplicationContext(), item.getMessage(),
                    Toast.LENGTH_LONG).show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*
     * 注册信息确认验证码
     */
    public class ThreadGetReg extends Thread {
        /**
         * Sends the phone, code and password with an empty last argument, then queues 20 to apply
         * the result and 7 to hide loading; as in ThreadGetVerifyCode, finally queues 7 again.
         */
        public void run() {
            String strPhone = etPhoneNumber.getText().toString();
            String strVerCode = etVerCode.getText().toString();
            String strPassword = etNewPassword.getText().toString();
            mHandler.sendEmptyMessage(6);
            Customer = AddCustomer.getInstance(ForgetPasswrodActivity.this, strPhone, strVerCode, strPassword, "");
            try {
                if (Customer == null || Customer.size().intValue() == 0) {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                mHandler.sendEmptyMessage(20);
                mHandler.sendEmptyMessage(7);
            } catch (Exception ex) {
                mHandler.sendEmptyMessage(7);
                ex.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }

    }


    /**
     * Handles message 15 by showing the server message. It closes the screen only when the change
     * succeeded, so after a failure the user can correct the fields and submit again.
     */
    private void setFindPw() {
        try {
            if (PasswordByVerifyCode == null || PasswordByVerifyCode.size().intValue() == 0) {
                return;
            }
            final AddLogHistory item = PasswordByVerifyCode.get(0);
            ForgetPasswrodActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(getApplicationContext(), item.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });

            if (item.getSuccess()) {
                // The toast uses the application context, so it still shows after the activity
                // finishes.
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Worker for the submit tap: sends the phone, code and new password, and queues message 15
     * only for a non-empty result. It sends no loading messages.
     */
    public class ThreadGetPw extends Thread {
        public void run() {
            String sPhone = etPhoneNumber.getText().toString();
            String sPWd = etNewPassword.getText().toString();
            String sverify = etVerCode.getText().toString();
            PasswordByVerifyCode = ModPasswordByVerifyCode.getInstance(ForgetPasswrodActivity.this, sPhone, sverify, sPWd);
            try {
                if (PasswordByVerifyCode == null || PasswordByVerifyCode.size().intValue() == 0) {
                    return;
                }
                mHandler.sendEmptyMessage(15);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Handles message 18 in the same way as setVerifyData, but its countdown runs on ThReg and
     * lowers countdown on every tick.
     */
    private void setRegCode() {
        try {
            if (smsVerifyCode == null || smsVerifyCode.size().intValue() == 0) {
                return;
            }
            final AddLogHistory item = smsVerifyCode.get(0);
            if (item.getSuccess()) {
                btnSendVerCode.setEnabled(false);
                ThReg = new Thread(new Runnable() {
                    public void run() {
                        try {
                            while (true) {
                                ForgetPasswrodActivity.this
                                        .runOnUiThread(new Runnable() {
                                            public void run() {
                                                if (countdown > 0) {
                                                    if (!bThread)
                                                        btnSendVerCode.setText(String.format(getResources().getString(R.string.msg_time), Integer.toString(countdown)));
                                                    btnSendVerCode.setBackgroundResource(R.drawable.gray_round_bg_5);
                                                } else {
                                                    bThread = true;
                                                    countdown = 90;
                                                    btnSendVerCode.setEnabled(true);
                                                    btnSendVerCode.setText(getResources().getString(R.string.item_get_code));
                                                    btnSendVerCode.setBackgroundResource(R.drawable.fillet_e6012c_4);
                                                }
                                                // Starting at 90, the button shows 90 down to 1. On
                                                // the tick where countdown is 0, the else branch
                                                // resets it to 90 and this line takes it to 89,
                                                // after which the loop's own reset restores 90.
                                                countdown--;
                                            }
                                        });
                                if (bThread) {
                                    countdown = 90;
                                    break;
                                }
                                Thread.sleep(1000);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                ThReg.start();
                Toast.makeText(getApplicationContext(), item.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                btnSendVerCode.setEnabled(true);
                Toast.makeText(getApplicationContext(), item.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
