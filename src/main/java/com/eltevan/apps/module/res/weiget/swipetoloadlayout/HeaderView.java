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

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        textView.setText("下拉刷新");
        addView(textView);
    }

    @Override
    public void onMove(int offset, boolean reached) {
        textView.setText(reached ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public void onLoading() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("正在刷新...");
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        textView.setText("刷新完成");
    }

    @Override
    public void onReset() {
        progressBar.setVisibility(View.GONE);
        textView.setText("下拉刷新");
    }
}
