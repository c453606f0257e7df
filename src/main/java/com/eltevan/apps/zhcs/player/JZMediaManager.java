/*
 * Process-wide singleton for playback state that all players share: the current URL, its list
 * position and a playing flag. JZVideoPlayer sets these through prepare and flips playing on
 * pause, resume and completion. JZUtils reads positionInList to decide when to release, and the
 * Wi-Fi receiver reads isPlaying to decide when to pause.
 */
package com.eltevan.apps.zhcs.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * 播放中的媒体：当前地址、在列表中的位置、是否在播放（不解码）
 */
public class JZMediaManager {
    private static JZMediaManager instance;

    /**
     * -1 means the playing video has no list position.
     */
    public int positionInList = -1;
    public String currentUrl;
    boolean playing;

    /**
     * 网络变化：离开 WiFi 时暂停正在播放的视频并提示
     */
    public static BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            boolean wifi = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
            if (!wifi && instance().isPlaying()) {
                JZVideoPlayer.goOnPlayOnPause();
                Toast.makeText(context, "当前非WiFi网络，视频已暂停", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public static synchronized JZMediaManager instance() {
        if (instance == null) {
            instance = new JZMediaManager();
        }
        return instance;
    }

    void prepare(String url, int position) {
        currentUrl = url;
        // Any negative position is normalised to -1.
        if (position >= 0) {
            positionInList = position;
        } else {
            positionInList = -1;
        }
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void releaseMediaPlayer() {
        currentUrl = null;
        playing = false;
    }
}
