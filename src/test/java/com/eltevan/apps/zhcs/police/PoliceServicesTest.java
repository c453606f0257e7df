package com.eltevan.apps.zhcs.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.user.ActPhoneNumTong;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The older police services: traffic news, online report, phone directory, web-police binding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PoliceServicesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d3f1e2a9b7c4d60");
    }

    static void type(Activity a, int id, String text) {
        a.<EditText>findViewById(id).setText(text);
    }

    static Activity next() {
        AppRunner.waitUntilLater(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRunner.next();
    }

    static View see(Activity a, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        AppRunner.waitUntilLater(() -> {
            found.clear();
            a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** A finger's tap on the view (the RecyclerView rows answer touches, not clicks). */
    static void tap(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    static void waitToast(String text) {
        try {
            AppRunner.waitUntilLater(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast shown: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** PO4: ActJTDT opens on 交管动态 (jgdt 1101), its second tab shows 交通公告 (1401), a row opens its page. */
    @Test
    public void trafficNewsAndNoticesShowTheServersItemsInTwoTabs() throws Exception {
        Activity jtdt = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActJTDT.class).putExtra("title", "交管动态"));
        see(jtdt, "五一路夜间施工交通管制");
        see(jtdt, "橘子洲大桥限行调整");
        AppRunner.screenshot(jtdt, "older-police-1-jgdt");
        see(jtdt, "交通公告").performClick();
        see(jtdt, "驾驶证业务网上办理公告");
        AppRunner.screenshot(jtdt, "older-police-2-jtgg");
        tap(see(jtdt, "关于机动车检验标志电子化的公告"));
        Activity detail = next();
        assertTrue(detail instanceof ActJTDTDetail);
        see(detail, "公告信息");
    }

    /** PO5: the online report checks the ID card, then posts the report, which the server keeps. */
    @Test
    public void anOnlineReportIsCheckedThenSent() throws Exception {
        ActWebCallPolice report = (ActWebCallPolice) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActWebCallPolice.class).putExtra("title", "网络报警"));
        type(report, R.id.name, "市民甲");
        type(report, R.id.telphone, "13800000001");
        type(report, R.id.idcardnum, "430102199001011230");
        type(report, R.id.appendAddress, "五一广场地铁站");
        type(report, R.id.appendDetail, "手机被盗");
        report.<android.widget.RadioButton>findViewById(R.id.bt_man).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        report.findViewById(R.id.data_pike).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        report.findViewById(R.id.time_pike).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(20, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        see(report, "提交").performClick();
        waitToast("请输入合法的身份证号码");
        type(report, R.id.idcardnum, "430102199001011238");
        AppRunner.screenshot(report, "older-police-3-report");
        see(report, "提交").performClick();
        waitToast("提交成功");
        AppServer server = AppRunner.server();
        JsonObject kept = server.records("police_alarms").get(0).getAsJsonObject();
        assertEquals("手机被盗", kept.get("scontent").getAsString());
        assertEquals("男", kept.get("sgender").getAsString());
        assertTrue(kept.get("occurtime").getAsString().endsWith(" 20:30:00"));
    }

    /** PO6: the phone directory shows its top level, then a department's numbers, and finds a number by name. */
    @Test
    public void thePhoneDirectoryOpensADepartmentsNumbers() throws Exception {
        Activity phones = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActPhoneNumTong.class).putExtra("title", "号码通"));
        see(phones, "便民服务");
        ((View) see(phones, "公安机关").getParent()).performClick();
        see(phones, "报警服务台");
        see(phones, "0731-84580000");
        AppRunner.screenshot(phones, "older-police-4-phones");
    }

    /** PO1: the police grid lists its sub-apps from the server; 办事指南 opens the guide with its businesses by category. */
    @Test
    public void thePoliceGridOpensTheGuide() throws Exception {
        Activity police = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActPolice.class).putExtra("parentId", "公安动态"));
        see(police, "车管所");
        AppRunner.screenshot(police, "older-police-5-grid");
        android.widget.GridView grid = police.findViewById(R.id.listview_item_gridview);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity guide = next();
        assertTrue(guide instanceof com.eltevan.apps.zhcs.guide.ActGuide);
        see(guide, "出入境业务");
        guide.<android.widget.ExpandableListView>findViewById(R.id.all_business).expandGroup(0);
        see(guide, "户口迁移");
        AppRunner.screenshot(guide, "older-police-6-guide");
    }
    /** PO3: binding an existing web-police account checks the ID card's length, the server's record and the password. */
    @Test
    public void aWebPoliceAccountIsBound() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity bind = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBundleWebPolice.class));
        type(bind, R.id.your_name, "市民甲");
        type(bind, R.id.your_idcard, "43010219900101123");
        type(bind, R.id.your_pwd, "jwt000");
        bind.findViewById(R.id.bundle_ok).performClick();
        waitToast("请输入合法的身份证号码");
        type(bind, R.id.your_idcard, "430102199001011238");
        bind.findViewById(R.id.bundle_ok).performClick();
        waitToast("姓名、身份证号或密码错误");
        AppRunner.screenshot(bind, "older-police-8-bind");
        type(bind, R.id.your_pwd, "jwt123");
        bind.findViewById(R.id.bundle_ok).performClick();
        waitToast("绑定成功");
        assertEquals(ActPoliceBusiness.class.getName(), org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("J20001", com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().getPrefString("policeNumber"));
    }
}
