/*
 * Takes the notification's play, pause, next, previous and close actions and passes each intent,
 * unchanged, to one listener. The constructor builds the action filter, registerReceiver registers
 * it through the shared AudioBroadcastReceiver.register helper, and the listener decides what each
 * action does.
 */
package com.eltevan.apps.library.media.audioplayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receives the clicks on the play bar notification (its pending intents send these actions) and
 * hands each one to its listener.
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * These strings must match the actions of the notification's pending intents, and each one
     * must also be added to the filter in the constructor, or its click never arrives.
     */
    public static final String NOTIFIATION_APP_PLAYMUSIC = "com.com.lbs.apps.notification.play.music";
    public static final String NOTIFIATION_APP_PAUSEMUSIC = "com.com.lbs.apps.notification.pause.music";
    public static final String NOTIFIATION_APP_NEXTMUSIC = "com.com.lbs.apps.notification.next.music";
    public static final String NOTIFIATION_APP_PREMUSIC = "com.com.lbs.apps.notification.pre.music";
    public static final String NOTIFIATION_APP_COLOSE = "com.com.lbs.apps.notification.close";

    /**
     * One listener at most: a second setNotificationReceiverListener call replaces the first, and
     * passing null turns handling off.
     */
    private NotificationReceiverListener mNotificationReceiverListener;
    private IntentFilter mIntentFilter;

    public NotificationReceiver(Context context) {
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(NOTIFIATION_APP_PLAYMUSIC);
        mIntentFilter.addAction(NOTIFIATION_APP_PAUSEMUSIC);
        mIntentFilter.addAction(NOTIFIATION_APP_NEXTMUSIC);
        mIntentFilter.addAction(NOTIFIATION_APP_PREMUSIC);
        mIntentFilter.addAction(NOTIFIATION_APP_COLOSE);
    }

    public void registerReceiver(Context context) {
        // The shared helper registers the receiver as not exported from API 33 on, the same rule
        // the player's own receivers follow.
        AudioBroadcastReceiver.register(context, this, mIntentFilter);
    }

    public void setNotificationReceiverListener(NotificationReceiverListener notificationReceiverListener) {
        mNotificationReceiverListener = notificationReceiverListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent that arrives before a listener is set is dropped, not queued.
        if (mNotificationReceiverListener != null) {
            mNotificationReceiverListener.onReceive(context, intent);
        }
    }

    public interface NotificationReceiverListener {
        void onReceive(Context context, Intent intent);
    }
}
