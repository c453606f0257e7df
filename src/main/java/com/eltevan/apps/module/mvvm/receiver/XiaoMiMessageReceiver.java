/*
 * Receives callbacks from the Xiaomi push SDK by extending its PushMessageReceiver. The
 * pass-through, click, arrival and registration handlers have empty bodies, and the command
 * handler only reads the command. The permission callback first runs the superclass handling. Two
 * helpers format the current time and join a string array into text.
 */
package com.eltevan.apps.module.mvvm.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XiaoMiMessageReceiver extends PushMessageReceiver {

    private String mRegId;

    private String mTopic;
    private String mAlias;
    private String mAccount;

    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {

    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
        // The block runs only on API 23 (Build.VERSION_CODES.M) and above, where it reads the
        // app's target SDK level from its ApplicationInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        }
    }

    /**
     * A new SimpleDateFormat is built on every call, so calls share no formatter state. The
     * pattern uses hh, the 12-hour clock with no AM/PM field, so 1 AM and 1 PM both print as 01.
     */
    private static String getSimpleDate() {
        @SuppressLint("SimpleDateFormat")
        final SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        message.getCommand();
    }

    /**
     * Each element is followed by one space after a leading space, so {"a","b"} gives " a b " and
     * an empty array gives " ". A null element prints as "null", and a null array throws
     * NullPointerException at the loop.
     */
    public String arrayToString(String[] value) {
        String str = " ";
        //遍历array
        for (String aValue : value) {
            str += aValue + " ";
        }
        return str;
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {

    }
}
