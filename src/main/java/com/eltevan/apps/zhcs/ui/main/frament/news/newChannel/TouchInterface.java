/*
 * Reports a drag from one list position to another.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.newChannel;

public interface TouchInterface {

    // 拖拽触发
    void onMove(int fromPos, int toPos);
}
