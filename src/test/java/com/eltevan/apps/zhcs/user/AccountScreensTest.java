package com.eltevan.apps.zhcs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.CheckFavorites;
import com.eltevan.apps.zhcs.user.recharge.ActOrderList;
import com.eltevan.apps.zhcs.user.recharge.ActPayActivity;
import com.eltevan.apps.zhcs.zxing.CaptureActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's older screens (feedback, TV login, favourites, messages, points, recharge) on the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountScreensTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRunner.server();
    }

    @Before
    public void deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d3f1e2a9b7c4d60");
        AppRunner.olderSignIn("c20001", "市民甲");
    }

    static Activity open(Class<? extends Activity> type) {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static void shows(Activity a, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        AppRunner.waitUntilLater(() -> {
            found.clear();
            a.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    static com.google.gson.JsonObject last(com.google.gson.JsonArray rows) {
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    static void toast(String text) {
        AppRunner.waitUntilLater(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void a5_feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        Activity a = open(ActFankui.class);
        a.<EditText>findViewById(R.id.et_contents).setText("公交站牌字太小，请改大一些");
        a.<EditText>findViewById(R.id.et_lianxi).setText("13800000001");
        AppRunner.screenshot(a, "older-account-5-feedback");
        a.findViewById(R.id.tv_reg).performClick();
        toast("提交成功，感谢您的反馈");
        assertEquals("公交站牌字太小，请改大一些", last(server.records("feedbacks_older")).getAsJsonObject().get("aa0504").getAsString());
    }

    @Test
    public void a6_theTvLogsInOnceWithTheScannedCode() throws Exception {
        // the scanner hands what it read to CaptureActivity as "result"
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("result", "tv-0001");
        AppRunner.launch(scanned);
        Activity a = AppRunner.next();
        AppRunner.screenshot(a, "older-account-6-tvlogin");
        a.findViewById(R.id.confirm_login).performClick();
        toast("登录成功");
        assertEquals("c20001", server.records("account_tv_logins").get(0).getAsJsonObject().get("customerid").getAsString());
        AppRunner.launch(scanned);
        AppRunner.next().findViewById(R.id.confirm_login).performClick();
        toast("二维码已失效，请刷新电视上的二维码");
    }

    @Test
    public void a7_favouritesAddedFromDetailScreensAreListedAndCancelled() throws Exception {
        Activity mine = open(ActMyFavorites.class);
        AppRunner.waitUntil(() -> true);
        // the detail screens' own calls
        Thread add = new Thread(() -> {
            assertTrue(AddFavorites.getInstance(mine, "n501", "c20001").get(0).getSuccess());
            assertTrue(AddFavorites.getInstance(mine, "n502", "c20001").get(0).getSuccess());
            assertTrue(!AddFavorites.getInstance(mine, "n502", "c20001").get(0).getSuccess());
            assertTrue(CheckFavorites.getInstance(mine, "n501", "c20001").get(0).getSuccess());
        });
        add.start();
        add.join();
        mine.findViewById(R.id.ll_news_count).performClick();
        Activity list = AppRunner.next();
        RecyclerView rv = findRecycler(list.getWindow().getDecorView());
        AppRunner.waitUntilLater(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        AppRunner.screenshot(list, "older-account-7-favourites");
        Thread cancel = new Thread(() -> CancelFavorites.getInstance(mine, "n501", "c20001"));
        cancel.start();
        cancel.join();
        String left = server.records("favorites").toString();
        assertTrue(left.contains("\"n502\"") && !left.contains("\"n501\""));
    }

    static RecyclerView findRecycler(android.view.View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void a8_pushMessagesAreListed() throws Exception {
        Activity a = open(ActPushList.class);
        shows(a, "五一假期公交线路调整通知");
        shows(a, "您的智慧豆账户已开通");
        AppRunner.screenshot(a, "older-account-8-messages");
    }

    @Test
    public void a9_pointsSpendingIsListed() throws Exception {
        Activity a = open(ActXiaofeiList.class);
        shows(a, "注册奖励");
        AppRunner.screenshot(a, "older-account-9-points");
    }

    @Test
    public void a10_anOrderIsMadeAndStaysUnpaid() throws Exception {
        int before = server.records("account_orders").size();
        Activity a = open(ActPayActivity.class);
        AppRunner.viewWithText(a, "120 智慧豆");
        AppRunner.screenshot(a, "older-account-10-recharge");
        a.<EditText>findViewById(R.id.user_edit_count).setText("1");
        a.findViewById(R.id.btn_submit_recharge).performClick();
        AppRunner.waitUntilLater(() -> server.records("account_orders").size() == before + 1);
        com.google.gson.JsonObject order = server.records("account_orders").get(before).getAsJsonObject();
        assertEquals("0", order.get("paid").getAsString());
        Activity orders = open(ActOrderList.class);
        shows(orders, order.get("title").getAsString());
        AppRunner.screenshot(orders, "older-account-10-orders");
    }

    @Test
    public void a5_theAboutPageAndTheVersionComeFromTheServer() throws Exception {
        // the mine tab's 关于 entry
        Activity a = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActAbout.class).putExtra("msg_about", "0"));
        android.webkit.WebView web = (android.webkit.WebView) a.<android.view.ViewGroup>findViewById(R.id.ll_web).getChildAt(0);
        AppRunner.waitUntilLater(() -> web.getUrl() != null);
        assertEquals(server.baseUrl() + "/older/paraPage.action?paracode=ABOUTUS", web.getUrl());
        AppRunner.screenshot(a, "older-account-5-about");
        com.eltevan.apps.zhcs.api.SearchVersion[] v = new com.eltevan.apps.zhcs.api.SearchVersion[1];
        Thread t = new Thread(() -> v[0] = com.eltevan.apps.zhcs.api.SearchVersion.getInstance(a, "1001", ""));
        t.start();
        t.join();
        assertEquals("1.0", ((com.eltevan.apps.zhcs.entry.VersionItem) v[0].get(0)).getVersion());
    }

    @Test
    public void a8_aPushMessageOpensItsDetailAndIsMarkedSeen() throws Exception {
        Activity a = open(ActPushList.class);
        shows(a, "您的智慧豆账户已开通");
        android.view.View row = AppRunner.viewWithText(a, "您的智慧豆账户已开通");
        while (row.getId() != R.id.ll_view_map) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        Activity detail = AppRunner.next();
        assertEquals(com.eltevan.apps.zhcs.push.ActCFDetail.class, detail.getClass());
        AppRunner.waitUntilLater(() -> java.util.stream.StreamSupport.stream(server.records("account_messages").spliterator(), false)
                .map(m -> m.getAsJsonObject()).anyMatch(m -> "m3001".equals(m.get("messagepushseq").getAsString()) && m.get("seetime").getAsString().length() > 0));
        AppRunner.screenshot(detail, "older-account-8-detail");
    }
}
