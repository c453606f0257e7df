/*
 * Drives the mine module's account screens under Robolectric against a local AppServer. Each test
 * starts signed out, reaches a screen by tapping labelled views through MineUi, then checks both
 * what the screen shows and what the server stored. Screens opened by a tap are collected in start
 * order with AppRunner.next. The server is shared by every test, so each test signs in with its
 * own phone number to keep its user apart. The one test that changes the server's version setting
 * puts it back in a finally block.
 */
package com.eltevan.apps.module.mine;

import static com.eltevan.apps.module.mine.MineUi.tap;
import static com.eltevan.apps.module.mine.MineUi.tapAnywhere;
import static com.eltevan.apps.module.mine.MineUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.eltevan.apps.module.mine.config.http.service.MineApiService;
import com.eltevan.apps.module.mine.view.activity.AboutActivity;
import com.eltevan.apps.module.mine.view.activity.BindPhoneActivity;
import com.eltevan.apps.module.mine.view.activity.LoginActivity;
import com.eltevan.apps.module.mine.view.activity.PersonInfoActivity;
import com.eltevan.apps.module.mine.view.activity.SettingCenterActivity;
import com.eltevan.apps.module.mine.view.activity.WebActivity;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.google.gson.JsonObject;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/** M1-M5: the mine tab, login, binding a phone, the profile, settings and About. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineAccountTest {

    /**
     * Shared by all tests in the class; it is set once in startServer before any test runs.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRunner.server();
    }

    @Before
    public void signedOut() {
        // Because each test begins signed out, a test that needs a user signs in itself, and the
        // signed-out entry 登录 / 注册 can be expected on the mine tab.
        AppRunner.signOut();
    }

    /**
     * Scans the server's users table in order and returns the first record whose mobile equals the
     * argument, or null when none does. Callers call get on the result straight away, so an
     * unknown number fails the test at that call.
     */
    private static JsonObject user(String mobile) {
        for (com.google.gson.JsonElement u : server.records("users")) {
            if (mobile.equals(u.getAsJsonObject().get("mobile").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsTheProfileEntriesInviteAndVerification() throws Exception {
        LoginBean login = AppRunner.signIn("13900000101");
        // Binds a certificate through the API and waits with blockingFirst, so the tab opens
        // already showing 已认证.
        RetrofitClient.getInstance().create(MineApiService.class).onBindUser(login.getAccessToken(), "cert-1").blockingFirst();
        Activity home = MineUi.mineTab();
        // The expected name pairs 用户 with the last four digits of 13900000101.
        MineUi.shown(home, "用户0101");
        MineUi.shown(home, "签到有礼");
        MineUi.shown(home, "已认证");
        AppRunner.screenshot(home, "mine-1-tab");

        tap(home, "邀请好友");
        Activity invite = AppRunner.next();
        assertTrue(invite instanceof WebActivity);
        // Only the fragment is checked, so the host part of the invite URL may change without
        // breaking the test.
        assertTrue(invite.getIntent().getStringExtra("url").endsWith("#/inviteFriends"));
        // the invite page asks for the invite card: the QR code of this user's invite link
        MineUi.bridge(shadowOf((WebView) invite.findViewById(com.eltevan.apps.module.mine.R.id.web))
                .getJavascriptInterface("AndroidJS"), "showInviteView", "1");
        // getRootView climbs from the found text to its window root, so the QR image can be looked
        // up in that card rather than in the invite activity.
        View card = MineUi.anywhere("扫码注册，一起来玩").getRootView();
        // A non-null bitmap in imgQr shows that the QR code was actually rendered, not just laid
        // out.
        assertNotNull(((android.graphics.drawable.BitmapDrawable) ((ImageView) card.findViewById(
                com.eltevan.apps.module.mine.R.id.imgQr)).getDrawable()).getBitmap());
        // The test expects sharing to a friend to end with the 分享取消 toast.
        tapAnywhere("微信好友");
        MineUi.waitForToast("分享取消");
    }

    @Test
    public void realNameVerificationGoesToWeChatWhichIsNotHere() throws Exception {
        AppRunner.signIn("13900000102");
        Activity home = MineUi.mineTab();
        tap(home, "实名认证");
        // The verification needs an external app that is not installed in the test environment, so
        // only the toast asking to install it appears.
        MineUi.waitForToast("请先安装微信");
    }

    @Test
    public void loginBySmsCodeLastsAcrossRestarts() throws Exception {
        Activity home = MineUi.mineTab();
        tap(home, "登录 / 注册");
        Activity login = AppRunner.next();
        assertTrue(login instanceof LoginActivity);
        type(login, "请输入手机号码", "13900000103");
        tap(login, "发送验证码");
        MineUi.waitForToast("获取验证码成功");
        // The code is read from the server, so the login goes through the real check rather than a
        // fixed value.
        type(login, "请输入验证码", server.smsCode("13900000103"));
        // The agreement box is ticked before 登录; the next test ticks it too, so the only error it
        // meets is the empty number.
        tap(login, "我已阅读并同意");
        AppRunner.screenshot(login, "mine-2-login");
        tap(login, "登录");
        // The login screen finishes only after a successful sign-in, and the home screen is then
        // expected to show the user.
        AppRunner.waitUntil(login::isFinishing);
        MineUi.shown(home, "用户0103");

        // Opening the tab again stands for a restart. The name must still show, and
        // PersonInfoManager must still hold the mobile number.
        Activity restarted = MineUi.mineTab();
        MineUi.shown(restarted, "用户0103");
        assertEquals("13900000103", PersonInfoManager.INSTANCE.getUserBean().getMobile());
    }

    @Test
    public void loginRefusesAnEmptyNumberAndAWrongCode() throws Exception {
        Activity login = AppRunner.open("/mine/login");
        tap(login, "我已阅读并同意");
        tap(login, "登录");
        MineUi.waitForToast("手机号不能为空");

        type(login, "请输入手机号码", "13900000104");
        tap(login, "发送验证码");
        MineUi.waitForToast("获取验证码成功");
        // Always types a code different from the real one. For example, if the server issued
        // 000000 the test types 111111, and for any other code it types 000000.
        type(login, "请输入验证码", "000000".equals(server.smsCode("13900000104")) ? "111111" : "000000");
        tap(login, "登录");
        MineUi.waitForToast("验证码错误");
        assertFalse(login.isFinishing());
        // A refused code must leave no token stored.
        assertTrue(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken()));
    }

    @Test
    public void theEyeShowsThePasswordAndTheOtherIconHidesItAgain() throws Exception {
        Activity login = AppRunner.open("/mine/login");
        tap(login, "账号密码登录");
        type(login, "请输入密码", "123456");
        EditText password = login.findViewById(R.id.pwdEtv);
        // The eye icons have no text, so they are found by content description. Any transformation
        // other than PasswordTransformationMethod means the password is shown.
        MineUi.tapDescribed(login, "显示密码");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        MineUi.tapDescribed(login, "隐藏密码");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void qqWeChatAndOneKeyLoginEndNotSignedIn() throws Exception {
        Activity login = AppRunner.open("/mine/login");
        tap(login, "我已阅读并同意");
        MineUi.tapDescribed(login, "QQ登录");
        MineUi.tapDescribed(login, "微信登录");
        AppRunner.waitUntil(() -> true);
        assertFalse(login.isFinishing());
        assertTrue(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken()));

        // The one-key entry is bound to its command but the code never makes it visible.
        MineUi.click(MineUi.findAny(login.getWindow().getDecorView(), "本机号码一键登录"));
        // The findAny and click steps reach the view even though it is hidden. The failure toast
        // is followed by the login screen closing, still with no token.
        MineUi.waitForToast("一键免密登录出了点问题，请切换验证码登录");
        assertTrue(login.isFinishing());
        assertTrue(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken()));
    }

    @Test
    public void bindingAPhoneAfterAThirdPartyLogin() throws Exception {
        // LoginViewModel opens this screen, with these extras, after a QQ/WeChat login whose user has no
        // mobile number; the sign-in stand-ins never get that far, so it is started as the login would start it.
        Activity bind = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("thirdpartyid", "qq-open-1").putExtra("thirdlogintype", "1"));
        type(bind, "请输入手机号码", "13900000105");
        tap(bind, "发送验证码");
        MineUi.waitForToast("获取验证码成功");
        type(bind, "请输入验证码", server.smsCode("13900000105"));
        tap(bind, "确认绑定");
        AppRunner.waitUntil(bind::isFinishing);
        // The server's user record must now carry the thirdpartyid extra as qqOpenId, which shows
        // the binding reached the server.
        assertEquals("qq-open-1", user("13900000105").get("qqOpenId").getAsString());
        assertNotNull(PersonInfoManager.INSTANCE.getUserToken());
    }

    @Test
    public void editingTheProfileAndAvatarIsStoredByTheServer() throws Exception {
        AppRunner.signIn("13900000106");
        Activity home = MineUi.mineTab();
        tap(home, "编辑资料");
        Activity info = AppRunner.next();
        assertTrue(info instanceof PersonInfoActivity);
        type(info, "请输入昵称", "江边跑者");
        tap(info, "男");
        tap(info, "居住地");
        // Confirms the region picker with its default choice; the test only checks later that addr
        // is non-empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        // The permissions are granted before tapping the avatar, so the photo chooser opens
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(info, "头像");
        tapAnywhere("从相册选择");
        Activity picker = AppRunner.next();
        assertTrue(picker instanceof MatisseActivity);
        // The picker's own started-for-result intent is needed so that receiveResult routes the
        // chosen file back to it. MineUi.returnResult then hands the picker's result to the
        // profile screen.
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        MineUi.returnResult(info, picker);
        AppRunner.screenshot(info, "mine-4-personinfo");
        tap(info, "保存");
        MineUi.waitForToast("保存成功！");
        JsonObject stored = user("13900000106");
        assertEquals("江边跑者", stored.get("petName").getAsString());
        // Tapping 男 is stored as sex "1".
        assertEquals("1", stored.get("sex").getAsString());
        assertFalse(stored.get("addr").getAsString().isEmpty());
        // The avatar must have been uploaded, so its stored path points into the server's upload
        // folder.
        assertTrue(stored.get("profilePhoto").getAsString().contains("/files/upload/"));
        MineUi.shown(home, "江边跑者");
    }

    /**
     * Writes an 8×8 PNG to the cache directory, replacing any earlier head.png, and returns that
     * file for the picker result.
     */
    private static File photo() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesAndOpenPrivacyAndAbout() throws Exception {
        Activity home = MineUi.mineTab();
        tap(home, "设置");
        Activity settings = AppRunner.next();
        assertTrue(settings instanceof SettingCenterActivity);
        AppRunner.screenshot(settings, "mine-5-settings");
        tap(settings, "清除缓存");
        tapAnywhere("清除");
        // After the confirm dialog the cache size reads 0K.
        MineUi.shown(settings, "0K");

        tap(settings, "检查更新");
        // With the server at verCode 1, the value the failure test restores, the check reports
        // that this is the latest version.
        MineUi.waitForToast("当前版本是最新版本");

        tap(settings, "隐私政策");
        Activity privacy = AppRunner.next();
        assertTrue(privacy instanceof WebActivity);
        assertEquals("https://cdn.app.example/privacypolicy.html",
                shadowOf((WebView) privacy.findViewById(com.eltevan.apps.module.mine.R.id.web)).getLastLoadedUrl());

        tap(settings, "关于我们");
        Activity about = AppRunner.next();
        assertTrue(about instanceof AboutActivity);
        MineUi.shown(about, "版本信息：v1.0");
        AppRunner.screenshot(about, "mine-5-about");
    }

    @Test
    public void aFailedUpdateDownloadOffersTheUpdateAgain() throws Exception {
        // Raising verCode to 2 makes the app offer an update. Pointing downPath at a file that
        // does not exist makes the download fail.
        server.setting("version", "verCode", "2");
        server.setting("version", "downPath", server.baseUrl() + "/files/upload/missing.apk");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            Activity home = MineUi.mineTab();
            tap(home, "设置");
            Activity settings = AppRunner.next();
            tap(settings, "检查更新");
            tapAnywhere("立即更新");
            MineUi.waitForToast("下载更新包失败，请重新下载！");
            // After the failure, the dialog's 立即更新 button must be visible again so the user can
            // retry.
            assertNotNull("the dialog's buttons show again", MineUi.anywhere("立即更新"));
        } finally {
            // Restored in finally, so later tests on the shared server are not offered an update
            // even if this test fails.
            server.setting("version", "verCode", "1");
            server.setting("version", "downPath", server.baseUrl() + "/files/upload/app.apk");
        }
    }

    @Test
    public void logoutEndsTheSignInHereAndOnTheServer() throws Exception {
        AppRunner.signIn("13900000107");
        Activity home = MineUi.mineTab();
        tap(home, "设置");
        Activity settings = AppRunner.next();
        tap(settings, "退出登录");
        // The token is read before confirming, because logging out clears it locally.
        String token = PersonInfoManager.INSTANCE.getUserToken();
        tapAnywhere("退出");
        AppRunner.waitUntil(settings::isFinishing);
        assertTrue(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken()));
        // Polls until no record in the server's tokens table has this accessToken. The lambda
        // returns false while any match is left.
        AppRunner.waitUntil(() -> {
            for (com.google.gson.JsonElement t : server.records("tokens")) {
                if (token.equals(t.getAsJsonObject().get("accessToken").getAsString())) {
                    return false;
                }
            }
            return true;
        });
        MineUi.shown(MineUi.mineTab(), "登录 / 注册");
    }
}
