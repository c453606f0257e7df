/*
 * Lets the user send a correction for a unit's phone number. The right-hand title button checks
 * that some text was typed, then disables itself and starts a worker thread that builds the
 * message and calls AddFeedback. The reply is handled back on the UI thread, which re-enables the
 * button, shows the server's message and closes the screen only on success.
 */
package com.eltevan.apps.zhcs.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFeedback;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 号码纠错：对 extra "mytitle"（单位名称）的号码提交更正意见，经 AddFeedback 发送，内容前注明来源 "title" 和单位。
 */
public class ActPhoneNumRecovererror extends ActBase {
    private EditText etContent, etPhone;
    private String myTitle, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_phone_num_recovererror, null, false));
        MyActApplicationLike.getInstance().addActivity(this);
        // Both extras are read once here and are only used later, inside the submit thread; a
        // missing extra shows up as the text "null" in the message.
        myTitle = getIntent().getStringExtra("mytitle");
        title = getIntent().getStringExtra("title");
        initTitle(false, true, "纠错", this, "提交", 0);
        ((TextView) findViewById(R.id.tv_dep_name)).setText(myTitle);
        etContent = (EditText) findViewById(R.id.et_content);
        etPhone = (EditText) findViewById(R.id.et_phone);
        actTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check trims the text, so input made only of spaces is rejected before
                // anything is sent.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请输入纠错内容");
                    return;
                }
                // The button is disabled before the thread starts and re-enabled on the UI thread
                // after the call returns, so repeated taps cannot send a second submission while
                // one is pending.
                actTitleRight.setEnabled(false);
                new Thread() {
                    @Override
                    public void run() {
                        // With title T and unit U the message reads 【T纠错】U：followed by the typed
                        // text; the text is sent untrimmed even though the check above trimmed it.
                        String content = "【" + title + "纠错】" + myTitle + "：" + etContent.getText().toString();
                        // The call blocks, which is why it runs off the UI thread. A user who is
                        // not logged in sends an empty customer id, and the phone field is passed
                        // as typed, even if empty.
                        final AddFeedback feedback = AddFeedback.getInstance(ActPhoneNumRecovererror.this, content,
                                appS.bLogin ? appS.customerId : "", etPhone.getText().toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                actTitleRight.setEnabled(true);
                                // A null or empty result counts as a failed submission; otherwise
                                // only the first entry's message and success flag are used.
                                if (feedback == null || feedback.size() == 0) {
                                    showToast("提交失败");
                                    return;
                                }
                                AddLogHistory result = feedback.get(0);
                                showToast(result.getMessage());
                                if (result.getSuccess()) {
                                    finish();
                                }
                            }
                        });
                    }
                }.start();
            }
        });
    }
}
