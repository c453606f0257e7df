/*
 * Commands reach handleCommand either through the receiver registered in onCreate or through
 * onStartCommand, and it turns each one into play, resume, pause, playStep, seekTo or stop. play
 * releases any old MediaPlayer, stores the message in AudioStateManager with status LOADING and
 * prepares asynchronously; the MediaPlayer listeners then move the status on to PLAYING, PAUSE or
 * STOP. While it plays, a main-thread runnable copies the position into the current message each
 * second and notifies listeners. The play status in AudioStateManager is read by AudioController
 * and by the focus listener, so each step that changes playback sets it too.
 */
package com.eltevan.apps.library.media.audioplayer.service;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.library.media.audioplayer.receiver.AudioBroadcastReceiver;
import com.eltevan.apps.library.media.audioplayer.receiver.MobliePhoneReceiver;

import java.util.List;

/**
 * The audio player. It plays one AudioMessage at a time through a MediaPlayer, takes its commands
 * as broadcasts (or as the intent that starts it), keeps AudioStateManager up to date, tells
 * AudioPlayerManager's listeners what happens, and broadcasts the state changes the play bar
 * notification shows. Positions are handled in seconds.
 */
public class AudioPlayerService extends Service {

    /**
     * Tick period in milliseconds; the reported positions are whole seconds.
     */
    private static final int PROGRESS_INTERVAL = 1000;

    /**
     * Main-thread handler, the thread on which the command receiver and onStartCommand also run.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null when nothing is loaded; play creates a new one each time and releasePlayer drops it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * True only from onPrepared until the next releasePlayer; it guards the calls that need a
     * prepared player.
     */
    private boolean mPrepared;
    /**
     * Marks a seek asked for through seekTo, so onSeekComplete can ignore the seek onPrepared
     * makes to restore the saved progress.
     */
    private boolean mSeeking;
    /**
     * The message being played: the tick, seeks and completion update its progress, and sendState
     * attaches it.
     */
    private AudioMessage mAudioMessage;
    private AudioManager mAudioManager;
    /**
     * Set when a short focus loss (a notification sound, a navigation prompt) paused the audio, so
     * it resumes when the focus comes back.
     */
    private boolean mPausedByFocusLoss;
    /**
     * Created only when the permission check in onCreate passes, so onDestroy checks it for null.
     */
    private MobliePhoneReceiver mPhoneReceiver;

