/*
 * Process-wide static holder; it starts at 0 and any code may overwrite it.
 */
package com.ralviria.recordlib.service.streamer.camera;

/**
 * 预览画面相对屏幕的旋转角度（度），由推流端在打开相机时写入
 */
public class CameraSharedData {
    public static int previewDegrees = 0;
}
