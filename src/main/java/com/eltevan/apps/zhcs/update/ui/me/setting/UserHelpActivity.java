/*
 * Fetches the help page address from the system-parameter endpoint with paracode user_help, then
 * loads it in an in-app WebView. The request starts in onCreate only after the WebView is found,
 * because handleData writes into it.
 */
package com.eltevan.apps.zhcs.update.ui.me.setting;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoParaBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用户帮助：帮助页地址取自系统参数 user_help（SearchSysParaValue 的 root[0].paravalue），在网页中打开。
 */
public class UserHelpActivity extends ActBase implements AsyncDataLoading.ICallBackData {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_setting_help);
        ((TextView) findViewById(R.id.tv_title)).setText("用户帮助");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.wv_help);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        initData();
    }

    protected void initData() {
        AsyncDataLoading<BaoliaoParaBean> adl = new AsyncDataLoading<>();
        adl.setCallBack(mContext, this, Api.URL_SearchSysParaValue, Api.REQUEST_GET, BaoliaoParaBean.class, 1);
        List<NameValuePair> list = new ArrayList<>();
        // Only this one parameter code is requested, so handleData takes root[0] as the answer.
        list.add(new BasicNameValuePair("paracode", "user_help"));
        adl.execute(list);
    }

    @Override
    public void handleData(Message msg, Object data, int flag) {
        // Other result types and an empty root leave the WebView blank, and no message is shown.
        if (data instanceof BaoliaoParaBean) {
            BaoliaoParaBean bean = (BaoliaoParaBean) data;
            if (bean.getRoot() != null && bean.getRoot().size() > 0) {
                webView.loadUrl(bean.getRoot().get(0).getParavalue());
            }
        }
    }
}
