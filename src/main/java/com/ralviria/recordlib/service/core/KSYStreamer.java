/*
 * Holds the live-stream session state behind the preview. setConfig supplies the target address,
 * startStream checks it and sets the streaming flag, and each outcome goes to the registered
 * OnStatusListener through report. The camera, torch, audio and picture-in-picture setters only
 * record their values. Set the listener before startStream to receive its report; after onDestroy,
 * the listeners are dropped and nothing more is reported.
 */
package com.ralviria.recordlib.service.core;

import android.content.Context;
import android.text.TextUtils;

import com.ralviria.recordlib.service.streamer.OnStatusListener;
import com.ralviria.recordlib.service.util.audio.OnAudioRawDataListener;
import com.ralviria.recordlib.service.view.CameraGLSurfaceView;

/**
 * 推流器。相机采集和 RTMP 推送需要设备和推流服务器，这里不做编码和发送：
 * 只保存推流状态（地址、是否在推流、前后摄像头、闪光灯、静音、混响 ...），并把状态报给 OnStatusListener。
 */
public class KSYStreamer extends PreviewClient {
    public static final int STATUS_OPEN_STREAM_SUCC = 0;
    public static final int ERROR_CONNECT_FAILED = -1006;

    private final Context context;
    private KSYStreamerConfig config;
    private CameraGLSurfaceView preview;
    private OnStatusListener onStatusListener;
    private OnAudioRawDataListener onAudioRawDataListener;
    private String url;
    private boolean streaming, frontCamera, torchOn, muteAudio, earMirror, headsetPlugged, reverb, debugLog, paused;
    private int reverbLevel;
    private float pipLeft, pipTop, pipWidth, pipHeight;
    private String pipPath;

    public KSYStreamer(Context context) {
        this.context = context;
    }

    public void setConfig(KSYStreamerConfig config) {
        this.config = config;
        // The address is copied out so updateUrl can replace it later without touching the config
        // object.
        this.url = config.getUrl();
    }

    @Override
    public KSYStreamerConfig getConfig() {
        return config;
    }

    @Override
    public com.ralviria.recordlib.service.util.CameraProxy getCameraProxy() {
        // Always null, which PreviewClient describes as no camera open.
        return null;
    }

    public void setDisplayPreview(CameraGLSurfaceView view) {
        preview = view;
        // Links both ways: the preview reads the config and camera proxy back through this client.
        view.setClient(this);
    }

    public void setOnStatusListener(OnStatusListener listener) {
        onStatusListener = listener;
    }

    public void setOnAudioRawDataListener(OnAudioRawDataListener listener) {
        onAudioRawDataListener = listener;
    }

    public void updateUrl(String url) {
        this.url = url;
    }

    private void report(int what, String msg) {
        if (onStatusListener != null) {
            // Both numeric arguments are always 0; only the code and the message carry
            // information.
            onStatusListener.onStatus(what, 0, 0, msg);
        }
    }

    /**
     * 地址须为 rtmp:// 开头；成功时报 0，地址不对时报连接失败并返回 false
     */
    public boolean startStream() {
        if (streaming) {
            // A second start while already streaming returns true without a new report.
            return true;
        }
        if (TextUtils.isEmpty(url) || !url.startsWith("rtmp://")) {
            report(ERROR_CONNECT_FAILED, "invalid url: " + url);
            return false;
        }
        streaming = true;
        report(STATUS_OPEN_STREAM_SUCC, url);
        return true;
    }

    public boolean stopStream(boolean force) {
        boolean was = streaming;
        streaming = false;
        // Returns true when a running stream was stopped, and whenever force is set, even with
        // nothing running.
        return was || force;
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    /** 推流器不再使用：停止推流，不再报状态。 */
    public void onDestroy() {
        stopStream(true);
        onStatusListener = null;
        onAudioRawDataListener = null;
    }

    public void switchCamera() {
        // Starts from the rear camera, since frontCamera defaults to false.
        frontCamera = !frontCamera;
    }

    public boolean toggleTorch(boolean open) {
        // The torch cannot be turned on while the front camera is selected; turning it off is
        // always accepted.
        if (frontCamera && open) {
            return false;
        }
        torchOn = open;
        return true;
    }

    public void enableDebugLog(boolean enable) {
        debugLog = enable;
    }

    public void setMuteAudio(boolean mute) {
        muteAudio = mute;
    }

    public void setEnableEarMirror(boolean enable) {
        earMirror = enable;
    }

    public void setHeadsetPlugged(boolean plugged) {
        headsetPlugged = plugged;
    }

    public void setPipLocation(float left, float top, float width, float height) {
        pipLeft = left;
        pipTop = top;
        pipWidth = width;
        pipHeight = height;
    }

    public void startPlayer(String path) {
        pipPath = path;
    }

    public void setEnableReverb(boolean enable) {
        reverb = enable;
    }

    public void setReverbLevel(int level) {
        reverbLevel = level;
    }
}
