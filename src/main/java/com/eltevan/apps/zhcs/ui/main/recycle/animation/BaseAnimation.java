/*
 * Contract that supplies the set of animators to run on one view.
 */
package com.eltevan.apps.zhcs.ui.main.recycle.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
