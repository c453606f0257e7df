/*
 * WebActivity shows either a remote page or an inline HTML string in a WebView and lets page
 * scripts call into the app through a JavaScript bridge. initData reads the launch extras,
 * configures and loads the WebView, and installs a WebViewClient, which routes links by scheme,
 * and a WebChromeClient, which handles fullscreen video, geolocation prompts and file choosing. A
 * file request passes through onShowFileChooser or openFileChooser, then a GET_CONTENT activity,
 * then onActivityResult and handleCallback, which answers and clears the stored callback. Bridge
 * methods compare openedHost, set when the first URL is loaded, with pageHost, set as each page
 * starts, before handing out the user token or profile. View-model events drive back, close, share
 * and certification actions.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.zxing.Result;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.databinding.MineActivityWebBinding;
import com.eltevan.apps.module.mine.viewmodel.WebViewModel;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.LocationManager;
import com.eltevan.apps.module.mvvm.utils.QRUtils;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.SavePhoto;
import com.eltevan.apps.module.mvvm.utils.SystemUtil;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.ZXingUtils;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.widget.PrivacyWindow;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.GlobalShareBean;
import com.eltevan.apps.module.res.beans.LiveSceneBean;
import com.eltevan.apps.module.res.beans.LocationForH5Bean;
import com.eltevan.apps.module.res.beans.MoreLive;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.controller.PopWindowManager;
import com.eltevan.apps.module.res.weiget.CustomSeekBar;
import com.eltevan.apps.module.home.view.dialog.GotoCertifyDialog;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.LogUtils;

@Route(path = "/mine/web")
public class WebActivity extends BaseActivity<MineActivityWebBinding, WebViewModel> {

    /**
     * Single-Uri callback stored by openFileChooser; handleCallback answers and clears it only
     * below API 21.
     */
    public ValueCallback<Uri> mFilePathCallback;
    /**
     * Pending multi-Uri chooser callback from onShowFileChooser; handleCallback answers it once
     * and sets it back to null, so at most one is held at a time.
     */
    public ValueCallback<Uri[]> mFilePathCallbackArray;
    private View myView = null;
    private String url;
    private String isWdcsSource;
    private boolean fromScene = false;
    private boolean fromService = false;
    private LiveSceneBean liveSceneBean;
    private GlobalShareBean globalShareBean;
    private ServiceBean serviceBean;
    /**
     * Becomes true on the first http(s) navigation whose URL lacks the payment host; it never
     * returns to false.
     */
    private boolean isFirstLoad = false;

    /**
     * When true, launching an external intent for a link that is not tel, pay or http(s) also
     * closes this activity.
     */
    private boolean needFinish = false;
    private boolean isFontSizeSet = false;  //true-显示字体设置 false-不显示字体设置
    /**
     * Both location permissions are requested together by the bridge's startLocation.
     */
    private static final String[] locationPerMissionGrop = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Request code shared by both file-chooser launches; onActivityResult answers the pending
     * chooser with null for any other code.
     */
    public static final int PICK_REQUEST = 1;
    /**
     * Fullscreen video view from the chrome client; while it is non-null, a second
     * onShowCustomView is refused.
     */
    private View nVideoView = null;
    /**
     * JSON of the last located address handed to the page; volatile because the location callback
     * writes it while the bridge thread reads it, and it stays "" until the first successful fix.
     */
    private volatile String locationForH5 = "";
    // 打开的地址的主机，和当前显示页面的主机（UI线程设置，js接口线程读取）
    private String openedHost;
    private volatile String pageHost;
    private String newsId;
    private String qrUrl = "";
    /**
     * Prefix to which newsId is appended when sharing in plain mode with a news id.
     */
    private String baseShareUrl = "https://h5.portal.example/fuse/news/#/details?newsId=";

    @Override
    public void initParam() {
        globalShareBean = new GlobalShareBean();
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public void initViewObservable() {
        // Back event from the view model: every branch steps back in WebView history when there is
        // any and otherwise finishes, whatever serviceBean's show form is.
        viewModel.topWebMediaEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (serviceBean != null) {
                    if (serviceBean.getShowForm().equals("3")) {
                        if (binding.web.canGoBack()) {
                            binding.web.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        if (binding.web.canGoBack()) {
                            binding.web.goBack();
                        } else {
                            finish();
                        }
                    }
                } else {
                    if (binding.web.canGoBack()) {
                        binding.web.goBack();
                    } else {
                        finish();
                    }
                }
                // Asks the page to pause its video so playback stops when the page is left.
                binding.web.evaluateJavascript("javascript:videoPause()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.i("webLog", "onReceiveValue: ");
                    }
                });
            }
        });

        // Close event finishes outright, even with back history, and also tells the page to pause
        // video.
        viewModel.topWebCloseEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
                binding.web.evaluateJavascript("javascript:videoPause()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        // A new share popup is built for each event from the shared list and itemClickListenter;
        // the field keeps it so the item listener can dismiss it after a choice.
        viewModel.topshareWindowEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                sharePopupWindow = new SharePopupWindow(WebActivity.this, DataUtils.INSTANCE.getShareList(), itemClickListenter);
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });
        // Raised by the view model when certification is needed; opens the confirm dialog.
        viewModel.gotoCertify.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showCertifyWindow();
            }
        });
    }

    /**
     * Both dialog buttons go to the shared onClickListener, which uses the gotoCertifyDialog field
     * to dismiss it; confirm also opens the mini program.
     */
    private void showCertifyWindow() {
        contentGotoCertifyView = View.inflate(this, R.layout.layout_goto_certify_window, null);
        TextView tvCancel = contentGotoCertifyView.findViewById(R.id.tvCancel);
        TextView tvConfirm = contentGotoCertifyView.findViewById(R.id.tvConfirm);
        tvCancel.setOnClickListener(onClickListener);
        tvConfirm.setOnClickListener(onClickListener);
        gotoCertifyDialog = new GotoCertifyDialog(this, contentGotoCertifyView);
        gotoCertifyDialog.show();
    }

    /**
     * Anchor for the share popup; set at the start of initData.
     */
    private View rootView;

    @Override
    public void initData() {
        rootView = binding.getRoot();
        // JavaScript and DOM storage are needed by the bridge pages; file access is off and
        // nothing is read from cache, so each load goes to the network.
        WebSettings settings = binding.web.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setGeolocationEnabled(true);
        settings.setSaveFormData(false);
        settings.setSupportZoom(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        url = getIntent().getStringExtra("url");

        // Font-size mode changes the title here and shows the seek bar once the page finishes
        // loading.
        isFontSizeSet = getIntent().getBooleanExtra("key_is_font_size_set", false);
        if (isFontSizeSet) {
            viewModel.titleOb.set("字体大小");
        }
        initFontSet();

        // Missing share extras become "", so later isEmpty checks on globalShareBean see empty
        // strings rather than null.
        globalShareBean.setShareImg(TextUtils.isEmpty(getIntent().getStringExtra("key_share_image")) ? "" : getIntent().getStringExtra("key_share_image"));
        globalShareBean.setShareUrl(TextUtils.isEmpty(getIntent().getStringExtra("key_share_url")) ? "" : getIntent().getStringExtra("key_share_url"));
        globalShareBean.setShareContent(TextUtils.isEmpty(getIntent().getStringExtra("key_share_content")) ? "" : getIntent().getStringExtra("key_share_content"));
        globalShareBean.setShareTitle(!TextUtils.isEmpty(getIntent().getStringExtra("key_share_title")) ? getIntent().getStringExtra("key_share_title") : "");
        needFinish = getIntent().getBooleanExtra("need_finish", false);

        fromScene = getIntent().getBooleanExtra("key_scene", false);
        fromService = getIntent().getBooleanExtra("key_service", false);
        isWdcsSource = getIntent().getStringExtra("key_wdcs_source");

        newsId = getIntent().getStringExtra("news_id");
        // The launch mode picks the share source used by itemClickListenter: scene bean, service
        // bean, or the global share fields with an optional newsId. The share button is shown in
        // all three cases, and service mode also passes its show form to hideTop.
        if (fromScene) {
            viewModel.shareVisible.set(View.VISIBLE);
            liveSceneBean = (LiveSceneBean) getIntent().getSerializableExtra("key_scene_bean");
        } else if (fromService) {
            viewModel.shareVisible.set(View.VISIBLE);
            serviceBean = (ServiceBean) getIntent().getSerializableExtra("key_service_bean");
            if (serviceBean != null) {
                viewModel.hideTop(serviceBean.getShowForm());
            }
        } else {
            if (TextUtils.isEmpty(globalShareBean.getShareUrl())) {
                viewModel.shareVisible.set(View.VISIBLE);
            } else {
                viewModel.shareVisible.set(View.VISIBLE);
            }
        }

        // "1": url holds a finished HTML document; otherwise ("0" or no flag, as most callers send) it is a link
        if (!TextUtils.equals("1", isWdcsSource)) {
            // In link mode openedHost is the host of the launch URL; in HTML mode it is never set
            // and stays null.
            openedHost = url != null ? Uri.parse(url).getHost() : null;
            binding.web.loadUrl(url);
        } else {
            binding.web.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }

        // The same bridge class is exposed under two script names, each as a separate instance.
        binding.web.addJavascriptInterface(new AndroidJS(this), "AndroidJS");
        binding.web.addJavascriptInterface(new AndroidJS(this), "cibApp");
        binding.web.setWebViewClient(new WebViewClient() {
            // Every path returns true, so the WebView never navigates on its own. Empty URLs are
            // dropped, tel links go to the dialer helper, and the pay scheme goes to an external
            // VIEW intent, ignored if no app handles it. http(s) is reloaded here with extra
            // headers, and any other scheme goes to an external VIEW intent with failures ignored.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                Map<String, String> map = new HashMap<>();
                if (url.startsWith("tel:")) {
                    DataUtils.INSTANCE.callPhone(WebActivity.this, url);
                    return true;
                }
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // All three branches add the same Referer header; the inner split only decides
                    // when isFirstLoad flips to true.
                    if (url.contains("wx.tenpay.com")) {
                        map.put("Referer", "http://wx.partner.example");
                    } else {
                        if (!isFirstLoad){
                            map.put("Referer", "http://wx.partner.example");
                            isFirstLoad = true;
                        }else {
                            map.put("Referer", "http://wx.partner.example");
                        }
                    }
                    view.loadUrl(url, map);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                // Reached only for schemes other than tel, pay and http(s), because those branches
                // return earlier.
                if (needFinish) {
                    WebActivity.this.finish();
                }
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated at the start of every page load, redirects included, so showsOpenedHost
                // checks the page now loading rather than the one first opened.
                pageHost = Uri.parse(url).getHost();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The seek bar stays hidden until a page finishes, and appears then only in
                // font-size mode.
                viewModel.loadingVisibleOb.set(View.GONE);
                if (isFontSizeSet) {
                    binding.seekBar.setVisibility(View.VISIBLE);
                } else {
                    binding.seekBar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Hides the loading indicator as soon as the page is first drawn, which can be
                // before onPageFinished.
                viewModel.loadingVisibleOb.set(View.GONE);
                super.onPageCommitVisible(view, url);
            }

        });
        binding.web.setWebChromeClient(mWebChromeClient);
        // A long press on an image hands its source to the QR decoder. If the decoded text starts
        // with "http", it is kept in qrUrl and a bottom window is shown whose confirm opens qrUrl
        // in a new WebActivity. Returning false leaves the default long-press handling in place.
        binding.web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = binding.web.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
                ) {
                    String picPath = result.getExtra();
                    ZXingUtils.analyzeBitmap(WebActivity.this, picPath, new ZXingUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyze(boolean isSuccess, Result result) {
                            String url = ZXingUtils.getResultData(result);
                            if (url.startsWith("http") || url.startsWith("https")) {
                                qrUrl = url;
                                PopWindowManager.INSTANCE.showBottomWindow(WebActivity.this, popWindowClickListener);
                            }
                        }
                    });
                }
                return false;
            }
        });
    }

    /**
     * 当前页面是否在打开的地址的主机上：只有这样的页面才能拿到用户的token和信息
     */
    private boolean showsOpenedHost() {
        // Example: opened on host A, so openedHost is A; if the page then navigates to host B,
        // pageHost becomes B, this returns false, and getToken and getUser answer "".
        return TextUtils.equals(openedHost, pageHost);
    }

    /**
     * The stored level is a seek-bar index into the four labels, defaulting to 1. A touch at index
     * 2 stores 2 and runs fontSize(3) in the page, because the page scale starts at 1. The saved
     * level is only applied to the bar here, not sent to the page.
     */
    private void initFontSet() {
        int progress = SPUtils.getInstance().getInt("key_font_size_set", 1);
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add("小");
        dataList.add("标准");
        dataList.add("大");
        dataList.add("超大");
        binding.seekBar.initData(dataList);
        binding.seekBar.setProgress(progress);
        binding.seekBar.setResponseOnTouch(new CustomSeekBar.ResponseOnTouch() {
            @Override
            public void onTouchResponse(int left) {
                String fontLevel = "javascript:fontSize(" + (left + 1) + ")";
                SPUtils.getInstance().put("key_font_size_set", left);
                binding.web.evaluateJavascript(fontLevel, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.i("webLog", "onReceiveValue: " + value);
                    }
                });
            }
        });
    }

    /**
     * Sets the same window full-screen flag that onShowCustomView sets.
     */
    private void setFullScreen() {
        //设置当前窗体为全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        // Kept from onShowCustomView so onHideCustomView can tell the WebView the custom view is
        // gone.
        private CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (nVideoView != null) {
                callback.onCustomViewHidden();
                return;
            }
            nVideoView = view;
            nVideoView.setVisibility(View.VISIBLE);
            customViewCallback = callback;
            binding.flVideoview.addView(nVideoView);
            binding.flVideoview.setVisibility(View.VISIBLE);
            binding.flVideoview.bringToFront();
            WebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (nVideoView == null) {
                return;
            }
            try {
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {

            }
            nVideoView.setVisibility(View.GONE);
            binding.flVideoview.removeView(nVideoView);
            nVideoView = null;
            binding.flVideoview.setVisibility(View.GONE);
            WebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WebActivity.this.getWindow().setAttributes(attrs);
            WebActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            PopWindowManager.INSTANCE.askGeolocation(WebActivity.this, origin, callback);
        }

        // Has no @Override; it matches the callback name older WebView versions look up on the
        // chrome client. The callback is stored in the field that handleCallback answers.
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            mFilePathCallback = filePathCallback;
            handle(filePathCallback, acceptType);
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            LogUtils.d("fileChooser:" + fileChooserParams.getAcceptTypes().toString());
            if (mFilePathCallbackArray != null) {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            mFilePathCallbackArray = filePathCallback;
            //执行选择文件的操作
            String acceptType;
            if (fileChooserParams.getAcceptTypes() != null &&
                    fileChooserParams.getAcceptTypes().length > 0 &&
                    fileChooserParams.getAcceptTypes().length < 2) {
                acceptType = fileChooserParams.getAcceptTypes()[0];
                if (acceptType.equals("video/*") || acceptType.equals("image/*") || acceptType.equals("audio/*")) {
                    // keep the requested media type
                } else {
                    acceptType = "*/*";
                }
            } else {
                acceptType = "*/*";
            }
            handleup(filePathCallback, acceptType);
            return true;
        }

    };

    /**
     * The answer comes back through onActivityResult under PICK_REQUEST and goes to the callback
     * stored in the field.
     */
    private void handle(ValueCallback<Uri> uriValueCallback, String acceptType) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType(acceptType);
        startActivityForResult(
                i, PICK_REQUEST);
    }

    /**
     * Same launch as handle; handleCallback answers mFilePathCallbackArray with the picked Uri.
     */
    private void handleup(ValueCallback<Uri[]> uriValueCallback, String acceptType) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType(acceptType);
        startActivityForResult(
                i, PICK_REQUEST);
    }

    /**
     * Clears the full-screen flag and FLAG_LAYOUT_NO_LIMITS to return to a normal window.
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.web.canGoBack()) {
            binding.web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.web.onPause();
        binding.web.freeMemory();
        binding.web.removeAllViews();
        binding.web.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PICK_REQUEST) {
            if (intent != null) {
                handleCallback(intent.getData());
            } else {
                handleCallback(null);
            }
        } else {
            handleCallback(null);
        }

    }

    /**
     * From API 21 the picked content Uri is wrapped in a one-element array. Older versions resolve
     * it to a file path through MediaStore and send a file Uri instead. Either callback is nulled
     * after answering, so it is called once.
     */
    private void handleCallback(Uri result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mFilePathCallbackArray != null) {
                if (result != null) {
                    mFilePathCallbackArray.onReceiveValue(new Uri[]{result});
                } else {
                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = null;
            }
        } else {
            if (mFilePathCallback != null) {
                if (result != null) {
                    String path = getFilePathFromContentUri(result, this.getContentResolver());
                    Uri uri = Uri.fromFile(new File(path));
                    mFilePathCallback.onReceiveValue(uri);
                } else {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = null;
            }
        }
    }

    /**
     * Reads the MediaStore DATA column from the first row the resolver returns for the Uri.
     */
    public static String getFilePathFromContentUri(Uri selectedVideoUri, ContentResolver contentResolver) {
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }


    class AndroidJS {

        private Context context;

        public AndroidJS(Context context) {
            this.context = context;
        }

        /**
         * 跳转新闻
         *
         * @param type 区别新闻类型
         * @param id   新闻id
         */
        @JavascriptInterface
        public void routerNews(String type, String id) {
            RouterHelper.INSTANCE.gotoNewsType(type, id);
        }

        /**
         * 系统分享
         */
        @JavascriptInterface
        public void appShare(String type, String url, String title, String image, String content) {
            // Type "1" shares to SHARE_MEDIA.WEIXIN and "2" to WEIXIN_CIRCLE; any other type does
            // nothing.
            if (type.equals("1")) {
                UmengShareManager.INSTANCE.Share(WebActivity.this, url, title, image, content, SHARE_MEDIA.WEIXIN);
            } else if (type.equals("2")) {
                UmengShareManager.INSTANCE.Share(WebActivity.this, url, title, image, content, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }

        /**
         * 跳转――抽奖
         */
        @JavascriptInterface
        public void myPrize(String id) {
            ARouter.getInstance().build("/mine/mygift").navigation();
        }

        /**
         * 直播列表看更多
         */
        @JavascriptInterface
        public void openPage(String url) {
            // Opens another instance of this same route with the given URL, launched in plain
            // mode.
            ARouter.getInstance().build("/mine/web").withString("url", url).navigation();
        }

        /**
         * 返回直播首页
         */
        @JavascriptInterface
        public void goLivePage() {
            // Posted sticky, so a subscriber that registers after this call still receives the
            // event.
            RxBus.getDefault().postSticky(new MoreLive());
        }


        /**
         * 三方登录跳转登录页面
         */
        @JavascriptInterface
        public void login() {
            ARouter.getInstance().build("/mine/login").navigation();
        }

        /**
         * 直播间返回主页
         */
        @JavascriptInterface
        public void goBackHomeApp(String type) {
            // Finishes this screen whatever type is passed.
            finish();
        }

        /**
         * 设置分享的信息
         */
        @JavascriptInterface
        public void configShareInfo(String title, String content, String url, String shareUrl) {
            // The argument order differs from the setters: the url parameter is the image and
            // shareUrl is the link. The share button then follows whether the link is empty, and a
            // non-empty link takes precedence in itemClickListenter.
            globalShareBean.setShareTitle(title);
            globalShareBean.setShareContent(content);
            globalShareBean.setShareUrl(shareUrl);
            globalShareBean.setShareImg(url);
            if (TextUtils.isEmpty(globalShareBean.getShareUrl())) {
                viewModel.shareVisible.set(View.GONE);
            } else {
                viewModel.shareVisible.set(View.VISIBLE);
            }
        }

        /**
         * Runs on the UI thread; without a user token it opens login instead of the invite window.
         */
        @JavascriptInterface
        public void showInviteView(String isShare) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                        ARouter.getInstance().build("/mine/login").navigation();
                        return;
                    }
                    initInviteWindow();
                    showInvitePopWindow();
                }
            });
        }

        @JavascriptInterface
        public String getToken() {
            // The token is returned only while the page is on the opened host; any other page, or
            // a null pageHost against a non-null openedHost, gets "".
            return showsOpenedHost() ? PersonInfoManager.INSTANCE.getUserTokenForH5() : "";
        }

        @JavascriptInterface
        public String startLocation() {
            if (TextUtils.equals("1", PersonInfoManager.INSTANCE.getAgreementState())) {
                final CountDownLatch located = new CountDownLatch(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new RxPermissions(WebActivity.this).requestEach(locationPerMissionGrop).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    LocationManager.INSTANCE.startLocation(new LocationManager.LocationListener() {
                                        @Override
                                        public void onLocation(BDLocation bdLocation) {
                                            // A fix without an address shows a toast and stops
                                            // locating; the latch is still counted down below.
                                            if (!bdLocation.hasAddr()) {
                                                ToastUtils.showShort("定位失败，请重新定位");
                                                LocationManager.INSTANCE.stopLocation();
                                            } else {
                                                LocationForH5Bean locationForH5Bean = new LocationForH5Bean();
                                                locationForH5Bean.setLatitude(bdLocation.getLatitude() + "");
                                                locationForH5Bean.setLongitude(bdLocation.getLongitude() + "");
                                                locationForH5Bean.setAddress(bdLocation.getProvince() + bdLocation.getCity() + bdLocation.getDistrict() + bdLocation.getTown() + bdLocation.getStreet() + bdLocation.getStreetNumber());
                                                // The address is the province through the street
                                                // number joined with no separators; the field is
                                                // replaced only when the JSON differs.
                                                if (!locationForH5.equals(GsonUtil.GsonString(locationForH5Bean))) {
                                                    locationForH5 = GsonUtil.GsonString(locationForH5Bean);
                                                }
                                            }
                                            located.countDown();
                                        }
                                    });
                                } else {
                                    // After a denial, the toast appears only when the system will
                                    // no longer show its own rationale, which sends the user to
                                    // settings.
                                    if (!permission.shouldShowRequestPermissionRationale) {
                                        ToastUtils.showShort("请在设置中手动开启定位权限");
                                    }
                                    located.countDown();
                                }
                            }
                        });
                    }
                });
                // 等这次请求的定位返回（最多10秒）再答复页面
                try {
                    located.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PrivacyWindow window = new PrivacyWindow(WebActivity.this);
                        window.initPrivacyWindow();
                        window.showPrivacyPopWindow(getWindow().getDecorView());
                    }
                });
            }
            return locationForH5;
        }

        @JavascriptInterface
        public String getUser() {
            // Same host rule as getToken; returns the user bean as JSON, or "" when off host or
            // with no user.
            if (showsOpenedHost() && PersonInfoManager.INSTANCE.getUserBean()!=null) {
                return GsonUtil.GsonString(PersonInfoManager.INSTANCE.getUserBean());
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public String getDeviceId() {
            // With agreement "1" it returns the Android ID, falling back to the stored push token
            // when that is empty; without agreement it returns the constant "000000".
            if (TextUtils.equals("1", PersonInfoManager.INSTANCE.getAgreementState())) {
                if (StringUtils.isEmpty(SystemUtil.getANDROID_ID())) {
                    return SPUtils.getInstance().getString("pushtoken", "");
                } else {
                    return SystemUtil.getANDROID_ID();
                }
            } else {
                return "000000";
            }
        }

        @JavascriptInterface
        public void openAllCommentList(String newsId) {
            ARouter.getInstance().build("/news/allcommentlist").withString("news_id", newsId).navigation();
        }

        @JavascriptInterface
        public void goServiceDetail(String info) {
            ServiceBean serviceBean = GsonUtil.GsonToBean(info, ServiceBean.class);
            if (serviceBean != null) {
                if (serviceBean != null && TextUtils.equals("1", serviceBean.getParamType())) {
                    serviceBean.setServBrief("from_web_service");
                    RxBus.getDefault().postSticky(serviceBean);
                } else if (serviceBean != null && serviceBean.getChildren() != null && serviceBean.getChildren().size() > 0) {
                    ARouter.getInstance().build("/service/servicelist").withString("title", serviceBean.getServName()).withSerializable("servicelist", serviceBean.getChildren()).navigation();
                } else {
                    if ("25".equals(serviceBean.getServId())) {//法律咨询
                        ARouter.getInstance().build("/service/asklaw").navigation();
                    } else {
                        ARouter.getInstance().build("/mine/web").withString("url", serviceBean.getSkipUrl()).withBoolean("key_service", true).withSerializable("key_service_bean", serviceBean).navigation();
                    }
                }
            }
        }

        @JavascriptInterface
        public void openPictures(String imageList, int index) {
            ARouter.getInstance().build("/news/bigimages").withString("imageList", imageList).withInt("index", index).navigation();
        }
    }

    /**
     * Views and dialogs built by initInviteWindow and showCertifyWindow and read by the shared
     * onClickListener.
     */
    private CustomPopWindow invitePopupWindow;
    private GotoCertifyDialog gotoCertifyDialog;
    private View contentInviteView;
    private View contentGotoCertifyView;
    private RelativeLayout rlytInvite;
    private ImageView imgQr, imgBg;
    private String inviteUrl;

    /**
     * Requires a non-null user bean, since its user id goes into the invite URL; the QR image
     * encodes that same URL.
     */
    private void initInviteWindow() {
        inviteUrl = "https://h5.portal.example/#/login?userId=" + PersonInfoManager.INSTANCE.getUserBean().getUserId();
        contentInviteView = View.inflate(this, R.layout.layout_invite_window, null);
        contentInviteView.findViewById(R.id.tvSwitch).setOnClickListener(onClickListener);
        contentInviteView.findViewById(R.id.rlytWechat).setOnClickListener(onClickListener);
        contentInviteView.findViewById(R.id.rlytPyq).setOnClickListener(onClickListener);
        contentInviteView.findViewById(R.id.rlytSave).setOnClickListener(onClickListener);
        rlytInvite = contentInviteView.findViewById(R.id.rlytInvite);
        imgBg = contentInviteView.findViewById(R.id.imgBg);
        imgQr = contentInviteView.findViewById(R.id.imgQr);
        imgQr.setImageBitmap(QRUtils.createQRCode(inviteUrl));
    }

    /**
     * Must run after initInviteWindow, which creates contentInviteView; it shows a dimmed,
     * fixed-size popup centred on the decor view.
     */
    private void showInvitePopWindow() {
        invitePopupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentInviteView)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .setFocusable(false)
                .setBgDarkAlpha(0.7f)
                .size(getResources().getDimensionPixelSize(R.dimen.invite_dialog_width), getResources().getDimensionPixelSize(R.dimen.invite_dialog_height))
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Shared by the invite window and the certify dialog. Each id is tested on its own, and
     * gotoCertifyDialog and imgBg exist only after their windows are built.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlytPyq) {
                // Both share buttons send inviteUrl with the launcher icon, differing only in
                // target SHARE_MEDIA.
                UmengShareManager.INSTANCE.Share(WebActivity.this, inviteUrl, "智慧长沙v4.0 邀请您注册", R.drawable.ic_launcher
                        , "UI全新升级，维权、生活服务陆续上线，社区贴近长沙老百姓，覆盖长沙人的方方面面", SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            if (v.getId() == R.id.rlytWechat) {
                UmengShareManager.INSTANCE.Share(WebActivity.this, inviteUrl, "智慧长沙v4.0 邀请您注册", R.drawable.ic_launcher
                        , "UI全新升级，维权、生活服务陆续上线，社区贴近长沙老百姓，覆盖长沙人的方方面面", SHARE_MEDIA.WEIXIN);
            }

            if (v.getId() == R.id.rlytSave) {
                savePhoto();
            }

            if (v.getId() == R.id.tvSwitch) {
                imgBg.setImageResource(DataUtils.INSTANCE.switchImages());
            }

            if (v.getId() == R.id.tvCancel) {
                gotoCertifyDialog.dismiss();
            }
            if (v.getId() == R.id.tvConfirm) {
                gotoCertifyDialog.dismiss();
                UmengShareManager.INSTANCE.openWQMiniProgram(WebActivity.this);
            }
        }
    };

    /**
     * Below Android Q, without write permission it requests storage access and returns without
     * saving, so the user has to tap again. Q and later skip the check. The invite layout
     * rlytInvite is saved as a bitmap.
     */
    private void savePhoto() {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
            return;
        }
        try {
            SavePhoto savePhoto = new SavePhoto(this);
            savePhoto.SaveBitmapFromView(rlytInvite);
            TipToast.showTextToas(WebActivity.this, "保存成功，请在图库查看分享");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirm in the QR bottom window opens the decoded qrUrl in a new WebActivity; dismiss does
     * nothing more.
     */
    private PopWindowManager.PopWindowClickListener popWindowClickListener = new PopWindowManager.PopWindowClickListener() {
        @Override
        public void onClickDismiss() {
        }

        @Override
        public void onClickConfirm() {
            ARouter.getInstance().build("/mine/web").withString("url", qrUrl).navigation();
        }
    };


    private SharePopupWindow sharePopupWindow;

    /**
     * A non-empty global share URL always wins. Otherwise scene mode uses the scene bean's share
     * fields, service mode the service bean's, and plain mode shows a toast instead of sharing. In
     * plain mode a newsId replaces the link: with newsId "42" the shared URL is baseShareUrl
     * followed by "42".
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum Share) {
            if (fromScene) {
                if (globalShareBean != null && !TextUtils.isEmpty(globalShareBean.getShareUrl())) {
                    UmengShareManager.INSTANCE.Share(WebActivity.this, globalShareBean.getShareUrl(), globalShareBean.getShareTitle(), globalShareBean.getShareImg(), globalShareBean.getShareContent(), Share.getShareMedia());
                } else {
                    UmengShareManager.INSTANCE.Share(WebActivity.this, liveSceneBean.getShareH5(), liveSceneBean.getShareTitle(), liveSceneBean.getShareImg(), liveSceneBean.getShareText(), Share.getShareMedia());
                }
            } else if (fromService) {
                if (globalShareBean != null && !TextUtils.isEmpty(globalShareBean.getShareUrl())) {
                    UmengShareManager.INSTANCE.Share(WebActivity.this, globalShareBean.getShareUrl(), globalShareBean.getShareTitle(), globalShareBean.getShareImg(), globalShareBean.getShareContent(), Share.getShareMedia());
                } else {
                    UmengShareManager.INSTANCE.Share(WebActivity.this, serviceBean.getShareH5(), serviceBean.getShareTitle(), serviceBean.getShareImg(), serviceBean.getShareText(), Share.getShareMedia());
                }
            } else {
                if (globalShareBean != null && !TextUtils.isEmpty(globalShareBean.getShareUrl())) {
                    UmengShareManager.INSTANCE.Share(WebActivity.this, TextUtils.isEmpty(newsId) ? globalShareBean.getShareUrl() : baseShareUrl + newsId, globalShareBean.getShareTitle(), globalShareBean.getShareImg(), globalShareBean.getShareContent(), Share.getShareMedia());
                } else {
                    ToastUtils.showShort("未获取到分享链接，请重试!");
                }
            }
            // Dismisses the popup for every item, including the toast case.
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFavorite() {
        }

        @Override
        public void onFontSet() {
        }

        @Override
        public void onComplain() {
            // Opens the feedback screen and closes the share popup.
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }
    };

}
