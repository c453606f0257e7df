/*
 * Runs one ongoing play-bar notification for audio playback from a single enum instance and turns
 * taps on its buttons into playback broadcasts. init must run first: it gets the
 * NotificationManager, creates and registers two receivers, and builds the notification and the
 * RemoteViews that later calls reuse and change. Playback broadcasts go to mAudioReceiverListener,
 * which redraws the bar through doNotification on a background thread. Button taps go through
 * mNotificationReceiverListener to doNotificationReceive, which sends a play, resume, pause, next
 * or previous broadcast, or cancels the bar and stops playback. Every update is posted under the
 * same id and so replaces the previous bar.
 */
package com.eltevan.apps.module.live.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.library.media.audioplayer.receiver.AudioBroadcastReceiver;
import com.eltevan.apps.library.media.audioplayer.receiver.NotificationReceiver;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.view.activity.LiveStationPlayDetailActivity;

public enum   LiveNotificationManager {
    INSTANCE;

    /**
     * The same id is used for every notify and for the cancel in the close action, so each update
     * replaces the one notification.
     */
    private int mNotificationPlayBarId = 19900420;

    /**
     * Built once in initNotificationView and changed on every update. Both this field and the
     * RemoteViews stay null until init runs, and doNotification needs both.
     */
    private Notification mPlayBarNotification;
    private RemoteViews mNotifyPlayBarRemoteViews;

    NotificationManager mNotifyManager;

    private NotificationReceiver mNotificationReceiver;
    private AudioBroadcastReceiver mAudioReceiver;

    /**
     * Call once, before any broadcast arrives. mNotifyManager must be set before
     * initNotificationView, because that method can call doNotification, which posts through it.
     * The receivers are given the application context, not the caller's.
     */
    public void init(Context context) {

        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationReceiver=new NotificationReceiver(context.getApplicationContext());
        mAudioReceiver=new AudioBroadcastReceiver(context.getApplicationContext());
        mAudioReceiver.registerReceiver(context.getApplicationContext());
        mAudioReceiver.setAudioReceiverListener(mAudioReceiverListener);
        mNotificationReceiver.setNotificationReceiverListener(mNotificationReceiverListener);
        mNotificationReceiver.registerReceiver(context.getApplicationContext());
        initNotificationView(context);
    }

    private void initNotificationView(Context context) {
        // On API 26 and above a notification needs a channel. The channel is created only if it
        // does not exist yet, at low importance, and the notification is tied to it by its id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager.getNotificationChannel("zhcs_channel")==null)
            {
                NotificationChannel mChannel = new NotificationChannel("zhcs_channel", "com.eltevan.apps", NotificationManager.IMPORTANCE_LOW );
                mChannel.enableLights( true );
                notificationManager.createNotificationChannel(mChannel);
            }
            mPlayBarNotification = new Notification.Builder(context.getApplicationContext())
                    .setContentTitle("智慧长沙")
                    .setContentText("智慧长沙")
                    .setSmallIcon(R.drawable.ic_launcher).setChannelId("zhcs_channel")
                    .build();
        }
        else if (Build.VERSION.SDK_INT >= 21) {
            mPlayBarNotification =new Notification.Builder(context.getApplicationContext()).setContentTitle("智慧长沙").setContentText("智慧长沙").setSmallIcon(R.drawable.ic_launcher).build();

        }else {
            mPlayBarNotification =new Notification.Builder(context.getApplicationContext()).setContentTitle("智慧长沙").setContentText("智慧长沙").setSmallIcon(R.drawable.ic_launcher).build();

        }


