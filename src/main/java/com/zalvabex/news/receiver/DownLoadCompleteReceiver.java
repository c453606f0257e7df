/*
 * Handles the system's download-complete broadcast. It tells AdsDownloadManager the finished id,
 * then asks DownloadManager for the file and starts the package installer on it.
 */
package com.zalvabex.news.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalvabex.news.controller.AdsDownloadManager;
import com.zalvabex.news.util.LogUtils;

/**
 * 广告 apk 下载完成：上报并打开安装
 */
public class DownLoadCompleteReceiver extends BroadcastReceiver {

    private static final String APK_MIME = "application/vnd.android.package-archive";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        // -1 marks a broadcast without an id, and that value is still passed on.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        LogUtils.debug("download complete>>" + downloadId);
        // This runs before the file lookup, so the manager hears of every completed id, including
        // ones with no file.
        AdsDownloadManager.getInstance().onDownloadComplete(context, downloadId);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri apk = downloadManager.getUriForDownloadedFile(downloadId);
        // DownloadManager gives null when the download did not succeed, so nothing is installed in
        // that case.
        if (apk == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apk, APK_MIME);
        // NEW_TASK is needed to start an activity from a receiver's context. The read grant lets
        // the installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
