/*
 * Shows the camera preview and turns a finger lift into a tap-to-focus request. On each lift, if
 * the client enables manual focus, the view takes the camera proxy and the current preview
 * rotation. It sizes the touch span from the view and preview aspect ratios and maps the touch
 * into the camera's -1000..1000 focus space. It then rotates a small square there and starts
 * autofocus. The proxy and angle stay cached between touches, and detaching cancels any pending
 * focus.
 */
package com.ralviria.recordlib.service.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralviria.recordlib.service.streamer.camera.CameraSharedData;
import com.ralviria.recordlib.service.util.CameraProxy;

public class CameraGLSurfaceView extends GLSurfaceView implements View.OnTouchListener {
    private static final String TAG = "CameraGLSurfaceView";
    private com.ralviria.recordlib.service.core.PreviewClient client = null;
    private int rotateAngle = 70;
    private int scaledWidth = 1000;//for handling touch
    private int scaledHeight = 1000;//for handling touch
    private static final int FOCUS_AREA_SIZE = 80;
    private CameraProxy cameraProxy;

    public CameraGLSurfaceView(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    private Rect calculateFocusArea(float x, float y) {
        // Maps the touch across the ±scaled size: with width 1080, x 810 and scaledWidth 1000,
        // 0.75·2000−1000 gives 500.
        int left = clamp(Float.valueOf(x / this.getWidth() * scaledWidth * 2 - scaledWidth).intValue());
        int top = clamp(Float.valueOf(y / this.getHeight() * scaledHeight * 2 - scaledHeight).intValue());
        Matrix matrix = new Matrix();
        // Turns the box back by the preview rotation about the origin; at 90 degrees the box
        // (420,−80,580,80) becomes (−80,−580,80,−420).
        int temp = 360 - rotateAngle;
        matrix.postRotate(temp, 0, 0);
        RectF rectRectForFocus = new RectF(left - FOCUS_AREA_SIZE, top - FOCUS_AREA_SIZE, left + FOCUS_AREA_SIZE, top + FOCUS_AREA_SIZE);
        matrix.mapRect(rectRectForFocus);
        Rect rect = new Rect();
        rectRectForFocus.round(rect);
        return rect;
    }


    /**
     * A 1080×2160 view (aspect 0.5) at 90 degrees with a 1920×1080 preview is narrower than the
     * rotated 0.5625, so scaledWidth becomes 888 and touches cover only ±888 across.
     */
    private void calculateScaleSize(Camera.Size size, int rotatedAngle) {
        if (rotatedAngle % 180 == 0) {
            float aspect = ((float) getWidth()) / getHeight();
            if (aspect > (float) size.width / size.height) {
                float ratio = (float) size.width / aspect;
                scaledHeight = (int) ((ratio / size.height) * 1000f);
                scaledWidth = 1000;
            } else {
                scaledWidth = (int) ((aspect * size.height / size.width) * 1000f);
                scaledHeight = 1000;
            }
        } else {
            float aspect = ((float) getWidth()) / getHeight();
            if (aspect > (float) size.height / size.width) {
                float ratio = (float) size.height / aspect;
                scaledHeight = (int) ((ratio / size.width) * 1000f);
                scaledWidth = 1000;
            } else {
                scaledWidth = (int) ((aspect * size.width / size.height) * 1000f);
                scaledHeight = 1000;
            }
        }
    }

    private int clamp(int x) {
        // The ±920 limit plus the 80 half-size keeps the focus box inside the ±1000 range.
        if (x < -920) {
            return -920;
        }
        if (x > 920) {
            return 920;
        }
        return x;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cameraProxy != null) {
            cameraProxy.cancelAutoFocus();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consuming every event other than the lift keeps the gesture coming, so the lift arrives
        // here.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // When this check fails, cameraProxy and rotateAngle keep their last values.
        if (client != null && client.getConfig().isManualFocus()) {
            cameraProxy = client.getCameraProxy();
            rotateAngle = CameraSharedData.previewDegrees;
        }

        if (cameraProxy != null) {
            // Pending focus on both the proxy and the raw camera is cancelled before a new area is
            // set.
            cameraProxy.cancelAutoFocus();
            Camera camera = cameraProxy.getCamera();
            camera.cancelAutoFocus();
            Camera.Size size = camera.getParameters().getPreviewSize();
            calculateScaleSize(size, rotateAngle);
            Rect rect = calculateFocusArea(event.getX(), event.getY());
            cameraProxy.setFocusArea(rect);
            cameraProxy.autoFocus();
        }
        return false;
    }

    /**
     * 设置client对象
     */
    public CameraGLSurfaceView setClient(com.ralviria.recordlib.service.core.PreviewClient client) {
        // Manual focus stays off until a client whose config enables it is set; returning this
        // allows chained calls.
        this.client = client;
        return this;
    }
}
