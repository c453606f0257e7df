/*
 * Robolectric tests for the detail screens a feed item opens, each reached by tapping its title in
 * the 推荐 feed and checked against the local test server's records. openFromFeed is also used by
 * CommentsTest, and stored counts the signed-in user's records in a table. The article's WebView
 * is driven through its JavaScript bridge object named AndroidJS, which is called by reflection
 * either on the test thread (pageCalls) or on a fresh looper thread (fromTheBridgeThread). A
 * Geocoder shadow and deviceAt supply a location for the article's location call. One test points
 * the server address at a refusing server while a list opens, then restores it.
 */
package com.eltevan.apps.module.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.mine.view.activity.LoginActivity;
import com.eltevan.apps.module.mine.view.activity.WebActivity;
import com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor;
import com.eltevan.apps.module.news.view.activity.News24HListActivity;
import com.eltevan.apps.module.news.view.activity.NewsImageActivity;
import com.eltevan.apps.module.news.view.activity.NewsImageLiveActivity;
import com.eltevan.apps.module.news.view.activity.NewsSpecialActivity;
import com.eltevan.apps.module.news.view.activity.NewsSpecialListActivity;
import com.eltevan.apps.module.news.view.activity.NormalNewsActivity;
import com.eltevan.apps.module.news.view.activity.PreViewActivity;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.constants.SpConstants;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.service.view.activity.AskLawActivity;
import com.eltevan.apps.zhcs.AppRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** N5-N9, N11: what a feed item opens: an article, a gallery, a picture-and-text live, a special topic, the 24-hour list, the image viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class NewsDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /** Taps the item with the title in the 推荐 feed of the home's news tab, and gives back what it opens. */
    static Activity openFromFeed(String title) {
        // Opens the home and waits until the 推荐 feed has items, then takes its channel page.
        Activity home = AppRunner.open("/home/Home");
        NewsHomeTest.feed(home, "推荐");
        View page = NewsHomeTest.channel(home, "推荐");
        if (!NewsHomeTest.has(page, title)) { // further down: the user scrolls to the end and pulls up for more
            NewsUi.scrollToEnd(page.findViewById(R.id.swipe_target));
            NewsUi.pull(page.findViewById(R.id.swipe), -400);
        }
        // Only one more page is pulled in before the title is awaited.
        AppRunner.waitUntil(() -> NewsUi.find(page, title) != null);
        NewsUi.click(NewsUi.find(page, title));
        // Gives back the activity that the tap started.
        return AppRunner.next();
    }

    /** The server's records of the table that belong to the signed-in user and have the field's value. */
    static int stored(String table, String field, String value) throws Exception {
        // Precondition: a user is signed in, because the user id is read straight from the user
        // bean.
        String me = PersonInfoManager.INSTANCE.getUserBean().getUserId();
        int n = 0;
        for (JsonElement e : AppRunner.server().records(table)) {
            JsonObject o = e.getAsJsonObject();
            // A record counts only when it has both userId and the field and both match. For
            // example, two likes by this user with targetId 103 and one by another user give 2.
            n += o.has("userId") && me.equals(o.get("userId").getAsString()) && o.has(field) && value.equals(o.get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void articleShowsItsPageAndTakesLikeShareAndFavourite() throws Exception {
        AppRunner.signOut();
        Activity article = openFromFeed("市民服务中心延长周末办理时间");
        assertTrue(article instanceof NormalNewsActivity);
        WebView web = article.findViewById(R.id.web);
        AppRunner.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(AppRunner.server().baseUrl() + "/h5/news/103"));

        // The like control is the third child of the input bar. Its second child is the count text
        // read below.
        ViewGroup like = (ViewGroup) ((ViewGroup) article.findViewById(R.id.rlyt_input)).getChildAt(2);
        // While signed out, liking leads to the login screen. After logging in, the same control
        // is tapped again.
        NewsUi.click(like);
        Activity login = AppRunner.next();
        assertTrue(login instanceof LoginActivity);
        NewsUi.logIn(login, "13900000902");
        NewsUi.click(like);
        AppRunner.waitUntil(() -> "1".equals(((TextView) like.getChildAt(1)).getText().toString()));
        // Both the screen's count and the server's like record are checked.
        AppRunner.waitUntil(() -> count("likes", "targetId", "103") == 1);

        NewsUi.click(article.findViewById(R.id.imgShare));
        NewsUi.tap("微信");
        // Sharing to 微信 must add one points record with taskId k2 for this user.
        AppRunner.waitUntil(() -> count("points", "taskId", "k2") == 1);

        NewsUi.click(article.findViewById(R.id.iconShare));
        NewsUi.tap("收藏");
        AppRunner.waitUntil(() -> count("favorites", "contentId", "103") == 1);
        NewsUi.answered();
        NewsUi.click(article.findViewById(R.id.iconShare));
        // After the favourite is stored, reopening the menu shows the item as 已收藏.
        NewsUi.shown("已收藏");
        AppRunner.screenshot(article, "news-n5-article");
    }

    /**
     * Wraps the checked exception from stored in an AssertionError, so the waitUntil conditions
     * can call it.
     */
    private static int count(String table, String field, String value) {
        try {
            return stored(table, field, value);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Calls what the article's page script calls through the app's bridge, and gives back its answer. */
    private static Object pageCalls(Activity article, String method, Object... args) throws Exception {
        // Robolectric's WebView shadow keeps the objects added through addJavascriptInterface.
        // AndroidJS is the name the article registers its bridge under.
        Object bridge = shadowOf((WebView) article.findViewById(R.id.web)).getJavascriptInterface("AndroidJS");
        Object answer = null;
        // Every public method with this name is invoked with the same arguments, so the answer is
        // that of the last match. The arguments must fit the parameter types, for example
        // openPictures takes a String and an int.
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                answer = m.invoke(bridge, args);
            }
        }
        // The condition is already true, so this call is made only for what waitUntil does while
        // waiting, not to wait for any state.
        AppRunner.waitUntil(() -> true);
        return answer;
    }

    @Test
    public void articleGivesTheTokenAndUserOnlyToPagesOfItsHost() throws Exception {
        LoginBean login = AppRunner.signIn("13900000903");
        Activity article = openFromFeed("市民服务中心延长周末办理时间");
        WebView web = article.findViewById(R.id.web);
        AppRunner.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // onPageStarted is called by hand to tell the WebViewClient the current page's URL, first
        // the article's own, so the bridge answers as for that host.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        assertEquals(PersonInfoManager.INSTANCE.getUserToken(), pageCalls(article, "getToken"));
        assertTrue(((String) pageCalls(article, "getUser")).contains(login.getUser().getUserId()));
        // After a page from another host starts, the token, the user and the font size all come
        // back as empty strings.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/", null);
        assertEquals("", pageCalls(article, "getToken"));
        assertEquals("", pageCalls(article, "getUser"));
        assertEquals("", pageCalls(article, "fontSize"));
    }

    /** The host's geocoder names the street of every fix (Robolectric's knows no address). */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Lets app code that checks Geocoder.isPresent() go on to ask for an address.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults, so every lookup gives the same single
            // address. The location test looks for its province and city written together.
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("湖南省");
            address.setLocality("长沙市");
            address.setThoroughfare("五一大道");
            return Collections.singletonList(address);
        }
    }

    /** The user agreed to the privacy terms and lets the app locate; the host's network provider knows where the device is. */
    public static void deviceAt(double lat, double lng) {
        // The stored flag 1 marks the privacy terms as agreed. The location test removes it again
        // in its finally block.
        SPUtils.getInstance().put(SpConstants.KEY_AGREEMENT_STATE, "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Enables the network provider, then simulates a fix on it stamped with the current time.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    /** What a page's script gets from the bridge call, made on a thread of its own as the WebView does on a device. */
    public static Object fromTheBridgeThread(Object js, String method) throws Exception {
        java.lang.reflect.Method m = js.getClass().getMethod(method);
        m.setAccessible(true);
        Object[] answer = new Object[1];
        // A plain thread with Looper.prepare() lets code that creates a Handler on the calling
        // thread run there. loop() is never called, so nothing posted to this thread's queue runs.
        Thread bridge = new Thread(() -> {
            Looper.prepare();
            try {
                // Exceptions thrown by the method arrive wrapped in InvocationTargetException, a
                // ReflectiveOperationException, so they are given back as the answer instead of
                // being thrown.
                answer[0] = m.invoke(js);
            } catch (ReflectiveOperationException e) {
                answer[0] = e;
            }
        });
        bridge.start();
        // Once isAlive() reads false, the Java memory model makes the thread's write to answer
        // visible to this thread.
        AppRunner.waitUntil(() -> !bridge.isAlive());
        return answer[0];
    }

    @Test
    @Config(shadows = StreetGeocoder.class)
    public void articlesLocationCallAnswersWithTheLocationItAskedFor() throws Exception {
        try {
            // The answer must contain the latitude 28.19 next to the geocoder's province and city.
            deviceAt(28.19, 112.98);
            Activity article = openFromFeed("市民服务中心延长周末办理时间");
            Object js = shadowOf((WebView) article.findViewById(R.id.web)).getJavascriptInterface("AndroidJS");
            String location = String.valueOf(fromTheBridgeThread(js, "startLocation"));
            assertTrue(location, location.contains("湖南省长沙市") && location.contains("28.19"));
        } finally {
            // The flag is removed even when an assertion fails, so the agreement set by deviceAt
            // does not carry into other tests.
            SPUtils.getInstance().remove(SpConstants.KEY_AGREEMENT_STATE);
        }
    }

    @Test
    public void articleImagesOpenInTheViewer() throws Exception {
        Activity article = openFromFeed("市民服务中心延长周末办理时间");
        String images = "[\"" + AppRunner.server().baseUrl() + "/files/img/a.png\",\"" + AppRunner.server().baseUrl() + "/files/img/b.png\"]";
        // Two picture URLs are opened at index 1, so the viewer starts on the second and its
        // counter reads 2/2. Moving the pager to 0 makes it 1/2.
        pageCalls(article, "openPictures", images, 1);
        Activity viewer = AppRunner.next();
        assertTrue(viewer instanceof PreViewActivity);
        TextView counter = viewer.findViewById(R.id.image_size);
        assertEquals("2/2", counter.getText().toString());
        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(0);
        assertEquals("1/2", counter.getText().toString());
        AppRunner.screenshot(viewer, "news-n11-viewer");
    }

    @Test
    public void articleLinksOpenServices() throws Exception {
        Activity article = openFromFeed("市民服务中心延长周末办理时间");
        // servId 25 opens AskLawActivity. The weather entry, with showForm 1 and a skipUrl, opens
        // a WebActivity whose url extra is exactly that skipUrl.
        pageCalls(article, "goServiceDetail", "{\"servId\":\"25\",\"servName\":\"问法\"}");
        assertTrue(AppRunner.next() instanceof AskLawActivity);
        String weather = AppRunner.server().baseUrl() + "/h5/service/204";
        pageCalls(article, "goServiceDetail", "{\"servId\":\"204\",\"servName\":\"天气\",\"showForm\":\"1\",\"skipUrl\":\"" + weather + "\"}");
        Activity page = AppRunner.next();
        assertTrue(page instanceof WebActivity);
        assertEquals(weather, page.getIntent().getStringExtra("url"));
    }

    @Test
    public void galleryPagesThroughItsPictures() throws Exception {
        Activity gallery = openFromFeed("一组图看城市夜景");
        assertTrue(gallery instanceof NewsImageActivity);
        // Page 1 of 3 shows its caption. After moving to index 1, the second caption and 2/3 are
        // shown.
        NewsUi.shownIn(gallery, "江滨步道");
        NewsUi.shownIn(gallery, "1/3");
        ((ViewPager) gallery.findViewById(R.id.viewPager)).setCurrentItem(1);
        NewsUi.shownIn(gallery, "跨江大桥");
        NewsUi.shownIn(gallery, "2/3");
        AppRunner.screenshot(gallery, "news-n6-gallery");
    }

    @Test
    public void pictureAndTextLiveShowsItsPosts() throws Exception {
        Activity live = openFromFeed("图文直播：城市发展大会");
        assertTrue(live instanceof NewsImageLiveActivity);
        NewsUi.shownIn(live, "大会开幕，市长作报告。");
        NewsUi.shownIn(live, "记者在会场外采访市民。");
    }

    @Test
    public void specialTopicShowsItsClassesAndTheFullListOfOne() throws Exception {
        Activity special = openFromFeed("专题：城市更新进行时");
        assertTrue(special instanceof NewsSpecialActivity);
        NewsUi.shownIn(special, "最新进展");
        NewsUi.shownIn(special, "市民声音");
        NewsUi.shownIn(special, "居民：楼道亮了，出行方便了");
        // The topic page holds only part of a class's items: one is shown, and another appears
        // only in the full list behind 查看更多.
        assertTrue(NewsHomeTest.has(special.getWindow().getDecorView(), "老旧小区加装电梯"));
        assertTrue(!NewsHomeTest.has(special.getWindow().getDecorView(), "社区公园完成改造"));
        NewsUi.click(NewsUi.shownIn(special, "查看更多"));
        Activity list = AppRunner.next();
        assertTrue(list instanceof NewsSpecialListActivity);
        NewsUi.shownIn(list, "社区公园完成改造");
        NewsUi.shownIn(list, "第一批改造小区完成验收");
    }

    @Test
    public void twentyFourHourListOpensFromTheStripAndLoadsMore() throws Exception {
        Activity home = AppRunner.open("/home/Home");
        NewsHomeTest.feed(home, "推荐");
        View looper = home.findViewById(R.id.looperView);
        // The 24-hour entry is the third child of the strip's parent.
        NewsUi.click(((ViewGroup) looper.getParent()).getChildAt(2));
        Activity list = AppRunner.next();
        assertTrue(list instanceof News24HListActivity);
        RecyclerView items = list.findViewById(R.id.swipe_target);
        AppRunner.waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        // Item count of the first page, which pulling up at the end must raise.
        int first = items.getAdapter().getItemCount();
        NewsUi.scrollToEnd(items);
        NewsUi.pull(list.findViewById(R.id.swipe), -400);
        AppRunner.waitUntil(() -> items.getAdapter().getItemCount() > first);
    }

    @Test
    public void twentyFourHourListCanBeRefreshedAfterTheServerRefusedIt() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress().
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            // Every path answers HTTP 200 with code 5001, the message 系统繁忙 and a null result, so
            // the app gets a refusal inside a well-formed reply.
            byte[] body = "{\"code\":\"5001\",\"result\":null,\"resultMessage\":\"系统繁忙\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        String server = System.getProperty(BaseUrlInterceptor.SERVER_PROPERTY);
        // The server address property points at the refusing server only while the list opens, and
        // the saved value is put back in finally.
        System.setProperty(BaseUrlInterceptor.SERVER_PROPERTY, "http://127.0.0.1:" + refusing.getAddress().getPort());
        Activity list;
        try {
            list = AppRunner.open("/news/24hnews");
            // The loading view is the second child of the swipe layout's parent. When it goes
            // away, the refused load has finished.
            View loading = ((ViewGroup) list.findViewById(R.id.swipe).getParent()).getChildAt(1);
            AppRunner.waitUntil(() -> loading.getVisibility() == View.GONE);
        } finally {
            System.setProperty(BaseUrlInterceptor.SERVER_PROPERTY, server);
            refusing.stop(0);
        }
        RecyclerView items = list.findViewById(R.id.swipe_target);
        // With the real server back, a pull-down refresh on the same screen must fill the list.
        NewsUi.pull(list.findViewById(R.id.swipe), 400);
        AppRunner.waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
    }
}
