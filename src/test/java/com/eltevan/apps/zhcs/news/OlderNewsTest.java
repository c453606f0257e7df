package com.eltevan.apps.zhcs.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;

import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.frament.circle.fragment.ActCityCircleFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older news screens against the replacement server (channels, lists, articles, comments). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderNewsTest {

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
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void theNewsTabShowsTheChannelsAndTheFirstChannelsNews() throws Exception {
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActMainActivity.class));
        View tab = AppRunner.viewWithText(main, "新闻");
        AppRunner.tap(tab);
        shows(main.getWindow().getDecorView(), "本地");
        // the first channel's first row shows under its banner as the tab opens
        AppRunner.fillsItsPage(AppRunner.viewWithText(main, "滨江公园樱花进入盛花期"));
        // the channel pager reaches down to the bottom bar, no band under it
        View pager = main.findViewById(R.id.mViewPager);
        int[] at = new int[2], bar = new int[2];
        pager.getLocationOnScreen(at);
        ((View) tab.getParent()).getLocationOnScreen(bar);
        assertEquals(bar[1], at[1] + pager.getHeight());
        AppRunner.screenshot(main, "older-media-1-news");
        AppRunner.tap(AppRunner.viewWithText(main, "滨江公园樱花进入盛花期"));
        Activity article = AppRunner.next();
        assertEquals("n102", ((HomeClickEventModule) article.getIntent().getSerializableExtra("newsItem")).getNewsid());
        // the third channel, 交通, lists its news
        ((android.view.ViewGroup) main.findViewById(R.id.mRadioGroup_content)).getChildAt(2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        // drawing the screen moves the pager to the page
        AppRunner.screenshot(main, "older-media-22-news-traffic");
        onScreen(main, "公交新开三条夜班线路");
        // back on 要闻, two pages away, its news is still there
        ((android.view.ViewGroup) main.findViewById(R.id.mRadioGroup_content)).getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        AppRunner.screenshot(main, "older-media-22-news-back");
        onScreen(main, "滨江公园樱花进入盛花期");
        // 本地's big-picture row shows its picture between its title and its summary
        AppRunner.tap(AppRunner.viewWithText(main.findViewById(R.id.mRadioGroup_content), "本地"));
        View title = drawnWhole(main, main.findViewById(R.id.mViewPager), "龙舟赛图文直播");
        View row = AppRunner.row(title), cover = row.findViewById(R.id.iv_cover), summary = row.findViewById(R.id.tv_big_title_content);
        android.graphics.Rect inRow = new android.graphics.Rect(), shown = new android.graphics.Rect();
        int[] below = new int[2], above = new int[2];
        title.getLocationInWindow(below);
        summary.getLocationInWindow(above);
        AppRunner.screenshot(main, "older-media-25-news-local");
        assertTrue(row.getGlobalVisibleRect(inRow) && cover.isShown() && cover.getGlobalVisibleRect(shown)
                && inRow.contains(shown) && shown.top >= below[1] + title.getHeight() && shown.bottom <= above[1]);
    }

    @Test
    public void anArticleTakesTheReadersCommentAndLetsThemDeleteIt() throws Exception {
        ActNewsWebDetail article = openArticleAsCitizenA();
        View pop = commentSheet(article);
        // an empty text is refused (a draft kept from an earlier unsent comment is cleared first)
        pop.<EditText>findViewById(R.id.input_comment).setText("");
        pop.findViewById(R.id.btn_publish_comment).performClick();
        AppRunner.waitUntil(() -> "请输入有效内容".equals(ShadowToast.getTextOfLatestToast()));
        // the send button ignores a second tap within a second (of wall-clock time)
        Thread.sleep(1100);
        pop.<EditText>findViewById(R.id.input_comment).setText("花开得真好");
        pop.findViewById(R.id.btn_publish_comment).performClick();
        AppRunner.waitUntilLater(() -> server.records("news_comments").toString().contains("花开得真好"));
        AppRunner.screenshot(article, "older-media-4-article");
        String id = null;
        for (com.google.gson.JsonElement c : server.records("news_comments")) {
            if ("花开得真好".equals(c.getAsJsonObject().get("ab0604").getAsString())) {
                id = c.getAsJsonObject().get("ab0601").getAsString();
            }
        }
        // the page's script reports a tap on the reader's own comment; the sheet offers to delete it
        WebView web = article.findViewById(R.id.news_webview);
        ((ActNewsWebDetail.GetSunCommentId) shadowOf(web).getJavascriptInterface("getsuncommentid"))
                .onSubComment(id, "市民甲", id, "c20001", "0", "0", "0", "");
        View[] sheet = new View[1];
        AppRunner.waitUntilLater(() -> {
            for (View root : AppRunner.roots()) {
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                root.findViewsWithText(found, "删除", View.FIND_VIEWS_WITH_TEXT);
                for (View v : found) {
                    // the sheet's item, not its title "删除这条评论吗"
                    sheet[0] = "删除".equals(((android.widget.TextView) v).getText().toString()) ? v : sheet[0];
                }
            }
            return sheet[0] != null;
        });
        sheet[0].performClick();
        String deleted = id;
        AppRunner.waitUntilLater(() -> !server.records("news_comments").toString().contains(deleted));
    }

    /** A comment's points leave the balance the server holds (addcedit's cedit) as the reader's, so a reward it covers is paid. */
    @Test
    public void anArticlesRewardIsPaidFromTheBalanceAfterAComment() throws Exception {
        ActNewsWebDetail article = openArticleAsCitizenA();
        View pop = commentSheet(article);
        // the main screen's drawer keeps the balance (appS.jifen) that a reward is checked against: its banner never
        // settles, so from here the clock runs only the comment's 500 ms
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActMainActivity.class));
        pop.<EditText>findViewById(R.id.input_comment).setText("值得一赏");
        pop.findViewById(R.id.btn_publish_comment).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        AppRunner.waitUntil(() -> {
            for (com.google.gson.JsonElement c : server.records("customers")) {
                if ("c20001".equals(c.getAsJsonObject().get("customerid").getAsString())) {
                    return c.getAsJsonObject().get("ac0125").getAsString().equals(MyActApplicationLike.getInstance().jifen);
                }
            }
            return false;
        });
        // the page hands over the article's detail (its reward rules), then the reader taps 赏 and pays the first amount, 5
        String detail = new String(new java.net.URL(server.baseUrl() + "/csserver/ViewNewsDetailEx.action?ab0101=n102&timestamp=1")
                .openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        WebView web = article.findViewById(R.id.news_webview);
        ((ActNewsWebDetail.FavoriteBtn) shadowOf(web).getJavascriptInterface("favoriteBtn")).onClickFavoriteBtn(
                com.google.gson.JsonParser.parseString(detail).getAsJsonObject().get("ViewNewsDetail").toString(), "1", "n102", "0");
        ((ActNewsWebDetail.GetReward) shadowOf(web).getJavascriptInterface("getreward")).onClickShangBtn();
        android.app.Dialog reward = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRunner.screenshot(reward.getWindow().getDecorView(), "older-media-20-reward");
        assertTrue(AppRunner.viewWithText(reward.getWindow().getDecorView(), "充值").isShown() && reward.findViewById(R.id.iv_cancel).getGlobalVisibleRect(new android.graphics.Rect()));
        reward.findViewById(R.id.bt_reward).performClick();
        AppRunner.waitUntil(() -> server.records("account_rewards").toString().contains("\"ab0101\":\"n102\""));
        AppRunner.waitUntil(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Comments over a minute old no longer count: the reader may comment twice again within the next minute. */
    @Test
    public void aReaderCommentsTwiceAgainAMinuteAfterTheirLastComments() throws Exception {
        ActNewsWebDetail article = openArticleAsCitizenA();
        // two comments on this article 61 seconds ago, as CommentPop records them
        MyActApplicationLike state = MyActApplicationLike.getInstance();
        state.setPrefString("commentNewsId", "n102");
        state.setPrefString("commentContent", "樱花真美");
        state.setPrefInt("commentCount", 2);
        state.setPrefString("commentTime", "" + (System.currentTimeMillis() - 61_000));
        int before = server.records("news_comments").size();
        View pop = commentSheet(article);
        pop.<EditText>findViewById(R.id.input_comment).setText("周末去看花");
        pop.findViewById(R.id.btn_publish_comment).performClick();
        AppRunner.waitUntilLater(() -> server.records("news_comments").size() == before + 1);
        // the send button ignores a second tap within a second (of wall-clock time)
        Thread.sleep(1100);
        pop = commentSheet(article);
        pop.<EditText>findViewById(R.id.input_comment).setText("记得错峰出行");
        pop.findViewById(R.id.btn_publish_comment).performClick();
        AppRunner.waitUntilLater(() -> server.records("news_comments").size() == before + 2);
    }

    /** A page of another site shown in the article (a followed link) gets the signed-out answer for the user; the article's page gets the user. */
    @Test
    public void anotherSitesPageInAnArticleGetsNoUserInfo() throws Exception {
        ActNewsWebDetail article = openArticleAsCitizenA();
        MyActApplicationLike.getInstance().setPrefString("myuserinfo", "{\"success\":true,\"customerid\":\"c20001\",\"username\":\"市民甲\"}");
        WebView web = article.findViewById(R.id.news_webview);
        ActNewsWebDetail.GetMyUser bridge = (ActNewsWebDetail.GetMyUser) shadowOf(web).getJavascriptInterface("getmyuser");
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/", null);
        assertEquals("{\"loginStatus\":\"0\"}", bridge.getUserInfo("no"));
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        assertTrue(bridge.getUserInfo("no").contains("c20001"));
    }

    /** Article n102 opened for 市民甲 as NewsBase opens a tapped row (the module it builds). */
    private static ActNewsWebDetail openArticleAsCitizenA() {
        AppRunner.olderSignIn("c20001", "市民甲");
        MyActApplicationLike.getInstance().setPrefString("customerId", "c20001");
        HomeClickEventModule item = new HomeClickEventModule();
        item.setNewsid("n102");
        item.setAb0102("滨江公园樱花进入盛花期");
        item.setNewstype("news");
        item.setSubject_sign("1002");
        item.setWeb_link("");
        ActNewsWebDetail article = (ActNewsWebDetail) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActNewsWebDetail.class).putExtra("newsItem", item));
        return article;
    }

    /** The comment sheet that the article's tv_comment opens over it. */
    private static View commentSheet(ActNewsWebDetail article) {
        AppRunner.tap(article.findViewById(R.id.tv_comment));
        View[] shown = new View[1];
        AppRunner.waitUntilLater(() -> {
            for (View root : AppRunner.roots()) {
                shown[0] = root.findViewById(R.id.btn_publish_comment) != null ? root : shown[0];
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The life column's channels (SearchNewsClass 1201/1202) each list their news. */
    @Test
    public void theLifeTabsListTheirChannelsNews() throws Exception {
        Activity life = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.life.ActLifeList.class)
                .putExtra("type_code", "1200").putExtra("title", "生活服务").putExtra("news_defflag", "").putExtra("isChanel", false));
        View food = AppRunner.textLater(life, "老街小吃地图出炉");
        AppRunner.waitUntil(() -> food.isShown() && food.getHeight() > 0);
        AppRunner.fillsItsPage(food);
        AppRunner.screenshot(life, "older-media-21-life-food");
        AppRunner.viewWithText(life, "出游").performClick();
        View trip = AppRunner.textLater(life, "湘江风光带骑行指南");
        AppRunner.waitUntilLater(() -> trip.isShown() && trip.getHeight() > 0);
    }

    @Test
    public void theCommentListShowsAddsAndRefusesAnEmptyComment() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActCommentList.class).putExtra("news_id", "n101");
        Activity list = AppRunner.launch(intent);
        shows(list.getWindow().getDecorView(), "终于通车了，上班方便多了");
        AppRunner.viewWithText(list, "终于通车了，上班方便多了");
        list.findViewById(R.id.iv_comment_send).performClick();
        AppRunner.waitUntil(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        list.<EditText>findViewById(R.id.et_comment).setText("站台很干净");
        list.findViewById(R.id.iv_comment_send).performClick();
        AppRunner.waitUntilLater(() -> server.records("news_comments").toString().contains("站台很干净"));
        shows(list.getWindow().getDecorView(), "站台很干净");
        assertTrue(server.records("news_comments").toString().contains("c20001"));
        AppRunner.screenshot(list, "older-media-5-comments");
    }

    @Test
    public void theCommentListsSendOnANewsClosedToCommentsSaysSoAndClearsTheField() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        ActCommentList list = (ActCommentList) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActCommentList.class).putExtra("news_id", "n103"));
        AppRunner.waitUntilLater(() -> list.Item != null);
        EditText field = list.findViewById(R.id.et_comment);
        assertTrue(field.isShown() && field.getHeight() > 0);
        field.setText("改造后排水通畅了");
        list.findViewById(R.id.iv_comment_send).performClick();
        assertEquals("本条新闻暂不支持评论", ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());
    }

    @Test
    public void theChannelEditorSavesTheNewOrderAndTheNewsTabShowsIt() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActMainActivity.class));
        AppRunner.viewWithText(main, "新闻").performClick();
        AppRunner.waitUntilLater(() -> main.findViewById(R.id.mRadioGroup_content) != null
                && ((android.view.ViewGroup) main.findViewById(R.id.mRadioGroup_content)).getChildCount() == 4);
        android.view.ViewGroup strip = main.findViewById(R.id.mRadioGroup_content);
        main.findViewById(R.id.btn_more_columns).performClick();
        // the system hands each screen its own copy of the channel lists (extras are parcelled)
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity editor = AppRunner.launch(parcelled(open));
        androidx.recyclerview.widget.RecyclerView groups = editor.findViewById(R.id.recyclerView_right);
        AppRunner.waitUntil(() -> groups.getChildCount() > 0);
        View local = AppRunner.viewWithText(groups.getChildAt(0), "本地");
        assertTrue(local.isShown() && local.getHeight() > 0);
        AppRunner.viewWithText(editor, "定制").performClick();
        // in edit mode a channel's delete mark sends it to the end of 我的
        View[] mark = new View[1];
        AppRunner.waitUntil(() -> (mark[0] = ((View) AppRunner.viewWithText(groups.getChildAt(0), "本地").getParent()).findViewById(R.id.iv_icon)).isShown());
        AppRunner.screenshot(editor, "older-media-18-news-channel-editor");
        mark[0].performClick();
        AppRunner.viewWithText(editor, "完成").performClick();
        AppRunner.waitUntil(() -> server.records("news_channel_subs").toString().contains("[\"NC01\",\"NC03\",\"NC04\",\"NC02\"]"));
        // the back key: the system takes the result where the back press finishes the screen (a callback reads it there)
        int[] handed = {0};
        ((androidx.activity.ComponentActivity) editor).getOnBackPressedDispatcher().addCallback(new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handed[0] = shadowOf(editor).getResultCode();
                editor.finish();
            }
        });
        editor.onBackPressed();
        assertEquals(1, handed[0]);
        assertTrue(editor.isFinishing());
        shadowOf(main).receiveResult(open, shadowOf(editor).getResultCode(), parcelled(shadowOf(editor).getResultIntent()));
        AppRunner.waitUntil(() -> strip.getChildCount() == 4 && "本地".contentEquals(((android.widget.TextView) strip.getChildAt(3)).getText()));
        assertEquals("交通", ((android.widget.TextView) strip.getChildAt(1)).getText().toString());
        assertTrue(strip.getChildAt(3).isShown());
        AppRunner.screenshot(main, "older-media-19-news-channels-saved");
        // each page of the new order lists its channel's news, 要闻 too when the reader comes back to it
        String[] rows = {"滨江公园樱花进入盛花期", "公交新开三条夜班线路", "老城区雨污分流改造完工", "滨江公园樱花进入盛花期"};
        for (int i = 0; i < 4; i++) {
            strip.getChildAt(new int[] {0, 1, 3, 0}[i]).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
            AppRunner.screenshot(main, "older-media-23-news-page-" + i);
            onScreen(main, rows[i]);
        }
    }

    /** A channel dragged in 我的, then another's delete mark: each channel is kept once, the marked one at the end. */
    @Test
    public void aChannelsDeleteMarkAfterADragKeepsEveryChannel() throws Exception {
        String customer = "c" + System.nanoTime(); // a customer of its own, whose channels no other test reads
        AppRunner.olderSignIn(customer, "市民乙");
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActMainActivity.class));
        AppRunner.tap(AppRunner.viewWithText(main, "新闻"));
        AppRunner.waitUntilLater(() -> main.findViewById(R.id.mRadioGroup_content) != null
                && ((android.view.ViewGroup) main.findViewById(R.id.mRadioGroup_content)).getChildCount() == 4);
        AppRunner.tap(main.findViewById(R.id.btn_more_columns));
        Activity editor = AppRunner.launch(parcelled(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        androidx.recyclerview.widget.RecyclerView groups = editor.findViewById(R.id.recyclerView_right);
        AppRunner.waitUntil(() -> groups.getChildCount() > 0);
        AppRunner.tap(AppRunner.viewWithText(editor, "定制"));
        // 我的 is 要闻 本地 交通 发现: a finger holds 交通 and drags it onto 本地
        AppRunner.waitUntil(() -> ((View) AppRunner.viewWithText(groups.getChildAt(0), "本地").getParent()).findViewById(R.id.iv_icon).isShown());
        View traffic = AppRunner.viewWithText(groups.getChildAt(0), "交通"), local = AppRunner.viewWithText(groups.getChildAt(0), "本地");
        holdAndDrag(traffic, local);
        // then taps 本地's delete mark
        AppRunner.tap(((View) AppRunner.viewWithText(groups.getChildAt(0), "本地").getParent()).findViewById(R.id.iv_icon));
        AppRunner.tap(AppRunner.viewWithText(editor, "完成"));
        AppRunner.waitUntil(() -> server.records("news_channel_subs").toString().contains(customer));
        for (com.google.gson.JsonElement sub : server.records("news_channel_subs")) {
            if (customer.equals(sub.getAsJsonObject().get("customerid").getAsString())) {
                assertEquals("[\"NC01\",\"NC03\",\"NC04\",\"NC02\"]", sub.getAsJsonObject().get("aa0201").toString());
            }
        }
    }

    /** A finger presses the view, holds it past the long-press time, moves onto the target and lifts there. */
    private static void holdAndDrag(View from, View to) {
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        float x = a[0] + from.getWidth() / 2f, y = a[1] + from.getHeight() / 2f;
        float dx = b[0] + to.getWidth() / 2f - x, dy = b[1] + to.getHeight() / 2f - y;
        View root = from.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 200));
        for (int i = 1; i <= 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    }

    @Test
    public void anUnknownSpecialShowsAnEmptyPage() throws Exception {
        Activity special = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListById.class)
                .putExtra("news_id", "n999").putExtra("id", "").putExtra("specialtitle", "不存在的专题"));
        // the server's answer (no root) arrives within the wait; the page stays up and empty
        long end = System.currentTimeMillis() + 1500;
        AppRunner.waitUntilLater(() -> System.currentTimeMillis() > end);
        assertTrue(!special.isFinishing());
        assertEquals(null, ((androidx.recyclerview.widget.RecyclerView) special.findViewById(R.id.listview)).getAdapter());
        // its back button is there to leave it
        assertTrue(special.findViewById(R.id.img_back_special).isShown() && special.findViewById(R.id.img_back_special).getHeight() > 0);
        AppRunner.screenshot(special, "older-media-special-unknown");
    }

    @Test
    public void aPictureNewsShowsItsArticleTakesACommentAndAFavourite() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // the news tab's banner opens a "news" item so
        Activity news = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActTPDetail.class).putExtra("news_id", "n102"));
        AppRunner.textLater(news, "滨江公园樱花进入盛花期");
        AppRunner.textLater(news, "市新闻中心");
        news.findViewById(R.id.iv_comment_send).performClick();
        AppRunner.waitUntil(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        news.<EditText>findViewById(R.id.tv_comment).setText("花海很壮观");
        news.findViewById(R.id.iv_comment_send).performClick();
        AppRunner.waitUntilLater(() -> server.records("news_comments").toString().contains("花海很壮观"));
        news.findViewById(R.id.iv_shoucang).performClick();
        AppRunner.waitUntilLater(() -> news.findViewById(R.id.iv_fav_cancel).getVisibility() == View.VISIBLE);
        assertTrue(server.records("favorites").toString().contains("n102"));
        AppRunner.screenshot(news, "older-media-6-picture-news");
    }

    @Test
    public void aPictureAndTextLiveShowsItsPostsAndComments() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // HomeOnClickEvent opens a "piclivenew" item with the tapped module
        HomeClickEventModule item = new HomeClickEventModule();
        item.setNewsid("n301");
        item.setAb0102("马拉松赛事图文直播");
        item.setNewstype("piclivenew");
        item.setSubject_sign("1002");
        Activity live = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain.class).putExtra("newsItem", item));
        AppRunner.textLater(live, "领跑集团已通过十公里点。");
        scrollTo(live, "选手们在起点集结，准备出发。");
        AppRunner.textLater(live, "马拉松赛事图文直播");
        AppRunner.screenshot(live, "older-media-7-picture-live");
        // the tab (the label's parent) takes the tap; the comment bar shows on the comments tab
        ((View) AppRunner.viewWithText(live, "我要评论").getParent()).performClick();
        View comment = AppRunner.textLater(live, "加油，跑者们！");
        AppRunner.waitUntilLater(() -> live.findViewById(R.id.comment_layout).getVisibility() == View.VISIBLE);
        // the comment's words show, in a row shorter than the list
        View row = AppRunner.row(comment);
        AppRunner.screenshot(live, "older-media-8-picture-live-comments");
        android.graphics.Rect seen = new android.graphics.Rect();
        AppRunner.waitUntil(() -> comment.getHeight() > 0 && comment.getGlobalVisibleRect(seen) && seen.height() == comment.getHeight()
                && row.getHeight() < ((View) row.getParent()).getHeight());
        // leaving the screen stops its 30-second refresh
        live.finish();
        AppRunner.closeFinished();
    }

    /** A picture-and-text live whose request fails says so on a page that loads it again when tapped. */
    @Test
    public void aPictureAndTextLiveWhoseRequestFailsLoadsAgainOnATap() throws Exception {
        HomeClickEventModule item = new HomeClickEventModule();
        item.setNewsid("n301");
        item.setAb0102("马拉松赛事图文直播");
        item.setNewstype("piclivenew");
        String server = System.getProperty(com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor.SERVER_PROPERTY);
        System.setProperty(com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor.SERVER_PROPERTY, "http://127.0.0.1:1");
        Activity live;
        View failed;
        try {
            live = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain.class).putExtra("newsItem", item));
            failed = AppRunner.textLater(live, "当前网络不流畅，点击重试");
        } finally {
            System.setProperty(com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor.SERVER_PROPERTY, server);
        }
        ((View) failed.getParent()).performClick();
        AppRunner.textLater(live, "领跑集团已通过十公里点。");
        live.finish();
        AppRunner.closeFinished();
    }

    @Test
    public void aSpecialFromTheNewsTabListsItsGroupsAndItsNews() throws Exception {
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActMainActivity.class));
        AppRunner.tap(AppRunner.viewWithText(main, "新闻"));
        scrollTo(main, "春季城市建设专题");
        // a finger brings its row up whole
        View entry = AppRunner.viewWithText(main, "春季城市建设专题");
        AppRunner.waitUntil(() -> {
            if (!whole(entry)) {
                AppRunner.drag((View) AppRunner.row(entry).getParent(), 0, -100);
            }
            return whole(entry);
        });
        AppRunner.tap(entry);
        Activity grouped = AppRunner.next();
        assertEquals(com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListById.class, grouped.getClass());
        AppRunner.textLater(grouped, "本专题汇集春季城市交通和市政建设的报道。");
        // a group's name is its chip and its section's header
        shows(grouped.getWindow().getDecorView(), "市政");
        scrollTo(grouped, "城市地铁三号线开通运营");
        scrollTo(grouped, "老城区雨污分流改造完工");
        // a row is its own block alone: the video block stays hidden, no blank band under the news
        View row = AppRunner.row(AppRunner.viewWithText(grouped, "城市地铁三号线开通运营"));
        assertEquals(row.findViewById(R.id.news_item_defalut_layout).getHeight(), row.getHeight());
        assertEquals(View.GONE, row.findViewById(R.id.news_video_big).getVisibility());
        AppRunner.screenshot(grouped, "older-media-9-special-groups");
        // the news tab's banner opens a special's plain list with these extras
        Activity special = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.news.special.ActSpecial.class)
                .putExtra("news_id", "n201").putExtra("id", "101").putExtra("specialtitle", "春季城市建设专题"));
        // its rows are picture cards (newest first); a tap opens the news item
        android.widget.ListView rows = special.findViewById(R.id.listview);
        AppRunner.waitUntilLater(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
        AppRunner.screenshot(special, "older-media-10-special");
        int first = rows.getHeaderViewsCount();
        rows.performItemClick(rows.getChildAt(first), first, 0);
        Activity article = AppRunner.next();
        assertEquals("n103", ((HomeClickEventModule) article.getIntent().getSerializableExtra("newsItem")).getNewsid());
    }

    /** The child-tab channel 发现 (AA0206 1002): each sub-tab shows its page, 短视频 its banner and rows, a subject of 专题 its news. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void theChildTabChannelShowsEachSubTabsPage() throws Exception {
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActMainActivity.class));
        AppRunner.tap(AppRunner.viewWithText(main, "新闻"));
        AppRunner.tap(AppRunner.viewWithText(main.findViewById(R.id.mRadioGroup_content), "发现"));
        drawnUntil(main, () -> main.findViewById(R.id.child_tabs) != null);
        String[] tabs = {"综合", "专题", "短视频", "城市圈"};
        String[] rows = {"社区食堂开进老旧小区", "老旧小区加装电梯一百台", "早高峰地铁站的一天"};
        for (int i = 0; i < 4; i++) {
            AppRunner.tap(drawnWhole(main, main.findViewById(R.id.child_tabs), tabs[i]));
            if (i == 3) { // 城市圈 lists its category's posts newest first (other tests' posts too): the first is whole
                drawnUntil(main, () -> ActivityBox.newsClassifyChidTabFragment.getChildFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof ActCityCircleFragment).map(f -> (ActCityCircleFragment) f).anyMatch(c -> c.adapter != null
                        && !c.adapter.getData().isEmpty() && c.mRecyclerView.getChildCount() > 0 && whole(c.mRecyclerView.getChildAt(0))));
                AppRunner.screenshot(main, "older-media-24-child-tab-3");
                break;
            }
            View row = AppRunner.row(drawnWhole(main, main.findViewById(R.id.child_mViewPager), rows[i]));
            AppRunner.screenshot(main, "older-media-24-child-tab-" + i);
            if (i == 2) {
                // 短视频 opens on its whole banner (the list's header); a finger brings up its whole first row
                android.view.ViewGroup list = (android.view.ViewGroup) row.getParent();
                assertTrue(whole(list.getChildAt(0)));
                // (the drag's first tenth only starts it: the list scrolls by the banner's height)
                AppRunner.drag(list, 0, -198);
                assertTrue(whole(row));
                // its duration lies whole on its cover's end
                View flag = row.findViewById(R.id.news_defult_big_video_flag);
                android.graphics.Rect cover = new android.graphics.Rect(), duration = new android.graphics.Rect();
                row.findViewById(R.id.iv_big_video_cover).getGlobalVisibleRect(cover);
                assertTrue(whole(flag) && flag.getGlobalVisibleRect(duration) && cover.contains(duration) && duration.right == cover.right);
                AppRunner.screenshot(main, "older-media-24-child-tab-2-row");
            }
        }
        // back on 专题, a finger on its second subject lists that subject's news
        View bar = main.findViewById(R.id.child_tabs), pager = main.findViewById(R.id.child_mViewPager);
        int[] was = new int[2], at = new int[2], strip = new int[2];
        bar.getLocationOnScreen(was);
        AppRunner.tap(AppRunner.viewWithText(main.findViewById(R.id.child_tabs), "专题"));
        android.view.ViewGroup grid = main.findViewById(R.id.grid_sub_info);
        drawnUntil(main, () -> grid.getChildCount() == 2 && whole(grid.getChildAt(1).findViewById(R.id.sub_img)));
        // the bar keeps its place over its subject strip, and the pager reaches the bottom of the page
        bar.getLocationOnScreen(at);
        ((View) grid.getParent()).getLocationOnScreen(strip);
        assertEquals(was[1], at[1]);
        assertTrue(strip[1] >= at[1] + bar.getHeight());
        assertEquals(((View) pager.getParent()).getHeight(), pager.getBottom());
        AppRunner.tap(grid.getChildAt(1).findViewById(R.id.sub_img));
        drawnWhole(main, main.findViewById(R.id.child_mViewPager), "斑马线前礼让行人成新风");
        AppRunner.screenshot(main, "older-media-24-child-tab-subject");
    }

    /** A special's group with no news lists none, in a row that showed another group's news before. */
    @Test
    public void aSpecialsEmptyGroupListsNoNewsInAReusedRow() throws Exception {
        com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListAdapter adapter = specialGroups();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        View row = adapter.getView(0, null, parent);
        android.view.ViewGroup news = row.findViewById(R.id.act_specoal_news_item_lv);
        assertEquals(1, news.getChildCount());
        assertEquals(row, adapter.getView(1, row, parent));
        assertEquals(0, news.getChildCount());
    }

    /** An expanded group of a special shows the open icon, in a row that showed a collapsed group before, and once expanded again. */
    @Test
    public void aSpecialsExpandedGroupShowsTheOpenIcon() throws Exception {
        com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListAdapter adapter = specialGroups();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        adapter.updateHideList("g1");
        View row = adapter.getView(0, null, parent);
        android.widget.ImageView icon = row.findViewById(R.id.extend_ico);
        assertEquals(R.drawable.act_specoal_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        adapter.getView(1, row, parent);
        assertEquals(R.drawable.act_specoal_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        adapter.getView(0, row, parent);
        adapter.updateHideList("g1");
        adapter.getView(0, row, parent);
        assertEquals(R.drawable.act_specoal_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** A special's news without a source type is listed, in each kind of row. */
    @Test
    public void aSpecialsNewsWithoutASourceTypeIsListed() throws Exception {
        com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListAdapter adapter = specialGroups();
        java.util.Map<String, Object> news = ((java.util.List<java.util.Map<String, Object>>) adapter.newsItem.get(0).get("newslist")).get(0);
        news.remove("ab0116");
        for (String type : new String[]{"photo", "bigphotot", "textnews"}) {
            news.put("newstype", type);
            View row = adapter.getView(0, null, new android.widget.FrameLayout(RuntimeEnvironment.getApplication()));
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            row.findViewsWithText(found, "地铁三号线开通", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(type, !found.isEmpty());
        }
    }

    /** Tapping a special's news without a view count counts its first view and opens it. */
    @Test
    public void tappingASpecialsNewsWithoutAViewCountOpensIt() throws Exception {
        Activity special = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        View row = new com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListAdapter(specialGroups().newsItem, special, null)
                .getView(0, null, new android.widget.FrameLayout(special));
        View news = ((android.view.ViewGroup) row.findViewById(R.id.act_specoal_news_item_lv)).getChildAt(0);
        news.performClick();
        assertEquals("1", ((android.widget.TextView) news.findViewById(R.id.tv_news_default_pageviews)).getText().toString());
        assertEquals("n901", ((HomeClickEventModule) shadowOf(special).getNextStartedActivity().getSerializableExtra("newsItem")).getNewsid());
    }

    /** Two groups of a special: 交通 with one news, 市政 with none. */
    private static com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListAdapter specialGroups() {
        java.util.Map<String, Object> news = new java.util.HashMap<>();
        news.put("ab0101", "n901");
        news.put("newstype", "textnews");
        news.put("ab0102", "地铁三号线开通");
        news.put("ab0116", "");
        java.util.List<java.util.Map<String, Object>> groups = new java.util.ArrayList<>();
        for (String[] g : new String[][]{{"g1", "交通"}, {"g2", "市政"}}) {
            java.util.Map<String, Object> group = new java.util.HashMap<>();
            group.put("id", g[0]);
            group.put("typename", g[1]);
            group.put("newslist", new java.util.ArrayList<>(groups.isEmpty() ? java.util.List.of(news) : java.util.List.of()));
            groups.add(group);
        }
        return new com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListAdapter(groups, RuntimeEnvironment.getApplication(), null);
    }

    /** The one view with the text under root, once the screen shows it whole. */
    private static View drawnWhole(Activity activity, View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        drawnUntil(activity, () -> {
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.size() == 1 && whole(found.get(0));
        });
        return found.get(0);
    }

    /** Draws the screen frame by frame, as a device does (a pager moves to its page as it is drawn), until the condition holds. */
    private static void drawnUntil(Activity activity, java.util.function.BooleanSupplier condition) {
        AppRunner.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888)));
            return condition.getAsBoolean();
        });
    }

    private static boolean whole(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.width() == v.getWidth();
    }

    private static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Lets the screen's own delayed steps (postDelayed) run until it shows the text. */
    public static void shows(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        AppRunner.waitUntilLater(() -> {
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    /** Scrolls the shown lists down, as a reader's swipe does, until the text is laid out. */
    static void scrollTo(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        AppRunner.waitUntil(() -> {
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) {
                scrollLists(activity.getWindow().getDecorView());
            }
            return !found.isEmpty();
        });
    }

    /** The text, scrolled to, is on the screen, not on a page beside it. */
    static void onScreen(Activity activity, String text) {
        scrollTo(activity, text);
        assertTrue(text, AppRunner.viewWithText(activity, text).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    private static void scrollLists(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown() && v.getHeight() > 0) {
            v.scrollBy(0, 60);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                scrollLists(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }
}
