package com.eltevan.apps.zhcs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The older login screen (user/ActLogin) against the replacement server: login, registration, passwords. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActLoginTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRunner.server();
    }

    @Before
    public void deviceId() {
        AppRunner.olderDevice();
        MyActApplicationLike.getInstance().bLogin = false;
        MyActApplicationLike.getInstance().customerId = "";
    }

    /** Opened as the mine tab opens it. */
    static Activity open() {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActLogin.class).putExtra("fragment", true));
    }

    static void type(Activity a, int id, String text) {
        a.<EditText>findViewById(id).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.waitUntil(() -> true);
    }

    /** Presses 同意 on the privacy dialog that the code shows before the first sign-in. */
    static void agreeIfAsked() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            ArrayList<View> found = new ArrayList<>();
            d.getWindow().getDecorView().findViewsWithText(found, "同意", View.FIND_VIEWS_WITH_TEXT);
            found.stream().filter(v -> "同意".contentEquals(((TextView) v).getText())).findFirst().ifPresent(View::performClick);
        }
    }

    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    static void toast(String text) {
        // shown at all: a bus reminder left polling by an earlier test may toast after it; the clock goes on,
        // as the screen's requests start after a short delay
        AppRunner.waitUntilLater(() -> ShadowToast.showedToast(text));
    }

    /** Signs the number in through the login screen. */
    static void login(String phone, String password) {
        Activity a = open();
        type(a, R.id.met_id, phone);
        type(a, R.id.met_password, password);
        click(a, R.id.btn_userlogin);
        agreeIfAsked();
        // the login goes on to sync the news channels; its answer must not land in the next test
        AppRunner.waitUntil(() -> a.isFinishing() && ShadowToast.showedToast("数据同步成功"));
    }

    @Test
    public void aCitizenLogsInAndAWrongPasswordOrAThirdPartyIsRefused() throws Exception {
        Activity a = open();
        AppRunner.screenshot(a, "older-account-1-login");
        // a finger on the 《》 privacy link in the text: the privacy page whose address the server names
        TextView tips = a.findViewById(R.id.agreement_tips);
        android.text.Layout l = tips.getLayout();
        int at = tips.getText().toString().indexOf("《") + 2, line = l.getLineForOffset(at);
        AppRunner.tap(tips, tips.getTotalPaddingLeft() + l.getPrimaryHorizontal(at), tips.getTotalPaddingTop() + (l.getLineTop(line) + l.getLineBottom(line)) / 2f);
        assertEquals(server.baseUrl() + "/older/paraPage.action?paracode=Privacy_Policy", AccountScreensTest.pageUrl(AppRunner.next()));
        click(a, R.id.login_qq);
        // once that page was opened, the dialog before sign-in gives the agreement's words and asks to read and agree
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRunner.screenshot(dialog, "older-account-1-privacy");
        assertTrue(shows(dialog, "手机号") && shows(dialog, "阅读并同意《用户隐私协议》"));
        agreeIfAsked();
        toast("授权失败");
        type(a, R.id.met_id, "13800000001");
        type(a, R.id.met_password, "654321");
        click(a, R.id.btn_userlogin);
        agreeIfAsked();
        toast("密码错误");
        assertFalse(MyActApplicationLike.getInstance().bLogin);
        type(a, R.id.met_password, "123456");
        click(a, R.id.btn_userlogin);
        AppRunner.waitUntil(() -> a.isFinishing() && ShadowToast.showedToast("数据同步成功"));
        MyActApplicationLike app = MyActApplicationLike.getInstance();
        assertTrue(app.bLogin);
        assertEquals("c20001", app.customerId);
        assertEquals("市民甲", app.userName);
        assertEquals("13800000001", app.getPrefString("phonenum"));
    }

    /** After a login the customer's sound settings come back from SearchMyPara (c20001: the alarm sound off). */
    @Test
    public void aLoginBringsBackTheCustomersSoundSettings() throws Exception {
        MyActApplicationLike app = MyActApplicationLike.getInstance();
        app.setPrefBoolean("alarmsound", true);
        Activity a = open();
        type(a, R.id.met_id, "13800000001");
        type(a, R.id.met_password, "123456");
        click(a, R.id.btn_userlogin);
        agreeIfAsked();
        AppRunner.waitUntilLater(() -> "-1".equals(app.getPrefString("alarmName")) && ShadowToast.showedToast("数据同步成功"));
        assertFalse(app.getPrefBoolean("alarmsound"));
    }

    @Test
    public void aNewUserRegistersWithTheSmsCodeAndThenLogsIn() throws Exception {
        String phone = String.format("139%08d", System.nanoTime() % 100_000_000L);
        Activity a = open();
        click(a, R.id.tv_reg);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_reg).getVisibility());
        type(a, R.id.met_phone_num, "13800000001");
        click(a, R.id.btn_reg_code);
        toast("该手机号码已注册");
        // the number can be corrected
        assertTrue(a.findViewById(R.id.met_phone_num).isEnabled());
        type(a, R.id.met_phone_num, phone);
        click(a, R.id.btn_reg_code);
        AppRunner.waitUntil(() -> server.smsCode(phone) != null);
        type(a, R.id.met_code, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        type(a, R.id.met_reg_new_password, "abc12345");
        type(a, R.id.met_reg_one_new_password, "abc12345");
        click(a, R.id.btn_reg);
        agreeIfAsked();
        toast("验证码错误");
        type(a, R.id.met_code, server.smsCode(phone));
        AppRunner.screenshot(a, "older-account-2-register");
        click(a, R.id.btn_reg);
        // a window shows it: the loading dialog (a fragment, shown a turn later) may come and go after it
        AppRunner.waitUntil(() -> AppRunner.roots().stream().anyMatch(r -> shows(r, "注册成功")));
        String customer = MyActApplicationLike.getInstance().customerId;
        assertTrue(customer.startsWith("c"));

        MyActApplicationLike.getInstance().bLogin = false;
        login(phone, "abc12345");
        assertTrue(MyActApplicationLike.getInstance().bLogin);
        assertEquals(customer, MyActApplicationLike.getInstance().customerId);
        assertEquals(phone, MyActApplicationLike.getInstance().userName);
    }

    @Test
    public void aCitizenChangesThePasswordThenResetsItBySms() throws Exception {
        Activity a = open();
        click(a, R.id.btn_mod_password);
        type(a, R.id.met_mode_phone_num, "13800000002");
        type(a, R.id.met_old_password, "000000");
        type(a, R.id.met_new_password, "654321");
        type(a, R.id.met_one_new_password, "654321");
        click(a, R.id.btn_mod_ok);
        toast("原密码错误");
        type(a, R.id.met_old_password, "123456");
        AppRunner.screenshot(a, "older-account-3-password");
        click(a, R.id.btn_mod_ok);
        toast("密码修改成功");
        AppRunner.waitUntil(a::isFinishing);

        Activity b = open();
        click(b, R.id.tv_find_password);
        type(b, R.id.met_find_phone_num, "13800000002");
        click(b, R.id.btn_find_code);
        AppRunner.waitUntil(() -> server.smsCode("13800000002") != null);
        type(b, R.id.met_find_code, server.smsCode("13800000002"));
        type(b, R.id.met_reset_new_password, "123456");
        type(b, R.id.met_reset_one_new_password, "123456");
        click(b, R.id.btn_find_password);
        toast("密码重置成功");
        AppRunner.waitUntil(b::isFinishing);
        login("13800000002", "123456");
        assertEquals("c20002", MyActApplicationLike.getInstance().customerId);
    }
}
