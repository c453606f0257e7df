/*
 * Robolectric tests that drive the video screens against the local replacement server: each test
 * signs in its own number, opens a screen by an ARouter route or by tapping a feed row, waits for
 * the player to play, and then checks what the server recorded (points, comments, favorites, view
 * counts). The static helpers poll through AppRunner.waitUntil, which idles the main looper
 * between checks, so each wait also lets the app's server answers arrive. The server and its
 * records are shared by every test in the class, which is why assertions match on a userId or a
 * newsId.
 */
package com.eltevan.apps.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.mine.view.activity.LoginActivity;
import com.eltevan.apps.module.video.databinding.VideoActivityShortvideodetailBinding;
import com.eltevan.apps.module.video.databinding.VideoActivityVideoseriesdetailBinding;
import com.eltevan.apps.module.video.view.activity.ShortVideoDetailActivity;
import com.eltevan.apps.module.video.view.activity.VideoDetailActivity;
import com.eltevan.apps.module.video.view.activity.VideoPlayActivity;
import com.eltevan.apps.module.video.view.activity.VideoSeriesDetailActivity;
import com.eltevan.apps.module.video.viewmodel.ShortVideoDetailViewModel;
import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** V3-V6 and the comment box: watching a video, a TV series, short videos, the plain player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPlayTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // AppRunner.server() also sets the app's server address property, so it has to run before
        // any screen makes a request.
        AppRunner.server();
    }

    /** Every address the players open is a one-minute video for Android's MediaPlayer here. */
    @Before
    public void videos() {
        // MediaInfo(duration, preparationDelay): a 60 s clip with no preparation delay, so the
        // players reach STATE_PLAYING as soon as the looper runs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** A tap on a view: the click goes to the nearest view that takes clicks (a list row, a tab). */
    static void tapItem(View view) {
        // Climbs from the text view to the first ancestor that has a click listener; a view that
        // has one is clicked itself.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A shown TextView inside root whose text is exactly text (findViewsWithText also matches parts). */
    static TextView exact(View root, String text) {
        // Cleared on each poll, so views from an earlier pass don't pile up.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        AppRunner.waitUntil(() -> {
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // findViewsWithText matches parts of a text: searching "2" also finds "共2集", so only
            // views whose whole text equals it are kept.
            found.removeIf(v -> !(v instanceof TextView) || !text.contentEquals(((TextView) v).getText()) || !v.isShown());
            return !found.isEmpty();
        });
        return (TextView) found.get(0);
    }

    /** The screen at the path opened with one extra, as the app's list items open it. */
    static Activity open(String path, String key, String value) {
        // AppRunner.open routes into this test's Application and then starts the Activity the
        // navigation asked for.
        return AppRunner.open(ARouter.getInstance().build(path).withString(key, value));
    }

    /** The player plays the address (the server's URL ending in url). */
    static void playing(VideoView player, String url) {
        AppRunner.waitUntil(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertTrue(player.isPlaying());
        // The message shows the actual URL when the suffix doesn't match.
        assertTrue(player.getcurrentPlayUrl(), player.getcurrentPlayUrl().endsWith(url));
    }

    /** The popup window the screen shows last. */
    static PopupWindow popup() {
        PopupWindow[] shown = new PopupWindow[1];
        // The assignment inside the condition carries the popup out of the lambda through the
        // one-slot array, since a lambda can't assign a local.
        AppRunner.waitUntil(() -> (shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && shown[0].isShowing());
        return shown[0];
    }

    /**
     * Wraps the checked IOException so the server can be read inside the BooleanSupplier lambdas
     * of waitUntil.
     */
    static AppServer server() {
        try {
            return AppRunner.server();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static String userId(String mobile) throws Exception {
        return AppRunner.signIn(mobile).getUser().getUserId();
    }

    @Test
    public void watchAVideoFromTheFeedAndShareItForPoints() throws Exception {
        // A number used by no other test, so the points record below belongs to this user alone.
        String me = userId("13900001103");
        Activity home = AppRunner.open("/home/Home");
        View tab = VideoHomeTest.videoTab(home);
        // Taps the feed row that holds the title, found by climbing to the view with a listener.
        tapItem(AppRunner.viewWithText(tab, "高铁站改造一周年"));

        Activity detail = AppRunner.next();
        assertTrue(detail instanceof VideoDetailActivity);
        playing(detail.findViewById(R.id.videoPlayer), "/files/video/202.mp4");
        assertEquals("电视台", ((TextView) detail.findViewById(R.id.publisher_name)).getText().toString());
        AppRunner.viewWithText(detail, "客流增长三成。");
        AppRunner.screenshot(detail, "video-3-detail");

        detail.findViewById(R.id.iconShare).performClick();
        AppRunner.viewWithText(popup().getContentView(), "微信").performClick();
        // The match needs userId directly followed by taskId in the record's JSON.
        AppRunner.waitUntil(() -> server().records("points").toString().contains("\"userId\":\"" + me + "\",\"taskId\":\"k2\""));
    }

    @Test
    public void aSeriesPlaysItsEpisodesAndTakesAComment() throws Exception {
        String me = userId("13900001104");
        Activity series = open("/video/videoseriesdetail", "news_id", "205");
        assertTrue(series instanceof VideoSeriesDetailActivity);
        VideoView player = series.findViewById(R.id.videoPlayer);
        playing(player, "/files/video/251.mp4");
        AppRunner.viewWithText(series, "纪录片《城市记忆》");
        AppRunner.viewWithText(series, "共2集");
        AppRunner.screenshot(series, "video-4-series");

        // The episode "2" needs exact: viewWithText would also find "共2集" and fail its one-view
        // assertion.
        tapItem(exact(series.getWindow().getDecorView(), "2"));
        // The state is already STATE_PLAYING from episode 1, so playing() alone could pass while
        // 251 still plays; waiting for the new URL first makes it check episode 2.
        AppRunner.waitUntil(() -> player.getcurrentPlayUrl().endsWith("/files/video/252.mp4"));
        playing(player, "/files/video/252.mp4");

        tapItem(AppRunner.viewWithText(series, "写评论..."));
        View box = popup().getContentView();
        ((EditText) box.findViewById(R.id.edtInput)).setText("纪录片拍得真好");
        box.findViewById(R.id.tvSend).performClick();
        AppRunner.waitUntil(() -> "发表评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity takes the intent out of the queue, so a later check sees only
        // later starts.
        Intent comments = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("205", comments.getStringExtra("news_id"));
        assertTrue(server().records("comments").toString().contains("纪录片拍得真好"));
        // The comment count in the bar shows exactly "1" after this test's comment.
        exact(series.findViewById(R.id.rlytCommont), "1");

        // The layout binds no view to topshareCommand (nor does the generated binding): run it as a tap would.
        ((VideoActivityVideoseriesdetailBinding) DataBindingUtil.getBinding(series.findViewById(R.id.rlytRoot)))
                .getViewModel().topshareCommand.execute();
        // The share popup from topshareCommand also offers the favorite.
        AppRunner.viewWithText(popup().getContentView(), "收藏").performClick();
        AppRunner.waitUntil(() -> server().records("favorites").toString().contains("\"userId\":\"" + me + "\",\"contentId\":\"205\""));
    }

    @Test
    public void shortVideosSwipeCountViewsAndTakeComments() throws Exception {
        String me = userId("13900001105");
        AppServer server = server();
        // Read before the screen opens, so that a swipe to 204 must add exactly one view.
        int views = viewCount(server, "204");
        Activity shorts = open("/video/shortvideodetail", "news_id", "203");
        assertTrue(shorts instanceof ShortVideoDetailActivity);
        RecyclerView pages = shorts.findViewById(R.id.rcVideo);
        // The pages are 203 and 204; the swipe below needs the second one bound.
        AppRunner.waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        AppRunner.viewWithText(shorts, "早高峰的十字路口");
        AppRunner.screenshot(shorts, "video-5-short");

        pages.smoothScrollToPosition(1);
        TextView title = shorts.findViewById(R.id.tvTitle);
        AppRunner.waitUntil(() -> {
            // A smooth scroll runs on the clock: each poll moves it on by 100 ms until page 2's
            // title shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "老街上的糖画手艺人".contentEquals(title.getText());
        });
        AppRunner.waitUntil(() -> viewCount(server, "204") == views + 1);

        tapItem(AppRunner.viewWithText(shorts, "写评论..."));
        View box = popup().getContentView();
        ((EditText) box.findViewById(R.id.edtInput)).setText("手艺真棒");
        box.findViewById(R.id.tvSend).performClick();
        AppRunner.waitUntil(() -> "发表评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The comment goes to the page now shown (204), not to the one the screen opened with
        // (203).
        assertTrue(server.records("comments").toString().contains("\"newsId\":\"204\""));
        assertEquals("204", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("news_id"));
        // The count is read once, with no wait: the success toast has already been seen.
        assertEquals("1", ((TextView) shorts.findViewById(R.id.commontCount)).getText().toString());

        shorts.findViewById(R.id.imgComment).performClick();
        assertEquals("204", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("news_id"));
        // No view is bound to collectCommand (nor in the generated binding): run it as a tap would.
        ShortVideoDetailViewModel model = ((VideoActivityShortvideodetailBinding) DataBindingUtil.getBinding(
                (View) pages.getParent())).getViewModel();
        model.collectCommand.execute();
        // The icon switching to the collected drawable shows that the server accepted the
        // favorite.
        AppRunner.waitUntil(() -> model.collectRes.get() == R.drawable.icon_shortvideo_collected);
        assertTrue(server.records("favorites").toString().contains("\"userId\":\"" + me + "\",\"contentId\":\"204\""));
    }

    /**
     * Scans the server's news records for the id and throws when none matches, so a missing record
     * fails the test.
     */
    static int viewCount(AppServer server, String newsId) {
        for (com.google.gson.JsonElement n : server.records("news")) {
            if (newsId.equals(n.getAsJsonObject().get("newsId").getAsString())) {
                return n.getAsJsonObject().get("viewCount").getAsInt();
            }
        }
        throw new AssertionError(newsId);
    }

    @Test
    public void thePlainPlayerPlaysARadioProgrammeVideo() throws Exception {
        Activity programme = open("/live/stationplaydetail", "liveproid", "p1");
        java.util.ArrayList<View> buttons = new java.util.ArrayList<>();
        AppRunner.waitUntil(() -> {
            // The video button is found by its content description; the list isn't cleared, but it
            // only fills once, on the pass that ends the wait.
            programme.getWindow().getDecorView().findViewsWithText(buttons, "视频", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !buttons.isEmpty();
        });
        buttons.get(0).performClick();
        Activity player = AppRunner.next();
        assertTrue(player instanceof VideoPlayActivity);
        // The plain player takes the programme's mp3 URL as its source.
        playing(player.findViewById(R.id.videoPlayer), "/files/audio/p1_1.mp3");
        AppRunner.screenshot(player, "video-6-player");
        player.findViewById(R.id.imgBack).performClick();
        // The back control finishes the Activity.
        assertTrue(player.isFinishing());
    }

    @Test
    public void theCommentBoxAsksAGuestToSignInAndRefusesAnEmptyComment() throws Exception {
        // With no session, tapping the comment box starts the login screen instead of showing the
        // popup.
        AppRunner.signOut();
        Activity series = open("/video/videoseriesdetail", "news_id", "205");
        playing(series.findViewById(R.id.videoPlayer), "/files/video/251.mp4");
        tapItem(AppRunner.viewWithText(series, "写评论..."));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Signing in keeps the session on the device; the same screen reads it at the next tap.
        userId("13900001106");
        // Counted before the attempt, so an added record would show as a size change.
        int comments = server().records("comments").size();
        tapItem(AppRunner.viewWithText(series, "写评论..."));
        View box = popup().getContentView();
        ((EditText) box.findViewById(R.id.edtInput)).setText("   ");
        box.findViewById(R.id.tvSend).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // The box stays open, so the user can still type.
        assertTrue(popup().isShowing());
        assertEquals(comments, server().records("comments").size());
    }

    @Test
    public void anUnknownSeriesShowsTheServersAnswerAndPlaysNothing() {
        Activity series = open("/video/videoseriesdetail", "news_id", "999");
        AppRunner.waitUntil(() -> "合集不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With no series found, the player never got an address and stays idle.
        assertEquals(VideoView.STATE_IDLE, ((VideoView) series.findViewById(R.id.videoPlayer)).getCurrentPlayState());
    }
}
