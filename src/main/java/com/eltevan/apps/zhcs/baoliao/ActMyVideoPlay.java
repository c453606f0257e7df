/*
 * Previews a recorded video whose file path comes in the "path" extra, shows the "time" extra on
 * the chronometer, and loops playback until the user leaves. Playback starts 500 ms after
 * creation, and the screen is kept on. Cancel deletes the file and closes; save only closes,
 * leaving the file in place. Playback errors reported to either onError method close the screen.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.MyVideoView;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import io.vov.vitamio.MediaPlayer;

import java.io.File;

public class ActMyVideoPlay extends ActBase implements View.OnClickListener, MediaPlayer.OnErrorListener {
    private Button bt_save, bt_cancel;
    private boolean mNeedResume;
    private MyVideoView playVideoView;
    private Chronometer chronometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View layout = LayoutInflater.from(this).inflate(R.layout.activity_video_player, null, false);
        setContentView(layout);
        playVideoView = (MyVideoView) findViewById(R.id.playVideoView);
        bt_save = (Button) findViewById(R.id.bt_save);
        bt_cancel = (Button) findViewById(R.id.bt_cancel);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        bt_cancel.setOnClickListener(this);
        bt_save.setOnClickListener(this);
        // Stored in a field so the delayed start and the cancel button read the same path.
        vedioPath = getIntent().getStringExtra("path");
         String  time = getIntent().getStringExtra("time");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed start is skipped if the activity is already closing, so no playback
                // begins after finish.
                if (isFinishing()) {
                    return;
                }
                playVideoView.setVideoPath(vedioPath);
                playVideoView.setBufferSize(0);
                playVideoView.setVideoLayout(1, 0.0f);
                playVideoView.start();


            }
        }, 500);



        playVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Looping: on completion the player seeks to 0 and starts again, so the preview
                // never ends on its own.
                playVideoView.seekTo(0);

                playVideoView.start();
            }
        });
        playVideoView.setOnErrorListener(this);
        chronometer.setText(time);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only clears the flag; playback is not restarted here.
        if (playVideoView != null && mNeedResume) {
            mNeedResume = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                {

                    Log.i("filepath", vedioPath);
                    // Cancel discards the recording by deleting its file, then stops playback and
                    // closes.
                    new File(vedioPath).delete();
                    playVideoView.pause();
                    finish();
                }
                break;
            case R.id.bt_save:
                try {

                    // Saving needs no work here: the file already exists at the path, so closing
                    // keeps it.
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
        }
    }

    @Override
    public void onPanelOpened() {
        finish();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    public void onCompletion(android.media.MediaPlayer mediaPlayer) {


    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // The preview closes, and returning true reports the error as handled.
        finish();
        return true;
    }

    public void onPrepared(android.media.MediaPlayer mediaPlayer) {

    }

    public void onStateChanged(boolean b) {

    }

    public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
        // Playback pauses while buffering and resumes afterwards unless the activity is closing.
        // Other codes, including 800, do nothing, and false is returned for every code.
        switch (what) {
            // buffering start
            case 701:
                if (!isFinishing()) {
                    playVideoView.pause();
                }
                break;
            // buffering end
            case 702:
                if (!isFinishing()) {
                    playVideoView.start();
                }
                break;
            case 800:
                break;
        }
        return false;
    }

    public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
        // Closes the same way as the other onError but returns false; under the
        // android.media.MediaPlayer contract, that also triggers the completion callback.
        finish();
        return false;
    }

    /**
     * Starts empty and is overwritten in onCreate from the intent.
     */
    private String vedioPath = "";



}
