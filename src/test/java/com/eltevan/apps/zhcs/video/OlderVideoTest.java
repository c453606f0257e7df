/*
 * Drives the short-video screens, a video's comment list, the news video screen and a special's
 * video list under Robolectric against the local server, checking what the views show, the toasts
 * raised and the records the server keeps. The server is started once for the class, and before
 * each test the device is set up and olderSignIn is given c20001 (市民甲), the customer id the like
 * and comment records below are matched against. Each test launches a screen with an Intent
 * carrying a video or news id, waits for the server's text to appear, then taps and asserts. Two
 * helpers build the special's list Intent from StarVideoEntry rows, and one finds the topmost
 * window holding a view.
 */
package com.eltevan.apps.zhcs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.baoliao.ActNewsVideo;
import com.eltevan.apps.zhcs.baoliao.entry.NewsVideoItem;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.player.JZMediaManager;
import com.eltevan.apps.zhcs.player.JZVideoPlayer;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.BottomSheetDialogFragment;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.VideoCommentFragment;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.VideoListFragment;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.VideoTikTokActivity;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import io.vov.vitamio.widget.VideoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Short videos (OV1) and the older players (OV2) against the replacement server (older-video.json). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderVideoTest {

    /**
     * Runs once before any test; the returned server is not kept, so tests call AppRunner.server()
     * again wherever they need its base URL or records.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Runs before every test, so each one starts as customer c20001; the strings searched for in
     * video_likes and news_comments depend on that id.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
        AppRunner.olderSignIn("c20001", "市民甲");
    }

    /**
     * v201 starts with a like count of "0", and one tap must take it to "1" and leave the pair
     * (v201, c20001) in the server's video_likes records.
     */
    @Test
    public void aCircleShortVideoOpensByItsIdAndTakesALike() throws Exception {
        // AddViewUtils (city circle), csnewstype 1010
        Activity tiktok = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), VideoTikTokActivity.class).putExtra("vidn", "v201"));
        AppRunner.textLater(tiktok, "烟火气回来了");
        TextView likes = tiktok.findViewById(R.id.tv_like_count);
        assertEquals("0", likes.getText().toString());
        tiktok.findViewById(R.id.likeBtn).performClick();
        // The count changes only once the server replies, so the test waits here instead of
        // asserting right after the click.
        AppRunner.waitUntilLater(() -> "1".equals(likes.getText().toString()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        AppRunner.screenshot(tiktok, "older-video-5-tiktok-liked");
        // the server keeps the like
        assertTrue(AppRunner.server().records("video_likes").toString().contains("{\"csvid\":\"v201\",\"customerid\":\"c20001\"}"));
    }

    /** The comment count a closed comment sheet reports lands on its own video, not on a video another screen shows. */
    @Test
    public void aClosedCommentSheetCountsOnlyItsOwnVideo() throws Exception {
        // Seeds one comment on v202 from c20002 before any screen opens, so v202 has one comment
        // while v201 has none; the words are URL-encoded because the body is form-encoded.
        AppRunner.post("AddNewsComments_new", "ab0101=v202&customerid=c20002&ab0604=" + java.net.URLEncoder.encode("樱花真美", "UTF-8"));
        Activity first = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), VideoTikTokActivity.class).putExtra("vidn", "v201"));
        AppRunner.textLater(first, "烟火气回来了");
        // The first screen stays open under the second, so a comment count reaching the wrong
        // screen would show up on the first screen's tv_pl_count.
        Activity second = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), VideoTikTokActivity.class).putExtra("vidn", "v202"));
        AppRunner.textLater(second, "滨江公园樱花飘落");
        second.findViewById(R.id.img_pl).performClick();
        // The comment sheet is held in the child fragment manager of the fragment tagged "ff",
        // under the tag "xxx"; waiting until its helper's Num is 1 makes sure the one seeded
        // comment has loaded before the sheet is dismissed.
        androidx.fragment.app.FragmentManager sheets = ((androidx.fragment.app.FragmentActivity) second).getSupportFragmentManager()
                .findFragmentByTag("ff").getChildFragmentManager();
        AppRunner.waitUntilLater(() -> sheets.findFragmentByTag("xxx") != null
                && ((BottomSheetDialogFragment) sheets.findFragmentByTag("xxx")).getmUiHelper().Num == 1);
        ((BottomSheetDialogFragment) sheets.findFragmentByTag("xxx")).dismiss();
        // After dismissal the second screen must show 1 and the first must still show 0.
        AppRunner.waitUntilLater(() -> "1".equals(((TextView) second.findViewById(R.id.tv_pl_count)).getText().toString()));
        assertEquals("0", ((TextView) first.findViewById(R.id.tv_pl_count)).getText().toString());
    }

    @Test
    public void theListPlayerPlaysTheServersUrlAndFollowsTaps() throws Exception {
        Activity tiktok = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), VideoTikTokActivity.class).putExtra("vidn", "v202"));
        AppRunner.textLater(tiktok, "滨江公园樱花飘落");
        RecyclerView pages = tiktok.findViewById(R.id.recyclerview_vertical);
        AppRunner.waitUntilLater(() -> pages.getChildCount() > 0);
        JZVideoPlayerStandard player = pages.getChildAt(0).findViewById(R.id.player);
        // The first tap is asserted at once, with no wait, so the switch to the playing state
        // happens within the click; the media manager's URL must end with the server's file path
        // for v202.
        player.startButton.performClick();
        assertEquals(JZVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
        assertTrue(JZMediaManager.instance().currentUrl.endsWith("/files/video/v202.mp4"));
        AppRunner.screenshot(tiktok, "older-video-6-player");
        // The start button toggles: the second tap pauses and the third resumes.
        player.startButton.performClick();
        assertEquals(JZVideoPlayer.CURRENT_STATE_PAUSE, player.currentState);
        player.startButton.performClick();
        assertEquals(JZVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
    }

    @Test
    public void aVideosCommentsAreListedAndACommentIsAdded() throws Exception {
        // AddViewUtils (city circle), csnewstype 1009
        Activity video = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), VideoCommentFragment.class).putExtra("ab0101", "v102"));
        AppRunner.textLater(video, "青石板路真好看");
        AppRunner.textLater(video, "老街修缮完工");
        // The comment field is given a bare ACTION_UP touch at (0, 0) rather than a click; the
        // input opens in its own window, which topWindow then finds.
        video.findViewById(R.id.tv_comment).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        View input = topWindow(R.id.btn_publish_comment);
        input.findViewById(R.id.btn_publish_comment).performClick();
        // An empty input is refused with this toast.
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.input_comment)).setText("修得很有味道");
        Thread.sleep(1000); // the send button ignores a second tap within 1 s (System.currentTimeMillis)
        input.findViewById(R.id.btn_publish_comment).performClick();
        AppRunner.textLater(video, "修得很有味道");
        AppRunner.screenshot(video, "older-video-7-commented");
        // On this screen web_iv_shoucang likes the video, checked by the toast and by a (v102,
        // c20001) like record on the server.
        video.findViewById(R.id.web_iv_shoucang).performClick();
        AppRunner.waitUntilLater(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRunner.server().records("video_likes").toString().contains("{\"csvid\":\"v102\",\"customerid\":\"c20001\"}"));
        // the newest comment comes first; the earlier one follows it
        ((RecyclerView) video.findViewById(R.id.rv_list)).scrollToPosition(2);
        AppRunner.textLater(video, "青石板路真好看");
        // The server keeps the new comment under v102 and c20001.
        assertTrue(AppRunner.server().records("news_comments").toString().contains("\"ab0101\":\"v102\",\"customerid\":\"c20001\""));
    }

    @Test
    public void ownCommentOnTheSecondPageIsTappedAndDeleted() throws Exception {
        // on v103 the reader's comment is the oldest of 11: the second page (10 a page, newest first) brings it
        for (int i = 0; i <= 10; i++) {
            // i = 0 posts the reader's comment as c20001 first, making it the oldest of 11; i = 1
            // to 10 post 江边风景第1条 to 第10条 as c20002, so with 10 a page, newest first, page one runs
            // from 第10条 to 第1条 and page two holds the reader's comment.
            AppRunner.post("AddNewsComments_new", "ab0101=v103&customerid=" + (i == 0 ? "c20001" : "c20002")
                    + "&ab0604=" + java.net.URLEncoder.encode(i == 0 ? "晨跑的人越来越多" : "江边风景第" + i + "条", "UTF-8"));
        }
        Activity video = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), VideoCommentFragment.class).putExtra("ab0101", "v103"));
        // 第10条 is the newest, so its showing means the first page has loaded.
        AppRunner.textLater(video, "江边风景第10条");
        RecyclerView list = video.findViewById(R.id.rv_list);
        // scrolled to its end, the list loads the second page
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // textLater returns the text's view; its parent is taken as the comment view that is later
        // tapped.
        View mine = (View) AppRunner.textLater(video, "晨跑的人越来越多").getParent();
        // AppRunner.row gives the list's own child holding the comment, whose adapter position is
        // scrolled to so the comment is on screen before the tap.
        list.scrollToPosition(list.getChildAdapterPosition(AppRunner.row(mine)));
        AppRunner.waitUntilLater(mine::isShown);
        AppRunner.screenshot(video, "older-video-10-own-comment");
        AppRunner.tap(mine);
        // the sheet asks "删除这条评论吗" above its 删除 item
        ArrayList<View> delete = new ArrayList<>();
        // The last root is the sheet just opened; the last match is taken because the question
        // above it also contains 删除, and findViewsWithText matches any text that contains the
        // search words.
        AppRunner.roots().get(AppRunner.roots().size() - 1).findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        AppRunner.tap(delete.get(delete.size() - 1));
        // Passes once no view in the screen's window shows the deleted comment's words.
        AppRunner.waitUntilLater(() -> {
            ArrayList<View> shown = new ArrayList<>();
            video.getWindow().getDecorView().findViewsWithText(shown, "晨跑的人越来越多", View.FIND_VIEWS_WITH_TEXT);
            return shown.isEmpty();
        });
        assertFalse(AppRunner.server().records("news_comments").toString().contains("晨跑的人越来越多"));
        // the ten others stay, the one just above it still showing
        assertEquals(10, ((com.eltevan.apps.zhcs.widget.newcomment.NewCommentAdapter) list.getAdapter()).getData().size());
        // The row just above the deleted comment is 江边风景第1条, the oldest of the remaining ten.
        assertTrue(AppRunner.textLater(video, "江边风景第1条").isShown());
    }

    @Test
    public void aVideoNewsPlaysItsVideoAndListsItsComments() throws Exception {
        // HomeOnClickEvent: a news item of classifyid 1401
        Activity news = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActNewsVideo.class).putExtra("ab0101", "n801"));
        // The comment's text view is kept to check below that it is fully visible.
        View comment = AppRunner.textLater(news, "油菜花开得正好");
        AppRunner.textLater(news, "乡村油菜花节开幕");
        // the comment's words show, in a row shorter than the list
        View row = AppRunner.row(comment);
        android.graphics.Rect seen = new android.graphics.Rect();
        // The comment is wholly on screen when its visible rectangle is as tall as the view
        // itself, and the row must be shorter than its parent, so the row does not take up the
        // whole list.
        AppRunner.waitUntil(() -> comment.getHeight() > 0 && comment.getGlobalVisibleRect(seen) && seen.height() == comment.getHeight()
                && row.getHeight() < ((View) row.getParent()).getHeight());
        // The screenshot waits until the loading indicator is gone.
        AppRunner.waitUntilLater(() -> news.findViewById(R.id.video_loading).getVisibility() == View.GONE);
        AppRunner.screenshot(news, "older-video-8-news-video");
        // The 举报 view must have some part on screen.
        assertTrue(AppRunner.textLater(news, "举报").getGlobalVisibleRect(seen));
    }

    /** A video news summary, read as its screen reads the answer, keeps its <br> breaks and the spaces between words. */
    @Test
    public void aVideoNewsSummaryKeepsItsBreaksAndSpaces() {
        // The summary has spaces at both ends and a <br> inside; reading it must give " G20
        // 峰会<br>今日开幕 " → "G20 峰会\r\n今日开幕": the ends trimmed, the space inside kept and the break
        // turned into \r\n.
        JsonToObjectUtils<NewsVideoItem> answer = JSON.parseObject("{\"success\":true,\"ViewNewsDetail\":[{\"ab0107\":\" G20 峰会<br>今日开幕 \"}]}",
                new TypeReference<JsonToObjectUtils<NewsVideoItem>>() {
                });
        assertEquals("G20 峰会\r\n今日开幕", answer.getViewNewsDetail().get(0).getAb0107());
    }

    @Test
    public void theNewsVideoPlayerPlaysTheServersUrlAndFollowsTaps() throws Exception {
        Activity news = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActNewsVideo.class).putExtra("ab0101", "n801"));
        VideoView video = news.findViewById(R.id.surface_view);
        AppRunner.waitUntilLater(video::isPlaying);
        // VideoView keeps its address in the private field mUri, so it is read by reflection to
        // check it ends with the server's path for n801.
        java.lang.reflect.Field uri = VideoView.class.getDeclaredField("mUri");
        uri.setAccessible(true);
        assertTrue(uri.get(video).toString().endsWith("/files/video/n801.mp4"));
        // the controller bar: back, play/pause, tip, share, full screen
        ViewGroup frame = news.findViewById(R.id.fl_controller);
        // The bar is the first child of the controller frame's last child; by the order noted
        // above, child 1 is play/pause and child 4 is full screen.
        ViewGroup bar = (ViewGroup) ((ViewGroup) frame.getChildAt(frame.getChildCount() - 1)).getChildAt(0);
        bar.getChildAt(1).performClick();
        assertFalse(video.isPlaying());
        bar.getChildAt(1).performClick();
        assertTrue(video.isPlaying());
        // Full screen hides comment_layout and sets FLAG_FULLSCREEN on the window; a second tap
        // shows comment_layout again.
        bar.getChildAt(4).performClick();
        assertEquals(View.GONE, news.findViewById(R.id.comment_layout).getVisibility());
        assertTrue((news.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        AppRunner.screenshot(news, "older-video-9-news-video-full");
        bar.getChildAt(4).performClick();
        assertEquals(View.VISIBLE, news.findViewById(R.id.comment_layout).getVisibility());
    }

    /** The news video player started without a controller view, which it takes as optional, plays off wifi too. */
    @Test
    public void aVideoWithoutAControllerPlaysOffWifi() throws Exception {
        // A bare Activity, for which getNetworkType is asserted false first; that is the off-wifi
        // case the test needs.
        Activity screen = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(com.eltevan.apps.zhcs.app.MyActApplicationLike.getNetworkType(screen));
        VideoView video = new VideoView(screen);
        screen.setContentView(video);
        // Both the controller and playfunction's second argument are null; playback must still
        // start from the server's n801 file.
        new com.eltevan.apps.zhcs.baoliao.utils.ActNewsVideoUtils(screen, video, null)
                .playfunction(AppRunner.server().baseUrl() + "/files/video/n801.mp4", null);
        AppRunner.waitUntilLater(video::isPlaying);
    }

    @Test
    public void likesTappedOnTwoVideosOfAListLandOnTheirOwnRows() throws Exception {
        // VideoSpecialActivity.onTitleClick: the special v301's video list
        Activity list = AppRunner.launch(specialList());
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Waits until row 1 is bound, so both rows have holders to tap.
        AppRunner.waitUntilLater(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // The toast count is taken now so the wait below counts only the toasts of these two
        // likes.
        int toasts = ShadowToast.shownToastCount();
        // both likes are tapped before the first reply comes back
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zan_tv).performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.zan_tv).performClick();
        // At least two new toasts means both replies have come back.
        AppRunner.waitUntilLater(() -> ShadowToast.shownToastCount() >= toasts + 2);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            // A final copy of i for the lambda below.
            int row = i;
            // The holder is looked up again after waiting, as findViewHolderForAdapterPosition
            // gives null for a row not laid out.
            AppRunner.waitUntilLater(() -> rows.findViewHolderForAdapterPosition(row) != null);
            assertEquals("1", ((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.zan_tv)).getText().toString());
        }
        // Each like must be stored under its own video id, v311 and v312.
        String likes = AppRunner.server().records("video_likes").toString();
        assertTrue(likes.contains("{\"csvid\":\"v311\",\"customerid\":\"c20001\"}"));
        assertTrue(likes.contains("{\"csvid\":\"v312\",\"customerid\":\"c20001\"}"));
    }

    /** The Intent VideoSpecialActivity.onTitleClick builds for the first row of the special v301 (videos v311, v312). */
    static Intent specialList() throws IOException {
        // The two rows in list order; the first is the one the Intent opens at.
        ArrayList<StarVideoEntry> videos = new ArrayList<>();
        videos.add(video("v311", "第一集 雨污分流", "40"));
        videos.add(video("v312", "第二集 老街新颜", "31"));
        // vidn and curentPos both point at the first video, and the list gets the read total
        // "300", the like total "0" and isSpecial set to true.
        return new Intent(RuntimeEnvironment.getApplication(), VideoListFragment.class)
                .putParcelableArrayListExtra("videoArray", videos)
                .putExtra("vidn", videos.get(0).getIdn())
                .putExtra("curentPos", 0)
                .putExtra("total_read_count", "300")
                .putExtra("total_zan_count", "0")
                .putExtra("isSpecial", true);
    }

    /** A video row as vediocomlistshow answers it (older-video.json), not liked yet. */
    static StarVideoEntry video(String idn, String title, String count) throws IOException {
        // Every like and comment counter starts at "0", so one tap on a row's like takes its count
        // from "0" to "1", as asserted above.
        StarVideoEntry v = new StarVideoEntry();
        v.setIdn(idn);
        v.setVtitle(title);
        // The address lies under the local server's base URL, so playing the row asks that server
        // for /files/video/<idn>.mp4.
        v.setVurl(AppRunner.server().baseUrl() + "/files/video/" + idn + ".mp4");
        v.setVcount(count);
        v.setVlike("0");
        v.setIslike("0");
        v.setPlnum("0");
        return v;
    }

    /** The topmost shown window holding the view (the comment dialog over the screen). */
    static View topWindow(int id) {
        // A one-element array lets the lambda hand the found root back out.
        View[] found = new View[1];
        AppRunner.waitUntilLater(() -> {
            List<View> roots = AppRunner.roots();
            // Walks the roots from last to first and stops at the first shown one holding the id;
            // a root that does not match leaves the slot null, so the loop goes on, and the root,
            // not the view, is returned.
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = roots.get(i).isShown() && roots.get(i).findViewById(id) != null ? roots.get(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
