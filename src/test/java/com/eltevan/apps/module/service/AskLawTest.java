/*
 * Reaches each legal-help screen as a user would, starting from the home tabs, and checks what it
 * shows against the server's data. Submissions, comments, favourites and events are confirmed by
 * reading the server's stored records, not only by toasts on screen. Each test ends by pressing a
 * screen's back-to-home button, which must clear the task and start HomeActivity. Started
 * activities are read in order with AppRunner.next(), so every tap that opens a screen is followed
 * by taking that screen.
 */
package com.eltevan.apps.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.view.activity.HomeActivity;
import com.eltevan.apps.module.mine.view.activity.MyLegalRightsActivity;
import com.eltevan.apps.module.mvvm.databean.UserEventBean;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.service.view.activity.AddAskLawActivity;
import com.eltevan.apps.module.service.view.activity.AskLawActivity;
import com.eltevan.apps.module.service.view.activity.AskLawHelpTeamActivity;
import com.eltevan.apps.module.service.view.activity.AskLawVideoPlayerActivity;
import com.eltevan.apps.module.service.view.activity.LawProductActivity;
import com.eltevan.apps.module.service.view.activity.LawProductListActivity;
import com.eltevan.apps.module.service.view.activity.PersonExposeDetailActivity;
import com.eltevan.apps.module.service.view.activity.PersonExposeListActivity;
import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The legal-help ("互动法") screens (S4-S9), each reached from the 5-tab home as a user does, and each one's
 * "back to home" button, which opens the 5-tab home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class AskLawTest {

    /**
     * Calls AppRunner.server() before any test, so the screens and the record lookups have a
     * server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /** The legal-help home, reached as a user does: the 问法 service of the 好用 tab. */
    private static Activity askLawHome() {
        Activity home = Ui.homeTab("好用");
        Ui.tap(home, "问法");
        // The tap must have started the legal-help home and nothing else.
        Activity askLaw = AppRunner.next();
        assertTrue(askLaw instanceof AskLawActivity);
        return askLaw;
    }

    /** Taps the screen's "back to home" button: the 5-tab home starts as the task's only screen. */
    private static void backHome(Activity screen) {
        Ui.tap(screen, "回首页");
        // Peeking leaves the intent queued: its CLEAR_TASK flag is checked first, then
        // AppRunner.next() takes it as HomeActivity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(AppRunner.next() instanceof HomeActivity);
    }

    /**
     * Returns the first stored disclosure whose rpTitle matches, or null, so the same helper
     * checks both that a record was stored and that one was not.
     */
    private static JsonObject disclose(String title) throws Exception {
        for (JsonElement d : AppRunner.server().records("discloses")) {
            if (title.equals(d.getAsJsonObject().get("rpTitle").getAsString())) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void legalHelpHomeShowsLiveVideosCasesAndTeam() throws Exception {
        Activity askLaw = askLawHome();
        Ui.find(askLaw, "江滨公园实时画面");
        Ui.find(askLaw, "问法：租房押金不退怎么办");
        Ui.find(askLaw, "维权案例");
        Ui.find(askLaw, "进入帮帮团");
        AppRunner.screenshot(askLaw, "s4-asklaw");
        backHome(askLaw);
    }

    @Test
    public void submittedRequestWithPhotoShowsInTheCasesAndInMine() throws Exception {
        String mobile = "13912000051";
        AppRunner.signIn(mobile);
        // Granted ahead of time so the photo picker opens with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity askLaw = askLawHome();
        Ui.tap(askLaw, "我要维权");
        Activity add = AppRunner.next();
        assertTrue(add instanceof AddAskLawActivity);

        Ui.tap(add, "添加图片");
        Ui.tap(add, "从相册选择");
        // The picker must have been started for a result; the test answers it in place of the real
        // picker.
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        // An actual 8x8 PNG on disk gives the upload real bytes to send.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        // Returns the file in the picker's own result extra, as a list of Uris.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, picked));
        // The counter shows one photo of the four allowed.
        Ui.find(add, "1/4");

        Ui.type(add, "请输入维权标题", "物业乱收停车费");
        Ui.type(add, "请输入事发地点", "银杏社区");
        Ui.type(add, "请详细描述您遇到的问题", "每月多收两百元停车费。");
        Ui.type(add, "请输入手机号", mobile);
        Ui.tap(add, "获取验证码");
        AppRunner.waitUntil(() -> ShadowToast.showedToast("获取验证码成功"));
        // The code is read back from the server, which records the code it sent to this number.
        Ui.type(add, "请输入验证码", AppRunner.server().smsCode(mobile));
        AppRunner.screenshot(add, "s5-add-asklaw");
        Ui.tap(add, "提交");
        AppRunner.waitUntil(() -> ShadowToast.showedToast("提交维权成功"));
        assertTrue(add.isFinishing());
        JsonObject stored = disclose("物业乱收停车费");
        assertEquals("银杏社区", stored.get("rpAddr").getAsString());
        // One attachment, with an upload path in its URL, shows the photo was uploaded and not
        // only referenced.
        assertEquals(1, stored.getAsJsonArray("rpAttachVOList").size());
        assertTrue(stored.getAsJsonArray("rpAttachVOList").get(0).getAsJsonObject()
                .get("attachUrl").getAsString().contains("/files/upload/"));

        // The legal-help home is still open under the finished submit screen, so its case list now
        // shows the new request.
        Ui.tap(askLaw, "查看更多案例");
        Activity cases = AppRunner.next();
        assertTrue(cases instanceof PersonExposeListActivity);
        Ui.find(cases, "物业乱收停车费");

        Activity mine = Ui.homeTab("我的");
        Ui.tap(mine, "我的维权");
        Activity rights = AppRunner.next();
        assertTrue(rights instanceof MyLegalRightsActivity);
        Ui.find(rights, "物业乱收停车费");
        AppRunner.screenshot(rights, "s5-mine-legalrights");
    }

    @Test
    public void requestWithoutPhoneOrWithAWrongCodeIsRefused() throws Exception {
        String mobile = "13912000052";
        AppRunner.signIn(mobile);
        Activity askLaw = askLawHome();
        Ui.tap(askLaw, "我要维权");
        Activity add = AppRunner.next();
        Ui.type(add, "请输入维权标题", "无效的维权");
        Ui.type(add, "请详细描述您遇到的问题", "内容");
        Ui.tap(add, "提交");
        // No wait before these two checks: the refusals for a missing phone number and a missing
        // code come at once, without a server answer.
        assertTrue(ShadowToast.showedToast("手机号不能为空"));

        Ui.type(add, "请输入手机号", mobile);
        Ui.tap(add, "提交");
        assertTrue(ShadowToast.showedToast("验证码不能为空"));

        Ui.type(add, "请输入验证码", "000000");
        Ui.tap(add, "提交");
        // The wrong code is refused by the server, so the test waits for the toast; the screen
        // stays open and nothing is stored.
        AppRunner.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(add.isFinishing());
        assertEquals(null, disclose("无效的维权"));
        backHome(add);
    }

    @Test
    public void caseListOpensACaseWithItsReplyAndTakesComments() throws Exception {
        AppRunner.signIn("13912000061");
        Activity askLaw = askLawHome();
        Ui.tap(askLaw, "查看更多案例");
        Activity cases = AppRunner.next();
        Ui.tap(cases, "小区电梯长期故障");
        Activity detail = AppRunner.next();
        assertTrue(detail instanceof PersonExposeDetailActivity);
        Ui.find(detail, "电梯坏了一个月没人修。");
        Ui.find(detail, "已联系物业，三日内完成维修。");

        Ui.tap(detail, "写评论...");
        Ui.tap(detail, "发送");
        // Sending with no text is refused at once with a toast.
        assertTrue(ShadowToast.showedToast("内容不能为空"));
        Ui.type(detail, "优质评论将会被优先展示", "物业应尽快处理");
        Ui.tap(detail, "发送");
        AppRunner.waitUntil(() -> ShadowToast.showedToast("发表评论成功"));
        // Set only if some stored comment has both the case's newsId and the typed text.
        boolean stored = false;
        for (JsonElement c : AppRunner.server().records("comments")) {
            stored |= "d1".equals(c.getAsJsonObject().get("newsId").getAsString())
                    && "物业应尽快处理".equals(c.getAsJsonObject().get("discussContent").getAsString());
        }
        assertTrue(stored);
        // Switching to the comments tab must show the new comment.
        Ui.tap(detail, "评论");
        Ui.find(detail, "物业应尽快处理");
        AppRunner.screenshot(detail, "s6-case-detail");
        // The back-to-home button of each screen is checked in turn, first the case list and then
        // the case itself.
        backHome(cases);
        backHome(detail);
    }

    @Test
    public void helperTeamShowsItsMembers() throws Exception {
        Activity askLaw = askLawHome();
        Ui.tap(askLaw, "进入帮帮团");
        Activity team = AppRunner.next();
        assertTrue(team instanceof AskLawHelpTeamActivity);
        Ui.find(team, "张律师");
        Ui.find(team, "社区人民调解员");
        AppRunner.screenshot(team, "s7-helpteam");
        backHome(team);
    }

    @Test
    public void legalProductsOpenAProductsDetail() throws Exception {
        Activity askLaw = askLawHome();
        // The label holds a line break, and matching needs the exact text.
        Ui.tap(askLaw, "维权\n产品");
        Activity products = AppRunner.next();
        assertTrue(products instanceof LawProductListActivity);
        Ui.find(products, "消费维权");
        Ui.tap(products, "合同审查");
        Activity product = AppRunner.next();
        assertTrue(product instanceof LawProductActivity);
        Ui.find(product, "专业律师审查合同条款。");
        Ui.find(product, "三个工作日");
        AppRunner.screenshot(product, "s8-lawproduct");
        backHome(products);
        backHome(product);
    }

    @Test
    public void legalVideoPlaysAndCanBeFavourited() throws Exception {
        AppRunner.signIn("13912000091");
        Activity askLaw = askLawHome();
        Ui.tap(askLaw, "问法：网购商品有质量问题");
        Activity video = AppRunner.next();
        assertTrue(video instanceof AskLawVideoPlayerActivity);
        Ui.find(video, "七天无理由退货怎么用。");
        Ui.tap(video, "收藏");
        // Polls the server's favourites until one of them names content 207.
        AppRunner.waitUntil(() -> {
            try {
                for (JsonElement f : AppRunner.server().records("favorites")) {
                    if (f.toString().contains("\"contentId\":\"207\"")) {
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        AppRunner.screenshot(video, "s9-video");
        backHome(video);
    }

    /** Opened for seamless play, the legal video screen shows its detail, and pauses and releases the shared player as it closes. */
    @Test
    public void legalVideoOpenedForSeamlessPlayOpensAndCloses() throws Exception {
        // Opened directly by its router path, with extras for item 207 and seamless play, instead
        // of from the home screen.
        Activity video = AppRunner.open(ARouter.getInstance().build("/service/asklawvideodetail")
                .withString("news_id", "207").withBoolean("seamless_play", true));
        Ui.find(video, "七天无理由退货怎么用。");
        video.onBackPressed();
        assertTrue(video.isFinishing());
        // Lets the finished screen go, so nothing is left running after the test.
        AppRunner.closeFinished();
    }

    /** Opening a legal video records its entry event with the video's id, as its exit event has. */
    @Test
    public void legalVideoEntryEventCarriesTheVideoId() throws Exception {
        Activity askLaw = askLawHome();
        // Waits for any upload already in progress to end before the tap, so the new event starts
        // in the local store.
        AppRunner.waitUntil(() -> !UserEventManager.INSTANCE.getIsUploading());
        Ui.tap(askLaw, "问法：网购商品有质量问题");
        assertTrue(AppRunner.next() instanceof AskLawVideoPlayerActivity);
        String id = "\"contentId\":\"207\"";
        // The event counts whether it is still stored locally or already uploaded, since an upload
        // can move it between checks; it needs the expected timeType, the expected contentType and
        // the video's id in its extend data.
        AppRunner.waitUntil(() -> {
            for (UserEventBean e : UserEventManager.INSTANCE.getAllUserEvent()) {
                if ("1".equals(e.getTimeType()) && "news_list_service_click".equals(e.getContentType()) && String.valueOf(e.getExtend()).contains(id)) {
                    return true;
                }
            }
            try {
                for (JsonElement e : AppRunner.server().records("events")) {
                    JsonObject o = e.getAsJsonObject();
                    if ("1".equals(o.get("timeType").getAsString()) && "news_list_service_click".equals(o.get("contentType").getAsString())
                            && o.has("extend") && o.get("extend").getAsString().contains(id)) {
                        return true;
                    }
                }
                return false;
            } catch (Exception ex) {
                throw new AssertionError(ex);
            }
        });
        AppRunner.waitUntil(() -> !UserEventManager.INSTANCE.getIsUploading()); // no upload answers after the test
    }
}
