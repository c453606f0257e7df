/*
 * Registers this app with the WeChat Open SDK each time the broadcast arrives. Every call creates
 * a new IWXAPI object with a null app id.
 */
package com.eltevan.apps.zhcs.user.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context,null);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WX_APP_ID");
    }
}
