/*
 * Shows one news article in a WebView, loads it by id and ties it to share, comment, favourite,
 * font-size and QR popups plus a JavaScript bridge. The article id comes from the launching Intent
 * in initData; each onResume asks the view model for the article, and its setNewsDetailEvent
 * builds the final URL, records its host and installs the WebViewClient. View-model events open
 * the popups; popup callbacks call back into the view model. Page script reaches the app through
 * the AndroidJS bridge; user token and profile go only to pages whose host matches the host of the
 * opened article link.
 */
package com.eltevan.apps.module.news.view.activity;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.google.zxing.Result;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.LocationManager;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.SystemUtil;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.ZXingUtils;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.mvvm.widget.PrivacyWindow;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.NewsActivityNormalnewsBinding;
import com.eltevan.apps.module.news.viewmodel.NormalNewsViewModel;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.LocationForH5Bean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.constants.NewsTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.controller.PopWindowManager;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.CustomSeekBar;
import com.eltevan.apps.module.home.view.dialog.GotoCertifyDialog;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.LogUtils;

/**
 * Routed activity built on the data-binding base class. The base class calls initParam, initData,
 * initViewObservable and initViewModel, and their bodies rely on the fields below being filled in
 * that flow.
 */
@Route(path = "/news/normalnews")
public class NormalNewsActivity extends BaseActivity<NewsActivityNormalnewsBinding, NormalNewsViewModel> {

    /**
     * Id of the article, read from the "news_id" extra in initData and used for the detail
     * request, comments, favourite and the stay events.
     */
    private String newsId="";
    /**
     * 分享窗口
     */
    private SharePopupWindow sharePopupWindow;
    /**
     * 评论窗口
     */
    private CommontPopupWindow commontPopupWindow;
    /**
     * 输入窗口
     */
    private InputPopupWindow inputPopupWindow;
    /**
     * 字号设置窗口
     */
    private PopupWindow fontSizeSetPopupWindow;

    /**
     * 字号设置View
     */
    private View fontSizeSetView;

    /**
     * 弹窗定位用的根布局
     */
    private View rootView;
    /**
     * 控制分享
     */
    private boolean canShare = false;

    /**
     * Article data from the last setNewsDetailEvent; the share and favourite paths read it, and
     * canShare stays false until it is set.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    /**
     * 全屏容器界面
     */
    private View myView = null;

    /**
     * Single-shot timer that hides the first-use font hint; it is created only in initTimer and
     * cancelled either by itself or in onDestroy.
     */
    private Timer timer;
    /**
     * 字号设置    seekbar
     */
    private CustomSeekBar fontSeekBar;

    /**
     * Set on the first http(s) navigation handled by shouldOverrideUrlLoading; the header sent is
     * the same in every branch there.
     */
    private boolean isFirstLoad=false;

    /**
     * Last location JSON handed to the page. It is written by the location callback and read on
     * the JavaScript bridge thread, hence volatile; it keeps the previous fix when a new request
     * fails or times out.
     */
    private volatile String locationForH5="";

    /**
     * 打开的文章地址的主机，和当前显示页面的主机（UI线程设置，js接口线程读取）
     */
    private String openedHost;
    /**
     * Host of the page that started loading, updated in onPageStarted and compared with openedHost
     * by showsOpenedHost. Two null hosts also count as equal.
     */
    private volatile String pageHost;

    /**
     * 扫一扫的地址
     */
    private String qrUrl="";

    /**
     * Origin extra passed to the detail request; read from the Intent only while still empty, so
     * later resumes reuse it.
     */
    private String from;

