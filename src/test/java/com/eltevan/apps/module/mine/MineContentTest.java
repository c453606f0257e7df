/*
 * Covers what the mine tab opens: feedback, favourites, comments, history, citizen reports,
 * legal-rights cases, sign-in tasks, gifts, addresses and messages. It also covers the web
 * containers' JavaScript bridge, the hidden test pages and a push notification click. Tests
 * usually seed data through the Retrofit API services and wait with blockingFirst before opening a
 * screen. They then drive the UI with MineUi and AppRunner and check the shared AppServer's tables
 * through stored. Each test starts signed out, and each sign-in uses its own phone number, except
 * one number that two tests share.
 */
package com.eltevan.apps.module.mine;

import static com.eltevan.apps.module.mine.MineUi.shown;
import static com.eltevan.apps.module.mine.MineUi.tap;
import static com.eltevan.apps.module.mine.MineUi.tapAnywhere;
import static com.eltevan.apps.module.mine.MineUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.config.http.service.MineApiService;
import com.eltevan.apps.module.mine.test.TestUploadEventActivity;
import com.eltevan.apps.module.mine.view.activity.FeedBackActivity;
import com.eltevan.apps.module.mine.view.activity.FeedBackTypeActivity;
import com.eltevan.apps.module.mine.view.activity.LegalRightsDetailActivity;
import com.eltevan.apps.module.mine.view.activity.LoginActivity;
import com.eltevan.apps.module.mine.view.activity.MyAddressActivity;
import com.eltevan.apps.module.mine.view.activity.MyGiftListActivity;
import com.eltevan.apps.module.mine.view.activity.MyMessageActivity;
import com.eltevan.apps.module.mine.view.activity.NewAddressActivity;
import com.eltevan.apps.module.mine.view.activity.ShoppingWebActivity;
import com.eltevan.apps.module.mine.view.activity.TestHomeActivity;
import com.eltevan.apps.module.mine.view.activity.WebActivity;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.mvvm.utils.UmengPushManager;
import com.eltevan.apps.module.news.NewsDetailTest;
import com.eltevan.apps.module.news.config.http.service.NewsApiService;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.AskLawExposeBean;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.constants.SpConstants;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.service.config.http.service.ServiceApiService;
import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** M6-M16 and P1: what the mine tab opens, the web container, the test pages and a push message's click. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineContentTest {

    /**
     * Set once in startServer and read by every test for records and SMS codes.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRunner.server();
    }

    @Before
    public void signedOut() {
        // Each test starts without a user, so tests needing one call AppRunner.signIn first.
        AppRunner.signOut();
    }

    /**
     * Returns a new list holding every record of the table that passes the predicate, in server
     * order. An empty list means nothing matched, which several tests assert.
     */
    private static List<JsonObject> stored(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.records(table)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String userId(LoginBean login) {
        return login.getUser().getUserId();
    }

    /**
     * Builds a service from the shared RetrofitClient on each call; callers block on each
     * request's first result.
     */
    private static MineApiService api() {
        return RetrofitClient.getInstance().create(MineApiService.class);
    }

    /**
     * Writes an 8×8 PNG under the given name in the cache directory and returns its file Uri. The
     * name lets different tests use separate files.
     */
    private static Uri photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** The user picks a picture in the system picker that Matisse opens. */
    static void pickPhoto(Activity caller, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapAnywhere("从相册选择");
        Activity picker = AppRunner.next();
        // The picker's started-for-result intent is needed so that receiveResult answers that
        // request. returnResult then passes the picker's result back to the caller.
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(name)));
        MineUi.returnResult(caller, picker);
    }

    @Test
    public void feedbackWithItsTypeIsStored() throws Exception {
        Activity home = MineUi.mineTab();
        tap(home, "意见反馈");
        Activity feedback = AppRunner.next();
        assertTrue(feedback instanceof FeedBackActivity);
        tap(feedback, "提交");
        // Submitting before a type is chosen is refused with a toast, so the type has to be picked
        // first.
        MineUi.waitForToast("请先选择反馈类型");
        tap(feedback, "选择您要反馈的问题类型");
        Activity types = AppRunner.next();
        assertTrue(types instanceof FeedBackTypeActivity);
        tap(types, "建议");
        assertTrue(types.isFinishing());
        // The chosen type reaches the feedback screen only when the finished type screen's result
        // is handed back.
        MineUi.returnResult(feedback, types);
        shown(feedback, "建议");
        type(feedback, "请输入您的意见或建议（500字以内）", "希望增加夜间模式");
        type(feedback, "请输入您的手机号码", "13900000201");
        tap(feedback, "提交");
        tapAnywhere("确定");
        assertTrue(feedback.isFinishing());
        List<JsonObject> saved = stored("feedbacks", f -> "希望增加夜间模式".equals(f.get("feedback").getAsString()));
        assertEquals(1, saved.size());
        // Choosing 建议 is stored as fdType "2", and the phone number typed is stored as tel.
        assertEquals("2", saved.get(0).get("fdType").getAsString());
        assertEquals("13900000201", saved.get(0).get("tel").getAsString());
    }

    @Test
    public void favouritesListAndDelete() throws Exception {
        LoginBean login = AppRunner.signIn("13900000202");
        // News 101 is the item the screens show as 城市马拉松报名开启. Adding it through the API means the
        // list has one row to delete.
        api().addFavorites(login.getAccessToken(), "101", "1").blockingFirst();
        Activity home = MineUi.mineTab();
        tap(home, "我的收藏");
        Activity collect = AppRunner.next();
        shown(collect, "城市马拉松报名开启");
        AppRunner.screenshot(collect, "mine-7-collect");
        tap(collect, "删除");
        AppRunner.waitUntil(() -> MineUi.find(collect.getWindow().getDecorView(), "城市马拉松报名开启") == null);
        // The records are matched on their JSON text containing "userId":"<id>", so no favourite
        // of this user may remain.
        assertTrue(stored("favorites", f -> f.toString().contains("\"userId\":\"" + userId(login) + "\"")).isEmpty());
    }

    @Test
    public void favouriteDeletedFromTheSecondPageLeavesTheOthers() throws Exception {
        LoginBean login = AppRunner.signIn("13900000210");
        // Eleven favourites. Once the drag at the end loads more, the count reaches 11 and the
        // marathon item can be reached.
        for (String id : new String[]{"101", "102", "103", "107", "108", "110", "111", "114", "115", "116", "161"}) {
            api().addFavorites(login.getAccessToken(), id, "1").blockingFirst();
        }
        Activity home = MineUi.mineTab();
        tap(home, "我的收藏");
        Activity collect = AppRunner.next();
        shown(collect, "第一批改造小区完成验收");
        androidx.recyclerview.widget.RecyclerView list = collect.findViewById(R.id.swipe_target);
        // Scrolls near the end and lets the main looper run for a second, so the layout settles
        // before the pull-up drag.
        list.scrollToPosition(9);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        // An upward drag of 400 px on the swipe layout asks it to load the next page.
        AppRunner.drag(collect.findViewById(R.id.swipe), 0, -400);
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        // Every row has a 删除 button, so the row holding the marathon title is found first and its
        // own button is clicked.
        View marathon = AppRunner.row(shown(collect, "城市马拉松报名开启"));
        MineUi.click(MineUi.find(marathon, "删除"));
        AppRunner.waitUntil(() -> MineUi.find(collect.getWindow().getDecorView(), "城市马拉松报名开启") == null);
        // One of the eleven was removed and the other ten remain.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void myCommentsLikeAndDelete() throws Exception {
        LoginBean login = AppRunner.signIn("13900000203");
        AddNewsCommontBean comment = new AddNewsCommontBean();
        comment.setDiscussContent("赛道规划很合理");
        comment.setpDiscussId("");
        comment.setrDiscussId("");
        // The comment is added through the news API on news 101. My Comments should list it with
        // that news title.
        RetrofitClient.getInstance().create(NewsApiService.class).addComments(login.getAccessToken(), "101", comment).blockingFirst();
        Activity home = MineUi.mineTab();
        tap(home, "我的评论");
        Activity comments = AppRunner.next();
        shown(comments, "赛道规划很合理");
        shown(comments, "城市马拉松报名开启");
        AppRunner.screenshot(comments, "mine-8-comments");
        MineUi.tapDescribed(comments, "点赞");
        // After the like, the count 1 appears.
        shown(comments, "1");
        tap(comments, "删除");
        tapAnywhere("确定");
        AppRunner.waitUntil(() -> MineUi.find(comments.getWindow().getDecorView(), "赛道规划很合理") == null);
        assertTrue(stored("comments", c -> "赛道规划很合理".equals(c.get("discussContent").getAsString())).isEmpty());
    }

    @Test
    public void browsingHistoryShowsWhatTheDeviceKeeps() throws Exception {
        // MineHomeViewModel.historyCommand opens this path; the tab's layout binds no view to that command.
        Activity history = AppRunner.open("/mine/mybrowsehistroy");
        androidx.recyclerview.widget.RecyclerView list = MineUi.notNull(
                (androidx.recyclerview.widget.RecyclerView) MineUi.findClass(history.getWindow().getDecorView(),
                        androidx.recyclerview.widget.RecyclerView.class));
        // Waits for the adapter to be attached and hold three rows; the test expects exactly
        // three.
        AppRunner.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        AppRunner.screenshot(history, "mine-9-history");
    }

    @Test
    public void citizenReportWithAPhotoAndSmsCodeThenInMyList() throws Exception {
        LoginBean login = AppRunner.signIn("13900000204");
        Activity home = MineUi.mineTab();
        tap(home, "我要爆料：身边新鲜事，随手拍一拍");
        Activity report = AppRunner.next();
        type(report, "请输入标题", "路灯不亮");
        type(report, "请输入爆料地点", "湘江中路");
        type(report, "请描述您要爆料的内容", "湘江中路一段路灯连续三晚不亮");
        type(report, "请输入联系电话", "13900000204");
        tap(report, "获取验证码");
        MineUi.waitForToast("获取验证码成功");
        type(report, "请输入验证码", server.smsCode("13900000204"));
        tap(report, "+ 添加图片");
        pickPhoto(report, "lamp.png");
        AppRunner.screenshot(report, "mine-10-report");
        tap(report, "提交");
        MineUi.waitForToast("爆料成功");
        // Records are matched by tipoffUserId, so exactly one report from this user is expected.
        // It carries one attachment, the photo picked above.
        List<JsonObject> saved = stored("revelations", x -> userId(login).equals(x.get("tipoffUserId").getAsString()));
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).getAsJsonArray("attaches").size());

        // The home activity is still open under the report screen, so it can be tapped again.
        tap(home, "我的爆料");
        Activity mine = AppRunner.next();
        shown(mine, "路灯不亮");
        shown(mine, "湘江中路一段路灯连续三晚不亮");
        AppRunner.screenshot(mine, "mine-10-myreports");
    }

    @Test
    public void myLegalRightsCaseAndItsDetail() throws Exception {
        LoginBean login = AppRunner.signIn("13900000205");
        // Requests an SMS code first, so server.smsCode has a code that addExpose can use to
        // accept the case.
        api().getSmsCode("", "13900000205", "2").blockingFirst();
        AskLawExposeBean bean = new AskLawExposeBean();
        bean.setRpTitle("装修押金不退");
        bean.setRpContent("装修公司拖欠押金三个月");
        bean.setRpAddr("岳麓区");
        RetrofitClient.getInstance().create(ServiceApiService.class)
                .addExpose(login.getAccessToken(), bean, "13900000205", server.smsCode("13900000205")).blockingFirst();
        Activity home = MineUi.mineTab();
        tap(home, "我的维权");
        Activity list = AppRunner.next();
        tap(list, "装修押金不退");
        Activity detail = AppRunner.next();
        assertTrue(detail instanceof LegalRightsDetailActivity);
        // The detail screen shows the address with the 维权位置： prefix.
        shown(detail, "维权位置：岳麓区");
        shown(detail, "装修公司拖欠押金三个月");
        AppRunner.screenshot(detail, "mine-11-legalrights");
    }

    @Test
    public void dailySignInTasksAndPoints() throws Exception {
        LoginBean login = AppRunner.signIn("13900000206");
        Activity home = MineUi.mineTab();
        tap(home, "签到有礼");
        Activity mission = AppRunner.next();
        // The task list is found as the grandparent of the 每日签到 text, which depends on that row's
        // layout nesting.
        androidx.recyclerview.widget.RecyclerView tasks = (androidx.recyclerview.widget.RecyclerView) shown(mission, "每日签到").getParent().getParent();
        AppRunner.waitUntil(() -> tasks.getAdapter().getItemCount() == 3);
        tap(mission, "签到");
        MineUi.waitForToast("签到成功");
        shown(mission, "今天");
        // Sign records are keyed by the user id followed by a slash, so exactly one record for
        // this user shows one sign-in.
        assertEquals(1, stored("signs", s -> s.get("key").getAsString().startsWith(userId(login) + "/")).size());
        AppRunner.screenshot(mission, "mine-12-mission");
        tap(mission, "智慧豆明细");
        Activity record = AppRunner.next();
        shown(record, "每日签到");
        AppRunner.screenshot(record, "mine-12-points");
    }

    @Test
    public void receivingAGift() throws Exception {
        LoginBean login = AppRunner.signIn("13900000207");
        Activity home = MineUi.mineTab();
        tap(home, "我的礼品");
        Activity gifts = AppRunner.next();
        shown(gifts, "话费充值券");
        AppRunner.screenshot(gifts, "mine-13-gifts");
        tap(gifts, "领取");
        Activity receive = AppRunner.next();
        type(receive, "请输入真实姓名", "张三");
        type(receive, "请输入支付宝账号", "zhangsan@example.com");
        tap(receive, "确认领取");
        MineUi.waitForToast("礼品领取成功");
        shown(gifts, "已领取");
        // Only gift records that carry realName are kept, which picks out the gift just received.
        List<JsonObject> got = stored("myGifts", g -> userId(login).equals(g.get("userId").getAsString())
                && g.has("realName"));
        assertEquals("zhangsan@example.com", got.get(0).get("receAccount").getAsString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void addressesAddEditDeleteAndBindToAGift() throws Exception {
        LoginBean login = AppRunner.signIn("13900000208");
        Activity home = MineUi.mineTab();
        tap(home, "收货地址");
        Activity list = AppRunner.next();
        assertTrue(list instanceof MyAddressActivity);
        shown(list, "暂无收货地址");
        tap(list, "新增收货地址");
        Activity add = AppRunner.next();
        assertTrue(add instanceof NewAddressActivity);
        type(add, "请输入收货人姓名", "李四");
        type(add, "请输入手机号码", "13900000208");
        tap(add, "所在地区");
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        type(add, "街道、楼牌号等", "人民路1号");
        View save = shown(add, "保存");
        // Drags the form up by 200 px through the save button's parent, so the default-address
        // toggles can be reached.
        AppRunner.drag((View) save.getParent(), 0, -200);
        android.view.ViewGroup toggles = (android.view.ViewGroup) shown(add, "设为默认地址").getParent();
        // Taps the second or third child of the toggle row, whichever is shown.
        AppRunner.tap(toggles.getChildAt(1).isShown() ? toggles.getChildAt(1) : toggles.getChildAt(2));
        AppRunner.screenshot(add, "mine-13-new-address");
        AppRunner.tap(save);
        AppRunner.waitUntil(add::isFinishing);
        shown(list, "李四");
        AppRunner.screenshot(list, "mine-13-addresses");
        // The 默认 badge lies over the blank padding at the start of the address's first line.
        TextView addr = (TextView) AppRunner.viewWithText(list, "人民路1号");
        View badge = shown(list, "默认");
        int[] at = new int[2], b = new int[2];
        addr.getLocationOnScreen(at);
        badge.getLocationOnScreen(b);
        // x and y are where the address text starts inside its padding, and mid is the badge's
        // vertical centre. The badge must start exactly at x and centre within the first line. It
        // must also end no further right than the start of the fourth character, so it covers only
        // the leading blank.
        int x = at[0] + addr.getTotalPaddingLeft(), y = at[1] + addr.getTotalPaddingTop(), mid = b[1] + badge.getHeight() / 2;
        assertEquals(x, b[0]);
        assertTrue(mid > y + addr.getLayout().getLineTop(0) && mid < y + addr.getLayout().getLineBottom(0));
        assertTrue(b[0] + badge.getWidth() <= x + addr.getLayout().getPrimaryHorizontal(3));

        tap(list, "编辑");
        Activity edit = AppRunner.next();
        shown(edit, "编辑收货地址");
        type(edit, "街道、楼牌号等", "人民路2号");
        tap(edit, "保存");
        AppRunner.waitUntil(edit::isFinishing);
        // The edit is saved to the server asynchronously, so the test polls for exactly one record
        // with the new street.
        AppRunner.waitUntil(() -> stored("addrs", a -> "人民路2号".equals(a.get("addrDetail").getAsString())).size() == 1);

        // Binding: the gift list (MyGiftListActivity, which no screen opens) picks an address for a gift.
        Activity giftList = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyGiftListActivity.class));
        // Picking 李四 on the address list binds the address to this user's gift, so a gift record
        // with addrId is expected.
        tap(giftList, "选择收货地址");
        Activity select = AppRunner.next();
        tap(select, "李四");
        AppRunner.waitUntil(select::isFinishing);
        assertEquals(1, stored("myGifts", g -> userId(login).equals(g.get("userId").getAsString()) && g.has("addrId")).size());

        // The edit screen also holds the delete action, and 删除 in the dialog confirms it.
        tap(list, "编辑");
        Activity delete = AppRunner.next();
        tap(delete, "删除收货地址");
        tapAnywhere("删除");
        AppRunner.waitUntil(delete::isFinishing);
        shown(list, "暂无收货地址");
        // Deleting must leave no address records for this user, and the list shows its empty text
        // again.
        assertTrue(stored("addrs", a -> userId(login).equals(a.get("userId").getAsString())).isEmpty());
    }

    @Test
    public void messagesScreenIsReachedByNoScreen() throws Exception {
        // No route and no caller open MyMessageActivity; started directly it shows its three sample rows.
        Activity messages = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MyMessageActivity.class));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                MineUi.findClass(messages.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        // Waits for the adapter to be attached and hold three rows.
        AppRunner.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void webContainerLoadsThePageAndAnswersItsBridgeCalls() throws Exception {
        AppRunner.signIn("13900000209");
        Activity home = MineUi.mineTab();
        tap(home, "活动中心");
        Activity web = AppRunner.next();
        WebView view = web.findViewById(com.eltevan.apps.module.mine.R.id.web);
        // The container adds the zhcshide=1 query to the activity list address before loading it.
        assertEquals("https://h5.app.example/app/index/#/activityList?zhcshide=1", shadowOf(view).getLastLoadedUrl());
        Object js = shadowOf(view).getJavascriptInterface("AndroidJS");
        assertTrue(js == shadowOf(view).getJavascriptInterface("cibApp") || shadowOf(view).getJavascriptInterface("cibApp") != null);

        // Each bridge call below starts a screen that AppRunner.next picks up in order. The news
        // calls carry the id through as news_id.
        MineUi.bridge(js, "routerNews", "1", "101");
        assertEquals("101", AppRunner.next().getIntent().getStringExtra("news_id"));
        MineUi.bridge(js, "openAllCommentList", "101");
        assertEquals("101", AppRunner.next().getIntent().getStringExtra("news_id"));
        MineUi.bridge(js, "login");
        assertTrue(AppRunner.next() instanceof LoginActivity);
        MineUi.bridge(js, "openPage", "https://h5.app.example/more");
        Activity page = AppRunner.next();
        assertEquals("https://h5.app.example/more", shadowOf((WebView) page.findViewById(com.eltevan.apps.module.mine.R.id.web)).getLastLoadedUrl());
        MineUi.bridge(js, "goServiceDetail", "{\"servId\":\"25\",\"servName\":\"问法\"}");
        // The class is matched by simple name, so this test does not depend on the service
        // module's activity class.
        assertEquals("AskLawActivity", AppRunner.next().getClass().getSimpleName());
        MineUi.bridge(js, "appShare", "1", "https://h5.app.example/s", "标题", "", "内容");
        MineUi.waitForToast("分享取消");
        MineUi.bridge(js, "goBackHomeApp", "1");
        // goBackHomeApp finishes the container itself.
        assertTrue(web.isFinishing());
    }

    @Test
    public void webContainerGivesTheTokenAndUserOnlyToPagesOfTheHostItOpened() throws Exception {
        LoginBean login = AppRunner.signIn("13900000210");
        String opened = server.baseUrl() + "/h5/news/103";
        Activity web = AppRunner.open(ARouter.getInstance().build("/mine/web").withString("url", opened));
        WebView view = web.findViewById(com.eltevan.apps.module.mine.R.id.web);
        Object js = shadowOf(view).getJavascriptInterface("AndroidJS");
        // Calling onPageStarted directly makes the container treat that URL as the current page.
        // On the opened host the bridge returns the signed-in token and user, and on another host
        // both answers are empty strings.
        shadowOf(view).getWebViewClient().onPageStarted(view, opened, null);
        assertEquals(PersonInfoManager.INSTANCE.getUserToken(), MineUi.bridge(js, "getToken"));
        assertTrue(((String) MineUi.bridge(js, "getUser")).contains(userId(login)));
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://elsewhere.example/", null);
        assertEquals("", MineUi.bridge(js, "getToken"));
        assertEquals("", MineUi.bridge(js, "getUser"));
    }

    @Test
    public void shoppingWebGivesTheTokenAndUserOnlyToPagesOfTheHostItOpened() throws Exception {
        LoginBean login = AppRunner.signIn("13900000211");
        String opened = server.baseUrl() + "/h5/news/103";
        Activity web = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ShoppingWebActivity.class).putExtra("url", opened));
        WebView view = web.findViewById(com.eltevan.apps.module.mine.R.id.web);
        Object js = shadowOf(view).getJavascriptInterface("AndroidJS");
        // A query added to the opened URL still counts as the same host, so the token is still
        // given.
        shadowOf(view).getWebViewClient().onPageStarted(view, opened + "?zhcs=1", null);
        assertEquals(PersonInfoManager.INSTANCE.getUserToken(), MineUi.bridge(js, "getToken"));
        assertTrue(((String) MineUi.bridge(js, "getUser")).contains(userId(login)));
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://elsewhere.example/", null);
        assertEquals("", MineUi.bridge(js, "getToken"));
        assertEquals("", MineUi.bridge(js, "getUser"));
    }

    @Test
    @Config(shadows = NewsDetailTest.StreetGeocoder.class)
    public void webContainersLocationCallAnswersWithTheLocationItAskedFor() throws Exception {
        // The two containers share one check; each passes how it is opened.
        answersWithTheDevicesLocation(() -> AppRunner.open(ARouter.getInstance().build("/mine/web").withString("url", server.baseUrl() + "/h5/news/103")));
    }

    @Test
    @Config(shadows = NewsDetailTest.StreetGeocoder.class)
    public void shoppingWebsLocationCallAnswersWithTheLocationItAskedFor() throws Exception {
        answersWithTheDevicesLocation(() -> AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ShoppingWebActivity.class).putExtra("url", server.baseUrl() + "/h5/news/103")));
    }

    /** The page's startLocation, on the bridge's thread, answers with where the device is. */
    private static void answersWithTheDevicesLocation(java.util.concurrent.Callable<Activity> open) throws Exception {
        try {
            // Puts the device at 28.19, 112.98. The geocoder shadow named in @Config turns that
            // into the expected place name.
            NewsDetailTest.deviceAt(28.19, 112.98);
            Activity web = open.call();
            Object js = shadowOf((WebView) web.findViewById(com.eltevan.apps.module.mine.R.id.web)).getJavascriptInterface("AndroidJS");
            // The bridge is called from the bridge thread, as a page would call it. String.valueOf
            // keeps a null answer printable in the failure message.
            String location = String.valueOf(NewsDetailTest.fromTheBridgeThread(js, "startLocation"));
            assertTrue(location, location.contains("湖南省长沙市") && location.contains("28.19"));
        } finally {
            // Removes the stored agreement state in finally, so later tests start without it
            // whatever happened here.
            SPUtils.getInstance().remove(SpConstants.KEY_AGREEMENT_STATE);
        }
    }

    @Test
    public void testPagesFromTheMineTab() throws Exception {
        Activity home = MineUi.mineTab();
        // A long press on 设置 opens the test home page.
        MineUi.longPress(MineUi.shown(home, "设置"));
        Activity test = AppRunner.next();
        assertTrue(test instanceof TestHomeActivity);
        type(test, "输入网址后按搜索键打开", "https://h5.app.example/test");
        // Sends the search action straight to the field, as the keyboard's search key would.
        AppRunner.withHint(test.getWindow().getDecorView(), "输入网址后按搜索键打开").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity web = AppRunner.next();
        assertTrue(web instanceof WebActivity);
        assertEquals("https://h5.app.example/test", shadowOf((WebView) web.findViewById(com.eltevan.apps.module.mine.R.id.web)).getLastLoadedUrl());

        tap(test, "上传行为数据测试");
        Activity upload = AppRunner.next();
        assertTrue(upload instanceof TestUploadEventActivity);
        tap(upload, "显示并上传行为数据");
        TextView json = upload.findViewById(com.eltevan.apps.module.mine.R.id.tv_upload_json);
        // The text is the failure message, so a failed check shows what was uploaded.
        assertTrue(json.getText().toString(), json.getText().toString().contains("events"));
    }

    @Test
    public void pushMessageClickOpensTheNewsItNames() throws Exception {
        AppRunner.open("/home/Home");
        // The click handler is a private field of the push manager singleton, so reflection reads
        // it in order to call it directly.
        Field f = UmengPushManager.class.getDeclaredField("notificationClickHandler");
        f.setAccessible(true);
        UmengNotificationClickHandler handler = (UmengNotificationClickHandler) f.get(UmengPushManager.INSTANCE);
        // The custom payload sets actionType "2" and content "102". The test expects this to open
        // news 102.
        UMessage msg = new UMessage(new org.json.JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"突发\",\"after_open\":\"go_custom\",\"custom\":\"{\\\"actionType\\\":\\\"2\\\",\\\"content\\\":\\\"102\\\"}\"}}"));
        // Calls the handler as the push library would when the notification is clicked; the screen
        // it starts is then taken with AppRunner.next.
        handler.dealWithCustomAction(RuntimeEnvironment.getApplication(), msg);
        Activity news = AppRunner.next();
        assertEquals("NormalNewsActivity", news.getClass().getSimpleName());
        assertEquals("102", news.getIntent().getStringExtra("news_id"));
    }
}
