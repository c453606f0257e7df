/*
 * Sets up app-wide services when the process starts. These are the sharing and push SDKs, routing,
 * screen-size scaling in millimetre units, and the audio and live-notification managers. It also
 * creates the WeChat API handle and the HTTP client, then runs the onCreate of another
 * application-like object.
 */
package com.eltevan.apps.zhcs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.module.live.manager.LiveNotificationManager;
import com.eltevan.apps.module.mvvm.base.BaseApplication;
import com.eltevan.apps.module.mvvm.base.SeamlessPlayHelper;
import com.eltevan.apps.module.mvvm.utils.OkHttpUtils;
import com.eltevan.apps.module.mvvm.utils.UmengPushManager;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

/**
 * Desc：项目级别的Application。
 */
public class MyApplication extends BaseApplication {

    /**
     * Turns off dp and sp scaling, so AutoSize adapts only sizes given in millimetre subunits.
     */
    private void initAutoSize() {
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);
    }

    /**
     * Shared WeChat API handle, set by registToWX during onCreate and null before that.
     */
    public static IWXAPI mWxApi;
    @Override
    public void onCreate() {
        super.onCreate();
        UmengShareManager.INSTANCE.preInit(this);
        UmengPushManager.INSTANCE.preInit(this);
        Utils.init(getApplicationContext());
        // Full push initialisation runs only when the stored agreement state is the string "1".
        // The preInit calls above run in every case.
        if ("1".equals(PersonInfoManager.INSTANCE.getAgreementState())) UmengPushManager.INSTANCE.init(this);
        // ARouter has to be initialised before any route is built, including the one
        // MipushTestActivity uses.
        ARouter.init(this);
        initAutoSize();
        AudioStateManager.init(this);
        SeamlessPlayHelper.init(getInstance());
        LiveNotificationManager.INSTANCE.init(this);

        registToWX();
        OkHttpUtils.getInstance().init(this);
        new com.eltevan.apps.zhcs.app.MyActApplicationLike(this).onCreate();
    }

    /**
     * Creates the API with signature checking turned off (the false argument), then registers the
     * same app id with WeChat.
     */
    private void registToWX() {
        //微信 appid
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        //将应用的appId注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

}
