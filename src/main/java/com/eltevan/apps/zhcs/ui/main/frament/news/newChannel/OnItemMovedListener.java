package com.eltevan.apps.zhcs.ui.main.frament.news.newChannel;

/**
 * Called for each swap step during a drag, with adapter positions.
 */
public interface OnItemMovedListener {
    /**
     * @param srcPosition  起始位置
     * @param targetPosition 结束位置
     */
    void onItemMoved(int srcPosition, int targetPosition);
}
