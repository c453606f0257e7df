package com.eltevan.apps.module.mvvm.binding.viewadapter.view;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.BindingAdapter;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Clicks inside this window after a handled one are dropped when isThrottleFirst is set.
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs the command on each click.
     *
     * @param isThrottleFirst only the first of several clicks within CLICK_INTERVAL ms counts
     * @param isHideSoftInput closes the soft keyboard before the command runs
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst", "isHideSoftInput"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst, final boolean isHideSoftInput) {
        view.setOnClickListener(new View.OnClickListener() {
            // so the first click counts however soon after boot it comes
            private long lastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                if (isHideSoftInput) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * Runs the command, with the clicked view, on each click.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"onClickViewCommand"}, requireAll = false)
    public static void onClickViewCommand(View view, final BindingCommand clickCommand) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(v);
                }
            }
        });
    }

    /**
     * Runs the command on a long click, which then counts as handled.
     */
    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
                return true;
            }
        });
    }

    /**
     * Stores a value as the view's tag.
     */
    @BindingAdapter(value = {"currentView"}, requireAll = false)
    public static void setValueTag(View view, Object tag) {
        view.setTag(tag);
    }
}
