/*
 * Robolectric tests that walk the appointment flow against the server from AppRunner.server(). The
 * flow picks a hospital and department on ActRegistered, lists doctors, books through the patient
 * form, then lists, picks, cancels and deletes bookings and patients. Each test signs in as its
 * own customer, c20001 to c20005, so the patients and bookings one test leaves on the shared
 * server do not change the counts another checks. doctors() brings up the two-doctor list for
 * 市第一人民医院 and 内科, book() fills and sends the patient form and confirms its dialog, and pick()
 * hands a list pick back to ActRegistered. Some checks read the server's reservations and patients
 * records directly.
 */
package com.eltevan.apps.zhcs.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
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
import org.robolectric.shadows.ShadowToast;

/** Hospital appointments: hospital, department, doctor, patients and bookings, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HospitalTest {

    /**
     * Runs once for the class, so every test shares one server and its stored patients and
     * reservations.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Only the device is set up here. Sign-in is left to each test, so each can use its own
     * customer id.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
    }

    private static void signIn(String customerId, String name) {
        AppRunner.olderSignIn(customerId, name);
        MyActApplicationLike.getInstance().setPrefBoolean("prefLogin", true);
    }

    /**
     * The wait needs more than position rows in the adapter. The row view is built fresh and
     * clicked with position as both its position and its id.
     */
    private static void clickRow(ListView list, int position) {
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Picks a row of the hospital or department list and hands its result back to the screen that asked. */
    private static void pick(Activity registered, int row) {
        // The next activity must be ActHospAndDeptList and must be finishing after the row click.
        // Robolectric does not deliver activity results by itself, so the list's result code and
        // intent are handed to registered through receiveResult.
        Activity list = AppRunner.nextLater();
        assertTrue(list instanceof ActHospAndDeptList);
        clickRow(list.findViewById(R.id.lv_list), row);
        assertTrue(list.isFinishing());
        shadowOf(registered).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Hospital 市第一人民医院, department 内科: the doctor list of today. */
    private static Activity doctors() throws java.io.IOException {
        Activity registered = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActRegistered.class).putExtra("title", "预约挂号"));
        // Tapping the department row before a hospital is chosen only shows the toast 请选择医院.
        AppRunner.tap(registered.findViewById(R.id.relativeLayout4));
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());
        AppRunner.tap(registered.findViewById(R.id.relativeLayout2));
        // Row 0 of the hospital list is 市第一人民医院. Row 0 of the department list that then opens is
        // 内科.
        pick(registered, 0);
        assertEquals("市第一人民医院", registered.<TextView>findViewById(R.id.textView_hospitalValue).getText().toString());
        AppRunner.tap(registered.findViewById(R.id.relativeLayout4));
        pick(registered, 0);
        assertTrue(AppRunner.viewWithText(registered, "内科").isShown());
        AppRunner.screenshot(registered, "older-city-3-registered");
        AppRunner.tap(registered.findViewById(R.id.btn_find));
        Activity doctors = AppRunner.nextLater();
        ListView list = doctors.findViewById(R.id.doctor_list);
        // The doctor list must reach two rows before it is returned. In
        // findADoctorByHospitalAndDepartment these are 王医生 and 李医生.
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return doctors;
    }

    private static void type(Activity form, int id, String text) {
        form.<EditText>findViewById(id).setText(text);
    }

    /** Fills the booking form for a patient and sends it; answers the screen the booking opens. */
    private static Activity book(Activity form, String name, String idNumber) {
        type(form, R.id.met_visit_name, name);
        type(form, R.id.met_idcard_no, idNumber);
        type(form, R.id.met_telphone, "13800000009");
        type(form, R.id.met_address, "中山路1号");
        // The number of windows before the tap lets the wait tell the confirm dialog from windows
        // already open. It only holds once a newer window exists and that window contains a 确定
        // view.
        int windows = AppRunner.roots().size();
        form.findViewById(R.id.btn_ok).performClick();
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        AppRunner.waitUntilLater(() -> {
            // ok is emptied on each check, so views found by a failed check are not kept for the
            // next one.
            ok.clear();
            if (AppRunner.roots().size() <= windows) {
                return false;
            }
            AppRunner.roots().get(AppRunner.roots().size() - 1).findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
            return !ok.isEmpty();
        });
        // The first 确定 found is tapped, and the activity it opens is returned to the caller.
        ok.get(0).performClick();
        return AppRunner.nextLater();
    }

    @Test
    public void findADoctorByHospitalAndDepartment() throws Exception {
        signIn("c20001", "市民甲");
        Activity registered = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActRegistered.class).putExtra("title", "预约挂号"));
        // Opens the hospital list and backs out of it, then backs out of this ActRegistered,
        // before doctors() launches a fresh one.
        AppRunner.tap(registered.findViewById(R.id.relativeLayout2));
        AppRunner.tapTitleBack(AppRunner.nextLater(), "选择医院");
        AppRunner.tapTitleBack(registered, "选择医院科室");
        Activity doctors = doctors();
        AppRunner.textLater(doctors, "王医生");
        AppRunner.textLater(doctors, "李医生");
        AppRunner.screenshot(doctors, "older-city-4-doctors");
        // the hospital books seven days ahead: a finger scrolls the day strip and picks the last
        ViewGroup days = doctors.findViewById(R.id.id_dataTime);
        // The strip holds seven day cells. A 400-pixel drag to the left must bring the seventh
        // fully into view, with a visible rect as wide as the view itself.
        assertEquals(7, days.getChildCount());
        AppRunner.drag(days, -400, 0);
        View last = days.getChildAt(6);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(last.getGlobalVisibleRect(shown) && shown.width() == last.getWidth());
        AppRunner.tap(last);
        // The tapped day's groupDate text must turn to the colour blue_1.
        assertEquals(doctors.getResources().getColor(R.color.blue_1), last.<TextView>findViewById(R.id.groupDate).getCurrentTextColor());
        AppRunner.screenshot(doctors, "older-city-4-doctors-last-day");
        AppRunner.tapTitleBack(doctors, "医生信息");
    }

    @Test
    public void bookADoctorForANewPatientAndSeeTheBooking() throws Exception {
        signIn("c20002", "市民乙");
        Activity doctors = doctors();
        // For a customer with no saved patient, clicking a doctor opens the form AckPatientDetais
        // directly.
        clickRow(doctors.findViewById(R.id.doctor_list), 0);
        Activity form = AppRunner.nextLater();
        assertTrue(form instanceof AckPatientDetais);
        // Sending the empty form only shows the name toast.
        form.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入就诊人姓名", ShadowToast.getTextOfLatestToast());
        AppRunner.screenshot(form, "older-city-5-booking");
        Activity bookings = book(form, "市民乙", "110105199003071239");
        assertTrue(bookings instanceof ActCustomerInfo);
        AppRunner.textLater(bookings, "市民乙");
        AppRunner.textLater(bookings, "市第一人民医院/内科");
        AppRunner.screenshot(bookings, "older-city-6-bookings");
        // a finger's left swipe opens the row: its 取消预约 shows and asks before it cancels
        com.eltevan.apps.zhcs.widget.SwipeListView rows = bookings.findViewById(R.id.customer_info_listview);
        // The first booking's order id is read before it is cancelled, so the server check
        // afterwards can look for it.
        String order = ((com.eltevan.apps.zhcs.entry.ReservationInfo) rows.getAdapter().getItem(0)).getOrderId();
        // Drags the first row left by 1.5 times its right view's width, far enough to reveal 取消预约.
        AppRunner.drag(rows.getChildAt(0), -rows.getRightViewWidth() * 1.5f, 0);
        AppRunner.screenshot(bookings, "older-city-6-booking-swiped");
        int windows = AppRunner.roots().size();
        AppRunner.tap(AppRunner.viewWithText(bookings, "取消预约"));
        AppRunner.waitUntilLater(() -> AppRunner.roots().size() > windows);
        View asked = AppRunner.roots().get(AppRunner.roots().size() - 1);
        View msg = AppRunner.viewWithText(asked, "确认要取消预约吗?");
        // In the confirm dialog, the first child of the message's parent must be GONE.
        assertEquals(View.GONE, ((android.view.ViewGroup) msg.getParent()).getChildAt(0).getVisibility());
        AppRunner.screenshot(asked, "older-city-6-booking-cancel-asked");
        AppRunner.tap(AppRunner.viewWithText(asked, "确定"));
        AppRunner.waitUntilLater(() -> "取消预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, no reservations record may contain the order id in quotes.
        assertTrue(!AppRunner.server().records("reservations").toString().contains("\"" + order + "\""));
    }

    @Test
    public void patientsAreAddedPickedAndDeletedWithTheSwipeList() throws Exception {
        signIn("c20003", "市民丙");
        Activity doctors = doctors();
        ListView list = doctors.findViewById(R.id.doctor_list);
        clickRow(list, 0);
        // The first booking saves 张三 as a patient. From then on a doctor click opens
        // ActPatientInfo rather than the form, and its Button opens an empty form for a second
        // patient, 李四.
        book(AppRunner.nextLater(), "张三", "110105199003071239");
        clickRow(list, 0);
        Activity patients = AppRunner.nextLater();
        assertTrue(patients instanceof ActPatientInfo);
        patients.findViewById(R.id.Button).performClick();
        Activity form = AppRunner.nextLater();
        assertEquals("", form.<EditText>findViewById(R.id.met_visit_name).getText().toString());
        book(form, "李四", "330106198511202322");

        clickRow(list, 0);
        patients = AppRunner.nextLater();
        SwipeMenuListView swipe = patients.findViewById(R.id.patient_info_listview);
        AppRunner.waitUntilLater(() -> swipe.getChildCount() == 2);
        AppRunner.textLater(patients, "李四");
        AppRunner.screenshot(patients, "older-city-7-patients");
        // Each row's second child holds the menu, and the menu's first child deletes the row. One
        // patient must be left in the adapter and exactly one patients record for c20003 on the
        // server.
        ViewGroup row = (ViewGroup) swipe.getChildAt(0);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        AppRunner.waitUntilLater(() -> swipe.getAdapter().getCount() == 1);
        long left = 0;
        for (com.google.gson.JsonElement p : AppRunner.server().records("patients")) {
            left += "c20003".equals(p.getAsJsonObject().get("customerid").getAsString()) ? 1 : 0;
        }
        assertEquals(1, left);

        // Clicking the remaining row opens the form filled with 李四. The first row held 张三, the
        // patient the delete removed.
        clickRow(swipe, 0);
        form = AppRunner.nextLater();
        assertEquals("李四", form.<EditText>findViewById(R.id.met_visit_name).getText().toString());
        // A further doctor click opens the patient list, which is closed at once through its title
        // back.
        clickRow(list, 0);
        AppRunner.tapTitleBack(AppRunner.nextLater(), "选择就诊人");

        // once every patient is deleted, add still opens the form for the chosen doctor
        clickRow(list, 0);
        // Only 李四 is left, so the list shows one row until the delete empties the adapter.
        Activity last = AppRunner.nextLater();
        SwipeMenuListView rest = last.findViewById(R.id.patient_info_listview);
        AppRunner.waitUntilLater(() -> rest.getChildCount() == 1);
        ((ViewGroup) ((ViewGroup) rest.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        AppRunner.waitUntilLater(() -> rest.getAdapter().getCount() == 0);
        last.findViewById(R.id.Button).performClick();
        form = AppRunner.nextLater();
        // With no patients left, the form opened by Button still carries the chosen hospital and
        // an empty name.
        assertEquals("市第一人民医院", form.<TextView>findViewById(R.id.tv_hospital).getText().toString());
        assertEquals("", form.<EditText>findViewById(R.id.met_visit_name).getText().toString());
    }

    /** A patient picked from the list is booked with the address typed in the form, not the one kept. */
    @Test
    public void aPickedPatientIsBookedWithTheAddressTyped() throws Exception {
        signIn("c20004", "市民丁");
        Activity doctors = doctors();
        ListView list = doctors.findViewById(R.id.doctor_list);
        clickRow(list, 0);
        book(AppRunner.nextLater(), "王五", "110105199003071239");
        // Row 1 is the second doctor. With 王五 saved it opens the patient list, and picking 王五
        // fills the form with the address 中山路1号 kept by book().
        clickRow(list, 1);
        Activity patients = AppRunner.nextLater();
        clickRow(patients.findViewById(R.id.patient_info_listview), 0);
        Activity form = AppRunner.nextLater();
        assertEquals("中山路1号", form.<EditText>findViewById(R.id.met_address).getText().toString());
        type(form, R.id.met_address, "芙蓉路2号");
        form.findViewById(R.id.btn_ok).performClick();
        java.util.List<String> sent = new java.util.ArrayList<>();
        com.eltevan.apps.server.AppServer server = AppRunner.server();
        // Collects the userAddress of each c20004 reservation. The wait holds once both bookings
        // are on the server, and the second must carry the address typed over the kept one.
        AppRunner.waitUntilLater(() -> {
            sent.clear();
            for (com.google.gson.JsonElement r : server.records("reservations")) {
                if ("c20004".equals(r.getAsJsonObject().get("customerid").getAsString())) {
                    sent.add(r.getAsJsonObject().get("userAddress").getAsString());
                }
            }
            return sent.size() == 2;
        });
        assertEquals("芙蓉路2号", sent.get(1));
    }

    /** Delete tapped on one patient and at once on the next deletes the patient tapped first. */
    @Test
    public void aDeleteTappedOnTwoPatientsAtOnceDeletesTheFirst() throws Exception {
        signIn("c20005", "市民戊");
        Activity doctors = doctors();
        ListView list = doctors.findViewById(R.id.doctor_list);
        clickRow(list, 0);
        book(AppRunner.nextLater(), "张三", "110105199003071239");
        clickRow(list, 0);
        AppRunner.nextLater().findViewById(R.id.Button).performClick();
        book(AppRunner.nextLater(), "李四", "330106198511202322");
        clickRow(list, 0);
        SwipeMenuListView swipe = AppRunner.nextLater().findViewById(R.id.patient_info_listview);
        AppRunner.waitUntilLater(() -> swipe.getChildCount() == 2);
        // The name on row 0 is read before any delete, because the rows change afterwards.
        String first = ((TextView) swipe.getChildAt(0).findViewById(R.id.txt_patient_name)).getText().toString();
        // Taps delete on both rows one after the other with no wait between them. Only one patient
        // may go, and no c20005 record may still bear the first row's name.
        for (int i = 0; i < 2; i++) {
            ((ViewGroup) ((ViewGroup) swipe.getChildAt(i)).getChildAt(1)).getChildAt(0).performClick();
        }
        AppRunner.waitUntilLater(() -> swipe.getAdapter().getCount() == 1);
        for (com.google.gson.JsonElement p : AppRunner.server().records("patients")) {
            assertTrue(!"c20005".equals(p.getAsJsonObject().get("customerid").getAsString())
                    || !first.equals(p.getAsJsonObject().get("userName").getAsString()));
        }
    }
}
