/*
 * Drives the app's second shell (the tabbed TabActivity and the screens its tabs open) under
 * Robolectric against one AppServer that every test shares, checking what each screen shows and
 * what reaches the server. The static server is started once for the class,
 * AppRunner.olderDevice() runs before every test, and tests that need a user call signedIn()
 * before opening their first screen. Tests open screens through open() or AppRunner.launch(),
 * follow the screens their taps start through AppRunner.next(), and read the server's records or
 * SMS codes to confirm each request's effect. The helpers seen, showsPicture, opensArticle,
 * titleAndBack, toast and type hold the checks that several tests repeat.
 */
package com.eltevan.apps.zhcs.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.MyApplication;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.update.ui.channel.ChannelActivity;
import com.eltevan.apps.zhcs.update.ui.channel.asking.AskFormActivity;
import com.eltevan.apps.zhcs.update.ui.channel.asking.AskingActivity;
import com.eltevan.apps.zhcs.update.ui.home.HomeActivity;
import com.eltevan.apps.zhcs.update.ui.live.LiveActivity;
import com.eltevan.apps.zhcs.update.ui.me.MeActivity;
import com.eltevan.apps.zhcs.update.ui.me.createnews.BaoliaoFormActivity;
import com.eltevan.apps.zhcs.update.ui.me.createnews.CreateNewsActivity;
import com.eltevan.apps.zhcs.update.ui.me.createnews.MyBaoliaoActivity;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginByMessageActivity;
import com.eltevan.apps.zhcs.update.ui.search.SearchActivity;
import com.eltevan.apps.zhcs.update.ui.tab.TabActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoActivity;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.bugly.beta.tinker.TinkerManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The second shell (update/ui/tab/TabActivity) and its tabs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondShellTest {

    /**
     * The one server every test talks to; tests build expected addresses from its baseUrl() and
     * read what the app sent through records(table) and smsCode(phone).
     */
    static AppServer server;

    /**
     * JUnit runs this once before the first test, so all tests share this server instance rather
     * than starting one each.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRunner.server();
    }

    /**
     * Runs before every test, so each one starts from the device state AppRunner.olderDevice()
     * sets up.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
    }

    /** The state the second shell's login leaves: myuserinfo holds the ChkLogin answer. */
    static void signedIn() {
        // Signs in as customer c20001 first; the write below then replaces myuserinfo, so whatever
        // olderSignIn stored there, the preference ends up holding this success:true answer with
        // that customer's name and telephone.
        AppRunner.olderSignIn("c20001", "市民甲");
        // signInBySmsCode relies on the 市民甲 in this JSON to show that a wrong code leaves the
        // stored profile alone.
        MyActApplicationLike.getInstance().setPrefString("myuserinfo",
                "{\"success\":true,\"msg\":\"\",\"customerid\":\"c20001\",\"username\":\"市民甲\",\"telephone\":\"13800000001\"}");
    }

    /**
     * Builds an explicit Intent from the Robolectric application to the given activity class and
     * returns whatever activity AppRunner.launch gives back for it.
     */
    static Activity open(Class<? extends Activity> screen) {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Robolectric's TabHost shadow adds each indicator to the host itself; the real TabHost puts it in the TabWidget. */
    @Implements(TabHost.class)
    public static class IndicatorsInTheTabWidget extends ShadowTabHost {
        /**
         * Robolectric injects the TabHost this shadow stands for, so addTab can move views inside
         * that real host.
         */
        @RealObject
        TabHost host;

        /**
         * Lets ShadowTabHost record the tab first (which puts the indicator on the host), then
         * takes that indicator from the spec's shadow and moves it into the TabWidget with width 0
         * and weight 1, so the five indicators split the widget's width equally. removeView must
         * come before addView, because Android refuses to add a view that still has a parent.
         */
        @Implementation
        @Override
        protected void addTab(TabHost.TabSpec spec) {
            super.addTab(spec);
            View indicator = ((ShadowTabHost.ShadowTabSpec) Shadow.extract(spec)).getIndicatorAsView();
            host.removeView(indicator);
            ((TabWidget) host.findViewById(android.R.id.tabs)).addView(indicator, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * The TabHost shadow applies to this test only; the other tests use Robolectric's own
     * ShadowTabHost.
     */
    @Test
    @Config(shadows = IndicatorsInTheTabWidget.class)
    public void tabsSwitchAgreementOnceAndTheVersionCheckAnswers() throws Exception {
        // With no stream, log lines are no longer echoed anywhere, but ShadowLog still records
        // them, and the wait on the "compare" tag below reads those records.
        ShadowLog.stream = null;
        Activity tabs = open(TabActivity.class);
        // The application-like singleton must wrap the same Application Robolectric created for
        // this test.
        assertSame(RuntimeEnvironment.getApplication(), MyActApplicationLike.getInstance().getApplication());
        // Bugly's TinkerManager keeps the Application of its first install (one per process; one per JVM here).
        assertTrue(TinkerManager.getApplication() instanceof MyApplication);
        TabHost host = tabs.findViewById(android.R.id.tabhost);
        // The agreement dialog is the latest one shown while the shell opened, and it must still
        // be on screen.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the search string, so a button
        // reading 不同意 would also be collected; the filter keeps only the view whose whole text is
        // 同意, and get() fails the test if there is none.
        ArrayList<View> agree = new ArrayList<>();
        agreement.getWindow().getDecorView().findViewsWithText(agree, "同意", View.FIND_VIEWS_WITH_TEXT);
        agree.stream().filter(v -> "同意".contentEquals(((TextView) v).getText())).findFirst().get().performClick();
        // Agreeing stores "2" under isAgreement; the "" default makes a missing key fail the
        // comparison rather than return null.
        assertEquals("2", PreferenceUtils.getPrefString(tabs, "isAgreement", ""));
        // the server's vnum 1.0.0 is compared with the installed 1.0
        AppRunner.waitUntil(() -> ShadowLog.getLogsForTag("compare").stream().anyMatch(l -> l.msg.startsWith("-")));
        // Tags in tab order, index 0 to 4, matching the positions setCurrentTab uses.
        String[] tags = {TabActivity.HOME, TabActivity.CHANNEL, TabActivity.LIVE, TabActivity.VIDEO, TabActivity.ME};
        // Walking from the last tab down to the first means every setCurrentTab call changes the
        // current tab: the host starts on tab 0, so going upward from 0 would leave the first call
        // with nothing to switch.
        for (int i = tags.length - 1; i >= 0; i--) {
            host.setCurrentTab(i);
            assertEquals(tags[i], host.getCurrentTabTag());
        }
        AppRunner.screenshot(tabs, "older-tabs-1-tabs");
        // The dialog shown so far is remembered so the second launch can be compared with it.
        Dialog shown = ShadowDialog.getLatestDialog();
        Activity again = open(TabActivity.class);
        // Because isAgreement is now "2", opening the shell again must show no new dialog: the
        // latest dialog is still the old object, and it is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog() == shown && !shown.isShowing());
        assertNotNull(again);
    }

    @Test
    public void homeShowsRecommendWithItsTwentyFourHourStrip() throws Exception {
        Activity home = open(HomeActivity.class);
        // The three titles the home list must show; news and headline are kept for the taps
        // further down.
        View news = AppRunner.viewWithText(home, "新建社区医院投入使用");
        AppRunner.viewWithText(home, "地铁三号线试运行");
        View headline = AppRunner.viewWithText(home, "早高峰主干道通行顺畅");
        // each banner page shows its picture and title; a tap opens its article
        String[][] banner = {{"城市智慧服务上线", "n1001"}, {"滨江公园开放", "n1002"}};
        // For each banner page, the title's parent is the page and the page's parent is the
        // ViewPager; setCurrentItem(i, false) jumps without the smooth scroll, so the wait only
        // has to see the title become visible. Page 0, for example, must show /files/img/n1001.png
        // and open n1001.
        for (int i = 0; i < banner.length; i++) {
            View title = AppRunner.viewWithText(home, banner[i][0]);
            View page = (View) title.getParent();
            ((androidx.viewpager.widget.ViewPager) page.getParent()).setCurrentItem(i, false);
            AppRunner.waitUntil(() -> seen(title));
            showsPicture(page.findViewById(R.id.iv), banner[i][1]);
            AppRunner.tap(page);
            opensArticle(AppRunner.next(), banner[i][1]);
        }
        // a finger on the 24h headline opens its article
        AppRunner.tap(headline);
        // The 24-hour headline opens article n1003.
        opensArticle(AppRunner.next(), "n1003");
        // a news row shows its picture and opens its article
        View row = AppRunner.row(news);
        // The news row's picture must come from /files/img/n1005.png, and tapping the row opens
        // n1005.
        showsPicture(row.findViewById(R.id.iv_pic), "n1005");
        AppRunner.screenshot(home, "older-tabs-2-home");
        AppRunner.tap(row);
        opensArticle(AppRunner.next(), "n1005");
        // 学习 starts with its banner (the learn channel's type "2" module) above its rows
        ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.vp)).setCurrentItem(0, false);
        View learn = AppRunner.viewWithText(home, "学习园地：文明城市创建");
        AppRunner.viewWithText(home, "学习园地：防汛知识");
        AppRunner.waitUntil(() -> seen(learn));
        // getLocationInWindow writes x into index 0 and y into index 1, so each array holds one
        // view's position.
        int[] top = new int[2], page = new int[2];
        home.findViewById(R.id.banner).getLocationInWindow(top);
        home.findViewById(R.id.vp).getLocationInWindow(page);
        // Only the y values are compared: the banner's top must equal the page's top, so nothing
        // sits above the banner on that page.
        assertEquals(page[1], top[1]);
        AppRunner.screenshot(home, "older-tabs-2-learn");
    }

    /** The image view shows the seeded picture (older-tabs.json): Glide was given its address, which the server serves. */
    static void showsPicture(View view, String name) throws Exception {
        // The address Glide should have been given: for name n1005 it is baseUrl +
        // "/files/img/n1005.png".
        String url = server.baseUrl() + "/files/img/" + name + ".png";
        // Reads the file from the server over a real connection, so a missing or empty image fails
        // here rather than in the Glide check.
        assertTrue(new java.net.URL(url).openStream().readAllBytes().length > 0);
        // Glide keeps its request for a view in the view's tag under glide_custom_view_target_tag;
        // a view without one yields null and the getClass() call below fails the test.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The request's declared field model holds what was loaded; setAccessible opens it to
        // reflection, and String.valueOf lets a model that is not a String compare by its text.
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(url, String.valueOf(model.get(request)));
    }

    /** The article screen loads the page of this news id. */
    static void opensArticle(Activity detail, String id) {
        android.webkit.WebView web = detail.findViewById(R.id.news_webview);
        // The article page loads asynchronously, so the test waits until the WebView shadow has
        // recorded some URL before checking it.
        AppRunner.waitUntil(() -> org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl() != null);
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        // The id must sit between "?ab0101=" and "&", so id n100 would not match a URL for n1005:
        // "?ab0101=n100&" is not inside "?ab0101=n1005&". The URL is the failure message.
        assertTrue(url, url.contains("?ab0101=" + id + "&"));
    }

    @Test
    public void channelsShowTheServersChannelsAndTheirNews() throws Exception {
        Activity channels = open(ChannelActivity.class);
        // The channel name is looked for only inside the R.id.tl view, while the news title is
        // looked for anywhere on the screen.
        AppRunner.viewWithText(channels.findViewById(R.id.tl), "问政");
        AppRunner.viewWithText(channels, "全市重点项目集中开工");
        AppRunner.screenshot(channels, "older-tabs-3-channels");
    }

    /** A saved channel that the server no longer lists stays in my channels only, not offered again below. */
    @Test
    public void aSavedChannelTheServerNoLongerListsIsNotOfferedAgain() throws Exception {
        // Two saved channels are built: 要闻 and 旧频道, the second with an id that, per this test's
        // claim, the server no longer lists.
        com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean.RootBean news = new com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean.RootBean();
        com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean.RootBean gone = new com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean.RootBean();
        news.setAA0201("A00000000050201");
        news.setAA0202("要闻");
        gone.setAA0201("A00000000050299");
        gone.setAA0202("旧频道");
        // Writes both channels into the saved custom channels before the screen opens, so
        // MyChannelActivity reads them at start.
        com.eltevan.apps.zhcs.update.sp.SP_customChannel.getInstance(RuntimeEnvironment.getApplication()).update(java.util.Arrays.asList(news, gone));
        Activity mine = open(com.eltevan.apps.zhcs.update.ui.channel.mychannel.MyChannelActivity.class);
        // Waits until the lower list shows the entry "+ 问政", so the server's channels have been
        // loaded before the count is read.
        AppRunner.textLater(mine, "+ 问政");
        // Exactly two entries may be offered below; any other count, such as one where the saved
        // 旧频道 is offered again, fails the test.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) mine.findViewById(R.id.rv_moreChannel)).getAdapter().getItemCount());
    }

    @Test
    public void aQuestionIsCheckedSentListedAndOpened() throws Exception {
        // The form needs a signed-in user to send; without one it opens the login page instead, as
        // the next test shows.
        signedIn();
        Activity form = open(AskFormActivity.class);
        // Submitting the empty form must stop at the title check and show its toast.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先填写咨询标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_title)).setText("公交站台缺少遮阳棚");
        ((EditText) form.findViewById(R.id.et_content)).setText("人民路公交站夏天暴晒，建议加装遮阳棚");
        ((TextView) form.findViewById(R.id.et_type)).setText("建议");
        ((TextView) form.findViewById(R.id.et_dept)).setText("市交通局");
        // The condition is already true, so the call only gives AppRunner's waiting step a chance
        // to run before the second submit.
        AppRunner.waitUntil(() -> true);
        form.findViewById(R.id.btn_submit).performClick();
        // A successful send closes the form, so waiting for isFinishing waits for the server's
        // answer.
        AppRunner.waitUntil(form::isFinishing);
        assertEquals("成功问政数据提交", ShadowToast.getTextOfLatestToast());
        // Takes ah25_id from the first record in the tabs_asks table; that record is the question
        // this test just sent.
        String id = server.records("tabs_asks").get(0).getAsJsonObject().get("ah25_id").getAsString();
        // AskingActivity is given the record id with type "1" and module "newask", and must show
        // the question's title.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AskingActivity.class)
                .putExtra("recordid", id).putExtra("type", "1").putExtra("moduleid", "newask");
        Activity detail = AppRunner.launch(open);
        AppRunner.viewWithText(detail, "公交站台缺少遮阳棚");
        AppRunner.screenshot(detail, "older-tabs-4-asking");
    }

    /** The user info a refused sign-in left (success false): 提交 opens the login page and leaves no loading spinner over the form. */
    @Test
    public void aQuestionAfterARefusedSignInOpensTheLoginWithoutASpinner() throws Exception {
        // A refused sign-in leaves myuserinfo with success false and an error message but no
        // customer fields.
        MyActApplicationLike.getInstance().setPrefString("myuserinfo", "{\"success\":false,\"msg\":\"验证码错误\"}");
        Activity form = open(AskFormActivity.class);
        ((EditText) form.findViewById(R.id.et_title)).setText("公交站台缺少遮阳棚");
        ((EditText) form.findViewById(R.id.et_content)).setText("人民路公交站夏天暴晒，建议加装遮阳棚");
        ((TextView) form.findViewById(R.id.et_type)).setText("建议");
        ((TextView) form.findViewById(R.id.et_dept)).setText("市交通局");
        // With that user info, submit must go to LoginActivity and must not leave a fragment
        // tagged "Loading" in the form's fragment manager.
        AppRunner.tap(form.findViewById(R.id.btn_submit));
        assertEquals(com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity.class, AppRunner.next().getClass());
        assertNull(((androidx.fragment.app.FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("Loading"));
    }

    @Test
    public void liveShowsTvStationsAndSites() throws Exception {
        // The live screen must list the station 城市新闻综合.
        Activity live = open(LiveActivity.class);
        AppRunner.viewWithText(live, "城市新闻综合");
        AppRunner.screenshot(live, "older-tabs-5-live");
    }

    @Test
    public void videoShowsTheVideoChannels() throws Exception {
        // Both video titles must appear on the video screen.
        Activity video = open(VideoActivity.class);
        AppRunner.viewWithText(video, "城市新闻联播");
        AppRunner.viewWithText(video, "交通安全提示");
        AppRunner.screenshot(video, "older-tabs-6-video");
    }

    /** On a screen with room for one row, the video list that a finger moves a little plays the one video it rests on. */
    @Test
    @Config(qualifiers = "w320dp-h310dp")
    public void theVideoListPlaysTheOneVideoItRestsOn() throws Exception {
        // The w320dp-h310dp qualifier gives a screen with room for only one row, so a small drag
        // leaves one video under rest.
        Activity video = open(VideoActivity.class);
        // The row holding the first video's title; its parent is the RecyclerView, and its
        // R.id.videoView is the player that must start.
        View row = AppRunner.row(AppRunner.viewWithText(video, "城市新闻联播"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        com.dueeeke.videoplayer.player.VideoView player = row.findViewById(R.id.videoView);
        // Drags the list 20 pixels upward, a move too small to bring another row into place.
        AppRunner.drag(list, 0, -20);
        AppRunner.waitUntilLater(player::isPlaying);
    }

    @Test
    public void searchFindsArticlesAndKeepsHotWords() throws Exception {
        Activity search = open(SearchActivity.class);
        ArrayList<View> hot = new ArrayList<>();
        // findViewsWithText adds to the same list on every try without clearing it, so views found
        // earlier stay in it; seen is checked again each time, so one that becomes visible later
        // still counts. Only a view whose whole text is 地铁 passes.
        AppRunner.waitUntil(() -> {
            search.findViewById(R.id.rv).findViewsWithText(hot, "地铁", View.FIND_VIEWS_WITH_TEXT);
            return hot.stream().anyMatch(v -> "地铁".contentEquals(((TextView) v).getText()) && seen(v));
        });
        AppRunner.screenshot(search, "older-tabs-7-search");
    }

    @Test
    public void signInBySmsCode() throws Exception {
        // Starts signed in as 市民甲 so the test can show that a wrong code keeps that profile and a
        // right one replaces it.
        signedIn();
        Activity login = open(LoginByMessageActivity.class);
        // a number no account has: the server refuses it, and the number can be corrected
        ((EditText) login.findViewById(R.id.et_phoneNumber)).setText("13800009999");
        // The first number has no account; the wait below passes once the phone field and the send
        // button are both enabled again, so the number can be corrected.
        AppRunner.tap(login.findViewById(R.id.btn_sendVerCode));
        AppRunner.waitUntil(() -> login.findViewById(R.id.et_phoneNumber).isEnabled() && login.findViewById(R.id.btn_sendVerCode).isEnabled());
        ((EditText) login.findViewById(R.id.et_phoneNumber)).setText("13800000002");
        // The second number has an account, and the send must end with the 验证码发送成功 toast.
        login.findViewById(R.id.btn_sendVerCode).performClick();
        AppRunner.waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_verCode)).setText("000000".equals(server.smsCode("13800000002")) ? "111111" : "000000");
        // The code typed above is whichever of 111111 and 000000 differs from the server's code
        // for that number, so it is wrong in every case and must bring the 验证码错误 toast.
        login.findViewById(R.id.btn_regist).performClick();
        toast("验证码错误");
        // a wrong code keeps the signed-in user's stored profile
        assertTrue(MyActApplicationLike.getInstance().getPrefString("myuserinfo").contains("市民甲"));
        ((EditText) login.findViewById(R.id.et_verCode)).setText(server.smsCode("13800000002"));
        // With the server's code, sign-in must store customer c20002 and replace myuserinfo with
        // an answer naming 市民乙.
        login.findViewById(R.id.btn_regist).performClick();
        AppRunner.waitUntil(() -> "c20002".equals(MyActApplicationLike.getInstance().getPrefString("customerId")));
        assertTrue(MyActApplicationLike.getInstance().getPrefString("myuserinfo").contains("市民乙"));
        AppRunner.screenshot(login, "older-tabs-8-login");
    }

    @Test
    public void aReportIsCheckedSentAndListedInMyReports() throws Exception {
        signedIn();
        Activity me = open(MeActivity.class);
        // From 我的, the 爆料 entry opens a list screen whose tv_right opens the report form.
        me.findViewById(R.id.ll_baoLiao).performClick();
        AppRunner.next().findViewById(R.id.tv_right).performClick();
        Activity form = AppRunner.next();
        // An empty report stops at the title check with its toast.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先填写爆料标题", ShadowToast.getTextOfLatestToast());
        // Sends two reports; each successful send closes the form, so a fresh BaoliaoFormActivity
        // is opened for the next title, and the one opened after the last title goes unused.
        for (String title : new String[]{"路灯夜间不亮", "人行道井盖缺失"}) {
            ((EditText) form.findViewById(R.id.et_title)).setText(title);
            ((EditText) form.findViewById(R.id.et_content)).setText(title + "，请尽快处理");
            form.findViewById(R.id.btn_submit).performClick();
            AppRunner.waitUntil(form::isFinishing);
            assertEquals("爆料提交成功", ShadowToast.getTextOfLatestToast());
            form = open(BaoliaoFormActivity.class);
        }
        // 我的爆料 must list both titles just sent.
        Activity mine = open(MyBaoliaoActivity.class);
        AppRunner.viewWithText(mine, "路灯夜间不亮");
        AppRunner.viewWithText(mine, "人行道井盖缺失");
        AppRunner.screenshot(mine, "older-tabs-9-myreports");
    }

    /** A camera photo whose upload fails on the network stays on the device, so the report can be sent again. */
    @Test
    public void aReportPhotoThatFailsToUploadIsKept() throws Exception {
        signedIn();
        // the network drops while the photo uploads (the form's upload client takes the proxies as it is made; its
        // requests name only the server)
        java.util.concurrent.atomic.AtomicBoolean dropped = new java.util.concurrent.atomic.AtomicBoolean();
        // The default selector is kept so it can answer while the network is up and be restored
        // afterwards.
        java.net.ProxySelector direct = java.net.ProxySelector.getDefault();
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
            @Override
            public java.util.List<java.net.Proxy> select(java.net.URI uri) {
                return dropped.get() ? java.util.Collections.singletonList(new java.net.Proxy(java.net.Proxy.Type.HTTP,
                        new java.net.InetSocketAddress("127.0.0.1", 1))) : direct.select(uri);
            }

            // ProxySelector requires this method; failures are left to surface in the app's own
            // upload callback.
            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
            }
        });
        // The finally puts the default selector back, so the tests that run after this one in the
        // same JVM reach the server directly again.
        try {
            Activity form = open(BaoliaoFormActivity.class);
            // Waits until a log under the tag params mentions baoliaoBucket:baoliao, so the form
            // has logged that value before the photo is taken.
            AppRunner.waitUntil(() -> ShadowLog.getLogsForTag("params").stream().anyMatch(l -> l.msg.contains("baoliaoBucket:baoliao ")));
            // on a device the app's own folders are inside external storage (Robolectric keeps them apart); each test
            // has its own folders, and FileProvider keeps the ones it read first
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(form.getExternalFilesDir(null).getPath().replaceAll("/Android/.*", "")));
            ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
            // The first cell of the photo grid opens the chooser, and its first list item is the
            // camera.
            android.widget.GridView grid = form.findViewById(R.id.gv_all_photo);
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 拍照
            // The camera intent the form started for a result, carrying the Uri it expects the
            // photo to be written to in EXTRA_OUTPUT.
            org.robolectric.shadows.ShadowActivity.IntentForResult camera = org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult();
            // Writes a 64×48 JPEG at quality 90 into that Uri, as a camera app would;
            // try-with-resources closes the stream before the result is delivered.
            try (java.io.OutputStream out = form.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
                android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Delivers RESULT_OK to the form, which then adds the photo's path to the grid.
            org.robolectric.Shadows.shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
            // The grid adapter's first imageItemData entry is the photo's path on the device.
            java.io.File photo = new java.io.File(((com.eltevan.apps.zhcs.update.ui.channel.ask.PhotoGridAdapter) grid.getAdapter()).imageItemData.get(0));
            assertTrue(photo.exists());
            ((EditText) form.findViewById(R.id.et_title)).setText("桥下积水");
            ((EditText) form.findViewById(R.id.et_content)).setText("桥下积水，请尽快处理");
            // The network is dropped only now, after everything earlier has already reached the
            // server.
            dropped.set(true);
            form.findViewById(R.id.btn_submit).performClick();
            // The form must report the failed upload with its toast.
            toast("爆料图片上传失败");
            Thread.sleep(500); // what the upload's thread does after telling the form
            // After the upload thread has had time to finish, the photo file must still exist so
            // it can be sent again.
            assertTrue(photo.exists());
        } finally {
            // Restores the default selector even if an assertion above failed.
            java.net.ProxySelector.setDefault(direct);
        }
    }

    /**
     * A view counts as seen when it and its ancestors are shown, part of it lies inside the
     * window, and that part is taller than zero; a row scrolled entirely off screen gives false.
     */
    static boolean seen(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.height() > 0;
    }

    @Test
    public void theMeTabShowsItsEntriesWithTheirWords() throws Exception {
        // An empty myuserinfo is the signed-out state, in which 我的 shows 立即登录 and 立即注册.
        MyActApplicationLike.getInstance().setPrefString("myuserinfo", "");
        Activity me = open(MeActivity.class);
        assertTrue(seen(AppRunner.viewWithText(me, "立即登录")) && seen(AppRunner.viewWithText(me, "立即注册")));
        AppRunner.screenshot(me, "older-tabs-10-me");
        // For each of the nine entries, the first child is the label, which must have text and be
        // visible once scrolled to.
        for (int id : new int[]{R.id.ll_myMessage, R.id.ll_wenZheng, R.id.ll_dayTask, R.id.ll_myComment, R.id.ll_shouCang,
                R.id.ll_liuLanJiLu, R.id.ll_fuLi, R.id.ll_banShi, R.id.ll_baoLiao}) {
            TextView label = (TextView) ((ViewGroup) me.findViewById(id)).getChildAt(0);
            // With immediate set to true, scrolling parents are asked to bring the label's whole
            // rectangle into view.
            label.requestRectangleOnScreen(new Rect(0, 0, label.getWidth(), label.getHeight()), true);
            // The condition is already true; the call gives AppRunner's waiting step a chance to
            // run before visibility is checked.
            AppRunner.waitUntil(() -> true);
            assertTrue(label.getText().length() > 0 && seen(label));
        }
        // Signed out, 我的评论 opens the login page instead of the comments.
        me.findViewById(R.id.ll_myComment).performClick();
        assertEquals(com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity.class, AppRunner.next().getClass());
        // 编辑资料's region picker: 确定 fills the area
        Activity edit = open(com.eltevan.apps.zhcs.update.ui.me.editinformation.EditInformationActivity.class);
        // Tapping the area row opens the region picker in its own window.
        AppRunner.tap(edit.findViewById(R.id.ll_area));
        // The picker is the newest window root, so it is the last entry in AppRunner.roots().
        View picker = AppRunner.roots().get(AppRunner.roots().size() - 1);
        AppRunner.screenshot(picker, "older-tabs-10b-area-picker");
        assertTrue(seen(AppRunner.viewWithText(picker, "取消")));
        // 确定 must fill tv_area with some non-empty text.
        AppRunner.tap(AppRunner.viewWithText(picker, "确定"));
        assertTrue(((TextView) edit.findViewById(R.id.tv_area)).getText().length() > 0);
    }

    @Test
    public void theAskTabShowsItsLists() throws Exception {
        Activity channels = open(ChannelActivity.class);
        // The channel screen's TabLayout, whose first child holds the tab views.
        TabLayout tabs = channels.findViewById(R.id.tl);
        // Climbs from the 问政 text to the view whose parent is that first child, so tab is the
        // whole tab view, and clicking it selects the tab.
        View tab = AppRunner.viewWithText(tabs, "问政");
        while (tab.getParent() != tabs.getChildAt(0)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        View hot = AppRunner.viewWithText(channels, "小区门口路灯不亮");
        // A 320×470 bitmap is used as a canvas for drawing the window by hand.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        AppRunner.waitUntilLater(() -> { // each frame drawn moves the pager's scroll on, as the screen's frames do
            // Each drawing of the decor view plays the role of a screen frame, letting the pager's
            // scroll advance until the hot ask is visible.
            channels.getWindow().getDecorView().draw(frame);
            return seen(hot);
        });
        // The 热点问政 heading must be visible alongside the first ask.
        assertTrue(seen(AppRunner.viewWithText(channels, "热点问政")));
        AppRunner.screenshot(channels, "older-tabs-11-ask");
        ((View) hot.getParent()).performClick();
        // Clicking the ask's row opens AskingActivity.
        assertEquals(AskingActivity.class, AppRunner.next().getClass());
        // 节目 lists the programmes (each with its share entry) under the live box, which opens the live's page
        channels.findViewById(R.id.rl_jieMu).performClick();
        // The programme title and the live box must both become visible after 节目 is selected.
        View programme = AppRunner.viewWithText(channels, "问政面对面：停车难");
        View live = channels.findViewById(R.id.ll_test);
        AppRunner.waitUntil(() -> seen(programme) && seen(live));
        AppRunner.screenshot(channels, "older-tabs-11-programmes");
        // Tapping the live box opens a web page; its WebView must have loaded baseUrl +
        // "/tabs/live.html?id=l02".
        AppRunner.tap(live);
        android.webkit.WebView page = AppRunner.next().findViewById(R.id.news_webview);
        String url = server.baseUrl() + "/tabs/live.html?id=l02";
        assertEquals(url, org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        // The page the server serves at that address, decoded as UTF-8, must name the live
        // programme 政务服务中心探访.
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("政务服务中心探访"));
        // The share entry is looked up inside the programme's row, scrolled into view, and must
        // become visible.
        View share = AppRunner.row(programme).findViewById(R.id.ll_share);
        share.requestRectangleOnScreen(new Rect(0, 0, share.getWidth(), share.getHeight()), true);
        AppRunner.waitUntil(() -> seen(share));
        AppRunner.screenshot(channels, "older-tabs-11-programme-share");
    }

    /** A live row and a TV station row open ActNewsWebDetail on their gdyurl, a page the server serves for that row. */
    @Test
    public void liveAndStationRowsOpenTheirPage() throws Exception {
        Activity live = open(LiveActivity.class);
        // the site rows show their picture only (SiteAdapter hides the title): the first is 龙舟赛现场直播
        String[][] rows = {{"龙舟赛现场直播", "l01"}, {"城市新闻综合", "t01"}};
        // The site row l01 is on pager page 0 and the station row t01 on page 1.
        for (String[] row : rows) {
            ((androidx.viewpager.widget.ViewPager) live.findViewById(R.id.vp)).setCurrentItem("t01".equals(row[1]) ? 1 : 0);
            // A one-slot array lets the lambda store the view it finds, since a lambda can capture
            // only effectively final locals.
            View[] item = new View[1];
            // The site row shows no title, so l01 uses R.id.ll_video, while t01 uses the parent of
            // its station name; the wait ends once that view is shown and has a height above zero.
            AppRunner.waitUntilLater(() -> (item[0] = "l01".equals(row[1]) ? live.findViewById(R.id.ll_video)
                    : (View) AppRunner.viewWithText(live, row[0]).getParent()) != null && item[0].isShown() && item[0].getHeight() > 0);
            item[0].performClick();
            Activity page = AppRunner.next();
            // The page address is built from the row's id, for example baseUrl +
            // "/tabs/live.html?id=t01" for the station.
            String url = server.baseUrl() + "/tabs/live.html?id=" + row[1];
            assertEquals(url, org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.news_webview)).getLastLoadedUrl());
            // The served page must contain the row's own name, so each row opens its own page.
            assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains(row[0]));
        }
    }

    /** The 24-hour screen, opened from home's strip, lists its news with source and time (AA0001). */
    @Test
    public void theTwentyFourHourScreenShowsItsNewsWithTheirTimes() throws Exception {
        Activity home = open(HomeActivity.class);
        // Waits for home's headline before tapping, so the strip has its data.
        AppRunner.viewWithText(home, "早高峰主干道通行顺畅");
        AppRunner.tap(home.findViewById(R.id.tv_twentyFourHour));
        Activity day = AppRunner.next();
        // Source and time are joined by three spaces, as in "交通台   05-11 07:30".
        assertTrue(seen(AppRunner.viewWithText(day, "交通台   05-11 07:30")));
        AppRunner.screenshot(day, "older-tabs-12-24hours");
    }

    /** An article in the search results shows its source and time. */
    @Test
    public void anArticleInTheSearchResultsShowsItsTime() throws Exception {
        Activity search = open(SearchActivity.class);
        EditText words = search.findViewById(R.id.et_searchContent);
        words.setText("地铁三号线");
        // Sends the search key's action to the field, as the keyboard's search button would.
        words.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRunner.waitUntilLater(() -> {
            ArrayList<View> found = new ArrayList<>();
            // A fresh list each try, so only views present at that moment count.
            search.getWindow().getDecorView().findViewsWithText(found, "城市交通   05-11 10:00", View.FIND_VIEWS_WITH_TEXT);
            return found.stream().anyMatch(SecondShellTest::seen);
        });
        AppRunner.screenshot(search, "older-tabs-13-search-results");
    }

    /** A search made while the one before it still loads leaves each result tab with its own results only. */
    @Test
    @SuppressWarnings("unchecked")
    public void aSearchMadeWhileTheLastOneLoadsShowsOnlyItsOwnResults() throws Exception {
        // The search screen as a FragmentActivity so its fragments can be listed; the supplier
        // below keeps each fragment whose view holds R.id.rv, reads that adapter's array field by
        // reflection, and maps its entries to their AB0102 titles.
        androidx.fragment.app.FragmentActivity search = (androidx.fragment.app.FragmentActivity) open(SearchActivity.class);
        // the titles each result tab (所有, 文章, 视频) lists
        java.util.function.Supplier<java.util.List<java.util.List<String>>> tabs = () -> search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.rv) != null)
                .map(f -> ((java.util.List<com.eltevan.apps.zhcs.update.bean.search.SearchAllBean.RootBean>) org.robolectric.util.ReflectionHelpers.getField(
                        ((androidx.recyclerview.widget.RecyclerView) f.getView().findViewById(R.id.rv)).getAdapter(), "array")).stream()
                        .map(com.eltevan.apps.zhcs.update.bean.search.SearchAllBean.RootBean::getAB0102).collect(java.util.stream.Collectors.toList()))
                .collect(java.util.stream.Collectors.toList());
        EditText words = search.findViewById(R.id.et_searchContent);
        words.setText("交通");
        words.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The first search is complete once three result tabs exist and the third, the video tab,
        // lists 交通安全提示.
        AppRunner.waitUntilLater(() -> tabs.get().size() == 3 && tabs.get().get(2).contains("交通安全提示"));
        // 城市 is searched, and before its results come, 江畔
        words.setText("城市");
        // 城市 is sent and 江畔 follows at once, without waiting for 城市's answer.
        words.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        words.setText("江畔");
        words.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRunner.waitUntilLater(() -> tabs.get().get(2).contains("江畔夜景"));
        // All, articles and videos must be exactly [江畔夜景], [] and [江畔夜景]; any 城市 result arriving
        // late in any tab adds titles and fails the comparison.
        assertEquals(java.util.Arrays.asList(java.util.Arrays.asList("江畔夜景"), java.util.Arrays.asList(), java.util.Arrays.asList("江畔夜景")), tabs.get());
    }

    /** An article's 更多 → 收藏 keeps it; 我的收藏 lists it, 个人中心 counts it, 编辑/删除 removes it. */
    @Test
    public void myFavouritesShowTheirNews() throws Exception {
        signedIn();
        Activity home = open(HomeActivity.class);
        // Opening the 地铁三号线试运行 row must load article n1006.
        AppRunner.tap(AppRunner.row(AppRunner.viewWithText(home, "地铁三号线试运行")));
        Activity article = AppRunner.next();
        opensArticle(article, "n1006");
        AppRunner.screenshot(article, "older-tabs-14-article");
        // tv_reg opens the article's panel dialog, whose 收藏 entry saves the article.
        AppRunner.tap(article.findViewById(R.id.tv_reg));
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRunner.screenshot(panel, "older-tabs-14-article-panel");
        AppRunner.tap(AppRunner.viewWithText(panel, "收藏"));
        // The id is matched with its quotes, so a favourite such as "n10060" would not pass.
        AppRunner.waitUntilLater(() -> server.records("favorites").toString().contains("\"n1006\""));
        Activity me = open(MeActivity.class);
        me.findViewById(R.id.ll_shouCang).performClick();
        Activity mine = AppRunner.next();
        View kept = AppRunner.viewWithText(mine, "地铁三号线试运行");
        assertTrue(seen(AppRunner.viewWithText(mine, "城市交通   05-11 10:00")));
        showsPicture(AppRunner.row(kept).findViewById(R.id.iv_pic), "n1006");
        assertTrue(seen(AppRunner.viewWithText(mine, "我的收藏")));
        // The number of favourite rows, which the personal centre must show.
        int count = ((androidx.recyclerview.widget.RecyclerView) mine.findViewById(R.id.rv)).getAdapter().getItemCount();
        AppRunner.tap(me.findViewById(R.id.tv_userinfo));
        Activity centre = AppRunner.next();
        // The centre shows 收藏, two spaces, then the count; one favourite gives "收藏  1".
        assertTrue(seen(AppRunner.viewWithText(centre, "收藏  " + count)));
        // 个人中心's own 收藏 tab lists what this user kept
        AppRunner.tap(AppRunner.viewWithText(centre, "收藏  " + count));
        assertTrue(seen(AppRunner.textLater(centre, "地铁三号线试运行")));
        AppRunner.screenshot(centre, "older-tabs-14-centre-favourites");
        // The first tv_right tap enters edit mode, the row's check box marks the article, and the
        // second tap removes it.
        AppRunner.tap(mine.findViewById(R.id.tv_right));
        AppRunner.tap(AppRunner.row(kept).findViewById(R.id.chk_item));
        AppRunner.screenshot(mine, "older-tabs-14-favourites");
        AppRunner.tap(mine.findViewById(R.id.tv_right));
        // Done when the server no longer holds n1006 and no view showing the title is visible.
        AppRunner.waitUntilLater(() -> {
            ArrayList<View> left = new ArrayList<>();
            mine.getWindow().getDecorView().findViewsWithText(left, "地铁三号线试运行", View.FIND_VIEWS_WITH_TEXT);
            return !server.records("favorites").toString().contains("\"n1006\"") && left.stream().noneMatch(SecondShellTest::seen);
        });
        // The back image must close 我的收藏.
        AppRunner.tap(mine.findViewById(R.id.iv_back));
        assertTrue(mine.isFinishing());
    }

    /** 浏览记录 lists the days the customer read news, each with its articles; a row opens its article. */
    @Test
    public void browseRecordsListTheirDaysAndOpenTheArticle() throws Exception {
        signedIn();
        Activity me = open(MeActivity.class);
        // 浏览记录 opens the reading history, which must list these three titles.
        me.findViewById(R.id.ll_liuLanJiLu).performClick();
        Activity records = AppRunner.next();
        View read = AppRunner.viewWithText(records, "地铁三号线试运行");
        AppRunner.viewWithText(records, "全市重点项目集中开工");
        assertTrue(seen(AppRunner.viewWithText(records, "早高峰主干道通行顺畅")));
        AppRunner.screenshot(records, "older-tabs-16-records");
        // A history row opens its article, n1006.
        AppRunner.tap(AppRunner.row(read));
        opensArticle(AppRunner.next(), "n1006");
    }

    /** The second shell's login shows its title, back, labelled fields and entries; phone and password sign in. */
    @Test
    public void theLoginPageShowsItsEntriesAndSignsIn() throws Exception {
        MyActApplicationLike state = MyActApplicationLike.getInstance();
        // Clearing customerId means the wait below passes only after this sign-in stores c20001.
        state.setPrefString("customerId", "");
        Activity login = open(com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity.class);
        View root = login.getWindow().getDecorView();
        assertEquals("登录", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        for (int id : new int[]{R.id.tv_title, R.id.iv_back, R.id.tv_right, R.id.btn_login, R.id.tv_forgetPassword,
                R.id.tv_loginBySendMessage, R.id.iv_loginByWX, R.id.iv_loginByQQ, R.id.iv_loginByWB, R.id.iv_loginByYS}) {
            View entry = login.findViewById(id);
            // A TextView entry must have text; every other entry is cast to ImageView and must
            // have a drawable, so an entry of another type would throw here.
            assertTrue(seen(entry) && (entry instanceof TextView ? ((TextView) entry).length() > 0 : ((android.widget.ImageView) entry).getDrawable() != null));
        }
        AppRunner.screenshot(login, "older-tabs-17-login");
        // The fields are found by their hints, the labels the page shows in them.
        AppRunner.withHint(root, "请输入账号/手机号").setText("13800000001");
        AppRunner.withHint(root, "请输入密码").setText("123456");
        AppRunner.tap(login.findViewById(R.id.btn_login));
        AppRunner.waitUntilLater(() -> "c20001".equals(state.getPrefString("customerId")) && login.isFinishing());
        // A second login page must close when its back image is tapped.
        Activity again = open(com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity.class);
        AppRunner.tap(again.findViewById(R.id.iv_back));
        assertTrue(again.isFinishing());
    }

    /** On a 320×470 dp screen the profile form scrolls to 提交, which saves a changed nickname. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void theProfileFormScrollsToSubmitOnASmallScreen() throws Exception {
        signedIn();
        // The nickname field is changed before the birthday dialog, whose positive button accepts
        // its date.
        Activity edit = open(com.eltevan.apps.zhcs.update.ui.me.editinformation.EditInformationActivity.class);
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("甲的新昵称");
        AppRunner.tap(edit.findViewById(R.id.ll_birthday));
        AppRunner.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        View submit = edit.findViewById(R.id.btn_submit);
        // Drags the submit button's parent 400 pixels upward on the 470 dp screen, so the form
        // scrolls until 提交 is visible.
        AppRunner.drag((View) submit.getParent(), 0, -400);
        AppRunner.waitUntil(() -> seen(submit));
        AppRunner.screenshot(edit, "older-tabs-19-profile-submit");
        AppRunner.tap(submit);
        // The customer record on the server must hold the new nickname before the toast is
        // checked.
        AppRunner.waitUntilLater(() -> server.records("customers").toString().contains("\"nickname\":\"甲的新昵称\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** A video's detail (VideoDetail answers islike) opens with its title. */
    @Test
    public void aVideosDetailOpens() throws Exception {
        // The detail is opened directly with video_id v2001 and must show 城市新闻联播.
        Activity video = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(),
                com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity.class).putExtra("video_id", "v2001"));
        AppRunner.waitUntil(() -> {
            ArrayList<View> found = new ArrayList<>();
            video.getWindow().getDecorView().findViewsWithText(found, "城市新闻联播", View.FIND_VIEWS_WITH_TEXT);
            return found.stream().anyMatch(SecondShellTest::seen);
        });
        AppRunner.screenshot(video, "older-tabs-15-video-detail");
    }

    /** A screen shows the title its code gives and a back image that a tap closes it with. */
    static void titleAndBack(Activity screen, String title) throws Exception {
        // Waits until the title matches and is visible, requires a drawable on the back image,
        // takes a screenshot, and then the back tap must finish the screen.
        TextView shown = screen.findViewById(R.id.tv_title);
        android.widget.ImageView back = screen.findViewById(R.id.iv_back);
        AppRunner.waitUntil(() -> title.contentEquals(shown.getText()) && seen(shown));
        assertNotNull(title, back.getDrawable());
        // The screenshot name ends with the screen class's simple name, so each screen gets its
        // own file.
        AppRunner.screenshot(screen, "older-tabs-20-" + screen.getClass().getSimpleName());
        AppRunner.tap(back);
        assertTrue(title, screen.isFinishing());
    }

    /** The second shell's own screens show their title and back; the tabs' 爆料/搜索, the ask form's pickers and 更多问政's list answer. */
    @Test
    public void theSecondShellsScreensShowTheirTitleBackAndControls() throws Exception {
        signedIn();
        Activity me = open(MeActivity.class);
        // iv_setting opens the settings screen, whose three entries each open a screen with a
        // title and back.
        me.findViewById(R.id.iv_setting).performClick();
        Activity settings = AppRunner.next();
        for (int entry : new int[]{R.id.ll_about, R.id.ll_user_help, R.id.ll_user_feedback}) {
            AppRunner.tap(settings.findViewById(entry));
            Activity screen = AppRunner.next();
            // The || skips the hint check for every entry but feedback, which must show a field
            // hinted 联系电话.
            assertTrue(entry != R.id.ll_user_feedback || AppRunner.withHint(screen.getWindow().getDecorView(), "联系电话") != null);
            titleAndBack(screen, entry == R.id.ll_about ? "关于我们" : entry == R.id.ll_user_help ? "用户帮助" : "用户反馈");
        }
        titleAndBack(settings, "设置");
        me.findViewById(R.id.ll_wenZheng).performClick();
        titleAndBack(AppRunner.next(), "我的问政");
        me.findViewById(R.id.ll_myComment).performClick();
        titleAndBack(AppRunner.next(), "我的评论");
        // 爆料 and 搜索 on the live and video tabs
        Activity report = null;
        // After both loops, report holds the last screen started: the CreateNewsActivity opened by
        // the video tab's 爆料, since iv_baoLiao is the inner loop's last id.
        for (Class<? extends Activity> type : new Class[]{LiveActivity.class, VideoActivity.class}) {
            Activity tab = open(type);
            AppRunner.screenshot(tab, "older-tabs-20-" + type.getSimpleName());
            for (int id : new int[]{R.id.iv_search, R.id.iv_baoLiao}) {
                assertNotNull(((android.widget.ImageView) tab.findViewById(id)).getDrawable());
                AppRunner.tap(tab.findViewById(id));
                report = AppRunner.next();
                assertEquals(id == R.id.iv_search ? SearchActivity.class : CreateNewsActivity.class, report.getClass());
            }
        }
        // That screen's tv_right opens the report form, which must show a field hinted 爆料标题.
        report.findViewById(R.id.tv_right).performClick();
        Activity baoliao = AppRunner.next();
        assertNotNull(AppRunner.withHint(baoliao.getWindow().getDecorView(), "爆料标题"));
        titleAndBack(baoliao, "我要爆料");
        Activity channels = open(ChannelActivity.class);
        channels.findViewById(R.id.iv_allChannel).performClick();
        titleAndBack(AppRunner.next(), "频道选择");
        // 问政: 我要提问's type and department pickers pick; 更多 lists the asks in its refresh layout
        channels.findViewById(R.id.rl_iAsk).performClick();
        Activity form = AppRunner.next();
        // The form's declared dict field is read by reflection; waiting until it is non-null means
        // the pickers have options before they are tapped. IllegalAccessException is rethrown as
        // AssertionError because the lambda cannot throw a checked exception.
        java.lang.reflect.Field dict = AskFormActivity.class.getDeclaredField("dict");
        dict.setAccessible(true);
        AppRunner.waitUntil(() -> { try { return dict.get(form) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        // Ids are kept as strings so one String[][] can hold ids and option text; each row lists
        // the picker icon, the option to tap, and the field that must then show it.
        String[][] pickers = {{"" + R.id.iv_type, "建议", "" + R.id.et_type}, {"" + R.id.iv_dept, "市交通局", "" + R.id.et_dept}};
        for (String[] picker : pickers) {
            AppRunner.tap(form.findViewById(Integer.parseInt(picker[0])));
            AppRunner.tap(AppRunner.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), picker[1]));
            AppRunner.waitUntilLater(() -> picker[1].contentEquals(((TextView) form.findViewById(Integer.parseInt(picker[2]))).getText()));
        }
        titleAndBack(form, "我要问政");
        channels.findViewById(R.id.ll_moreAskForHot).performClick();
        Activity more = AppRunner.next();
        View ask = AppRunner.viewWithText(more, "小区门口路灯不亮");
        // The asks in 更多问政 must fill their page, and no view in the window may carry the text
        // SmartRefreshLayout.
        AppRunner.fillsItsPage(ask);
        ArrayList<View> library = new ArrayList<>();
        more.getWindow().getDecorView().findViewsWithText(library, "SmartRefreshLayout", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(seen(ask) && library.isEmpty());
        titleAndBack(more, "更多问政");
        // an article's 投诉, and its page's 兑换 link (智慧豆 mall)
        Activity home = open(HomeActivity.class);
        AppRunner.tap(AppRunner.row(AppRunner.viewWithText(home, "地铁三号线试运行")));
        Activity article = AppRunner.next();
        // The article's panel 投诉 entry opens a screen titled 投诉.
        AppRunner.tap(article.findViewById(R.id.tv_reg));
        AppRunner.tap(AppRunner.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "投诉"));
        titleAndBack(AppRunner.next(), "投诉");
        android.webkit.WebView page = article.findViewById(R.id.news_webview);
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "test://exchange");
        titleAndBack(AppRunner.next(), "智慧豆兑换");
    }

    /**
     * Waits until the latest toast's text equals the given text.
     */
    static void toast(String text) {
        AppRunner.waitUntilLater(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Sets the text of the EditText with this id on the given screen.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aNewUserRegistersThenResetsThePasswordBySms() throws Exception {
        MyActApplicationLike state = MyActApplicationLike.getInstance();
        // Clearing both login flags means the wait for prefLogin below passes only once
        // registration signs in.
        state.bLogin = false;
        state.setPrefBoolean("prefLogin", false);
        // 137 followed by the last eight digits of nanoTime, zero padded: a nanoTime ending in
        // 00012345 gives 13700012345, so each run uses a fresh number.
        String phone = String.format("137%08d", System.nanoTime() % 100_000_000L);
        open(MeActivity.class).findViewById(R.id.tv_regist).performClick();
        Activity reg = AppRunner.next();
        type(reg, R.id.et_phoneNumber, phone);
        reg.findViewById(R.id.btn_sendVerCode).performClick();
        // Waits until the server has issued a code for this number.
        AppRunner.waitUntilLater(() -> server.smsCode(phone) != null);
        // Whichever of 111111 and 000000 differs from the server's code, so the first attempt is
        // always refused with 验证码错误.
        type(reg, R.id.et_verCode, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        type(reg, R.id.et_newPassword, "abc12345");
        type(reg, R.id.et_confirmNewPassword, "abc12345");
        ((android.widget.CheckBox) reg.findViewById(R.id.ck_agreement)).setChecked(true);
        reg.findViewById(R.id.btn_regist).performClick();
        toast("验证码错误");
        type(reg, R.id.et_verCode, server.smsCode(phone));
        reg.findViewById(R.id.btn_regist).performClick();
        AppRunner.waitUntilLater(() -> state.getPrefBoolean("prefLogin"));
        String customer = state.getPrefString("customerId");
        // Registration must store a customer id beginning with c.
        assertTrue(customer.startsWith("c"));
        AppRunner.screenshot(reg, "older-tabs-8-regist");

        Activity login = open(com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity.class);
        // 忘记密码 from the login page opens the reset form, which repeats the wrong-code then
        // right-code sequence.
        login.findViewById(R.id.tv_forgetPassword).performClick();
        Activity forget = AppRunner.next();
        type(forget, R.id.et_phoneNumber, phone);
        forget.findViewById(R.id.btn_sendVerCode).performClick();
        AppRunner.waitUntilLater(() -> server.smsCode(phone) != null);
        type(forget, R.id.et_verCode, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        type(forget, R.id.et_newPassword, "xyz98765");
        type(forget, R.id.et_confirmNewPassword, "xyz98765");
        forget.findViewById(R.id.btn_regist).performClick();
        toast("验证码错误");
        type(forget, R.id.et_verCode, server.smsCode(phone));
        AppRunner.screenshot(forget, "older-tabs-8-forget");
        forget.findViewById(R.id.btn_regist).performClick();
        toast("密码重置成功");
        // A successful reset shows its toast and closes the reset form, returning to the login
        // page.
        AppRunner.waitUntilLater(forget::isFinishing);

        // Clearing customerId means the final wait passes only when signing in with the new
        // password stores it again.
        state.setPrefString("customerId", "");
        type(login, R.id.et_phoneNumber, phone);
        type(login, R.id.et_password, "xyz98765");
        login.findViewById(R.id.btn_login).performClick();
        // The new password must sign in to the same customer that registration created.
        AppRunner.waitUntilLater(() -> customer.equals(state.getPrefString("customerId")));
    }
}