    /**
     * Broadcast commands go to the same handler as the starting intent, so a command acts the same
     * whether or not the service was already running.
     */
    private final BroadcastReceiver mCommandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleCommand(intent);
        }
    };

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
                // Integer division gives whole seconds, e.g. 125,900 ms becomes 125.
                long position = mMediaPlayer.getCurrentPosition() / 1000;
                mAudioMessage.setPlayProgress(position);
                getManager().notifyPlaying(position);
            }
            // It posts itself again whether or not it reported, so it keeps running until play,
            // pause, stop, completion, an error or onDestroy removes it.
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private final AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            int status = AudioStateManager.getInstance().getPlayStatus();
            // A permanent loss clears the flag, so a later gain does not resume.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                mPausedByFocusLoss = false;
                if (status == AudioStateManager.PLAYING) {
                    pause();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // The flag is set only when this loss paused playing audio, so audio the user had
                // paused stays paused on gain.
                if (status == AudioStateManager.PLAYING) {
                    mPausedByFocusLoss = true;
                    pause();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // With a prepared player, resume(null) just restarts playback; other focus
                // changes, such as a loss that allows ducking, leave playback as it is.
                if (mPausedByFocusLoss && status == AudioStateManager.PAUSE) {
                    resume(null);
                }
                mPausedByFocusLoss = false;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Once the manager holds this service, AudioController sends commands as broadcasts
        // instead of starting the service again.
        getManager().setService(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioBroadcastReceiver.ACTION_PLAYMUSIC);
        filter.addAction(AudioBroadcastReceiver.ACTION_RESUMEMUSIC);
        filter.addAction(AudioBroadcastReceiver.ACTION_PAUSEMUSIC);
        filter.addAction(AudioBroadcastReceiver.ACTION_NEXTMUSIC);
        filter.addAction(AudioBroadcastReceiver.ACTION_PREMUSIC);
        filter.addAction(AudioBroadcastReceiver.ACTION_SEEKTOMUSIC);
        filter.addAction(AudioBroadcastReceiver.ACTION_STOPMUSIC);
        AudioBroadcastReceiver.register(this, mCommandReceiver, filter);

        // Listening to the call state needs READ_PHONE_STATE from Android 12 on.
        if (Build.VERSION.SDK_INT < 31 || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            mPhoneReceiver = new MobliePhoneReceiver(this);
            mPhoneReceiver.registerReceiver(this);
        }

        // Started again after the previous service went away: carry on with what was playing.
        AudioStateManager state = AudioStateManager.getInstance();
        // The flag is cleared at once so only this creation resumes, and only if the status was
        // still PLAYING or LOADING and a message is stored.
        if (state.isPlayServiceForceDestroy()) {
            state.setPlayServiceForceDestroy(false);
            if ((state.getPlayStatus() == AudioStateManager.PLAYING || state.getPlayStatus() == AudioStateManager.LOADING)
                    && state.getCurAudioMessage() != null) {
                play(state.getCurAudioMessage());
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start without an action, as initCore sends, only creates the service.
        if (intent != null && intent.getAction() != null) {
            handleCommand(intent);
        }
        // The system does not recreate the service after killing it; AudioController starts it
        // again with the next command.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding: commands come as broadcasts and screens reach the service through
        // AudioPlayerManager.
        return null;
    }

    @Override
    public void onDestroy() {
        // The manager's reference is cleared last, after which AudioController starts a new
        // service instead of broadcasting to this one.
        mHandler.removeCallbacks(mProgressRunnable);
        releasePlayer();
        abandonAudioFocus();
        unregisterReceiver(mCommandReceiver);
        if (mPhoneReceiver != null) {
            mPhoneReceiver.unregisterReceiver(this);
        }
        getManager().setService(null);
        super.onDestroy();
    }

    /**
     * Gives the audio focus back to the system.
     */
    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(mFocusChangeListener);
    }

    /**
     * Only play and resume commands carry a message; for the others it is null.
     */
    private void handleCommand(Intent intent) {
        String action = intent.getAction();
        AudioMessage message = (AudioMessage) intent.getSerializableExtra(AudioBroadcastReceiver.KEY_AUDIO_MESSAGE);
        if (AudioBroadcastReceiver.ACTION_PLAYMUSIC.equals(action)) {
            // A play command without a message falls back to the stored current one.
            play(message != null ? message : AudioStateManager.getInstance().getCurAudioMessage());
        } else if (AudioBroadcastReceiver.ACTION_RESUMEMUSIC.equals(action)) {
            resume(message);
        } else if (AudioBroadcastReceiver.ACTION_PAUSEMUSIC.equals(action)) {
            // An explicit pause clears the flag, so a later focus gain does not undo the user's
            // pause.
            mPausedByFocusLoss = false;
            pause();
        } else if (AudioBroadcastReceiver.ACTION_NEXTMUSIC.equals(action)) {
            playStep(1);
        } else if (AudioBroadcastReceiver.ACTION_PREMUSIC.equals(action)) {
            playStep(-1);
        } else if (AudioBroadcastReceiver.ACTION_SEEKTOMUSIC.equals(action)) {
            // A seek without the extra goes to 0 seconds.
            seekTo(intent.getIntExtra(AudioBroadcastReceiver.KEY_SEEK_PROGRESS, 0));
        } else if (AudioBroadcastReceiver.ACTION_STOPMUSIC.equals(action)) {
            stop();
        }
    }

    /**
     * Loads the message's audio and plays it, from its play progress, once it is prepared.
     */
    private void play(AudioMessage message) {
        AudioStateManager state = AudioStateManager.getInstance();
        // Nothing to play: status STOP and the null broadcast, without touching the current
        // player.
        if (message == null || message.getAudioInfo() == null) {
            state.setPlayStatus(AudioStateManager.STOP);
            sendState(AudioBroadcastReceiver.ACTION_NULLMUSIC);
            return;
        }
        mHandler.removeCallbacks(mProgressRunnable);
        releasePlayer();
        mAudioMessage = message;
        // The status is stored as LOADING so onPrepared starts playback; a pause during loading
        // changes it, and onPrepared then stays paused.
        state.setCurAudioMessage(message);
        state.setPlayIndexHashID(message.getAudioInfo().getAudioId());
        state.setPlayStatus(AudioStateManager.LOADING);
        // AudioPlayerManager's receiver turns this broadcast into onInitAudio for its listeners.
        sendState(AudioBroadcastReceiver.ACTION_INITMUSIC);

        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mMediaPlayer.setOnPreparedListener(mPreparedListener);
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        // A failing setDataSource or prepareAsync takes the same error path as a MediaPlayer
        // error.
        try {
            mMediaPlayer.setDataSource(message.getAudioInfo().getAudioUrl());
            // prepareAsync returns at once; playback goes on in mPreparedListener.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            onPlayError();
        }
    }

    private void pause() {
        AudioStateManager state = AudioStateManager.getInstance();
        // A loading or already paused player is left alone, but the status still becomes PAUSE.
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mHandler.removeCallbacks(mProgressRunnable);
        state.setPlayStatus(AudioStateManager.PAUSE);
        if (mAudioMessage != null) {
            // The message is saved with its latest progress, so after a restart the same audio
            // comes back at that position.
            state.setCurAudioMessage(mAudioMessage);
        }
        sendState(AudioBroadcastReceiver.ACTION_SERVICE_PAUSEMUSIC);
        getManager().notifyPause();
    }

    /**
     * Goes on with the paused audio; without a loaded player it plays the given (or the current)
     * message from its progress.
     */
    private void resume(AudioMessage message) {
        AudioStateManager state = AudioStateManager.getInstance();
        // Prepared: start at once; still loading: only mark it to start when prepared; no player
        // (after a stop or an error, or in a new service): load the message again.
        if (mMediaPlayer != null && mPrepared) {
            startPlayback();
            sendState(AudioBroadcastReceiver.ACTION_SERVICE_RESUMEMUSIC);
            getManager().notifyResume();
        } else if (mMediaPlayer != null) {
            // still loading: it starts when prepared
            state.setPlayStatus(AudioStateManager.LOADING);
        } else {
            play(message != null ? message : state.getCurAudioMessage());
        }
    }

    /**
     * Plays the item step places after the current one in the play list, wrapping round at its
     * ends.
     */
    private void playStep(int step) {
        AudioStateManager state = AudioStateManager.getInstance();
        List<AudioInfo> infos = state.getCurAudioInfos();
        // An empty play list leaves playback as it is.
        if (infos.isEmpty()) {
            return;
        }
        // If the current id is not in the list, index stays 0 and the first item plays. Adding the
        // size keeps the sum non-negative: with 3 items, index 0 and step -1 give (0-1+3)%3=2, and
        // index 2 with step 1 gives 0.
        int index = 0;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getAudioId() != null && infos.get(i).getAudioId().equals(state.getPlayIndexHashID())) {
                index = (i + step + infos.size()) % infos.size();
                break;
            }
        }
        // A fresh message has progress 0, so the next item starts from its beginning.
        AudioMessage message = new AudioMessage();
        message.setAudioInfo(infos.get(index));
        play(message);
    }

    /**
     * @param position seconds; the audio plays on from there
     */
    private void seekTo(int position) {
        if (mAudioMessage != null) {
            // The progress is stored even before preparing, so a seek during loading is applied by
            // onPrepared.
            mAudioMessage.setPlayProgress(position);
        }
        if (mMediaPlayer != null && mPrepared) {
            mSeeking = true;
            // Seconds to milliseconds, e.g. 90 becomes 90,000.
            mMediaPlayer.seekTo(position * 1000);
        }
    }

    private void stop() {
        AudioStateManager state = AudioStateManager.getInstance();
        mHandler.removeCallbacks(mProgressRunnable);
        // STOP is set before stopSelf, so the status left in AudioStateManager after the service
        // is gone is STOP.
        state.setPlayStatus(AudioStateManager.STOP);
        if (mAudioMessage != null) {
            state.setCurAudioMessage(mAudioMessage);
        }
        releasePlayer();
        abandonAudioFocus();
        getManager().notifyPause();
        // stopSelf leads to onDestroy, which unregisters the receivers and clears the manager's
        // reference.
        stopSelf();
    }

    private void startPlayback() {
        // Focus is requested on each start, so the focus listener hears changes while this audio
        // plays.
        mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        mMediaPlayer.start();
        AudioStateManager.getInstance().setPlayStatus(AudioStateManager.PLAYING);
        // Removing before posting leaves one tick pending even when playback is started twice in a
        // row.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.postDelayed(mProgressRunnable, PROGRESS_INTERVAL);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Both flags are reset even when there was no player, so a stale prepared state never
        // outlives the player.
        mPrepared = false;
        mSeeking = false;
    }

    private void onPlayError() {
        mHandler.removeCallbacks(mProgressRunnable);
        releasePlayer();
        AudioStateManager.getInstance().setPlayStatus(AudioStateManager.STOP);
        // An error reports the same state broadcast as a pause, while listeners get onError.
        sendState(AudioBroadcastReceiver.ACTION_SERVICE_PAUSEMUSIC);
        getManager().notifyError();
    }

    private final MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mPrepared = true;
            // Milliseconds to whole seconds, like the progress.
            int duration = mp.getDuration() / 1000;
            long progress = mAudioMessage.getPlayProgress();
            getManager().notifyPrepared(duration, progress);
            // The saved progress is restored only inside the audio: 120 of 300 seeks to 120,000
            // ms, while 0 or 300 of 300 starts from the beginning.
            if (progress > 0 && progress < duration) {
                mp.seekTo((int) progress * 1000);
            }
            // paused while it was loading: stay paused
            if (AudioStateManager.getInstance().getPlayStatus() != AudioStateManager.LOADING) {
                // The status is no longer LOADING, because a pause or a stop came while preparing,
                // so the prepared player stays idle.
                return;
            }
            startPlayback();
            sendState(AudioBroadcastReceiver.ACTION_SERVICE_PLAYMUSIC);
            getManager().notifyStart(mAudioMessage);
        }
    };

    private final MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            // mSeeking is false for the seek onPrepared makes, so only seeks asked for through
            // seekTo are reported.
            if (!mSeeking) {
                return;
            }
            mSeeking = false;
            // Seeking a paused audio starts it playing from the new position.
            if (!mp.isPlaying()) {
                startPlayback();
            }
            long position = mp.getCurrentPosition() / 1000;
            mAudioMessage.setPlayProgress(position);
            sendState(AudioBroadcastReceiver.ACTION_SERVICE_SEEKTOMUSIC);
            getManager().notifySeekComplete((int) position, mp.getDuration() / 1000);
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mHandler.removeCallbacks(mProgressRunnable);
            // Progress back to 0, so playing this message again starts from its beginning.
            mAudioMessage.setPlayProgress(0);
            getManager().notifyCompletion();
            // With more than one item the next one plays, wrapping to the first after the last; a
            // single item stops, but the service keeps running.
            if (AudioStateManager.getInstance().getCurAudioInfos().size() > 1) {
                playStep(1);
            } else {
                releasePlayer();
                AudioStateManager.getInstance().setPlayStatus(AudioStateManager.STOP);
                AudioStateManager.getInstance().setCurAudioMessage(mAudioMessage);
                sendState(AudioBroadcastReceiver.ACTION_SERVICE_PAUSEMUSIC);
                getManager().notifyPause();
            }
        }
    };

    private final MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            onPlayError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    };

    private void sendState(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        // The state broadcasts carry the current message whenever there is one.
        if (mAudioMessage != null) {
            intent.putExtra(AudioBroadcastReceiver.KEY_AUDIO_MESSAGE, mAudioMessage);
        }
        sendBroadcast(intent);
    }

    private AudioPlayerManager getManager() {
        // Looked up on each call; the same manager comes back for the same Application.
        return AudioPlayerManager.getAudioPlayerManager(this);
    }
}
