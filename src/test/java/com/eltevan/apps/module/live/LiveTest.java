/*
 * Walks through the live tab of the five-tab home under Robolectric: its three pages, the scene,
 * TV and radio screens, audio playback and the play bar notification, all loaded from a server
 * started once per class. Shared helpers poll the view tree for text and click the nearest
 * clickable ancestor. player() delivers the service intents the app started to an
 * AudioPlayerService built with Robolectric, because Robolectric only records startService calls.
 * Play state is then read from the AudioStateManager singleton and from the NotificationManager
 * shadow. Stored effects such as favourites, comments and play counts are checked in the server's
 * records. Each test first sets the fake media info and grants the phone-state permission.
 */
package com.eltevan.apps.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.library.media.audioplayer.manager.AudioStateManager;
import com.eltevan.apps.library.media.audioplayer.service.AudioPlayerService;
import com.eltevan.apps.module.live.adapter.LiveFragmentPagerAdapter;
import com.eltevan.apps.module.live.view.activity.LiveAudioDetailActivity;
import com.eltevan.apps.module.live.view.activity.LiveBroadcastActivity;
import com.eltevan.apps.module.live.view.activity.LiveColumnDetailActivity;
import com.eltevan.apps.module.live.view.activity.LiveProgrammeListActivity;
import com.eltevan.apps.module.live.view.activity.LiveSceneListActivity;
import com.eltevan.apps.module.live.view.activity.LiveStationPlayDetailActivity;
import com.eltevan.apps.module.live.view.activity.LiveVideoDetailActivity;
import com.eltevan.apps.zhcs.AppRunner;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The live tab of the 5-tab home (L1-L6): scenes, TV, radio, the players and the play bar notification, on the
 * replacement server's data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTest {

    /**
     * Notification id under which the play bar is looked up. bar() gives null while nothing is
     * posted under it.
     */
    private static final int PLAY_BAR = 19900420;
    /**
     * Class name compared with the next started activity whenever a signed-out action must be sent
     * to login.
     */
    private static final String LOGIN = "com.eltevan.apps.module.mine.view.activity.LoginActivity";

    /**
     * The Robolectric application of the running test; every shadowOf(app) query below reads its
     * recorded starts, popups and services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once for the class; every screen and every records() call talks to this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Runs before each test, since Robolectric resets ShadowMediaPlayer's settings between tests.
     */
    @Before
    public void media() {
        // every audio URL "plays" for 15 minutes and is ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(900_000, 0));
        // Granted before each test, so the app's reads of phone state are not refused; the
        // ringing-phone test relies on this.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    // ------------------------------------------------------------------ helpers

    /** The 5-tab home with its live tab chosen. */
    static Activity liveTab() {
        Activity home = AppRunner.open("/home/Home");
        // Child 2 of the bottom bar is the third tab, which is the one opened here as the live
        // tab.
        ViewGroup bottom = home.findViewById(com.eltevan.apps.module.home.R.id.tab);
        bottom.getChildAt(2).performClick();
        return home;
    }

    /** Chooses a page of the live home by its tab, and gives what the page shows. */
    static View page(Activity home, int index) {
        SlidingTabLayout tabs = home.findViewById(R.id.tbTitles);
        ((View) tabs.getTitleView(index).getParent()).performClick();
        ViewPager pages = home.findViewById(R.id.vpLiveChannel);
        // Takes the adapter's fragment for the index, then waits until it is both user-visible and
        // inflated. Both happen on later looper turns after the tab click.
        Fragment shown = ((LiveFragmentPagerAdapter) pages.getAdapter()).getItem(index);
        AppRunner.waitUntil(() -> shown.getUserVisibleHint() && shown.getView() != null);
        return shown.getView();
    }

    /** The first view showing the text, once there is one. */
    static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        AppRunner.waitUntil(() -> {
            // Cleared on every poll so results from an earlier pass do not pile up; the first view
            // in tree order is returned.
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Looks once without waiting, so it suits checks that a text is absent.
     */
    static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Taps the text where the user would: the nearest clickable view around it. */
    static void click(View root, String text) {
        View v = find(root, text);
        // Some ancestor must have a click listener, or the climb reaches the window root and the
        // cast fails.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static <T> T ancestor(View view, Class<T> type) {
        // Same precondition as click: an ancestor of that type must exist, or the climb fails at
        // the root.
        while (!type.isInstance(view)) {
            view = (View) view.getParent();
        }
        return type.cast(view);
    }

    /** Starts the player service the app asked for, as the system would, and hands it the app's commands. */
    AudioPlayerService player() {
        // Reuses the service the manager already holds; otherwise one is built from the first
        // pending intent. Null comes back when neither exists.
        AudioPlayerService service = AudioPlayerManager.getAudioPlayerManager(app).getService();
        Intent intent;
        // getNextStartedService removes each intent it returns, so every command reaches
        // onStartCommand once and in order, and a later call sees only new ones.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(AudioPlayerService.class, intent).create().get();
            }
            // Start id 1 is passed for every command.
            service.onStartCommand(intent, 0, 1);
        }
        return service;
    }

    void waitStatus(int status) {
        AppRunner.waitUntil(() -> AudioStateManager.getInstance().getPlayStatus() == status);
    }

    Notification bar() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(PLAY_BAR);
    }

    /** The play bar as the notification shade shows it. */
    View playBar() {
        // contentView is a RemoteViews; applying it inflates a fresh copy on each call. After a
        // state change, call playBar() again to see the new layout.
        return bar().contentView.apply(app, null);
    }

    /** Whether the play bar is posted with the text and the button (R.id.play or R.id.pause) showing. */
    boolean barShows(String text, int button) {
        // Without this check, playBar() would dereference a null notification while the bar is not
        // posted.
        if (bar() == null) {
            return false;
        }
        View v = playBar();
        // tvSinger holds text of the form "周岚 - 城市故事 第一回". The button given must be VISIBLE, so
        // R.id.pause showing means playing and R.id.play showing means paused.
        return ((TextView) v.findViewById(R.id.tvSinger)).getText().toString().equals(text)
                && v.findViewById(button).getVisibility() == View.VISIBLE;
    }

    /** The live tab's radio page → the "有声读物" column → its programme "城市故事" → the station player. */
    static Activity stationPlayer(Activity home) {
        View radio = page(home, 2);
        RecyclerView list = radio.findViewById(R.id.content);
        // The radio page has 3 sections. Scrolling to position 2 binds the last one, so its column
        // title can be found.
        AppRunner.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(2);
        ((View) find(radio, "有声读物").getParent()).findViewById(R.id.tvMore).performClick();
        Activity column = AppRunner.next();
        assertTrue(column instanceof LiveColumnDetailActivity);
        // Waits for the column's count of two programmes before clicking, so the list is loaded.
        find(column, "共2个节目");
        click(column, "讲述老城往事");
        Activity player = AppRunner.next();
        find(player, "讲述老城往事");
        return player;
    }

    // ------------------------------------------------------------------ L1 live home

    @Test
    public void liveTabShowsScenesTvAndRadioPages() throws Exception {
        Activity home = liveTab();
        SlidingTabLayout tabs = home.findViewById(R.id.tbTitles);
        // Exactly three tabs: scenes, TV and radio.
        assertEquals(3, tabs.getTabCount());
        assertEquals("现场", tabs.getTitleView(0).getText().toString());
        find(page(home, 0), "江滨公园实时画面");
        AppRunner.screenshot(home, "live-1-scenes");
        View tv = page(home, 1);
        assertEquals("电视", tabs.getTitleView(1).getText().toString());
        find(tv, "新闻频道");
        find(tv, "城市新闻联播");
        AppRunner.screenshot(home, "live-2-tv");
        View radio = page(home, 2);
        assertEquals("电台", tabs.getTitleView(2).getText().toString());
        find(radio, "新闻广播");
        find(radio, "热门节目");
        AppRunner.screenshot(home, "live-3-radio");
    }

    // ------------------------------------------------------------------ L2 live events

    @Test
    public void sceneCollectionOpensItsListAndASceneOpensItsPage() throws Exception {
        Activity home = liveTab();
        RecyclerView scenes = ancestor(find(home, "江滨公园实时画面"), RecyclerView.class);
        // The scene collection lies past the first rows, so the list is scrolled to bind it before
        // its text is searched.
        scenes.scrollToPosition(2);
        find(home, "现场合集");
        click(home, "马拉松赛事现场合集");

        Activity list = AppRunner.next();
        assertTrue(list instanceof LiveSceneListActivity);
        find(list, "马拉松赛事现场合集");
        find(list, "马拉松终点回看");
        AppRunner.screenshot(list, "live-4-scenelist");
        click(list, "马拉松起点直播");

        // The scene's stream opens as a recorded activity start, so its URL and key_scene flag are
        // read from the intent.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals("com.eltevan.apps.module.mine.view.activity.WebActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/files/video/scenesc31.m3u8"));
        assertTrue(web.getBooleanExtra("key_scene", false));
    }

    // ------------------------------------------------------------------ L3 TV

    @Test
    public void tvProgrammeListsByTypeAndByDay() throws Exception {
        View tv = page(liveTab(), 1);
        find(tv, "城市新闻联播");
        // Switching to the programme view shows an entry found only there, then switching back to
        // columns lets the programme be clicked.
        tv.findViewById(R.id.tvProgramme).performClick();
        find(tv, "生活帮");
        tv.findViewById(R.id.tvColumn).performClick();
        click(tv, "城市新闻联播");

        Activity programmes = AppRunner.next();
        assertTrue(programmes instanceof LiveProgrammeListActivity);
        find(programmes, "每晚七点播出。");
        TabLayout days = programmes.findViewById(R.id.tab);
        // Day tabs arrive with the server data; two are expected, today and yesterday.
        AppRunner.waitUntil(() -> days.getTabCount() == 2);
        find(programmes, "城市新闻联播 今日");
        AppRunner.screenshot(programmes, "live-5-programmes");
        days.getTabAt(1).select();
        find(programmes, "城市新闻联播 昨日");
        // Checked at once after find: selecting the second day replaced today's rows instead of
        // adding to them.
        assertFalse(shows(programmes, "城市新闻联播 今日"));
    }

    @Test
    public void programmeVideoTakesAFavouriteAndACommentFromItsCommentBox() throws Exception {
        // The signed-in user's id is what the favourite record is matched against.
        String userId = AppRunner.signIn("13900003301").getUser().getUserId();
        click(page(liveTab(), 1), "城市新闻联播");
        Activity programmes = AppRunner.next();
        click(programmes, "城市新闻联播 今日");

        Activity video = AppRunner.next();
        assertTrue(video instanceof LiveVideoDetailActivity);
        find(video, "点击量");
        RecyclerView content = video.findViewById(R.id.ryContent);
        // The content list has 2 rows. Scrolling to row 1 binds the comments row, which shows the
        // empty text before any comment is posted.
        AppRunner.waitUntil(() -> content.getAdapter().getItemCount() == 2);
        content.scrollToPosition(1);
        find(video, "暂无评论");
        AppRunner.screenshot(video, "live-6-video");

        video.findViewById(R.id.imgCollect).performClick();
        // The favourite for content 311 counts only when the server stored it under this user.
        AppRunner.waitUntil(() -> favourite(userId, "311"));

        click(video, "写评论...");
        // The comment box is a popup window, reached through the latest popup Robolectric
        // recorded.
        PopupWindow input = shadowOf(app).getLatestPopupWindow();
        AppRunner.waitUntil(input::isShowing);
        ((EditText) input.getContentView().findViewById(com.eltevan.apps.module.res.R.id.edtInput)).setText("节目很精彩");
        input.getContentView().findViewById(com.eltevan.apps.module.res.R.id.tvSend).performClick();
        AppRunner.waitUntil(() -> "发表评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Scrolling by one list height brings the new comment row into view.
        content.scrollBy(0, content.getHeight());
        find(video, "节目很精彩");
        AppRunner.screenshot(video, "live-6b-comment");
        assertTrue(stored("comments", "discussContent", "节目很精彩"));
        // After a comment is sent, the all-comments screen has been started, as the next recorded
        // activity shows.
        assertEquals("com.eltevan.apps.module.news.view.activity.AllCommentsActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    static com.google.gson.JsonArray records(String table) {
        try {
            // Wraps the IOException in an AssertionError so the polling lambdas can call this
            // without a checked exception.
            return AppRunner.server().records(table);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    boolean favourite(String userId, String contentId) {
        for (JsonElement e : records("favorites")) {
            JsonObject f = e.getAsJsonObject();
            // Records without a userId are skipped. Any record that matches the user must also
            // carry a contentId, or get fails.
            if (f.has("userId") && userId.equals(f.get("userId").getAsString()) && contentId.equals(f.get("contentId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    boolean stored(String table, String key, String value) {
        for (JsonElement e : records(table)) {
            // Null for records without the key, which are skipped.
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && value.equals(v.getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ L4 radio

    @Test
    public void stationLivePagePlaysTheStationAndListsItsProgrammes() throws Exception {
        click(page(liveTab(), 2), "新闻广播");

        Activity station = AppRunner.next();
        assertTrue(station instanceof LiveBroadcastActivity);
        find(station, "FM 101.1");
        find(station, "城市午报");
        // The station plays only once the service gets the app's commands, so this must come
        // before waiting for PLAYING.
        player();
        waitStatus(AudioStateManager.PLAYING);
        // The play index id "r1" shows that the station itself, not a programme, is playing.
        assertEquals("r1", AudioStateManager.getInstance().getPlayIndexHashID());
        AppRunner.screenshot(station, "live-7-station");
        click(station, "相关推荐");
        find(station, "城市故事");
    }

    @Test
    public void columnProgrammeOpensThePlayerAndAnEpisodePlays() throws Exception {
        Activity player = stationPlayer(liveTab());
        assertTrue(player instanceof LiveStationPlayDetailActivity);
        find(player, "共2集");
        find(player, "讲述老城往事");
        AppRunner.screenshot(player, "live-8-player");
        click(player, "城市故事 第二回");

        Activity detail = AppRunner.next();
        assertTrue(detail instanceof LiveAudioDetailActivity);
        // Opening an episode finishes the player screen it came from.
        assertTrue(player.isFinishing());
        player();
        waitStatus(AudioStateManager.PLAYING);
        // "p3_2" is the second episode of programme p3, the one clicked.
        assertEquals("p3_2", AudioStateManager.getInstance().getPlayIndexHashID());
        find(detail, "城市故事 第二回");
        find(detail, "15:00");
        AppRunner.screenshot(detail, "live-9-audio");
    }

    // ------------------------------------------------------------------ L5 now playing from the home button

    @Test
    public void homeRadioButtonOpensTheNowPlayingAudioWhichPausesIt() throws Exception {
        // Play count of p3's first audio before playing; -1 would mean the programme is missing.
        int plays = playCount("p3", 0);
        Activity home = liveTab();
        Activity player = stationPlayer(home);
        click(player, "城市故事 第一回");
        AppRunner.next();
        player();
        // A higher count proves the app reported the play to the server.
        AppRunner.waitUntil(() -> playCount("p3", 0) > plays);
        View button = home.findViewById(com.eltevan.apps.module.home.R.id.imgDrag);
        // The home's floating button shows only while audio plays, and goes GONE after the pause
        // below.
        AppRunner.waitUntil(() -> button.getVisibility() == View.VISIBLE);
        AppRunner.screenshot(home, "live-10-home-radio");
        button.performClick();

        Activity detail = AppRunner.next();
        assertTrue(detail instanceof LiveAudioDetailActivity);
        find(detail, "城市故事 第一回");
        find(detail, "15:00");
        // The play button has no id used here. It is taken as the third child of imgList's parent,
        // so reordering that layout breaks this line.
        View play = ((ViewGroup) detail.findViewById(R.id.imgList).getParent()).getChildAt(2);
        play.performClick();
        waitStatus(AudioStateManager.PAUSE);
        AppRunner.waitUntil(() -> button.getVisibility() == View.GONE);
    }

    int playCount(String progId, int index) {
        for (JsonElement e : records("radioProgs")) {
            JsonObject p = e.getAsJsonObject();
            if (progId.equals(p.get("progId").getAsString())) {
                // index must lie within the programme's audios, or get throws.
                return p.getAsJsonArray("audios").get(index).getAsJsonObject().get("playCount").getAsInt();
            }
        }
        // -1 when no programme has this id.
        return -1;
    }

    // ------------------------------------------------------------------ L6 background radio

    @Test
    public void playBarPausesPlaysSkipsAndCloses() throws Exception {
        Activity player = stationPlayer(liveTab());
        click(player, "城市故事 第一回");
        AppRunner.next();
        AudioPlayerService service = player();
        AppRunner.waitUntil(() -> barShows("周岚 - 城市故事 第一回", R.id.pause));

        // Every state change needs a fresh playBar(), because each copy is inflated from the
        // posted RemoteViews at that moment.
        playBar().findViewById(R.id.pause).performClick();
        waitStatus(AudioStateManager.PAUSE);
        AppRunner.waitUntil(() -> barShows("周岚 - 城市故事 第一回", R.id.play));
        playBar().findViewById(R.id.play).performClick();
        waitStatus(AudioStateManager.PLAYING);

        playBar().findViewById(R.id.next).performClick();
        // Next moves from the first to the second episode, so the bar's text changes and the pause
        // button stays visible.
        AppRunner.waitUntil(() -> barShows("周岚 - 城市故事 第二回", R.id.pause));
        assertEquals("p3_2", AudioStateManager.getInstance().getPlayIndexHashID());

        // the bar opens the player of the programme it plays; its intents are immutable, as Android 12+ requires
        assertTrue(shadowOf(bar().contentIntent).isImmutable());
        // Launching the saved intent of the bar's content intent stands for a tap on the bar.
        Activity reopened = AppRunner.launch(shadowOf(bar().contentIntent).getSavedIntent());
        assertTrue(reopened instanceof LiveStationPlayDetailActivity);
        find(reopened, "共2集");

        playBar().findViewById(R.id.close).performClick();
        waitStatus(AudioStateManager.STOP);
        AppRunner.waitUntil(() -> bar() == null);
        // Close both clears the notification and makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aRingingPhonePausesTheRadio() throws Exception {
        Activity player = stationPlayer(liveTab());
        click(player, "城市故事 第一回");
        AppRunner.next();
        player();
        AppRunner.waitUntil(() -> barShows("周岚 - 城市故事 第一回", R.id.pause));
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow reports a ringing call, and the playing audio is expected to move to PAUSE.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        waitStatus(AudioStateManager.PAUSE);
        AppRunner.waitUntil(() -> barShows("周岚 - 城市故事 第一回", R.id.play));
    }

    // ------------------------------------------------------------------ rules and error answers

    @Test
    public void signedOutViewerIsSentToLoginToCommentOrCollect() throws Exception {
        AppRunner.signOut();
        Activity video = AppRunner.open(ARouter.getInstance().build("/live/livevideodetail")
                .withString("parent_news_id", "301").withString("news_id", "312"));
        find(video, "城市新闻联播 昨日");
        // Favourite count taken before the clicks; it must be unchanged afterwards, so nothing was
        // stored while signed out.
        int favourites = records("favorites").size();
        click(video, "写评论...");
        assertEquals(LOGIN, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        video.findViewById(R.id.imgCollect).performClick();
        assertEquals(LOGIN, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(favourites, records("favorites").size());
    }

    @Test
    public void playerOfAMissingProgrammeShowsTheServerAnswer() throws Exception {
        // p404 has no programme on the server; the toast shows the server's answer, and the list
        // stays empty with no episode count.
        Activity player = AppRunner.open(ARouter.getInstance().build("/live/stationplaydetail").withString("liveproid", "p404"));
        AppRunner.waitUntil(() -> "节目不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) player.findViewById(R.id.content)).getAdapter().getItemCount());
        assertFalse(shows(player, "共"));
    }
}