        // FLAG_NO_CLEAR stops the user's clear action from removing the bar. It goes away only
        // through cancel, as in the close action.
        mPlayBarNotification.flags |= Notification.FLAG_NO_CLEAR;
        // Tapping the bar opens LiveStationPlayDetailActivity through a launcher-style intent.
        // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an activity.
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setClass(context, LiveStationPlayDetailActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // FLAG_CANCEL_CURRENT replaces any earlier content PendingIntent for this intent with
        // request code 0, so a later init does not keep the old one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mPlayBarNotification.contentIntent = contentIntent;
        mNotifyPlayBarRemoteViews = new RemoteViews(context.getPackageName(), R.layout.live_audio_notification);
        
        // If a track is already loaded when init runs, the bar is drawn at once with the init
        // action, showing the track text and the play button.
        if(AudioStateManager.getInstance().getCurAudioInfo()!=null)
        {
            Intent intent=new Intent("com.com.lbs.apps.init.music");
            doNotification(context,intent);
        }
    }

    private AudioBroadcastReceiver.AudioReceiverListener mAudioReceiverListener = new AudioBroadcastReceiver.AudioReceiverListener() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // doNotification runs on an AsyncTask background thread. The string passed to execute
            // and the null result are not used.
            new AsyncTask<String, Integer, String>() {
                @Override
                protected String doInBackground(String... params) {
                    //这里不处理UI
                    doNotification(context,intent);

                    return null;
                }
            }.execute("");
        }
    };



    private NotificationReceiver.NotificationReceiverListener mNotificationReceiverListener=new NotificationReceiver.NotificationReceiverListener() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            doNotificationReceive(context,intent);
        }
    };


    /**
     * Handles the actions sent by the bar's buttons, and each intent needs a non-null action. Play
     * sends resume with the stored message when status is 1. Otherwise it attaches the current
     * audio info to the message and sends play, skipping the send if either is null. Pause is sent
     * only when status is 0, next and previous are always sent, and close cancels the bar by its
     * id and stops playback.
     */
    private void doNotificationReceive(Context context, Intent intent)
    {

        if(intent.getAction().equals(NotificationReceiver.NOTIFIATION_APP_PLAYMUSIC))
        {
            // play status 1: paused
            if(AudioStateManager.getInstance().getPlayStatus()==1)
            {
                if(AudioStateManager.getInstance().getCurAudioInfo()!=null) {
                    AudioMessage message = AudioStateManager.getInstance().getCurAudioMessage();
                    Intent play = new Intent("com.com.lbs.apps.resume.music");
                    play.putExtra("com.zlm.hp.am.key", message);
                    // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast also reach receivers in
                    // apps that are in the stopped state.
                    play.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    context.sendBroadcast(play);
                }
            }
            else{
                if(AudioStateManager.getInstance().getCurAudioMessage()!=null) {
                    AudioMessage message = AudioStateManager.getInstance().getCurAudioMessage();
                    AudioInfo info= AudioStateManager.getInstance().getCurAudioInfo();
                    if(info!=null) {
                        message.setAudioInfo(info);
                        Intent play = new Intent("com.com.lbs.apps.play.music");
                        play.putExtra("com.zlm.hp.am.key", message);
                        play.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        context.sendBroadcast(play);
                    }
                }
            }

        }else if(intent.getAction().equals(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC))
        {
            // play status 0: playing
            if(AudioStateManager.getInstance().getPlayStatus()==0)
            {
                Intent play=new Intent("com.com.lbs.apps.pause.music");
                play.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.sendBroadcast(play);
            }

        }else if(intent.getAction().equals(NotificationReceiver.NOTIFIATION_APP_NEXTMUSIC))
        {
            Intent play=new Intent("com.com.lbs.apps.next.music");
            play.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(play);
        }
        else if(intent.getAction().equals(NotificationReceiver.NOTIFIATION_APP_PREMUSIC))
        {
            Intent play=new Intent("com.com.lbs.apps.pre.music");
            play.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(play);
        }
        else if(intent.getAction().equals(NotificationReceiver.NOTIFIATION_APP_COLOSE))
        {
            mNotifyManager.cancel(mNotificationPlayBarId);
            AudioController.INSTANCE.stop(context);
        }
    }

    /**
     * Rebinds the button intents, then sets the views according to the action and posts the bar.
     * The pause intent is built on every call but is attached only in the playing branch. Actions
     * not matched below keep whatever button visibility was set before.
     */
    private void doNotification(Context context,Intent intent)
    {
        Intent pi=new Intent(NotificationReceiver.NOTIFIATION_APP_PLAYMUSIC);
        // All pending intents share request code 0 but differ by action, so each is a separate
        // PendingIntent. FLAG_IMMUTABLE (required from Android 12) reuses an existing one with the same action.
        PendingIntent PlayMusic=PendingIntent.getBroadcast(context,0,pi,PendingIntent.FLAG_IMMUTABLE);
        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play,PlayMusic);

        pi=new Intent(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC);
        PendingIntent PauseMusic=PendingIntent.getBroadcast(context,0,pi,PendingIntent.FLAG_IMMUTABLE);

        pi=new Intent(NotificationReceiver.NOTIFIATION_APP_NEXTMUSIC);
        PendingIntent NextMusic=PendingIntent.getBroadcast(context,0,pi,PendingIntent.FLAG_IMMUTABLE);

        pi=new Intent(NotificationReceiver.NOTIFIATION_APP_COLOSE);
        PendingIntent colose=PendingIntent.getBroadcast(context,0,pi,PendingIntent.FLAG_IMMUTABLE);

        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.next,NextMusic);

        pi=new Intent(NotificationReceiver.NOTIFIATION_APP_PREMUSIC);
        PendingIntent PreMusic=PendingIntent.getBroadcast(context,0,pi,PendingIntent.FLAG_IMMUTABLE);
        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.prew,PreMusic);

        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.close,colose);

        AudioInfo audioInfo;
        String strAction=intent.getAction();
        // This action needs no track: it shows the default icon and fixed text, with the play
        // button visible.
        if(strAction.equals("com.com.lbs.apps.null.music"))
        {
            mNotifyPlayBarRemoteViews.setImageViewResource(R.id.singPic, R.drawable.ic_launcher);
            mNotifyPlayBarRemoteViews.setTextViewText(R.id.tvSinger, "智慧长沙");
            mNotifyPlayBarRemoteViews.setViewVisibility(R.id.play,View.VISIBLE);
            mNotifyPlayBarRemoteViews.setViewVisibility(R.id.pause,View.INVISIBLE);
        }
        else {
            audioInfo= AudioStateManager.getInstance().getCurAudioInfo();
            // Without a current track nothing is posted, so the shown bar keeps its last state.
            if(audioInfo==null)
                return;
            
            if(strAction.equals("com.com.lbs.apps.init.music")) {                
                // Example: announcer "A" and name "B" give the text "A - B".
                String strSingerName=audioInfo.getAnnouncer()+" - "+audioInfo.getAudioName();
                mNotifyPlayBarRemoteViews.setTextViewText(R.id.tvSinger, strSingerName);
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.play,View.VISIBLE);
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.pause,View.INVISIBLE);
                mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play,PlayMusic);
            }
            else if(strAction.equals("com.com.lbs.apps.service.play.music")
                    ||strAction.equals("com.com.lbs.apps.service.resume.music")
                    ||strAction.equals("com.com.lbs.apps.service.seekto.music"))
            {
                // While playing, the pause button replaces the play button and sends the pause
                // action.
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.play,View.INVISIBLE);
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.pause,View.VISIBLE);
                mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.pause,PauseMusic);
            }
            else if(strAction.equals("com.com.lbs.apps.service.pause.music"))
            {
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.play,View.VISIBLE);
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.pause,View.INVISIBLE);
                mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play,PlayMusic);
            }
        }

        // contentView is set to the shared RemoteViews each time, and notify with the fixed id
        // updates the existing bar in place.
        mPlayBarNotification.contentView = mNotifyPlayBarRemoteViews;
        mNotifyManager.notify(mNotificationPlayBarId, mPlayBarNotification);
    }

}
