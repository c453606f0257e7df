/*
 * Shows a single web page under a title bar built in code, with the address taken from the
 * "msg_url" extra and the heading from "title". The back key first steps through the WebView's own
 * history and closes the screen only when no earlier page remains.
 */
package com.eltevan.apps.zhcs.webview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.ui.base.ActBaseActivity;

/**
 * 打开一个网页（隐私政策、用户协议等）：Intent 里 "msg_url" 为地址，"title" 为标题；点标题左侧“返回”关闭。
 */
public class ActWebView extends ActBaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras may be absent. Both values then stay null, so the title shows empty and no page
        // is loaded.
        Bundle bundle = getIntent().getExtras();
        String url = bundle == null ? null : bundle.getString("msg_url");
        String title = bundle == null ? null : bundle.getString("title");

        // Density converts dp to pixels, so 12 dp of padding on a density-3.0 screen becomes 36
        // px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (48 * density)));
        TextView tvTitle = new TextView(this);
        tvTitle.setTextSize(17);
        tvTitle.setText(title);
        bar.addView(tvTitle);
        root.addView(bar);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // A height of 0 with weight 1 lets the WebView take all the height left below the bar.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
