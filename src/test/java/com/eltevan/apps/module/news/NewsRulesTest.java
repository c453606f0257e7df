/*
 * Drives the news screens in Robolectric, through AppRunner and the NewsUi helpers, to check that
 * a refused action ends in a message or in nothing started, rather than in a new screen or a saved
 * change. Each test sets its own signed-in or signed-out state first, so the order of tests does
 * not matter. Server-side results are read back from AppRunner.server().records, which lets a test
 * confirm that nothing was stored.
 */
package com.eltevan.apps.module.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.eltevan.apps.module.news.view.activity.AllCommentsActivity;
import com.eltevan.apps.module.news.view.activity.NormalNewsActivity;
import com.eltevan.apps.zhcs.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The rules the news jobs rest on: closed comments, the server's refusals, and an editor closed without saving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class NewsRulesTest {

    /**
     * Calls AppRunner.server() once, before any test, so the server exists before the first screen
     * opens; the returned value is not kept.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * The wait on a condition that already holds gives queued work one turn, as NewsUi does after
     * each action; peeking leaves any started intent queued for a later AppRunner.next().
     */
    private static boolean startedAnything() {
        AppRunner.waitUntil(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    @Test
    public void anArticleClosedToCommentsSaysSoAndOpensNoCommentBox() throws Exception {
        // Signed out, a tap on the comment bar could open the login screen, so the check below
        // covers both the login screen and the comment list.
        AppRunner.signOut();
        Activity home = AppRunner.open("/home/Home");
        View page = NewsHomeTest.channel(home, "本地");
        AppRunner.waitUntil(() -> NewsHomeTest.has(page, "本周末气温回升"));
        NewsUi.click(NewsUi.find(page, "本周末气温回升"));
        Activity article = AppRunner.next();
        assertTrue(article instanceof NormalNewsActivity);
        // The closed-comments notice must be on screen before the comment bar is tapped.
        NewsUi.click(NewsUi.shownIn(article, "该内容禁止评论"));
        NewsUi.click(article.findViewById(R.id.rlytCommont));
        assertTrue("neither the login screen nor the comment list opens", !startedAnything());
    }

    @Test
    public void serverRefusalsShowTheAppsMessages() throws Exception {
        // Signed out, so the subscribe request below is refused by the server, not stopped on the
        // phone.
        AppRunner.signOut();
        Activity home = AppRunner.open("/home/Home");
        View feed = NewsHomeTest.channel(home, "推荐");
        NewsHomeTest.feed(home, "推荐");
        AppRunner.waitUntil(() -> NewsHomeTest.has(feed, "城市交警"));
        // The button is searched only inside the list row that shows the account's name, so the
        // subscribe button of another row cannot be hit.
        NewsUi.click(NewsUi.find(NewsUi.row(NewsUi.find(feed, "城市交警")), "订阅")); // signed out: the server says no
        NewsUi.waitForToast("订阅失败");

        AppRunner.signIn("13900000907");
        NewsUi.click(NewsUi.find(feed, "城市地铁三号线今日开通"));
        Activity article = AppRunner.next();
        android.webkit.WebView web = article.findViewById(R.id.web);
        // Waits until the WebView has been given a URL, so the article has finished opening before
        // its comment bar is used.
        AppRunner.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        NewsUi.click(article.findViewById(R.id.rlytCommont));
        Activity comments = AppRunner.next();
        assertTrue(comments instanceof AllCommentsActivity);
        NewsUi.click(NewsUi.shownIn(comments, "写评论..."));
        NewsUi.tap("发送"); // nothing typed: the server refuses the comment with its reason
        NewsUi.waitForToast("评论内容不能为空");
    }

    @Test
    public void closingTheChannelEditorKeepsTheSavedChannels() throws Exception {
        // Each test signs in with its own number, so the saved channels checked at the end belong
        // only to this user.
        AppRunner.signIn("13900000908");
        Activity home = AppRunner.open("/home/Home");
        List<String> before = NewsHomeTest.tabs(home);
        NewsUi.click(NewsUi.shownIn(home, "＋"));
        NewsUi.tap("编辑");
        // The editor is taken as the last window in AppRunner.roots(), which is the newest one
        // opened.
        View editor = AppRunner.roots().get(AppRunner.roots().size() - 1);
        ViewGroup recommended = editor.findViewById(R.id.dflytRecommendChannel);
        // A touch at the tag's middle is given to the container, so the container's own touch
        // handling decides which tag was hit.
        NewsUi.touch(recommended, NewsUi.find(recommended, "社区"));
        // Adding the channel shows its tab on the home screen at once, before anything is saved.
        AppRunner.waitUntil(() -> NewsHomeTest.tabs(home).contains("社区"));
        NewsUi.click(editor.findViewById(R.id.imgClose));
        // Closing without saving must bring the tabs back to exactly the list taken before the
        // edit, in the same order.
        AppRunner.waitUntil(() -> NewsHomeTest.tabs(home).equals(before));
        // The user's saved channels are keyed by user id plus "/1", for example "42/1"; no
        // myColumns record may carry this key.
        String mine = com.eltevan.apps.module.res.controller.PersonInfoManager.INSTANCE.getUserBean().getUserId() + "/1";
        for (com.google.gson.JsonElement e : AppRunner.server().records("myColumns")) {
            assertTrue("nothing saved", !mine.equals(e.getAsJsonObject().get("key").getAsString()));
        }
    }
}
