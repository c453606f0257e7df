/*
 * Builds a bottom popup menu in code, with one 50 dp row per MINUTES value plus a cancel row. Each
 * timer row calls AudioTimer, cancelTimer for 0 or setTimer with the minutes otherwise, and then
 * calls onAudioSeted. The menu itself closes only through the cancel row, an outside tap or the
 * back key, so closing it after a choice is left to the listener.
 */
package com.eltevan.apps.module.res.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltevan.apps.library.media.audioplayer.manager.AudioTimer;
import com.eltevan.apps.module.res.R;

/**
 * Bottom menu of the audio sleep timer: no timer, or stop playing after 15, 30, 60 or 90 minutes.
 * A choice sets AudioTimer and then tells the listener; "取消" only closes the menu.
 */
public class AudioTimerPopupWindow extends PopupWindow {
    /**
     * 0 means no timer and the other values are minutes; the rows appear in this order.
     */
    private static final int[] MINUTES = {0, 15, 30, 60, 90};

    public interface OnAudioTimerSetListener {
        void onAudioSeted();
    }

    public AudioTimerPopupWindow(final Context context, final OnAudioTimerSetListener listener) {
        super(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // minutes is final, so each click listener keeps its own row's value.
        for (final int minutes : MINUTES) {
            TextView item = addItem(menu, minutes == 0 ? "不开启" : minutes + "分钟后停止播放");
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (minutes == 0) {
                        AudioTimer.INSTANCE.cancelTimer();
                    } else {
                        AudioTimer.INSTANCE.setTimer(context, minutes);
                    }
                    // Called after AudioTimer has changed, so the listener sees the new timer
                    // state. It is called without a null check.
                    listener.onAudioSeted();
                }
            });
        }
        addItem(menu, "取消").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together with a background drawable let the back key and
        // taps outside close the window. ColorDrawable(0) is fully transparent.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    private static TextView addItem(LinearLayout menu, String text) {
        TextView item = new TextView(menu.getContext());
        item.setText(text);
        // setTextSize with one argument uses sp.
        item.setTextSize(15);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        // Row height is 50 dp converted to pixels; at density 3 that is 150 px.
        int height = (int) (50 * menu.getResources().getDisplayMetrics().density);
        menu.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return item;
    }
}
