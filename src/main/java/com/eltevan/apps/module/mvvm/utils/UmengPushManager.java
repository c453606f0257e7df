/*
 * Configures Umeng push and wires push clicks into app navigation. init installs the message and
 * click handlers, registers the device, and saves the returned token. A click carrying a custom
 * action parses its JSON payload into a RouterEvent, routes it through
 * RouterHelper.navigationAction, and then records the click.
 */
package com.eltevan.apps.module.mvvm.utils;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public enum  UmengPushManager {
    INSTANCE;
    //umeng推送  -----------------------------Umeng Push------------
    public void init(Context context) {
        // Both handler fields are created with the enum constant, so they already exist when init
        // installs them on the PushAgent.
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "com.eltevan.apps", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setMessageHandler(messageHandler);
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
//注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("tag", "注册成功：deviceToken：-------->  " + deviceToken);
                // The device token is stored under "pushtoken" only on success. A failure only
                // logs its two error strings.
                SPUtils.getInstance().put("pushtoken",deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("tag", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    public void preInit(Context context) {
        // preInit passes the same app key and channel as init but sets no handlers and does not
        // register.
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "com.eltevan.apps");
    }

    private UmengMessageHandler messageHandler = new UmengMessageHandler() {


        @Override
        public Notification getNotification(Context context, UMessage msg) {
            // builder_id 1 and every other id both reach the default case, so every message uses
            // the superclass notification.
            switch (msg.builder_id) {
                case 1:
                default:
                    return super.getNotification(context, msg);
            }
        }
    };


    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            // msg.custom must be JSON that GsonUtil can map to RouterEvent. Its content field is
            // both the navigation target and the id recorded by the click event.
            RouterEvent event = GsonUtil.GsonToBean(msg.custom, RouterEvent.class);
            RouterHelper.INSTANCE.navigationAction(event,context);
            // The upload flag is reset after navigation and before the push-click event is
            // recorded.
            UserEventManager.INSTANCE.setIsUploading(false);
            BuryingPointManager.INSTANCE.BuryingPoint(event.getContent(), UserEventEnum.TYPE_PUSH_MSG_CLICK,
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_INFO.getActionType());
        }
    };

}
