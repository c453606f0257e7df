/*
 * Scroll helpers for lists that embed players. One starts the first fully visible player after a
 * scroll; another releases the current player once it leaves the visible range or becomes too
 * hidden. A visibility ratio and a time formatter support them.
 */
package com.eltevan.apps.zhcs.player;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class JZUtils {

    /**
     * View 在屏幕上露出的高度比例（0..1）
     */
    public static float getViewVisiblePercent(View view) {
        if (view == null || view.getHeight() == 0) {
            return 0f;
        }
        Rect rect = new Rect();
        // False means no part of the view is on screen. Example: a 300 px view showing 150 px
        // returns 0.5.
        if (!view.getLocalVisibleRect(rect)) {
            return 0f;
        }
        return (float) rect.height() / view.getHeight();
    }

    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // True once the visible extent plus the scroll offset reaches the total range, meaning
        // nothing is left below. A null list counts as not at the bottom.
        return recyclerView != null && recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }

    /**
     * Depth-first search that returns the first player found, or null when the subtree has none.
     */
    private static JZVideoPlayerStandard findPlayer(View view) {
        if (view instanceof JZVideoPlayerStandard) {
            return (JZVideoPlayerStandard) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                JZVideoPlayerStandard p = findPlayer(group.getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * 滑动停止后自动播放第一个完全露出的视频（已在播放的不重复开始）
     */
    public static void onScrollPlayVideo(RecyclerView recyclerView, int firstVisiblePosition, int lastVisiblePosition) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            JZVideoPlayerStandard player = findPlayer(lm.findViewByPosition(i));
            // Only an exactly fully visible player qualifies. The loop stops at the first such
            // player even when it is already playing, so no later player is started.
            if (player != null && getViewVisiblePercent(player) == 1f) {
                if (player.currentState != JZVideoPlayer.CURRENT_STATE_PLAYING) {
                    // The position is stored before startVideo so that prepare records it in
                    // JZMediaManager.
                    player.positionInList = i;
                    player.startVideo(true);
                }
                return;
            }
        }
    }

    /**
     * 正在播放的视频滑出可见范围（或露出比例低于 percent）时释放
     */
    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        int pos = JZMediaManager.instance().positionInList;
        JZVideoPlayer current = JZVideoPlayerManager.getCurrentJzvd();
        if (pos < 0 || current == null) {
            return;
        }
        // Example: with percent 0.5, a current player in range but only 40% visible is released,
        // as is one whose position lies outside first..last.
        if (pos < firstVisiblePosition || pos > lastVisiblePosition || getViewVisiblePercent(current) < percent) {
            JZVideoPlayer.releaseAllVideos();
        }
    }

    public static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        // Example: 3725000 ms is 3725 s, which gives "1:02:05"; 65000 ms gives "01:05".
        long seconds = totalSeconds % 60, minutes = totalSeconds / 60 % 60, hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
