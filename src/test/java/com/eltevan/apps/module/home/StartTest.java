package com.eltevan.apps.module.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.home.view.activity.GbHomeActivity;
import com.eltevan.apps.module.home.view.activity.SplashActivity;
import com.eltevan.apps.module.home.view.activity.WelcomeActivity;
import com.eltevan.apps.zhcs.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The app's start (H1-H3): the launcher's intro pages, their enter button, the splash and its skip button, then
 * GbHome's feed from the server. It is also the README's start command: it writes a PNG of each screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Test
    public void welcomeThenSplashThenTheGbHomeFeed() throws Exception {
        Activity welcome = AppRunner.launchApp();
        assertTrue(welcome instanceof WelcomeActivity);
        ViewPager pages = welcome.findViewById(R.id.content);
        AppRunner.waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        // the moment the first page shows before the user swipes (the screen resets its pager after 300 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppRunner.screenshot(welcome, "1-welcome");
        pages.setCurrentItem(3);
        AppRunner.viewWithText(welcome, "立即体验").performClick();

        Activity splash = AppRunner.next();
        assertTrue(splash instanceof SplashActivity);
        AppRunner.screenshot(splash, "2-splash");
        AppRunner.viewWithText(splash, "跳过").performClick();

        Activity home = AppRunner.next();
        assertTrue(home instanceof GbHomeActivity);
        RecyclerView feed = home.findViewById(R.id.swipe_target);
        AppRunner.waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        AppRunner.screenshot(home, "3-gbhome");
    }
}
