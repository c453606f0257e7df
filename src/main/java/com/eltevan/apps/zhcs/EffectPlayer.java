/*
 * Plays one short sound at a time through a single shared MediaPlayer, held in static fields with
 * the current resource id and the last non-null context, so calls from anywhere replace or stop
 * the same player.
 */
package com.eltevan.apps.zhcs;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

public class EffectPlayer {
    private static MediaPlayer mp;
    private static int nResource;
    private static Context mCtx;

    public static void Play(Context ctx, int resource) {
        try {
            if (ctx != null) mCtx = ctx;
            // A repeat request for the sound already playing is ignored; any other request first
            // releases the old player.
            if (nResource == resource && mp != null && mp.isPlaying()) return;
            if (mp != null) {
                if (mp.isPlaying()) mp.stop();
                mp.release();
                mp = null;
            }
            mp = new MediaPlayer();
            mp.reset();
            // Resource 0 picks the system's default notification sound instead of a raw resource.
            if (resource == 0) {
                mp.setDataSource(mCtx, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            } else {
                mp.setDataSource(mCtx, Uri.parse("android.resource://com.eltevan.apps.zhcs/" + resource));
            }
            mp.setLooping(false);
            mp.prepare();
            mp.start();
            nResource = resource;
        } catch (Exception e) {
            e.printStackTrace();
            if (mp != null) {
                mp.release();
                mp = null;
            }
        }
    }

    public static boolean IsPlaying(int resource) {
        return nResource == resource && mp != null && mp.isPlaying();
    }

    /**
     * The player is stopped but kept; the next Play releases it.
     */
    public static void stop() {
        try {
            if (mp != null && mp.isPlaying()) mp.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
