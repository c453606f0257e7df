package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "loading" state of a page: a spinning progress circle above the text "加载中...", centred.
 * Pages show and hide it through its visibility.
 */
public class LoadingView extends LinearLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(13);
        text.setPadding(0, (int) (8 * getResources().getDisplayMetrics().density), 0, 0);
        addView(text);
    }
}