    /**
     * 二维码识别窗口回调
     */
    private PopWindowManager.PopWindowClickListener popWindowClickListener = new PopWindowManager.PopWindowClickListener() {
        // Confirm on the QR prompt opens the in-app web page at the URL decoded from the
        // long-pressed image.
        @Override
        public void onClickConfirm() {
            ARouter.getInstance().build("/mine/web")
                    .withString("url",qrUrl)
                    .navigation();
        }

        @Override
        public void onClickDismiss() {

        }
    };
    /**
     * 分享弹窗回调
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter= new ShareAdapter.SharePopupItemClickListenter() {
        // Every share action depends on classicNewsBean, so it returns at once until the article
        // detail has arrived and canShare is true.
        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            if (!canShare)
                return;
            viewModel.addShareScore();
            // The shared link is the article's share URL with the current column id appended after
            // "&", so it assumes that URL already carries a query string.
            UmengShareManager.INSTANCE.Share(NormalNewsActivity.this, classicNewsBean.getShareH5()+"&columnId="+ UserEventManager.INSTANCE.getColumnId(),classicNewsBean.getNewsTitle(),classicNewsBean.getShareImg(),classicNewsBean.getShareText(),shareEnum.getShareMedia());
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFavorite() {
            // Favouriting needs a login: with no token the popup closes and the login page opens
            // instead.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCollect(newsId);
            sharePopupWindow.dismiss();
        }

        @Override
        public void onComplain() {
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {
            openFontSizeSetWindow();
            sharePopupWindow.dismiss();
        }

    };

    /**
     * 评论弹窗回调
     */
    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener=new CommontPopupWindow.CommontPopupWindowClickListener() {
        // The comment popup loads its list when shown; the reply arrives through
        // updateNewsCommontsEvent, which fills the popup.
        @Override
        public void onShowDialog() {
            viewModel.getNewsCommonts(newsId);
        }

        @Override
        public void onClickClose() {
            commontPopupWindow.dismiss();
        }

        @Override
        public void onInputClick() {
            // Writing a comment needs a login; otherwise the input popup opens over the activity
            // root.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            inputPopupWindow.showAtLocation(binding.llytRoot);
        }

        @Override
        public void onSend(String content) {
            // Empty text only shows a toast and keeps both popups open; otherwise the comment is
            // sent and both popups close.
            if (StringUtils.isEmpty(content)) {
                TipToast.showTextToas(NormalNewsActivity.this,"内容不能为空");
                return;
            }
            viewModel.sendCommont(newsId,content);
            if (commontPopupWindow.isShowing()){
                commontPopupWindow.dismiss();
            }
            if (inputPopupWindow.isShowing()){
                inputPopupWindow.dismiss();
            }
        }

        @Override
        public void onClickLike(String commontId) {
            // Liking a comment also needs a login first.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCommontLike(commontId);
        }
    };

    /**
     * Request code shared by both file-chooser paths; onActivityResult uses it to tell the pick
     * result apart.
     */
    public static final int PICK_REQUEST = 1;
    /**
     * The two location permissions requested by the bridge's startLocation.
     */
    private static final String[] locationPerMissionGrop = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Pending single-file callback used by the legacy chooser path below API 21.
     */
    public ValueCallback<Uri> mFilePathCallback;
    /**
     * Pending multi-file callback from onShowFileChooser, used on API 21 and above; handleCallback
     * answers it and then clears it.
     */
    public ValueCallback<Uri[]> mFilePathCallbackArray;


    /**
     * Chrome client for full-screen video, geolocation prompts and file choosing; initData
     * installs it.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        /**
         * 进入视频
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // For full-screen video the WebView is taken out of its parent and the page's custom
            // view goes into the video frame; onHideCustomView reverses this.
            super.onShowCustomView(view, callback);
            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            binding.flVideoview.addView(view);
            binding.flVideoview.setVisibility(View.VISIBLE);
            myView = view;
            setFullScreen();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            //询问用户是否允许使用地理位置
            PopWindowManager.INSTANCE.askGeolocation(NormalNewsActivity.this, origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        /**
         * 退出视频
         */
        @Override
        public void onHideCustomView() {
            // Only acts if a custom view is showing, and it puts the WebView back into rlytWeb, so
            // rlytWeb must stay its normal parent.
            super.onHideCustomView();
            if (myView != null) {
                binding.flVideoview.removeAllViews();
                //把webview放回原布局
                binding.rlytWeb.addView(binding.web);
                binding.flVideoview.setVisibility(View.GONE);
                myView = null;
                quitFullScreen();
            }
        }

