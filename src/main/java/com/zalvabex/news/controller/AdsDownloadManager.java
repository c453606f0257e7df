/*
 * A singleton that downloads ad APKs through the system DownloadManager and reports when each ad's
 * download starts and completes. downloadApk registers a completion receiver once, queues the file
 * and stores the ad under the returned download id. onDownloadComplete looks up that id, reports
 * completion and removes the entry. The receiver stays registered until unregisterCompleteReceiver
 * is called.
 */
package com.zalvabex.news.controller;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.zalvabex.news.bean.Ads;
import com.zalvabex.news.net.AdsHelper;
import com.zalvabex.news.util.CommonUtils;
import com.zalvabex.news.util.LogUtils;
import com.zalvabex.news.receiver.DownLoadCompleteReceiver;
import com.sh.sdk.shareinstall.business.c.n;

import java.util.HashMap;
import java.util.Map;

public class AdsDownloadManager {

    private static AdsDownloadManager instance;
    private DownLoadCompleteReceiver completeReceiver;
    /**
     * Keys are DownloadManager ids. An entry exists only between a successful enqueue and the
     * matching completion call.
     */
    private Map<Long, Ads> adsByDownloadId = new HashMap<>();

    private AdsDownloadManager() {
    }

    /**
     * Creates the single instance lazily on first call. It checks again inside the lock, so two
     * threads that both pass the first check still create only one object.
     */
    public static AdsDownloadManager getInstance() {
        if (instance == null) {
            synchronized (AdsDownloadManager.class) {
                if (instance == null) {
                    instance = new AdsDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing if either value is null. Clearing the field afterwards lets the next
     * downloadApk register a new receiver.
     */
    public void unregisterCompleteReceiver(Context context) {
        if (CommonUtils.isNull(context) || CommonUtils.isNull(completeReceiver)){
            return;
        }
        context.unregisterReceiver(completeReceiver);
        completeReceiver = null;
    }

    /*
         下载apk
     */
    public void downloadApk(Context context, String name, String url, Ads ads) {

        LogUtils.debug("downLoadFile>>" + url);

        if (CommonUtils.isEmptyText(url) || CommonUtils.isNull(ads)) {
            return;
        }

        // Registers for the system download-complete broadcast only once. Later calls reuse it, so
        // the receiver stays tied to the context from the first call.
        if (completeReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
            completeReceiver = new DownLoadCompleteReceiver() ;
            context.registerReceiver(completeReceiver, intentFilter);

        }
        try {
            AdsHelper.reportDownloadStart(context, ads);
            Toast.makeText(context, "正在下载", Toast.LENGTH_SHORT).show();
            //创建下载任务
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();   //设置可以被手机的媒体扫描机扫描到
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);   //执行下载的网络环境,设置手机在通过流量也能够下载
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION); //仅在下载完成时显示通知
            request.setVisibleInDownloadsUi(true);
            request.setAllowedOverRoaming(false);  //漫游时不允许下载
            // Names each file after the current time in milliseconds plus .apk, so downloads
            // started in different milliseconds never share a file.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, System.currentTimeMillis() + ".apk");
            long id = downloadManager.enqueue(request);
            // The ad is stored only after enqueue returns. If an exception is thrown earlier,
            // nothing is stored and completion is never reported, even though the start may
            // already have been reported.
            adsByDownloadId.put(id, ads);
        } catch (Exception e) {
            n.a(e.getMessage());
        }
    }


    /**
     * Ids not stored here, such as downloads started by other code, are ignored.
     */
    public void onDownloadComplete(Context context, long downloadId) {
        if (adsByDownloadId.containsKey(downloadId)) {
            Ads ads = adsByDownloadId.get(downloadId);
            if (ads != null)
                AdsHelper.reportDownloadComplete(context, ads);
            adsByDownloadId.remove(downloadId);
        }
    }
}
