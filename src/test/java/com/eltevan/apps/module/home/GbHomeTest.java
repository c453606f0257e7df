/*
 * End-to-end Robolectric tests of the GbHome feed and the special page it opens, run against the
 * test server through AppRunner. The shared helpers find views the way a user would: feed waits
 * until the list has rows, row scrolls one position at a time until a row with the text is laid
 * out, tap clicks the nearest clickable view, and pullUp replays a drag. Each test opens a route,
 * acts through these helpers and checks the next activity, its intent extras, toasts or view
 * state.
 */
package com.eltevan.apps.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.home.adapter.VideoViewPagerAdapter;
import com.eltevan.apps.module.home.view.activity.GbSpecialActivity;
import com.eltevan.apps.module.mine.view.activity.WebActivity;
import com.eltevan.apps.module.video.view.activity.VideoDetailActivity;
import com.eltevan.apps.zhcs.AppRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** H3 the GbHome feed (load more, its items, gray mode, double back) and H4 the special page it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GbHomeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /** Taps the view as a finger would: its nearest clickable self or parent. */
    static void tap(View view) {
        // The view or one of its parents must be clickable; otherwise the walk climbs past the
        // root and the cast fails.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The feed's row with the text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        // The item count is read on every pass, so rows appended during the search are visited
        // too. The first matching view is returned, and an AssertionError follows when no position
        // has the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // An always-true wait, used to give the scrolled-in rows a layout pass before the
            // search.
            AppRunner.waitUntil(() -> true);
            ArrayList<View> found = new ArrayList<>();
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger pulling the view up from its bottom, past its footer. */
    static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        // Drags from 10 px above the bottom to 10 px below the top over 500 ms. On an 800 px view
        // that is 790, then a short step to 750, then 10.
        float from = view.getHeight() - 10, to = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, from - 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 100, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, to, 0));
    }

    static RecyclerView feed(Activity home) {
        RecyclerView feed = home.findViewById(R.id.swipe_target);
        AppRunner.waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        return feed;
    }

    @Test
    public void feedLoadsMoreOpensItsItemsAndLeavesOnASecondBack() throws Exception {
        Activity home = AppRunner.open("/home/GbHome");
        RecyclerView feed = feed(home);
        // The count before pulling is the baseline that the load-more must exceed.
        int first = feed.getAdapter().getItemCount();
        feed.scrollToPosition(first - 1);
        // Waits until the list cannot scroll further down, so the pull starts at the real end.
        AppRunner.waitUntil(() -> !feed.canScrollVertically(1));
        pullUp(home.findViewById(R.id.swipe));
        AppRunner.waitUntil(() -> feed.getAdapter().getItemCount() > first);
        row(feed, "短视频：早高峰的十字路口");
        AppRunner.screenshot(home, "h3-gbhome-more");

        tap(row(feed, "本周末气温回升，市民出行注意防晒"));
        Activity web = AppRunner.next();
        assertTrue(web instanceof WebActivity);
        String page = web.getIntent().getStringExtra("url");
        // The WebActivity's url must carry both the headline and a phrase from the article body.
        assertTrue(page, page.contains("本周末气温回升") && page.contains("副热带高压"));

        tap(row(feed, "视频：江滨公园春景"));
        Activity video = AppRunner.next();
        assertTrue(video instanceof VideoDetailActivity);
        assertEquals("c4", video.getIntent().getStringExtra("news_id"));

        // The first back only shows the press-again toast and keeps the screen open; the second
        // back finishes it.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void grayModeOfTheSystemConfigTurnsTheScreenGray() throws Exception {
        // Gray mode is turned on at the server and turned back off in finally, so a failure cannot
        // leave later tests gray.
        AppRunner.server().setting("sysConfig", "grayMode", "1");
        try {
            Activity home = AppRunner.open("/home/GbHome");
            View decor = home.getWindow().getDecorView();
            // Gray mode shows up here as a hardware layer on the decor view; without it, the layer
            // type is NONE.
            AppRunner.waitUntil(() -> decor.getLayerType() == View.LAYER_TYPE_HARDWARE);
            feed(home);
        } finally {
            AppRunner.server().setting("sysConfig", "grayMode", "0");
        }
        Activity home = AppRunner.open("/home/GbHome");
        feed(home);
        assertEquals(View.LAYER_TYPE_NONE, home.getWindow().getDecorView().getLayerType());
    }

    @Test
    public void specialItemOpensTheTopicWithItsTabs() throws Exception {
        Activity home = AppRunner.open("/home/GbHome");
        tap(row(feed(home), "专题：城市更新进行时"));
        Activity special = AppRunner.next();
        assertTrue(special instanceof GbSpecialActivity);
        SlidingTabLayout tabs = special.findViewById(R.id.specialTab);
        // The special page loads two named tabs, and choosing the popup's WeChat item must end in
        // the cancel toast.
        AppRunner.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("最新进展", tabs.getTitleView(0).getText().toString());
        assertEquals("市民声音", tabs.getTitleView(1).getText().toString());
        AppRunner.viewWithText(special, "第一批改造小区完成验收");
        AppRunner.screenshot(special, "h4-special");
        special.findViewById(R.id.imgBlackPagerShare).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRunner.waitUntil(share::isShowing);
        AppRunner.viewWithText(share.getContentView(), "微信").performClick();
        AppRunner.waitUntil(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));

        // Choosing the second tab must move the pager, and a row from that page's fragment opens
        // its own article.
        tap(tabs.getTitleView(1));
        ViewPager pages = special.findViewById(R.id.specialViewPager);
        assertEquals(1, pages.getCurrentItem());
        View second = AppRunner.viewWithText(((VideoViewPagerAdapter) pages.getAdapter()).getItem(1).getView(), "居民：楼道亮了，出行方便了");
        tap(second);
        Activity web = AppRunner.next();
        assertTrue(web instanceof WebActivity);
        assertTrue(web.getIntent().getStringExtra("url").contains("楼道加装了照明"));
    }
}
