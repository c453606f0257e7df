/*
 * Collects a feedback text and a contact entry and submits them through AddFeedback on a worker
 * thread. Tapping the title's send button checks that both fields are filled, then posts message 1
 * to mHandler after 200 ms. Message 1 starts a ThreadGetData, which builds Feedback and posts
 * message 2 back when Feedback holds at least one entry. Message 2 runs setData on the main
 * thread, which shows the first entry's message and clears the form on success. Feedback is the
 * state shared between the worker thread and setData.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFeedback;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActFankui extends ActBase {

    WebView wvContents;
    LinearLayout llWeb;
    EditText et_Contents;
    EditText et_Lianxi;
    TextView tv_Send;

    String sType = "";
    String sCode = "";

    /**
     * Result of the latest submission. ThreadGetData writes it and setData reads it, and a null or
     * empty value makes both of them stop without showing anything.
     */
    AddFeedback Feedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater li = LayoutInflater.from(this);
        View view = li.inflate(R.layout.act_fankui, null, false);
        setContentView(view);
        MyActApplicationLike.getInstance().addActivity(this);
        // 初始化顶部标题信息
        initTitle(false, true, getResources().getString(
                R.string.msg_feedback), this, getResources().getString(
                R.string.msg_send), 0);
        iv_Backup.setOnClickListener(btnClickListener);
        actTitleRight.setOnClickListener(btnClickListener);
        et_Contents = (EditText) findViewById(R.id.et_contents);
        // Turning single-line mode off lets the feedback text wrap and span several lines.
        et_Contents.setSingleLine(false);

        et_Lianxi = (EditText) findViewById(R.id.et_lianxi);
        // The contact field starts with the user id from appS. The user may overwrite it before
        // sending.
        et_Lianxi.setText(appS.userId);
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    ThreadGetData mThreadGetData = new ThreadGetData();
                    mThreadGetData.start();
                    break;
                case 2:
                    setData();
                    break;
                default:
                    break;
            }
        }
    };

    class ThreadGetData extends Thread {
        @Override
        public void run() {
            // A set bUserCancel flag skips the submission entirely, so no message 2 is ever
            // posted.
            if (bUserCancel) {
                return;
            }
            String contest = et_Contents.getText().toString();
            String lianxi = et_Lianxi.getText().toString();
            // A logged-in user sends appS.customerId. Otherwise an empty customer id is passed, so
            // feedback is still submitted without a login.
            if (appS.bLogin) {
                Feedback = AddFeedback.getInstance(ActFankui.this, contest,
                        appS.customerId, lianxi);
            } else {
                Feedback = AddFeedback.getInstance(ActFankui.this, contest,
                        "", lianxi);
            }
            try {
                // An empty or null result posts nothing, so the user sees no toast in that case.
                if (Feedback == null || Feedback.size() == 0)
                    return;
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setData() {
        try {
            if (Feedback == null || Feedback.size() == 0) {
                return;
            }
            // Only the first entry counts. Its success flag decides whether the form is cleared,
            // and its message is shown either way.
            AddLogHistory addHistory = Feedback.get(0);

            if (addHistory.getSuccess()) {
                InputMethodManager immInputMethodManager = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The soft keyboard is hidden only while the input method is active, before the
                // fields are emptied.
                if (immInputMethodManager.isActive()) {
                    immInputMethodManager.hideSoftInputFromWindow(
                            et_Contents.getApplicationWindowToken(), 0);
                }
                et_Contents.setText("");
                et_Lianxi.setText("");
            }
            Toast.makeText(getApplicationContext(), addHistory.getMessage(),
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String contest = "";
            String lianxi = "";
            switch (v.getId()) {
                case R.id.iv_backup: // 返回
                    finish();
                    break;

                case R.id.tv_reg: // 确定

                    contest = et_Contents.getText().toString();
                    lianxi = et_Lianxi.getText().toString();
                    // TextUtils.isEmpty checks only for null or zero length, so whitespace-only
                    // text passes both checks.
                    if (TextUtils.isEmpty(contest)) {
                        Toast.makeText(getApplicationContext(), "反馈意见不能为空",
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(lianxi)) {
                        Toast.makeText(getApplicationContext(), "请输入联系方式",
                                Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Each valid tap queues its own delayed message 1, so every tap starts its own
                    // submission thread.
                    mHandler.sendEmptyMessageDelayed(1, 200);

                    break;

                default:
                    break;
            }

        }
    };
}
