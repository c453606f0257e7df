/*
 * Robolectric tests of the shared audio player and the video view, with media served by
 * Robolectric's ShadowMediaPlayer. The audio test drives AudioController against the singleton
 * AudioStateManager: it plays from a list, steps forward and back past both ends, toggles with
 * play, and lets the sleep timer fire on the main looper's virtual clock. The video test records
 * every state the VideoView reports. It checks them through a pause while preparing, completion, a
 * failing source, a restart and full screen.
 */
package com.eltevan.apps.library.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.eltevan.apps.library.media.audioplayer.beans.AudioInfo;
import com.eltevan.apps.library.media.audioplayer.beans.AudioMessage;
import com.eltevan.apps.library.media.audioplayer.manager.AudioController;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioTimer;
import com.eltevan.apps.library.media.audioplayer.service.AudioPlayerService;
import com.eltevan.apps.library.media.videoplayer.listener.OnVideoViewStateChangeListener;
import com.eltevan.apps.library.media.videoplayer.player.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The audio player as the radio screens drive it (play list, the play button, the sleep timer) and
 * the video player's states as the video screens see them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {

    /**
     * Advances the main looper's clock by the duration and runs everything that falls due within
     * it, so delayed posts and timers fire without real waiting.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Registers the URL as a one-hour track (3,600,000 ms) with no prepare delay. The track
     * prepares at once and cannot end during the 15-minute timer below.
     */
    private static AudioInfo audio(String id) {
        AudioInfo info = new AudioInfo();
        info.setAudioId(id);
        info.setAudioUrl("http://media.test/" + id + ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(info.getAudioUrl()), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        return info;
    }

    @Test
    public void thePlayListStepsRoundItsEndsThePlayButtonTogglesAndTheTimerPauses() {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the AudioPlayerService before the controller sends any command.
        Robolectric.buildService(AudioPlayerService.class).create();
        AudioStateManager state = AudioStateManager.getInstance();
        List<AudioInfo> list = Arrays.asList(audio("a"), audio("b"), audio("c"));
        state.setCurAudioInfos(list);
        AudioMessage last = new AudioMessage();
        last.setAudioInfo(list.get(2));
        AudioController.INSTANCE.playMusic(last, app);
        // The 10 ms idle lets the work each command posts run before the state is read.
        idle(Duration.ofMillis(10));
        assertEquals("c", state.getPlayIndexHashID());
        assertEquals(AudioStateManager.PLAYING, state.getPlayStatus());

        // Starting at index 2 of three, next wraps to a, previous from a wraps back to c, and
        // previous again gives b.
        AudioController.INSTANCE.playNext(app);
        idle(Duration.ofMillis(10));
        assertEquals("next after the last is the first", "a", state.getPlayIndexHashID());
        AudioController.INSTANCE.playLast(app);
        idle(Duration.ofMillis(10));
        assertEquals("previous before the first is the last", "c", state.getPlayIndexHashID());
        AudioController.INSTANCE.playLast(app);
        idle(Duration.ofMillis(10));
        assertEquals("b", state.getPlayIndexHashID());
        assertEquals(AudioStateManager.PLAYING, state.getPlayStatus());

        // play works as a toggle: it pauses, then resumes, and stays on b throughout.
        AudioController.INSTANCE.play(app);
        idle(Duration.ofMillis(10));
        assertEquals(AudioStateManager.PAUSE, state.getPlayStatus());
        AudioController.INSTANCE.play(app);
        idle(Duration.ofMillis(10));
        assertEquals(AudioStateManager.PLAYING, state.getPlayStatus());
        assertEquals("b", state.getPlayIndexHashID());

        // With 15 minutes on the timer, playback continues at 14 minutes and pauses at 15, and the
        // timer flag is cleared once it fires.
        AudioTimer.INSTANCE.setTimer(app, 15);
        idle(Duration.ofMinutes(14));
        assertEquals(AudioStateManager.PLAYING, state.getPlayStatus());
        idle(Duration.ofMinutes(1));
        assertEquals(AudioStateManager.PAUSE, state.getPlayStatus());
        assertFalse(AudioTimer.INSTANCE.isHasSet());
    }

    @Test
    public void theVideoViewReportsEachPlayAndPlayerState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoView video = new VideoView(activity);
        activity.setContentView(video);
        List<Integer> play = new ArrayList<>();
        List<Integer> player = new ArrayList<>();
        video.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                player.add(playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                play.add(playState);
            }
        });
        String url = "http://media.test/clip.mp4";
        // A ten-second clip with a 100 ms prepare delay, so the 200 ms idle below covers
        // preparation and the 11 s idle covers the whole clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10_000, 100));
        video.setUrl(url);

        // pause arrives while the clip is still preparing, and the recorded states show it takes
        // effect once prepared instead of playing.
        video.start();
        video.pause();
        idle(Duration.ofMillis(200));
        assertEquals("paused while preparing stays paused", Arrays.asList(VideoView.STATE_PREPARING,
                VideoView.STATE_PREPARED, VideoView.STATE_PAUSED), play);
        video.resume();
        assertTrue(video.isPlaying());
        idle(Duration.ofSeconds(11));
        assertEquals(VideoView.STATE_PLAYBACK_COMPLETED, video.getCurrentPlayState());
        // resume after completion keeps the completed state; only start plays the clip again.
        video.resume();
        assertEquals("a finished video stays finished on resume", VideoView.STATE_PLAYBACK_COMPLETED, video.getCurrentPlayState());
        video.start();
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());

        play.clear();
        String broken = "http://media.test/broken.mp4";
        // Setting this source throws, so start fails at once without any idling: IDLE after the
        // release and new URL, then PREPARING, then ERROR.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("unreachable"));
        video.release();
        video.setUrl(broken);
        video.start();
        assertEquals(Arrays.asList(VideoView.STATE_IDLE, VideoView.STATE_PREPARING, VideoView.STATE_ERROR), play);
        // After ERROR, start with a good URL prepares afresh and reaches PLAYING.
        video.setUrl(url);
        video.start();
        idle(Duration.ofMillis(200));
        assertEquals("after an error start prepares again", Arrays.asList(VideoView.STATE_IDLE, VideoView.STATE_PREPARING, VideoView.STATE_ERROR,
                VideoView.STATE_PREPARING, VideoView.STATE_PREPARED, VideoView.STATE_PLAYING), play);

        // Full screen requests landscape. The first back leaves full screen and is consumed, the
        // second is not, portrait is restored, and playback goes on.
        video.startFullScreen();
        assertTrue(video.isFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(video.onBackPressed());
        assertFalse(video.onBackPressed());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(Arrays.asList(VideoView.PLAYER_FULL_SCREEN, VideoView.PLAYER_NORMAL), player);
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());
    }
}
