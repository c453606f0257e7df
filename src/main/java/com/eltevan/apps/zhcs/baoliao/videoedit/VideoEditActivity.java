/*
 * The user picks a start second on a seek bar, and the label shows the window from there to at
 * most five minutes later. A tap on the title's right button cuts that window on a background
 * thread. trim copies the encoded samples from a MediaExtractor straight into a MediaMuxer. On
 * success the new file goes to the report screen as a one-item select_result list. startMs is
 * written by the seek bar on the UI thread and read by the worker thread when it starts.
 */
package com.eltevan.apps.zhcs.baoliao.videoedit;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.baoliao.ActBaoLiaoText;
import com.eltevan.apps.zhcs.photo.entity.Media;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * 视频剪切：超过 5 分钟的视频（extra "select_result" 的第一项）选一个起点，截取其后 5 分钟，
 * 再带着剪好的视频进入写爆料页。
 */
public class VideoEditActivity extends ActBase {
    /** 爆料视频最长 5 分钟 */
    private static final long MAX_MS = 5 * 60 * 1000L;
    private VideoEditInfo info;
    private long startMs;
    private TextView tvRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_video_edit, null, false));
        initTitle(false, true, "视频剪切", this, "完成", 0);
        Media media = ((ArrayList<Media>) getIntent().getSerializableExtra("select_result")).get(0);
        info = new VideoEditInfo();
        info.path = media.path;
        // media.size is used as the duration in milliseconds; the seek bar range, showRange and
        // the new Media item all treat info.time that way.
        info.time = media.size;
        final VideoView videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setVideoPath(info.path);
        videoView.start();
        tvRange = (TextView) findViewById(R.id.tv_range);
        SeekBar sbStart = (SeekBar) findViewById(R.id.sb_start);
        // Each seek bar step is one second, and the last start leaves exactly five minutes. A
        // 7-minute video (420000 ms) gives a max of (420000 - 300000) / 1000 = 120. Any video of
        // five minutes or less gives 0, so 0 is the only possible start.
        sbStart.setMax((int) Math.max(0, (info.time - MAX_MS) / 1000));
        sbStart.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Turns the chosen second into milliseconds, so progress 75 gives startMs 75000,
                // then refreshes the label.
                startMs = progress * 1000L;
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The preview jumps to the new start only when the drag ends, not on every
                // progress step.
                videoView.seekTo((int) startMs);
            }
        });
        showRange();
        actTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so a second tap cannot start another trim while one runs. It is
                // re-enabled on the UI thread whether or not the trim succeeded.
                actTitleRight.setEnabled(false);
                new Thread() {
                    @Override
                    public void run() {
                        // The file goes to the app's external Movies folder and is named by the
                        // current time in milliseconds.
                        final File out = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                                System.currentTimeMillis() + ".mp4");
                        // trim works in microseconds. startMs 75000 becomes a range from 75000000
                        // to 375000000.
                        final boolean ok = trim(info.path, out.getAbsolutePath(), startMs * 1000, (startMs + MAX_MS) * 1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                actTitleRight.setEnabled(true);
                                if (!ok) {
                                    showToast("视频剪切失败");
                                    return;
                                }
                                ArrayList<Media> result = new ArrayList<Media>();
                                // The new item's duration is min(MAX_MS, info.time), matching the
                                // length that was cut.
                                result.add(new Media(out.getAbsolutePath(), out.getName(), System.currentTimeMillis(),
                                        3, Math.min(MAX_MS, info.time), 0, out.getParent()));
                                Bundle bun = new Bundle();
                                bun.putSerializable("select_result", result);
                                bun.putBoolean("isPhoto", false);
                                bun.putString("comefrom", "select");
                                startActivity(new Intent(VideoEditActivity.this, ActBaoLiaoText.class).putExtras(bun));
                                // finish removes the editor, so going back from the report screen
                                // does not return here.
                                finish();
                            }
                        });
                    }
                }.start();
            }
        });
    }

    private void showRange() {
        // The end is clipped to the video length. A 4-minute video (240000 ms) starting at 0 shows
        // 00:00:00 - 00:04:00.
        long end = Math.min(startMs + MAX_MS, info.time);
        tvRange.setText(format(startMs) + " - " + format(end));
    }

    private static String format(long ms) {
        long s = ms / 1000;
        // Splits whole seconds into hours, minutes and seconds. 3725000 ms gives 3725 s, shown as
        // 01:02:05.
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** 把 [startUs, endUs) 段的音视频轨原样写入新 mp4，不重新编码（从起点前的关键帧开始） */
    private static boolean trim(String src, String dst, long startUs, long endUs) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps each extractor track index to the index the muxer gave it; each sample is
            // written through this map.
            int[] indexMap = new int[trackCount];
            // Starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE any track declares, so
            // one buffer can hold every sample.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // Every track, audio and video alike, is selected and copied.
                extractor.selectTrack(i);
                indexMap[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            // SEEK_TO_PREVIOUS_SYNC lands on the key frame at or before startUs. The cut may start
            // a little early, but its first video frame can be decoded.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // All addTrack calls must come before start, because MediaMuxer accepts no new tracks
            // once started.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            while (true) {
                bufferInfo.size = extractor.readSampleData(buffer, 0);
                // The loop ends at end of stream, where the size is negative, or at the first
                // sample whose time reaches endUs. The range is therefore half-open.
                if (bufferInfo.size < 0 || extractor.getSampleTime() >= endUs) {
                    break;
                }
                bufferInfo.offset = 0;
                // Source timestamps are kept, so the output's first sample carries the key frame's
                // original time, not zero.
                bufferInfo.presentationTimeUs = extractor.getSampleTime();
                // Only the sync flag is carried over, turned into the muxer's key-frame flag.
                bufferInfo.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(indexMap[extractor.getSampleTrackIndex()], buffer, bufferInfo);
                extractor.advance();
            }
            // stop finishes writing the mp4. An exception anywhere before this point, or from stop
            // itself, makes trim return false.
            muxer.stop();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both objects are released on every path. muxer stays null if setDataSource or the
            // MediaMuxer constructor threw.
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
