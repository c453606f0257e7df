/*
 * A ValueAnimator whose float value grows from 1 to a maximum scale, with all setup done in its
 * constructors. The no-arg form animates from 1 to 1.5 over 1500 ms, starting 200 ms after
 * start(). startAnim only calls start(), and setCanvas only stores the canvas.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.shinebutton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

public class ShineAnimator  extends ValueAnimator {
    float MAX_VALUE = 1.5f;
    long ANIM_DURATION = 1500;
    Canvas canvas;

    ShineAnimator() {
        setFloatValues(1f, MAX_VALUE);
        setDuration(ANIM_DURATION);
        setStartDelay(200);
    }

    ShineAnimator(long duration, float maxSize,long delayTime) {
        setFloatValues(1f, maxSize);
        setDuration(duration);
        setStartDelay(delayTime);
    }

    public void startAnim(final ShineView shineView, int bottom, int left) {
        start();

    }

    public void setCanvas(Canvas canvas){
        this.canvas = canvas;
    }
}
