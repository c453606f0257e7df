/*
 * Shows the link passed in the "appweb" extra inside a WebView: it renders the link as raw HTML,
 * hands links under certain prefixes to an installed app, or loads the URL. setMyWeb sets up the
 * view and its clients before onCreate loads anything. The chrome client keeps wlTitle and the
 * title bar in step with the page. The view client sends each navigation to the dialer, the
 * system, another app or back into the same view. The "comefrom" extra is read once in onCreate
 * and decides both the title bar's right label and where back and the close controls lead through
 * redirectTo. The share button sends the original link with the last page title through UmShare.
 */
package com.eltevan.apps.zhcs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.Locale;

public class ActAppWebLink extends ActBase implements View.OnClickListener {
    private WebView mywebview;
    private UmShare mUmShare = null;
    /**
     * Title most recently reported by the page; it starts empty and becomes the share title and
     * text in onClick.
     */
    private String wlTitle = "";
    private static final String WEIXIN_PACKAGE_NAME = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE_NAME = "com.eg.android.AlipayGphone";
    /**
     * Raw "appweb" extra, kept unchanged for sharing even when the loaded copy is rewritten; it
     * may be null.
     */
    private String appLink;
    ImageView iv_back;
    TextView tv_left;
    View inputview = null;
    InputMethodManager inputmanger = null;
    /**
     * Counts share results and activity results; the value is only written to the log.
     */
    int mycount = 0;
    /**
     * Caller tag from the "comefrom" extra; it may be null, so comparisons put the literal first
     * or check emptiness.
     */
    String comefrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_app_weblink, null, false));
        mywebview = (WebView) findViewById(R.id.mywebview);
        mUmShare = UmShare.getInstance(this);
        // Kept so hideInput can take its window token when the share button is pressed.
        inputview = getWindow().peekDecorView();
        // Settings and clients must be in place before the loads further down in this method.
        setMyWeb();
        findViewById(R.id.iv_comment).setOnClickListener(this);
        tv_left = (TextView) findViewById(R.id.tv_left);
        appLink = getIntent().getStringExtra("appweb");
        // Only the loaded copy has download=1 turned into download=0, so "a?id=3&download=1" loads
        // as "a?id=3&download=0" while appLink keeps the original.
        String link = appLink != null && appLink.contains("download=1")
                ? appLink.replace("download=1", "download=0") : appLink;
        comefrom = getIntent().getStringExtra("comefrom");
        // A "spanClick" caller gets no right-hand label, and every other caller, including none,
        // gets the close label; the same choice is made again when a page title arrives.
        if (!TextUtils.isEmpty(comefrom)) {
            if (comefrom.equals("spanClick")) {
                initTitle(false, false, "", this, "", R.drawable.share_title, "");

            } else {
                initTitle(false, false, "", this, "", R.drawable.share_title, "关闭");
            }
        } else {
            initTitle(false, false, "", this, "", R.drawable.share_title, "关闭");
        }
        iv_back = (ImageView) findViewById(R.id.iv_backup);
        iv_back.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        if (link != null) {
            // Anything not starting with "http", ignoring case, is treated as an HTML fragment and
            // wrapped in a full page with a fixed, non-scalable viewport.
            if (!link.toLowerCase(Locale.CHINA).startsWith("http") &&
                    !link.toLowerCase(Locale.CHINA).startsWith("https")) {
                StringBuilder sb = new StringBuilder();
                sb.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" ");
                sb.append(" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
                sb.append("<html xmlns=\"http://www.w3.org/1999/xhtml\" >");
                sb.append("<head><meta  name=\"viewport\" content=\"width=device-width,target-densitydpi=high-dpi,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>");
                sb.append("<title></title>");
                sb.append("</head>");
                sb.append("<body>");
                sb.append(link);
                sb.append("</body>");
                sb.append("</html>");

                // Relative links inside the fragment resolve against the about:blank base URL.
                mywebview.loadDataWithBaseURL("about:blank", sb.toString(),
                        "text/html", "utf-8", null);
                mywebview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            } else if (link.startsWith("https://wx.tenpay.com")) {
                if (Utils.hasInstalledAlipayClient(getApplicationContext(), WEIXIN_PACKAGE_NAME)) {
                    Utils.doStartApplicationWithPackageName(getApplicationContext(), WEIXIN_PACKAGE_NAME);

                } else {
                    mywebview.loadUrl("http://weixin.qq.com");
                }
            } else {
                // Any other http or https URL loads in this view, and shouldOverrideUrlLoading
                // handles the navigations that follow.
                mywebview.loadUrl(link);
            }

        }
    }


    /**
     * @desc 给webview设置默认参数
     */
    private void setMyWeb() {
        mywebview.setScrollBarStyle(1);
		/*设置功能*/
        mywebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        mywebview.getSettings().setDefaultTextEncodingName("utf-8");
        mywebview.getSettings().setJavaScriptEnabled(true);
        mywebview.getSettings().setBuiltInZoomControls(true);
        mywebview.getSettings().setDisplayZoomControls(false);

        mywebview.getSettings().setUseWideViewPort(true); // 设置此属性，可任意比例缩放。大视图模式
        mywebview.getSettings().setLoadWithOverviewMode(true);
        mywebview.getSettings().setAllowFileAccess(true); // 允许访问文件
        mywebview.getSettings().setGeolocationEnabled(false); // 禁止获取地理位置信息

        // 设置是否允许DomStorage
        mywebview.getSettings().setDomStorageEnabled(true);
        mywebview.getSettings().setSaveFormData(true); // 保存表单数据
        mywebview.getSettings().setSupportZoom(true); // 支持缩放
        mywebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        final Activity activity = this;
        final int total = 100;
        mywebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress arrives as 0–100 while Activity.setProgress takes 0–10000, so 45
                // becomes 4500.
                activity.setProgress(progress * total);//设置进度条变化
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Blank and "error" titles still update wlTitle and the activity title but leave
                // the title bar as it is.
                activity.setTitle(title);
                wlTitle = title;
                if (!"about:blank".equals(title)) {
                    if (!"error".equalsIgnoreCase(title)) {
                        if (!TextUtils.isEmpty(comefrom)) {
                            if (comefrom.equals("spanClick")) {
                                initTitle(false, false, "", ActAppWebLink.this, "", R.drawable.share_title, "");

                            } else {
                                initTitle(false, false, "", ActAppWebLink.this, "", R.drawable.share_title, "关闭");
                            }
                        } else {
                            initTitle(false, false, "", ActAppWebLink.this, "", R.drawable.share_title, "关闭");
                        }
                    }
                }
            }

        });
        // 在APP内部打开网页
        mywebview.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so WebView never navigates by itself; the last branch
                // loads the URL into the same view to keep browsing inside the app.
                Log.i("mwebviewUrl:", url);
                Uri myUri = Uri.parse(url);
                // tel: links open the dialer with the number filled in rather than placing the
                // call.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, myUri);
                    startActivity(intent);
                    return true;
                } else if (url.endsWith(".apk") || url.contains(".apk?")) {
                    // APK links, with or without a query string, are handed to the system as a
                    // view intent instead of loading in the page.
                    Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("https://mobilecodec.alipay.com")) {
                    try {
                        // Links under this prefix launch the app named by ALIPAY_PACKAGE_NAME when
                        // it is installed.
                        if (Utils.hasInstalledAlipayClient(getApplicationContext(), ALIPAY_PACKAGE_NAME)) {
                            Utils.doStartApplicationWithPackageName(getApplicationContext(), ALIPAY_PACKAGE_NAME);
                        } else {
                            // Without the app, the URL is parsed as an intent URI; the browsable
                            // category and a null component leave the system to pick the handler.
                            // Any exception is swallowed, and the URL still counts as handled.
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            startActivity(intent);
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else if (url.startsWith("http://weixin.qq.com")) {
                    if (Utils.hasInstalledAlipayClient(getApplicationContext(), WEIXIN_PACKAGE_NAME)) {
                        Utils.doStartApplicationWithPackageName(getApplicationContext(), WEIXIN_PACKAGE_NAME);
                    } else {
                        view.loadUrl("http://weixin.qq.com");
                    }
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }
        });


    }


    /**
     * Back always leaves through redirectTo, even when the WebView has earlier pages.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            redirectTo();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Callers tagged "decode" or "spanClick" are simply returned to; any other value, including
     * null, opens the main screen before finishing so the user lands there.
     */
    private void redirectTo() {
        if ("decode".equals(comefrom)) {
            //若从扫描跳转来，点击返回按钮，直接finish()
            finish();
        } else if ("spanClick".equals(comefrom)) {
            //点击详细划段话标，直接finish()
            finish();
        } else {
            //否则跳转到首页
            startActivity(new Intent(this, ActMainActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backup:
                redirectTo();
                break;
            case R.id.tv_left:
                redirectTo();
                break;
            case R.id.iv_comment:
                // The share carries the original appLink, not the rewritten copy, and uses the
                // last page title as both title and text; the title is empty if none has arrived
                // yet.
                mUmShare.setShareContent(appLink, "", wlTitle, wlTitle, "", "8", appLink);

                // Any open soft keyboard is hidden first.
                hideInput();
                if (mUmShare != null) {
                    mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {

                        @Override
                        public void onResult(Platform platform) {
                            // Each reported result raises mycount, which is only logged.
                            mycount++;
                            Log.i("webview", mycount + "");
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                break;
            default:
                break;
        }

    }

    private void hideInput() {
        if (inputview != null) {

            // The token of the decor view captured in onCreate picks the window whose keyboard is
            // hidden, with no extra flags.
            inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(inputview.getWindowToken(), 0);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from any activity started from here also raise the counter.
        mycount++;
    }

    interface MyVersion {
        @JavascriptInterface
        String getVer();
    }

    interface MyUserInfo {
        @JavascriptInterface
        void getUserInfo(String userinfo);
    }

    interface GetMyUser {
        @JavascriptInterface
        String getUserInfo();
    }

    interface SetShareCount {
        @JavascriptInterface
        void setShareCount(int Count);
    }

    interface GetShareCount {
        @JavascriptInterface
        int getShareCount();
    }

    interface MyApp {
        @JavascriptInterface
        String getEnv();
    }


}
