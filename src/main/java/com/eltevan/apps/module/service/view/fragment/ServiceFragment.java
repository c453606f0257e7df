/*
 * Shows a fixed web start page in a WebView and bridges it to native features. initData configures
 * the WebView, builds and loads the start address, and records its host. It also installs one
 * JavaScript bridge under two names, a WebViewClient that routes links by scheme, and a
 * WebChromeClient for fullscreen video, geolocation prompts and file picking. A file chooser
 * request keeps the page's callback in a field until onActivityResult delivers the picked Uri once
 * and clears it. Bridge methods run on the WebView's own background thread, so UI work is posted
 * to the UI thread. The token and user data are returned only while the host recorded in
 * onPageStarted equals the opened host.
 */
package com.eltevan.apps.module.service.view.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.google.zxing.Result;
import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.LocationManager;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.SystemUtil;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.ZXingUtils;
import com.eltevan.apps.module.mvvm.widget.PrivacyWindow;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.LiveSceneBean;
import com.eltevan.apps.module.res.beans.LocationForH5Bean;
import com.eltevan.apps.module.res.beans.MoreLive;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.controller.PopWindowManager;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.databinding.ServiceFragmentHomeBinding;
import com.eltevan.apps.module.service.viewmodel.ServiceViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.LogUtils;

/**
 * Registered under an ARouter path, so other modules obtain this fragment by that path string.
 */
@Route(path = "/channel/channelhome")
public class ServiceFragment extends BaseFragment<ServiceFragmentHomeBinding, ServiceViewModel> {

