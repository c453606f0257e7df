package com.eltevan.apps.module.mvvm.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Umeng share and third-party sign-in, plus the WeChat mini programs the app opens.
 */
public enum UmengShareManager {
    INSTANCE;

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    /**
     * Original ids of the rights-protection mini program and of its micro-service page.
     */
    private static final String WQ_MINI_PROGRAM = "YOUR_WQ_MINIPROGRAM_ID";
    private static final String WQWF_MINI_PROGRAM = "YOUR_WQWF_MINIPROGRAM_ID";

    /**
     * Registers the platforms' app keys; runs in the Application before anything is shared.
     */
    public void preInit(Context context) {
        PlatformConfig.setWeixin(WECHAT_APP_ID, WECHAT_APP_SECRET);
        PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_KEY);
    }

    /**
     * Shares a web page with a picture from a URL (the app icon when there is none).
     */
    public void Share(Activity activity, String url, String title, String image, String content, SHARE_MEDIA media) {
        UMImage thumb = TextUtils.isEmpty(image) ? new UMImage(activity, activity.getApplicationInfo().icon) : new UMImage(activity, image);
        share(activity, url, title, thumb, content, media);
    }

    /**
     * Shares a web page with a drawable as its picture.
     */
    public void Share(Activity activity, String url, String title, int imageRes, String content, SHARE_MEDIA media) {
        share(activity, url, title, new UMImage(activity, imageRes), content, media);
    }

    private void share(Activity activity, String url, String title, UMImage thumb, String content, SHARE_MEDIA media) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("未获取到分享链接，请重试!");
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(thumb);
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };

    /**
     * Signs in with QQ; the platform's answer (user info or error) goes to listener.
     */
    public void loginByQQ(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, listener);
    }

    public void loginByWechat(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * Opens the rights-protection mini program in WeChat.
     */
    public void openWQMiniProgram(Context context) {
        openMiniProgram(context, WQ_MINI_PROGRAM, "");
    }

    /**
     * Opens the micro-service page of the rights-protection mini program.
     */
    public void openWQWF(Context context) {
        openMiniProgram(context, WQWF_MINI_PROGRAM, "");
    }

    private void openMiniProgram(Context context, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
