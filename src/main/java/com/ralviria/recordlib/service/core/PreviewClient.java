/*
 * Abstract view of a streamer that CameraGLSurfaceView receives through setClient; KSYStreamer
 * implements it.
 */
package com.ralviria.recordlib.service.core;

/**
 * 预览 View（CameraGLSurfaceView）看到的推流端：当前配置和相机代理（没有打开相机时为 null）
 */
public abstract class PreviewClient {
    public abstract KSYStreamerConfig getConfig();

    public abstract com.ralviria.recordlib.service.util.CameraProxy getCameraProxy();
}
