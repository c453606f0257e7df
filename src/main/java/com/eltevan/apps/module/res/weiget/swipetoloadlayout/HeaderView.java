/*
 * Shows a pull hint that follows the SwipeToLoadLayout callbacks. onMove switches between the
 * resting hint and the release hint. onLoading adds the spinner and the working text. onComplete
 * hides the spinner and shows the done text, and onReset goes back to the resting hint. Subclasses
 * supply their own four hints through the protected constructor.
 */
package com.eltevan.apps.module.res.weiget.swipetoloadlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The refresh header of SwipeToLoadLayout: a hint text, with a spinner while refreshing.
 */
public class HeaderView extends LinearLayout implements SwipeToLoadLayout.SwipeTrigger {
    private final ProgressBar progressBar;
    private final TextView textView;
    /** The hints: at rest, when letting go starts the work, while working, when done. */
    private final String idle, reached, working, done;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, "下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }

    /**
     * Lays out the spinner, then the text, in a centred horizontal row with 16 dp of vertical
     * padding. The spinner is 20 dp square and stays hidden until onLoading.
     */
    protected HeaderView(Context context, AttributeSet attrs, String idle, String reached, String working, String done) {
        super(context, attrs);
        this.idle = idle;
        this.reached = reached;
        this.working = working;
        this.done = done;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(13);
        textView.setPadding(padding / 2, 0, 0, 0);
        textView.setText(idle);
        addView(textView);
    }

    @Override
    public void onMove(int offset, boolean reached) {
        // Called on every drag step, so the hint flips back to the resting text if the user pulls
        // back below the threshold.
        textView.setText(reached ? this.reached : idle);
    }

    @Override
    public void onLoading() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(working);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        textView.setText(done);
    }

    @Override
    public void onReset() {
        progressBar.setVisibility(View.GONE);
        textView.setText(idle);
    }
}