    /**
     * requestEach in startLocation emits one result per entry here, so its consumer can run twice
     * for one request.
     */
    private static final String[] locationPerMissionGrop = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Pending chooser callback for the pre-Lollipop openFileChooser path; it is set before the
     * picker opens and cleared by handleCallback after one value is delivered.
     */
    public ValueCallback<Uri> mFilePathCallback;
    /**
     * Pending chooser callback for onShowFileChooser on Lollipop and later; at most one is kept,
     * and an older one is answered with null before it is replaced.
     */
    public ValueCallback<Uri[]> mFilePathCallbackArray;
    /**
     * Request code passed to the picker and matched in onActivityResult.
     */
    public static final int PICK_REQUEST = 1;
    private View myView = null;
    private boolean fromScene = false;
    private boolean fromService = false;
    private boolean isFirstLoad = false;
    private ServiceBean serviceBean;
    private SharePopupWindow sharePopupWindow;
    private LiveSceneBean liveSceneBean;
    private boolean needFinish = false;
    private String url;
    private View nVideoView = null;
    /**
     * Last successful location as JSON, written on the location callback and read on the bridge
     * thread, hence volatile; it stays empty until a fix with an address arrives.
     */
    private volatile String locationForH5 = "";
    private View rootView;
    /**
     * Address decoded from a long-pressed QR image, kept here for the confirm button of the popup.
     */
    private String qrUrl="";
    // 打开的地址的主机，和当前显示页面的主机（UI线程设置，js接口线程读取）
    private String openedHost;
    private volatile String pageHost;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.service_fragment_home;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.service_fragment_home, null);
        WebSettings webSettings = binding.web.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // setMixedContentMode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        url = "https://h5.service.example/app/index/#/EasyUseHome?source=app";
        // The start address already contains a '?', so it takes the '&' branch and ends with
        // source=app&zhcs=1; since that '?' comes after the '#', both parameters stay in the
        // fragment, which is not sent to the server.
        if (url.contains("?")) {
            url = url + "&zhcs=1";
        } else {
            url = url + "?&zhcs=1";
        }
        // The login token is appended only to addresses that contain this marker.
        if (url.contains("guangdianyun")){
            url=url+"&token="+PersonInfoManager.INSTANCE.getGDYToken();
        }
        // Taken from the final address before loading; showsOpenedHost later compares each page
        // host against it.
        openedHost = Uri.parse(url).getHost();
        binding.web.loadUrl(url);
        // The same bridge methods are exposed under two global names, so pages that use either
        // name reach them.
        binding.web.addJavascriptInterface(new AndroidJS(getContext()), "AndroidJS");
        binding.web.addJavascriptInterface(new AndroidJS(getActivity()), "cibApp");
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> extraHeaders = new HashMap<>();
                if (url.startsWith("tel:")) {
                    DataUtils.INSTANCE.callPhone(getActivity(), url);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (url.contains("wx.tenpay.com")) {
                        extraHeaders.put("Referer", "https://lingxi360.com");
                    } else {
                        if (!isFirstLoad) {
                            extraHeaders.put("Referer", "https://lingxi360.com");
                            isFirstLoad = true;
                        } else {
                            extraHeaders.put("Referer", "https://lingxi360.com");
                        }
                    }
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    if (needFinish) {
                        getActivity().finish();
                    }
                    return true;
                }
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated as each navigation starts, so bridge calls from the new page are judged
                // by its own host.
                pageHost = Uri.parse(url).getHost();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading indicator and sets the top state to 0, the value of
                // View.VISIBLE.
                viewModel.loadingVisibleOb.set(View.GONE);
                viewModel.topVisibleOb.set(0);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Fires when the new page first becomes visible, which can be before
                // onPageFinished, so the loading indicator is hidden as early as possible.
                super.onPageCommitVisible(view, url);
                viewModel.loadingVisibleOb.set(View.GONE);
            }
        });
        binding.web.setWebChromeClient(mWebChromeClient);
        binding.web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test reports what lies under the long press; for an unknown target the
                // WebView's default handling is left to run.
                WebView.HitTestResult result = binding.web.getHitTestResult();
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.IMAGE_ANCHOR_TYPE
                        || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取长按的图片的路径
                    String picPath = result.getExtra();
                    ZXingUtils.analyzeBitmap(getActivity(), picPath, new ZXingUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyze(boolean isSucces, Result result) {
                            // Only decoded text that starts with http is kept and offered in a
                            // confirm popup; anything else is dropped silently.
                            String url=ZXingUtils.getResultData(result);
                            if (url.startsWith("http") || url.startsWith("https")){
                                qrUrl=url;
                                PopWindowManager.INSTANCE.showTipWindow(getActivity(), "提示", "是否识别二维码？", popWindowClickListener);
                            }
                        }
                    });
                }
                // Returning false leaves the WebView's own long-press handling in place for every
                // target.
                return false;
            }
        });
    }

    /**
     * 当前页面是否在打开的地址的主机上：只有这样的页面才能拿到用户的token和信息
     */
    private boolean showsOpenedHost() {
        // Compares hosts only, so scheme and port are ignored; before the first onPageStarted
        // pageHost is null and never matches the non-null opened host.
        return TextUtils.equals(openedHost, pageHost);
    }

    /**
     * Confirm opens the decoded QR address in the app's web page route; dismiss does nothing.
     */
    private PopWindowManager.PopWindowClickListener popWindowClickListener=new PopWindowManager.PopWindowClickListener() {
        @Override
        public void onClickConfirm() {
            ARouter.getInstance().build("/mine/web").withString("url",qrUrl).navigation();
        }

        @Override
        public void onClickDismiss() {

        }
    };

    /**
     * The caller stores the callback before this runs; the pick returns through onActivityResult
     * under PICK_REQUEST.
     */
    private void handle(ValueCallback<Uri> uploadFile, String acceptType) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType(acceptType);
        startActivityForResult(i, PICK_REQUEST);
    }

    private void handleup(ValueCallback<Uri[]> uploadFile, String acceptType) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType(acceptType);
        startActivityForResult(i, PICK_REQUEST);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is paused and emptied before destroy, after which it must not be used.
        binding.web.onPause();
        binding.web.freeMemory();
        binding.web.removeAllViews();  //确保无泄漏
        binding.web.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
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

    private void handleCallback(Uri intent) {
        // Lollipop and later receive a one-element array; older versions turn the content Uri into
        // a file path through MediaStore and pass a file Uri, or null when no path is found. Each
        // callback is cleared after use, so it receives exactly one value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mFilePathCallbackArray != null) {
                if (intent != null) {
                    mFilePathCallbackArray.onReceiveValue(new Uri[]{intent});
                } else {
                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = null;
            }

        } else {
            if (mFilePathCallback != null) {
                if (intent != null) {
                    String picturePath = getFilePathFromContentUri(intent, getActivity().getContentResolver());
                    Uri uri = picturePath != null ? Uri.fromFile(new File(picturePath)) : null;
                    mFilePathCallback.onReceiveValue(uri);
                } else {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = null;
            }
        }
    }

    /**
     * Reads the DATA column of the first row; returns null when the query gives no cursor, no rows
     * or no such column, and closes the cursor on every path once a query returns one.
     */
    public static String getFilePathFromContentUri(Uri selectedVideoUri, ContentResolver contentResolver) {
        String filePath = null;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            if (cursor.moveToFirst() && columnIndex >= 0) {
                filePath = cursor.getString(columnIndex);
            }
        } finally {
            cursor.close();
        }
        return filePath;
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        // Callback of the video view now shown, used to tell the WebView when that view is hidden.
        private CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // nVideoView doubles as the showing flag shared with onHideCustomView; a second
            // request while one is showing is refused at once.
            if (nVideoView != null) {
                callback.onCustomViewHidden();//callback：隐藏View和出现WebChromClient回调函数
                return;
            }
            nVideoView = view;
            nVideoView.setVisibility(View.VISIBLE);
            customViewCallback = callback;
            // The video view goes into the flVideoview container above the page, and the window is
            // switched to fullscreen.
            binding.flVideoview.addView(nVideoView);
            binding.flVideoview.setVisibility(View.VISIBLE);
            binding.flVideoview.bringToFront();
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏显示
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Undoes onShowCustomView: it tells the WebView, removes the view, forces portrait and
            // clears the fullscreen and no-limits window flags; a call with nothing showing
            // returns early.
            if (nVideoView == null) {
                return;
            }
            try {
                customViewCallback.onCustomViewHidden();//callback：隐藏View和出现WebChromClient回调函数
            } catch (Exception e) {
            }
            nVideoView.setVisibility(View.GONE);
            binding.flVideoview.removeView(nVideoView);
            nVideoView = null;
            binding.flVideoview.setVisibility(View.GONE);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//横屏变成竖屏
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);//取消全屏显示
            getActivity().getWindow().setAttributes(params);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);//清除非全屏的标志，让界面回归正常状态
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The popup receives the origin and the callback and answers the page's location
            // request through it.
            PopWindowManager.INSTANCE.askGeolocation(getActivity(), origin, callback);
        }

        // Not part of the public WebChromeClient API, hence no @Override; older WebView versions
        // call it by this signature.
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            mFilePathCallback = uploadFile;
            handle(uploadFile, acceptType);
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            String finalAcceptType = "*/*";
            LogUtils.d("devlog:" + fileChooserParams.getAcceptTypes().toString());
            // An earlier unanswered callback gets null first, so that request ends before the new
            // one is stored.
            if (mFilePathCallbackArray != null) {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            mFilePathCallbackArray = filePathCallback;
            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes().length < 2) {
                String acceptType = fileChooserParams.getAcceptTypes()[0];
                if (acceptType.equals("video/*") || acceptType.equals("image/*") || acceptType.equals("audio/*")) {
                    finalAcceptType = acceptType;
                }
            }
            handleup(filePathCallback, finalAcceptType);
            // Returning true promises the WebView that the callback will be answered, which
            // onActivityResult does.
            return true;
        }
    };

    class AndroidJS {
        private Context context;

        public AndroidJS(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void routerNews(String newsId, String isTitle) {
            RouterHelper.INSTANCE.gotoNewsType(newsId,isTitle);
        }

        @JavascriptInterface
        public void appShare(String type, final String title, final String desc, final String img, final String url) {
            // Type "1" and "2" select the two SHARE_MEDIA targets used here; any other value
            // shares nothing.
            if (type.equals("1")) {
                UmengShareManager.INSTANCE.Share(getActivity(), title, desc, img, url, SHARE_MEDIA.WEIXIN);
            } else if (type.equals("2")) {
                UmengShareManager.INSTANCE.Share(getActivity(), title, desc, img, url, SHARE_MEDIA.WEIXIN_CIRCLE);
            }

        }

        @JavascriptInterface
        public void myPrize(String id) {
            ARouter.getInstance().build("/mine/mygift").navigation();

        }

        @JavascriptInterface
        public void login() {
            ARouter.getInstance().build("/mine/login").navigation();

        }

        @JavascriptInterface
        public void goBackHomeApp(String name) {
            // goBack touches the WebView, which must be used on the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.web.goBack();
                }
            });
        }

        @JavascriptInterface
        public void openPage(String url) {
            ARouter.getInstance().build("/mine/web").withString("url", url).navigation();
        }


        @JavascriptInterface
        public void goLivePage() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted as sticky, so a subscriber that registers later still receives the
                    // last MoreLive event.
                    RxBus.getDefault().postSticky(new MoreLive());
                }
            });

        }

        @JavascriptInterface
        public String getToken() {
            // The token is handed only to pages on the opened host; any other page gets an empty
            // string.
            return showsOpenedHost() ? PersonInfoManager.INSTANCE.getUserTokenForH5() : "";
        }

        @JavascriptInterface
        public String startLocation() {
            // With agreement state "1", blocks the bridge thread until the location request ends
            // or 10 seconds pass, then returns the stored JSON, which may come from an earlier
            // request or be empty. Otherwise it shows the privacy window and returns at once.
            if (TextUtils.equals("1",PersonInfoManager.INSTANCE.getAgreementState())) {
                final CountDownLatch located = new CountDownLatch(1);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.requestEach(locationPerMissionGrop)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        // Runs once per permission; the first branch to count down
                                        // releases the waiting bridge thread, and later counts
                                        // have no further effect.
                                        if (permission.granted) {
                                            LocationManager.INSTANCE.startLocation(new LocationManager.LocationListener() {
                                                @Override
                                                public void onLocation(BDLocation bdLocation) {
                                                    // A fix without an address is reported by toast and
                                                    // stopLocation is called; the latch is still counted
                                                    // down so the caller does not wait out the timeout.
                                                    if (!bdLocation.hasAddr()) {
                                                        ToastUtils.showShort("定位失败，请重新定位");
                                                        LocationManager.INSTANCE.stopLocation();
                                                    } else {
                                                        LocationForH5Bean locationForH5Bean = new LocationForH5Bean();
                                                        locationForH5Bean.setLatitude("" + bdLocation.getLatitude());
                                                        locationForH5Bean.setLongitude("" + bdLocation.getLongitude());
                                                        // Coordinates are stored as text, so latitude 30.5
                                                        // becomes "30.5", and the address joins its parts
                                                        // with no separator.
                                                        locationForH5Bean.setAddress(bdLocation.getProvince() + bdLocation.getCity() + bdLocation.getDistrict() + bdLocation.getTown() + bdLocation.getStreet() + bdLocation.getStreetNumber());
                                                        if (!locationForH5.equals(GsonUtil.GsonString(locationForH5Bean))) {
                                                            locationForH5 = GsonUtil.GsonString(locationForH5Bean);
                                                        }
                                                    }
                                                    located.countDown();
                                                }
                                            });
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            located.countDown();
                                        } else {
                                            ToastUtils.showShort("请在设置中手动开启定位权限");
                                            located.countDown();
                                        }
                                    }
                                });
                    }

                });
                // 等这次请求的定位返回（最多10秒）再答复页面
                try {
                    // The await result is ignored, so a timeout or interrupt still returns
                    // whatever value is stored at that moment.
                    located.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PrivacyWindow privacyWindow = new PrivacyWindow(getActivity());
                        privacyWindow.initPrivacyWindow();
                        privacyWindow.showPrivacyPopWindow(getActivity().getWindow().getDecorView());
                    }
                });
            }
            return locationForH5;
        }


        @JavascriptInterface
        public String getUser() {
            // User data goes only to pages on the opened host and only when a user is stored;
            // otherwise an empty string is returned.
            if (showsOpenedHost() && PersonInfoManager.INSTANCE.getUserBean() != null) {
                return GsonUtil.GsonString(PersonInfoManager.INSTANCE.getUserBean());
            }
            return "";
        }

        @JavascriptInterface
        public String getDeviceId(){
            // After agreement state "1" the ANDROID_ID is returned, or the stored "pushtoken"
            // value (empty by default) when that is empty; before agreement a fixed string is
            // returned.
            if (TextUtils.equals("1",PersonInfoManager.INSTANCE.getAgreementState())){
                if (StringUtils.isEmpty(SystemUtil.getANDROID_ID())) {
                    return SPUtils.getInstance().getString("pushtoken", "");
                } else {
                    return SystemUtil.getANDROID_ID();
                }
            }else {
                return "000000";
            }
        }

        @JavascriptInterface
        public void openAllCommentList(String newsId){
            // Opens the comment list route with the given id passed as news_id.
            ARouter.getInstance().build("/news/allcommentlist").withString("news_id",newsId).navigation();
        }

    }
}
