/*
 * Callback for a platform picked on the share board, passing that platform and a title.
 */
package com.eltevan.apps.zhcs.update.ui.share;

/**
 * 分享面板上点了某个平台
 */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, String title);
}
