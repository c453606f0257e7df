/*
 * Adds nothing to WebView; layout inflation uses the two-argument constructor, and code can use
 * the context-only one.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 直播页用的 WebView，可在布局中直接使用。
 */
public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
