/*
 * Runs a started service that streams audio from a URL through a single MediaPlayer, driven by
 * command intents whose play extra is play, pause, playing or stop. onStartCommand builds or
 * reuses the player and calls prepareAsync, and onPrepared starts sound once preparation finishes.
 * The static playing flag records whether playback should be running and is shared with the call
 * and audio-focus callbacks. A phone-state listener pauses on outside calls and resumes on idle if
 * playing is still set, while focus loss pauses and focus gain resumes or rebuilds the player.
 * Most commands also update shared preferences, a notification and broadcasts such as ShowPause or
 * ShowPlayer.
 */
package com.eltevan.apps.zhcs.live;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.eltevan.apps.zhcs.live.utils.SharedPreferenceService;
import com.eltevan.apps.zhcs.log.Log;

import java.io.IOException;

/**
 * Registers itself as the player's buffering, completion and prepared listener and as the
 * audio-focus listener; onBind returns null, so it is driven only by start intents.
 */
public class BroadcastService extends Service implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        AudioManager.OnAudioFocusChangeListener {

    /**
     * Public and static, so it can be read outside the service; it becomes true after play or
     * playing commands and false after pause, stop or onDestroy, and the phone listener resumes
     * only while it is true.
     */
    public static Boolean playing = false;
    /**
     * The one player shared by commands, callbacks and the phone listener; null until the first
     * play command or focus gain, and set back to null on stop and destroy.
     */
    private MediaPlayer mPlayer;

    /**
     * Stream address from the last command intent; reused when audio focus returns and the player
     * has to be rebuilt.
     */
    private String url;
    /**
     * Last command word, also saved under broadcast_play.
     */
    private String play;
    private String title;
    private RadioNotification mRadioNotification;
    private SharedPreferenceService mSharedPreferenceService;
    private TelephonyManager mTelephonyManager;
    /**
     * Call state captured right after a play command, so the listener can tell a call already in
     * progress from a new one.
     */
    private int mInitialCallState;

