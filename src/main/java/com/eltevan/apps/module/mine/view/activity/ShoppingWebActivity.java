/*
 * Shows a web page inside a WebView and connects it to the app through a JavaScript bridge, a
 * custom WebViewClient and a WebChromeClient. initData reads the address and share data from the
 * launching Intent, rewrites the URL, loads it and installs the bridge and clients. The bridge
 * lets the page navigate, share, read the user token, user JSON and device id, ask for a location
 * and open an invite popup. Token and user data are handed out only while the loaded page's host
 * matches the host first opened; openedHost and pageHost carry that state between the UI thread
 * and the bridge thread. File choosers, fullscreen video, QR codes in long-pressed images and the
 * share popup are routed through Activity callbacks and shared fields.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.Manifest;
import android.annotation.TargetApi;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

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
import com.eltevan.apps.module.res.weiget.TipToast;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.LogUtils;

/**
 * Activity behind the "/mine/web" route, which this class also uses itself to open QR links and
 * pages requested by the bridge.
 */
public class ShoppingWebActivity extends BaseActivity<MineActivityWebBinding, WebViewModel> {

    /**
     * Binding root, set in initData; the share popup is anchored to it, so it must be set before
     * the share event can fire.
     */
    private View rootView;
    /**
     * Pending file-chooser callback from the old WebView entry point; it is answered and cleared
     * in handleCallback.
     */
    public ValueCallback<Uri> mFilePathCallback;

    /**
     * Pending Lollipop+ file-chooser callback; it must be answered once, either by handleCallback
     * or by onShowFileChooser before a new request replaces it.
     */
    public ValueCallback<Uri[]> mFilePathCallbackArray;
    /**
     * Request code used by both file pickers; onActivityResult uses it to tell a pick apart from
     * any other result.
     */
    public static final int PICK_REQUEST = 1;

    /**
     * Address actually loaded, after initData has appended the marker query parameter and, for
     * some hosts, a token.
     */
    private String url;

    private SharePopupWindow sharePopupWindow;
    private View myView = null;
    private View contentInviteView;
    //邀约小红花的链接
    private String inviteUrl;
    /**
     * Filled first from Intent extras and later from configShareInfo; when its share URL is
     * non-empty it is used before any scene or service share data.
     */
    private GlobalShareBean globalShareBean;//分享参数
    private LiveSceneBean liveSceneBean;//分享参数
    private ServiceBean serviceBean;//分享参数
    private boolean fromScene = false;//是否从现场跳转过来
    private boolean fromService = false;//是否从服务跳转过来
    /**
     * Set to true on the first http(s) navigation caught by shouldOverrideUrlLoading; both
     * branches there add the same Referer header.
     */
    private boolean isFirstLoad = false;//是否已首次加载

    /**
     * When true, the page closes itself after handing a non-http link to another app.
     */
    private boolean needFinish = false;//是否需要跳转完以后关闭当前页面

    private CustomPopWindow invitePopupWindow;
    private ImageView imgBg, imgQr;
    private RelativeLayout rlytInvite;

    /**
     * Holds the fullscreen video view while one is shown, and is null otherwise; onShowCustomView
     * and onHideCustomView both use it to tell the two states apart.
     */
    private View nVideoView = null;


    /**
     * Both location permissions, asked for together by startLocation through
     * RxPermissions.requestEach, which reports each one separately.
     */
    private static final String[] locationPerMissionGrop = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * JSON of the last location found, or the empty string until one is found; it is volatile
     * because the location callback writes it and the bridge thread returns it.
     */
    private volatile String locationForH5 = "";
    /**
     * Link decoded from the last long-pressed QR image; popWindowClickListener opens it.
     */
    private String qrUrl = "";
    // 打开的地址的主机，和当前显示页面的主机（UI线程设置，js接口线程读取）
    private String openedHost;
    private volatile String pageHost;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Runs before initData, so the share bean exists by the time the Intent extras are copied into
     * it.
     */
    @Override
    public void initParam() {
        globalShareBean = new GlobalShareBean();
        ScreenUtils.fullScreen(this, true);
    }

    /**
     * Confirm opens the decoded QR link in a new instance of this web page; dismiss does nothing.
     */
    private PopWindowManager.PopWindowClickListener popWindowClickListener = new PopWindowManager.PopWindowClickListener() {
        @Override
        public void onClickConfirm() {
            ARouter.getInstance().build("/mine/web").withString("url", qrUrl).navigation();

        }

        @Override
        public void onClickDismiss() {

        }
    };