        /**
         * 启动手机相册
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            //为“文件”或“相册”
            mFilePathCallback = uploadMsg;
            // Legacy chooser entry point: stores the callback and starts the same content picker
            // as the newer path.
            handle(uploadMsg, acceptType);
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            String vAcceptType = "*/*";
            LogUtils.d("wangwu:"+fileChooserParams.getAcceptTypes().toString());
            // A chooser still open from before gets null so that request ends before the new
            // callback replaces it.
            if (mFilePathCallbackArray != null) {
                mFilePathCallbackArray.onReceiveValue(null);
            }
            mFilePathCallbackArray = filePathCallback;
            if(fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                if(fileChooserParams.getAcceptTypes().length < 2) {
                    vAcceptType = fileChooserParams.getAcceptTypes()[0];
                    if(vAcceptType.equals("audio/*") || vAcceptType.equals("image/*") || vAcceptType.equals("video/*")) {
                        vAcceptType = fileChooserParams.getAcceptTypes()[0];
                    } else {
                        vAcceptType = "*/*";
                    }
                }
            }
            handleup(filePathCallback, vAcceptType);
            // Returning true tells the WebView this activity will answer the callback, which
            // onActivityResult does.
            return true;
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.news_activity_normalnews;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Popup setup must come before its data setup, since the data step uses fontSeekBar, which
        // initFontSizeSetPopWindow assigns.
        ScreenUtils.fullScreen(this,true);


