/*
 * Shows a pushed message in a WebView. When the extra URL starts with http, the WebView loads it
 * directly. Otherwise the message text, or the URL string itself when the message is empty, is
 * wrapped in an HTML page and rendered. onCreate also starts a background thread that reports the
 * message sequence number to the server, and it registers JavaScript bridges that let the page
 * request login, user info, the app version, the environment and a share counter. The counter
 * mycount is shared by those bridges, the share callback and onActivityResult. A handler chain
 * (message 1 starts ThreadGetData, message 2 calls setData) can load a share link from system
 * parameters on the UI thread.
 */
package com.eltevan.apps.zhcs.push;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.Locale;

public class ActCFDetail extends ActBase {
    LinearLayout llWeb;
    WebView wvContents;
    SearchSysParaValue ParaValue;

    String sType = "";    // 服务种类
    String sCode = "";    // 服务种类

    /**
     * Message sequence number that ThreadDelete sends to the server; it is read from the "seq"
     * extra, or from "messagepushseq" when that is empty.
     */
    String seq;
    String url = "";
    /**
     * Host of the initial http URL; it stays null when inline HTML is shown instead.
     */
    String urlHost;
    /**
     * Host of the page currently loading, written in onPageStarted on the UI thread and read by
     * the getmyuser bridge, which WebView calls on a background thread, hence volatile.
     */
    volatile String pageHost;
    private UmShare mUmShare = null;
    /**
     * Share counter the page reads and writes through bridges; it also rises after a successful
     * share and on every activity result.
     */
    int mycount = 0;

    String message="";

    // 获取用户信息
    interface MyUserInfo {
        @JavascriptInterface
        public void getUserInfo(String s);
    }

    /**
     * Exposed to the page as getmyuser; returns the stored user info string or a login-required
     * marker.
     */
    interface GetMyUser {
        @JavascriptInterface
        public String getUserInfo();
    }

    interface MyVersion {
        @JavascriptInterface
        public String getVer();
    }

    interface MyApp {
        @JavascriptInterface
        public String getEnv();
    }

    /**
     * Exposed as getmysharecount and paired with SetShareCount, so the page can read back the
     * counter it set.
     */
    interface GetShareCount {
        @JavascriptInterface
        public int getShareCount();
    }

    interface SetShareCount {
        @JavascriptInterface
        public void setShareCount(int count);
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View vContent = LayoutInflater.from(this).inflate(R.layout.act_about, null, false);
        setContentView(vContent);
        MyActApplicationLike.getInstance().addActivity(this);

        llWeb = (LinearLayout) findViewById(R.id.ll_web);

        //获取业务参数
        Bundle bd = getIntent().getExtras();

        if (bd != null) {
            url = bd.getString("msg_url");
            seq = bd.getString("seq");
            bd.getString("title");
            message = bd.getString("message");
            if (TextUtils.isEmpty(seq)) {
                seq = bd.getString("messagepushseq");
            }
        }
        // A missing msg_url extra becomes "" so the string checks below never meet null.
        if (url == null) {
            url = "";
        }
        // Every occurrence of download=1 is rewritten, e.g. a.html?download=1 becomes
        // a.html?download=0 before loading.
        if (url.contains("download=1")) {
            url = url.replace("download=1", "download=0");
        }

        // 根据url的参数设置标题栏的形式
        if (!TextUtils.isEmpty(url)) {
            // Any URL starting with http, which includes https, gets the share icon and the close
            // text in the title bar; anything else gets a plain bar.
            if (url.toLowerCase(Locale.CHINA).startsWith("http") || url.toLowerCase(Locale.CHINA).startsWith("https")) {
                initTitle(false, false, "", this, "", R.drawable.share_title, "关闭");
            }else{
                initTitle(false, false, "", this, "", 0);
            }
        }else{
            initTitle(false, false, "", this, "", 0);
        }
        // Login state is refreshed from preferences so the bridges below see the current value.
        appS.bLogin = appS.getPrefBoolean("prefLogin");

        wvContents = new WebView(this);
        mUmShare = UmShare.getInstance(this);

