/*
 * Posts and removes one ongoing custom-layout playback notification, always under the same id. Its
 * buttons start BroadcastService with a "play" extra of "pause", "playing" or "stop". The title
 * comes from the stored "play_name" value. The three PendingIntents use request codes 1, 0 and 2:
 * the play and stop intents differ only in extras, which PendingIntent matching ignores, so
 * without separate codes FLAG_UPDATE_CURRENT would make one overwrite the other.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.live.utils.SharedPreferenceService;

@SuppressLint("NewApi")
public class RadioNotification {

    private NotificationManager mNotificationManager;
    private Notification mNotification;
    /**
     * show and remove share this id, so each show replaces the previous notification and remove
     * cancels it.
     */
    private static final int NOTIFICATION_ID = 1;
    private RemoteViews mRemoteView;
    private SharedPreferenceService mSharedPreferenceService;


    /**
     * 构造方法
     */
    public RadioNotification(Context mContext) {
        // Both the preference store and the system notification service are fetched once here and
        // reused by each show and remove call.
        mSharedPreferenceService = SharedPreferenceService
                .getInstance(mContext);
        mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 移除状态栏通知
     */
    public void remove() {
        /** 删除当前id为NOTIFICATION_ID的通知 */
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * 构建Notification对象
     *
     * @param context
     * @param isStart 0：创建播放状态的通知 1：创建暂停状态的通知
     */
    @SuppressLint("NewApi")
    public void show(Context context, int isStart) {
        // 如果大于等于11证明系统是android3.0以上版本
        if (Build.VERSION.SDK_INT >= 11) {
            mRemoteView = new RemoteViews(context.getPackageName(),
                    R.layout.radio_notification_layout);
            // The title is set only when a stored name exists; otherwise the layout's own text
            // stays.
            if (!TextUtils.isEmpty(mSharedPreferenceService.get("play_name",""))) {
                mRemoteView.setTextViewText(R.id.notify_title, mSharedPreferenceService.get("play_name",""));
            }
            // 如果处于播放状态，则暂停按钮可见，播放按钮隐藏
            if (isStart == 0) {
                // 点击暂停按钮时通知服务暂停
                Intent mPlayIntent = new Intent(context, BroadcastService.class);
                mPlayIntent.setAction(Intent.ACTION_MAIN);
                mPlayIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                mPlayIntent.putExtra("play", "pause");
                PendingIntent playPendingIntent = PendingIntent.getService(
                        context, 1, mPlayIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                // Any isStart value other than 0 or 1 skips both blocks, leaving the play and
                // pause buttons as the layout defines them and neither one wired.
                mRemoteView.setViewVisibility(R.id.notify_play, View.GONE);
                mRemoteView.setViewVisibility(R.id.notify_pause, View.VISIBLE);
                mRemoteView.setOnClickPendingIntent(R.id.notify_pause,
                        playPendingIntent);
            }

            // 如果处于暂停状态，则播放按钮可见，暂停按钮隐藏
            if (isStart == 1) {
                // 点击播放按钮时通知服务播放
                Intent mPauseIntent = new Intent(context, BroadcastService.class);
                mPauseIntent.putExtra("play", "playing");
                PendingIntent pausePendingIntent = PendingIntent.getService(
                        context, 0, mPauseIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                mRemoteView.setViewVisibility(R.id.notify_play, View.VISIBLE);
                mRemoteView.setViewVisibility(R.id.notify_pause, View.GONE);
                mRemoteView.setOnClickPendingIntent(R.id.notify_play,
                        pausePendingIntent);

            }

            // 点击关闭按钮时通知服务停止
            Intent mCancelintent = new Intent(context, BroadcastService.class);
            mCancelintent.putExtra("play", "stop");
            PendingIntent pendingcancel = PendingIntent.getService(context,
                    2, mCancelintent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // 为关闭按钮设置点击事件
            mRemoteView.setOnClickPendingIntent(R.id.notify_cancel,
                    pendingcancel);
            mNotification = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_launcher).setContent(mRemoteView)
                    .build();
            // These flags keep the user from swiping the notification away, so it stays until it
            // is cancelled by its id.
            mNotification.flags = Notification.FLAG_NO_CLEAR
                    | Notification.FLAG_ONGOING_EVENT;
        }
        // 发送通知
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
    }


}
