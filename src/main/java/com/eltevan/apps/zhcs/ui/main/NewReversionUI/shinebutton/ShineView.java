/*
 * A plain View subclass that adds no drawing or state of its own, only the two standard
 * constructors.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.shinebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 点赞闪光层，由 ShineAnimator 驱动
 */
public class ShineView extends View {

    public ShineView(Context context) {
        super(context);
    }

    public ShineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
