/*
 * Robolectric tests drive the signed-in user's account screens against one AppServer started per
 * class, then check both the views on screen and the rows the server has stored. Before each test
 * AppRunner resets the device and signs in customer c20001, so tests that need another user sign
 * in again on top of that. Small helpers open activities, poll for text or toasts through
 * AppRunner.waitUntilLater, and read server tables by name. Server rows pile up across tests, so
 * tests count rows before acting or read the newest row. API calls that the screens would make
 * themselves are run on a separate thread and joined before the result is checked.
 */
package com.eltevan.apps.zhcs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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

    /**
     * Shared by every test. Its record tables are not cleared between tests, so checks compare
     * against a count taken first or read the last row, not a fixed index.
     */
    static AppServer server;

    /**
     * Runs once before any test, so every test uses the same server instance and base URL.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRunner.server();
    }

    /**
     * Runs before every test to restore the device setup and the c20001 sign-in that most tests
     * rely on. Tests that switch users do it after this step.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
        AppRunner.olderSignIn("c20001", "市民甲");
    }

    /**
     * Builds an explicit intent on the Robolectric application context and lets AppRunner.launch
     * start it and hand back the activity.
     */
    static Activity open(Class<? extends Activity> type) {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The address ActAbout's page loads, once the server has named it. */
    static String pageUrl(Activity about) {
        // Relies on the WebView being the first child of the ll_web container. Its URL stays null
        // until the screen starts loading the address it got from the server, which is why the
        // wait comes first.
        android.webkit.WebView web = (android.webkit.WebView) about.<android.view.ViewGroup>findViewById(R.id.ll_web).getChildAt(0);
        AppRunner.waitUntilLater(() -> web.getUrl() != null);
        return web.getUrl();
    }

    /**
     * Polls until at least one view in the window shows the text. Android's findViewsWithText
     * matches text that contains the string, ignoring case. The list is cleared on each pass so
     * that one pass's views do not leak into the next check.
     */
    static void shows(Activity a, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        AppRunner.waitUntilLater(() -> {
            found.clear();
            a.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    /**
     * Returns the final element as an object. An empty array gives index -1 and throws, so callers
     * use it only after a row has been written.
     */
    static com.google.gson.JsonObject last(com.google.gson.JsonArray rows) {
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /**
     * Passes only when the newest toast equals the text exactly. An older toast with the same
     * words left from an earlier step would also pass.
     */
    static void toast(String text) {
        AppRunner.waitUntilLater(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        // Fills in the content and contact fields and submits. It waits for the success toast,
        // then checks that the newest feedbacks_older row's aa0504 field holds the typed content.
        Activity a = open(ActFankui.class);
        a.<EditText>findViewById(R.id.et_contents).setText("公交站牌字太小，请改大一些");
        a.<EditText>findViewById(R.id.et_lianxi).setText("13800000001");
        AppRunner.screenshot(a, "older-account-5-feedback");
        a.findViewById(R.id.tv_reg).performClick();
        toast("提交成功，感谢您的反馈");
        assertEquals("公交站牌字太小，请改大一些", last(server.records("feedbacks_older")).getAsJsonObject().get("aa0504").getAsString());
    }

    @Test
    public void theTvLogsInOnceWithTheScannedCode() throws Exception {
        // the scanner hands what it read to CaptureActivity as "result": the TV's id, DES-encrypted as the app decrypts it
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class)
                .putExtra("result", com.eltevan.apps.server.OlderMedia.encrypt("tv-0001"));
        AppRunner.launch(scanned);
        // The confirm screen is whatever the capture screen started next, taken from
        // AppRunner.next rather than opened directly.
        Activity a = AppRunner.next();
        AppRunner.screenshot(a, "older-account-6-tvlogin");
        a.findViewById(R.id.confirm_login).performClick();
        toast("登录成功");
        // Reads row 0, so this expects the first TV login the server has recorded since it started
        // to be c20001's.
        assertEquals("c20001", server.records("account_tv_logins").get(0).getAsJsonObject().get("customerid").getAsString());
        // The same encrypted value is scanned again. A second confirm must be refused with the
        // expired-code toast, so a code logs in only once.
        AppRunner.launch(scanned);
        AppRunner.next().findViewById(R.id.confirm_login).performClick();
        toast("二维码已失效，请刷新电视上的二维码");
    }

    @Test
    public void favouritesAddedFromDetailScreensAreListedAndCancelled() throws Exception {
        // the first shell's drawer entry 收藏
        open(com.eltevan.apps.zhcs.ui.main.ActMainActivity.class).findViewById(R.id.ll_fav).performClick();
        Activity mine = AppRunner.next();
        // The drawer's favourites entry must land on ActMyFavorites. Its rows are used for every
        // list below.
        assertEquals(ActMyFavorites.class, mine.getClass());
        AppRunner.screenshot(mine, "older-account-7-kinds");
        // a kept office, gas site and road (the detail screens' calls)
        Thread keep = new Thread(() -> {
            AddFavorites.getInstance(mine, "S001", "c20001", "JJDT", "", "", "", "");
            AddFavorites.getInstance(mine, "G001", "c20001", "XARQ", "", "", "", "");
            AddFavorites.getInstance(mine, "五一大道", "c20001", "LKSJ", "", "", "", "");
        });
        // Three kept items are stored first, one per kind code (JJDT, XARQ, LKSJ). The thread is
        // joined so they exist on the server before any list is opened.
        keep.start();
        keep.join();
        // each of the six kinds is on screen and opens its own list
        String[] kinds = {"办事申请", "路况", "公交", "交通导评", "加气"};
        // kinds and lists are parallel arrays: the row labelled kinds[i] must open lists[i].
        // Indexes 0 and 4 are also the two lists whose kept item gets cancelled below.
        Class<?>[] lists = {com.eltevan.apps.zhcs.road.ActOfficeWebsite.class, com.eltevan.apps.zhcs.road.ActLksjFavorites.class,
                com.eltevan.apps.zhcs.bus.ActBusIssue.class, com.eltevan.apps.zhcs.road.ActJtydpFavorites.class, ActMyGasOffice.class};
        for (int i = 0; i < kinds.length; i++) {
            // The label's parent is taken as the tappable row, so it is the parent that must be
            // reachable on screen.
            android.view.View row = (android.view.View) AppRunner.viewWithText(mine, kinds[i]).getParent();
            assertTrue(kinds[i], onScreen(row));
            row.performClick();
            Activity opened = AppRunner.next();
            assertEquals(lists[i], opened.getClass());
            // Only some list screens have an lv_fav view. When it is there, its page must reach
            // the bottom of its own parent, and the list must be taller than three quarters of the
            // page. For a page 800 high, the list must be over 600.
            android.view.View fav = opened.findViewById(R.id.lv_fav), page = fav == null ? null : (android.view.View) fav.getParent();
            if (fav != null) { // 路况, 交通导评: the list fills the page under the title
                assertEquals(((android.view.View) page.getParent()).getHeight(), page.getBottom());
                assertTrue(kinds[i], fav.isShown() && fav.getHeight() > page.getHeight() * 3 / 4);
            }
            // Index 0 expects office S001 shown as 城区车管服务站, and index 4 expects gas site G001
            // shown as 建设路燃气营业厅. The other kinds skip the cancel check.
            String site = i == 0 ? "城区车管服务站" : i == 4 ? "建设路燃气营业厅" : null;
            if (site != null) { // a kept office or gas site offers its cancel, which un-keeps it
                android.view.View cancel = AppRunner.row(AppRunner.textLater(opened, site)).findViewById(R.id.iv_fav_cancel);
                AppRunner.waitUntilLater(() -> cancel.isShown());
                AppRunner.screenshot(opened, "older-account-7-kept-" + i);
                AppRunner.tap(cancel);
                // The id is matched with its quotes so that a longer id that merely contains it
                // does not count as still kept.
                String kept = i == 0 ? "\"S001\"" : "\"G001\"";
                // Waits until the server's favorites table no longer holds the id, which shows the
                // cancel reached the server and not just the screen.
                AppRunner.waitUntilLater(() -> !server.records("favorites").toString().contains(kept));
            }
            opened.finish();
            // Each list is finished and cleared before the next row is tapped, so the favourites
            // screen is the one left to tap the next kind.
            AppRunner.closeFinished();
        }
        // the detail screens' own calls
        Thread add = new Thread(() -> {
            assertTrue(AddFavorites.getInstance(mine, "n101", "c20001").get(0).getSuccess());
            assertTrue(AddFavorites.getInstance(mine, "n102", "c20001").get(0).getSuccess());
            // Adding n102 a second time must report failure, so a news item cannot be kept twice
            // for the same customer.
            assertTrue(!AddFavorites.getInstance(mine, "n102", "c20001").get(0).getSuccess());
            assertTrue(CheckFavorites.getInstance(mine, "n101", "c20001").get(0).getSuccess());
        });
        // The two-argument AddFavorites is the news detail screen's call. CheckFavorites
        // afterwards reports n101 as kept.
        add.start();
        add.join();
        android.view.View news = (android.view.View) AppRunner.viewWithText(mine, "新闻").getParent();
        assertTrue(onScreen(news));
        news.performClick();
        Activity list = AppRunner.next();
        assertEquals(ActFavorites.class, list.getClass());
        RecyclerView rv = findRecycler(list.getWindow().getDecorView());
        // only the news kept without a kind: no road comes back as a "null" row
        long kept = java.util.stream.StreamSupport.stream(server.records("favorites").spliterator(), false).filter(f -> f.toString().contains("\"customerid\":\"c20001\"")
                && f.toString().contains("\"ab0706\":\"\"")).count();
        // The expected row count comes from the server. It counts c20001's favourites whose ab0706
        // is empty, which are the ones stored without a kind. The JJDT, XARQ and LKSJ rows added
        // above are left out, and the adapter must match this count exactly.
        AppRunner.waitUntilLater(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == kept);
        assertTrue(onScreen(AppRunner.viewWithText(list, "城市地铁三号线开通运营")) && onScreen(AppRunner.viewWithText(list, "滨江公园樱花进入盛花期")));
        AppRunner.screenshot(list, "older-account-7-favourites");
        java.util.ArrayList<android.view.View> nulls = new java.util.ArrayList<>();
        // Any view whose text contains "null", even as part of a longer string, fails the check.
        // This catches a kind-coded row drawn with missing fields.
        list.getWindow().getDecorView().findViewsWithText(nulls, "null", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(nulls.isEmpty());
        Thread cancel = new Thread(() -> CancelFavorites.getInstance(mine, "n101", "c20001"));
        // After n101 is cancelled, the table must still hold n102 and no longer hold n101.
        cancel.start();
        cancel.join();
        String left = server.records("favorites").toString();
        assertTrue(left.contains("\"n102\"") && !left.contains("\"n101\""));
    }

    /**
     * Depth-first search in child order. Returns the first RecyclerView found, which may be the
     * root itself, or null when the tree has none.
     */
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
    public void pushMessagesAreListed() throws Exception {
        Activity a = open(ActPushList.class);
        // Both server messages must appear once the list has loaded. shows polls, so the order of
        // these two checks does not matter.
        shows(a, "五一假期公交线路调整通知");
        shows(a, "您的智慧豆账户已开通");
        AppRunner.screenshot(a, "older-account-8-messages");
    }

    @Test
    public void pushMessagesAreRefreshedWhenPulledDown() throws Exception {
        Activity a = open(ActPushList.class);
        shows(a, "您的智慧豆账户已开通");
        // Pulls down on the list to start a refresh and waits for the spinner to stop. The same
        // message must still be listed after the reload.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = AppRunner.pullDown(a.findViewById(R.id.lv_list));
        AppRunner.waitUntilLater(() -> !swipe.isRefreshing());
        shows(a, "您的智慧豆账户已开通");
    }

    @Test
    public void pointsSpendingIsListed() throws Exception {
        Activity a = open(ActXiaofeiList.class);
        shows(a, "注册奖励");
        AppRunner.screenshot(a, "older-account-9-points");
    }

    @Test
    public void anOrderIsMadeAndStaysUnpaid() throws Exception {
        // The count is taken before the screen opens, so the new order is found at index before,
        // whatever rows earlier tests left.
        int before = server.records("account_orders").size();
        Activity a = open(ActPayActivity.class);
        // Used as a wait. The text only appears once the recharge rules have loaded.
        AppRunner.viewWithText(a, "120豆"); // the rules have come (the balance changes as other tests earn points)
        // the title's menu → 帮助: the recharge help page whose address the server names
        AppRunner.tap(((com.eltevan.apps.zhcs.ui.base.ActActivity) a).getRightImageView());
        // The title's right image opens a popup whose window is the newest root. 帮助 is looked up
        // there, not in the activity.
        AppRunner.tap(AppRunner.viewWithText(AppRunner.roots().get(AppRunner.roots().size() - 1), "帮助"));
        // The help screen reaches the test through nextLater, and its WebView must load the
        // server's paraPage address with paracode HELP_ZHDSM.
        assertEquals(server.baseUrl() + "/older/paraPage.action?paracode=HELP_ZHDSM", pageUrl(AppRunner.nextLater()));
        // 3 × 10豆 (¥1.00 each)
        android.widget.AdapterView<?> rules = a.findViewById(R.id.gv_rechareg);
        // Selecting the first rule sets the count to 1, and two presses of + make it 3. At ¥1.00
        // per unit the total is 3.00, and the order stores 3 × 10 = 30 beans as zhd.
        rules.performItemClick(rules.getChildAt(0), 0, 0);
        a.findViewById(R.id.act_jia).performClick();
        a.findViewById(R.id.act_jia).performClick();
        AppRunner.screenshot(a, "older-account-10-recharge");
        assertEquals("3", a.<EditText>findViewById(R.id.user_edit_count).getText().toString());
        assertEquals("3.00", a.<android.widget.TextView>findViewById(R.id.tv_pay_momeny).getText().toString());
        a.findViewById(R.id.btn_submit_recharge).performClick();
        AppRunner.waitUntilLater(() -> server.records("account_orders").size() == before + 1);
        com.google.gson.JsonObject order = server.records("account_orders").get(before).getAsJsonObject();
        // The order is stored but marked unpaid ("0"), since no payment ever comes back in this
        // run.
        assertEquals("0", order.get("paid").getAsString());
        assertEquals("3.00", order.get("payfee").getAsString());
        assertEquals("30", order.get("zhd").getAsString());
        Activity orders = open(ActOrderList.class);
        // The order list must show the new order by the title the server gave it.
        shows(orders, order.get("title").getAsString());
        AppRunner.screenshot(orders, "older-account-10-orders");
    }

    @Test
    public void aTypedCountIsChargedForTheBeansItBuys() throws Exception {
        int before = server.records("account_orders").size();
        Activity a = open(ActPayActivity.class);
        AppRunner.viewWithText(a, "120豆");
        // the first rule (10豆, ¥1.00) with 4 typed into the count box, not set with + and −
        a.<EditText>findViewById(R.id.user_edit_count).setText("4");
        AppRunner.tap(a.findViewById(R.id.btn_submit_recharge));
        AppRunner.waitUntilLater(() -> server.records("account_orders").size() == before + 1);
        com.google.gson.JsonObject order = server.records("account_orders").get(before).getAsJsonObject();
        assertEquals("40", order.get("zhd").getAsString());
        assertEquals("4.00", order.get("payfee").getAsString());
        assertEquals("0", order.get("paid").getAsString());
    }

    @Test
    public void theAboutPageAndTheVersionComeFromTheServer() throws Exception {
        // the mine tab's 关于 entry
        Activity a = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActAbout.class).putExtra("msg_about", "0"));
        // Opened with msg_about "0" as the mine tab does. The WebView must load the server's
        // ABOUTUS page.
        android.webkit.WebView web = (android.webkit.WebView) a.<android.view.ViewGroup>findViewById(R.id.ll_web).getChildAt(0);
        AppRunner.waitUntilLater(() -> web.getUrl() != null);
        assertEquals(server.baseUrl() + "/older/paraPage.action?paracode=ABOUTUS", web.getUrl());
        AppRunner.screenshot(a, "older-account-5-about");
        // A one-element array lets the lambda on the other thread hand back its result. join makes
        // that write visible to the test thread before it is read.
        com.eltevan.apps.zhcs.api.SearchVersion[] v = new com.eltevan.apps.zhcs.api.SearchVersion[1];
        Thread t = new Thread(() -> v[0] = com.eltevan.apps.zhcs.api.SearchVersion.getInstance(a, "1001", ""));
        t.start();
        t.join();
        assertEquals("1.0", v[0].get(0).getVersion());
    }

    @Test
    public void theSecondShellsSettingsOfferTheirEntries() throws Exception {
        // the second shell's mine tab, its settings icon
        open(com.eltevan.apps.zhcs.update.ui.me.MeActivity.class).findViewById(R.id.iv_setting).performClick();
        // The settings icon on the second shell's mine tab opens the settings screen, which is
        // taken from AppRunner.next.
        Activity settings = AppRunner.next();
        AppRunner.screenshot(settings, "older-account-5-settings");
        for (String entry : new String[]{"关于我们", "用户反馈", "用户帮助", "向好友推荐", "清除缓存"}) {
            // The row holding each label, not just the label, must be shown and on screen, so each
            // entry can be tapped.
            assertTrue(entry, onScreen((android.view.View) AppRunner.viewWithText(settings, entry).getParent()));
        }
        ((android.view.View) AppRunner.viewWithText(settings, "关于我们").getParent()).performClick();
        assertEquals(com.eltevan.apps.zhcs.update.ui.me.setting.SettingAboutActivity.class, AppRunner.next().getClass());
    }

    @Test
    public void aPushMessageOpensItsDetailAndIsMarkedSeen() throws Exception {
        Activity a = open(ActPushList.class);
        shows(a, "您的智慧豆账户已开通");
        android.view.View row = AppRunner.viewWithText(a, "您的智慧豆账户已开通");
        // Walks up from the message text to its row with id ll_view_map. The text must sit inside
        // such a row for the click to reach the row's handler.
        while (row.getId() != R.id.ll_view_map) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        Activity detail = AppRunner.next();
        assertEquals(com.eltevan.apps.zhcs.push.ActCFDetail.class, detail.getClass());
        // Opening the detail must mark message m3001 as seen on the server, which shows up as a
        // non-empty seetime.
        AppRunner.waitUntilLater(() -> java.util.stream.StreamSupport.stream(server.records("account_messages").spliterator(), false)
                .map(m -> m.getAsJsonObject()).anyMatch(m -> "m3001".equals(m.get("messagepushseq").getAsString()) && m.get("seetime").getAsString().length() > 0));
        AppRunner.screenshot(detail, "older-account-8-detail");
    }
    static com.google.gson.JsonObject customer(String id) {
        // Linear scan of the server's customers table by customerid. Returns null when no row
        // matches.
        for (com.google.gson.JsonElement c : server.records("customers")) {
            if (id.equals(c.getAsJsonObject().get("customerid").getAsString())) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first shell's mine tab, as its tab button opens it. */
    static android.view.View mineTab() {
        // Clicks the RadioButton labelled 我的, skipping any other view with the same text, then
        // returns the view of the fragment tagged "mine". get() throws if no such button exists.
        Activity main = open(com.eltevan.apps.zhcs.ui.main.ActMainActivity.class);
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "我的", android.view.View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(v -> v instanceof android.widget.RadioButton).findFirst().get().performClick();
        AppRunner.waitUntil(() -> true);
        return ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine").getView();
    }

    /** Ends the first shell once it has started the next screen: its home banner never settles while the clock runs. */
    static void closeShell() {
        // The shell is reached through the static ActivityBox.ActMainActivity field and finished.
        // closeFinished then drops it, so its clock-driven banner stops running.
        com.eltevan.apps.zhcs.ui.main.ActivityBox.ActMainActivity.finish();
        AppRunner.closeFinished();
    }

    @Test
    public void theNicknameAndTheAvatarAreChangedFromTheMineTab() throws Exception {
        // Switches the signed-in user to c20004, whose nickname and avatar this test changes.
        AppRunner.olderSignIn("c20004", "市民丁");
        // on WiFi (the photo requests send the network type)
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Makes WiFi the active, connected network, because the photo requests include the network
        // type.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        com.eltevan.apps.zhcs.app.MyActApplicationLike app = com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance();
        // Emptying iconfile first means a non-empty value later proves a new avatar file was
        // saved.
        app.setPrefString("iconfile", "");
        android.view.View mine = mineTab();
        AppRunner.viewWithText(mine, "市民丁");
        mine.findViewById(R.id.iv_user_icon).performClick();
        // Tapping the avatar on the mine tab opens ActLogin as the profile editor. The shell is
        // closed straight after so only the editor stays active.
        ActLogin edit = (ActLogin) AppRunner.next();
        closeShell();
        EditText nick = edit.findViewById(R.id.met_niname);
        nick.setText("智慧城市里的一位热心市民丁");
        // The long nickname must be refused with the length toast, while the shorter one below is
        // accepted and closes the editor.
        edit.findViewById(R.id.iv_comment).performClick();
        toast("昵称长度不能大于22个字符");
        nick.setText("热心市民丁");
        edit.findViewById(R.id.iv_comment).performClick();
        AppRunner.waitUntilLater(edit::isFinishing);
        // A saved nickname is written both to the server's customer row and to the local userName
        // preference.
        assertEquals("热心市民丁", customer("c20004").get("username").getAsString());
        assertEquals("热心市民丁", app.getPrefString("userName"));
        // the first nickname change earns the one-time task's points (addcedit, task 13)
        AppRunner.waitUntilLater(() -> server.records("account_points").toString().contains("\"customerid\":\"c20004\",\"titles\":\"修改昵称\""));

        // a picture from the album, cropped by ClipImageActivity, becomes the avatar
        mine = mineTab();
        // The mine tab is reopened and must now show the new nickname before the avatar is tapped
        // again.
        AppRunner.viewWithText(mine, "热心市民丁");
        mine.findViewById(R.id.iv_user_icon).performClick();
        edit = (ActLogin) AppRunner.next();
        closeShell();
        edit.findViewById(R.id.ll_icon).performClick();
        // A 300×200 solid-colour PNG written to the cache directory is handed back as the album's
        // choice through a file Uri.
        java.io.File picture = new java.io.File(edit.getCacheDir(), "album.png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(android.graphics.Color.rgb(30, 140, 90));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Request code 4 delivers the album result directly. The editor then starts the crop
        // screen, and request code 102 passes the crop screen's own result intent back to the
        // editor.
        edit.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        Activity clip = AppRunner.next();
        AppRunner.viewWithText(clip, "确定").performClick();
        edit.onActivityResult(102, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(clip).getResultIntent());
        android.widget.ImageView icon = edit.findViewById(R.id.iv_user_icon);
        // Waits for all three effects of the upload: a photo field on the server, a saved icon
        // file path, and a drawable in the editor's avatar view.
        AppRunner.waitUntilLater(() -> customer("c20004").has("photo") && app.getPrefString("iconfile").length() > 0
                && icon.getDrawable() != null);
        java.io.File shown = new java.io.File(app.getPrefString("iconfile"));
        assertTrue(shown.length() > 0);
        AppRunner.screenshot(edit, "older-account-4-profile");

        // the first shell downloads it again (downloadMyPhoto) into its cache
        long size = shown.length();
        // Deletes the saved avatar and reopens the mine tab. The shell must download it again to
        // the same byte size.
        shown.delete();
        mineTab();
        AppRunner.waitUntil(() -> shown.length() == size);
        AppRunner.screenshot(com.eltevan.apps.zhcs.ui.main.ActivityBox.ActMainActivity, "older-account-4-mine");
    }

    @Test
    public void thePayResultShowsTheOrderUnpaidAndOpensTheBill() throws Exception {
        Activity pay = open(ActPayActivity.class);
        AppRunner.viewWithText(pay, "120豆");
        // A typed count of 2 is submitted, and the order row is awaited before the result screen
        // is shown.
        pay.<EditText>findViewById(R.id.user_edit_count).setText("2");
        int before = server.records("account_orders").size();
        pay.findViewById(R.id.btn_submit_recharge).performClick();
        AppRunner.waitUntilLater(() -> server.records("account_orders").size() == before + 1);
        // no payment comes back (WeChat is not installed here): the pay screen's handler starts the result screen so for an unpaid order
        Activity result = AppRunner.launch(new Intent(pay, com.eltevan.apps.zhcs.user.recharge.ActPayResult.class).putExtra("result_code", -2));
        // Launched with result_code -2 as for a payment that never returned. The screen must show
        // the failure text and the pay screen's static currentPayInfo.
        AppRunner.viewWithText(result, "充值失败");
        AppRunner.viewWithText(result, ActPayActivity.currentPayInfo);
        AppRunner.screenshot(result, "older-account-10-result");
        ((com.eltevan.apps.zhcs.ui.base.ActActivity) result).getRightImageView().performClick();
        // Searches every window root for the popup's menu_listview. Once found, the first match is
        // kept for the remaining roots.
        android.widget.ListView menu = null;
        for (android.view.View root : AppRunner.roots()) {
            menu = menu != null ? menu : root.findViewById(R.id.menu_listview);
        }
        // The menu's first item opens the bill. The bill must list the newest order's title.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Activity bill = AppRunner.next();
        assertEquals(ActOrderList.class, bill.getClass());
        shows(bill, last(server.records("account_orders")).get("title").getAsString());
    }

    /** A news comment as the news detail screen sends it (AddNewsComments). */
    static String comment(String customer, String text, String parent) throws Exception {
        // Every comment is placed on article n101. ab0601 and upclassid both take the parent id,
        // and an empty parent makes a top-level comment.
        com.eltevan.apps.zhcs.entry.addNewsItem c = new com.eltevan.apps.zhcs.entry.addNewsItem();
        c.setAb0101("n101");
        c.setCustomerid(customer);
        c.setAb0604(text);
        c.setAb0601(parent);
        c.setUpclassid(parent);
        c.setAb0603("");
        c.setAb0606("");
        // the screen sends the @names found in the text (AiteTopicTextUtils.getAllNames)
        java.util.regex.Matcher at = java.util.regex.Pattern.compile("@[\u4e00-\u9fa5\\w]+").matcher(text);
        // The pattern takes @ followed by one or more CJK ideographs (U+4E00 to U+9FA5) or word
        // characters. "@市民甲 机场段今天开工了" yields "@市民甲", and text without @ yields "".
        java.util.List<String> names = new java.util.ArrayList<>();
        while (at.find()) {
            names.add(at.group());
        }
        c.setGzuserid(String.join(",", names));
        c.setThemeid("");
        Thread t = new Thread(() -> com.eltevan.apps.zhcs.api.AddNewsComments.getInstance(RuntimeEnvironment.getApplication(), c));
        t.start();
        t.join();
        // Returns the ab0601 of the newest news comment, which is the id the server assigned.
        // Callers use it as the parent for replies or to delete it later.
        return last(server.records("news_comments")).get("ab0601").getAsString();
    }

    @Test
    public void repliesToMyCommentsAreListed() throws Exception {
        // c20001's own comment is the parent, and c20002 replies twice. The replies screen must
        // list both replies with the replier's name.
        String mine = comment("c20001", "三号线什么时候延长到机场", "");
        comment("c20002", "听说明年年底通车", mine);
        comment("c20002", "机场段已经在施工了", mine);
        // the messages screen's 评论回复 entry
        open(ActMyNewsList.class).findViewById(R.id.ll_comment).performClick();
        Activity a = AppRunner.next();
        assertEquals(ActCommentReply.class, a.getClass());
        shows(a, "听说明年年底通车");
        shows(a, "机场段已经在施工了");
        shows(a, "市民乙");
        AppRunner.screenshot(a, "older-account-8-replies");
    }

    @Test
    public void aCommentThatMentionsMeIsListed() throws Exception {
        comment("c20002", "@市民甲 机场段今天开工了", "");
        comment("c20002", "没有提到谁的评论", "");
        // Two of the three comments name the signed-in user. The one without a mention must not be
        // listed.
        comment("c20002", "@市民甲 地铁站出口改到东侧", "");
        // the messages screen's @我的 entry
        Activity a = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActAiteMe.class));
        // Each mention row reads "name : text", the commenter's name joined to the full comment
        // text.
        shows(a, "市民乙 : @市民甲 机场段今天开工了");
        // each mention on its own row, both on the screen
        shows(a, "市民乙 : @市民甲 地铁站出口改到东侧");
        assertTrue(onScreen(AppRunner.viewWithText(a, "市民乙 : @市民甲 机场段今天开工了")));
        assertTrue(onScreen(AppRunner.viewWithText(a, "市民乙 : @市民甲 地铁站出口改到东侧")));
        java.util.ArrayList<android.view.View> none = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(none, "没有提到谁的评论", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(none.isEmpty());
        AppRunner.screenshot(a, "older-account-8-aiteme");
    }

    /** The avatar's 拍照, its permissions held, opens the camera with the photo's FileProvider Uri. */
    @Test
    public void theAvatarCameraOpensWithTheProvidersUri() throws Exception {
        // Both permissions are granted up front so the camera choice goes straight to the capture
        // intent without a permission request.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // each test has its own storage folders, and FileProvider keeps the folders it read first
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // The static sCache is cleared through reflection, so FileProvider reads this test's
        // storage folders instead of paths kept from an earlier test.
        Activity edit = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActLogin.class).putExtra("fragment", true));
        edit.findViewById(R.id.ll_icon).performClick();
        // The avatar tap shows a dialog, and its open-camera entry is tapped through Robolectric's
        // latest dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.df_myself_personalInfo_openCamera).performClick();
        AppRunner.waitUntilLater(() -> org.robolectric.Shadows.shadowOf(edit).peekNextStartedActivityForResult() != null);
        Intent camera = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo's output Uri must use the content scheme from FileProvider, not a file Uri.
        assertEquals("content", camera.<android.net.Uri>getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT).getScheme());
    }

    /** @我的: more mentions asked for once with no network are loaded when asked for again online. */
    @Test
    public void moreMentionsLoadOnceTheNetworkIsBack() throws Exception {
        // Eleven mentions of c20002 are added and their ids kept for the finally block. This makes
        // one more than the first page can hold.
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            ids.add(comment("c20001", "@市民乙 第" + i + "条", ""));
        }
        try {
            AppRunner.olderSignIn("c20002", "市民乙");
            ActAiteMe a = (ActAiteMe) open(ActAiteMe.class);
            AppRunner.waitUntilLater(() -> a.<RecyclerView>findViewById(R.id.rv_list).getAdapter() != null);
            // The first page holds exactly 10 mentions, so the eleventh needs a load-more.
            assertEquals(10, a.aiteList.size());
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo online = cm.getActiveNetworkInfo();
            // A null active network makes the screen see no connection. Asking for more then gives
            // the offline toast and loads nothing.
            org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
            a.onLoadMoreRequested();
            toast("当前网络不可用");
            // the user has scrolled down to the last mention; the next page keeps that place
            RecyclerView list = a.findViewById(R.id.rv_list);
            // Scrolling to index 9, the last row of the first page, is confirmed by a first
            // visible position above 0.
            list.scrollToPosition(9);
            AppRunner.waitUntilLater(() -> ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
            org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
            // With the saved network restored, the same request must now fetch the second page.
            a.onLoadMoreRequested();
            // the cursor moves to the last row once the page is shown
            AppRunner.waitUntilLater(() -> a.aiteList.size() > 10 && a.ab0302.equals(a.aiteList.get(10).idn));
            AppRunner.waitUntilLater(() -> true);
            // After the page is shown, the first visible position must still be above 0, so the
            // list did not jump back to the top.
            assertTrue(((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        } finally {
            // the article's own comment list (OlderNewsTest) shows its first page
            for (String id : ids) {
                // The eleven comments are deleted even if an assertion failed, so article n101's
                // comments are as before for the other tests.
                AppRunner.post("DeleteNewsComments", "ab0601=" + id + "&customerid=c20001");
            }
        }
    }

    /** 短信验证码登录 by another customer on this phone empties the letters kept for the one before. */
    @Test
    public void signingInBySmsCodeAsAnotherUserEmptiesTheLocalLetters() throws Exception {
        // A local conversation row for c20001 is stored before the SMS login. After signing in as
        // another number, c20001's local count must drop to 0.
        com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao letters = new com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao(RuntimeEnvironment.getApplication());
        com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel b = new com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel();
        b.setAc0101("c20003");
        b.setAc0102("市民丙");
        b.setUserget("c20001");
        b.setSendandgetid("c20003c20001");
        assertTrue(letters.addSendUserModel(b));
        Activity login = open(com.eltevan.apps.zhcs.update.ui.me.login.LoginByMessageActivity.class);
        login.<EditText>findViewById(R.id.et_phoneNumber).setText("13800000002");
        login.findViewById(R.id.btn_sendVerCode).performClick();
        toast("验证码发送成功");
        // The code is read from what the server recorded as sent to that number, then typed in as
        // a user would.
        login.<EditText>findViewById(R.id.et_verCode).setText(server.smsCode("13800000002"));
        login.findViewById(R.id.btn_regist).performClick();
        AppRunner.waitUntilLater(login::isFinishing);
        // The SMS login must switch the application's customerId to the account behind the number.
        assertEquals("c20002", com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().customerId);
        AppRunner.waitUntilLater(() -> letters.getAllModellistCount("c20001") == 0);
    }

    /** 个人信息 opened signed in shows the user's name and the sign-in mark; signed out, 立即登录 and no mark. */
    @Test
    public void theUserDetailOpens() throws Exception {
        Activity in = open(ActUserDetail.class);
        assertEquals("市民甲", in.<android.widget.TextView>findViewById(R.id.tv_name).getText().toString());
        assertTrue(in.findViewById(R.id.iv_qiandao).isShown());
        // Clearing bLogin makes the next opened detail screen act as signed out.
        com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().bLogin = false;
        Activity out = open(ActUserDetail.class);
        assertEquals("立即登录", out.<android.widget.TextView>findViewById(R.id.tv_name).getText().toString());
        assertTrue(!out.findViewById(R.id.iv_qiandao).isShown());
    }

    @Test
    public void theMentionCountInMyMessagesIsClearedOnceSeen() throws Exception {
        comment("c20002", "@市民甲 周末地铁加开班次了", "");
        // After a mention of c20001, searchSeeMark must report an AT value other than "0".
        assertTrue(!AppRunner.post("searchSeeMark", "customerid=c20001").contains("\"AT\":\"0\""));
        com.eltevan.apps.zhcs.app.MyActApplicationLike app = com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance();
        // Sets the pending-mention counter that the badge on the messages screen shows.
        app.setPrefString("pushAtNumber", "1"); // as the push receiver leaves it
        Activity news = open(ActMyNewsList.class);
        assertEquals("1", news.<android.widget.TextView>findViewById(R.id.tv_aite_num).getText().toString());
        AppRunner.screenshot(news, "older-account-8-mynews");
        news.findViewById(R.id.ll_aite).performClick();
        assertEquals(ActAiteMe.class, AppRunner.next().getClass());
        // Opening the mention screen must reset both the local counter and the server's AT mark to
        // "0".
        AppRunner.waitUntilLater(() -> "0".equals(app.getPrefString("pushAtNumber")));
        assertTrue(AppRunner.post("searchSeeMark", "customerid=c20001").contains("\"AT\":\"0\""));
    }

    /** What a finger can reach: shown, and part of it on the screen. */
    static boolean onScreen(android.view.View v) {
        // Needs View.isShown, a visible rect with getGlobalVisibleRect, and a rect height above 0.
        // A view scrolled fully off screen or collapsed to zero height fails.
        android.graphics.Rect r = new android.graphics.Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.height() > 0;
    }

    @Test
    public void theBillShowsEachOrderOnItsOwnRow() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙");
        // two orders as the pay screen places them (ZFPayinfo)
        AppRunner.post("ZFPayinfo", "customerid=c20002&rcid=r1&body=" + java.net.URLEncoder.encode("早餐店充值", "UTF-8") + "&totalfee=1&zhd=10&codetype=wx");
        // Each order is posted with its UTF-8 URL-encoded body, a totalfee of 1 or 10, zhd of 10
        // or 120, and a payment code type. The bill must show both titles on the screen.
        AppRunner.post("ZFPayinfo", "customerid=c20002&rcid=r2&body=" + java.net.URLEncoder.encode("图书馆充值", "UTF-8") + "&totalfee=10&zhd=120&codetype=zfb");
        Activity bill = open(ActOrderList.class);
        shows(bill, "图书馆充值");
        assertTrue(onScreen(AppRunner.viewWithText(bill, "图书馆充值")));
        assertTrue(onScreen(AppRunner.viewWithText(bill, "早餐店充值")));
        AppRunner.screenshot(bill, "older-account-10-bill");
    }

    @Test
    public void theLettersAreListedAfterSigningInAgain() throws Exception {
        // The two letters are sent from c20001 to c20002, and each post must report success.
        assertTrue(AppRunner.post("PrivateLetterConversation", "customerid=c20001&userget=c20002&type_chat=1&doparams1=" + java.net.URLEncoder.encode("明天一起去图书馆吗", "UTF-8")).contains("\"success\":true"));
        assertTrue(AppRunner.post("PrivateLetterConversation", "customerid=c20001&userget=c20002&type_chat=1&doparams1=" + java.net.URLEncoder.encode("九点在门口等你", "UTF-8")).contains("\"success\":true"));
        // the back key left the first shell once its feed showed; 市民甲 signed out, then 市民乙 signs in
        // on this phone: the login screen empties the local letters. Without a cached feed the one shown is the server's answer.
        com.eltevan.apps.zhcs.utils.ACache.get(RuntimeEnvironment.getApplication()).remove("SearchScrollList");
        // Removing the cached SearchScrollList forces the shell to show the server's feed. Waiting
        // for that feed text means the shell has finished loading before back is pressed.
        Activity shell = open(com.eltevan.apps.zhcs.ui.main.ActMainActivity.class);
        AppRunner.viewWithText(shell, "公交线路调整通知");
        shell.onBackPressed();
        AppRunner.closeFinished();
        // Both the in-memory flag and the saved preference are cleared, so the login screen treats
        // the phone as signed out.
        com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().bLogin = false;
        com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().setPrefBoolean("prefLogin", false);
        Activity login = ActLoginTest.open();
        ActLoginTest.type(login, R.id.met_id, "13800000002");
        ActLoginTest.type(login, R.id.met_password, "123456");
        ActLoginTest.click(login, R.id.btn_userlogin);
        ActLoginTest.agreeIfAsked(); // the first sign-in on this phone asks for the privacy agreement first
        AppRunner.waitUntilLater(login::isFinishing);
        assertEquals("c20002", com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().customerId);
        Activity list = open(com.eltevan.apps.zhcs.user.secretxin.ActSecretList.class);
        shows(list, "九点在门口等你");
        assertTrue(onScreen(AppRunner.viewWithText(list, "市民甲")));
        AppRunner.screenshot(list, "older-account-8-letters-again");
        // the conversation opens with its letters oldest first, each once, and a sent one comes last
        AppRunner.tap(AppRunner.viewWithText(list, "市民甲"));
        // Tapping the sender opens the conversation, which arrives through nextLater once its
        // letters load.
        Activity qq = AppRunner.nextLater();
        assertTrue(onScreen(AppRunner.textLater(qq, "明天一起去图书馆吗")));
        qq.<EditText>findViewById(R.id.input_comment).setText("好，不见不散");
        AppRunner.tap(qq.findViewById(R.id.btn_publish_comment));
        AppRunner.textLater(qq, "好，不见不散");
        // Compares the on-screen y positions of the three letters. first above second above the
        // sent letter means oldest first, with the newly sent letter last.
        int[] first = new int[2], second = new int[2], sent = new int[2];
        AppRunner.viewWithText(qq, "明天一起去图书馆吗").getLocationOnScreen(first);
        AppRunner.viewWithText(qq, "九点在门口等你").getLocationOnScreen(second);
        AppRunner.viewWithText(qq, "好，不见不散").getLocationOnScreen(sent);
        assertTrue(first[1] < second[1] && second[1] < sent[1]);
        AppRunner.screenshot(qq, "older-account-8-letter-opened");
    }

    @Test
    public void twoUsersWritePrivateLettersToEachOther() throws Exception {
        assertTrue(AppRunner.post("PrivateLetterConversation", "customerid=c20002&userget=c20001&type_chat=1&doparams1=" + java.net.URLEncoder.encode("晚上一起去看樱花吗", "UTF-8")).contains("\"success\":true"));
        // 市民甲 opens the letters from 市民乙's home page (PersonalHomePage, no earlier conversation)
        com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel b = new com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel();
        // Built as the home page passes it. An empty idn marks a conversation with no earlier
        // thread, and sendandgetid is the two customer ids joined.
        b.setIdn("");
        b.setAc0101("c20002");
        b.setAc0102("市民乙");
        b.setUserget("c20001");
        b.setUsersend("c20001");
        b.setSendandgetid("c20002c20001");
        Activity qq = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.user.secretxin.ActSecretQQ.class)
                .putExtra("item", b).putExtra("comefrom", "homepage"));
        shows(qq, "晚上一起去看樱花吗");
        // the hint whole in its box, the picture and emoji buttons on screen, 发送 tapped
        EditText letter = qq.findViewById(R.id.input_comment);
        // The box must be at least as tall as its text layout plus the top and bottom compound
        // padding, so the hint is not clipped.
        assertTrue(letter.getHeight() >= letter.getLayout().getHeight() + letter.getCompoundPaddingTop() + letter.getCompoundPaddingBottom());
        assertTrue(qq.findViewById(R.id.tv_comment_png).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(qq.findViewById(R.id.toolbox_btn_face).getGlobalVisibleRect(new android.graphics.Rect()));
        letter.setText("好啊，七点公园门口见");
        AppRunner.tap(qq.findViewById(R.id.btn_publish_comment));
        shows(qq, "好啊，七点公园门口见");
        AppRunner.screenshot(qq, "older-account-8-letters");
        qq.onBackPressed();
        // 市民乙 reads the answer
        AppRunner.waitUntilLater(() -> {
            // post throws a checked exception that the polling lambda cannot declare, so it is
            // wrapped. Polling goes on until the server's details for c20002 include the reply.
            try {
                return AppRunner.post("PrivateLetterDetails", "customerid=c20002&userget=c20001").contains("好啊，七点公园门口见");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Activity list = open(com.eltevan.apps.zhcs.user.secretxin.ActSecretList.class);
        // Back in the list, the conversation must appear under c20002's name with the newest
        // letter as its preview.
        shows(list, "市民乙");
        shows(list, "好啊，七点公园门口见");
        AppRunner.screenshot(list, "older-account-8-letterlist");
    }
}
