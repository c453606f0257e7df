package com.ralviria.recordlib.service.util;

import android.graphics.Rect;
import android.hardware.Camera;

import java.util.Collections;

/**
 * 相机代理：j() 取相机，a(Rect) 设对焦区域（-1000..1000 坐标），o() 开始自动对焦，n() 取消对焦
 */
public class a {
    private final Camera camera;

    public a(Camera camera) {
        this.camera = camera;
    }

    public Camera j() {
        return camera;
    }

    public void a(Rect focusArea) {
        Camera.Parameters p = camera.getParameters();
        if (p.getMaxNumFocusAreas() > 0) {
            p.setFocusAreas(Collections.singletonList(new Camera.Area(focusArea, 1000)));
            camera.setParameters(p);
        }
    }

    public void o() {
        camera.autoFocus(null);
    }

    public void n() {
        camera.cancelAutoFocus();
    }
}
