/*
 * Drives the mine screens under Robolectric against the test server and checks three things:
 * signed-out entries land on LoginActivity, the address form refuses bad input, and server
 * refusals show as toasts while the screen stays open. Every test starts signed out, and each test
 * that needs a user signs in with its own mobile number.
 */
package com.eltevan.apps.module.mine;

import static com.eltevan.apps.module.mine.MineUi.tap;
import static com.eltevan.apps.module.mine.MineUi.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.eltevan.apps.module.mine.view.activity.LoginActivity;
import com.eltevan.apps.zhcs.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The checks the mine jobs rest on: sign-in gates, form rules, and the server's refusals shown to the user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineRulesTest {

    /**
     * The server starts once for the class, and every test reuses it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void signedOut() {
        // Runs before each test, so a sign-in left by an earlier test cannot reach the signed-out
        // checks.
        AppRunner.signOut();
    }

    @Test
    public void signedOutEntriesOpenTheLoginScreen() {
        Activity home = MineUi.mineTab();
        for (String entry : new String[]{"我的任务", "我的收藏", "我的礼品", "收货地址", "我要爆料：身边新鲜事，随手拍一拍"}) {
            tap(home, entry);
            // AppRunner.next() is the next started screen, and the entry text is the failure
            // message, so a failure names the entry that went elsewhere.
            assertTrue(entry, AppRunner.next() instanceof LoginActivity);
        }
    }

    @Test
    public void formsRefuseWhatTheirRulesForbid() throws Exception {
        AppRunner.signIn("13900000301");
        Activity address = AppRunner.open("/mine/myaddressnew");
        tap(address, "保存");
        MineUi.waitForToast("请填写收货人姓名");
        type(address, "请输入收货人姓名", "王五");
        // The name is filled in, so the empty-name check passes and the seven-digit number is
        // refused only as a phone number.
        type(address, "请输入手机号码", "5550100");
        tap(address, "保存");
        MineUi.waitForToast("请填写正确的手机号");
        // A refused form must not close.
        assertFalse(address.isFinishing());
    }

    @Test
    public void serverRefusalsShowTheirMessage() throws Exception {
        AppRunner.signIn("13900000302");
        Activity report = AppRunner.open("/mine/addexpose");
        type(report, "请输入标题", "占道经营");
        type(report, "请输入爆料地点", "五一广场");
        type(report, "请描述您要爆料的内容", "人行道被摊位占满");
        type(report, "请输入联系电话", "13900000302");
        // A code is typed so the form passes its own checks and reaches the server, whose refusal
        // is the toast waited for below.
        type(report, "请输入验证码", "123456");
        tap(report, "+ 添加图片");
        MineContentTest.pickPhoto(report, "street.png");
        tap(report, "提交");
        MineUi.waitForToast("验证码错误");
        assertFalse(report.isFinishing());

        Activity gifts = AppRunner.open("/mine/mygift");
        tap(gifts, "领取");
        Activity receive = AppRunner.next();
        tap(receive, "确认领取");
        // Confirming with the fields empty is refused with a toast, and the receive screen stays
        // open.
        MineUi.waitForToast("请填写姓名和账号");
        assertFalse(receive.isFinishing());
    }
}