        wvContents.setLayoutParams( new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        WebSettings localWebSettings = wvContents.getSettings();
        localWebSettings.setDefaultTextEncodingName("utf-8");
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setPluginState(WebSettings.PluginState.ON);

        wvContents.setScrollBarStyle(1);

        WebSettings webSettings = wvContents.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 支持页面缩放
        webSettings.setBuiltInZoomControls(true);
        // 适应图片
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 加载大尺寸图片，缩放显示
        webSettings.setUseWideViewPort(true);

        // 设置页面铺满屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 保存表单输入数据
        webSettings.setSaveFormData(true);
        // 开启本地DOM存储
        webSettings.setDomStorageEnabled(true);
        // 处理多窗口
        webSettings.setSupportMultipleWindows(true);
        // 支持缩放，不显示缩放按钮
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //H5适配
        wvContents.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });
        //H5适配
        wvContents.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page's host is recorded as it starts, so getUserInfo can compare it with
                // urlHost even after redirects or link clicks.
                pageHost = Uri.parse(url).getHost();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The cache is cleared after every finished page, and the loading dialog shown at
                // the end of onCreate is dismissed here.
                view.clearCache(true);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this WebView.
                return false;
            }
        });
        llWeb.addView(wvContents);
        // The host is captured only for network URLs; inline content leaves urlHost unset.
        if (url.toLowerCase(Locale.CHINA).startsWith("http") || url.toLowerCase(Locale.CHINA).startsWith("https")) {
            urlHost = Uri.parse(url).getHost();
            wvContents.loadUrl(url);
        } else {
            if (!TextUtils.isEmpty(message)){
                // The message text is inserted raw into the body of a device-width, non-scalable
                // XHTML page and loaded with base URL about:blank.
                String data = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"  \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\" ><head><meta  name=\"viewport\" content=\"width=device-width,target-densitydpi=high-dpi,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><title></title></head><body>" + message + "</body></html>";
                wvContents.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", null);
                wvContents.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                wvContents.setInitialScale(1);
            }else {
                String data = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"  \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\" ><head><meta  name=\"viewport\" content=\"width=device-width,target-densitydpi=high-dpi,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/><title></title></head><body>" + url + "</body></html>";
                wvContents.loadDataWithBaseURL("about:blank",data, "text/html", "utf-8", null);
            }
            // This runs after either branch, so for message content the LARGER size set above is
            // replaced by NORMAL.
            wvContents.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        }

        // The dialog stays up until onPageFinished hides it.
        showLoading(this, "正在加载");
        // Reporting the message to the server runs in parallel with page loading and does not wait
        // for it.
        ThreadDelete threadDelete = new ThreadDelete();
        threadDelete.start();

        findViewById(R.id.iv_comment).setOnClickListener(btnlistenner);

        findViewById(R.id.tv_left).setOnClickListener(btnlistenner);

        // Exposed as getuserinfo: when the page passes "yes" and the user is not logged in, the
        // login screen opens; any other value does nothing.
        wvContents.addJavascriptInterface(new MyUserInfo() {
            //需要加JavascriptInterface注解
            @JavascriptInterface
            public void getUserInfo(String memo) {
                // 进行登录界面跳转
                if ("yes".equals(memo)) {
                    if (!appS.bLogin) {
                        Intent intent = new Intent(ActCFDetail.this, ActLogin.class);
                        startActivity(intent);
                    }
                }
            }
        }, "getuserinfo");

        wvContents.addJavascriptInterface(new GetMyUser() { // 获取用户信息
            //需要加JavascriptInterface注解
            @JavascriptInterface
            public String getUserInfo() {
                String userInfo = "";
                try {
                    // User info is returned only when the user is logged in and the current page
                    // host equals the host of the first URL. For example, a page redirected to
                    // another host gets the login-required marker. When logged in on the same host
                    // with nothing stored, or when an exception is caught, the result is "".
                    if (appS.bLogin && TextUtils.equals(pageHost, urlHost)) {
                        if(!TextUtils.isEmpty(appS.getPrefString("myuserinfo"))) {
                            userInfo = appS.getPrefString("myuserinfo");
                        }
                    } else {
                        userInfo = JSON.toJSON("{\"loginStatus\":\"0\"}").toString(); // 需要登录
                    }
                } catch (Exception e) {
                }
                return userInfo;
            }
        }, "getmyuser");

        wvContents.addJavascriptInterface(new MyVersion() { // 获取当前应用版本号
            //需要加JavascriptInterface注解
            @JavascriptInterface
            public String getVer() {
                String userInfo = "";
                userInfo = Utils.getPackageVer(getApplicationContext());
                return userInfo;
            }
        }, "getmyversion");

        wvContents.addJavascriptInterface(new GetShareCount() { // 获取分享次数
            //需要加JavascriptInterface注解
            @JavascriptInterface
            public int getShareCount() {

                // The page reads the same counter that setShareCount, the share callback and
                // onActivityResult change.
                return mycount;
            }
        }, "getmysharecount");

        wvContents.addJavascriptInterface(new SetShareCount() { // 设置分享次数
            //需要加JavascriptInterface注解
            @JavascriptInterface
            public void setShareCount(int count) {
                mycount = count;
                Log.i("webview",""+count);
            }
        }, "setmysharecount");

        wvContents.addJavascriptInterface(new MyApp() { // 应用环境标志  zhcsapp:应用内   其它值：H5
            //需要加JavascriptInterface注解
            @JavascriptInterface
            public String getEnv() {

                // A constant value that tells the page it runs inside the app.
                return "zhcsapp";
            }
        }, "mapp");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The teardown order is pause, drop child views, stop loading, detach both clients so no
        // callbacks reach this finished activity, clear history and then destroy. The field is
        // nulled afterwards.
        if (wvContents != null) {
            wvContents.onPause();
            wvContents.removeAllViews();
            wvContents.stopLoading();
            wvContents.setWebChromeClient(null);
            wvContents.setWebViewClient(null);
            wvContents.clearHistory();
            wvContents.destroy();
            wvContents = null;

        }
    }

    private View.OnClickListener btnlistenner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {

                case R.id.tv_left:
                    ActCFDetail.this.finish();
                    break;
                case R.id.iv_comment:

                    // When a message exists it fills two text arguments of the share content;
                    // otherwise they are empty. The URL is passed as both the first and the last
                    // argument.
                    if (!TextUtils.isEmpty(message)) {
                        mUmShare.setShareContent(url, "", message, message, "", "8", url);
                    } else {
                        mUmShare.setShareContent(url, "", "", "", "", "8", url);
                    }
                    if (mUmShare != null)
                        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {

                            @Override
                            public void onResult(Platform plat) {
                                // Only a successful share result raises the counter; errors and
                                // cancels leave it unchanged.
                                mycount++;
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        /**
         * 此方法在ui线程运行
         */
        public void handleMessage(Message msg) {
            // Message 1 starts the fetch thread, and message 2, posted by that thread, updates the
            // WebView here on the UI thread.
            switch (msg.what) {
                case 1:
                    // 获取服务类型
                    ThreadGetData threadGetData = new ThreadGetData();
                    threadGetData.start();
                    break;

                case 2:
                    // 根据业务参数 查询服务器端的网址， 根据网址打开显示
                    setData();
                    break;
            }
        }
    };


    /**
     * 设置界面参数
     */
    @SuppressLint("HandlerLeak")
    private void setData() {
        // Once the user has cancelled, nothing is loaded.
        if (bUserCancel) {
            return;
        }
        // Only the first parameter item's share link is loaded; a null or empty result leaves the
        // page as it is.
        if (ParaValue != null && ParaValue.size() > 0) {
            ShareParaItem item = ParaValue.get(0);

            wvContents.loadUrl(item.getShareLink());

        }
    }

    public class ThreadGetData extends Thread {
        @Override
        public void run() {
            if (bUserCancel) {
                return;
            }

            // Nothing is fetched while sType is empty, though the query below uses sCode.
            if ("".equals(sType)) {
                return;
            }

            // 查询服务类型
            ParaValue = SearchSysParaValue.getInstance(ActCFDetail.this, sCode, "");


            try {
                // 更新界面
                if (ParaValue == null || ParaValue.size() == 0)
                    return;

                // The result is handed to the UI thread through message 2 because the WebView may
                // only be touched there.
                mHandler.sendEmptyMessage(2);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity counts as one share, whatever its request or result code.
        mycount++;
    }

    public class ThreadDelete extends Thread {
        @Override
        public void run() {
            // The customer id comes from the application's preference store, and "1,2" is passed
            // along with seq.
            String customerId = MyActApplicationLike.getInstance().getPrefString("customerId");

            UpdateMyMessage.getInstance(ActCFDetail.this, customerId, seq, "1,2");
        }
    }
}
