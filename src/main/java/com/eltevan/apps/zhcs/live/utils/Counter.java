/*
 * Countdown that formats the remaining time as hours, minutes and seconds for the subclass's
 * settext and forwards the end of the count to finish.
 */
package com.eltevan.apps.zhcs.live.utils;

import android.os.CountDownTimer;

/**
 * 抽奖倒计时：每个间隔把剩余时间（时:分:秒）交给 settext，结束时调用 finish
 */
public abstract class Counter extends CountDownTimer {

    public Counter(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds only; for example 3725000 ms gives s=3725 and "01:02:05". Hours are not
        // wrapped at 24.
        long s = millisUntilFinished / 1000;
        settext(String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60));
    }

    @Override
    public void onFinish() {
        finish();
    }

    public abstract void finish();

    public abstract void settext(String text);
}