    @Override
    public void initViewObservable() {
        // Top-bar back action: steps back in the page history while possible, otherwise closes the
        // Activity, then asks the page to pause any video through its videoPause() function.
        viewModel.topWebMediaEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (serviceBean != null && serviceBean.getShowForm().equals("3")) {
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
                binding.web.evaluateJavascript("javascript:videoPause()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        //此处为 js 返回的结果
                    }
                });
            }
        });
        // Top-bar close action: finishes the Activity and still asks the page to pause its video.
        viewModel.topWebCloseEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
                binding.web.evaluateJavascript("javascript:videoPause()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        //此处为 js 返回的结果
                    }
                });
            }
        });
        // Builds a share popup from the list in DataUtils and shows it anchored to rootView; item
        // clicks go to itemClickListenter.
        viewModel.topshareWindowEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                sharePopupWindow = new SharePopupWindow(ShoppingWebActivity.this, DataUtils.INSTANCE.getShareList(), itemClickListenter);
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                    return;
                }
                //显示PopupWindow
                sharePopupWindow.showAtLocation(rootView);
            }
        });

    }

    @Override
    public void initData() {
        rootView = binding.getRoot();
        // DOM storage and JavaScript must be on for the bridge and the pages to work; caching is
        // switched off, so each load goes to the network.
        WebSettings webSetting = binding.web.getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setAllowFileAccess(false); // 禁用文件系统
        webSetting.setGeolocationEnabled(true);  //启用地理定位
        webSetting.setSaveFormData(false); //禁用保存表单数据
        webSetting.setSupportZoom(true); //设置是否支持变焦手势
        webSetting.setDatabaseEnabled(true); //启用数据库存储
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); //取消缓存机制
        webSetting.setAppCacheEnabled(false); //禁用应用缓存机制
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); //JS打开多窗口
        webSetting.setMediaPlaybackRequiresUserGesture(false);  //支持媒体自动播放

        // Mixed-content mode exists only from API 21; compatibility mode lets an https page load
        // some http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        url = getIntent().getStringExtra("url");
        // Each share extra falls back to the empty string, so later TextUtils.isEmpty checks never
        // see null from here.
        globalShareBean.setShareImg(TextUtils.isEmpty(getIntent().getStringExtra("key_share_image")) ?  "" : getIntent().getStringExtra("key_share_image"));
        globalShareBean.setShareUrl(TextUtils.isEmpty(getIntent().getStringExtra("key_share_url")) ?  "" : getIntent().getStringExtra("key_share_url"));
        globalShareBean.setShareContent(TextUtils.isEmpty(getIntent().getStringExtra("key_share_content")) ? "" : getIntent().getStringExtra("key_share_content"));
        globalShareBean.setShareTitle(!TextUtils.isEmpty(getIntent().getStringExtra("key_share_title")) ? getIntent().getStringExtra("key_share_title") : "");
        needFinish = getIntent().getBooleanExtra("need_finish", false);
        fromScene = getIntent().getBooleanExtra("key_scene", false);
        fromService = getIntent().getBooleanExtra("key_service", false);
        // The share button shows for scene and service pages whatever their share URL; otherwise
        // it shows only when the Intent gave a share URL.
        if (fromScene) {
            viewModel.shareVisible.set(View.VISIBLE);
            liveSceneBean = (LiveSceneBean) getIntent().getSerializableExtra("key_scene_bean");
        } else if (fromService) {
            viewModel.shareVisible.set(View.VISIBLE);
            serviceBean = (ServiceBean) getIntent().getSerializableExtra("key_service_bean");
            // For service pages the service's show form decides which top-bar parts the view model
            // hides.
            if (serviceBean != null) {
                viewModel.hideTop(serviceBean.getShowForm());
            }
        } else if (TextUtils.isEmpty(globalShareBean.getShareUrl())) {
            viewModel.shareVisible.set(View.GONE);
        } else {
            viewModel.shareVisible.set(View.VISIBLE);
        }

        if (url.contains("token=")) {
            url = url + "&zhcs=1";
        } else {
            if (url.contains("?")) {
                if (!url.contains("zhcs=1")) {
                    url = url + "&zhcs=1";
                }
            } else {
                url = url + "?zhcs=1";
            }
        }

        // For URLs containing this host fragment, the user's separate token from PersonInfoManager
        // is appended as a query parameter.
        if (url.contains("guangdianyun")) {
            url = url + "&token=" + PersonInfoManager.INSTANCE.getGDYToken();
        }
        // Records the host of the first address before loading it; showsOpenedHost compares later
        // pages against it.
        openedHost = Uri.parse(url).getHost();
        binding.web.loadUrl(url);

        // The same bridge class is exposed under two names, so pages can call it as
        // window.AndroidJS or as window.cibApp.
        binding.web.addJavascriptInterface(new AndroidJS(this), "AndroidJS");
        binding.web.addJavascriptInterface(new AndroidJS(this), "cibApp");
        binding.web.setWebViewClient(new WebViewClient() {
            // Returns true on every path, so the WebView never navigates on its own: http(s) links
            // are reloaded here with an extra header, and other schemes go to other apps or the
            // dialer.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> extraHeaders;
                // An empty URL is swallowed and nothing loads.
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                extraHeaders = new HashMap<String, String>();

                if (url.startsWith("tel:")) {
                    DataUtils.INSTANCE.callPhone(ShoppingWebActivity.this, url);
                    return true;
                }
                else if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (url.contains("wx.tenpay.com")) {
                        //微信支付页面需要带上 Referer
                        extraHeaders.put("Referer", "http://wx.merchant.example");
                    } else {
                        if (!isFirstLoad) {
                            extraHeaders.put("Referer", "http://wx.merchant.example");
                            isFirstLoad = true;
                        } else {
                            extraHeaders.put("Referer", "http://wx.merchant.example");
                        }
                    }
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else {
                    // Any other scheme is offered to the system as ACTION_VIEW; a failure to start
                    // it is ignored, and with need_finish the page closes after the hand-off.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    if (needFinish) {
                        finish();
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Tracks the host of each page as it starts loading, which is what getToken and
                // getUser compare against openedHost.
                pageHost = Uri.parse(url).getHost();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The loading indicator is hidden both when the page finishes and when it first
                // becomes visible, whichever comes first.
                viewModel.loadingVisibleOb.set(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                viewModel.loadingVisibleOb.set(View.GONE);
                super.onPageCommitVisible(view, url);
            }
        });
        //-------关键带定位------------
        binding.web.setWebChromeClient(mWebChromeClient);
        // On a long press over an image, decodes the image at the hit-test URL as a QR code; if
        // the text starts with "http", it is saved in qrUrl and a bottom popup offers to open it.
        binding.web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult hitTestResult = binding.web.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取图片的路径
                    String imageUrl = hitTestResult.getExtra();
                    ZXingUtils.analyzeBitmap(ShoppingWebActivity.this, imageUrl, new ZXingUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyze(boolean isSuccess, Result result) {
                            /**
                             * 这里的result值对应的就是二维码已解析的值
                             *
                             */
                            String data = ZXingUtils.getResultData(result);
                            if (data.startsWith("http") || data.startsWith("https")) {
                                qrUrl = data;
                                PopWindowManager.INSTANCE.showBottomWindow(ShoppingWebActivity.this, popWindowClickListener);
                            }
                        }
                    });
                }
                // Returning false keeps the WebView's default long-press handling running as well.
                return false;
            }
        });

    }

    /**
     * 当前页面是否在打开的地址的主机上：只有这样的页面才能拿到用户的token和信息
     */
    private boolean showsOpenedHost() {
        // TextUtils.equals also returns true when both values are null.
        return TextUtils.equals(openedHost, pageHost);
    }

    /**
     * Sets the fullscreen window flag; quitFullScreen clears it again.
     */
    private void setFullScreen() {
        // 设置全屏的相关属性，获取当前的屏幕状态，然后设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置当前窗体为全屏显示
    }

    // Andorid 5.0以下
    private void handle(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Opens the system content picker for the given MIME type; the chosen item comes back
        // through onActivityResult with PICK_REQUEST.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType(acceptType);
        startActivityForResult(i, PICK_REQUEST);
    }

    // Android 5.0以上
    private void handleup(ValueCallback<Uri[]> uploadMsgup, String acceptType) {
        // Same picker launch as handle, used for the Lollipop+ chooser; the pending callback is
        // kept in mFilePathCallbackArray, not here.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(acceptType);
        startActivityForResult(intent, PICK_REQUEST);
    }

    /*把当前页面退出全屏*/
    private void quitFullScreen() {
        // Clears the fullscreen flag through the layout attributes and also removes
        // FLAG_LAYOUT_NO_LIMITS, so the window is laid out inside the system bars again.
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /*去掉Activity上面的状态栏*/
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Back steps through the page history first and leaves the Activity only when there is no page
     * to go back to.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回按钮，返回前一网页
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.web.canGoBack()) {
            binding.web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles fullscreen video, geolocation prompts and file choosers for the page; it shares
     * nVideoView and the file-chooser callbacks with the Activity.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        // Callback of the video view currently shown; onHideCustomView calls it so the WebView
        // knows fullscreen has ended.
        private WebChromeClient.CustomViewCallback customViewCallback;

        //全屏播放配置

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // Only one fullscreen view at a time: if one is already shown, the new request is
            // refused at once by signalling it hidden.
            if (nVideoView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            nVideoView = view;
            nVideoView.setVisibility(View.VISIBLE);
            this.customViewCallback = customViewCallback;
            binding.flVideoview.addView(nVideoView);
            binding.flVideoview.setVisibility(View.VISIBLE);
            binding.flVideoview.bringToFront();
            // Fullscreen video forces landscape and the fullscreen flag; onHideCustomView returns
            // to portrait and clears both flags.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Nothing to undo if no fullscreen view is shown.
            if (nVideoView == null) {
                return;
            }
            //退出视频全屏，恢复默认方向，隐藏全屏视频布局，并显示WebView
            try {
                // Failures while telling the WebView that the view is hidden are ignored, so the
                // layout below is still restored.
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }

            nVideoView.setVisibility(View.GONE);
            binding.flVideoview.removeView(nVideoView);
            nVideoView = null;
            binding.flVideoview.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//恢复竖屏
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN; //取消全屏设置
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }

        // The page's location request is handed to a popup, which answers the WebView callback for
        // that origin.
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            //Boolean代表是否允许地理定位
            PopWindowManager.INSTANCE.askGeolocation(ShoppingWebActivity.this, origin, callback);
        }

        // 旧版 WebView 的文件选择入口
        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Keeps the callback until onActivityResult answers it; the capture argument is not
            // used.
            mFilePathCallback = uploadMsg;
            handle(uploadMsg, acceptType);
        }

        // For Lollipop 5.0+ Devices
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @SuppressWarnings("all")
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            LogUtils.d("devuser:" + fileChooserParams.getAcceptTypes().toString());
            // A callback still pending from an earlier chooser is answered with null first, so it
            // is not left waiting when the new one replaces it.
            if (mFilePathCallbackArray != null) {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            mFilePathCallbackArray = filePathCallback;
            String acceptType = "*/*";
            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0
                    && fileChooserParams.getAcceptTypes().length < 2) {
                String[] types = fileChooserParams.getAcceptTypes();
                if (types[0].equals("video/*") || types[0].equals("image/*") || types[0].equals("audio/*")) {
                    acceptType = types[0];
                }
            }
            handleup(filePathCallback, acceptType);
            // Returning true tells the WebView that the app will answer filePathCallback later.
            return true;
        }
    };

    class AndroidJS {

        private Context context;

        public AndroidJS(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void routerNews(String newType, String newsId) {
            RouterHelper.INSTANCE.gotoNewsType(newType, newsId);
        }

        @JavascriptInterface
        public void appShare(String shareType, String share_url, String share_title, String share_image, String share_content) {
            // Type "1" shares to weixin chat and "2" to weixin moments; any other value does
            // nothing.
            if (shareType.equals("1")) {
                UmengShareManager.INSTANCE.Share(ShoppingWebActivity.this, share_url, share_title, share_image, share_content, SHARE_MEDIA.WEIXIN);
            } else if (shareType.equals("2")) {
                UmengShareManager.INSTANCE.Share(ShoppingWebActivity.this, share_url, share_title, share_image, share_content, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }

        @JavascriptInterface
        public void myPrize(String json) {
            ARouter.getInstance().build("/mine/mygift").navigation();
        }

        @JavascriptInterface
        public void openPage(String url) {
            ARouter.getInstance().build("/mine/web").withString("url", url).navigation();
        }

        @JavascriptInterface
        public void goLivePage() {
            RxBus.getDefault().postSticky(new MoreLive());
        }

        @JavascriptInterface
        public void login() {
            ARouter.getInstance().build("/mine/login").navigation();
        }

        /**
         * Closes the whole Activity; the JSON argument is not read.
         */
        @JavascriptInterface
        public void goBackHomeApp(String json) {
            finish();
        }

        /**
         * Replaces all four share values at once; a page can hide the share button by passing an
         * empty URL, or show it with a non-empty one.
         */
        @JavascriptInterface
        public void configShareInfo(String share_title, String share_content, String share_image, String share_url) {
            globalShareBean.setShareTitle(share_title);
            globalShareBean.setShareContent(share_content);
            globalShareBean.setShareUrl(share_url);
            globalShareBean.setShareImg(share_image);
            if (TextUtils.isEmpty(globalShareBean.getShareUrl())) {
                viewModel.shareVisible.set(View.GONE);
            } else {
                viewModel.shareVisible.set(View.VISIBLE);
            }
        }


        @JavascriptInterface
        public void showInviteView(String showInviteView) {
            ShoppingWebActivity.this.runOnUiThread(new Runnable() {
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
            // Gives the token only while the current page is on the host first opened, and the
            // empty string otherwise.
            return showsOpenedHost() ? PersonInfoManager.INSTANCE.getUserTokenForH5() : "";
        }

        @JavascriptInterface
        public String startLocation() {

            // Only after the agreement state is "1"; otherwise a privacy popup is shown and the
            // current locationForH5 is returned at once.
            if (TextUtils.equals("1", PersonInfoManager.INSTANCE.getAgreementState())) {
                // Counted down once on every end of the attempt (no address, permission refused,
                // location stored) so the wait below can stop early.
                final CountDownLatch located = new CountDownLatch(1);
                ShoppingWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new RxPermissions(ShoppingWebActivity.this).requestEach(locationPerMissionGrop).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // requestEach reports the two permissions one by one, so a granted
                                // one can start location while a refused one also counts the latch
                                // down.
                                if (permission.granted) {

                                    LocationManager.INSTANCE.startLocation(new LocationManager.LocationListener() {
                                        @Override
                                        public void onLocation(BDLocation location) {

                                            // A result without an address counts as a failure:
                                            // location is stopped and the old value is kept.
                                            if (!location.hasAddr()) {
                                                ToastUtils.showShort("定位失败，请重新定位");
                                                LocationManager.INSTANCE.stopLocation();
                                                located.countDown();
                                                return;
                                            }
                                            //采集位置信息
                                            LocationForH5Bean locationForH5Bean = new LocationForH5Bean();
                                            locationForH5Bean.setLatitude(location.getLatitude() + "");
                                            locationForH5Bean.setLongitude(location.getLongitude() + "");
                                            // The address is one string made by joining province,
                                            // city, district, town, street and street number with
                                            // no separator.
                                            locationForH5Bean.setAddress(location.getProvince() + location.getCity() + location.getDistrict() + location.getTown() + location.getStreet() + location.getStreetNumber());

                                            // Only a changed JSON is written, so the volatile
                                            // field is left alone when the location repeats.
                                            if (!locationForH5.equals(GsonUtil.GsonString(locationForH5Bean))) {
                                                locationForH5 = GsonUtil.GsonString(locationForH5Bean);
                                            }
                                            located.countDown();
                                        }
                                    });
                                } else {
                                    // When the user has chosen not to be asked again, the only
                                    // path left is system settings, so a hint toast is shown.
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
                    // The interrupt is ignored, and the method goes on to return whatever value is
                    // stored.
                    located.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            } else {
                ShoppingWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PrivacyWindow privacyWindow = new PrivacyWindow(ShoppingWebActivity.this);
                        privacyWindow.initPrivacyWindow();
                        privacyWindow.showPrivacyPopWindow(ShoppingWebActivity.this.getWindow().getDecorView());
                    }
                });
            }

            return locationForH5;
        }


        @JavascriptInterface
        public String getUser() {
            // Returns the user as JSON only to a page on the opened host and only when a user is
            // logged in; otherwise "".
            if (showsOpenedHost() && PersonInfoManager.INSTANCE.getUserBean() != null) {
                return GsonUtil.GsonString(PersonInfoManager.INSTANCE.getUserBean());
            } else {
                return "";
            }

        }

        @JavascriptInterface
        public String getDeviceId() {
            // The ANDROID_ID is used, or the stored push token if it is empty, but only after the
            // agreement state is "1"; before that the fixed string is returned.
            if (TextUtils.equals("1", PersonInfoManager.INSTANCE.getAgreementState())) {
                if (StringUtils.isEmpty(SystemUtil.getANDROID_ID())) {
                    return SPUtils.getInstance().getString("pushtoken", "");
                } else {
                    return SystemUtil.getANDROID_ID();
                }
            }
            return "000000";
        }


        @JavascriptInterface
        public void openAllCommentList(String newsId) {
            ARouter.getInstance().build("/news/allcommentlist")
                    .withString("news_id", newsId).navigation();
        }


    }


    /**
     * Reads the MediaStore DATA column of the first row for a content Uri, giving a file-system
     * path; only the old file-chooser path uses it.
     */
    public static String getFilePathFromContentUri(Uri contentUri, ContentResolver cr) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = cr.query(contentUri, proj, null, null, null);
        cursor.moveToFirst();
        int column_index = cursor.getColumnIndex(proj[0]);
        String fileName = cursor.getString(column_index);
        cursor.close();
        return fileName;

    }

    /**
     * A pick with no returned Intent, such as a cancel, passes null, so the pending chooser gets
     * null and is not left waiting.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case PICK_REQUEST:
                Uri uri = null;
                if (intent != null)
                    uri = intent.getData();
                handleCallback(uri);
                break;
            // Results for any other request code also answer a pending chooser with null.
            default:
                handleCallback(null);
                break;
        }
        return;
    }

    /**
     * Lollipop+ chooser callbacks get the Uri wrapped in a one-element array; older ones get a
     * file Uri built from the MediaStore path; each callback is cleared after one answer.
     */
    private void handleCallback(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mFilePathCallbackArray != null) {
                if (uri != null) {
                    mFilePathCallbackArray.onReceiveValue(new Uri[]{uri});
                } else {
                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = null;
            }
        } else {
            if (mFilePathCallback != null) {
                if (uri != null) {
                    String path = getFilePathFromContentUri(uri, getContentResolver());
                    Uri u = Uri.fromFile(new File(path));
                    mFilePathCallback.onReceiveValue(u);
                } else {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = null;
            }
        }
        return;
    }

    private void initInviteWindow() {
        // Needs a logged-in user bean; showInviteView checks for a token before calling this.
        inviteUrl = "https://h5.zhcs.example/#/login?userId=" + PersonInfoManager.INSTANCE.getUserBean().getUserId();
        // A new layout is inflated on each call, and the fields below point into it, so savePhoto
        // and the background switch act on the latest invite view.
        contentInviteView = View.inflate(this, R.layout.layout_invite_window, null);
        contentInviteView.findViewById(R.id.tvSwitch).setOnClickListener(onClickListener);
        contentInviteView.findViewById(R.id.rlytWechat).setOnClickListener(onClickListener);
        contentInviteView.findViewById(R.id.rlytPyq).setOnClickListener(onClickListener);
        contentInviteView.findViewById(R.id.rlytSave).setOnClickListener(onClickListener);
        rlytInvite = (RelativeLayout) contentInviteView.findViewById(R.id.rlytInvite);
        imgBg = (ImageView) contentInviteView.findViewById(R.id.imgBg);
        imgQr = (ImageView) contentInviteView.findViewById(R.id.imgQr);
        // The QR code shown in the invite view encodes inviteUrl, the same link the share buttons
        // send.
        imgQr.setImageBitmap(QRUtils.createQRCode(inviteUrl));
    }


    /**
     * Shows the view built by initInviteWindow centred over the window, with a dimmed background,
     * a fixed size from resources and closing on outside touch.
     */
    private void showInvitePopWindow() {
        invitePopupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                // 显示的布局，还可以通过设置一个View
                .setView(contentInviteView)
                // 设置PopupWindow 是否弹出背光
                .enableBackgroundDark(true)
                // 设置PopupWindow 是否点击PopupWindow 以外的区域关闭和隐藏PopupWindow
                .setOutsideTouchable(true)
                // 禁止PopupWindow 获取焦点
                .setFocusable(false)
                // 设置背景颜色，变暗
                .setBgDarkAlpha(0.7f)
                // 设置PopupWindow 的大小
                .size(getResources().getDimensionPixelSize(R.dimen.invite_dialog_width), getResources().getDimensionPixelSize(R.dimen.invite_dialog_height)).create()
                // 指定 PopupWindow 的相对位置
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Click handler for the invite view: moments and chat share the invite link with fixed texts
     * and the launcher icon, save stores the card image, and switch replaces the background image.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rlytPyq) {
                UmengShareManager.INSTANCE.Share(ShoppingWebActivity.this, inviteUrl, "智慧长沙v4.0 邀请您注册", R.drawable.ic_launcher, "UI全新升级，维权、生活服务陆续上线，社区贴近长沙老百姓，覆盖长沙人的方方面面", SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            if (v.getId() == R.id.rlytWechat) {
                UmengShareManager.INSTANCE.Share(ShoppingWebActivity.this, inviteUrl, "智慧长沙v4.0 邀请您注册", R.drawable.ic_launcher, "UI全新升级，维权、生活服务陆续上线，社区贴近长沙老百姓，覆盖长沙人的方方面面", SHARE_MEDIA.WEIXIN);
            }
            if (v.getId() == R.id.rlytSave) {
                savePhoto();
            }
            if (v.getId() == R.id.tvSwitch) {
                imgBg.setImageResource(DataUtils.INSTANCE.switchImages());
            }
        }
    };

    /**
     * Click handler for the share popup; complain and share close the popup, while font and
     * favourite do nothing.
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onFontSet() {

        }

        @Override
        public void onComplain() {
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();

        }

        @Override
        public void onFavorite() {

        }

        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            // A share URL from the Intent or from configShareInfo wins; otherwise scene and
            // service pages fall back to the share fields of their bean, and plain pages show a
            // toast.
            if (fromScene) {
                if (globalShareBean != null && !TextUtils.isEmpty(globalShareBean.getShareUrl())) {
                    UmengShareManager.INSTANCE.Share(ShoppingWebActivity.this, globalShareBean.getShareUrl(), globalShareBean.getShareTitle(),
                            globalShareBean.getShareImg(), globalShareBean.getShareContent(), shareEnum.getShareMedia());
                } else {
                    UmengShareManager.INSTANCE.Share(ShoppingWebActivity.this, liveSceneBean.getShareH5(), liveSceneBean.getShareTitle(), liveSceneBean.getShareImg(),
                            liveSceneBean.getShareText(), shareEnum.getShareMedia());
                }
            } else if (fromService) {
                if (globalShareBean != null && !TextUtils.isEmpty(globalShareBean.getShareUrl())) {
                    UmengShareManager.INSTANCE.Share(ShoppingWebActivity.this, globalShareBean.getShareUrl(), globalShareBean.getShareTitle(),
                            globalShareBean.getShareImg(), globalShareBean.getShareContent(), shareEnum.getShareMedia());
                } else {
                    UmengShareManager.INSTANCE.Share(ShoppingWebActivity.this, serviceBean.getShareH5(), serviceBean.getShareTitle(), serviceBean.getShareImg(),
                            serviceBean.getShareText(), shareEnum.getShareMedia());
                }
            } else {
                if (globalShareBean != null && !TextUtils.isEmpty(globalShareBean.getShareUrl())) {
                    UmengShareManager.INSTANCE.Share(ShoppingWebActivity.this, globalShareBean.getShareUrl(), globalShareBean.getShareTitle(),
                            globalShareBean.getShareImg(), globalShareBean.getShareContent(), shareEnum.getShareMedia());
                } else {
                    ToastUtils.showShort("未获取到分享链接，请重试!");
                }
            }
            // The popup is closed after every share click, including the toast case.
            sharePopupWindow.dismiss();
        }
    };


    /**
     * Renders the invite card layout to an image through SavePhoto and shows a success toast.
     */
    private void savePhoto() {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Below Android Q, writing needs the storage permission; if it is missing the request is
        // made and nothing is saved, so the user must tap save again once it is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
            return;
        }
        try {
            SavePhoto savePhotoUtils = new SavePhoto(this);
            savePhotoUtils.SaveBitmapFromView(rlytInvite);
            TipToast.showTextToas(this,"保存成功，请在图库查看分享");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


}
