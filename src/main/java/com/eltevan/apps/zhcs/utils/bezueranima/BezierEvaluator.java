/*
 * Computes points on a cubic Bézier curve for an Android value animator. The two control points
 * are fixed when the evaluator is built, and each evaluate call blends them with the animated
 * start and end points for progress t.
 */
package com.eltevan.apps.zhcs.utils.bezueranima;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * @ClassName: BezierEvaluator
 * @Description: 贝塞尔曲线实现数学轨迹计算
 */

public class BezierEvaluator implements TypeEvaluator<PointF>{
    /**
     * Inner control point, weighted most near the start of the curve.
     */
    private PointF pointF1;
    private PointF pointF2;

    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }


    /*
    t(0-1) float
    P0 = startValue
    P1 = pointF1
    P2 = pointF2
    P3 = endValue
    */
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // u is the share of progress still left. At t = 0.5 the weights u³, 3u²t, 3ut² and t³ are
        // 0.125, 0.375, 0.375 and 0.125, which sum to 1. At t = 0 the result is the start point,
        // and at t = 1 it is the end point.
        float u = 1.0f - t;
        // A new PointF is made on every call, so returned points are never shared between frames.
        PointF point = new PointF();
        point.x = startValue.x * (u * u * u) + (3 * pointF1.x * u * u * t) + (3 * pointF2.x * u * t * t) + (endValue.x * t * t * t);
        point.y = startValue.y * (u * u * u) + (3 * pointF1.y * u * u * t) + (3 * pointF2.y * u * t * t) + (endValue.y * t * t * t);
        return point;
    }
}
