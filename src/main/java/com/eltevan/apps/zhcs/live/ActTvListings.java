/*
 * Shows one item's program listing inside a fragment through a WebView built in code. onCreate
 * reads the title and the PanelItem from the arguments; initView creates the WebView with caching,
 * file access, zoom and geolocation off and JavaScript on; bindData then loads the item's
 * contents. Contents starting with "http" in any case are loaded as a URL; other contents are
 * rendered as HTML.
 */
package com.eltevan.apps.zhcs.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;

import java.util.Locale;

/**
 * @ClassName: ActTvListings
 * @Description: 电视和电台 按钮点击 节目预告
 */
public class ActTvListings extends BaseFragment {
    //标题信息
    String titleName = "";
    View flDetail;

    //webView容器
    LinearLayout llWeb;
    WebView wvContents;

    PanelItem itemInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        titleName = mBundle != null ? mBundle.getString("mainTitle") : "";
        // Without arguments or a panelItem this stays null and bindData loads nothing.
        itemInfo = mBundle != null ? (PanelItem) mBundle.getParcelable("panelItem") : null;

    }

    @Override
    public void setContentView(ViewGroup container) {
        rootView = mInflater.inflate(R.layout.act_tv_order_item, container, false);
    }

    @Override
    public void initView() {
        flDetail = rootView.findViewById(R.id.fl_detail);
        llWeb = (LinearLayout) rootView.findViewById(R.id.ll_web);

        // The WebView is built here rather than in the layout and added to llWeb, filling it in
        // both directions.
        wvContents = new WebView(getActivity());
        wvContents.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        WebSettings setting = wvContents.getSettings();
        setting.setLoadWithOverviewMode(true);
        setting.setAllowFileAccess(false);
        setting.setGeolocationEnabled(false);
        setting.setSaveFormData(false);
        setting.setSupportZoom(false);
        setting.setJavaScriptEnabled(true);
        // 设置缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Together with LOAD_NO_CACHE and the clearCache call after each page, every load comes
        // from the network.
        setting.setAppCacheEnabled(false);
        wvContents.setWebViewClient(new WebViewClient() {

            // 页面加载完毕
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Passing true also removes the cached disk files, not only the in-memory ones.
                view.clearCache(true);
            }

            // 网页跳转监听
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView follow links itself instead of handing them to
                // another app.
                return false;
            }

            // 加载错误处理
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        llWeb.addView(wvContents);
    }

    @Override
    public void bindData() {
        if (itemInfo != null) {
            String strContentsStr = itemInfo.getVideoVideoContents();
            if (!TextUtils.isEmpty(strContentsStr)) {
                if (strContentsStr.toLowerCase(Locale.CHINA).startsWith("http")) {
                    wvContents.loadUrl(strContentsStr);
                } else {
                    // Text that is not a URL is rendered as UTF-8 HTML; relative links in it
                    // resolve against the given base URL, and no history URL is passed.
                    wvContents.loadDataWithBaseURL("https://service.example/server/%s.action", strContentsStr, "text/html", "utf-8", null);
                }
            }
        }
    }
}
