/*
 * Tests the video tab of the home screen and the filtered browse screen against the test server.
 * videoTab clicks bottom tab 3 and returns the view of the page at that position. The local tap
 * helper sends a touch-down and touch-up pair, because the DragFlowLayout channel lists of the
 * editor popup react to touches, not clicks. The editor's tvEdit button toggles edit mode, and a
 * second press saves; tests check the tab count, the order stored in the server's "myColumns"
 * records, and that a guest is sent to LoginActivity with nothing stored. The browse tests open
 * VideoSelectedActivity from "筛选" and count results or update events as filter types are tapped.
 */
package com.eltevan.apps.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.mine.view.activity.LoginActivity;
import com.eltevan.apps.module.video.view.activity.VideoSelectedActivity;
import com.eltevan.apps.module.video.viewmodel.VideoSelectedViewModel;
import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.flyco.tablayout.SlidingTabLayout;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * V1 the video tab of the 5-tab home: its channel tabs (edited, saved on the server) and each channel's feed;
 * V2 browsing by category with filters, from the feed's filter button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoHomeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /** The 5-tab home opened and its video tab clicked: the video tab's view. */
    static View videoTab(Activity home) {
        ViewGroup bottom = home.findViewById(com.eltevan.apps.module.home.R.id.tab);
        // Child 3 of the bottom bar is the video tab; the next assertion confirms the pager moved
        // to page 3.
        bottom.getChildAt(3).performClick();
        ViewPager pages = home.findViewById(com.eltevan.apps.module.home.R.id.viewPager);
        assertEquals(3, pages.getCurrentItem());
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(3).getView();
    }

    /** A finger's tap on a view of a DragFlowLayout, which takes touches, not clicks. */
    static void tap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // The centre in the parent's coordinates: for a view with left 100 and width 60, x is 100
        // + 30 = 130.
        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sent to the parent, so the layout's own touch handling picks the child under the point;
        // the up event follows 50 ms after the down at the same spot.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void videoTabShowsChannelsAndFeedAndSavesEditedChannels() throws Exception {
        AppRunner.signIn("13900001101");
        Activity home = AppRunner.open("/home/Home");
        View tab = videoTab(home);
        SlidingTabLayout tabs = tab.findViewById(R.id.tabNews);
        // This user's channels start as two tabs, with "推荐" first.
        AppRunner.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("推荐", tabs.getTitleView(0).getText().toString());
        ViewPager channels = tab.findViewById(R.id.vpVideo);
        // Waits until the first page's swipe_target list has at least one item, which shows the
        // first channel's feed has loaded.
        AppRunner.waitUntil(() -> {
            View page = channels.getChildCount() > 0 ? channels.getChildAt(0) : null;
            RecyclerView feed = page == null ? null : page.findViewById(R.id.swipe_target);
            return feed != null && feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0;
        });
        AppRunner.viewWithText(tab, "江滨公园春景");
        AppRunner.screenshot(home, "video-1-home");
        ((View) AppRunner.viewWithText(tab, "＋").getParent()).performClick();
        // The latest popup is the channel editor that the "＋" click opened.
        PopupWindow editor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRunner.waitUntil(editor::isShowing);
        View box = editor.getContentView();
        DragFlowLayout recommended = box.findViewById(R.id.dflytRecommendChannel);
        // The first tvEdit click enters edit mode, and the recommended channels fill in
        // afterwards.
        box.findViewById(R.id.tvEdit).performClick();
        AppRunner.waitUntil(() -> recommended.getChildCount() > 0);
        // In edit mode a tapped recommended channel becomes a tab at once, before saving, which
        // the wait for three tabs checks.
        tap((View) VideoPlayTest.exact(recommended, "纪录片").getParent());
        AppRunner.waitUntil(() -> tabs.getTabCount() == 3);
        box.findViewById(R.id.tvEdit).performClick();
        AppServer server = AppRunner.server();
        // The second click saves, and the server's records must come to contain the ids joined
        // with trailing commas, "v1,v2,v3,", i.e. three channels in this order.
        AppRunner.waitUntil(() -> server.records("myColumns").toString().contains("v1,v2,v3,"));
        assertTrue(!editor.isShowing());
        assertEquals("纪录片", tabs.getTitleView(2).getText().toString());
        VideoPlayTest.tapItem(tabs.getTitleView(2));
        // Tapping the third title moves the pager to index 2, and that page shows the documentary
        // item.
        assertEquals(2, channels.getCurrentItem());
        VideoPlayTest.exact(tab, "纪录片《城市记忆》");
        // Saved again while a later tab is shown: the tabs are rebuilt, with no crash.
        ((View) AppRunner.viewWithText(tab, "＋").getParent()).performClick();
        box.findViewById(R.id.tvEdit).performClick();
        DragFlowLayout mine = box.findViewById(R.id.dflytMyChannel);
        View item = (View) VideoPlayTest.exact(mine, "纪录片").getParent(), delete = item.findViewById(R.id.imgDelete);
        // The touch goes to the whole list, so the delete icon's offset inside its item is added
        // to the item's offset: with item left 200, delete left 40 and width 20, x is 250.
        float x = item.getLeft() + delete.getLeft() + delete.getWidth() / 2f, y = item.getTop() + delete.getTop() + delete.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        mine.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        mine.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Saving after the delete closes the editor and drops back to two tabs.
        box.findViewById(R.id.tvEdit).performClick();
        AppRunner.waitUntil(() -> !editor.isShowing());
        AppRunner.waitUntil(() -> tabs.getTabCount() == 2);
        // The second tab is made current so the next save rebuilds the tabs while a later tab is
        // shown.
        VideoPlayTest.tapItem(tabs.getTitleView(1));
        ((View) AppRunner.viewWithText(tab, "＋").getParent()).performClick();
        box.findViewById(R.id.tvEdit).performClick();
        tap((View) VideoPlayTest.exact(recommended, "纪录片").getParent());
        box.findViewById(R.id.tvEdit).performClick();
        // After the channel is added back and saved, there are three tabs again and no crash.
        AppRunner.waitUntil(() -> tabs.getTabCount() == 3);
    }

    @Test
    public void aChannelAddedWhileTheSecondTabIsShownIsSavedAsATab() throws Exception {
        AppRunner.signIn("13900001102");
        Activity home = AppRunner.open("/home/Home");
        View tab = videoTab(home);
        SlidingTabLayout tabs = tab.findViewById(R.id.tabNews);
        AppRunner.waitUntil(() -> tabs.getTabCount() == 2);
        VideoPlayTest.tapItem(tabs.getTitleView(1));
        ((View) AppRunner.viewWithText(tab, "＋").getParent()).performClick();
        PopupWindow editor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View box = editor.getContentView();
        DragFlowLayout recommended = box.findViewById(R.id.dflytRecommendChannel);
        box.findViewById(R.id.tvEdit).performClick();
        AppRunner.waitUntil(() -> recommended.getChildCount() > 0);
        tap((View) VideoPlayTest.exact(recommended, "纪录片").getParent());
        box.findViewById(R.id.tvEdit).performClick();
        AppRunner.waitUntil(() -> !editor.isShowing());
        // Checked once the editor closes: three tabs, while the pager stays on index 1, the tab
        // shown when the channel was added.
        assertEquals(3, tabs.getTabCount());
        assertEquals(1, ((ViewPager) tab.findViewById(R.id.vpVideo)).getCurrentItem());
        // Waits until the new third title is laid out with a width before reading its text.
        AppRunner.waitUntil(() -> tabs.getTitleView(2).isShown() && tabs.getTitleView(2).getWidth() > 0);
        assertEquals("纪录片", tabs.getTitleView(2).getText().toString());
    }

    @Test
    public void browseByCategoryWithFilters() throws Exception {
        Activity home = AppRunner.open("/home/Home");
        View tab = videoTab(home);
        // Waits for "长视频" on the feed before tapping its filter button.
        VideoPlayTest.exact(tab, "长视频");
        VideoPlayTest.tapItem(VideoPlayTest.exact(tab, "筛选"));

        Activity browse = AppRunner.next();
        assertTrue(browse instanceof VideoSelectedActivity);
        RecyclerView results = browse.findViewById(R.id.swipe_target);
        // The unfiltered browse list has 8 videos; the taps below first narrow it to 3 and then to
        // 1, and the last tap leaves 0 with the empty-state text visible.
        AppRunner.waitUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 8);
        AppRunner.screenshot(browse, "video-2-browse");
        VideoPlayTest.tapItem(VideoPlayTest.exact(browse.getWindow().getDecorView(), "纪实"));
        AppRunner.waitUntil(() -> results.getAdapter().getItemCount() == 3);
        VideoPlayTest.tapItem(VideoPlayTest.exact(browse.getWindow().getDecorView(), "长视频"));
        AppRunner.waitUntil(() -> results.getAdapter().getItemCount() == 1);
        AppRunner.viewWithText(results, "纪录片《城市记忆》");
        VideoPlayTest.tapItem(VideoPlayTest.exact(browse.getWindow().getDecorView(), "新闻"));
        AppRunner.waitUntil(() -> results.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, AppRunner.viewWithText(browse, "暂无相关视频").getVisibility());
    }

    /** A tap on one type of a row of several asks for the filtered videos once, not once per type of the row. */
    @Test
    public void aTypeTapAsksForTheVideosOnce() throws Exception {
        Activity home = AppRunner.open("/home/Home");
        VideoPlayTest.tapItem(VideoPlayTest.exact(videoTab(home), "筛选"));
        Activity browse = AppRunner.next();
        RecyclerView results = browse.findViewById(R.id.swipe_target);
        AppRunner.waitUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 8);
        int[] asked = new int[1];
        // observeForever needs no lifecycle owner; it is registered after the initial load, so
        // only events caused by the tap below are counted.
        ViewModelProviders.of((FragmentActivity) browse).get(VideoSelectedViewModel.class)
                .getUC().getUpdateSelectedVideoEvent().observeForever(s -> asked[0]++);
        VideoPlayTest.tapItem(VideoPlayTest.exact(browse.getWindow().getDecorView(), "纪实"));
        // A single tap on one type must send exactly one update event.
        assertEquals(1, asked[0]);
    }

    @Test
    public void savingEditedChannelsAsksAGuestToSignInAndStoresNothing() throws Exception {
        // The test runs as a guest.
        AppRunner.signOut();
        Activity home = AppRunner.open("/home/Home");
        View tab = videoTab(home);
        ((View) AppRunner.viewWithText(tab, "＋").getParent()).performClick();
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView edit = box.findViewById(R.id.tvEdit);
        // The first click enters edit mode and relabels the button "保存".
        edit.performClick();
        assertEquals("保存", edit.getText().toString());
        // The record count is taken before the save click, so any record stored by it would show
        // as a change.
        int saved = AppRunner.server().records("myColumns").size();
        edit.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The editor stays in edit mode after the refused save.
        assertEquals("保存", edit.getText().toString());
        assertEquals(saved, AppRunner.server().records("myColumns").size());
    }
}
