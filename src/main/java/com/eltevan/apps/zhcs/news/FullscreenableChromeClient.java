/*
 * Handles a web page's request to show video full screen: onShowCustomView wraps the page's view
 * in a black frame added to the window's decor view, hides the status bar and forces landscape,
 * and onHideCustomView removes the frame and restores the flag and the orientation saved before.
 * inCustomView tells the caller whether such a view is on screen. Page titles are stored in a
 * static field.
 */
package com.eltevan.apps.zhcs.news;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * 新闻网页的 WebChromeClient：网页视频全屏时把视频 View 盖在窗口最上层并横屏，退出时还原；
 * 记下网页标题（mTitle）供分享用
 */
public class FullscreenableChromeClient extends WebChromeClient {
    /**
     * Static, so it holds the latest title from any instance; a null title becomes an empty
     * string.
     */
    public static String mTitle = "";

    private final Activity mActivity;
    private View mCustomView;
    private FrameLayout mFullscreenContainer;
    private CustomViewCallback mCustomViewCallback;
    private int mOriginalOrientation;

    public FullscreenableChromeClient(Activity activity, Handler handler) {
        mActivity = activity;
    }

    public boolean inCustomView() {
        return mCustomView != null;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        mTitle = title == null ? "" : title;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (view == null) {
            return;
        }
        // A second request while one view is shown is refused by telling its callback it is
        // already hidden.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Saved so that leaving full screen returns to the orientation the activity asked for
        // before.
        mOriginalOrientation = mActivity.getRequestedOrientation();
        mFullscreenContainer = new FrameLayout(mActivity);
        mFullscreenContainer.setBackgroundColor(Color.BLACK);
        mFullscreenContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((FrameLayout) mActivity.getWindow().getDecorView()).addView(mFullscreenContainer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // mCustomView is set only after the frame is attached; its non-null value is what marks
        // full-screen mode.
        mCustomView = view;
        mCustomViewCallback = callback;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        // Returns when nothing is shown, so a repeated hide call does nothing.
        if (mCustomView == null) {
            return;
        }
        ((FrameLayout) mActivity.getWindow().getDecorView()).removeView(mFullscreenContainer);
        mFullscreenContainer = null;
        mCustomView = null;
        // The callback tells the WebView the custom view is gone, after it has been detached from
        // the window.
        mCustomViewCallback.onCustomViewHidden();
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity.setRequestedOrientation(mOriginalOrientation);
    }
}
