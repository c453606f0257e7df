/*
 * Robolectric tests drive the older main shell against the same local test server. They launch
 * screens, wait for server data and tap as a finger would. They then check which screen or Intent
 * follows, what the server recorded, or what was drawn. startFromNotification repeats a start
 * through AppStart and returns the main screen it opens. tapRow, inGrid and inAnyWindow reach
 * views inside adapter rows, the services RecyclerView or separate popup windows, and nextStarted
 * takes the next Intent the app started. The server starts once per class and is kept so tests can
 * read its tables; each test begins signed out, and the tests that need a user call olderSignIn
 * first.
 */
package com.eltevan.apps.zhcs.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.MyPushMessageReceiver;
import com.eltevan.apps.zhcs.NotificationMessageReceiver;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActBus;
import com.eltevan.apps.zhcs.life.ActLifeList;
import com.eltevan.apps.zhcs.log.SaveScheduler;
import com.eltevan.apps.zhcs.module.ActModuleManager;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.push.ActCFDetail;
import com.eltevan.apps.zhcs.push.PushActivity;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.weather.ActWeather;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.user.ActMyFavorites;
import com.eltevan.apps.zhcs.user.recharge.ActPayActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The older generation's first shell: the start screen the push receiver opens, the main screen with its home feed,
 * drawer and services grid, the module picker, weather, life, search, push routing and log saving.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderShellTest {

    /**
     * Kept so that tests can read the server's stored records, such as customers, statistics and
     * account messages.
     */
    private static AppServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts once for the whole class, so records written by one test remain visible to the
        // later ones.
        server = AppRunner.server();
    }

    @Before
    public void deviceId() {
        // Every test starts signed out: bLogin is false and customerId is empty, until a test
        // signs in.
        AppRunner.olderDevice();
        MyActApplicationLike.getInstance().bLogin = false;
        MyActApplicationLike.getInstance().customerId = "";
    }

    /** The main screen as a notification tap brings it up when the app is not running: AppStart, then the main screen. */
    private ActMainActivity startFromNotification() {
        // The Intent has the launcher's action, category and NEW_TASK flag, an explicit AppStart
        // component, and a blogin extra given as the string "false".
        Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("com.eltevan.apps.zhcs", "com.eltevan.apps.zhcs.ui.main.AppStart"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("blogin", "false");
        AppRunner.launch(start);
        // AppStart is expected to open the main screen, and that next activity is cast to it.
        return (ActMainActivity) AppRunner.next();
    }

    /** Taps the list/grid row that holds the view, as a finger on that row does. */
    private static void tapRow(View v) {
        // Climbs until the parent is an AdapterView or a NestFullListView; the view must sit
        // inside one of them for the climb to end on a row.
        View row = v;
        while (!(row.getParent() instanceof AdapterView) && !(row.getParent() instanceof com.eltevan.apps.zhcs.ui.main.listView.NestFullListView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            // An AdapterView gets an item click with the row's real position and its adapter id,
            // as a touch would produce.
            int pos = list.getPositionForView(row);
            list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        } else {
            // NestFullListView is not an AdapterView, so its rows handle the tap as an ordinary
            // click.
            row.performClick();
        }
    }

    private Intent nextStarted() {
        // The one-element array carries the Intent out of the lambda, and each poll takes the next
        // started activity off the shadow's queue.
        Intent[] started = new Intent[1];
        AppRunner.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The one view with the text in any shown window (the search popup is its own window). */
    private static View inAnyWindow(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Polls every window, because the search popup is its own window; the list is cleared on
        // each pass so a retried pass never counts a view twice.
        AppRunner.waitUntilLater(() -> {
            found.clear();
            for (View root : AppRunner.roots()) {
                root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty();
        });
        // Exactly one match is required, and the text itself serves as the failure message.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    @Test
    public void homeFeedShowsTheServerModulesAndOpensANews() throws Exception {
        ActMainActivity main = startFromNotification();
        View news = AppRunner.viewWithText(main, "公交线路调整通知");
        AppRunner.viewWithText(main, "本地要闻");
        AppRunner.screenshot(main, "older-shell-1-home");
        tapRow(news);
        Intent open = nextStarted();
        assertEquals(ActNewsWebDetail.class.getName(), open.getComponent().getClassName());
        // The news row's click must carry the item as a HomeClickEventModule whose id is n3003.
        assertEquals("n3003", ((HomeClickEventModule) open.getSerializableExtra("newsItem")).getNewsid());
        // 便民生活's big-picture row, a finger's drag down the feed, shows its picture above its title, the feed's width
        View feed = main.findViewById(R.id.act_news_type);
        // Dragging 600 px up scrolls the feed until the 便民生活 big-picture row is on screen.
        AppRunner.drag(feed, 0, -600);
        View big = AppRunner.viewWithText(main, "雨后的岳麓山"), block = (View) big.getParent();
        // The cover is the first child of the first child of the block that holds the title.
        View cover = ((android.view.ViewGroup) ((android.view.ViewGroup) block).getChildAt(0)).getChildAt(0);
        android.graphics.Rect shown = new android.graphics.Rect();
        int[] below = new int[2];
        big.getLocationInWindow(below);
        AppRunner.screenshot(main, "older-shell-1-home-bigphoto");
        // below[1] is the title's top edge in the window, and the cover's visible bottom must not
        // pass it; its width must be the feed's width less the block's side padding, for example
        // 1080 - 24 - 24 = 1032.
        assertTrue(cover.isShown() && cover.getGlobalVisibleRect(shown) && shown.bottom <= below[1]
                && shown.width() == feed.getWidth() - block.getPaddingLeft() - block.getPaddingRight());
    }

    @Test
    public void drawerShowsTheWeatherAndOpensItsEntries() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        ActMainActivity main = startFromNotification();
        main.drawer.openDrawer(android.view.Gravity.START);
        TextView weather = main.findViewById(R.id.tv_weather_info);
        // The weather line is filled from the server, so the wait ends once the temperature
        // appears.
        AppRunner.waitUntilLater(() -> weather.getText().toString().contains("28℃"));
        AppRunner.screenshot(main, "older-shell-2-drawer");
        weather.performClick();
        Intent w = nextStarted();
        assertEquals(ActWeather.class.getName(), w.getComponent().getClassName());
        // Sunny weather must pass the background key "qing" to the weather screen.
        assertEquals("qing", w.getStringExtra("weather_bg"));
        main.findViewById(R.id.ll_fav).performClick();
        assertEquals(ActMyFavorites.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.img_pay).performClick();
        assertEquals(ActPayActivity.class.getName(), nextStarted().getComponent().getClassName());
        // With the camera permission granted in advance, 爆料 opens the scanner directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.ll_baoliao).performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("CaptureActivity"));
        // Clearing both the preference and the flag signs the user out, so 定制 must send the user
        // to the login screen.
        MyActApplicationLike.getInstance().setPrefBoolean("prefLogin", false);
        MyActApplicationLike.getInstance().bLogin = false;
        main.findViewById(R.id.ll_customised).performClick();
        assertEquals(ActLogin.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void servicesGridOpensEachSubAppAndSendsAGuestToLogin() throws Exception {
        ActMainActivity main = startFromNotification();
        // Switches to the services tab before looking for its entries.
        AppRunner.viewWithText(main, "服务").performClick();
        View bus = AppRunner.viewWithText(main, "公交查询");
        AppRunner.viewWithText(main, "交通出行");
        AppRunner.screenshot(main, "older-shell-3-services");
        tapRow(bus);
        Intent open = nextStarted();
        assertEquals(ActBus.class.getName(), open.getComponent().getClassName());
        assertEquals("公交查询", open.getStringExtra("title"));
        tapRow(AppRunner.viewWithText(main, "生活服务"));
        // 生活服务 is identified by the column code 1200 it passes, not by its screen class.
        assertEquals("1200", nextStarted().getStringExtra("type_code"));
        // @Before left the user signed out, so a service that needs an account opens the login
        // screen.
        tapRow(AppRunner.viewWithText(main, "我要爆料"));
        assertEquals(ActLogin.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The drawer's 签到: addcedit's answer puts the balance the server holds under 我的积分, and the tap is counted. */
    @Test
    public void signingInFromTheDrawerShowsTheServersBalance() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        ActMainActivity main = startFromNotification();
        // Opens the drawer without animation, so one short idle is enough to lay it out.
        main.drawer.openDrawer(android.view.Gravity.START, false);
        // one frame lays the opened drawer out (the home banner never settles: keep the clock short)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        TextView points = main.findViewById(R.id.tv_jifen);
        // The points line must be laid out and visible before the sign-in tap, because its text is
        // checked afterwards.
        assertTrue(points.isShown() && points.getHeight() > 0);
        main.findViewById(R.id.iv_qiandao).performClick();
        assertEquals(com.eltevan.apps.zhcs.user.ActPointTask.class.getName(), nextStarted().getComponent().getClassName());
        String balance = null;
        // Scans every customer and keeps ac0125 of c20001; if no such record existed, balance
        // would stay null and the text check below would fail.
        for (JsonElement c : server.records("customers")) {
            balance = "c20001".equals(c.getAsJsonObject().get("customerid").getAsString()) ? c.getAsJsonObject().get("ac0125").getAsString() : balance;
        }
        assertEquals("我的积分：" + balance, points.getText().toString());
        AppRunner.screenshot(main, "older-shell-3b-signed-in");
        // The tap is counted when a statistics record with csnumber 3010 reaches the server, which
        // may happen after the screen has updated.
        AppRunner.waitUntil(() -> server.records("statistics").toString().contains("\"csnumber\":\"3010\""));
        // the drawer's back arrow closes it
        AppRunner.tap(main.findViewById(R.id.img_left_back));
        // Half a second of looper time lets the drawer's closing animation finish before
        // visibility is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        AppRunner.screenshot(main, "older-shell-3c-drawer-closed");
        assertTrue(!main.drawer.isDrawerVisible(android.view.Gravity.START));
    }

    /** The services tab opened, with the server's five service groups listed. */
    private static androidx.recyclerview.widget.RecyclerView servicesGrid(ActMainActivity main) {
        AppRunner.viewWithText(main, "服务").performClick();
        AppRunner.viewWithText(main, "交通出行");
        androidx.recyclerview.widget.RecyclerView groups = main.findViewById(R.id.lv_service);
        // The five groups come from the server, so the wait ends only when the adapter holds all
        // five.
        AppRunner.waitUntil(() -> groups.getAdapter().getItemCount() == 5);
        return groups;
    }

    /** Every sub-app that HomeOnClickEvent dispatches is offered in the services grid and opens its screen. */
    @Test
    public void theServicesGridReachesEachArea() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        ActMainActivity main = startFromNotification();
        androidx.recyclerview.widget.RecyclerView groups = servicesGrid(main);
        // Pairs each grid label with the screen it must open; several labels, such as 违法查询, 机动车信息
        // and 我要罚款, open the same query screen.
        Object[][] areas = {{"路况视界", com.eltevan.apps.zhcs.road.ActLksj.class}, {"交通诱导屏", com.eltevan.apps.zhcs.road.ActJtydp.class},
                {"办事网点", com.eltevan.apps.zhcs.road.ActRoad.class}, {"预约挂号", com.eltevan.apps.zhcs.hospital.ActRegistered.class},
                {"燃气营业厅", com.eltevan.apps.zhcs.gas.ActGasOffice.class}, {"公安动态", com.eltevan.apps.zhcs.police.ActPolice.class},
                {"警事通", com.eltevan.apps.zhcs.police.ActPoliceBusiness.class}, {"网络报警", com.eltevan.apps.zhcs.police.ActWebCallPolice.class},
                {"交管动态", com.eltevan.apps.zhcs.police.ActJTDT.class}, {"办事指南", com.eltevan.apps.zhcs.guide.ActGuide.class},
                {"违法查询", com.eltevan.apps.zhcs.car.ActSearchJdc.class}, {"机动车信息", com.eltevan.apps.zhcs.car.ActSearchJdc.class},
                {"驾驶证查询", com.eltevan.apps.zhcs.car.ActSearchJSZ.class}, {"考试成绩", com.eltevan.apps.zhcs.car.ActSearchKscj.class},
                {"我要罚款", com.eltevan.apps.zhcs.car.ActSearchJdc.class}, {"车管所", com.eltevan.apps.zhcs.cgs.ActCheguansuo.class},
                {"号码通", com.eltevan.apps.zhcs.user.ActPhoneNumTong.class}, {"积分超市", com.eltevan.apps.zhcs.user.ActCreditPoint.class},
                {"使用帮助", ActNewsWebDetail.class}, {"我伙直播", com.eltevan.apps.zhcs.live.ActWoHuoLiveList.class},
                {"我要直播", com.eltevan.apps.zhcs.live.ActApplyLivingConfirm.class}};
        for (Object[] area : areas) {
            tapRow(inGrid(groups, (String) area[0]));
            Intent opened = nextStarted();
            // The label is the failure message, so a mismatch names the entry that opened the
            // wrong screen.
            assertEquals((String) area[0], ((Class<?>) area[1]).getName(), opened.getComponent().getClassName());
            if ("公安动态".equals(area[0])) {
                // the opened screen's title bar names it as the grid does
                AppRunner.tapTitleBack(AppRunner.launch(opened), "公安动态");
            }
        }
        AppRunner.screenshot(main, "older-shell-3c-services-more");
    }

    /** Offline, 警事通 says the network is down, and 我要直播 closes the loading it shows. */
    @Test
    public void offlineThePoliceAndGoLiveEntriesEndTheirLoading() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        ActMainActivity main = startFromNotification();
        androidx.recyclerview.widget.RecyclerView groups = servicesGrid(main);
        // The network goes off only after the grid has loaded, so just the taps themselves run
        // offline.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapRow(inGrid(groups, "警事通"));
        AppRunner.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("当前网络不可用，请稍后再试"));
        tapRow(inGrid(groups, "我要直播"));
        // The loading fragment tagged "Loading" must be removed, rather than left spinning.
        AppRunner.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("Loading") == null);
    }

    /** The grid entry showing the text, the groups list scrolled (and laid out) down to it. */
    private static View inGrid(androidx.recyclerview.widget.RecyclerView groups, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Moves through the groups one position at a time and stops at the first one whose views
        // contain the text.
        for (int i = 0; i < groups.getAdapter().getItemCount() && found.isEmpty(); i++) {
            groups.scrollToPosition(i);
            // A measure and a layout at the list's current size make the RecyclerView bind the
            // group it scrolled to at once, without waiting for a frame.
            groups.measure(View.MeasureSpec.makeMeasureSpec(groups.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groups.getHeight(), View.MeasureSpec.EXACTLY));
            groups.layout(groups.getLeft(), groups.getTop(), groups.getRight(), groups.getBottom());
            groups.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        // Exactly one entry may carry the text, because two would make the tap ambiguous.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    @Test
    public void modulePickerSavesTheFiveChosenModules() throws Exception {
        // a customer of its own, who starts from the default modules whatever other tests chose
        String customer = "c" + System.nanoTime();
        // The customer id contains nanoTime, so it is unique for each run.
        AppRunner.olderSignIn(customer, "市民乙");
        Activity picker = AppRunner.launch(new Intent(app, ActModuleManager.class));
        AppRunner.viewWithText(picker, "电台");
        // The picker lists 24 other modules once the server has answered.
        AppRunner.waitUntilLater(() -> ((AdapterView<?>) picker.findViewById(R.id.otherGridView)).getCount() == 24);
        tapRow(AppRunner.viewWithText(picker, "生活服务"));
        // The chosen grid must hold five modules after 生活服务 is tapped into it.
        AppRunner.waitUntilLater(() -> ((AdapterView<?>) picker.findViewById(R.id.userGridView)).getCount() == 5);
        AppRunner.screenshot(picker, "older-shell-4-modules");
        AppRunner.viewWithText(picker, "完成").performClick();
        // 完成 closes the picker, and the server check below shows that the choice was saved first.
        AppRunner.waitUntilLater(picker::isFinishing);
        assertTrue(server.records("shell_my_subapps").toString().contains("\"customerid\":\"" + customer + "\""));
    }

    @Test
    public void weatherShowsTodayAndTheForecast() throws Exception {
        // the drawer's weather line starts it
        ActMainActivity main = startFromNotification();
        TextView line = main.findViewById(R.id.tv_weather_info);
        AppRunner.waitUntilLater(() -> line.getText().toString().contains("28℃"));
        line.performClick();
        // The weather screen opened from the line is taken before the main screen is closed.
        Activity weather = AppRunner.next();
        main.finish();
        AppRunner.closeFinished();
        AppRunner.viewWithText(weather, "南风3级");
        AppRunner.screenshot(weather, "older-shell-5-weather");
        // the sunny colour is behind the white title 长沙市 and the tab names
        View screen = weather.getWindow().getDecorView();
        // The whole window is drawn into one bitmap, so the background behind the texts can be
        // sampled.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        for (View v : new View[]{AppRunner.viewWithText(weather, "长沙市"), AppRunner.viewWithText(weather, "生活指数")}) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // Samples 2 px in from the right edge at each text's vertical centre, where only the
            // background lies; it must be the opaque green 0xFF7CB342.
            assertEquals(0xFF7CB342, shot.getPixel(screen.getWidth() - 2, at[1] + v.getHeight() / 2));
        }
    }

    @Test
    public void lifeListShowsTheChannelsOfItsColumn() throws Exception {
        Intent life = new Intent(app, ActLifeList.class).putExtra("type_code", "1200").putExtra("title", "生活服务")
                .putExtra("news_defflag", "").putExtra("isChanel", false);
        Activity list = AppRunner.launch(life);
        AppRunner.viewWithText(list, "美食");
        AppRunner.viewWithText(list, "出游");
        AppRunner.screenshot(list, "older-shell-6-life");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void searchShowsServicesNumbersAndNews() throws Exception {
        ActMainActivity main = startFromNotification();
        AppRunner.tap(AppRunner.viewWithText(main, "新闻"));
        // The news tab's search icon opens the field and its popup under the title bar; a typed word's 搜索 fills it.
        AppRunner.waitUntilLater(() -> main.homeFragment != null && main.homeFragment.getView() != null);
        View title = main.homeFragment.getView().findViewById(R.id.act_title_layout);
        android.widget.EditText field = title.findViewById(R.id.act_home_search);
        AppRunner.screenshot(main, "older-shell-7-news-title");
        AppRunner.tap(title.findViewById(R.id.image_right));
        // the icon opens the field 300 ms later (the clock runs no more: the home banner never settles)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The field must be shown and focused before text is typed into it.
        AppRunner.waitUntil(() -> field.isShown() && field.hasFocus());
        field.setText("公交");
        // (a device reports the focused field as the Activity's focus; Robolectric's Activity only when told)
        shadowOf(main).setCurrentFocus(main.getWindow().getDecorView().findFocus());
        AppRunner.tap(AppRunner.viewWithText(title, "搜索"));
        View[] list = new View[1];
        // The newest root is the popup's window; the wait ends once its result list exists and has
        // rows, and the array carries the list out of the lambda.
        AppRunner.waitUntil(() -> (list[0] = AppRunner.roots().get(AppRunner.roots().size() - 1).findViewById(R.id.rv_home_search_list)) != null
                && ((android.view.ViewGroup) list[0]).getChildCount() > 0);
        // Results of each kind, a service, a hotline and a news item, must each appear exactly
        // once.
        inAnyWindow("服务功能");
        inAnyWindow("公交服务热线");
        AppRunner.screenshot(inAnyWindow("公交线路调整通知").getRootView(), "older-shell-7-search");
        AppRunner.screenshot(main, "older-shell-7-news-title-search");
        // the hotline's buttons say what they do; a finger on 拨打 offers its number
        View hotline = (View) inAnyWindow("公交服务热线").getParent();
        assertTrue(AppRunner.viewWithText(hotline, "纠错").getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.viewWithText(hotline, "拨打");
        AppRunner.tap(hotline.findViewById(R.id.img_call));
        // The latest dialog must offer the hotline's number for dialling.
        AppRunner.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "0731-12345678");
    }

    /** A news summary of the home feed keeps its <br> breaks and the spaces between words. */
    @Test
    public void aFeedNewsSummaryKeepsItsBreaksAndSpaces() {
        com.eltevan.apps.zhcs.common.Root answer = new com.eltevan.apps.zhcs.common.Root();
        // The summary field holds spaces at both ends, a <br> and a space between words.
        answer.root = "[{\"ab0101\":\"n1\",\"ab0107\":\" G20 峰会<br>今日开幕 \"}]";
        java.util.List<?>[] news = new java.util.List<?>[1];
        // The callback keeps only the parsed list; the other callbacks do nothing, so a failure
        // leaves news[0] null and the assertion throws.
        com.eltevan.apps.zhcs.ui.main.frament.news.NewsConstants.initNewsListData(answer, new com.eltevan.apps.zhcs.ui.main.frament.news.NewsConstants.GetDataCallBack() {
            public void onSuccess(java.util.List<?> items, java.util.List<?> none) { news[0] = items; }
            public void onNoNetWork() { }
            public void onError() { }
        });
        // Worked through: " G20 峰会<br>今日开幕 " becomes "G20 峰会\r\n今日开幕", with the ends trimmed, the
        // <br> turned into CRLF and the inner space kept.
        assertEquals("G20 峰会\r\n今日开幕", ((com.eltevan.apps.zhcs.entry.NewsItem) news[0].get(0)).getContents());
    }

    /** A headline (module "0") among home search results is drawn as a news row with its title. */
    @Test
    public void aHeadlineSearchResultIsDrawnAsANewsRow() {
        com.eltevan.apps.zhcs.entry.HomeSearchItem headline = new com.eltevan.apps.zhcs.entry.HomeSearchItem();
        // Module "0" marks the item as a headline.
        headline.setModule("0");
        headline.setTitle("城市地铁三号线开通运营");
        java.util.ArrayList<com.eltevan.apps.zhcs.entry.HomeSearchItem> items = new java.util.ArrayList<>();
        items.add(headline);
        // With no view to reuse, the adapter builds the row from nothing, so its layout for module
        // "0" is what gets checked.
        View row = new com.eltevan.apps.zhcs.adapter.HomeSearchListtAdapter(app, items).getView(0, null, new android.widget.ListView(app));
        assertEquals("城市地铁三号线开通运营", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aPushMessageIsNotifiedAndItsTapOpensTheMessageThroughTheStartScreen() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // m3002: a message in the user's message box (account seed); the push announces it.
        String body = "{\"description\":\"五一假期公交线路调整通知\",\"custom_content\":"
                + "\"{\\\"type_code\\\":\\\"4\\\",\\\"type_content\\\":\\\"\\\",\\\"seq\\\":\\\"m3002\\\"}\"}";
        new MyPushMessageReceiver().onMessage(app, new CPushMessage("智慧长沙", body));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A well-formed push must post exactly one notification.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        // The receiver marks the message as seen (UpdateMyMessage).
        AppRunner.waitUntilLater(() -> !messageBoxRow("m3002").get("seetime").getAsString().isEmpty());
        // The host delivers the tap as the notification's broadcast.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        new NotificationMessageReceiver().onReceive(app, tap);
        // The receiver starts an Intent, which is launched here; then two screens follow, each
        // started by the one before, and the last must be the message detail.
        AppRunner.launch(nextStarted());
        AppRunner.next();
        Activity detail = AppRunner.next();
        assertEquals(ActCFDetail.class, detail.getClass());
        AppRunner.screenshot(detail, "older-shell-8-push");
        // The in-app push dialog and the notice dialog of ActivityBox.
        Activity dialog = AppRunner.launch(new Intent(app, PushActivity.class).putExtra("type", "0")
                .putExtra("msg_contents", "明早8点公交线路调整").putExtra("seq", "m3002"));
        AppRunner.viewWithText(dialog, "明早8点公交线路调整");
        AppRunner.screenshot(dialog, "older-shell-8-pushdialog");
        ActMainActivity main = startFromNotification();
        // Type "0" makes a notice dialog whose 查看 button opens the message detail.
        new ActivityBox().showNotifyDialog(main, "调整通知", "五一假期公交线路调整通知", "0", "", "", "m3002", "", "", "", "");
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRunner.viewWithText(notice, "查看").performClick();
        Intent open = nextStarted();
        assertEquals(ActCFDetail.class.getName(), open.getComponent().getClassName());
        // The detail receives the notice's message text as its "message" extra.
        assertEquals("五一假期公交线路调整通知", open.getStringExtra("message"));
    }

    /** A push opens a page of the server (type 4); another site's page shown there gets the signed-out answer for the user, the push's page the user. */
    @Test
    public void anotherSitesPageInAPushDetailGetsNoUserInfo() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // The stored user info is what the page bridge hands out for a page it trusts.
        MyActApplicationLike.getInstance().setPrefString("myuserinfo", "{\"success\":true,\"customerid\":\"c20001\",\"username\":\"市民甲\"}");
        String page = server.baseUrl() + "/gas/notice.html";
        Activity detail = AppRunner.launch(new Intent(app, ActCFDetail.class).putExtra("msg_url", page).putExtra("type", "4"));
        // The web view is added at run time as the first child of ll_web.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) detail.findViewById(R.id.ll_web)).getChildAt(0);
        Object bridge = shadowOf(web).getJavascriptInterface("getmyuser");
        // The bridge's getUserInfo is called by reflection, as the page's script would call it;
        // setAccessible lets the call through whatever access its class has.
        java.lang.reflect.Method user = bridge.getClass().getMethod("getUserInfo");
        user.setAccessible(true);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/", null);
        // Once a page from another host has started, the bridge answers with the signed-out form
        // only.
        assertEquals("{\"loginStatus\":\"0\"}", user.invoke(bridge));
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        // Back on the push's own page, the answer carries the user, including c20001.
        assertTrue(((String) user.invoke(bridge)).contains("c20001"));
    }

    @Test
    public void aPushWhoseContentIsNotJsonIsIgnored() throws Exception {
        // The body is plain text rather than JSON, so no notification may result.
        new MyPushMessageReceiver().onMessage(app, new CPushMessage("通知", "五一假期公交线路调整通知"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    private static com.google.gson.JsonObject messageBoxRow(String seq) {
        // Finds the message-box record whose messagepushseq matches; a missing seq fails the test
        // instead of returning null.
        for (JsonElement m : server.records("account_messages")) {
            if (seq.equals(m.getAsJsonObject().get("messagepushseq").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        throw new AssertionError("no message " + seq);
    }

    /** What a finger can reach: shown, and part of it on the screen. */
    private static boolean onScreen(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        // A height above zero rules out a view that is shown but clipped to nothing.
        return v.isShown() && v.getGlobalVisibleRect(r) && r.height() > 0;
    }

    /** Unread counts as the push receiver leaves them (pushTotalNumber is their sum). */
    private static void unread(int comments) {
        MyActApplicationLike.getInstance().setPrefString("pushCommentsNumber", String.valueOf(comments));
        // Only comments are unread here, so the total equals their count.
        MyActApplicationLike.getInstance().setPrefString("pushTotalNumber", String.valueOf(comments));
    }

    @Test
    public void theMineTabShowsItsEntriesAndCustomisingOpensMyReservations() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        ActMainActivity main = startFromNotification();
        java.util.ArrayList<View> tabs = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(tabs, "我的", View.FIND_VIEWS_WITH_TEXT);
        // Other views also show 我的, so only the RadioButton tab is clicked.
        tabs.stream().filter(v -> v instanceof android.widget.RadioButton).findFirst().get().performClick();
        AppRunner.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("mine") != null);
        View mine = main.getSupportFragmentManager().findFragmentByTag("mine").getView();
        assertTrue(onScreen(AppRunner.viewWithText(mine, "消费记录")));
        assertTrue(onScreen(AppRunner.viewWithText(mine, "定制服务")));
        AppRunner.screenshot(main, "older-shell-10-mine");
        mine.findViewById(R.id.ll_customised).performClick();
        Activity style = AppRunner.next();
        // The main screen is closed once the style screen is open, so only that screen is checked
        // further.
        main.finish();
        AppRunner.closeFinished();
        View reservations = AppRunner.viewWithText(style, "我的预约");
        assertTrue(onScreen(reservations));
        AppRunner.screenshot(style, "older-shell-10-style");
        style.findViewById(R.id.ll_my_reservation).performClick();
        assertEquals(com.eltevan.apps.zhcs.userstyle.ActReservationList.class, AppRunner.next().getClass());
    }

    @Test
    public void afterASignInWithUnreadMessagesTheShellOpensWithTheirCount() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // Three unread messages are stored before the shell starts, so its first drawer must show
        // that count.
        unread(3);
        ActMainActivity main = startFromNotification();
        main.drawer.openDrawer(android.view.Gravity.START, false);
        AppRunner.waitUntil(() -> main.drawer.isDrawerOpen(android.view.Gravity.START));
        TextView count = main.findViewById(R.id.tv_newsnum);
        // The drawer shows the stored count as it is: 3.
        assertEquals("3", count.getText().toString());
        assertTrue(onScreen(count));
        AppRunner.screenshot(main, "older-shell-11-unread");
    }

    @Test
    public void theDrawerRefreshesItsCountAfterMessagesAndItsSignInIconAfterThePointsPage() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙"); // not 市民甲, whose balance other tests read
        unread(3);
        MyActApplicationLike.getInstance().setPrefString("currentData", "");
        MyActApplicationLike.getInstance().setPrefBoolean("qiandaoFlag", false);
        ActMainActivity main = startFromNotification();
        TextView count = main.findViewById(R.id.tv_newsnum);
        assertEquals(View.VISIBLE, count.getVisibility());
        // The messages entry opens the message list, whose result the main screen handles.
        main.findViewById(R.id.fl_news).performClick();
        Intent messages = nextStarted();
        assertEquals(com.eltevan.apps.zhcs.user.ActMyNewsList.class.getName(), messages.getComponent().getClassName());
        unread(0); // read on the messages screen
        // The result is delivered as the messages screen would return it; with the counts now 0,
        // the badge must be hidden.
        shadowOf(main).receiveResult(messages, Activity.RESULT_OK, null);
        assertEquals(View.GONE, count.getVisibility());
        // signing in for the day (addcedit) opens the points page for its result
        android.widget.ImageView sign = main.findViewById(R.id.iv_qiandao);
        sign.performClick();
        Intent points = nextStarted();
        assertEquals(com.eltevan.apps.zhcs.user.ActPointTask.class.getName(), points.getComponent().getClassName());
        // The points page's OK result makes the drawer redraw its sign-in icon.
        shadowOf(main).receiveResult(points, Activity.RESULT_OK, null);
        // the signed-in icon (qiandao, green) in place of the not-yet-signed one (unqiandao)
        assertEquals(0xFF43A047, ((android.graphics.drawable.GradientDrawable) sign.getDrawable()).getColor().getDefaultColor());
    }

    @Test
    public void aPushWithTheShellInFrontShowsItsNotice() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        MyActApplicationLike.getInstance().setPrefString("pushShowDialog", "");
        ActMainActivity main = startFromNotification();
        String body = "{\"description\":\"五一假期公交线路调整通知\",\"custom_content\":"
                + "\"{\\\"type_code\\\":\\\"4\\\",\\\"type_content\\\":\\\"\\\",\\\"seq\\\":\\\"m3002\\\"}\"}";
        new MyPushMessageReceiver().onMessage(app, new CPushMessage("智慧长沙", body));
        // The push arrives while the shell is in front, so a notice dialog must appear instead of
        // only a notification.
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        Context owner = notice.getContext();
        // Unwraps the dialog's ContextWrapper chain down to the Activity that owns it, which must
        // be the main screen.
        while (!(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        assertTrue(owner == main);
        AppRunner.viewWithText(notice.getWindow().getDecorView(), "五一假期公交线路调整通知");
        AppRunner.screenshot(notice.getWindow().getDecorView(), "older-shell-11-notice");
    }

    @Test
    public void changeShowsTheModulesNextNews() throws Exception {
        ActMainActivity main = startFromNotification();
        AppRunner.viewWithText(main, "公交线路调整通知");
        java.util.ArrayList<View> change = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(change, "换一换", View.FIND_VIEWS_WITH_TEXT);
        ((View) change.get(0).getParent()).performClick(); // the first module, 本地要闻
        // at most 2 s of the clock (the home banner never settles), while the server answers
        java.util.ArrayList<View> next = new java.util.ArrayList<>();
        // Up to 40 rounds of 100 ms real sleep, which gives the server about 4 s, and 50 ms of
        // looper time, 2 s in all; the loop stops once the next news shows.
        for (int i = 0; i < 40 && next.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            main.getWindow().getDecorView().findViewsWithText(next, "城区道路施工绕行提示", View.FIND_VIEWS_WITH_TEXT);
        }
        // One match shows that the module's next news replaced the earlier one rather than being
        // added twice.
        assertEquals(1, next.size());
        AppRunner.screenshot(main, "older-shell-12-change");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void theMineTabsRowSaysThePageItOpens() throws Exception {
        ActMainActivity main = startFromNotification();
        java.util.ArrayList<View> tabs = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(tabs, "我的", View.FIND_VIEWS_WITH_TEXT);
        AppRunner.tap(tabs.stream().filter(v -> v instanceof android.widget.RadioButton).findFirst().get());
        AppRunner.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("mine") != null);
        View mine = main.getSupportFragmentManager().findFragmentByTag("mine").getView();
        // A 400 px upward drag scrolls the mine page until 积分等级 is reachable.
        AppRunner.drag(mine.findViewById(R.id.mine_scrollview), 0, -400);
        View grade = AppRunner.viewWithText(mine, "积分等级");
        AppRunner.screenshot(main, "older-shell-13-mine-grade");
        AppRunner.tap(grade);
        Activity about = AppRunner.next();
        main.finish();
        AppRunner.closeFinished();
        assertEquals("积分等级", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        android.webkit.WebView web = (android.webkit.WebView) about.<android.view.ViewGroup>findViewById(R.id.ll_web).getChildAt(0);
        AppRunner.waitUntilLater(() -> web.getUrl() != null);
        // The page opens the server's help page for the HELP_GRADE code.
        assertEquals(server.baseUrl() + "/older/paraPage.action?paracode=HELP_GRADE", web.getUrl());
        AppRunner.screenshot(about, "older-shell-13-grade");
    }

    @Test
    public void theLogSaverCreatesTodaysFileOnSchedule() throws Exception {
        // External storage must report as mounted, and its folder must exist, before the saver can
        // write there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        SaveScheduler.instance(app, "com.eltevan.apps.zhcs").start();
        ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // start schedules an alarm, and its PendingIntent's saved Intent is what the alarm would
        // deliver to the saver service.
        Intent save = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        // handleIntent runs the IntentService's work on this thread, so the file exists when the
        // check follows.
        Robolectric.buildIntentService(com.eltevan.apps.zhcs.log.SaveService.class, save).create().handleIntent();
        // The day's file (by the device clock) under mhublog/ on external storage; what the logcat command prints is
        // appended to it by a worker thread (no logcat on this host: the file stays empty).
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date(org.robolectric.shadows.ShadowSystem.currentTimeMillis()));
        File log = new File(Environment.getExternalStorageDirectory(), "mhublog/" + today + "_000.log");
        assertTrue(log.getPath(), log.exists());
    }

    /** The main screen the system recreates (a rotation, a restored process) shows one tab's page at a time, and its tabs still switch. */
    @Test
    public void aRecreatedMainScreenShowsOnlyTheChosenTab() throws Exception {
        org.robolectric.android.controller.ActivityController<ActMainActivity> shown =
                Robolectric.buildActivity(ActMainActivity.class, new Intent(app, ActMainActivity.class)).setup();
        AppRunner.viewWithText(shown.get(), "公交线路调整通知");
        // recreate destroys and rebuilds the screen as a rotation would, so the tab pages come
        // back from saved state.
        ActMainActivity main = shown.recreate().get();
        java.util.ArrayList<View> tabs = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(tabs, "服务", View.FIND_VIEWS_WITH_TEXT);
        tabs.stream().filter(v -> v instanceof android.widget.RadioButton).findFirst().get().performClick();
        AppRunner.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("service") != null);
        java.util.List<String> pages = java.util.Arrays.asList("home", "news", "service", "live", "cicty_circle", "mine");
        // Of the fragments tagged as tab pages, only "service" may remain unhidden; other
        // fragments are ignored.
        assertEquals(java.util.Collections.singletonList("service"), main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> pages.contains(f.getTag()) && !f.isHidden()).map(androidx.fragment.app.Fragment::getTag)
                .collect(java.util.stream.Collectors.toList()));
        AppRunner.screenshot(main, "older-shell-14-recreated-services");
    }

    /** A unit's page (a 办事 column with other_fun_id opens it) lists the unit's news. */
    @Test
    public void aUnitsPageListsItsNews() throws Exception {
        Activity page = AppRunner.launch(new Intent(app, com.eltevan.apps.zhcs.ui.main.frament.server.ActServicesGov.class)
                .putExtra("child_company_id", "101"));
        AppRunner.viewWithText(page, "城市地铁三号线开通运营");
        AppRunner.screenshot(page, "older-shell-3d-unit-news");
    }

    /** The forced sign-out notice (type 9), acknowledged while the main screen is not running, signs the user out. */
    @Test
    public void aForcedSignOutNoticeAwayFromTheMainScreenSignsOut() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙");
        ActivityBox.ActMainActivity = null; // no main screen in this run (a screen opened from a link or a notice)
        Activity list = AppRunner.launch(new Intent(app, ActLifeList.class).putExtra("type_code", "1200").putExtra("title", "生活服务")
                .putExtra("news_defflag", "").putExtra("isChanel", false));
        // Type "9" is the forced sign-out notice, whose 我知道了 button signs the user out.
        new ActivityBox().showNotifyDialog(list, "您的账号已在其他设备登录", "下线通知", "9", "", "", "", "", "", "", "");
        AppRunner.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了").performClick();
        MyActApplicationLike state = MyActApplicationLike.getInstance();
        // The flag, the preference and the stored customerId must all be cleared.
        assertTrue(!state.bLogin && !state.getPrefBoolean("prefLogin"));
        assertEquals("", state.getPrefString("customerId"));
    }

    @Test
    public void startedOfflineTheHomeFeedKeepsItsCachedBannerAndChannels() throws Exception {
        // a first start online leaves the feed in the cache
        ActMainActivity online = startFromNotification();
        // The first, online start must load the feed, so that something is cached for the offline
        // start.
        AppRunner.viewWithText(online, "公交线路调整通知");
        // the next start has no network: the cached feed shows with its banner above and its channel tabs below
        shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActMainActivity offline = startFromNotification();
        AppRunner.waitUntilLater(() -> org.robolectric.shadows.ShadowToast.showedToast("当前网络不可用"));
        // The test waits a second of wall time, so the cached feed settles before the views are
        // checked.
        long settled = System.currentTimeMillis() + 1000;
        AppRunner.waitUntilLater(() -> System.currentTimeMillis() > settled);
        AppRunner.viewWithText(offline, "公交线路调整通知");
        androidx.recyclerview.widget.RecyclerView feed = offline.findViewById(R.id.act_news_type);
        View banner = feed.findViewById(R.id.viewpager);
        assertTrue(banner != null && banner.isShown());
        AppRunner.screenshot(offline, "older-shell-1b-home-offline");
        // Scrolls to the last item, where the row of channel tabs sits, and the wait ends once
        // that row is bound.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        AppRunner.waitUntilLater(() -> feed.findViewById(R.id.mRadioGroup_content) != null);
    }

    /** Another screen's switch of the news tab to a channel (getNewsListByClassifyFragment) selects that channel's tab and page. */
    @Test
    public void switchingTheNewsTabToAChannelSelectsIt() throws Exception {
        ActMainActivity main = startFromNotification();
        AppRunner.tap(AppRunner.viewWithText(main, "新闻"));
        AppRunner.waitUntilLater(() -> main.homeFragment != null && main.homeFragment.getView() != null);
        android.view.ViewGroup tabs = main.homeFragment.getView().findViewById(R.id.mRadioGroup_content);
        AppRunner.viewWithText(tabs, "交通");
        // Channel code "103" is expected to be the 交通 tab.
        main.homeFragment.getNewsListByClassifyFragment("103");
        AppRunner.waitUntilLater(() -> AppRunner.viewWithText(tabs, "交通").isSelected());
        androidx.viewpager.widget.ViewPager pages = main.homeFragment.getView().findViewById(R.id.mViewPager);
        // The pager's page must be the index of the 交通 tab among the group's children.
        assertEquals(tabs.indexOfChild(AppRunner.viewWithText(tabs, "交通")), pages.getCurrentItem());
    }

    /** The first-start guide shows a dot per page under its pages. */
    @Test
    public void theGuideShowsItsPageDots() throws Exception {
        Activity guide = AppRunner.launch(new Intent(app, com.eltevan.apps.zhcs.ui.main.ctrl.ActViewPager.class));
        // A breadth-first walk over the whole view tree keeps the last ImageIndexUtil it meets as
        // the dot row.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(guide.getWindow().getDecorView()));
        View dots = null;
        while (!views.isEmpty()) {
            View v = views.poll();
            dots = v instanceof com.eltevan.apps.zhcs.viewgroup.ImageIndexUtil ? v : dots;
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        assertTrue(dots != null && dots.isShown() && dots.getGlobalVisibleRect(new android.graphics.Rect()));
        // The guide has five pages, one dot each.
        assertEquals(5, ((android.view.ViewGroup) dots).getChildCount());
    }

    /** The banner screen opens on the middle of its endless pages, and the shown page's video starts. */
    @Test
    public void theBannerScreenOpensOnItsMiddlePage() throws Exception {
        Activity banner = AppRunner.launch(new Intent(app, BannerTest.class));
        androidx.viewpager.widget.ViewPager pager = banner.findViewById(R.id.viewPager);
        assertTrue(pager.isShown() && pager.getWidth() > 0);
        // The pager opens at Integer.MAX_VALUE / 2, which is 1073741823, so there are pages on
        // both sides of the first one shown.
        assertEquals(Integer.MAX_VALUE / 2, pager.getCurrentItem());
        // The player must hold the first video's URL, which shows that the first page shown
        // started its video.
        assertEquals(((BannerTest) banner).videoUrl[0], com.eltevan.apps.zhcs.player.JZMediaManager.instance().currentUrl);
    }
}
