/*
 * Handles a click on a Umeng push notification. The superclass passes the message intent to
 * onMessage, which parses its JSON body into a route event and posts it as a sticky RxBus event.
 * It then opens the /home/welcome route with the same event and closes itself.
 */
package com.eltevan.apps.zhcs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.PushBean;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {
    private static String TAG = MipushTestActivity.class.getName();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("outline oncreate", getIntent().toString());
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.d("outline", body);
        RouterEvent event = new RouterEvent();
        try {
            // A parse failure or a missing nested field goes to the catch. Navigation below still
            // runs, carrying whatever fields were set before the failure.
            PushBean bean = GsonUtil.GsonToBean(body, PushBean.class);
            int actioType = bean.getBody().getCustom().getActionType() ;
            event.setActionType(actioType);
            event.setContent(bean.getBody().getCustom().getContent());
            Log.d("outline", event.getActionType()+"||"+event.getContent());
            // Posting it sticky keeps the event for subscribers that register after the welcome
            // screen starts.
            RxBus.getDefault().postSticky(event);
        } catch (Exception e) {
            Log.d("outline", e.toString());
        }


        ARouter.getInstance().build("/home/welcome").withSerializable("key_push_bean", event).navigation();
        finish();
    }
}
