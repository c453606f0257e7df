package com.eltevan.apps.library.media.audioplayer.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio player's shared state: the play list, the id of the current item in it, the message
 * being played and the play status. The list, the current id and the message are kept in
 * SharedPreferences, so after a restart init brings back the last audio (the play bar shows it and
 * can play it again); the status always starts at STOP.
 */
public class AudioStateManager {

    /**
     * Play status values.
     */
    public static final int PLAYING = 0;
    public static final int PAUSE = 1;
    public static final int STOP = 2;
    /**
     * The audio is being loaded (prepared) and will play when ready.
     */
    public static final int LOADING = 3;

    private static final String PREFS_NAME = "audio_player_state";
    private static final String KEY_AUDIO_INFOS = "audio_infos";
    private static final String KEY_PLAY_INDEX_HASH_ID = "play_index_hash_id";
    private static final String KEY_AUDIO_MESSAGE = "audio_message";

    private static AudioStateManager sInstance;

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private List<AudioInfo> mCurAudioInfos = new ArrayList<>();
    private String mPlayIndexHashID = "";
    private AudioMessage mCurAudioMessage;
    private int mPlayStatus = STOP;
    /**
     * Set when the user closed the player (the play bar's close button); a closed player's service
     * is not restarted.
     */
    private boolean mAppClose = false;
    /**
     * Set when the service had to be started again because it was gone; the new service then
     * carries on with the current audio.
     */
    private boolean mPlayServiceForceDestroy = false;

    private AudioStateManager(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        List<AudioInfo> infos = mGson.fromJson(mPreferences.getString(KEY_AUDIO_INFOS, "[]"),
                new TypeToken<List<AudioInfo>>() {
                }.getType());
        if (infos != null) {
            mCurAudioInfos = infos;
        }
        mPlayIndexHashID = mPreferences.getString(KEY_PLAY_INDEX_HASH_ID, "");
        mCurAudioMessage = mGson.fromJson(mPreferences.getString(KEY_AUDIO_MESSAGE, null), AudioMessage.class);
    }

    public static void init(Context context) {
        sInstance = new AudioStateManager(context);
    }

    public static AudioStateManager getInstance() {
        return sInstance;
    }

    /**
     * The item of the play list whose id is the current play id, or null.
     */
    public AudioInfo getCurAudioInfo() {
        for (AudioInfo info : mCurAudioInfos) {
            if (info.getAudioId() != null && info.getAudioId().equals(mPlayIndexHashID)) {
                return info;
            }
        }
        return null;
    }

    public List<AudioInfo> getCurAudioInfos() {
        return mCurAudioInfos;
    }

    /**
     * Takes a copy, so later changes to the caller's list do not change the play list.
     */
    public void setCurAudioInfos(List<AudioInfo> audioInfos) {
        mCurAudioInfos = new ArrayList<>(audioInfos);
        mPreferences.edit().putString(KEY_AUDIO_INFOS, mGson.toJson(mCurAudioInfos)).apply();
    }

    public String getPlayIndexHashID() {
        return mPlayIndexHashID;
    }

    public void setPlayIndexHashID(String playIndexHashID) {
        mPlayIndexHashID = playIndexHashID;
        mPreferences.edit().putString(KEY_PLAY_INDEX_HASH_ID, playIndexHashID).apply();
    }

    public AudioMessage getCurAudioMessage() {
        return mCurAudioMessage;
    }

    public void setCurAudioMessage(AudioMessage audioMessage) {
        mCurAudioMessage = audioMessage;
        mPreferences.edit().putString(KEY_AUDIO_MESSAGE, mGson.toJson(audioMessage)).apply();
    }

    public int getPlayStatus() {
        return mPlayStatus;
    }

    public void setPlayStatus(int playStatus) {
        mPlayStatus = playStatus;
    }

    public boolean isAppClose() {
        return mAppClose;
    }

    public void setAppClose(boolean appClose) {
        mAppClose = appClose;
    }

    public boolean isPlayServiceForceDestroy() {
        return mPlayServiceForceDestroy;
    }

    public void setPlayServiceForceDestroy(boolean playServiceForceDestroy) {
        mPlayServiceForceDestroy = playServiceForceDestroy;
    }
}
