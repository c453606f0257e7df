/*
 * Each start only shows a short toast and stops that start, returning START_NOT_STICKY; binding is
 * refused because onBind returns null.
 */
package com.eltevan.apps.zhcs.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

/**
 * 安装包下载服务。PushActivity 启动它时不带下载地址，故只提示后结束。
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(this, "下载不可用", Toast.LENGTH_SHORT).show();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
