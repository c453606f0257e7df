/*
 * Walks one user through following smart accounts and then unfollowing one. It starts signed out,
 * signs in through the login screen, follows one account from the recommended list and another
 * from a search result's detail, then unfollows the first account from the followed list. Every
 * follow is checked both on screen and by counting the server's subscription records for an
 * accountId. A global RxJava error handler gathers errors during the test instead of letting them
 * crash, and it is reset after each test.
 */
package com.eltevan.apps.module.news;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.eltevan.apps.module.mine.view.activity.LoginActivity;
import com.eltevan.apps.module.news.view.activity.NewsRecommendSmartActivity;
import com.eltevan.apps.module.news.view.activity.NewsSmartAccountFollowedActivity;
import com.eltevan.apps.module.news.view.activity.NewsSmartDetailActivity;
import com.eltevan.apps.module.news.view.activity.NewsSmartRecommendSearchActivity;
import com.eltevan.apps.zhcs.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** N10: smart accounts from the 智媒号 channel: followed, recommended, search, detail, follow and unfollow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class SmartAccountTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Clears the handler the test installed, so later tests get RxJava's default error behaviour
     * again.
     */
    @org.junit.After
    public void phoneDefaults() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
    }

    /** Taps the text inside the list row that shows the name. */
    private static void tapInRow(Activity screen, String name, String text) {
        // The name picks the list row, and the text is searched only inside that row.
        NewsUi.click(NewsUi.find(NewsUi.row(NewsUi.shownIn(screen, name)), text));
    }

    /**
     * The number of subscription records stored for the account: 1 after a follow, 0 after an
     * unfollow.
     */
    private static int follows(String accountId) {
        return count("subscriptions", "accountId", accountId);
    }

    /**
     * Checked exceptions become AssertionError, so the count can be called inside waitUntil
     * lambdas.
     */
    private static int count(String table, String field, String value) {
        try {
            return NewsDetailTest.stored(table, field, value);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void followFromRecommendedAndSearchThenUnfollowFromTheFollowedList() throws Exception {
        java.util.List<Throwable> crashes = new java.util.ArrayList<>(); // what would end the app on a phone
        // Errors are collected here and asserted empty once the follow has reached the home feed.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        AppRunner.signOut();
        Activity home = AppRunner.open("/home/Home");
        View page = NewsHomeTest.channel(home, "智媒号");
        AppRunner.waitUntil(() -> NewsHomeTest.has(page, "交警提示：雨天出行注意安全"));
        // Signed out, this tap opens the login screen instead of the followed list.
        NewsUi.click(NewsUi.find(page, "我的关注"));
        Activity login = AppRunner.next();
        assertTrue(login instanceof LoginActivity);
        NewsUi.logIn(login, "13900000903");
        // The same tap, now signed in, opens the followed list, which must show its empty message.
        NewsUi.click(NewsUi.find(page, "我的关注"));
        Activity followed = AppRunner.next();
        assertTrue(followed instanceof NewsSmartAccountFollowedActivity);
        NewsUi.shownIn(followed, "还没有关注智慧号，点击刷新");

        NewsUi.click(NewsUi.shownIn(followed, "添加"));
        Activity recommended = AppRunner.next();
        assertTrue(recommended instanceof NewsRecommendSmartActivity);
        tapInRow(recommended, "城市交警", "订阅");
        // Waits for the server to store exactly one follow before checking that the row's button
        // has turned to "已订阅".
        AppRunner.waitUntil(() -> follows("w1") == 1);
        AppRunner.waitUntil(() -> NewsUi.find(NewsUi.row(NewsUi.shownIn(recommended, "城市交警")), "已订阅") != null);
        AppRunner.screenshot(recommended, "news-n10-recommended");
        View feed = NewsHomeTest.channel(home, "推荐"); // the home feed takes the news and shows the follow
        AppRunner.waitUntil(() -> NewsHomeTest.has(feed, "城市交警")
                && NewsUi.find(NewsUi.row(NewsUi.find(feed, "城市交警")), "已订阅") != null);
        assertTrue("no page of the news tab fails on the news: " + crashes, crashes.isEmpty());

        NewsUi.click(NewsUi.shownIn(recommended, "搜索智慧号"));
        Activity search = AppRunner.next();
        assertTrue(search.toString(), search instanceof NewsSmartRecommendSearchActivity);
        // typeAnywhere searches every window, so the search field is found even when it is not in
        // the activity's own view.
        NewsUi.typeAnywhere("搜索智慧号", "图书");
        NewsUi.click(NewsUi.shownIn(search, "搜索"));
        NewsUi.click(NewsUi.shownIn(search, "城市图书馆"));
        Activity detail = AppRunner.next();
        assertTrue(detail.toString(), detail instanceof NewsSmartDetailActivity);
        NewsUi.shownIn(detail, "图书馆推出夜间阅读服务");
        NewsUi.click(NewsUi.shownIn(detail, "订阅"));
        AppRunner.waitUntil(() -> follows("w2") == 1);
        NewsUi.shownIn(detail, "已订阅");

        // The home channel page is still alive, so the followed list is opened again from it and
        // now shows both follows.
        NewsUi.click(NewsUi.find(page, "我的关注"));
        Activity again = AppRunner.next();
        NewsUi.shownIn(again, "城市图书馆");
        tapInRow(again, "城市交警", "已订阅");
        NewsUi.tap("确定");
        // Waits for two things: the server has removed the follow, and the unfollowed row has left
        // the screen.
        AppRunner.waitUntil(() -> follows("w1") == 0 && NewsUi.find(again.getWindow().getDecorView(), "城市交警") == null);
        NewsUi.shownIn(again, "城市图书馆");
        AppRunner.screenshot(again, "news-n10-followed");
    }
}
