/*
 * A WebView subclass with no added behaviour; inflation calls the attribute constructor, and code
 * calls the context-only one.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 新闻详情页用的 WebView，可在布局中直接使用。
 */
public class MyWebview2 extends WebView {
    public MyWebview2(Context context) {
        super(context);
    }

    public MyWebview2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
