/*
 * Adds nothing to Vitamio's VideoView; code can use the context-only constructor, and layout
 * inflation calls the attribute constructor.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.widget.VideoView;

/**
 * 新闻、爆料和直播详情页的视频控件（Vitamio VideoView），可在布局中直接使用。
 */
public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
