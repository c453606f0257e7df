/*
 * End-to-end Robolectric tests of the five-tab home screen, run against the test server through
 * AppRunner. openHome opens the route and advances the main looper two seconds, so the delayed
 * update and notification checks run. popup reads the window that is showing now, and settle waits
 * real time so that a missing popup is not just a late one. Tests that change server settings,
 * stored preferences or the event bus undo those changes in finally, because the server and these
 * singletons outlive each test.
 */
package com.eltevan.apps.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.library.media.audioplayer.manager.AudioPlayerManager;
import com.eltevan.apps.library.media.audioplayer.service.AudioPlayerService;
import com.eltevan.apps.module.live.view.activity.LiveBroadcastActivity;
import com.eltevan.apps.module.live.view.fragment.LiveHomeFragment;
import com.eltevan.apps.module.mine.view.fragment.MineFragment;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.news.view.activity.NormalNewsActivity;
import com.eltevan.apps.module.news.view.fragment.NewsHomeFragment;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.eltevan.apps.module.res.constants.Constants;
import com.eltevan.apps.module.res.constants.SpConstants;
import com.eltevan.apps.module.service.view.fragment.ServiceHomeOrgFragment;
import com.eltevan.apps.module.video.view.fragment.VideoHomeFragment;
import com.eltevan.apps.zhcs.AppRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.Map;