        initFontSizeSetPopWindow();
        initFontSizeSetPopWindowData();
    }

    /**
     * 初始化字号seekbar数据
     */
    private void initFontSizeSetPopWindowData() {
        // Stored level 0 to 3 for the four labels, with 1 ("标准") as the default when nothing is
        // stored.
        int size =SPUtils.getInstance().getInt("key_font_size_set",1);
        //初始化
        ArrayList<String> mLev =new ArrayList<>();
        mLev.add("小");
        mLev.add("标准");
        mLev.add("大");
        mLev.add("超大");
        fontSeekBar.initData(mLev);
        fontSeekBar.setProgress(size);
        fontSeekBar.setResponseOnTouch(new CustomSeekBar.ResponseOnTouch() {
            @Override
            public void onTouchResponse(int progress) {
                // The page's font function takes level plus one, so the range is 1 to 4. For
                // example "大" is progress 2, which sends fontSize(3) and stores 2.
                String js = "javascript:fontSize("+(progress+1)+")";
                SPUtils.getInstance().put("key_font_size_set",progress);
                binding.web.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.i("zhaoliu", "onReceiveValue: "+s);
                    }
                });
            }
        });
    }


    private void initFontSizeSetPopWindow() {
        // Builds the bottom font popup from its own layout; the cancel button only dismisses it.
        fontSizeSetView = LayoutInflater.from(this).inflate(R.layout.layout_font_size_set_window_simple, null);
        fontSeekBar = fontSizeSetView.findViewById(R.id.seekBar);
        fontSizeSetView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontSizeSetPopupWindow.dismiss();
            }
        });

        fontSizeSetPopupWindow = new PopupWindow(fontSizeSetView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fontSizeSetPopupWindow.setFocusable(true);
        // A background drawable is set together with focus and outside touch so that touches
        // outside the popup close it.
        fontSizeSetPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        fontSizeSetPopupWindow.setOutsideTouchable(true);
        fontSizeSetPopupWindow.setTouchable(true);
        fontSizeSetPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    @Override
    public void initViewObservable() {

        // Pauses media by calling the page's own video and audio pause functions; the results are
        // ignored.
        viewModel.topWebMediaEvent.observe(this,observer->{
            binding.web.evaluateJavascript("javascript:videoPause()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
            binding.web.evaluateJavascript("javascript:audioPause('1')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        });

        viewModel.showFontSetWindow.observe(this,observer->{
            openFontSizeSetWindow();
        });

        // Direct WeChat share of the article's share URL; unlike the popup path, no column id is
        // appended.
        viewModel.shareWechatEvent.observe(this, classicNewsBean -> {
            if (!canShare)
                return;
            this.classicNewsBean=classicNewsBean;
            UmengShareManager.INSTANCE.Share(NormalNewsActivity.this, classicNewsBean.getShareH5(),classicNewsBean.getNewsTitle(),classicNewsBean.getShareImg(),classicNewsBean.getShareText(),SHARE_MEDIA.WEIXIN);

        });

        viewModel.showCommontInputEvent.observe(this, observer->{
            commontPopupWindow.showAtLocation(rootView);
        });
        viewModel.showInputEvent.observe(this, observer->{
            inputPopupWindow.showAtLocation(rootView);
        });

        viewModel.shareWindowEvent.observe(this, classicNewsBean -> {
            if (!canShare)
                return;
            // Each event builds a new share popup from the default share list and shows it at
            // rootView.
            sharePopupWindow=new SharePopupWindow(this, DataUtils.INSTANCE.getShareList(),itemClickListenter);
            if (sharePopupWindow.isShowing()){
                sharePopupWindow.dismiss();
            }else {
                sharePopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.topshareWindowEvent.observe(this,newsBean->{
            if (!canShare)
                return;
            // The top share list depends on the current favourite flag, which addFavorite keeps in
            // step locally.
            sharePopupWindow=new SharePopupWindow(this, DataUtils.INSTANCE.getTopShareListNormal(newsBean.getIsCollect()),itemClickListenter);
            if (sharePopupWindow.isShowing()){
                sharePopupWindow.dismiss();
            }else {
                sharePopupWindow.showAtLocation(rootView);
            }
        });


        // Arrival of the detail enables sharing and loads the page; this runs on each onResume,
        // since that is when the detail is requested.
        viewModel.setNewsDetailEvent.observe(this,newsBean->{
            canShare=true;
            classicNewsBean=newsBean;

            String link = classicNewsBean.getDetailsUrl();
            //不是直播类型就把参数拼接上
            if (!classicNewsBean.getNewsType().equals(NewsTypeEnum.TYPE_LIVE.getNewsType())){
                // Non-live links get extra query parameters. With a detail URL that has "?id=5"
                // the result ends "?id=5&zhcs=1&columnId=<column>"; with no "?" it ends
                // "?&zhcs=1&columnId=<column>".
                if (link.contains("?")){
                    link+="&zhcs=1&columnId="+ UserEventManager.INSTANCE.getColumnId();
                }else {
                    link+="?&zhcs=1&columnId="+UserEventManager.INSTANCE.getColumnId();
                }
            }
            // Links containing this marker also get the token from getGDYToken appended after "&".
            if (link.contains("guangdianyun")){
                link+="&token="+PersonInfoManager.INSTANCE.getGDYToken();
            }
            // Records the host of the final link; showsOpenedHost compares every loaded page
            // against it before the bridge hands out user data.
            openedHost = Uri.parse(link).getHost();
            binding.web.loadUrl(link);
            // A new client replaces the old one each time the detail arrives, so its state is
            // re-created on every refresh.
            binding.web.setWebViewClient(new WebViewClient(){
                /**
                 * 重写shouldOverrideUrlLoading
                 */
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Phone links go to the dial helper and are never loaded in the page.
                    if (url.startsWith("tel:")){
                        DataUtils.INSTANCE.callPhone(NormalNewsActivity.this,url);
                        return true;
                    }
                    // Links with this payment scheme go to any app that can view them; if none is
                    // installed, the exception is dropped and the link is still consumed.
                    if(url.startsWith("weixin://wap/pay?")){//如果以weixin://wap/pay?就不执行loadUrl
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try{
                            startActivity(intent);
                        }catch (ActivityNotFoundException e){
                        }
                        return true;
                    }else if(url.startsWith("http://") || url.startsWith("https://")) {//如果是http://或https://就是webview访问的地址了,
                        Map<String, String> map = new HashMap();
                        if (url.contains("wx.tenpay.com")){
                            map.put("Referer", "https://lingxi360.com");
                        }else if (!isFirstLoad){
                            map.put("Referer", "https://lingxi360.com");
                            isFirstLoad=true;
                        }else {
                            map.put("Referer", "https://lingxi360.com");
                        }
                        webView.loadUrl(url, map);
                        return true;
                    }else{
                        // Any other scheme goes to the system; failures are dropped, and true is
                        // returned so the WebView never tries to load it.
                        try{
                            //其它协议交给系统处理
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }catch (Exception e){
                        }
                        return true;
                    }
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any certificate error cancels the load, so such pages never render.
                    sslErrorHandler.cancel();
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                    // Recorded before the page loads, so bridge calls made by the new page are
                    // already checked against its host.
                    pageHost = Uri.parse(url).getHost();
                    super.onPageStarted(webView, url, favicon);
                }

                @Override
                public void onPageFinished(WebView webView, String url) {
                    // Hides the loading view, then decides whether to show the first-use font
                    // hint; this runs after each page finishes.
                    super.onPageFinished(webView, url);
                    viewModel.loadingVisibleOb.set(View.GONE);
                    initFirstSet();
                }

                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    super.onPageCommitVisible(view, url);
                    // Also hides loading once content is first visible, which can come before
                    // onPageFinished.
                    viewModel.loadingVisibleOb.set(View.GONE);
                }


            });

        });

        viewModel.updateNewsCommontsEvent.observe(this,list->{
            commontPopupWindow.setCommontList(list);
        });
        viewModel.addFavorite.observe(this,observer->{
            // Flips the local favourite flag between "1" and "0" after the view model reports a
            // change, so the next top share list matches.
            if (classicNewsBean.getIsCollect().equals("1")){
                classicNewsBean.setIsCollect("0");
            }else {
                classicNewsBean.setIsCollect("1");
            }
        });

        viewModel.gotoCertify.observe(this,observer->{
            showCertifyWindow();
        });
    }

    private View contentGotoCertifyView;
    private GotoCertifyDialog gotoCertifyDialog;
    /**
     * Builds a new certify dialog each time it is asked for; confirm closes it and opens the
     * mini-program through the share manager.
     */
    private void showCertifyWindow() {
        contentGotoCertifyView = View.inflate(this,R.layout.layout_goto_certify_window,null);
        TextView tvCancel=contentGotoCertifyView.findViewById(R.id.tvCancel);
        TextView tvConfirm=contentGotoCertifyView.findViewById(R.id.tvConfirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoCertifyDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoCertifyDialog.dismiss();
                UmengShareManager.INSTANCE.openWQMiniProgram(NormalNewsActivity.this);
            }
        });
        gotoCertifyDialog = new GotoCertifyDialog(this,contentGotoCertifyView);
        gotoCertifyDialog.show();
    }

    /**
     * 当前页面是否在打开的文章地址的主机上：只有这样的页面才能拿到用户的token和信息
     */
    private boolean showsOpenedHost() {
        // True when the host of the current page matches the opened article host. For example, if
        // the article opened on host A and a link moves the page to host B, the token and user
        // methods return empty strings.
        return TextUtils.equals(openedHost, pageHost);
    }

    /**
     * 判断是否显示首次设置
     */
    public void initFirstSet() {
        // Treats -1 as "never set": it shows the hint once, stores the default level 1 so later
        // pages skip it, and starts the 30-second hide timer.
        if (-1 == SPUtils.getInstance().getInt("key_font_size_set")){
            viewModel.firstSetVisibility.set(View.VISIBLE);
            SPUtils.getInstance().put("key_font_size_set",1);
            initTimer();
        }else {
            viewModel.firstSetVisibility.set(View.GONE);
        }
    }

    /**
     * 初始化定时器
     */
    private void initTimer() {
        // The task fires first after 30000 ms; it hides the hint on the UI thread and then cancels
        // and clears the timer, so only one run happens.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.firstSetVisibility.set(View.GONE);
                        timer.cancel();
                        timer=null;
                    }
                });
            }
        },30000,30000000);
    }

    /**
     * 开启字号设置窗口
     */
    private void openFontSizeSetWindow() {
        // Shown at the bottom of the real activity root, not the unattached rootView.
        fontSizeSetPopupWindow.showAtLocation(binding.llytRoot, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public NormalNewsViewModel initViewModel() {
        NewsViewModelFactory viewModelFactory= NewsViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,viewModelFactory).get(NormalNewsViewModel.class);
    }


    @Override
    public void initData() {
        // A separately inflated, unattached copy of this layout, passed as the anchor to the
        // share, comment and input popups.
        rootView=LayoutInflater.from(this).inflate(R.layout.news_activity_normalnews,null);
        WebSettings webSettings= binding.web.getSettings();
        // JavaScript and DOM storage are needed by the bridge and page scripts; file access is
        // turned off and form data is not saved.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(false);
        //允许混合模式
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content is allowed only in compatibility mode; this API exists only from level
            // 21 on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //暴露webview给外部js的接口
        binding.web.addJavascriptInterface(new AndroidJS(NormalNewsActivity.this),"AndroidJS");
        //设置手机相册或则文件回调
        binding.web.setWebChromeClient(mWebChromeClient);
        // The article id is read here, before onResume makes the detail request with it.
        newsId = getIntent().getStringExtra("news_id");
        ExtendNormalBean excellentBean=new ExtendNormalBean();
        excellentBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
        excellentBean.setContentId(newsId);
        String extendJson= GsonUtil.GsonString(excellentBean);
        // Logs an "in" stay event with the current time and column and content ids; onDestroy logs
        // the matching "out" event, then each posts a sticky upload request.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY,""+System.currentTimeMillis(),
                UserEventTimeTypeEnum.TYPE_IN.getActionType(),UserEventModuleTypeEnum.TYPE_INFO.getActionType(),extendJson);
        RxBus.getDefault().postSticky(new UploadUserEventJson());
        // Both comment popups share one click listener, so sends from either go through the same
        // onSend checks.
        inputPopupWindow=new InputPopupWindow(NormalNewsActivity.this,commontPopupWindowClickListener);
        commontPopupWindow=new CommontPopupWindow(NormalNewsActivity.this);
        commontPopupWindow.setCommontPopupClickListener(commontPopupWindowClickListener);
        //webview 长按监听
        binding.web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only image hit types are handled: the image URL is handed to the QR decoder.
                WebView.HitTestResult hitTestResult = binding.web.getHitTestResult();
                //如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    //获取图片路径
                    String picPath = hitTestResult.getExtra();
                    //解析此路径图片
                    ZXingUtils.analyzeBitmap(NormalNewsActivity.this, picPath, new ZXingUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyze(boolean isGetCode, Result result) {
                            String strResult = ZXingUtils.getResultData(result);
                            // Only decoded text starting with "http" (which covers https) is kept
                            // and offered through the prompt; other results are ignored.
                            if (strResult.startsWith("http")||strResult.startsWith("https")){
                                qrUrl=strResult;
                                PopWindowManager.INSTANCE.showTipWindow(NormalNewsActivity.this,"提示","是否识别二维码？",popWindowClickListener);
                            }

                        }
                    });
                    // Returns false in all cases so the WebView's default long-press handling
                    // still runs.
                    return false;
                }
                return false;
            }
        });

    }

    /**
     * 重写后退
     */
    @Override
    public void onBackPressed() {
        // Closes any open comment popups and pauses page media before the activity handles back.
        if (commontPopupWindow!=null&&commontPopupWindow.isShowing()){
            commontPopupWindow.dismiss();
        }
        if (inputPopupWindow!=null&&inputPopupWindow.isShowing()){
            inputPopupWindow.dismiss();
        }
        binding.web.evaluateJavascript("javascript:videoPause()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
        binding.web.evaluateJavascript("javascript:audioPause('1')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView history first; only with no history left does the key
        // reach the default handling that ends in onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.web.canGoBack()) {
            binding.web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending hint timer so its task cannot touch the view model after destroy.
        if (null!=timer){
            timer.cancel();
            timer = null;
        }
        ExtendNormalBean excellentBean=new ExtendNormalBean();
        excellentBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
        excellentBean.setContentId(newsId);
        String extendJson= GsonUtil.GsonString(excellentBean);
        // Logs the "out" half of the stay event with the same column and content ids as the "in"
        // event in initData.
        UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_DETAIL_STAY,""+System.currentTimeMillis(),
                UserEventTimeTypeEnum.TYPE_OUT.getActionType(),UserEventModuleTypeEnum.TYPE_INFO.getActionType(),extendJson);
        RxBus.getDefault().postSticky(new UploadUserEventJson());
        // The WebView is destroyed before the base class tears down the rest.
        binding.web.destroy();
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The origin extra is read once and cached; the detail is requested again on every resume.
        if (TextUtils.isEmpty(from)) {
            from = getIntent().getStringExtra("fromnews");
        }
        viewModel.getNewsDetail(newsId,from);
    }

    /**
     * 设置全屏
     */
    private void setFullScreen() {
        // Full screen is set with the window flag and removed by clearing that flag in
        // quitFullScreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 退出全屏
     */
    private void quitFullScreen() {
        // Clears full screen through the window attributes and also drops the no-limits layout
        // flag.
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 启动手机相册或则文件
     */
    private void handle(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Both chooser paths open a get-content picker with the chosen MIME type under one request
        // code; the callback itself stays in its field.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(acceptType);
        startActivityForResult(intent, PICK_REQUEST);
    }

    private void handleup(ValueCallback<Uri[]> uploadMsg, String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(acceptType);
        startActivityForResult(intent, PICK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A pick result passes its data URI or null; any other request code also answers with
        // null, which ends a pending chooser.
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

    private void handleCallback(Uri data) {
        // On API 21 and above the multi-file callback gets a one-element array or null; below that
        // the single callback gets a file URI. Each callback is cleared after use so it is
        // answered only once.
        if (Build.VERSION.SDK_INT >= 21) {
            if (mFilePathCallbackArray != null) {
                if (data != null) {

                    mFilePathCallbackArray.onReceiveValue(new Uri[]{data});
                } else {

                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = null;
            }
        } else {
            if (mFilePathCallback != null) {
                if (data != null) {
                    // The legacy path turns the content URI into a file path through MediaStore
                    // and wraps it as a file URI.
                    String filePath = getFilePathFromContentUri(data,
                            getContentResolver());
                    Uri fileUri = Uri.fromFile(new File(filePath));
                    mFilePathCallback.onReceiveValue(fileUri);
                } else {
                    mFilePathCallback.onReceiveValue(null);

                }
                mFilePathCallback = null;
            }
        }
    }

    /**
     * Asks the resolver for the DATA column of the given URI and returns the first row's value.
     */
    public static String getFilePathFromContentUri(Uri selectedVideoUri,
                                                  ContentResolver contentResolver) {
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }


    /**
     * 暴露给js的类
     */
    class AndroidJS {

        /**
         * Bridge object registered under the name "AndroidJS"; its annotated methods are called
         * from page script on the WebView's bridge thread, not the UI thread.
         */
        private Context context;

        public AndroidJS(Context context){
            this.context=context;
        }

        /**
         * 路由
         */
        @JavascriptInterface
        public void routerNews(String pagetype, String pagecontentid) {
            // Hands the page's type and content id to the app router.
            RouterHelper.INSTANCE.gotoNewsType(pagetype,pagecontentid);
        }

        /**
         * h5分享回调
         */
        @JavascriptInterface
        public void appShare(String shareType, String link, String shareTitle,String shareImg,String shareText){
            // Share type "1" targets WeChat chat and "2" WeChat moments; any other value does
            // nothing.
            if (shareType.equals("1")){
                UmengShareManager.INSTANCE.Share(NormalNewsActivity.this,link,shareTitle,shareImg,shareText,SHARE_MEDIA.WEIXIN);
            }else if (shareType.equals("2")){
                UmengShareManager.INSTANCE.Share(NormalNewsActivity.this,link,shareTitle,shareImg,shareText,SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }

        /**
         * 我的奖品
         */
        @JavascriptInterface
        public void myPrize(){
            ARouter.getInstance().build("/mine/mygift").navigation();
        }

        /**
         * 登录
         */
        @JavascriptInterface
        public void login(){
            ARouter.getInstance().build("/mine/login").navigation();
        }

        /**
         * 打开界面
         */
        @JavascriptInterface
        public void openPage(String url){
            ARouter.getInstance().build("/mine/web").withString("url",url).navigation();
        }

        /**
         * 获取用户token
         */
        @JavascriptInterface
        public String getToken(){
           // Returns the H5 token only while showsOpenedHost holds, otherwise an empty string.
           return showsOpenedHost() ? PersonInfoManager.INSTANCE.getUserTokenForH5() : "";
        }

        /**
         * 获取用户信息
         */
        @JavascriptInterface
        public String getUser(){
            // Returns the user bean as JSON under the same host check, and empty when there is no
            // user.
            if (showsOpenedHost() && PersonInfoManager.INSTANCE.getUserBean()!=null){
                return GsonUtil.GsonString(PersonInfoManager.INSTANCE.getUserBean());
            }
            return "";
        }

        /**
         * 返回用户信息
         */
        @JavascriptInterface
        public String fontSize(){
            // Returns the same user JSON as getUser, under the same checks.
            if (showsOpenedHost() && PersonInfoManager.INSTANCE.getUserBean()!=null){
                return GsonUtil.GsonString(PersonInfoManager.INSTANCE.getUserBean());
            }
            return "";
        }

        /**
         * 获取设备id
         */
        @JavascriptInterface
        public String getDeviceId(){
            // With agreement state "1" it returns the Android ID, or the stored push token when
            // that ID is empty; otherwise a fixed placeholder of zeros.
            return TextUtils.equals("1",PersonInfoManager.INSTANCE.getAgreementState())?(StringUtils.isEmpty(SystemUtil.getANDROID_ID())?SPUtils.getInstance().getString("pushtoken",""):SystemUtil.getANDROID_ID()):"000000";

        }

        /**
         * 获取定位
         */
        @JavascriptInterface
        public String startLocation(){
            // Location is fetched only after the agreement is accepted; otherwise the privacy
            // window is shown and the current value is returned.
            if (TextUtils.equals("1",PersonInfoManager.INSTANCE.getAgreementState())) {
                // The latch lets this bridge thread wait for the fix that is requested on the UI
                // thread.
                final CountDownLatch located = new CountDownLatch(1);
                // The permission request and location start run on the UI thread; each permission
                // result either starts a location request or ends the wait.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new RxPermissions(NormalNewsActivity.this)
                                .requestEach(locationPerMissionGrop)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.granted) {
                                            LocationManager.INSTANCE.startLocation(new LocationManager.LocationListener() {
                                                @Override
                                                public void onLocation(BDLocation bdLocation) {
                                                    // A fix with an address becomes latitude, longitude
                                                    // and the joined address parts in JSON; a fix
                                                    // without one shows a toast and stops location,
                                                    // leaving the old value.
                                                    if (bdLocation.hasAddr()) {
                                                        LocationForH5Bean locationForH5Bean = new LocationForH5Bean();
                                                        locationForH5Bean.setLatitude("" + bdLocation.getLatitude());
                                                        locationForH5Bean.setLongitude("" + bdLocation.getLongitude());
                                                        locationForH5Bean.setAddress(bdLocation.getProvince() + bdLocation.getCity() + bdLocation.getDistrict() + bdLocation.getTown() + bdLocation.getStreet() + bdLocation.getStreetNumber());
                                                        locationForH5 = GsonUtil.GsonString(locationForH5Bean);
                                                    } else {
                                                        ToastUtils.showShort("定位失败，请重新定位");
                                                        LocationManager.INSTANCE.stopLocation();
                                                    }
                                                    located.countDown();
                                                }
                                            });

                                        } else {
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
                    // Waits at most 10 seconds. On timeout or interrupt it goes on and returns
                    // whatever locationForH5 holds, which may be empty or an earlier fix.
                    located.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PrivacyWindow privacyWindow = new PrivacyWindow(NormalNewsActivity.this);
                        privacyWindow.initPrivacyWindow();
                        privacyWindow.showPrivacyPopWindow(getWindow().getDecorView());
                    }
                });
            }
            // The returned value is also shown as a toast.
            TipToast.showTextToas(NormalNewsActivity.this,locationForH5);
            return locationForH5;
        }

        /**
         * 查看全部的评论
         */
        @JavascriptInterface
        public void openAllCommentList(String newsId){
            ARouter.getInstance().build("/news/allcommentlist")
                    .withString("news_id",newsId)
                    .navigation();
        }

        /**
         * 业务跳转
         */
        @JavascriptInterface
        public void goServiceDetail(String json){
            // The page's JSON is parsed into a service bean; when it parses to null, nothing
            // happens.
            ServiceBean serviceBean= GsonUtil.GsonToBean(json,ServiceBean.class);

            if (serviceBean!=null){
                // Param type "1" only marks the bean as coming from the web and posts it as a
                // sticky bus event, with no navigation.
                if (serviceBean!=null&& TextUtils.equals("1",serviceBean.getParamType())){
                    serviceBean.setServBrief("from_web_service");
                    RxBus.getDefault().postSticky(serviceBean);
                    return;
                }
                // A service with children opens a list of them under the parent's name.
                if (serviceBean!=null&&serviceBean.getChildren()!=null&&serviceBean.getChildren().size()>0){
                    ARouter.getInstance().build("/service/servicelist")
                            .withString("title",serviceBean.getServName())
                            .withSerializable("servicelist",serviceBean.getChildren())
                            .navigation();
                }else {
                    // The service with id "25" has its own route; all other leaf services open the
                    // web page with their skip URL and the bean itself.
                    if ("25".equals(serviceBean.getServId())){
                        ARouter.getInstance().build("/service/asklaw").navigation();
                        return;
                    }
                    ARouter.getInstance().build("/mine/web")
                            .withString("url",serviceBean.getSkipUrl())
                            .withBoolean("key_service",true)
                            .withSerializable("key_service_bean",serviceBean)
                            .navigation();
                }
            }

        }

        /**
         * 查看大图
         */
        @JavascriptInterface
        public void openPictures(String imageList,int index){
            // Passes the page's image list string and start index through to the big-image viewer
            // unchanged.
            ARouter.getInstance().build("/news/bigimages")
                    .withString("imageList",imageList)
                    .withInt("index",index)
                    .navigation();
        }

    }

}
