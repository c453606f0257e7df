/*
 * Wraps a BaseAdapter so that list rows animate in like cards. Each item view slides up from 400
 * pixels below its place while a 15 degree tilt on the X axis eases back to flat, over 400 ms.
 */
package com.eltevan.apps.zhcs.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * note: cards from bottom to top
 */
public class CardsAnimationAdapter extends AnimationAdapter {

    private final float mTranslationY = 400;
    private final float mRotationX = 15;
    private final long mDuration = 400;

    public CardsAnimationAdapter(BaseAdapter baseAdapter) {
        super(baseAdapter);
    }

    @Override
    public Animator[] getAnimators(ViewGroup parent, View view) {
        // Both animators end at 0, so the row finishes at its laid-out position with no rotation
        // and needs no reset afterwards.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationY", mTranslationY, 0),
                ObjectAnimator.ofFloat(view, "rotationX", mRotationX, 0)
        };
    }

    @Override
    protected long getAnimationDelayMillis() {
        // delay time between items
        return 30;
    }

    @Override
    protected long getAnimationDurationMillis() {
        return mDuration;
    }
}
