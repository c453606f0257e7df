/*
 * Lets the user type feedback and a contact number, posts them to the feedback endpoint and shows
 * the server's message. submit checks the content, disables the button and starts an async
 * request. handleData re-enables the button, shows the reply and closes the screen only when
 * success is "true". Because the button stays disabled while a request is in flight, only one
 * submission runs at a time.
 */
package com.eltevan.apps.zhcs.update.ui.me.setting;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.FeedbackBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用户反馈：填写反馈内容和联系方式，经 AddFeedback（aa0504 内容、customerid、telephone）提交，返回 success/msg。
 * 未登录时 customerid 发空串。
 */
public class SettingUserFeedbackActivity extends ActBase implements AsyncDataLoading.ICallBackData {
    private EditText etContent, etPhone;
    private Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_setting_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText("用户反馈");
        etContent = (EditText) findViewById(R.id.et_content);
        etPhone = (EditText) findViewById(R.id.et_phone);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        // Prefills the contact field from appS.userId; the user can edit it before sending.
        etPhone.setText(appS.userId);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimmed, so content made only of spaces counts as empty and is rejected.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "反馈意见不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // Stays disabled until handleData runs, so repeated taps cannot queue duplicate requests.
        btnSubmit.setEnabled(false);
        AsyncDataLoading<FeedbackBean> adl = new AsyncDataLoading<>();
        adl.setCallBack(mContext, this, Api.URL_ADD_FEEDBACK, Api.REQUEST_POST, FeedbackBean.class, 1);
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("aa0504", content));
        list.add(new BasicNameValuePair("customerid", appS.bLogin ? appS.customerId : ""));
        list.add(new BasicNameValuePair("telephone", etPhone.getText().toString().trim()));
        adl.execute(list);
    }

    @Override
    public void handleData(Message msg, Object data, int flag) {
        // Re-enabled first, so every outcome, failure included, lets the user send again.
        btnSubmit.setEnabled(true);
        // Any other result type, null included, is reported as a plain failure.
        if (!(data instanceof FeedbackBean)) {
            Toast.makeText(mContext, "提交失败", Toast.LENGTH_LONG).show();
            return;
        }
        FeedbackBean bean = (FeedbackBean) data;
        // Shows the server's msg whether or not the request succeeded, falling back to a fixed
        // failure text when msg is empty.
        Toast.makeText(mContext, TextUtils.isEmpty(bean.getMsg()) ? "提交失败" : bean.getMsg(), Toast.LENGTH_LONG).show();
        // Success is the string "true", not a boolean; any other value keeps the screen open so
        // the user can edit and resend.
        if ("true".equals(bean.getSuccess())) {
            finish();
        }
    }
}