    @Override
    public void onCreate() {
        super.onCreate();
        mRadioNotification = new RadioNotification(this);
        mSharedPreferenceService = SharedPreferenceService.getInstance(this);
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The listener field is an instance initializer, so it already exists here; listening is
        // turned off again in onDestroy with LISTEN_NONE.
        mTelephonyManager.listen(mPhoneStateListener,
                PhoneStateListener.LISTEN_CALL_STATE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // 请求音频焦点
        int result = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Focus is requested once per service creation; a refusal is only printed, and later
        // commands still create and start the player.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            System.out.print("could not get audio focus.");
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Binding is not supported; clients control the service only through start intents.
        return null;
    }

    @Override
    public void onDestroy() {
        // run() is called directly instead of start(), so this block executes synchronously on the
        // calling thread and the player is freed before focus is abandoned.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mPlayer != null) {
                    mPlayer.stop();
                    // stop, reset and release in that order free the player; nulling it lets the
                    // phone and focus callbacks skip it.
                    mPlayer.reset();
                    mPlayer.release();
                    mPlayer = null;
                }
            }
        }).run();
        // 释放音频焦点
        audioManager.abandonAudioFocus(this);
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Resets the same eight preference keys as the stop command: empty strings, zero for
        // live_play_zone and -1 for both positions.
        mSharedPreferenceService.put("broadcast_module", "");
        mSharedPreferenceService.put("broadcast_play", "");
        mSharedPreferenceService.put("live_play_zone", 0);
        mSharedPreferenceService.put("live_play_position", -1);
        mSharedPreferenceService.put("live_play_id", "");
        mSharedPreferenceService.put("play_program", "");
        mSharedPreferenceService.put("vod_play_position", -1);
        mSharedPreferenceService.put("vod_play_id", "");
        playing = false;
        // Removes the notification, then broadcasts the same ShowPlayer action used after pause
        // and stop.
        mRadioNotification.remove();

        Intent intent1 = new Intent();
        intent1.setAction("com.eltevan.apps.zhcs.live.ShowPlayer");
        getApplicationContext().sendBroadcast(intent1);
        super.onDestroy();
    }

    /**
     * Pauses on a call state that is not idle and differs from the one captured at play time; for
     * example, with playback begun at CALL_STATE_IDLE (0), a ringing call (1) pauses and sends the
     * telephone broadcast. This pause leaves playing true, which is what lets the idle branch
     * restart the player afterwards.
     */
    private PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // If a call state has changed due to this application then don't
            // pause playback
            // Only pause the broadcast when a call from another application
            // has come in.
            if (state != TelephonyManager.CALL_STATE_IDLE
                    && state != mInitialCallState) {
                if (mPlayer != null) {
                    mPlayer.pause();
                }
                // The telephone broadcast is sent even when no player exists.
                Intent intent = new Intent("com.eltevan.apps.zhcs.telephone");
                sendBroadcast(intent);
            } else if (state == TelephonyManager.CALL_STATE_IDLE && playing && mPlayer != null) {
                mPlayer.start();
            }

        }
    };
    /**
     * Set in onCreate and used again in onDestroy to abandon focus.
     */
    private AudioManager audioManager = null;

    /**
     * Called when prepareAsync finishes; sound begins here rather than in onStartCommand because
     * start is only valid once the player is prepared.
     */
    @Override
    public void onPrepared(final MediaPlayer mp) {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    /**
     * Buffering and completion events are received but take no action.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    /**
     * Pauses on permanent or transient loss, only logs ducking, and on gain resumes the existing
     * player or builds a new one from url.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // 当音频焦点发生变化时回调这个方法
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN: // 重新获得焦点
                Log.e("666666666", "你已经得到了音频焦点");
                if (mPlayer != null) {
                    if (!mPlayer.isPlaying()) {
                        mPlayer.start();
                    }
                } else {
                    // With no player, a new one is built from the last url and prepared
                    // asynchronously, so onPrepared starts it.
                    try {
                        mPlayer = new MediaPlayer();
                        mPlayer.setDataSource(url);
                        mPlayer.prepareAsync();

                        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                try {
                                    mPlayer.setDataSource(url);
                                    mPlayer.prepareAsync();
                                    mPlayer.start();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Returning false from onError means MediaPlayer then calls the completion
                        // listener, as its contract states.
                        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                switch (what) {
                                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                                        Toast.makeText(BroadcastService.this, "链接服务器超时", Toast.LENGTH_LONG).show();
                                        break;
                                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                                        Toast.makeText(BroadcastService.this, "缓冲完后继续播放", Toast.LENGTH_LONG).show();
                                        break;
                                    // For an unknown error it tries start on the current player.
                                    case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                                        if (mPlayer != null) {
                                            mPlayer.start();
                                        }
                                        break;
                                }
                                return false;
                            }
                        });
                        // Here this is the service itself, since these calls sit outside the
                        // anonymous listeners.
                        mPlayer.setOnBufferingUpdateListener(this);
                        mPlayer.setOnCompletionListener(this);
                        mPlayer.setOnPreparedListener(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Ducking is only logged; playback is left unchanged.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Log.e("666666666", "你暂时失去了音频焦点，但你可以小声地继续播放音频（低音量）而不是完全扼杀音频。");
                break;
            // Permanent and transient loss both only pause, leaving playing and the notification
            // as they were, so a later gain restarts through the isPlaying check.
            case AudioManager.AUDIOFOCUS_LOSS: // 失去焦点
                Log.e("666666666", "你已经失去了音频焦点很长时间了,必须停止所有的音频播放");
                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: // 暂时失去焦点 可能是播放铃声或alert
                Log.e("666666666", "你暂时失去了音频焦点，但很快会重新得到焦点,mPlayer.pause()");
                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    }
                }
                break;
        }
    }

    /**
     * The play extra must be present whenever an intent is given, because equals is called on it
     * directly; a null intent, as on a sticky restart, or an unrecognised word falls through to
     * Service's default return value.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            url = intent.getStringExtra("url");
            play = intent.getStringExtra("play");
            title = intent.getStringExtra("mainTitle");
            // Saved before dispatch, so even an unrecognised command word is recorded.
            mSharedPreferenceService.put("broadcast_play", play);

            // The Runnable below is run synchronously via run(), so state already holds 2
            // (START_NOT_STICKY) at the return unless an exception skipped the assignment, in
            // which case it keeps its previous value.
            if (play.equals("play")) {
                mSharedPreferenceService.put("play_name", title);

                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            if (mPlayer == null) {
                                try {
                                    mPlayer = new MediaPlayer();
                                    mPlayer.setDataSource(url);
                                    mPlayer.prepareAsync();
                                    mPlayer.setOnBufferingUpdateListener(BroadcastService.this);
                                    mPlayer.setOnCompletionListener(BroadcastService.this);
                                    mPlayer.setOnPreparedListener(BroadcastService.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (mPlayer != null) {
                                        mPlayer.release();
                                        mPlayer = null;
                                    }
                                }
                            } else {
                                try {
                                    // reset returns the player to the idle state, the only state
                                    // in which setDataSource is allowed, so the new url replaces
                                    // the old stream.
                                    mPlayer.reset();
                                    mPlayer.setDataSource(url);
                                    mPlayer.prepareAsync();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // playing and the notification are set immediately, before preparation
                            // completes; audible playback starts later in onPrepared.
                            playing = true;
                            mRadioNotification.show(BroadcastService.this, 0);
                            // Captured here so a call already active when playback begins does not
                            // trigger a pause.
                            mInitialCallState = mTelephonyManager.getCallState();
                            Intent intent1 = new Intent();
                            intent1.setAction("com.eltevan.apps.zhcs.live.ShowPause");
                            getApplicationContext().sendBroadcast(intent1);
                            state = 2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).run();

                return state;
            } else if (play.equals("pause")) {
                if (mPlayer != null) {
                    mRadioNotification.show(this, 1);
                    mPlayer.pause();
                    playing = false;

                    // media.state carries the command word itself, here pause; the resume branch
                    // sends playing.
                    Intent intent3 = new Intent("com.eltevan.apps.zhcs.media.state");
                    intent3.putExtra("state", play);
                    sendBroadcast(intent3);

                    Intent intent1 = new Intent();
                    intent1.setAction("com.eltevan.apps.zhcs.live.ShowPlayer");
                    getApplicationContext().sendBroadcast(intent1);
                    return 2;
                } else {
                    return 2;
                }

            } else if (play.equals("playing")) {
                if (mPlayer != null) {
                    mRadioNotification.show(this, 0);
                    mPlayer.start();
                    playing = true;

                    Intent intent3 = new Intent("com.eltevan.apps.zhcs.media.state");
                    intent3.putExtra("state", play);
                    sendBroadcast(intent3);

                    Intent intent1 = new Intent();
                    intent1.setAction("com.eltevan.apps.zhcs.live.ShowPause");
                    getApplicationContext().sendBroadcast(intent1);
                    return 2;
                } else {
                    // With no player it builds one like the play branch, but sends no broadcasts
                    // and falls through to the default return value.
                    try {
                        if (mPlayer == null) {
                            try {
                                mPlayer = new MediaPlayer();
                                mPlayer.setDataSource(url);
                                mPlayer.prepareAsync();
                                mPlayer.setOnBufferingUpdateListener(this);
                                mPlayer.setOnCompletionListener(this);
                                mPlayer.setOnPreparedListener(this);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (mPlayer != null) {
                                    mPlayer.release();
                                    mPlayer = null;
                                }
                            }
                        } else {
                            try {
                                mPlayer.setDataSource(url);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        playing = true;
                        mRadioNotification.show(this, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (play.equals("stop")) {
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
                mSharedPreferenceService.put("broadcast_module", "");
                mSharedPreferenceService.put("broadcast_play", "");
                mSharedPreferenceService.put("live_play_zone", 0);
                mSharedPreferenceService.put("live_play_position", -1);
                mSharedPreferenceService.put("live_play_id", "");
                mSharedPreferenceService.put("play_program", "");
                mSharedPreferenceService.put("vod_play_position", -1);
                mSharedPreferenceService.put("vod_play_id", "");
                playing = false;
                // stopSelf leads to onDestroy, which clears the same keys again and sends
                // ShowPlayer again.
                stopSelf();

                Intent intent1 = new Intent();
                intent1.setAction("com.eltevan.apps.zhcs.live.ShowPlayer");
                getApplicationContext().sendBroadcast(intent1);
                return 1;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Start mode returned by the play branch; it starts at 0, is set to 2 there and keeps its last
     * value across commands.
     */
    int state = 0;

}
