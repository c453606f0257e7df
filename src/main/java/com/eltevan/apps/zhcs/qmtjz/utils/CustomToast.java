/*
 * Shows a text toast for a chosen number of milliseconds by re-showing one long toast every three
 * seconds until a CountDownTimer of that length calls hide. show arms the timer and the repost
 * loop only when the toast is idle. hide stops the toast, the timer and any pending repost, then
 * marks the toast idle again.
 */
package com.eltevan.apps.zhcs.qmtjz.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

public class CustomToast {

    private Context context;
    private TextView toast_content;
    private Toast toast;
    private TimeCount time;
    /**
     * True while idle. show clears it, hide sets it, and showUntilCancel stops reposting once it
     * is true.
     */
    private boolean canceled = true;
    private Handler handler;
    private final Runnable repost = new Runnable() {

        @Override
        public void run() {
            showUntilCancel();
        }
    };

    /**
     * 使用指定的Handler循环显示Toast。
     */
    public CustomToast(Context context, Handler handler) {
        this.handler = handler;
        this.context = context;
        toast_content = new TextView(context);

        LinearLayout.LayoutParams matchParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        if (toast == null)
            toast = new Toast(context);
        toast_content.setLayoutParams(matchParams);
        toast_content.setBackground(context.getResources()
                .getDrawable(R.drawable.toast_bg2));
        toast_content.setTextColor(context.getResources().getColor(R.color.white));
        toast_content.setTextSize(14);
        toast_content.setGravity(Gravity.CENTER);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toast_content);
    }

    public CustomToast(Context context) {
        // new Handler() binds to the calling thread's Looper, so this constructor needs a thread
        // that has one, such as the main thread.
        this(context, new Handler());
    }

    public void show(String text, int duration, String top) {
        toast_content.setText(text);

        // top "2" places the toast 90 dp below centre. "3" and any other value, null included, use
        // 180 dp.
        if ("2".equals(top)){
            toast.setGravity(Gravity.CENTER, 0, ScreenUtils.dp2px(context, 90));
        }else if ("3".equals(top)){
            toast.setGravity(Gravity.CENTER, 0, ScreenUtils.dp2px(context, 180));
        }else {
            toast.setGravity(Gravity.CENTER, 0, ScreenUtils.dp2px(context, 180));
        }
        // While the toast is already showing, a new call only changes the text and position. The
        // original timer keeps running and the new duration is ignored. Example: duration 7000
        // shows the toast at 0, 3000 and 6000 ms and hides it at 7000.
        if (canceled) {
            time = new TimeCount(duration, 1000);
            time.start();
            canceled = false;
            showUntilCancel();
        }
    }

    public void hide() {
        if (toast != null) {
            toast.cancel();
        }
        if (time != null) {
            time.cancel();
        }
        handler.removeCallbacks(repost);
        canceled = true;
    }

    // 每3秒重新显示一次，直到被取消
    private void showUntilCancel() {
        if (canceled) {
            return;
        } else {
            toast.show();
        }
        // Each pass queues the next one 3000 ms later on handler. removeCallbacks in hide is what
        // breaks the chain.
        handler.postDelayed(repost, 3000);

    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Ending the timer runs hide, which resets canceled so the next show starts a fresh
            // cycle.
            hide();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
