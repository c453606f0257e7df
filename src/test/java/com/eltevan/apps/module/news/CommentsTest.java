/*
 * Robolectric tests that drive the comment screens against the local test server, whose
 * AppRunner.server() is called before any test, and check both the views and the server's stored
 * records. Two of the three tests go through allComments, which signs out, opens an article from
 * the feed, reaches its all-comments screen and signs in through the login screen that the comment
 * box opens, each with its own mobile number. Stored state is read back through comment and likes.
 * UI waits go through AppRunner.waitUntil, so loads and posts can finish before the assertions
 * run.
 */
package com.eltevan.apps.module.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.eltevan.apps.module.mine.view.activity.LoginActivity;
import com.eltevan.apps.module.news.view.activity.AllCommentsActivity;
import com.eltevan.apps.module.news.view.activity.NewsImageActivity;
import com.eltevan.apps.zhcs.AppRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** C1 all comments of an article (reply thread, like, pin, delete one's own) and C2 the comment box of a detail screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class CommentsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /** All comments of the article, opened from its comment button; signed in on the way through the login screen. */
    private static Activity allComments(String title, String mobile) throws Exception {
        // Signing out first makes the comment box open the login screen, and this helper relies on
        // that screen to sign in with the given number.
        AppRunner.signOut();
        Activity article = NewsDetailTest.openFromFeed(title);
        assertTrue(article instanceof com.eltevan.apps.module.news.view.activity.NormalNewsActivity);
        android.webkit.WebView web = article.findViewById(R.id.web);
        AppRunner.waitUntil(() -> org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl() != null); // the article is in
        NewsUi.click(article.findViewById(R.id.rlytCommont));
        Activity comments = AppRunner.next();
        assertTrue(comments instanceof AllCommentsActivity);
        // While signed out, the comment box opens the login screen, not an editor, and
        // AppRunner.next() then gives back that login screen.
        NewsUi.click(NewsUi.shownIn(comments, "写评论..."));
        Activity login = AppRunner.next();
        assertTrue(login instanceof LoginActivity);
        NewsUi.logIn(login, mobile);
        NewsUi.pull(comments.findViewById(R.id.swipe), 400); // signed in now: the user pulls the list afresh
        return comments;
    }

    /** The stored comment with the text, or null. */
    private static JsonObject comment(String text) {
        try {
            // Scans every stored comment and gives back the first whose discussContent equals the
            // text, so each test uses texts that occur once. Any exception while reading becomes
            // an AssertionError, so the helper also works inside waitUntil conditions.
            for (JsonElement c : AppRunner.server().records("comments")) {
                if (text.equals(c.getAsJsonObject().get("discussContent").getAsString())) {
                    return c.getAsJsonObject();
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int likes(String target) {
        try {
            // Number of the signed-in user's like records whose targetId is the given id. The
            // checked exception of NewsDetailTest.stored is wrapped as an AssertionError.
            return NewsDetailTest.stored("likes", "targetId", target);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int pinMarks(View row) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views anywhere under the row whose text contains the
        // string, ignoring case. Hidden matches are then dropped, so only pin texts on screen are
        // counted.
        row.findViewsWithText(found, "置顶", View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown());
        return found.size();
    }

    private static View rowIn(Activity screen, String text) {
        // The list row that holds the shown view with the text.
        return NewsUi.row(NewsUi.shownIn(screen, text));
    }

    @Test
    public void replyThreadTakesRepliesAndLikes() throws Exception {
        Activity comments = allComments("城市马拉松报名开启", "13900000904");
        // The reply-count link of the seeded comment opens its thread in a popup window.
        NewsUi.click(NewsUi.find(rowIn(comments, "今年一定要跑个半程！"), "1回复"));
        NewsUi.shown("1条回复");
        // The popup is taken as the most recently added window root, so views inside it are
        // searched there.
        View popup = AppRunner.roots().get(AppRunner.roots().size() - 1);
        NewsUi.shown("一起加油。//@滨江居民：今年一定要跑个半程！");

        NewsUi.click(popup.findViewById(R.id.rlyt_input));
        NewsUi.typeAnywhere("优质评论将会被优先展示", "我也报名了");
        NewsUi.tap("发送");
        NewsUi.waitForToast("发布评论成功");
        AppRunner.waitUntil(() -> NewsUi.find(popup, "我也报名了") != null);
        // The reply is stored under its parent, whose id 9001 is the same id that the like count
        // below is read for.
        assertEquals("9001", comment("我也报名了").get("pDiscussId").getAsString());
        // One seeded reply plus the new one makes 2.
        NewsUi.shown("2条回复");

        // Likes the parent comment inside the popup, so the server then holds one like from this
        // user for 9001.
        NewsUi.click(NewsUi.row(NewsUi.find(popup, "今年一定要跑个半程！")).findViewById(R.id.imgLikeBg));
        AppRunner.waitUntil(() -> likes("9001") == 1);
        NewsUi.click(popup.findViewById(R.id.imgClose));
        // The list is pulled to refresh, so its row shows the reply count now stored, 2回复.
        NewsUi.pull(comments.findViewById(R.id.swipe), 400);
        AppRunner.waitUntil(() -> NewsUi.find(rowIn(comments, "今年一定要跑个半程！"), "2回复") != null);
        NewsUi.click(NewsUi.find(rowIn(comments, "今年一定要跑个半程！"), "1")); // liked: tapping the count takes the like back
        AppRunner.waitUntil(() -> likes("9001") == 0);
        // With the like taken back, the label reads 赞 again and the server holds no like for 9001.
        assertNotNull(NewsUi.find(rowIn(comments, "今年一定要跑个半程！"), "赞"));
        AppRunner.screenshot(comments, "news-c1-comments");
    }

    @Test
    public void ownCommentIsDeletedAndAnEditorPinsOne() throws Exception {
        Activity comments = allComments("城市地铁三号线今日开通", "13900000905");
        NewsUi.click(NewsUi.shownIn(comments, "写评论..."));
        NewsUi.typeAnywhere("优质评论将会被优先展示", "坐地铁上班方便多了");
        NewsUi.tap("发送");
        // A top-level comment is confirmed by the toast 发表评论成功, and a reply in the thread by
        // 发布评论成功. Each test waits for its own text.
        NewsUi.waitForToast("发表评论成功");
        View mine = rowIn(comments, "坐地铁上班方便多了");
        assertTrue("an ordinary user pins nothing", NewsUi.find(mine, "置顶") == null);
        NewsUi.click(NewsUi.find(mine, "删除"));
        NewsUi.tap("确定");
        // Both the server record and the on-screen row must be gone before the deletion counts as
        // done.
        AppRunner.waitUntil(() -> comment("坐地铁上班方便多了") == null
                && NewsUi.find(comments.getWindow().getDecorView(), "坐地铁上班方便多了") == null);

        NewsUi.click(NewsUi.shownIn(comments, "写评论..."));
        NewsUi.typeAnywhere("优质评论将会被优先展示", "三号线什么时候延伸");
        NewsUi.tap("发送");
        NewsUi.waitForToast("发表评论成功");

        // allComments signs out first, so the same article's comments are reopened under the
        // editor's account, which sees a pin button on other users' comments.
        Activity editorView = allComments("城市地铁三号线今日开通", "13800000001"); // the seeded editor
        NewsUi.click(NewsUi.find(rowIn(editorView, "三号线什么时候延伸"), "置顶"));
        // Once pinned, isTop is stored as the string 1.
        AppRunner.waitUntil(() -> "1".equals(comment("三号线什么时候延伸").get("isTop").getAsString()));
        AppRunner.waitUntil(() -> pinMarks(rowIn(editorView, "三号线什么时候延伸")) == 2); // its pin button and the pinned mark
    }

    @Test
    public void commentBoxOfTheGalleryPostsToAllComments() throws Exception {
        // Signs out so that the gallery's comment box leads to the login screen.
        AppRunner.signOut();
        Activity gallery = NewsDetailTest.openFromFeed("一组图看城市夜景");
        assertTrue(gallery instanceof NewsImageActivity);
        NewsUi.shownIn(gallery, "1/3"); // its pictures are in
        NewsUi.click(NewsUi.shownIn(gallery, "写评论..."));
        Activity login = AppRunner.next();
        assertTrue(login instanceof LoginActivity);
        NewsUi.logIn(login, "13900000906");
        // After login the user is back on the gallery and taps the box again to write.
        NewsUi.click(NewsUi.shownIn(gallery, "写评论..."));
        NewsUi.typeAnywhere("优质评论将会被优先展示", "夜景真美");
        NewsUi.tap("发送");
        NewsUi.waitForToast("发表评论成功");
        // The stored comment carries newsId 104, the gallery opened from the feed.
        assertEquals("104", comment("夜景真美").get("newsId").getAsString());
        // After posting, the gallery goes on to the all-comments screen, which shows the new
        // comment with its delete action.
        Activity comments = AppRunner.next();
        assertTrue(comments instanceof AllCommentsActivity);
        assertNotNull("one's own comment can be deleted", NewsUi.find(rowIn(comments, "夜景真美"), "删除"));
    }
}
