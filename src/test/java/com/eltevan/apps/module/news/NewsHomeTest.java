/*
 * Robolectric tests for the home's news tab, run against the local test server. tabs reads the
 * channel titles once the SlidingTabLayout has them. channel taps a tab and returns the view of
 * the fragment at that index, and feed waits for that page's list to have items; NewsDetailTest
 * reuses these to reach the 推荐 feed. The tests check the default channel order, channel choices
 * saved per user on the server, paging and refreshing of the feed, and the web and video columns.
 */
package com.eltevan.apps.module.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.mine.view.activity.LoginActivity;
import com.eltevan.apps.module.news.view.activity.NormalNewsActivity;
import com.eltevan.apps.module.video.view.activity.VideoDetailActivity;
import com.eltevan.apps.zhcs.AppRunner;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** N1-N4: the news tab of the 5-tab home, its channel tabs and their editing, a channel feed, a web and a video column. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class NewsHomeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /** The channel tab titles the news tab shows, once it shows them. */
    static List<String> tabs(Activity home) {
        SlidingTabLayout tabs = home.findViewById(R.id.tabNews);
        // The wait is for at least one tab, and the titles are then read in tab order.
        AppRunner.waitUntil(() -> tabs.getTabCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        return titles;
    }

    /** Taps the channel tab and gives back the channel page's view. */
    static View channel(Activity home, String name) {
        SlidingTabLayout tabs = home.findViewById(R.id.tabNews);
        // The title's position in tab order is also the pager index of its fragment.
        int index = tabs(home).indexOf(name);
        NewsUi.click(tabs.getTitleView(index));
        NewsUi.settle();
        ViewPager pager = home.findViewById(R.id.vp_news);
        // Relies on the adapter's getItem giving back the same fragment the pager shows at that
        // position, since that fragment's view is what is awaited and returned.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        AppRunner.waitUntil(() -> page.getView() != null);
        return page.getView();
    }

    /** The channel feed (N2) once it shows items. */
    static RecyclerView feed(Activity home, String name) {
        RecyclerView list = channel(home, name).findViewById(R.id.swipe_target);
        AppRunner.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    static boolean has(View root, String text) {
        // The condition is already true, so waitUntil is called only for what it does before
        // returning; the text is then looked up once.
        AppRunner.waitUntil(() -> true);
        return NewsUi.find(root, text) != null;
    }

    @Test
    public void channelEditingIsSavedOnTheServerAndShownAgain() throws Exception {
        AppRunner.signOut();
        Activity home = AppRunner.open("/home/Home");
        // The default channels, in this order, as shown while signed out.
        assertEquals(List.of("推荐", "本地", "政务", "智媒号", "视频", "天气"), tabs(home));

        NewsUi.click(NewsUi.shownIn(home, "＋"));
        NewsUi.tap("编辑");
        // The editor opens in a new window, taken as the newest root, and its recommended channels
        // sit in the dflytRecommendChannel group.
        ViewGroup recommended = AppRunner.roots().get(AppRunner.roots().size() - 1).findViewById(R.id.dflytRecommendChannel);
        AppRunner.waitUntil(() -> has(recommended, "社区"));
        // Touching a recommended channel moves it out of that group, so 社区 is no longer found
        // there.
        NewsUi.touch(recommended, NewsUi.find(recommended, "社区"));
        assertFalse(has(recommended, "社区"));
        // Saving while signed out leads to the login screen.
        NewsUi.tap("保存");
        Activity login = AppRunner.next();
        assertTrue(login instanceof LoginActivity);
        NewsUi.logIn(login, "13900000901");
        // signed in, the editor shows this user's channels again (the choice is the server's): choose once more
        AppRunner.waitUntil(() -> has(recommended, "社区"));
        NewsUi.touch(recommended, NewsUi.find(recommended, "社区"));
        NewsUi.tap("保存");
        AppRunner.waitUntil(() -> tabs(home).contains("社区"));

        String userId = com.eltevan.apps.module.res.controller.PersonInfoManager.INSTANCE.getUserBean().getUserId();
        // the server keeps the user's channels
        com.eltevan.apps.server.AppServer server = AppRunner.server();
        AppRunner.waitUntil(() -> {
            boolean stored = false;
            // The wait succeeds once any record is keyed userId/1 and has ids starting with
            // 1,2,3,4,6,7,5.
            for (JsonElement mine : server.records("myColumns")) {
                stored |= mine.getAsJsonObject().get("key").getAsString().equals(userId + "/1")
                        && mine.getAsJsonObject().get("ids").getAsString().startsWith("1,2,3,4,6,7,5");
            }
            return stored;
        });
        // A newly opened home shows the saved channels, with 社区 last.
        Activity again = AppRunner.open("/home/Home");
        assertEquals(List.of("推荐", "本地", "政务", "智媒号", "视频", "天气", "社区"), tabs(again));
    }

    @Test
    public void channelFeedShowsItsPartsRefreshesAndLoadsMore() throws Exception {
        Activity home = AppRunner.open("/home/Home");
        RecyclerView feed = feed(home, "推荐");
        View page = channel(home, "推荐");
        // Each part of the first page is awaited in turn.
        for (String part : new String[]{"城市马拉松报名开启", "社保", "24小时", "智慧号", "城市交警", "视频", "江滨公园春景",
                "便民服务", "社保查询", "新闻", "城市地铁三号线今日开通", "一组图看城市夜景"}) {
            AppRunner.waitUntil(() -> has(page, part));
        }
        AppRunner.screenshot(home, "news-n2-feed");

        NewsUi.scrollToEnd(feed);
        // The special topic is on the second page, which is not yet loaded at the end of the
        // first.
        assertFalse(has(page, "专题：城市更新进行时"));
        // A negative distance pulls up to load more, and a positive one pulls down to refresh.
        NewsUi.pull(page.findViewById(R.id.swipe), -400);
        AppRunner.waitUntil(() -> has(page, "专题：城市更新进行时"));

        feed.scrollToPosition(0);
        NewsUi.pull(page.findViewById(R.id.swipe), 400);
        // Refreshing brings back only the first page, so the second page's topic is gone while a
        // first-page item remains.
        AppRunner.waitUntil(() -> !has(page, "专题：城市更新进行时") && has(page, "城市地铁三号线今日开通"));

        NewsUi.click(page.findViewById(R.id.tv_banner_title)); // the focus banner opens its article
        Activity article = AppRunner.next();
        assertTrue(article instanceof NormalNewsActivity);
        assertEquals("101", article.getIntent().getStringExtra("news_id"));
    }

    @Test
    public void webColumnShowsItsPage() throws Exception {
        Activity home = AppRunner.open("/home/Home");
        WebView web = channel(home, "天气").findViewById(R.id.web);
        AppRunner.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(AppRunner.server().baseUrl() + "/h5/service/204", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void videoColumnListsVideosAndOpensOne() throws Exception {
        Activity home = AppRunner.open("/home/Home");
        View page = channel(home, "视频");
        AppRunner.waitUntil(() -> has(page, "江滨公园春景"));
        AppRunner.screenshot(home, "news-n4-video");
        NewsUi.click(NewsUi.find(page, "江滨公园春景"));
        Activity detail = AppRunner.next();
        assertTrue(detail instanceof VideoDetailActivity);
        assertEquals("201", detail.getIntent().getStringExtra("news_id"));
    }

    @Test
    public void videoLikeTappedTwiceShowsTheFirstCountAgain() throws Exception {
        Activity home = AppRunner.open("/home/Home");
        View page = channel(home, "视频");
        AppRunner.waitUntil(() -> has(page, "江滨公园春景"));
        View row = NewsUi.row(NewsUi.find(page, "江滨公园春景"));
        // The like count is the second child of the like group.
        TextView count = (TextView) ((ViewGroup) row.findViewById(R.id.rlytLike)).getChildAt(1);
        String before = count.getText().toString();
        NewsUi.click(row.findViewById(R.id.imgLike));
        // The first tap changes the shown count and the second gives back the first value. Only
        // the label is checked, not the server.
        assertFalse(before.equals(count.getText().toString()));
        NewsUi.click(row.findViewById(R.id.imgLike));
        assertEquals(before, count.getText().toString());
    }
}
