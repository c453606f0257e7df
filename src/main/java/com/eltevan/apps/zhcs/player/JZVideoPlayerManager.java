/*
 * Holds the single current player in a static field. completeAll resets that player to the normal
 * state and forgets it, and does nothing when no player is set.
 */
package com.eltevan.apps.zhcs.player;

/**
 * 记录当前（正在播放或最后开始播放的）播放器
 */
public class JZVideoPlayerManager {
    private static JZVideoPlayer firstFloor;

    public static JZVideoPlayer getCurrentJzvd() {
        return firstFloor;
    }

    public static void setFirstFloor(JZVideoPlayer player) {
        firstFloor = player;
    }

    public static void completeAll() {
        if (firstFloor != null) {
            firstFloor.setState(JZVideoPlayer.CURRENT_STATE_NORMAL);
            firstFloor = null;
        }
    }
}
