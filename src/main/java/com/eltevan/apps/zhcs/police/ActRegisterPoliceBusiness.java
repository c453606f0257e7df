/*
 * Collects a police-business registration form from seven text fields and checks it on the UI
 * thread. Once the app reports a logged-in session, it posts the form to the PolicReg server
 * action. register copies the fields into instance strings, stops at the first failed rule with a
 * toast, and sends message 83 to mHandler. The handler shows a loading dialog and starts a
 * RegisterWebPolice thread, which reads those same strings into request parameters. Every server
 * callback sends message 7 to hide the dialog; success closes the screen, and any other reply
 * shows a message. A second thread type fetches four question strings into level.
 */
package com.eltevan.apps.zhcs.police;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.PhoneUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActRegisterPoliceBusiness extends ActBase {

    private Button register_ok;
    private MyEditText your_email, your_familyAddr, your_loadname,
            your_mobilephone, your_reidcard, your_rename, your_repwd;

    /**
     * register fills these strings before message 83 is sent, and RegisterWebPolice reads them
     * later on its own thread, so they must be set before that thread starts.
     */
    private String idcard = "", name = "", pwd = "", mobilephone = "",
            question = "", answer = "", loginName = "", email = "",
            address = "";
    /**
     * Holds the Q1 to Q4 strings from the PolicQuestion reply, in that order. onCreate allocates
     * it with length 4, so it must run before GetPoliceQuestion writes indices 0 to 3.
     */
    String[] level;

    /**
     * Created while the activity is built, so the handler runs on the main thread. Message codes:
     * 6 shows loading, 7 hides it, 82 relays to 6, and 83 shows loading and then starts the
     * registration thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message paramAnonymousMessage) {
            switch (paramAnonymousMessage.what) {
                // show the loading dialog
                case 6:
                    showLoading(ActRegisterPoliceBusiness.this, "请稍候");
                    break;
                // Only re-sends 6, so the loading dialog appears one message later.
                case 82:
                    mHandler.sendEmptyMessage(6);
                    break;
                // hide the loading dialog
                case 7:
                    hideLoading();
                    break;

                // submit the registration
                case 83:
                    mHandler.sendEmptyMessage(6);
                    // The request is built and sent from a separate thread, not from the handler
                    // itself.
                    new ActRegisterPoliceBusiness.RegisterWebPolice().start();
                    break;

            }
        }
    };

    private void setMySpinner() {
    }

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        LayoutInflater localLayoutInflater = LayoutInflater.from(this);

        setContentView(localLayoutInflater.inflate(R.layout.act_register_police_business, null, false));
        initTitle(false, false, "", this, "", 0);
        // The edit texts must be bound here before register can read them.
        initView();
        this.level = new String[4];
    }

    /**
     * 
     * 功能: 初始化视图
     * 
     * 参数: 无参数
     * 
     * 返回: 无返回值
     */
    private void initView() {
        this.your_reidcard = ((MyEditText) findViewById(R.id.your_reidcard));
        this.your_rename = ((MyEditText) findViewById(R.id.your_rename));
        this.your_repwd = ((MyEditText) findViewById(R.id.your_repwd));
        this.your_mobilephone = ((MyEditText) findViewById(R.id.your_mobilephone));
        this.your_loadname = ((MyEditText) findViewById(R.id.your_loadname));
        this.your_email = ((MyEditText) findViewById(R.id.your_email));
        this.your_familyAddr = ((MyEditText) findViewById(R.id.your_familyAddr));
        this.register_ok = ((Button) findViewById(R.id.register_ok));
    }

    /**
     * The View argument is not used. Checks run in a fixed order: name, ID present, password, ID
     * length, phone, login name rules, e-mail format, ID validity, login state. Only the first
     * failure is reported.
     */
    public void register(View paramView) {
        this.idcard = this.your_reidcard.getText().toString();
        this.name = this.your_rename.getText().toString();
        this.pwd = this.your_repwd.getText().toString();
        this.mobilephone = this.your_mobilephone.getText().toString();

        this.loginName = this.your_loadname.getText().toString();
        this.email = this.your_email.getText().toString();
        this.address = this.your_familyAddr.getText().toString();
        if (TextUtils.isEmpty(this.name)) {
            Toast.makeText(getApplicationContext(), "姓名不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(this.idcard)) {
            Toast.makeText(getApplicationContext(), "身份证号码不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(this.pwd)) {
            Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        // An ID number must be exactly 18 characters before IdcardUtils.validateIdCard18 is asked to
        // check it.
        if ((!TextUtils.isEmpty(this.idcard)) && (this.idcard.length() != 18)) {
            Toast.makeText(getApplicationContext(), "请输入合法的身份证号码", Toast.LENGTH_LONG)
                    .show();
            return;
        }

        if (TextUtils.isEmpty(this.mobilephone)) {
            Toast.makeText(getApplicationContext(), "电话号码不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(this.loginName)) {
            Toast.makeText(getApplicationContext(), "请设置登录名", Toast.LENGTH_LONG).show();
            return;
        }

        // Login name rules run in order: no Chinese characters, length from 3 to 20 inclusive,
        // then a letter first. For example, "ab" fails on length, "9abc" fails on the first
        // character, and "user01" passes.
        if (!TextUtils.isEmpty(this.loginName)) {
            if (PhoneUtils.checkHasHanzi(this.loginName)) {
                Toast.makeText(getApplicationContext(),
                        "登录名不得包含汉字，只能用3-20位数字或者字母组成", Toast.LENGTH_LONG).show();
                return;
            }
            if (this.loginName.length() < 3) {
                Toast.makeText(getApplicationContext(), "登录名的长度不得小于3个字符",
                        Toast.LENGTH_LONG).show();
                return;
            }
            if (this.loginName.length() > 20) {
                Toast.makeText(getApplicationContext(), "登录名的长度不得大于20个字符",
                        Toast.LENGTH_LONG).show();
                return;
            }
            if (!testFirstChar(this.loginName)) {
                Toast.makeText(getApplicationContext(), "登录名必须以字母开头", Toast.LENGTH_LONG)
                        .show();
                return;
            }
        }

        // E-mail is optional; the format is checked only when something was entered.
        if (!(TextUtils.isEmpty(this.email))) {
            if (!(PhoneUtils.checkEmail(this.email))) {
                Toast.makeText(getApplicationContext(), "输入的邮箱的格式有误,请重新输入", Toast.LENGTH_LONG)
                        .show();
                return;
            }
        }

        // The length check above guarantees 18 characters here, so only the content rules of
        // IdcardUtils decide this case.
        if (!(IdcardUtils.validateIdCard18(this.idcard))) {
            Toast.makeText(getApplicationContext(), "请输入合法的身份证号码", Toast.LENGTH_LONG).show();
            return;
        }

        // Without a login the form is not sent; the login screen opens and the user must press
        // register again afterwards.
        if (MyActApplicationLike.getInstance().bLogin == false) {
            Intent localIntent = new Intent(this, ActLogin.class);
            startActivity(localIntent);
            return;
        }

        // Goes through the handler so the loading dialog is shown before the worker thread starts.
        mHandler.sendEmptyMessage(83);

    }

    /**
     * True only when the first character is an ASCII letter, A to Z or a to z. For example, 'm'
     * gives true, while '_' or '5' gives false. charAt(0) throws on an empty string, but register
     * calls this only after the length is known to be at least 3.
     */
    public boolean testFirstChar(String paramString) {
        char localChar = paramString.charAt(0);
        boolean bool = false;
        if (localChar < 'A'
                || localChar > 'Z') {
            if (localChar < 'a'
                    || localChar > 'z') {
                bool = false;
            } else
                bool = true;
        } else
            bool = true;
        return bool;

    }

    /**
     * Posts empty parameters to the PolicQuestion action and, on success, treats msg as a JSON
     * object holding keys Q1 to Q4.
     */
    private class GetPoliceQuestion extends Thread {
        GetPoliceQuestion() {
        }

        public void run() {
            // With no network nothing is sent, so no callback runs and message 7 is never sent.
            if (MyActApplicationLike.getInstance().hasNetWork()) {
                VolleyRequest.post(mContext,
                        String.format("https://zhcs.example/csserver/%s.action", "PolicQuestion"), Root.class,
                        new RequestParams(), new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                mHandler.sendEmptyMessage(7);
                                if (result != null) {
                                    String success = result.success;
                                    String msg = result.msg;
                                    // Boolean.parseBoolean accepts only "true", in any letter
                                    // case; null or any other text counts as failure.
                                    if (Boolean.parseBoolean(success)) {
                                        try {
                                            JSONObject obj = new JSONObject(
                                                    msg);
                                            // All four reads come before the writes to level, so a
                                            // missing key throws before any element of level
                                            // changes.
                                            String q1 = (String) obj.get("Q1");
                                            String q2 = (String) obj.get("Q2");
                                            String q3 = (String) obj.get("Q3");
                                            String q4 = (String) obj.get("Q4");
                                            level[0] = q1;
                                            level[1] = q2;
                                            level[2] = q3;
                                            level[3] = q4;
                                            for (int i = 0; i < level.length; i++) {
                                            }
                                            setMySpinner();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        Toast.makeText(
                                                getApplicationContext(),
                                                "网络异常，请稍后再试", Toast.LENGTH_LONG)
                                                .show();
                                    }
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);
                                Toast.makeText(getApplicationContext(),
                                        "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
                            }

                        });
            }
            // This thread was created without a Runnable, so Thread.run does nothing here.
            super.run();
        }
    }

    /**
     * Sends the stored form fields to the PolicReg action and reports the outcome through toasts
     * and handler messages.
     */
    private class RegisterWebPolice extends Thread {
        RegisterWebPolice() {
        }

        public void run() {
            // The else branch still sends message 7, so the dialog shown by message 83 is hidden
            // even when no request is made.
            if (MyActApplicationLike.getInstance().hasNetWork()) {
                RequestParams params = new RequestParams();
                // Server keys differ from the field names: pid is the ID number, tel the phone,
                // loginname the login name and add the address. The customer id comes from appS,
                // not from the form.
                params.put("customerid", appS.customerId);
                params.put("pid", idcard);
                params.put("name", name);
                params.put("pwd", pwd);
                params.put("tel", mobilephone);
                params.put("loginname", loginName);
                params.put("email", email);
                params.put("add", address);
                VolleyRequest.post(mContext,
                        String.format("https://zhcs.example/csserver/%s.action", "PolicReg"), Root.class, params,
                        new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                // Hiding the dialog comes first, so it closes even when result is
                                // null and nothing else happens.
                                mHandler.sendEmptyMessage(7);
                                if (result != null) {
                                    String success = result.success;
                                    String msg = result.msg;
                                    // A true success shows a confirmation and closes the activity.
                                    // Otherwise the server's msg text is shown as it is, and the
                                    // form stays open for another try.
                                    if (Boolean.parseBoolean(success)) {
                                        Toast.makeText(getApplicationContext(),
                                                "注册信息已提交，请查看短信", Toast.LENGTH_LONG)
                                                .show();
                                        finish();
                                    } else {
                                        Toast.makeText(getApplicationContext(),
                                                msg, Toast.LENGTH_LONG).show();
                                    }
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                // A transport failure leaves the form open with its input intact,
                                // so pressing register again repeats the whole check and send
                                // sequence.
                                mHandler.sendEmptyMessage(7);
                                Toast.makeText(getApplicationContext(),
                                        "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
                            }

                        });
            } else {
                mHandler.sendEmptyMessage(7);
                // The toast is posted to mHandler so it runs on the main thread rather than on
                // this worker thread.
                mHandler.post(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
                    }
                });
            }
            super.run();
        }
    }
}
