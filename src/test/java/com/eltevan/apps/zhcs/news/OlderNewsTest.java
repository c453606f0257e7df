package com.eltevan.apps.zhcs.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;

import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;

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
    public void theNewsTabShowsTheChannelsAndTheFirstChannelsNews() throws Exception {
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActMainActivity.class));
        AppRunner.viewWithText(main, "新闻").performClick();
        shows(main.getWindow().getDecorView(), "本地");
        // the first channel's rows come below its banner: the reader scrolls down to them
        scrollTo(main, "滨江公园樱花进入盛花期");
        scrollTo(main, "城市地铁三号线开通运营");
        AppRunner.screenshot(main, "older-media-1-news");
        tap(AppRunner.viewWithText(main, "滨江公园樱花进入盛花期"));
        Activity article = AppRunner.next();
        assertEquals("n102", ((HomeClickEventModule) article.getIntent().getSerializableExtra("newsItem")).getNewsid());
    }

    @Test
    public void anArticleTakesTheReadersCommentAndLetsThemDeleteIt() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        MyActApplicationLike.getInstance().setPrefString("customerId", "c20001");
        // the module NewsBase builds for a tapped row
        HomeClickEventModule item = new HomeClickEventModule();
        item.setNewsid("n102");
        item.setAb0102("滨江公园樱花进入盛花期");
        item.setNewstype("news");
        item.setSubject_sign("1002");
        item.setWeb_link("");
        ActNewsWebDetail article = (ActNewsWebDetail) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActNewsWebDetail.class).putExtra("newsItem", item));
        tap(article.findViewById(R.id.tv_comment));
        View[] shown = new View[1];
        AppRunner.waitUntilLater(() -> {
            for (View root : AppRunner.roots()) {
                if (root.findViewById(R.id.btn_publish_comment) != null) {
                    shown[0] = root;
                }
            }
            return shown[0] != null;
        });
        View pop = shown[0];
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
        AppRunner.textLater(live, "加油，跑者们！");
        AppRunner.waitUntilLater(() -> live.findViewById(R.id.comment_layout).getVisibility() == View.VISIBLE);
        AppRunner.screenshot(live, "older-media-8-picture-live-comments");
        // leaving the screen stops its 30-second refresh
        live.finish();
        AppRunner.closeFinished();
    }

    @Test
    public void aSpecialFromTheNewsTabListsItsGroupsAndItsNews() throws Exception {
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActMainActivity.class));
        AppRunner.viewWithText(main, "新闻").performClick();
        scrollTo(main, "春季城市建设专题");
        tap(AppRunner.viewWithText(main, "春季城市建设专题"));
        Activity grouped = AppRunner.next();
        assertEquals(com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListById.class, grouped.getClass());
        AppRunner.textLater(grouped, "本专题汇集春季城市交通和市政建设的报道。");
        AppRunner.textLater(grouped, "市政");
        scrollTo(grouped, "城市地铁三号线开通运营");
        scrollTo(grouped, "老城区雨污分流改造完工");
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

    private static void scrollLists(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown() && v.getHeight() > 0) {
            v.scrollBy(0, 60);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                scrollLists(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** A finger's tap on the view (the lists here listen for touches, not clicks). */
    static void tap(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRunner.waitUntil(() -> true);
    }
}