/**
 * H5 the 5-tab HomeActivity: its tabs, the update dialog, the notification prompt, the floating radio button (for a
 * station; LiveTest covers the programme branch) and the sticky push event.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /** The 5-tab home, and the 2 s after its start, when it checks for updates and notifications. */
    static Activity openHome() {
        Activity home = AppRunner.open("/home/Home");
        // The two seconds are virtual looper time, so delayed posts due within them run at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return home;
    }

    /** The popup window the screen shows now, or null. */
    static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup that was shown and then dismissed still counts as the latest, so it must also be
        // showing to be returned.
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Lets a server answer the screen waits for arrive (for checking that nothing shows). */
    static void settle() {
        // This is wall-clock time, 1.5 s from now, so the check passes only after real time has
        // passed.
        long end = System.currentTimeMillis() + 1500;
        AppRunner.waitUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        Activity home = openHome();
        ViewGroup bar = home.findViewById(R.id.tab);
        ViewPager pages = home.findViewById(R.id.viewPager);
        Class<?>[] tabs = {NewsHomeFragment.class, ServiceHomeOrgFragment.class, LiveHomeFragment.class,
                VideoHomeFragment.class, MineFragment.class};
        assertEquals(5, bar.getChildCount());
        // Tabs are clicked from last to first. Each click must select the matching page, whose
        // fragment must be of the listed class and shown.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            assertEquals(i, pages.getCurrentItem());
            Fragment shown = (Fragment) pages.getAdapter().instantiateItem(pages, i);
            assertEquals(tabs[i], shown.getClass());
            AppRunner.waitUntil(() -> shown.getView() != null && shown.getView().isShown());
        }
        AppRunner.screenshot(home, "h5-home");
    }

    @Test
    public void updateDialogShowsANewerVersionStaysDismissedUnlessForcedAndDownloadsIt() throws Exception {
        // The stored agreement flag is set to 1 for this test and removed again afterwards.
        SPUtils.getInstance().put(SpConstants.KEY_AGREEMENT_STATE, "1");
        // The server reports version code 2, named 1.1.0. While minVerCode is 0, as the finally
        // block leaves it, the update is optional and the must-update button stays hidden.
        AppRunner.server().setting("version", "verCode", "2");
        AppRunner.server().setting("version", "verName", "1.1.0");
        try {
            Activity home = openHome();
            AppRunner.waitUntil(() -> popup() != null);
            View dialog = popup().getContentView();
            AppRunner.viewWithText(dialog, "发现新版本1.1.0");
            assertEquals(View.GONE, dialog.findViewById(R.id.tvMustUpdate).getVisibility());
            AppRunner.screenshot(dialog.getRootView(), "h5-update");
            AppRunner.viewWithText(dialog, "暂不更新").performClick();
            assertEquals(null, popup());

            // Reopening with the same version must stay silent after a dismissal; settle gives the
            // server's answer time to arrive first.
            openHome();
            settle();
            assertEquals(null, popup());

            // With minVerCode raised to 2, the same version becomes forced: only the must-update
            // button shows, and the optional row is hidden.
            AppRunner.server().setting("version", "minVerCode", "2");
            openHome();
            AppRunner.waitUntil(() -> popup() != null);
            assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.tvMustUpdate).getVisibility());
            assertEquals(View.GONE, popup().getContentView().findViewById(R.id.llytUpdate).getVisibility());

            // Write permission is granted before the click. The test then waits for zhcs.apk under
            // APK_SAVE_PATH to reach 22 bytes.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            View forced = popup().getContentView();
            forced.findViewById(R.id.tvMustUpdate).performClick();
            assertEquals(View.VISIBLE, forced.findViewById(R.id.downloading).getVisibility());
            File apk = new File(Constants.APK_SAVE_PATH, "zhcs.apk");
            AppRunner.waitUntil(() -> apk.length() == 22);
        } finally {
            SPUtils.getInstance().remove(SpConstants.KEY_AGREEMENT_STATE);
            AppRunner.server().setting("version", "verCode", "1");
            AppRunner.server().setting("version", "verName", "1.0.0");
            AppRunner.server().setting("version", "minVerCode", "0");
        }
    }

    @Test
    public void notificationPromptOpensTheSettingsAndStopsAfterNoMoreReminders() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are reported as off, so the prompt must already be showing after
        // openHome's two seconds, without any wait.
        shadowOf(notifications).setNotificationsEnabled(false);
        Activity home = openHome();
        assertNotNull(popup());
        View prompt = popup().getContentView();
        AppRunner.viewWithText(prompt, "开启通知");
        AppRunner.screenshot(prompt.getRootView(), "h5-notification");

        // The enable button must start the app notification settings. The no-more-reminders button
        // closes the prompt, and a new home screen must not show it again.
        AppRunner.viewWithText(prompt, "去开启").performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        AppRunner.viewWithText(prompt, "不再提醒").performClick();
        assertEquals(null, popup());

        openHome();
        assertEquals(null, popup());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void stickyPushEventOpensItsNewsOnceHomeStarts() throws Exception {
        // The event is posted sticky before home opens, and home must still act on it at start:
        // type 2 with content 101 must open NormalNewsActivity with news_id 101.
        RouterEvent push = new RouterEvent();
        push.setActionType(2);
        push.setContent("101");
        RxBus.getDefault().postSticky(push);
        try {
            AppRunner.open("/home/Home");
            Activity news = AppRunner.next();
            assertTrue(news instanceof NormalNewsActivity);
            assertEquals("101", news.getIntent().getStringExtra("news_id"));
        } finally {
            // RxBus keeps sticky events in its private mStickyEventMap, keyed by class. Removing
            // RouterEvent there stops later tests from opening this news too.
            java.lang.reflect.Field sticky = RxBus.class.getDeclaredField("mStickyEventMap");
            sticky.setAccessible(true);
            ((Map<Class<?>, Object>) sticky.get(RxBus.getDefault())).remove(RouterEvent.class);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void floatingRadioButtonShowsWhileAStationPlaysAndOpensIt() throws Exception {
        // Every media source reports 15 minutes (900,000 ms) with no prepare delay, so a station
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(900_000, 0));
        Activity home = AppRunner.open("/home/Home");
        ((ViewGroup) home.findViewById(R.id.tab)).getChildAt(2).performClick();
        // On the live tab, the test waits for its three inner tabs, picks the third, then taps the
        // station row.
        SlidingTabLayout livePages = home.findViewById(com.eltevan.apps.module.live.R.id.tbTitles);
        AppRunner.waitUntil(() -> livePages.getTabCount() == 3);
        GbHomeTest.tap(livePages.getTitleView(2));
        GbHomeTest.tap(AppRunner.viewWithText(home, "新闻广播"));
        Activity playing = AppRunner.next();
        assertTrue(playing instanceof LiveBroadcastActivity);
        AppRunner.viewWithText(playing, "FM 101.1");
        // getNextStartedService gives null once every recorded start has been handled, and that
        // ends the loop.
        Intent play;
        while ((play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // the system starts the player service the app asks for and hands it the command
            AudioPlayerService service = AudioPlayerManager.getAudioPlayerManager(home).getService();
            (service != null ? service : Robolectric.buildService(AudioPlayerService.class, play).create().get())
                    .onStartCommand(play, 0, 1);
        }
        // The floating button must appear once the station plays. After one more second of looper
        // time, a tip shows beside it.
        View button = home.findViewById(R.id.imgDrag);
        AppRunner.waitUntil(() -> button.getVisibility() == View.VISIBLE);
        AppRunner.screenshot(home, "h5-radio-button");
        View tip = home.findViewById(R.id.imgTip);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRunner.waitUntil(tip::isShown);
        AppRunner.screenshot(home, "h5-radio-tip");
        // Tapping the second child of the tip's parent must close the tip.
        AppRunner.tap(((ViewGroup) tip.getParent()).getChildAt(1));
        assertTrue(!tip.isShown());
        // Back on the first tab, clicking the floating button must open the station that is
        // playing, radioid r1.
        AppRunner.tap(((ViewGroup) home.findViewById(R.id.tab)).getChildAt(0));
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());

        button.performClick();
        Activity station = AppRunner.next();
        assertTrue(station instanceof LiveBroadcastActivity);
        assertEquals("r1", station.getIntent().getStringExtra("radioid"));
    }
}
