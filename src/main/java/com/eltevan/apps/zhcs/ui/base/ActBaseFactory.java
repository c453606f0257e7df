/*
 * Factory that keeps one Context and builds an ActBaseTitle and an ActBaseBroadcastReceiver from
 * it, calling register on the receiver before returning it as the listener.
 */
package com.eltevan.apps.zhcs.ui.base;

import android.content.Context;

public class ActBaseFactory implements IActBaseFactory {
    private Context mContext;
    public ActBaseFactory(Context context) {
        this.mContext = context;
    }

    @Override
    public IActBaseTitle createTitle() {
        return new ActBaseTitle(mContext);
    }

    @Override
    public IActBaseListener createListener() {
        ActBaseBroadcastReceiver listener = new ActBaseBroadcastReceiver(mContext);
        listener.register();
        return listener;
    }

}
