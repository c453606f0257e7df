/*
 * Drives the older police screens under Robolectric against a local app server. Each test taps and
 * types as a user would, then checks what the screen shows and what the server kept, reading the
 * server's records by collection name. The static helpers poll instead of sleeping: next waits
 * until an activity has been started, see waits until a view carries some text, and waitToast
 * waits for a toast. Several tests sign a citizen in first and set the policeNumber preference
 * before launching the business screens, so each of them sets up its own user state.
 */
package com.eltevan.apps.zhcs.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

    /**
     * Runs once for the class, before any test, so the server is up before the first screen is
     * launched.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Runs before every test.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
    }

    static void type(Activity a, int id, String text) {
        // Sets the text directly on the EditText with that id; if the id is not in the activity's
        // window, findViewById gives null and setText throws NullPointerException.
        a.<EditText>findViewById(id).setText(text);
    }

    static void type(View row, String text) {
        // For form rows built from one layout: the caller passes the row, usually the parent of
        // its label, and the input inside it has the id tv_text.
        row.<EditText>findViewById(R.id.tv_text).setText(text);
    }

    static Activity next() {
        // peekNextStartedActivity only looks at the queue of started intents and leaves the intent
        // there for AppRunner.next.
        AppRunner.waitUntilLater(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRunner.next();
    }

    static View see(Activity a, String text) {
        // The list lives outside the lambda so the views found on the successful poll can be
        // returned after the wait.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        AppRunner.waitUntilLater(() -> {
            // Cleared on each poll so views from an earlier attempt are not counted twice.
            found.clear();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given string, ignoring
            // case, so see(rate, "提交评价") and see(report, "提交") both match by substring.
            a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // The first match in the tree's traversal order is returned, so a text that appears twice
        // gives the upper or outer one.
        return found.get(0);
    }

    static void waitToast(String text) {
        try {
            AppRunner.waitUntilLater(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // Rethrows with the text of the latest toast so a failing test shows which message
            // appeared instead.
            throw new AssertionError("toast shown: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** PO4: ActJTDT opens on 交管动态 (jgdt 1101), its second tab shows 交通公告 (1401), a row opens its page. */
    @Test
    public void trafficNewsAndNoticesShowTheServersItemsInTwoTabs() throws Exception {
        // The title extra is the text that tapTitleBack expects on the title bar at the end.
        Activity jtdt = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActJTDT.class).putExtra("title", "交管动态"));
        see(jtdt, "五一路夜间施工交通管制");
        see(jtdt, "橘子洲大桥限行调整");
        AppRunner.screenshot(jtdt, "older-police-1-jgdt");
        // Switches to the second tab by clicking its label; the notice rows only exist after the
        // switch.
        see(jtdt, "交通公告").performClick();
        see(jtdt, "驾驶证业务网上办理公告");
        AppRunner.screenshot(jtdt, "older-police-2-jtgg");
        AppRunner.tap(see(jtdt, "关于机动车检验标志电子化的公告"));
        // The tapped row starts ActJTDTDetail; next waits for that intent.
        Activity detail = next();
        assertTrue(detail instanceof ActJTDTDetail);
        see(detail, "公告信息");
        AppRunner.tapTitleBack(detail, "公告信息");
        AppRunner.tapTitleBack(jtdt, "交管动态");
    }

    /** PO5: the online report checks the ID card, then posts the report, which the server keeps. */
    @Test
    public void anOnlineReportIsCheckedThenSent() throws Exception {
        ActWebCallPolice report = (ActWebCallPolice) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActWebCallPolice.class).putExtra("title", "网络报警"));
        type(report, R.id.name, "市民甲");
        type(report, R.id.telphone, "13800000001");
        // This ID number is rejected at the first 提交; the one typed later, differing only in its
        // last digit, is accepted.
        type(report, R.id.idcardnum, "430102199001011230");
        type(report, R.id.appendAddress, "五一广场地铁站");
        type(report, R.id.appendDetail, "手机被盗");
        // 男/女, the date, the time and 提交 lie below the window: a finger scrolls the form up to them
        AppRunner.drag(report.findViewById(R.id.sv_content), 0, -400);
        AppRunner.tap(report.findViewById(R.id.bt_man));
        // The occurrence date picked is yesterday, a day in the past relative to the run.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        AppRunner.tap(report.findViewById(R.id.data_pike));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, the same as DatePickerDialog.updateDate expects, so no
        // adjustment is needed.
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button delivers the date to the form.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.tap(report.findViewById(R.id.time_pike));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 20:30 is what the kept occurtime must end with: " 20:30:00".
        time.updateTime(20, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.tap(see(report, "提交"));
        // The bad ID number must stop the submit before anything is posted.
        waitToast("请输入合法的身份证号码");
        type(report, R.id.idcardnum, "430102199001011238");
        AppRunner.screenshot(report, "older-police-3-report");
        AppRunner.tap(see(report, "提交"));
        waitToast("提交成功");
        AppServer server = AppRunner.server();
        // Reads the first record of police_alarms.
        JsonObject kept = server.records("police_alarms").get(0).getAsJsonObject();
        assertEquals("手机被盗", kept.get("scontent").getAsString());
        // bt_man was tapped, so the kept gender is 男.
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
        // 纠错 on a number: each field says what it takes
        AppRunner.tap(see(phones, "纠错"));
        // 纠错 starts a new activity, the correction form.
        Activity fix = next();
        EditText content = AppRunner.withHint(fix.getWindow().getDecorView(), "纠错内容");
        // Both inputs are located by their hint text, and both must be shown.
        assertTrue(content.isShown() && AppRunner.withHint(fix.getWindow().getDecorView(), "联系电话（选填）").isShown());
        AppRunner.screenshot(fix, "older-police-4-phones-fix");
        content.setText("号码已停用");
        AppRunner.tap(see(fix, "提交"));
        waitToast("提交成功，感谢您的反馈");
        com.google.gson.JsonArray fixes = AppRunner.server().records("feedbacks_older");
        // The last feedback record's aa0504 must end with the full-width colon and the typed text.
        assertTrue(fixes.get(fixes.size() - 1).getAsJsonObject().get("aa0504").getAsString().endsWith("：号码已停用"));
    }

    /** A department's own page lists its numbers; 拨打 on one offers that number in the call sheet. */
    @Test
    public void aDepartmentsPageOffersANumberToCall() throws Exception {
        Activity department = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.user.ActPhoneNumTongDetail.class)
                .putExtra("parent_id", "00000000021022").putExtra("id", "11").putExtra("title", "公安机关"));
        // AppRunner.row turns the matched name into its list row, so ll_call is the call button of
        // that row.
        View row = AppRunner.row(see(department, "交警支队值班室"));
        AppRunner.tap(row.findViewById(R.id.ll_call));
        // The call sheet is the latest dialog; its window must contain the department's number.
        AppRunner.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "0731-84580000");
    }

    /** PO1: the police grid lists its sub-apps from the server; 办事指南 opens the guide with its businesses by category. */
    @Test
    public void thePoliceGridOpensTheGuide() throws Exception {
        // The grid is chosen by its parentId extra; 车管所 appearing means the server's sub-apps have
        // been loaded.
        Activity police = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActPolice.class).putExtra("parentId", "公安动态"));
        see(police, "车管所");
        AppRunner.screenshot(police, "older-police-5-grid");
        android.widget.GridView grid = police.findViewById(R.id.listview_item_gridview);
        // Clicks grid position 0 with its child view; that first item must open ActGuide.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity guide = next();
        assertTrue(guide instanceof com.eltevan.apps.zhcs.guide.ActGuide);
        see(guide, "出入境业务");
        // Groups start collapsed, so group 0 is expanded to create the business rows that see can
        // find.
        guide.<android.widget.ExpandableListView>findViewById(R.id.all_business).expandGroup(0);
        View move = see(guide, "户口迁移");
        AppRunner.screenshot(guide, "older-police-6-guide");
        ((View) move.getParent()).performClick();
        Activity process = next();
        assertTrue(process instanceof ActHandlerProcess);
        AppRunner.tapTitleBack(process, "");
    }
    /** PO3: binding an existing web-police account checks the ID card's length, the server's record and the password. */
    @Test
    public void aWebPoliceAccountIsBound() throws Exception {
        // Binding needs a signed-in app user.
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity bind = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBundleWebPolice.class));
        type(bind, R.id.your_name, "市民甲");
        // Seventeen digits: rejected for its length before the server is asked.
        type(bind, R.id.your_idcard, "43010219900101123");
        // Wrong password: the server's check answers with 姓名、身份证号或密码错误.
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
        // getNextStartedActivity removes the intent from the queue, so a later next() waits for a
        // new one; a successful binding must start ActPoliceBusiness.
        assertEquals(ActPoliceBusiness.class.getName(), org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The bound account's number is saved in the policeNumber preference.
        assertEquals("J20001", com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().getPrefString("policeNumber"));
        // 立即注册 opens the register form: each field says what it takes, and 确定 registers
        android.widget.TextView link = bind.findViewById(R.id.tv_text2);
        ((android.text.Spanned) link.getText()).getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(link);
        Activity register = next();
        // Each pair is a field's hint and the value to type; the empty email shows that an
        // optional field may stay blank.
        String[][] fields = {{"身份证号码", "430103199203041239"}, {"姓名", "市民丁"}, {"密码", "jwt789"}, {"电话号码", "13800000004"},
                {"登录名（3-20位字母或数字，以字母开头）", "shimin4"}, {"邮箱（选填）", ""}, {"家庭住址（选填）", "芙蓉路4号"}};
        AppRunner.screenshot(register, "older-police-8-register");
        for (String[] f : fields) {
            EditText field = AppRunner.withHint(register.getWindow().getDecorView(), f[0]);
            // getGlobalVisibleRect returns true only if part of the field is on screen; the hint
            // is the assertion message so a failure names the field.
            assertTrue(f[0], field.isShown() && field.getGlobalVisibleRect(new android.graphics.Rect()));
            field.setText(f[1]);
        }
        AppRunner.tap(see(register, "确定"));
        waitToast("注册信息已提交，请查看短信");
        com.google.gson.JsonArray users = AppRunner.server().records("police_users");
        // The newest police user record must carry the login name typed in the form.
        assertEquals("shimin4", users.get(users.size() - 1).getAsJsonObject().get("loginname").getAsString());
    }

    /** 绑定 of a web-police account with no network says so, and no loading dialog stays over the screen. */
    @Test
    public void aWebPoliceBindOfflineSaysTheNetworkIsDown() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        ActBundleWebPolice bind = (ActBundleWebPolice) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBundleWebPolice.class));
        type(bind, R.id.your_name, "市民甲");
        type(bind, R.id.your_idcard, "430102199001011238");
        type(bind, R.id.your_pwd, "jwt123");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        bind.findViewById(R.id.bundle_ok).performClick();
        waitToast("当前网络不流畅，请检查网络");
        // Advances the main looper two seconds so delayed tasks, such as closing a dialog, get
        // their chance to run before the check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // No LoadingFragment may remain attached after the failure.
        assertTrue(bind.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof com.eltevan.apps.zhcs.ctrl.LoadingFragment));
    }

    /** 违法缴纳's licence binding with a licence the server doesn't know: its reason is shown and no loading dialog stays over the screen. */
    @Test
    public void aLicenceTheServerRefusesLeavesNoLoadingDialog() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // The vehicle is passed ready-filled through the jdc extra, so only the licence fields are
        // typed.
        com.eltevan.apps.zhcs.entry.JDCInfoItem car = new com.eltevan.apps.zhcs.entry.JDCInfoItem();
        car.sethphm("A12345");
        car.setclsbdh("LVSHCAMB0001");
        car.setfdjh("88123");
        ActBundleCarDriverCard bind = (ActBundleCarDriverCard) AppRunner.launch(
                new Intent(RuntimeEnvironment.getApplication(), ActBundleCarDriverCard.class).putExtra("jdc", car));
        android.view.ViewGroup rows = bind.findViewById(R.id.ll_process);
        // Rows are addressed by position in ll_process: child 6 holds the ID number, child 7 the
        // file number.
        rows.getChildAt(6).<EditText>findViewById(R.id.car_num).setText("430102199001011238");
        rows.getChildAt(7).<EditText>findViewById(R.id.tv_text).setText("430100999999");
        bind.findViewById(R.id.bt_start).performClick();
        // The server's refusal reason is shown as the toast.
        waitToast("驾驶证号或档案编号不正确");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(bind.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof com.eltevan.apps.zhcs.ctrl.LoadingFragment));
    }

    /** PO2: 我的业务 lists the bound user's businesses by state; the fee of one waiting for payment is ordered, but Alipay doesn't pay. */
    @Test
    public void myPoliceBusinessIsListedAndItsFeeIsNotPaid() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // The business screen is opened for the account J20001.
        com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().setPrefString("policeNumber", "J20001");
        androidx.fragment.app.FragmentActivity business = (androidx.fragment.app.FragmentActivity) AppRunner.launch(
                new Intent(RuntimeEnvironment.getApplication(), ActPoliceBusiness.class).putExtra("title", "网上办事"));
        see(business, "往来港澳通行证办理");
        // Switches the pager to the third page, the user's own businesses.
        business.<androidx.viewpager.widget.ViewPager>findViewById(R.id.indicator_pager).setCurrentItem(2);
        // A one-element array lets the lambda hand the list view out.
        android.widget.ExpandableListView[] mine = new android.widget.ExpandableListView[1];
        // Stream steps run element by element and anyMatch stops at the first true, so mine[0]
        // ends up holding the list of the fragment that matched: arg 2, view created, and one
        // child in group 1.
        AppRunner.waitUntilLater(() -> business.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("arg") == 2 && f.getView() != null)
                .map(f -> mine[0] = f.getView().findViewById(R.id.my_business))
                .anyMatch(l -> l.getExpandableListAdapter() != null && l.getExpandableListAdapter().getChildrenCount(1) == 1));
        mine[0].expandGroup(0);
        mine[0].expandGroup(1);
        android.widget.ExpandableListAdapter rows = mine[0].getExpandableListAdapter();
        // Passing null as convertView inflates a fresh row from the adapter, which is then read
        // and clicked off screen.
        View due = rows.getChildView(0, 0, false, null, mine[0]);
        assertEquals("往来港澳通行证办理", due.<android.widget.TextView>findViewById(R.id.tv_itemName).getText().toString());
        assertEquals("居民身份证换领", rows.getChildView(1, 0, true, null, mine[0]).<android.widget.TextView>findViewById(R.id.tv_itemName).getText().toString());
        AppRunner.screenshot(business, "older-police-9-my-business");
        // The status button of the row waiting for payment starts the fee order.
        due.findViewById(R.id.tv_zhuangtai2).performClick();
        com.eltevan.apps.server.AppServer server = AppRunner.server();
        // The order is kept on the server before the payment step fails.
        AppRunner.waitUntilLater(() -> server.records("police_bus_orders").size() == 1);
        waitToast("支付失败");
        assertEquals("80", server.records("police_bus_orders").get(0).getAsJsonObject().get("policezjg").getAsString());
        // After the failed payment the order stays 未支付, with fee 80.
        assertEquals("未支付", server.records("police_bus_orders").get(0).getAsJsonObject().get("state").getAsString());
    }

    /** PO1: an online application: guide, unit, a required material photo (missing, then uploaded), the form; then it waits in 我的业务. */
    @Test
    public void anOnlineApplicationUploadsItsMaterialAndIsListedInMyBusiness() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙");
        com.eltevan.apps.zhcs.app.MyActApplicationLike app = com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance();
        app.setPrefString("policeNumber", "J20002");
        // Marks the account as already bound.
        app.setPrefString("isBundlePolice", "true");
        Activity business = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActPoliceBusiness.class).putExtra("title", "网上办事"));
        ((View) see(business, "居民身份证换领").getParent()).findViewById(R.id.bt_starthandle).performClick();
        Activity guide = next();
        see(guide, "户籍所在地派出所");
        AppRunner.screenshot(guide, "older-police-10-apply-guide");
        see(guide, "开始办理").performClick();
        Activity unit = next();
        see(unit, "芙蓉派出所");
        see(unit, "下一步").performClick();
        ActPoliceCaiLiaoSubmit materials = (ActPoliceCaiLiaoSubmit) next();
        see(materials, "居民身份证原件照片");
        materials.findViewById(R.id.bt_start).performClick();
        // Going on without the required photo is refused.
        waitToast("请上传居民身份证原件照片");
        // the add button opens the album; what it hands back: the picked file, then onActivityResult(2)
        materials.findViewById(R.id.act_hdjl_post_add_pic).performClick();
        // Checks that the album was started; this also removes its intent, so the later next()
        // waits for the form instead.
        assertEquals(com.eltevan.apps.zhcs.qmtjz.utils.LocalAlbum.class.getName(),
                org.robolectric.Shadows.shadowOf(materials).getNextStartedActivity().getComponent().getClassName());
        // Writes a 320x200 single-colour PNG to the cache dir, a real file for upload to read.
        java.io.File photo = new java.io.File(materials.getCacheDir(), "idcard.png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(320, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(android.graphics.Color.rgb(40, 90, 160));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper album = com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper.getInstance();
        // Fills the album helper's checked items and result flag, then calls onActivityResult with
        // request code 2 directly, the way the album returns.
        album.getCheckedItems().add(new com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper.LocalFile(photo.getPath()));
        album.setResultOk(true);
        materials.onActivityResult(2, Activity.RESULT_OK, null);
        // a network that answers with its own sign-in page: the upload fails and can be sent again
        com.sun.net.httpserver.HttpServer portal = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", exchange -> {
            // The request body is read fully before the answer is sent.
            exchange.getRequestBody().readAllBytes();
            byte[] body = "<html><body>请先登录网络</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // Answers 200 with an HTML page, not the reply the upload expects, so the upload must
            // fail even though the status is success.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        portal.start();
        String server = System.getProperty(com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor.SERVER_PROPERTY);
        // Points the base URL property at the local HTTP server for the upload.
        System.setProperty(com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor.SERVER_PROPERTY, "http://127.0.0.1:" + portal.getAddress().getPort());
        try {
            see(materials, "开始上传").performClick();
            see(materials, "重新上传");
        } finally {
            System.setProperty(com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor.SERVER_PROPERTY, server);
            portal.stop(0);
        }
        // The retry goes to the app server and must succeed.
        see(materials, "重新上传").performClick();
        see(materials, "上传成功");
        AppRunner.screenshot(materials, "older-police-11-apply-materials");
        materials.findViewById(R.id.bt_start).performClick();
        Activity form = next();
        // Types into the input of the row whose label is 姓名.
        type((View) see(form, "姓名").getParent(), "市民乙");
        type((View) see(form, "身份证号码").getParent(), "430105198512124562");
        AppRunner.screenshot(form, "older-police-12-apply-form");
        see(form, "保存").performClick();
        waitToast("提交成功");
        Activity done = next();
        // Reads the newest police_mybusiness record, the one just saved.
        JsonObject kept = AppRunner.server().records("police_mybusiness").get(AppRunner.server().records("police_mybusiness").size() - 1).getAsJsonObject();
        assertEquals("J20002", kept.get("suserno").getAsString());
        assertEquals("芙蓉派出所", kept.get("sdounit").getAsString());
        // sdodata holds 姓名:市民乙; the ID number typed into the form is not part of it.
        assertEquals("姓名:市民乙", kept.get("sdodata").getAsString());
        // The uploaded material list is stored as text that contains a "path" key.
        assertTrue(kept.get("lvsitem_files").getAsString().contains("\"path\""));
        see(done, "查看办理详情").performClick();
        Activity detail = next();
        see(detail, "待提交");
        see(detail, "居民身份证原件照片");
        see(detail, "430105198512124562");
        java.util.ArrayList<View> failed = new java.util.ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(failed, "不合格", View.FIND_VIEWS_WITH_TEXT);
        // Views with 不合格 may exist, but none may be shown for a material that was accepted.
        assertTrue(failed.stream().noneMatch(View::isShown));
        AppRunner.screenshot(detail, "older-police-13-apply-detail");
        // 提交 (PolicBussubmit) hands it in; 我的业务 then lists it among the unfinished ones
        detail.findViewById(R.id.bt_submit).performClick();
        waitToast("提交成功");
        // Submitting returns to 我的业务, a FragmentActivity with the same pager.
        androidx.fragment.app.FragmentActivity mine = (androidx.fragment.app.FragmentActivity) next();
        com.google.gson.JsonArray all = AppRunner.server().records("police_mybusiness");
        assertEquals("待受理", all.get(all.size() - 1).getAsJsonObject().get("sbusstatusname").getAsString());
        mine.<androidx.viewpager.widget.ViewPager>findViewById(R.id.indicator_pager).setCurrentItem(2);
        android.widget.ExpandableListView[] list = new android.widget.ExpandableListView[1];
        // Same wait as in the payment test, but here group 0 must hold exactly one business.
        AppRunner.waitUntilLater(() -> mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("arg") == 2 && f.getView() != null)
                .map(f -> list[0] = f.getView().findViewById(R.id.my_business))
                .anyMatch(l -> l.getExpandableListAdapter() != null && l.getExpandableListAdapter().getChildrenCount(0) == 1));
        View row = list[0].getExpandableListAdapter().getChildView(0, 0, true, null, list[0]);
        assertEquals("居民身份证换领", row.<android.widget.TextView>findViewById(R.id.tv_itemName).getText().toString());
        assertEquals("待受理", row.<android.widget.TextView>findViewById(R.id.tv_zhuangtai1).getText().toString());
        row.findViewById(R.id.ll_myBusiness).performClick();
        // The detail opened from the row is closed with its back button, then the materials
        // screen.
        AppRunner.tapTitleBack(next(), "");
        AppRunner.tapTitleBack(materials, "");
    }

    /** PO2: a finished business is rated from its 评价 screen: the comment is checked first, then the stars and comment are kept and it is 完成. */
    @Test
    public void aFinishedBusinessIsEvaluated() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙");
        com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().setPrefString("policeNumber", "J20002");
        Intent evaluate = new Intent(RuntimeEnvironment.getApplication(), ActPoliceSuccessAccess.class)
                .putExtra("sbusno", "D30003").putExtra("sbusname", "户口迁移").putExtra("soperationsno", "OP5,OP6").putExtra("splanno", "P30003");
        // The evaluation screen is opened once and left with back, then opened again to rate.
        AppRunner.tapTitleBack(AppRunner.launch(evaluate), "");
        Activity rate = AppRunner.launch(evaluate);
        see(rate, "提交评价").performClick();
        // An empty comment is refused before the stars are considered.
        waitToast("请输入评价内容");
        type(rate, R.id.et_access, "办理快，态度好");
        for (int id : new int[]{R.id.taidu_star, R.id.xiaolv_star, R.id.manyi_star}) {
            // Child 4 is the fifth star in each of the three star groups.
            rate.<android.view.ViewGroup>findViewById(id).getChildAt(4).performClick();
        }
        AppRunner.screenshot(rate, "older-police-14-evaluate");
        see(rate, "提交评价").performClick();
        waitToast("提交评价成功");
        // Keeps the last record whose sdono is D30003; if none matched, b stays null and the next
        // assertion throws.
        JsonObject b = null;
        for (com.google.gson.JsonElement e : AppRunner.server().records("police_mybusiness")) {
            if ("D30003".equals(e.getAsJsonObject().get("sdono").getAsString())) {
                b = e.getAsJsonObject();
            }
        }
        assertEquals("完成", b.get("sbusstatusname").getAsString());
        assertEquals("办理快，态度好", b.get("sopinion").getAsString());
        // After the fifth star of each group, the kept attitude score is 10.0.
        assertEquals("10.0", b.get("sserattitude").getAsString());
    }
}
