package com.eltevan.apps.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.home.view.activity.GbHomeActivity;
import com.eltevan.apps.module.home.view.activity.SplashActivity;
import com.eltevan.apps.module.home.view.activity.WelcomeActivity;
import com.eltevan.apps.module.news.view.activity.NormalNewsActivity;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.constants.SpConstants;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.MyApplication;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The app's start (H1-H3): the launcher's intro pages (first open only), their enter button, the splash and its skip
 * button, then GbHome's feed from the server; and a push click (P1). It is also the README's start command: it writes a PNG of each screen.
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

        // A second launch leaves the intro pages out and goes straight on to the splash.
        AppRunner.launchApp();
        assertTrue(AppRunner.next() instanceof SplashActivity);
    }

    /** With the privacy agreement stored, the app's start registers the push click handler, and a push opens its target. */
    @Test
    @Config(application = AgreedApplication.class)
    public void aPushClickOpensItsArticle() throws Exception {
        try {
            UmengNotificationClickHandler handler = (UmengNotificationClickHandler)
                    PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler();
            UMessage push = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":"
                    + "{\"title\":\"要闻\",\"text\":\"点击查看\",\"after_open\":\"go_custom\","
                    + "\"custom\":\"{\\\"actionType\\\":\\\"2\\\",\\\"content\\\":\\\"103\\\"}\"}}"));
            AppRunner.routeInThisApp();
            handler.dealWithCustomAction(RuntimeEnvironment.getApplication(), push);
            Activity article = AppRunner.next();
            assertTrue(article instanceof NormalNewsActivity);
            assertEquals("103", article.getIntent().getStringExtra("news_id"));
        } finally {
            SPUtils.getInstance().remove(SpConstants.KEY_AGREEMENT_STATE);
        }
    }

    /** Started without the agreement, the user agrees in the privacy window: a push click opens its article in this same run. */
    @Test
    public void aPushClickOpensItsArticleInTheRunWhereTheUserAgreed() throws Exception {
        try {
            PushAgent agent = PushAgent.getInstance(RuntimeEnvironment.getApplication());
            agent.setNotificationClickHandler(null); // a new process: an earlier test's run may have set one
            AppRunner.signIn("13900000206");
            Activity report = AppRunner.open("/mine/addexpose");
            ((View) AppRunner.viewWithText(report, "获取定位").getParent()).performClick();
            java.util.ArrayList<View> agree = new java.util.ArrayList<>();
            AppRunner.roots().get(AppRunner.roots().size() - 1).findViewsWithText(agree, "同意", View.FIND_VIEWS_WITH_TEXT);
            agree.stream().filter(v -> "同意".contentEquals(((TextView) v).getText())).findFirst().get().performClick();
            UMessage push = new UMessage(new JSONObject("{\"msg_id\":\"m2\",\"display_type\":\"notification\",\"body\":"
                    + "{\"title\":\"要闻\",\"after_open\":\"go_custom\",\"custom\":\"{\\\"actionType\\\":\\\"2\\\",\\\"content\\\":\\\"104\\\"}\"}}"));
            ((UmengNotificationClickHandler) agent.getNotificationClickHandler()).dealWithCustomAction(RuntimeEnvironment.getApplication(), push);
            assertEquals("104", AppRunner.next().getIntent().getStringExtra("news_id"));
        } finally {
            SPUtils.getInstance().remove(SpConstants.KEY_AGREEMENT_STATE);
        }
    }

    /** The app as it starts once the user has agreed to the privacy terms. */
    public static class AgreedApplication extends MyApplication {
        @Override
        public void onCreate() {
            Utils.init(this);
            SPUtils.getInstance().put(SpConstants.KEY_AGREEMENT_STATE, "1");
            super.onCreate();
        }
    }
}
