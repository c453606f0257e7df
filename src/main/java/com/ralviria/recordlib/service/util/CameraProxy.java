/*
 * Wraps one android.hardware.Camera so callers can focus on a region without handling
 * Camera.Parameters themselves.
 */
package com.ralviria.recordlib.service.util;

import android.graphics.Rect;
import android.hardware.Camera;

import java.util.Collections;

/**
 * 相机代理：getCamera() 取相机，setFocusArea(Rect) 设对焦区域（-1000..1000 坐标），autoFocus() 开始自动对焦，cancelAutoFocus() 取消对焦
 */
public class CameraProxy {
    private final Camera camera;

    public CameraProxy(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setFocusArea(Rect focusArea) {
        Camera.Parameters p = camera.getParameters();
        // Devices that report zero focus areas get no change. Otherwise the region replaces any
        // earlier areas, with the maximum weight of 1000.
        if (p.getMaxNumFocusAreas() > 0) {
            p.setFocusAreas(Collections.singletonList(new Camera.Area(focusArea, 1000)));
            camera.setParameters(p);
        }
    }

    public void autoFocus() {
        // The null callback means focus completion is not reported back.
        camera.autoFocus(null);
    }

    public void cancelAutoFocus() {
        camera.cancelAutoFocus();
    }
}
