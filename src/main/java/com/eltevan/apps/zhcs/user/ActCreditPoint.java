/*
 * Sets up the WebView in a fixed order: colors, JavaScript, title tracking, the "app" bridge, then
 * the load. This order means the bridge exists before the page's scripts run. Each bridge call
 * moves to the UI thread and reaches the static creditsListener only if it is set at that moment.
 * Back presses walk the page history before the activity closes.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 积分商城网页：打开 extra "url"，标题栏颜色取 "navColor"、标题文字颜色取 "titleColor"。
 * 网页通过 JS 对象 "app" 回调 creditsListener（分享、登录、积分刷新、复制兑换码）。没有地址时提示不可用并关闭。
 */
public class ActCreditPoint extends ActBase {
    /** 由打开本页的地方设置，每次打开前替换 */
    public static CreditsListener creditsListener;
    /**
     * Stays null when onCreate finishes early without a url, which onBackPressed checks.
     */
    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_credit_point, null, false));
        MyActApplicationLike.getInstance().addActivity(this);
        initTitle(false, false, "积分商城", this, "", 0);
        String url = getIntent().getStringExtra("url");
        // Returns right after finish(), so nothing below runs without an address.
        if (TextUtils.isEmpty(url)) {
            showToast("积分商城暂不可用");
            finish();
            return;
        }
        LinearLayout titleLayout = getTitleLayout(this);
        if (titleLayout != null && getIntent().getStringExtra("navColor") != null) {
            // Color.parseColor throws IllegalArgumentException for text it can't read, such as a
            // value that is neither a #RRGGBB or #AARRGGBB string nor a known color name.
            titleLayout.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("navColor")));
        }
        if (getIntent().getStringExtra("titleColor") != null) {
            actTitle.setTextColor(Color.parseColor(getIntent().getStringExtra("titleColor")));
        }
        webView = (WebView) findViewById(R.id.wv_credit);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Replaces the fixed title with the page's own once loading ends, but keeps it
                // when the page has no title.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    actTitle.setText(view.getTitle());
                }
            }
        });
        // Only methods marked @JavascriptInterface are visible to the page's scripts. They run on
        // a WebView thread, not the UI thread, so each one posts its work with runOnUiThread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void share(final String shareUrl, final String desc, final String thumbUrl, final String title) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (creditsListener != null) {
                            creditsListener.onShareClick(webView, shareUrl, desc, thumbUrl, title);
                        }
                    }
                });
            }

            @JavascriptInterface
            public void login() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (creditsListener != null) {
                            // The URL is read inside the UI-thread runnable, as WebView calls
                            // require.
                            creditsListener.onLoginClick(webView, webView.getUrl());
                        }
                    }
                });
            }

            @JavascriptInterface
            public void localRefresh(final String credits) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (creditsListener != null) {
                            creditsListener.onLocalRefresh(webView, credits);
                        }
                    }
                });
            }

            @JavascriptInterface
            public void copyCode(final String redeemCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (creditsListener != null) {
                            creditsListener.onCopyCode(webView, redeemCode);
                        }
                    }
                });
            }
        }, "app");
        // Loaded last, after the bridge is registered, so the first page can already call it.
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Goes back within the page history first; the activity closes only when there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Implemented by whoever opens the page and stored in creditsListener. Every method is called
     * on the UI thread with this activity's WebView.
     */
    public interface CreditsListener {
        void onShareClick(WebView view, String url, String desc, String thumbUrl, String title);

        void onLoginClick(WebView view, String url);

        void onLocalRefresh(WebView view, String ret);

        void onCopyCode(WebView view, String redeemCode);
    }
}
