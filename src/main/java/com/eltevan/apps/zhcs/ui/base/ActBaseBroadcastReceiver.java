/*
 * Receiver that only logs each received Intent's action at verbose level; its register and
 * unRegister hooks are empty, and the constructor's Context is not kept.
 */
package com.eltevan.apps.zhcs.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.eltevan.apps.zhcs.common.Logcat;

public class ActBaseBroadcastReceiver extends BroadcastReceiver implements
        IActBaseListener {
    private static final String TAG = "com.eltevan.apps.zhcs.MHubBaseBroadcastReceiver";

    public ActBaseBroadcastReceiver(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logcat.v(TAG, "receive a Message,Action:" + intent.getAction());
    }

    @Override
    public void register() {

    }

    @Override
    public void unRegister() {

    }
}
