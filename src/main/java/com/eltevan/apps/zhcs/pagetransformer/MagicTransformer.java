/*
 * Builds ViewPager page transformers from a TransitionEffect value. Each transformPage call first
 * resets the view's alpha, rotation, scale and translation, so a page never keeps values from a
 * previous position. It then applies the chosen effect, but only to pages within one page of the
 * current one. Pages further away are made invisible, except under Default, which keeps them
 * opaque and untransformed.
 */
package com.eltevan.apps.zhcs.pagetransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 按 TransitionEffect 返回 ViewPager 的翻页动画。position：-1 左边一页，0 当前页，1 右边一页。
 */
public class MagicTransformer {

    public static ViewPager.PageTransformer getPageTransformer(final TransitionEffect effect) {
        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Pages are recycled across positions, so without this reset a property set for
                // one position would remain on another.
                reset(view);
                if (position < -1 || position > 1) {
                    view.setAlpha(effect == TransitionEffect.Default ? 1 : 0);
                    return;
                }
                transform(effect, view, position);
            }
        };
    }

    private static void reset(View view) {
        view.setAlpha(1);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    private static void transform(TransitionEffect effect, View view, float position) {
        // Many effects use translationX of -w * position, which cancels the pager's own sliding
        // and keeps the page over the viewport while the other properties animate it.
        int w = view.getWidth();
        int h = view.getHeight();
        float abs = Math.abs(position);
        switch (effect) {
            case Alpha:
                view.setAlpha(1 - abs * 0.5f);
                break;
            case Rotate:
                view.setPivotX(w / 2f);
                view.setPivotY(h);
                view.setRotation(position * 20);
                break;
            case Cube:
                // The pivot is the edge that meets the neighbouring page. Example: at position
                // -0.5 the left page turns -45° around its right edge.
                view.setPivotX(position < 0 ? w : 0);
                view.setPivotY(h / 2f);
                view.setRotationY(position * 90);
                break;
            case Flip:
                view.setTranslationX(-w * position);
                view.setRotationY(position * 180);
                // Past half-way the page has turned more than 90°, so it is hidden to avoid
                // showing its back. Example: position 0.6 gives rotationY 108 and alpha 0.
                view.setAlpha(abs < 0.5f ? 1 : 0);
                break;
            case Accordion:
                // The page shrinks toward the edge facing the current page, reaching zero width at
                // a full page away.
                view.setPivotX(position < 0 ? 0 : w);
                view.setScaleX(1 - abs);
                break;
            case ZoomFade:
                view.setTranslationX(-w * position);
                view.setScaleX(1 - abs);
                view.setScaleY(1 - abs);
                view.setAlpha(1 - abs);
                break;
            case Fade:
                view.setTranslationX(-w * position);
                view.setAlpha(1 - abs);
                break;
            case ZoomCenter:
                view.setScaleX(1 - abs * 0.5f);
                view.setScaleY(1 - abs * 0.5f);
                break;
            case ZoomStack:
                // Only the outgoing page on the left is held in place and shrunk and faded. At
                // position -0.5 it has scale 0.75 and alpha 0.5, while the incoming page slides
                // normally.
                if (position < 0) {
                    view.setTranslationX(-w * position);
                    view.setScaleX(1 + position * 0.5f);
                    view.setScaleY(1 + position * 0.5f);
                    view.setAlpha(1 + position);
                }
                break;
            case Stack:
                // Pages on the right are held in place, so the current page slides off and
                // uncovers the next.
                if (position > 0) {
                    view.setTranslationX(-w * position);
                }
                break;
            case Depth:
                if (position > 0) {
                    view.setTranslationX(-w * position);
                    view.setScaleX(1 - position * 0.25f);
                    view.setScaleY(1 - position * 0.25f);
                    view.setAlpha(1 - position);
                }
                break;
            case Zoom:
                // Scale bottoms out at 0.85, and alpha maps that range onto 0.5 to 1. Example:
                // position 0.1 gives scale 0.9, alpha 0.5 + 0.05 / 0.15 * 0.5 ≈ 0.67, and a shift
                // of w * 0.05 toward the centre.
                float scale = Math.max(0.85f, 1 - abs);
                view.setTranslationX(position < 0 ? w * (1 - scale) / 2 : -w * (1 - scale) / 2);
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
                break;
            case InRightDown:
                view.setPivotX(w / 2f);
                // The pivot at the top centre swings pages down from above; InRightUp uses the
                // bottom centre instead.
                view.setPivotY(0);
                view.setRotation(-position * 20);
                break;
            case InRightUp:
                view.setPivotX(w / 2f);
                view.setPivotY(h);
                view.setRotation(-position * 20);
                break;
            case SlowBackground:
                // The page moves at half the swipe speed because the translation cancels half the
                // pager's offset.
                view.setTranslationX(-w * position * 0.5f);
                break;
            default:
                break;
        }
    }
}
