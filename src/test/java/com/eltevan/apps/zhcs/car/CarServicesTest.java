/*
 * Robolectric tests that drive the older vehicle screens end to end, from car and licence binding
 * through violations and fines to the vehicle office's forms, and check both what the screens show
 * and what the server recorded. JUnit runs the class setup once and then, before each test, the
 * device and sign-in setup; some tests sign in again with a new customer id so they start with no
 * bound cars. The static helpers handle the asynchronous screens. They poll for a view, toast or
 * list count, click adapter rows directly, and answer activities started for a result by hand,
 * because the started activity is only queued and never run. Offline cases clear the active
 * network through the connectivity shadow. The last two tests instead point the HTTP base URL, a
 * system property, at a local server that answers every request with set text.
 */
package com.eltevan.apps.zhcs.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older vehicle services: my cars, violations, licences, exam results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarServicesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void deviceId() {
        // Each test starts from the older device set up and customer c20001 signed in; tests that
        // need another user or an empty car list sign in again on their first line.
        AppRunner.olderDevice();
        AppRunner.olderSignIn("c20001", "市民甲");
    }

    /**
     * The text is set straight on the EditText with no key events, so only validation done when
     * submitting can react to it.
     */
    static void type(Activity a, int id, String text) {
        a.<EditText>findViewById(id).setText(text);
    }

    /**
     * Waits until the application has a started activity queued, then lets AppRunner hand back
     * that screen; call it only after an action that starts one, or the wait fails.
     */
    static Activity next() {
        AppRunner.waitUntilLater(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRunner.next();
    }

    /**
     * Polls the whole window, not one view, for any view whose text contains the string, so it
     * also finds rows and views inside lists once they are laid out.
     */
    static View see(Activity a, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        AppRunner.waitUntilLater(() -> {
            // The list is cleared on every poll because findViewsWithText appends, and a stale
            // match would otherwise be returned after the text had gone.
            found.clear();
            a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // Returns the first match only; when several views contain the text, the caller gets
        // whichever the tree walk reached first.
        return found.get(0);
    }

    /** The view is on screen: shown, with room, and not cut off by its parents. */
    static void assertOnScreen(View v) {
        // isShown alone passes for a view of zero height or one scrolled out of its parent, so the
        // height and the global visible rect are checked too.
        assertTrue(v + " is not on screen", v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    static void waitToast(String text) {
        try {
            // Compares with the latest toast only, so an earlier toast that was replaced before
            // the poll can never satisfy the wait.
            AppRunner.waitUntilLater(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // Rethrows with the text actually shown, so a failure names the wrong message rather
            // than only saying the wait timed out.
            throw new AssertionError("toast shown: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    static void clickRow(Activity a, int listId, int position) {
        ListView list = a.findViewById(listId);
        // Waits for the adapter to hold the row; for example, position 1 needs a count of at least
        // 2.
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // The row view is built fresh from the adapter and passed with position as both index and
        // id, which fires the list's item-click listener without any touch on screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** CV1: my cars list the bound car; adding one checks its engine number; a car opens its registration. */
    @Test
    public void myCarsAddsACarAndShowsItsRegistration() throws Exception {
        // The type extra "jdc" opens the my-cars list; the same intent is launched again later to
        // see the list rebuilt from the server.
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), ActSearchJdc.class).putExtra("type", "jdc");
        Activity cars = AppRunner.launch(grid);
        see(cars, "湘A12345");
        // btn_submit on the car list opens the add-car form, which the hint checks below confirm.
        cars.findViewById(R.id.btn_submit).performClick();
        Activity add = next();
        for (String hint : new String[]{"号牌号码", "发动机号后5位"}) {
            assertOnScreen(AppRunner.withHint(add.getWindow().getDecorView(), hint));
        }
        // The plate is typed without its province prefix and in lower case, and the list then
        // shows it as 湘B67890, so the app adds the prefix and upper-cases it.
        type(add, R.id.met_car_num, "b67890");
        type(add, R.id.met_engine_num, "11111");
        add.findViewById(R.id.btn_submit).performClick();
        // Engine digits 11111 do not match plate B67890's record, so the add is refused with this
        // toast and the form stays open for a second try.
        waitToast("车辆信息不正确，请核对号牌号码和发动机号");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        type(add, R.id.met_engine_num, "67890");
        add.findViewById(R.id.btn_submit).performClick();
        waitToast("添加成功");
        // A successful add finishes the form, so the new car can only be seen by launching the
        // list again.
        assertTrue(add.isFinishing());
        cars = AppRunner.launch(grid);
        see(cars, "湘B67890");
        AppRunner.screenshot(cars, "older-car-1-cars");
        // Row 1 is the new car, below 湘A12345 in row 0; opening it shows the registration details
        // of that car.
        clickRow(cars, R.id.lv_jdc, 1);
        Activity info = next();
        see(info, "丰田");
        see(info, "LTV2B22K9B3000002");
        AppRunner.screenshot(info, "older-car-2-registration");
        // 我的车辆 (from 我的) opens a car on its violations: one title bar, the violation tab's own hidden
        clickRow(AppRunner.launch(new Intent(grid).putExtra("from", "mine")), R.id.lv_jdc, 0);
        // The from=mine extra makes row 0 (湘A12345) open on its violations instead of its
        // registration.
        Activity car = next();
        see(car, "机动车违反规定停放");
        // rl_title_con is the violation tab's own title bar; it must stay hidden under the
        // screen's title bar, leaving only one.
        assertTrue(!car.findViewById(R.id.rl_title_con).isShown());
        AppRunner.screenshot(car, "older-car-20-my-car");
        AppRunner.tapTitleBack(car, "湘A12345");
    }

    /** CV1: two cars of my cars deleted one right after the other (swipe, its delete button, 确定) both go, on the server too. */
    @Test
    public void twoCarsDeletedOneAfterTheOtherBothGo() throws Exception {
        // A new customer id, unique by nanoTime, starts with no bound cars, so after the two
        // deletes the server's records can be checked for that id alone.
        AppRunner.olderSignIn("c" + System.nanoTime(), "市民甲");
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), ActSearchJdc.class).putExtra("type", "jdc");
        Activity cars = AppRunner.launch(grid);
        // Each pair is plate and engine number; both must be accepted, because the loop only waits
        // for the form to finish.
        for (String[] car : new String[][]{{"a12345", "88123"}, {"b67890", "67890"}}) {
            cars.findViewById(R.id.btn_submit).performClick();
            Activity add = next();
            type(add, R.id.met_car_num, car[0]);
            type(add, R.id.met_engine_num, car[1]);
            add.findViewById(R.id.btn_submit).performClick();
            AppRunner.waitUntilLater(add::isFinishing);
        }
        // The list is launched again after both adds, and 湘B67890 showing means the second car is
        // in.
        Activity mine = AppRunner.launch(grid);
        see(mine, "湘B67890");
        ListView list = mine.findViewById(R.id.lv_jdc);
        // The i-th visible row is swiped and deleted in turn, without waiting for the list to
        // shrink between the two.
        for (int i = 0; i < 2; i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(i);
            // Dragging left by half the row width (160 px for a 320 px row) slides the row open
            // and reveals its delete button.
            AppRunner.drag(row, -row.getWidth() / 2f, 0);
            // The window count before the tap lets the next wait detect the confirmation dialog as
            // a newly added root.
            int windows = AppRunner.roots().size();
            // The delete button is the first child of the row's second child, the part uncovered
            // by the swipe.
            AppRunner.tap(((android.view.ViewGroup) row.getChildAt(1)).getChildAt(0));
            AppRunner.waitUntil(() -> AppRunner.roots().size() > windows);
            // The newest root window is taken as the confirmation dialog, after its question text
            // is checked.
            View asked = AppRunner.roots().get(AppRunner.roots().size() - 1);
            AppRunner.viewWithText(asked, "确定要删除吗?");
            AppRunner.tap(asked.findViewById(R.id.positiveButton));
        }
        // Both rows must go from the adapter, not just from screen, once the server has answered
        // each delete.
        AppRunner.waitUntilLater(() -> list.getAdapter().getCount() == 0);
        String me = com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().customerId;
        // The id is matched with its quotes, so a customer id like c123 does not count as found
        // inside c1234.
        assertTrue(!AppRunner.server().records("police_boundcars").toString().contains("\"" + me + "\""));
    }

    /** CV5: 常用车辆 opened offline loads the bound cars when 加载失败，点击重试 is tapped online, and its loading note goes. */
    @Test
    public void usualCarsRetriedOnlineLeaveNoLoadingNote() throws Exception {
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored once the screen has failed its
        // first load.
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        // A null active network makes the screen's first load fail while launching, which produces
        // the retry note.
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(null);
        // logType 2 opens the usual-cars screen with its bound-car list.
        Activity cars = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActFavoriteCar.class).putExtra("logType", "2"));
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(online);
        // The retry is tapped only after the network is back, so this load succeeds.
        AppRunner.tap(see(cars, "加载失败，点击重试"));
        see(cars, "湘A12345");
        // The loading view must go once the bound cars are in; it is checked by isShown and not
        // only by the car appearing.
        AppRunner.waitUntilLater(() -> !cars.findViewById(R.id.ll_loading).isShown());
    }

    /** CV3: a licence is added by its number and file number, then shows its points and validity. */
    @Test
    public void aLicenceIsAddedAndShowsItsPoints() throws Exception {
        // The second citizen is signed in because the licence below belongs to that name.
        AppRunner.olderSignIn("c20002", "市民乙");
        Activity licences = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActSearchJSZ.class).putExtra("title", "驾驶证查询"));
        licences.findViewById(R.id.btn_submit).performClick();
        Activity add = next();
        for (String hint : new String[]{"驾驶证号", "档案编号"}) {
            assertOnScreen(AppRunner.withHint(add.getWindow().getDecorView(), hint));
        }
        type(add, R.id.met_jsz_num, "430105198512124562");
        type(add, R.id.met_dabh, "430100000000");
        add.findViewById(R.id.btn_submit).performClick();
        // The licence number is right but file number 430100000000 does not match it, so the add
        // is refused.
        waitToast("驾驶证号或档案编号不正确");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        type(add, R.id.met_dabh, "430100654321");
        add.findViewById(R.id.btn_submit).performClick();
        waitToast("添加成功");
        licences = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActSearchJSZ.class));
        // The row joins the holder's name, two spaces and the last four digits of the licence
        // number, which ends in 4562.
        assertOnScreen(see(licences, "市民乙  4562"));
        assertOnScreen(see(licences, "常用驾驶证"));
        clickRow(licences, R.id.lv_jdc, 0);
        Activity info = next();
        assertTrue(info instanceof ActMyJszInfo);
        // The detail screen fills its fields after its request returns, so the name is polled
        // before the licence class is read.
        AppRunner.waitUntilLater(() -> "市民乙".contentEquals(info.<TextView>findViewById(R.id.tv_name).getText()));
        assertEquals("B2", info.<TextView>findViewById(R.id.tv_jsz_type).getText().toString());
        assertOnScreen(info.findViewById(R.id.tv_jsz_type));
        assertOnScreen(see(info, "准驾车型"));
        AppRunner.screenshot(info, "older-car-3-licence");
    }

    /** CV4: exam results check the ID card, then show the score of the chosen subject. */
    @Test
    public void examResultsAreFoundByIdCard() throws Exception {
        Activity search = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActSearchKscj.class).putExtra("title", "考试成绩"));
        // The ID field must be visible with its hint before anything is typed.
        assertOnScreen(AppRunner.withHint(search.getWindow().getDecorView(), "请输入证件号"));
        type(search, R.id.met_id_num, "430111199206157890");
        search.findViewById(R.id.btn_submit).performClick();
        waitToast("输入的证件号有误，请重新输入");
        // The two numbers differ only in the last digit; under the 18-digit ID standard, the first
        // 17 digits here give a weighted sum of 338, 338 mod 11 is 8, and 8 maps to check digit 4,
        // so only ...7894 is accepted.
        type(search, R.id.met_id_num, "430111199206157894");
        search.findViewById(R.id.btn_submit).performClick();
        Activity result = next();
        // The result screen loads its score after opening, so the wait polls for 96 before
        // checking visibility and the pass mark.
        AppRunner.waitUntilLater(() -> "96".contentEquals(result.<TextView>findViewById(R.id.tv_chengji).getText()));
        assertOnScreen(result.findViewById(R.id.tv_chengji));
        assertOnScreen(see(result, "合格"));
        AppRunner.screenshot(result, "older-car-4-exam");
    }

    /** CV2: violations of a car are listed from its plate and engine number. */
    @Test
    public void violationsOfACarAreListed() throws Exception {
        // This user has not bound 湘A12345, which is the case the binding check below needs.
        AppRunner.olderSignIn("c20002", "市民乙");
        Activity search = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActSearchJtwf.class));
        type(search, R.id.met_num, "A12345");
        type(search, R.id.met_fadongji_num, "88123");
        search.findViewById(R.id.btn_submit).performClick();
        Activity result = next();
        see(result, "机动车不按交通信号灯规定通行");
        see(result, "机动车违反规定停放");
        AppRunner.screenshot(result, "older-car-5-violations");
        // 违法处理 of a car that this user has not bound, tapped after the screen's 800 ms binding check, opens the binding with the car
        long shown = android.os.SystemClock.uptimeMillis();
        // Waiting 1000 ms of uptime clears the binding check with a 200 ms margin.
        AppRunner.waitUntilLater(() -> android.os.SystemClock.uptimeMillis() - shown >= 1000);
        // For an unbound car the deal button opens the binding screen with the car already filled
        // in.
        AppRunner.tap(result.findViewById(R.id.bt_deal));
        Activity bind = next();
        see(bind, "湘A12345");
        AppRunner.screenshot(bind, "older-car-21-bind-card");
        // Backing out of the binding screen has to return to the result screen, which is then left
        // in turn.
        AppRunner.tapTitleBack(bind, "违法缴纳");
        AppRunner.tapTitleBack(result, "湘A12345");
    }

    /** CV5: 常用车辆 on the violation search lists the bound cars and the searches made; a pick fills the form for the next search. */
    @Test
    public void aUsualCarFillsTheViolationSearch() throws Exception {
        // A search is made first so 常用车辆 has a searched-plates list with one entry.
        Activity search = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActSearchJtwf.class));
        type(search, R.id.met_num, "A12345");
        type(search, R.id.met_fadongji_num, "88123");
        search.findViewById(R.id.btn_submit).performClick();
        see(next(), "机动车违反规定停放");
        // The plate is cleared so the value seen later can only have come from the pick.
        type(search, R.id.met_num, "");
        // The car picker is started for a result; the test takes the queued intent and launches it
        // by hand.
        search.findViewById(R.id.iv_default_car).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(search);
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        Activity cars = AppRunner.launch(asked);
        ListView bound = cars.findViewById(R.id.lv_mycar_list), searched = cars.findViewById(R.id.lv_search_list);
        // The count of 1 is the one search made above; both adapters must be set before rows can
        // be clicked.
        AppRunner.waitUntilLater(() -> bound.getAdapter() != null && searched.getAdapter() != null && searched.getAdapter().getCount() == 1);
        see(cars, "湘A12345");
        AppRunner.screenshot(cars, "older-car-13-usual-cars");
        clickRow(cars, R.id.lv_search_list, 0);
        // Clicking a searched plate sets the result and finishes the picker at once, without any
        // further tap.
        assertTrue(cars.isFinishing());
        // The picker's result code and intent are handed back to the search screen, as the
        // framework would deliver them.
        shadow.receiveResult(asked, org.robolectric.Shadows.shadowOf(cars).getResultCode(), org.robolectric.Shadows.shadowOf(cars).getResultIntent());
        assertEquals("A12345", search.<EditText>findViewById(R.id.met_num).getText().toString());
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Draining the queue makes the next() below wait for the screen that the new search
        // starts, not for the picker.
        while (app.getNextStartedActivity() != null) {
            // the started-screen queue still holds 常用车辆 (started for its result above)
        }
        search.findViewById(R.id.btn_submit).performClick();
        Activity result = next();
        // The result screen must be ActSearchJtwfResult, which shows the form was filled well
        // enough to search.
        assertTrue(result instanceof ActSearchJtwfResult);
        see(result, "机动车违反规定停放");
    }

    /** CV2: 违法处理 on a bound car lists its open violations; Alipay doesn't pay the fine, so the order stays unpaid. */
    @Test
    public void aFineIsOrderedButNotPaid() throws Exception {
        Activity search = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActSearchJtwf.class));
        type(search, R.id.met_num, "A12345");
        type(search, R.id.met_fadongji_num, "88123");
        search.findViewById(R.id.btn_submit).performClick();
        Activity result = next();
        see(result, "机动车违反规定停放");
        // Waits until the screen has found 湘A12345 bound for this user, so 违法处理 goes to the fine
        // list and not to binding.
        AppRunner.waitUntilLater(() -> ActJtwfData.getInstance(result).boolFMKbangding);
        result.findViewById(R.id.bt_deal).performClick();
        Activity item = next();
        assertTrue(item instanceof com.eltevan.apps.zhcs.police.ActWeiZhangItem);
        ListView fines = item.findViewById(R.id.lv_process);
        // The fine list loads asynchronously; two open violations are expected for this car.
        AppRunner.waitUntilLater(() -> fines.getAdapter() != null && fines.getAdapter().getCount() == 2);
        AppRunner.screenshot(item, "older-car-11-fines");
        for (int i = 0; i < 2; i++) { // both fines are on screen, down to their 处理
            android.graphics.Rect shown = new android.graphics.Rect();
            View deal = fines.getChildAt(i).findViewById(R.id.bt_do);
            // The visible rect equal to the button's full height means no part of 处理 is cut off
            // below the list.
            assertTrue(deal.getGlobalVisibleRect(shown) && shown.height() == deal.getHeight());
        }
        AppRunner.tap(fines.getChildAt(0).findViewById(R.id.bt_do));
        Activity pay = next();
        assertTrue(pay instanceof com.eltevan.apps.zhcs.police.ActPayWeiZhang);
        // The first fine's amount comes through to the payment screen as 200元.
        assertEquals("罚款金额：200元", pay.<TextView>findViewById(R.id.tv_je).getText().toString());
        // Confirming before any method is chosen is refused with a toast and sends no order.
        pay.findViewById(R.id.cofirm_pay).performClick();
        waitToast("请选择支付方式");
        pay.findViewById(R.id.tv_zfb).performClick();
        // After Alipay is chosen, confirming creates the order on the server before the payment
        // fails.
        pay.findViewById(R.id.cofirm_pay).performClick();
        com.eltevan.apps.server.AppServer server = AppRunner.server();
        AppRunner.waitUntilLater(() -> server.records("police_fmk_orders").size() == 1);
        waitToast("支付失败");
        AppRunner.screenshot(pay, "older-car-12-not-paid");
        // The one order must stay 未支付, because the payment failed.
        assertEquals("未支付", server.records("police_fmk_orders").get(0).getAsJsonObject().get("state").getAsString());
        AppRunner.tapTitleBack(item, "违法缴纳");
    }

    /** 处理 of a fine whose row came without its points (wfjfs) counts them as 0 and goes on to the payment screen. */
    @Test
    public void aFineWithoutItsPointsGoesOnToPayment() throws Exception {
        // The fine list is opened directly with the car's class, plate, licence and file numbers,
        // skipping the search and binding screens.
        Activity item = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.police.ActWeiZhangItem.class)
                .putExtra("whpzl", "02").putExtra("whphm", "A12345").putExtra("wjszh", "430102199001011238").putExtra("wdabh", "430100123456"));
        ListView fines = item.findViewById(R.id.lv_process);
        AppRunner.waitUntilLater(() -> fines.getAdapter() != null && fines.getAdapter().getCount() == 2);
        ((com.eltevan.apps.zhcs.entry.WeifaInfoItem) fines.getAdapter().getItem(0)).setWfjfs(null); // as a row without wfjfs leaves it
        // The tap must still reach the payment screen with the first row's points now null.
        AppRunner.tap(fines.getChildAt(0).findViewById(R.id.bt_do));
        assertTrue(next() instanceof com.eltevan.apps.zhcs.police.ActPayWeiZhang);
    }

    /** 我要罚款 from the grid (login, 违法缴纳 of my cars): a new user adds a car, binds it with the licence, and sees its fines. */
    @Test
    public void aFineFromTheGridBindsTheCarAndShowsItsFines() throws Exception {
        // A new user has no bound cars, so the grid path has to add one before fines can be seen.
        AppRunner.olderSignIn("c" + System.nanoTime(), "市民甲");
        // The payweifa type makes a tapped car open the licence binding instead of its
        // registration.
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), ActSearchJdc.class).putExtra("type", "payweifa").putExtra("title", "我要罚款");
        AppRunner.tap(AppRunner.launch(grid).findViewById(R.id.btn_submit));
        Activity add = next();
        type(add, R.id.met_car_num, "A12345");
        type(add, R.id.met_engine_num, "88123");
        add.findViewById(R.id.btn_submit).performClick();
        waitToast("添加成功");
        Activity cars = AppRunner.launch(grid);
        // Tapping the car row opens the binding screen for it.
        AppRunner.tap(see(cars, "湘A12345"));
        Activity bind = next();
        assertTrue(bind instanceof com.eltevan.apps.zhcs.police.ActPenaltyForviolation);
        type(bind, R.id.car_num, "430102199001011238");
        type(bind, R.id.met_fadongji_num, "430100123456");
        AppRunner.screenshot(bind, "older-car-22-grid-bind");
        // getGlobalVisibleRect only needs part of the picture on screen, a weaker check than
        // assertOnScreen.
        assertTrue(bind.findViewById(R.id.iv_bundle).getGlobalVisibleRect(new android.graphics.Rect()));
        assertOnScreen(bind.findViewById(R.id.et_cardaihao));
        assertOnScreen(see(bind, "车辆识别代号后四位"));
        // The vehicle identification field arrives with 0001 already filled, so the user types
        // only licence and file numbers.
        assertEquals("0001", ((TextView) bind.findViewById(R.id.et_cardaihao)).getText().toString());
        AppRunner.tap(see(bind, "确认绑定"));
        Activity item = next();
        assertTrue(item instanceof com.eltevan.apps.zhcs.police.ActWeiZhangItem);
        ListView fines = item.findViewById(R.id.lv_process);
        // After binding, the fine list shows the car's two fines, and the lower row must be fully
        // on screen.
        AppRunner.waitUntilLater(() -> fines.getAdapter() != null && fines.getAdapter().getCount() == 2);
        AppRunner.screenshot(item, "older-car-23-grid-fines");
        assertOnScreen(fines.getChildAt(1));
    }

    /** 确认绑定 of the licence binding with no network says so (a toast on the screen). */
    @Test
    public void aCarBoundOfflineSaysTheNetworkIsDown() throws Exception {
        // The binding screen is launched with every car extra it reads, so only the licence fields
        // need typing.
        Activity bind = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.police.ActPenaltyForviolation.class)
                .putExtra("title", "违法缴纳").putExtra("cartypeNum", "02").putExtra("carnum", "A12345").putExtra("motornum", "88123").putExtra("lastfournum", "0001"));
        type(bind, R.id.car_num, "430102199001011238");
        type(bind, R.id.met_fadongji_num, "430100123456");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The network is cut only after the form is filled, so the failure comes from 确认绑定 itself.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        AppRunner.tap(see(bind, "确认绑定"));
        waitToast("当前网络不流畅，请检查网络");
    }

    /** 违法缴纳's fine list opened with no network says so, and no loading dialog stays over the screen. */
    @Test
    public void theFinesOpenedOfflineSayTheNetworkIsDown() throws Exception {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The network is cut before launch, so the list's first request fails at once.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        com.eltevan.apps.zhcs.police.ActWeiZhangItem item = (com.eltevan.apps.zhcs.police.ActWeiZhangItem) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(),
                com.eltevan.apps.zhcs.police.ActWeiZhangItem.class).putExtra("whpzl", "02").putExtra("whphm", "A12345"));
        waitToast("当前网络不流畅，请检查网络");
        // Two seconds of main-looper time let any delayed dismissal or late dialog happen before
        // the fragments are checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // No LoadingFragment may stay attached once the network toast has shown.
        assertTrue(item.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof com.eltevan.apps.zhcs.ctrl.LoadingFragment));
    }

    /**
     * Writes a 40×30 ARGB bitmap as a JPEG at quality 80 into the activity's cache directory and
     * returns its path, which is enough for the forms to accept as a photo.
     */
    static String photo(Activity a, String name) throws Exception {
        java.io.File f = new java.io.File(a.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f.getPath();
    }

    /**
     * A sent form shows a toast starting with the acceptance number's prefix and then finishes;
     * both are waited for.
     */
    static void waitSent(Activity form) {
        try {
            // String.valueOf turns a missing toast into the text "null", so the poll returns false
            // instead of throwing.
            AppRunner.waitUntilLater(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("申请提交成功\n业务受理号为: CGS"));
        } catch (AssertionError e) {
            throw new AssertionError("toast shown: " + ShadowToast.getTextOfLatestToast(), e);
        }
        AppRunner.waitUntilLater(form::isFinishing);
    }

    /** Answers the album picker (ActSelPic) the form just started with one photo. */
    /** Fills a form's car and owner (湘A12345, 市民甲), goes on to its photos and opens the photo panel. */
    static void ownerToPhotoPanel(Activity form) {
        // The owner, ID number and identification digits match the office's record for 湘A12345, so
        // the next step is allowed.
        type(form, R.id.met_num, "湘A12345");
        type(form, R.id.met_souyouren, "市民甲");
        type(form, R.id.met_idcard_num, "430102199001011238");
        type(form, R.id.met_shibie_num, "3000001");
        form.findViewById(R.id.btn_next).performClick();
        // The upload section appears only when the first step passes; its visibility is the signal
        // to go on.
        AppRunner.waitUntilLater(() -> form.findViewById(R.id.ll_zj_upload).getVisibility() == View.VISIBLE);
        form.findViewById(R.id.iv_add).performClick();
        // iv_add opens a popup window of photo sources; callers pick album or camera from its
        // content view.
        AppRunner.waitUntilLater(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
    }

    /** Fills the contact fields and sends the form. */
    static void sendWithContacts(Activity form) {
        type(form, R.id.met_phone, "13800000001");
        type(form, R.id.met_address, "芙蓉区五一大道1号");
        type(form, R.id.met_youji_address, "芙蓉区五一大道1号");
        form.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * Must follow the tap that starts the album picker, because it reads the next activity started
     * for a result.
     */
    static void pickPhoto(Activity form, String name) throws Exception {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(form);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        // Fails at once if the form started any activity other than ActSelPic.
        assertEquals(com.eltevan.apps.zhcs.cgs.ActSelPic.class.getName(), asked.intent.getComponent().getClassName());
        java.util.ArrayList<String> files = new java.util.ArrayList<>();
        files.add(photo(form, name));
        // The picker is answered with RESULT_OK and a "files" list holding one new photo path.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("files", files));
    }

    /** CV6: the vehicle office lists its businesses; 补领行驶证 checks the ID card and the office's record, then sends the form with its photo. */
    @Test
    public void aVehicleOfficeFormIsCheckedThenSentWithItsPhoto() throws Exception {
        Activity office = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActCheguansuo.class));
        ListView businesses = office.findViewById(R.id.lv_cgs_list);
        AppRunner.waitUntilLater(() -> businesses.getAdapter() != null);
        AppRunner.screenshot(office, "older-car-6-office");
        see(office, "补领、换领行驶证");
        // Row 1 of the office list is the 补领、换领行驶证 business just seen on screen.
        clickRow(office, R.id.lv_cgs_list, 1);
        Activity form = next();
        assertTrue(form instanceof com.eltevan.apps.zhcs.cgs.ActBuXingshizheng);
        // The form loads its six vehicle types before input is typed, so typing cannot race the
        // spinner being filled.
        AppRunner.waitUntilLater(() -> form.<android.widget.Spinner>findViewById(R.id.sp_car_type).getCount() == 6);
        type(form, R.id.met_num, "湘A12345");
        type(form, R.id.met_souyouren, "市民甲");
        // This ID ends in 0 where the check digit is 8, so the next step is refused.
        type(form, R.id.met_idcard_num, "430102199001011230");
        type(form, R.id.met_shibie_num, "3000001");
        form.findViewById(R.id.btn_next).performClick();
        waitToast("输入的身份证号有误，请重新输入");
        type(form, R.id.met_idcard_num, "430102199001011238");
        // A valid ID with an owner name that differs from the record gives the mismatch toast, a
        // check separate from the ID check.
        type(form, R.id.met_souyouren, "市民乙");
        form.findViewById(R.id.btn_next).performClick();
        waitToast("机动车所有人与登记信息不符");
        type(form, R.id.met_souyouren, "市民甲");
        form.findViewById(R.id.btn_next).performClick();
        AppRunner.waitUntilLater(() -> form.findViewById(R.id.ll_zj_upload).getVisibility() == View.VISIBLE);
        form.findViewById(R.id.iv_add).performClick();
        AppRunner.waitUntilLater(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.df_myself_personalInfo_openPhtots).performClick();
        pickPhoto(form, "xsz.jpg");
        // Three children in ll_list is what the list holds once the one picked photo is in.
        AppRunner.waitUntilLater(() -> form.<android.view.ViewGroup>findViewById(R.id.ll_list).getChildCount() == 3);
        AppRunner.screenshot(form, "older-car-7-form-photos");
        form.findViewById(R.id.btn_upload).performClick();
        sendWithContacts(form);
        waitToast("申请提交成功");
        AppRunner.waitUntilLater(() -> form.<TextView>findViewById(R.id.tv_num).getText().toString().startsWith("业务受理号为: CGS"));
        AppRunner.screenshot(form, "older-car-8-form-sent");
        com.google.gson.JsonArray applies = AppRunner.server().records("cgs_applies");
        // The newest record in cgs_applies is taken as this form's.
        com.google.gson.JsonObject kept = applies.get(applies.size() - 1).getAsJsonObject();
        assertEquals("A12345", kept.get("ah2207").getAsString());
        // ah2203 holds the business code, 11 for this form, and the record keeps the one photo.
        assertEquals("11", kept.get("ah2203").getAsString());
        assertEquals(1, kept.getAsJsonArray("files").size());
    }

    /** CV8: 补领、换领号牌 opens with the office's reasons: 补领 lists AH2204 1211-1216, 换领 1221-1223. */
    @Test
    public void aPlateReplacementOpensWithTheOfficesReasons() throws Exception {
        Activity office = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActCheguansuo.class));
        see(office, "补领、换领号牌");
        clickRow(office, R.id.lv_cgs_list, 2);
        Activity form = next();
        assertTrue(form instanceof com.eltevan.apps.zhcs.cgs.ActBuChepai);
        android.widget.Spinner reasons = form.findViewById(R.id.sp_liyou);
        // the bundled six (号牌损毁 first) show until the office's own reasons come
        AppRunner.waitUntilLater(() -> reasons.getCount() == 6 && "遗失".equals(reasons.getItemAtPosition(0)));
        // The spinner must also be laid out with height before the screenshot.
        AppRunner.waitUntil(() -> reasons.isShown() && reasons.getHeight() > 0);
        AppRunner.screenshot(form, "older-car-11-plate-reasons");
        // Selection 1 switches the business type to 换领, which swaps the reason list.
        form.<android.widget.Spinner>findViewById(R.id.sp_yewu_type).setSelection(1);
        // Three reasons are expected for 换领 after the switch.
        AppRunner.waitUntilLater(() -> reasons.getCount() == 3);
    }

    /** 补领、换领号牌's delivery help, whose page the server has no link for yet, shows its picture and no loading box. */
    @Test
    public void aHelpPageWithoutItsLinkLeavesNoLoadingBox() throws Exception {
        Activity help = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActBuXSZHelp.class)
                .putExtra("type", "CZZL_AH2203_PS_12"));
        // With no link, the web part is gone and the picture is shown instead.
        AppRunner.waitUntilLater(() -> help.findViewById(R.id.ll_web).getVisibility() == View.GONE && help.findViewById(R.id.iv_desc).isShown());
        // Two seconds of looper time give any loading box time to appear or clear before the
        // fragment check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(((androidx.fragment.app.FragmentActivity) help).getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof com.eltevan.apps.zhcs.ctrl.LoadingFragment));
    }

    /** 换领号牌 is sent with the office's own business code for it (AH2224 122). */
    @Test
    public void aPlateChangeIsSentWithItsBusinessCode() throws Exception {
        // A new user is signed in, so this sent form does not mix with other tests' records for
        // the same customer.
        AppRunner.olderSignIn("c" + System.nanoTime(), "市民甲");
        Activity office = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActCheguansuo.class));
        see(office, "补领、换领号牌");
        clickRow(office, R.id.lv_cgs_list, 2);
        Activity form = next();
        AppRunner.waitUntilLater(() -> form.<android.widget.Spinner>findViewById(R.id.sp_car_type).getCount() == 6);
        android.widget.Spinner reasons = form.findViewById(R.id.sp_liyou);
        // 换领 must be chosen before the owner step, so the form sends its code for that business.
        form.<android.widget.Spinner>findViewById(R.id.sp_yewu_type).setSelection(1);
        AppRunner.waitUntilLater(() -> reasons.getCount() == 3);
        ownerToPhotoPanel(form);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.df_myself_personalInfo_openPhtots).performClick();
        pickPhoto(form, "hp.jpg");
        form.findViewById(R.id.btn_upload).performClick();
        sendWithContacts(form);
        waitToast("申请提交成功");
        com.google.gson.JsonArray applies = AppRunner.server().records("cgs_applies");
        // The newest record carries 122 in ah2224 for 换领.
        assertEquals("122", applies.get(applies.size() - 1).getAsJsonObject().get("ah2224").getAsString());
    }

    /** CV7: two forms sent (检验合格标志, 驾驶证) appear under 已办业务, newest first; a row opens its progress. */
    @Test
    public void sentFormsShowTheirProgress() throws Exception {
        // Both forms are sent as the second citizen; the office's sent list then shows them.
        AppRunner.olderSignIn("c20002", "市民乙");
        Activity jy = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActBuJY.class));
        type(jy, R.id.et_name, "市民乙");
        type(jy, R.id.et_idcard, "430105198512124562");
        type(jy, R.id.et_carnum, "湘C24680");
        type(jy, R.id.et_phone, "13800000002");
        type(jy, R.id.et_address, "开福区湘江中路2号");
        jy.findViewById(R.id.iv_add_pic).performClick();
        pickPhoto(jy, "jy.jpg");
        jy.findViewById(R.id.btn_submit).performClick();
        // The second form is filled only after the first has finished, so the two records are kept
        // in order.
        waitSent(jy);
        Activity jsz = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActBuJSZ.class));
        type(jsz, R.id.et_name, "市民乙");
        type(jsz, R.id.et_idcard, "430105198512124562");
        type(jsz, R.id.et_phone, "13800000002");
        type(jsz, R.id.et_address, "开福区湘江中路2号");
        jsz.findViewById(R.id.iv_add_pic).performClick();
        pickPhoto(jsz, "jsz.jpg");
        jsz.findViewById(R.id.btn_submit).performClick();
        waitSent(jsz);
        Activity office = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActCheguansuo.class));
        // Tab 1 of the office screen is the sent-business list.
        office.<com.google.android.material.tabs.TabLayout>findViewById(R.id.cgs_detail_indicator).getTabAt(1).select();
        ListView sent = office.findViewById(R.id.lv_list);
        AppRunner.waitUntilLater(() -> sent.getAdapter() != null);
        AppRunner.screenshot(office, "older-car-9-sent");
        see(office, "补领检验合格标志");
        see(office, "补领驾驶证");
        // Newest first puts 补领驾驶证 in row 0, so row 1 is the 检验合格标志 form sent first.
        clickRow(office, R.id.lv_list, 1);
        Activity progress = next();
        assertTrue(progress instanceof com.eltevan.apps.zhcs.cgs.ActBlJindu);
        see(progress, "网上申请已受理，等待车管所审核");
        assertEquals("补领检验合格标志", progress.<TextView>findViewById(R.id.tv_type).getText().toString());
        AppRunner.screenshot(progress, "older-car-10-progress");
    }

    /** With no network a business's progress screen still opens with its header. */
    @Test
    public void aProgressScreenOpensOffline() throws Exception {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The network is cut before launch; the header must come from the intent extras alone.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        Activity progress = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActBlJindu.class)
                .putExtra("yewunum", "CGS20260101001").putExtra("jindu", "补领检验合格标志"));
        assertEquals("补领检验合格标志", progress.<TextView>findViewById(R.id.tv_type).getText().toString());
    }

    /** 补领驾驶证 (the office's business 21) refuses a wrong ID number and sends the phone and address as the other forms do (ah2221, ah2222). */
    @Test
    public void aDriverLicenceReplacementChecksTheIdCardAndSendsTheContactFields() throws Exception {
        Activity office = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActCheguansuo.class));
        // Row 10 of the office list starts ActBuJSZ, business 21.
        clickRow(office, R.id.lv_cgs_list, 10);
        Activity jsz = next();
        assertTrue(jsz instanceof com.eltevan.apps.zhcs.cgs.ActBuJSZ);
        type(jsz, R.id.et_name, "市民甲");
        // This ID ends in 0 where the check digit is 8, so the submit is refused before any photo
        // is asked for.
        type(jsz, R.id.et_idcard, "430102199001011230");
        type(jsz, R.id.et_phone, "13800000001");
        type(jsz, R.id.et_address, "芙蓉区五一大道1号");
        jsz.findViewById(R.id.btn_submit).performClick();
        waitToast("输入的身份证号有误，请重新输入");
        type(jsz, R.id.et_idcard, "430102199001011238");
        jsz.findViewById(R.id.iv_add_pic).performClick();
        pickPhoto(jsz, "jsz21.jpg");
        AppRunner.screenshot(jsz, "older-car-14-licence-form");
        jsz.findViewById(R.id.btn_submit).performClick();
        waitSent(jsz);
        com.google.gson.JsonArray all = AppRunner.server().records("cgs_applies");
        com.google.gson.JsonObject kept = all.get(all.size() - 1).getAsJsonObject();
        // ah2203 is 21, and the phone and address land in ah2221 and ah2222.
        assertEquals("21", kept.get("ah2203").getAsString());
        assertEquals("13800000001", kept.get("ah2221").getAsString());
        assertEquals("芙蓉区五一大道1号", kept.get("ah2222").getAsString());
    }

    /** 驾驶证有效期满换证 (business 22) opens on its first step with the reason field it reads. */
    @Test
    public void theLicenceRenewalFormOpensOnItsFirstStep() throws Exception {
        Activity office = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActCheguansuo.class));
        // Row 11 of the office list starts ActJszQixian.
        clickRow(office, R.id.lv_cgs_list, 11);
        Activity form = next();
        assertTrue(form instanceof com.eltevan.apps.zhcs.cgs.ActJszQixian);
        assertOnScreen(form.findViewById(R.id.met_yuanyin));
        assertOnScreen(form.findViewById(R.id.btn_next));
        AppRunner.screenshot(form, "older-car-15-renewal");
    }

    /** 变更驾驶人信息 (business 29) on a small screen: the form scrolls down to 电子邮箱 and 下一步, and a sent form shows its 业务受理号. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h470dp")
    public void theDriverInfoFormScrollsToNextAndShowsItsNumber() throws Exception {
        // A new user keeps this sent form apart from other tests' records.
        AppRunner.olderSignIn("c" + System.nanoTime(), "市民甲");
        Activity office = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActCheguansuo.class));
        ListView businesses = office.findViewById(R.id.lv_cgs_list);
        AppRunner.waitUntilLater(() -> businesses.getAdapter() != null);
        // Two upward drags of 300 px scroll the business list until 变更驾驶人信息 can be tapped on the
        // small screen.
        AppRunner.drag(businesses, 0, -300);
        AppRunner.drag(businesses, 0, -300);
        AppRunner.tap(see(office, "变更驾驶人信息"));
        Activity form = next();
        assertTrue(form instanceof com.eltevan.apps.zhcs.cgs.ActModifyJSZInfo);
        // ids and values pair up by index, eight of each; the loop types them in that order.
        int[] ids = {R.id.met_souyouren, R.id.met_idcard_num, R.id.met_dangan_num, R.id.met_phone, R.id.met_youzheng, R.id.met_telphone, R.id.met_address, R.id.met_email};
        String[] values = {"市民甲", "430102199001011238", "430100123456", "13800000001", "410011", "0731-88888888", "芙蓉区五一大道1号", "shimin@example.com"};
        for (int i = 0; i < ids.length; i++) {
            type(form, ids[i], values[i]);
        }
        View next = form.findViewById(R.id.btn_next);
        // An upward drag of 600 px on the form scrolls it, so the last field and the next button
        // must end up fully on screen.
        AppRunner.drag(form.findViewById(R.id.met_dangan_num), 0, -600);
        assertOnScreen(form.findViewById(R.id.met_email));
        assertOnScreen(next);
        AppRunner.screenshot(form, "older-car-24-driver-info-form");
        AppRunner.tap(next);
        AppRunner.waitUntilLater(() -> form.<TextView>findViewById(R.id.tv_num).getText().toString().startsWith("业务受理号为: CGS"));
        // After sending, the input section is hidden and the acceptance number shows in its place.
        assertTrue(!form.findViewById(R.id.ll_sub).isShown());
        assertOnScreen(form.findViewById(R.id.tv_num));
        AppRunner.screenshot(form, "older-car-25-driver-info-sent");
    }

    /** 驾驶证转入 (type 24, as the office's list starts it) shows its applicant fields and 下一步. */
    @Test
    public void theLicenceTransferFormShowsItsFields() throws Exception {
        // Type 24 is passed as the office's list passes it, since the form reads it to choose its
        // fields.
        Activity form = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActJszZhuanru.class).putExtra("type", "24"));
        assertOnScreen(form.findViewById(R.id.met_shenqingren));
        assertOnScreen(form.findViewById(R.id.met_dangan_num));
        assertOnScreen(form.findViewById(R.id.btn_next));
        AppRunner.screenshot(form, "older-car-16-transfer");
    }

    /** 申领免检标志 (business 17): a photo from a camera app that answers with an empty intent is shown and sent. */
    @Test
    public void aCameraPhotoIsShownAndSent() throws Exception {
        // A new user keeps this sent form apart from other tests' records.
        AppRunner.olderSignIn("c" + System.nanoTime(), "市民甲");
        Activity form = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.cgs.ActMJBiaozhi.class));
        ownerToPhotoPanel(form);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.df_myself_personalInfo_openCamera).performClick();
        // The camera intent is taken from the queue rather than run, so the test plays the camera
        // app itself.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult();
        // EXTRA_OUTPUT names the file the form expects the camera to write.
        android.net.Uri out = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The photo is copied to that path before the result is delivered, as a camera app writes
        // before it returns.
        java.nio.file.Files.copy(java.nio.file.Paths.get(photo(form, "bz.jpg")), java.nio.file.Paths.get(out.getPath()));
        // An empty result intent means the form must read the photo from the URI it gave, not from
        // the result data.
        org.robolectric.Shadows.shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        AppRunner.waitUntilLater(() -> form.<android.view.ViewGroup>findViewById(R.id.ll_list).getChildCount() == 3);
        AppRunner.screenshot(form, "older-car-26-camera-photo");
        form.findViewById(R.id.btn_upload).performClick();
        sendWithContacts(form);
        waitToast("申请提交成功");
        com.google.gson.JsonArray applies = AppRunner.server().records("cgs_applies");
        com.google.gson.JsonObject kept = applies.get(applies.size() - 1).getAsJsonObject();
        // ah2203 is 17, and exactly one photo file is kept with the record.
        assertEquals("17", kept.get("ah2203").getAsString());
        assertEquals(1, kept.getAsJsonArray("files").size());
    }

    /** Runs the call (as the screens do, off the main thread) against a server that answers every request with the text. */
    static void answeredWith(String text, Runnable call) throws Exception {
        // Port 0 lets the system choose a free port, read back below for the base URL.
        com.sun.net.httpserver.HttpServer fake = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        fake.createContext("/", x -> {
            // The body is GB2312 bytes, and its byte count is the length sent; a Chinese character
            // takes two bytes, so the string length would be wrong.
            byte[] body = text.getBytes("GB2312");
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        fake.start();
        // The current server property is kept so later tests go back to the app server.
        String server = System.getProperty(com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor.SERVER_PROPERTY);
        // Every request the call makes now goes to the local server on its chosen port.
        System.setProperty(com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor.SERVER_PROPERTY, "http://127.0.0.1:" + fake.getAddress().getPort());
        try {
            // The call runs on its own thread and is joined, so it finishes before the asserts and
            // the restore in finally.
            Thread t = new Thread(call);
            t.start();
            t.join();
        } finally {
            // The property and the local server are restored and stopped even when the call
            // throws.
            System.setProperty(com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor.SERVER_PROPERTY, server);
            fake.stop(0);
        }
    }

    /** A vehicle-office setting the server answers wrapped as callback(...) is read. */
    @Test
    public void aSettingAnsweredAsACallbackIsRead() throws Exception {
        // A one-element array lets the lambda store its result, since it can only capture
        // effectively final locals.
        com.eltevan.apps.zhcs.api.SearchSysParaValue[] para = new com.eltevan.apps.zhcs.api.SearchSysParaValue[1];
        // The JSON is wrapped in callback(...), and the read must unwrap it before parsing.
        answeredWith("callback({\"success\":true,\"msg\":\"\",\"total\":1,\"root\":[{\"paracode\":\"CZZL_AH2203_PSZL_16\",\"paravalue\":\"行驶证照片\"}]})",
                () -> para[0] = com.eltevan.apps.zhcs.api.SearchSysParaValue.getInstance(RuntimeEnvironment.getApplication(), "CZZL_AH2203_PSZL_16", ""));
        // Error.NONE means the wrapped answer was parsed and not reported as a failure.
        assertEquals(com.eltevan.apps.zhcs.api.HttpData.Error.NONE, para[0].getError());
        assertEquals("行驶证照片", para[0].get(0).getShareLink());
    }

    /** Violations whose rows carry a nested object are all read, in the office's {"data":...} shape. */
    @Test
    public void violationsWithANestedObjectAreRead() throws Exception {
        // A one-element array holds the result set inside the lambda.
        com.eltevan.apps.zhcs.api.SearchCarWeifa[] found = new com.eltevan.apps.zhcs.api.SearchCarWeifa[1];
        answeredWith("{\"success\":true,\"msg\":\"\",\"total\":2,\"datas\":{\"data\":{\"xh\":\"W9001\",\"wfdd\":\"五一大道\",\"clxx\":{\"hpzl\":\"02\"}},"
                        + "{\"xh\":\"W9002\",\"wfdd\":\"湘江中路\"}}}",
                () -> found[0] = com.eltevan.apps.zhcs.api.SearchCarWeifa.getInstance(RuntimeEnvironment.getApplication(), "02", "A12345", "88123", ""));
        // Both rows must be read, the one with the nested clxx object and the one without, in
        // order.
        assertEquals(2, (int) found[0].size());
        assertEquals("湘江中路", found[0].get(1).getwfdd());
    }
}
