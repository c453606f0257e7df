/*
 * Robolectric tests that drive the app's live TV, radio, anchor-live and user-streaming screens
 * against one AppServer started for the whole class. Each test checks what a screen shows, which
 * activity or service it starts, or what the server has stored. The server is kept in a static
 * field so tests can build stream URLs from its baseUrl and read its records. Robolectric only
 * records started services, so the radio tests build BroadcastService themselves from the intent
 * the screen sent. Timed behaviour, such as banner turns and delayed stream starts, is driven by
 * advancing the main looper with idleFor.
 */
package com.eltevan.apps.zhcs.live;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.Subappitem;
import com.eltevan.apps.zhcs.ui.main.frament.live.ActLiveFloat;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The older live TV and radio screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderLiveTest {


    /**
     * Shared by every test; set once in startServer before any test runs.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRunner.server();
    }

    @Before
    public void deviceId() {
        AppRunner.olderDevice();
    }

    @Test
    public void theTvAndRadioListsShowTheServersChannels() throws Exception {
        // the shell the home page's buttons are on (its fragments set up the image loader the lists use)
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.ui.main.ActMainActivity.class));
        // HomeOnClickEvent opens the TV list with sType and title
        Activity tv = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActTvAndRadio.class)
                .putExtra("sType", "1001").putExtra("title", "本地电视"));
        // The channel name must show before the screenshot, so the screenshot captures the loaded
        // list rather than an empty one.
        AppRunner.textLater(tv, "都市频道");
        AppRunner.screenshot(tv, "older-media-2-tv");
        // The radio list is a different screen (ActTvList) opened with sType 1002, while the TV
        // list above is ActTvAndRadio with 1001.
        Activity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActTvList.class)
                .putExtra("sType", "1002").putExtra("title", "电台"));
        AppRunner.textLater(list, "新闻广播 FM101.7");
        // Looked up only after the first station has appeared, so both names come from the same
        // loaded list.
        AppRunner.viewWithText(list, "交通广播 FM91.8");
        AppRunner.screenshot(list, "older-media-3-radio");
    }

    @Test
    public void aLiveChannelOpenedFromTheHomeGridShowsItsVideoAndProgrammes() throws Exception {
        // HomeGridViewAdapter and NewsFragment open a 1001 video item so
        Activity live = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActLiveFromDetail.class)
                .putExtra("news_id", "tv1").putExtra("sType", "1001"));
        View name = AppRunner.textLater(live, "正在直播：新闻综合频道");
        // The programme title can only be found once the list has an adapter; before that the
        // ListView has no rows to search.
        AppRunner.waitUntilLater(() -> ((android.widget.ListView) live.findViewById(R.id.lv_live_list)).getAdapter() != null);
        AppRunner.viewWithText(live.findViewById(R.id.lv_live_list), "城市午报");
        // Shown and laid out with a nonzero height, not merely present in the tree.
        assertTrue(name.isShown() && name.getHeight() > 0);
        assertTrue(live.findViewById(R.id.surface_view).isShown() && live.findViewById(R.id.fl_video).getHeight() > 0);
        AppRunner.screenshot(live, "older-media-15-live-channel");
        live.finish();
        AppRunner.closeFinished();
    }

    /** A channel the server has no replays for (都市频道) still lists its live stream in the replay tab. */
    @Test
    public void aChannelWithoutReplaysStillListsItsLiveStream() throws Exception {
        // ActTvList opens a 1001 channel so
        Activity live = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActLiveDetail.class)
                .putExtra("programeID", "tv2").putExtra("liveType", "0").putExtra("mainTitle", "都市频道")
                .putExtra("videoUrl", server.baseUrl() + "/files/video/tv2.m3u8").putExtra("type", "video"));
        RecyclerView[] right = new RecyclerView[1];
        // The one-element array lets the lambda store the list it finds, since a lambda can only
        // capture effectively final locals. getChildCount counts laid-out rows, so the row search
        // below sees real views.
        AppRunner.waitUntilLater(() -> (right[0] = live.findViewById(R.id.rv_rebroadcast_list_right)) != null
                && right[0].getAdapter() != null && right[0].getChildCount() > 0);
        View row = AppRunner.viewWithText(right[0], "正在直播");
        assertTrue(row.isShown() && row.getHeight() > 0);
        AppRunner.screenshot(live, "older-media-18-live-without-replays");
        live.finish();
        AppRunner.closeFinished();
    }

    @Test
    public void theSecondShellsTvRadioAndReplayRowsOpenOnTap() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity live = AppRunner.launch(new Intent(app, com.eltevan.apps.zhcs.update.ui.live.LiveActivity.class));
        ((androidx.viewpager.widget.ViewPager) live.findViewById(R.id.vp)).setCurrentItem(1);
        // Each pair is a row's text and the activity class its tap must start; both live rows open
        // ActNewsWebDetail, the replay row opens VideoDetailActivity.
        String[][] rows = {{"城市新闻综合", "com.eltevan.apps.zhcs.news.ActNewsWebDetail"}, {"城市交通广播", "com.eltevan.apps.zhcs.news.ActNewsWebDetail"},
                {"城市新闻联播回看", "com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity"}};
        for (String[] row : rows) {
            View item = (View) AppRunner.viewWithText(live, row[0]).getParent();
            // The text's parent must be ll_item, the view that takes the tap.
            assertEquals(R.id.ll_item, item.getId());
            AppRunner.waitUntil(() -> item.isShown() && item.getHeight() > 0);
            item.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks the
            // activity started by its own click.
            assertEquals(row[1], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        AppRunner.screenshot(live, "older-media-16-tv-radio-rows");
    }

    @Test
    public void theServicesGridsRadioEntryOpensTheRadioTab() throws Exception {
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.ui.main.ActMainActivity.class));
        AppRunner.viewWithText(main, "服务").performClick();
        View row = AppRunner.viewWithText(main, "电台");
        // Climbs from the label to the grid's direct child, the view an item click is reported
        // for.
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) row.getParent();
        // Goes through the grid's item-click listener with the row's own position, as a tap on
        // that cell would.
        grid.performItemClick(row, grid.getPositionForView(row), 0);
        Activity tvAndRadio = AppRunner.next();
        assertEquals(ActTvAndRadio.class, tvAndRadio.getClass());
        // Index 1 of the pager is the radio tab, so the services entry opens the screen on that
        // tab rather than on the first.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) tvAndRadio.findViewById(R.id.tv_and_radio_indicator_pager)).getCurrentItem());
        View station = AppRunner.textLater(tvAndRadio, "交通广播 FM91.8");
        // getGlobalVisibleRect returns true only when some of the station row is on screen.
        AppRunner.waitUntil(() -> station.isShown() && station.getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.screenshot(tvAndRadio, "older-media-17-radio-tab");
    }

    @Test
    public void aSecondStationResetsThePlayerAndPlaysItsOwnStream() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String first = server.baseUrl() + "/files/audio/fm1.m3u8", second = server.baseUrl() + "/files/audio/fm2.m3u8";
        // The shadow player needs media info for each URL before it can prepare it: 60000 ms long,
        // prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Intent play = new Intent(app, BroadcastService.class).putExtra("play", "play").putExtra("mainTitle", "交通广播 FM91.8").putExtra("url", first);
        // create then startCommand with flags 0 and start id 1, as the system would on the first
        // startService.
        ServiceController<BroadcastService> service = Robolectric.buildService(BroadcastService.class, play).create().startCommand(0, 1);
        // The private player is read once; the same object is checked after the second command,
        // which shows the service reuses it.
        android.media.MediaPlayer player = org.robolectric.util.ReflectionHelpers.getField(service.get(), "mPlayer");
        AppRunner.waitUntilLater(player::isPlaying);
        // ActLiveRadio's back button leaves the service running; the next station reaches the same player
        service.withIntent(new Intent(play).putExtra("mainTitle", "新闻广播 FM101.7").putExtra("url", second)).startCommand(0, 2);
        AppRunner.waitUntilLater(player::isPlaying);
        // The shadow's data source is now the second stream, so the player was reset and given the
        // new URL.
        assertEquals(DataSource.toDataSource(second), shadowOf(player).getDataSource());
        service.destroy();
    }

    @Test
    public void aRadioChannelPlaysInTheBackgroundWithItsNotificationControls() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRunner.launch(new Intent(app, com.eltevan.apps.zhcs.ui.main.ActMainActivity.class));
        Activity list = AppRunner.launch(new Intent(app, ActTvList.class).putExtra("sType", "1002").putExtra("title", "电台"));
        View name = AppRunner.textLater(list, "交通广播 FM91.8");
        // the row (its whole item view) takes the tap
        ((View) name.getParent().getParent()).performClick();
        Activity radio = AppRunner.next();
        assertEquals(ActLiveRadio.class, radio.getClass());
        // the screen loads the channel and starts the player service with its stream
        Intent[] play = new Intent[1];
        // Polled until the radio screen has asked to start BroadcastService; the intent is kept
        // for building the service.
        AppRunner.waitUntilLater(() -> (play[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        String url = server.baseUrl() + "/files/audio/fm1.m3u8";
        assertEquals(url, play[0].getStringExtra("url"));
        assertEquals("play", play[0].getStringExtra("play"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ServiceController<BroadcastService> service = Robolectric.buildService(BroadcastService.class, play[0]).create().startCommand(0, 1);
        // BroadcastService.playing is a static flag, read here without a reference to the service.
        AppRunner.waitUntilLater(() -> BroadcastService.playing);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its notification with id 1.
        assertTrue(shadowOf(notifications).getNotification(1) != null);
        // the notification's pause button sends "pause" to the service; its play button then sends "playing"
        Intent pause = shadowOf(PendingIntent.getService(app, 1, new Intent(app, BroadcastService.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), PendingIntent.FLAG_NO_CREATE)).getSavedIntent();
        assertEquals("pause", pause.getStringExtra("play"));
        service.withIntent(pause).startCommand(0, 2);
        assertTrue(!BroadcastService.playing);
        Intent resume = shadowOf(PendingIntent.getService(app, 0, new Intent(app, BroadcastService.class), PendingIntent.FLAG_NO_CREATE)).getSavedIntent();
        assertEquals("playing", resume.getStringExtra("play"));
        service.withIntent(resume).startCommand(0, 3);
        assertTrue(BroadcastService.playing);
        AppRunner.screenshot(radio, "older-media-11-radio");
        // its close button stops the service and takes the notification away
        Intent stop = shadowOf(PendingIntent.getService(app, 2, new Intent(app, BroadcastService.class), PendingIntent.FLAG_NO_CREATE)).getSavedIntent();
        assertEquals("stop", stop.getStringExtra("play"));
        // The stop command, then destroy as the system would after stopSelf; after that
        // notification 1 must be gone.
        service.withIntent(stop).startCommand(0, 4);
        service.destroy();
        assertTrue(shadowOf(notifications).getNotification(1) == null);
    }

    /** A recorded radio programme's play button starts its stream in the radio service; once it plays, the pause button shows and stops it. */
    @Test
    public void aRadioProgrammeShowsItsPauseButtonOnceItPlays() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Activity radio = AppRunner.launch(new Intent(app, ActRadioDetail.class).putExtra("programeID", "h1").putExtra("mainTitle", "交通早高峰 3月1日"));
        android.webkit.WebView description = (android.webkit.WebView) ((android.view.ViewGroup) radio.findViewById(R.id.ll_web)).getChildAt(0);
        // The description arriving in the WebView shows that the programme's answer has come
        // before the play button is tapped.
        AppRunner.waitUntilLater(() -> shadowOf(description).getLastLoadDataWithBaseURL() != null);
        // Clears services started during launch so the next started service is the one the play
        // button sends.
        shadowOf(app).clearStartedServices();
        AppRunner.tap(radio.findViewById(R.id.iv_play_radio));
        Intent[] play = new Intent[1];
        AppRunner.waitUntilLater(() -> (play[0] = shadowOf(app).getNextStartedService()) != null);
        String url = server.baseUrl() + "/files/audio/h1.mp3";
        assertEquals(url, play[0].getStringExtra("url"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ServiceController<BroadcastService> service = Robolectric.buildService(BroadcastService.class, play[0]).create().startCommand(0, 1);
        View pause = radio.findViewById(R.id.iv_pause_radio);
        // The pause button shows only once the service is playing.
        AppRunner.waitUntilLater(pause::isShown);
        AppRunner.tap(pause);
        // The pause tap stops BroadcastService rather than sending it a command.
        assertEquals(BroadcastService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(radio.findViewById(R.id.iv_play_radio).isShown());
        service.destroy();
    }

    /** A radio screen closed in the second between its channel's answer and its stream's start starts no player. */
    @Test
    public void aRadioScreenClosedBeforeItsStreamStartsStartsNoPlayer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // LiveConstants opens a radio channel with its programeID
        Activity radio = AppRunner.launch(new Intent(app, ActLiveRadio.class).putExtra("programeID", "fm1"));
        // The channel name showing means the channel's answer has arrived, the point from which
        // the stream's start is pending.
        AppRunner.viewWithText(radio, "交通广播 FM91.8");
        radio.finish();
        AppRunner.closeFinished();
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // 1500 ms passes the one-second window the stream start would wait, so any delayed start
        // would have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** 喔嗬直播's banner (the first panel of its pager) once it shows. */
    private static android.view.ViewGroup shownBanner(Activity live) {
        // The banner is the pager's first child; the tests read a Gallery at its index 0 and the
        // dots at index 1.
        android.view.ViewGroup[] banner = new android.view.ViewGroup[1];
        AppRunner.waitUntilLater(() -> live.findViewById(R.id.viewpager) != null
                && (banner[0] = (android.view.ViewGroup) live.<android.view.ViewGroup>findViewById(R.id.viewpager).getChildAt(0)) != null && banner[0].isShown());
        return banner[0];
    }

    /** 喔嗬直播's banner of two slides, left alone past its 4 s, shows the next slide and lights its dot. */
    @Test
    public void theAnchorLiveBannerTurnsByItself() throws Exception {
        Activity live = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActWoHuoLive.class));
        android.view.ViewGroup banner = shownBanner(live);
        android.widget.Gallery gallery = (android.widget.Gallery) banner.getChildAt(0);
        android.view.ViewGroup dots = (android.view.ViewGroup) banner.getChildAt(1);
        int first = gallery.getSelectedItemPosition();
        android.graphics.drawable.Drawable lit = ((android.widget.ImageView) dots.getChildAt(0)).getDrawable();
        AppRunner.screenshot(live, "older-media-23-banner-first");
        // 4100 ms is just past the 4 s turn, so exactly one turn has happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        AppRunner.screenshot(live, "older-media-24-banner-next");
        assertEquals(2, dots.getChildCount());
        assertEquals(first + 1, gallery.getSelectedItemPosition());
        // A left edge of 0 means the new slide has settled in place, not still scrolling.
        assertTrue(gallery.getSelectedView().isShown() && gallery.getSelectedView().getLeft() == 0);
        // The same Drawable instance the first dot had at start is now on the second dot, so the
        // lit mark moved with the slide.
        assertTrue(((android.widget.ImageView) dots.getChildAt(1)).getDrawable() == lit);
    }

    /** A finger held on 喔嗬直播's banner past 4 s keeps its slide; the next turn comes 4 s after the lift. */
    @Test
    public void theAnchorLiveBannerWaitsForTheFinger() throws Exception {
        Activity live = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActWoHuoLive.class));
        android.view.ViewGroup banner = shownBanner(live);
        android.widget.Gallery gallery = (android.widget.Gallery) banner.getChildAt(0);
        int first = gallery.getSelectedItemPosition();
        int[] xy = new int[2];
        gallery.getLocationInWindow(xy);
        // The gallery's centre in window coordinates, since the events go to the root view and
        // pass through normal touch dispatch.
        float x = xy[0] + gallery.getWidth() / 2f, y = xy[1] + gallery.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        gallery.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger is held 6000 ms, well past the 4 s turn, and the slide must not change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(first, gallery.getSelectedItemPosition());
        // The UP event keeps the DOWN's downTime t so both belong to one gesture.
        gallery.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // 3900 ms after the lift is still short of 4 s, so the slide stays; 200 ms more makes 4100
        // ms and it turns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(first, gallery.getSelectedItemPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppRunner.screenshot(live, "older-media-24b-banner-after-finger");
        assertEquals(first + 1, gallery.getSelectedItemPosition());
    }

    /** 我伙直播 shows the float button of the server's sub-apps marked 1004 (under 00000000010001); it opens their menu. */
    @Test
    public void theAnchorLiveListShowsTheFloatMenuOfTheServersEntries() throws Exception {
        Activity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActWoHuoLiveList.class).putExtra("title", "我伙直播"));
        View[] button = new View[1];
        // The button appears only after the server's entries have loaded, so the test waits until
        // it is shown and laid out.
        AppRunner.waitUntilLater(() -> (button[0] = list.findViewById(R.id.float_cs_ico)) != null && button[0].isShown() && button[0].getHeight() > 0);
        AppRunner.screenshot(list, "older-media-22-anchor-float");
        button[0].performClick();
        View menu = null;
        // The menu is a popup in its own window, so every root view is searched; the last root
        // holding the menu list wins.
        for (View root : AppRunner.roots()) {
            menu = root.findViewById(R.id.act_news_type_list) != null ? root : menu;
        }
        assertTrue(AppRunner.viewWithText(menu, "我要直播").isShown());
    }

    @Test
    public void aUserAppliesForStreamingAndAGrantedUserGoesLiveAtTheServersAddress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRunner.olderSignIn("c20001", "市民甲");
        // the live room's menu: its "push live" entry asks the server whether the user may stream
        Activity host = AppRunner.launch(new Intent(app, ActTvList.class).putExtra("sType", "1002").putExtra("title", "电台"));
        // One menu entry whose aa0201 is the "push live" label is enough for the menu to show that
        // entry.
        Subappitem entry = new Subappitem();
        entry.setAa0201(app.getString(R.string.main_sub_tuiliuliving));
        ArrayList<Subappitem> items = new ArrayList<>();
        items.add(entry);
        // The popup needs an activity and an anchor view; the radio list only supplies both.
        new ActLiveFloat(host).showPopupWindow(items, host.findViewById(R.id.ll_content));
        ListView menu = null;
        for (View root : AppRunner.roots()) {
            menu = root.findViewById(R.id.act_news_type_list) != null ? root.findViewById(R.id.act_news_type_list) : menu;
        }
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Activity apply = AppRunner.nextLater();
        assertEquals(ActApplyLivingConfirm.class, apply.getClass());
        AppRunner.viewWithText(apply, "提交申请").performClick();
        // An empty form is rejected with a toast first.
        AppRunner.waitUntil(() -> "请填写真实姓名".equals(ShadowToast.getTextOfLatestToast()));
        apply.<EditText>findViewById(R.id.met_name).setText("市民甲");
        apply.<EditText>findViewById(R.id.met_telphone).setText("13800000001");
        apply.<EditText>findViewById(R.id.met_company).setText("市交通广播");
        AppRunner.screenshot(apply, "older-media-12-apply");
        AppRunner.viewWithText(apply, "提交申请").performClick();
        AppRunner.waitUntilLater(apply::isFinishing);
        // The company typed above reaches the server's live_applies records.
        assertTrue(server.records("live_applies").toString().contains("市交通广播"));

        // a granted streamer picks a title, a summary and a category, and pushes to the address the server gives
        AppRunner.olderSignIn("c20002", "市民乙");
        Activity studio = AppRunner.launch(new Intent(app, ActLivngCollectMain.class));
        // the settings popup's 超清 is the bitrate the stream starts with
        studio.findViewById(R.id.setting).performClick();
        View settings = null;
        for (View root : AppRunner.roots()) {
            settings = root.findViewById(R.id.malv) != null ? root : settings;
        }
        AppRunner.viewWithText(settings, "超清").performClick();
        // The second tap on the setting button comes before the start button is pressed.
        studio.findViewById(R.id.setting).performClick();
        studio.findViewById(R.id.startLive).performClick();
        View[] dialog = new View[1];
        // The setup dialog opens in another window; roots are searched on each poll until one
        // holds its confirm button.
        AppRunner.waitUntilLater(() -> {
            for (View root : AppRunner.roots()) {
                dialog[0] = root.findViewById(R.id.bt_confirm) != null ? root : dialog[0];
            }
            return dialog[0] != null;
        });
        // the cover picture's picker shows
        assertTrue(dialog[0].findViewById(R.id.iv_img).getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.screenshot(dialog[0], "older-media-12b-live-setup");
        dialog[0].findViewById(R.id.bt_confirm).performClick();
        // Confirming without a title is rejected with a toast and leaves the dialog open.
        AppRunner.waitUntil(() -> "请输入直播标题".equals(ShadowToast.getTextOfLatestToast()));
        dialog[0].<EditText>findViewById(R.id.et_title).setText("早高峰路况直播");
        dialog[0].<EditText>findViewById(R.id.et_profile).setText("带你看主干道的车流");
        ((RadioButton) AppRunner.viewWithText(dialog[0], "生活直播")).setChecked(true);
        dialog[0].findViewById(R.id.bt_confirm).performClick();
        TextView button = studio.findViewById(R.id.tv_startLive);
        // The button text switches to 停止直播 once streaming has started.
        AppRunner.waitUntilLater(() -> "停止直播".equals(button.getText().toString()));
        assertTrue(server.records("user_lives").toString().contains("早高峰路况直播"));
        assertTrue(server.records("user_lives").toString().contains("rtmp://"));
        com.ralviria.recordlib.service.core.KSYStreamer streamer = org.robolectric.util.ReflectionHelpers.getField(studio, "mStreamer");
        // The streamer's starting bitrate of 625, read from its config by reflection, is what the
        // 超清 choice must set.
        assertEquals(625, (int) org.robolectric.util.ReflectionHelpers.getField(streamer.getConfig(), "initVideoBitrate"));
        AppRunner.screenshot(studio, "older-media-13-streaming");
        studio.findViewById(R.id.startLive).performClick();
        AppRunner.waitUntilLater(() -> "开始直播".equals(button.getText().toString()));
        // Stopping updates the server's record, whose state is checked as 1002.
        assertTrue(server.records("user_lives").toString().contains("\"state\":\"1002\""));
    }

    /** The shell's live tab opened from the main screen, and the rows that show the server's first live. */
    private static ArrayList<View> liveTabRows(Activity main) {
        // the home banner turns every 4 s and never settles: run the screens' delayed work only up to 3.5 s
        long end = SystemClock.uptimeMillis() + 3500;
        // The end time is taken before the tap so every delayed task the tap schedules is measured
        // from the same start.
        AppRunner.viewWithText(main, "直播").performClick();
        ArrayList<View> found = new ArrayList<>();
        AppRunner.waitUntil(() -> {
            // Runs the main looper only up to the next scheduled task and only while that task
            // falls inside the window. A time not after now skips idling. For example, a task due
            // 500 ms after the tap runs, while the banner's turn at 4000 ms lies past 3500 ms and
            // is never reached.
            long at = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            if (at > SystemClock.uptimeMillis() && at <= end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(at - SystemClock.uptimeMillis()));
            }
            found.clear();
            // findViewsWithText matches any view whose text contains the live's name; the list is
            // cleared each poll so it holds only the latest matches.
            main.getWindow().getDecorView().findViewsWithText(found, "湘江夜景直播", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return found;
    }

    @Test
    public void theShellsLiveTabListsTheServersLivesByCategoryAndOpensOne() throws Exception {
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.ui.main.ActMainActivity.class));
        ArrayList<View> found = liveTabRows(main);
        // the server's categories are the tabs
        AppRunner.viewWithText(main, "城事直播");
        AppRunner.viewWithText(main, "生活直播");
        AppRunner.screenshot(main, "older-media-14-live-tab");
        // a tap on the row opens the anchor live the server's playlink_type names
        View row = found.get(0);
        RecyclerView list = main.findViewById(R.id.ll_content);
        // Climbs to the list's direct child, the row whose bounds are in the list's coordinates.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at the row's centre, sent to the list, make a tap that goes
        // through the RecyclerView's own touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActOHuoLiveDetail.class.getName(), open.getComponent().getClassName());
        // zb1 is the live the server lists with this name.
        assertEquals("zb1", open.getStringExtra("news_id"));
    }

    /** Two loads of the live tab close together leave one page per category, as one load does. */
    @Test
    public void twoLoadsOfTheLiveTabCloseTogetherKeepOnePagePerCategory() throws Exception {
        androidx.fragment.app.FragmentActivity main = (androidx.fragment.app.FragmentActivity) AppRunner.launch(
                new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.ui.main.ActMainActivity.class));
        liveTabRows(main);
        com.eltevan.apps.zhcs.ui.main.frament.ActLiveMainFragment live = null;
        // The last ActLiveMainFragment among the activity's fragments is used.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            live = f instanceof com.eltevan.apps.zhcs.ui.main.frament.ActLiveMainFragment ? (com.eltevan.apps.zhcs.ui.main.frament.ActLiveMainFragment) f : live;
        }
        androidx.viewpager.widget.ViewPager pager = live.getView().findViewById(R.id.pager);
        int pages = pager.getAdapter().getCount();
        int[] builds = new int[1];
        // Counts each adapter the pager is given; loadData and updateData each set one, so the
        // test waits for 2.
        pager.addOnAdapterChangeListener((p, before, after) -> builds[0]++);
        live.loadData();
        live.updateData();
        AppRunner.waitUntilLater(() -> builds[0] == 2);
        // The page count after both loads equals the count after the single first load.
        assertEquals(pages, pager.getAdapter().getCount());
    }

    /** The main screen on its live tab, recreated (a rotation), comes back and its live tab opens again. */
    @Test
    public void theMainScreenRecreatedOnItsLiveTabComesBack() throws Exception {
        org.robolectric.android.controller.ActivityController<com.eltevan.apps.zhcs.ui.main.ActMainActivity> shown = Robolectric.buildActivity(
                com.eltevan.apps.zhcs.ui.main.ActMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.ui.main.ActMainActivity.class)).setup();
        liveTabRows(shown.get());
        // recreate returns the controller of the new instance; its live tab is opened and must
        // show the live again.
        liveTabRows(shown.recreate().get());
    }

    @Test
    public void aPullOnTheLiveTabWhileOfflineEndsItsSpinner() throws Exception {
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.ui.main.ActMainActivity.class));
        ArrayList<View> found = liveTabRows(main);
        View list = found.get(0);
        // Climbs from the live's name to the list that holds it, the view the pull is made on.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        // the network goes, and a finger pulls the list down
        shadowOf((android.net.ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = AppRunner.pullDown(list);
        // Runs the main-thread work the pull started.
        shadowOf(Looper.getMainLooper()).idle();
        // The spinner has stopped and the rows loaded earlier still show.
        assertTrue(!swipe.isRefreshing() && AppRunner.viewWithText(main, "湘江夜景直播").isShown());
    }
}
