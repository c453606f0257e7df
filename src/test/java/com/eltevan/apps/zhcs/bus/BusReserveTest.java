/*
 * Robolectric UI tests for commute reminders: listing, changing the stops-ahead count, adding a
 * reminder for a found stop and chosen lines, and deleting it in edit mode. The first test runs
 * these steps in order on one signed-in user, so each step depends on the state the previous one
 * left. The second test checks that the stop picker shows the distances of nearby stops.
 */
package com.eltevan.apps.zhcs.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.userstyle.ActUserStyle;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** B10 commute reminders: list, modify, add (stop, lines, times) and delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusReserveTest {

    /**
     * Runs once before any test of the class, so whatever AppRunner.server prepares is shared by
     * every test here.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Runs before each test: the device setup from AppRunner and the locating step taken from a
     * new BusLineTest instance.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
        new BusLineTest().locating();
    }

    /**
     * Opens the reminder list from the user screen and returns it only once it has at least one
     * row.
     */
    private static ListView reservations(Activity style) {
        style.findViewById(R.id.ll_my_reservation).performClick();
        Activity list = AppRunner.next();
        ListView rows = list.findViewById(R.id.lv_my_reservation);
        AppRunner.waitUntilLater(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return rows;
    }

    /**
     * Gives the first row whose text starts with the given text. A missing row fails the test with
     * that text as the message.
     */
    private static int rowWith(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (BusLineTest.row(list, i).replaceFirst("^\n", "").startsWith(text)) { // a check box (no text) may lead
                return i;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void remindersAreChangedAddedAndDeleted() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity style = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActUserStyle.class));
        ListView rows = reservations(style);
        assertEquals(1, rows.getAdapter().getCount());
        // The signed-in user starts with a single reminder; its row text lists the stop, the line
        // with its ends, the time window and the weekdays.
        assertTrue(BusLineTest.row(rows, 0), BusLineTest.row(rows, 0).startsWith("科技园\n11路 火车站-大学城\n07:30~08:00\n星期一 ,星期三 \n"));

        // modify: remind three stops ahead
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ActBuReservationDetail edit = (ActBuReservationDetail) AppRunner.next();
        edit.findViewById(R.id.ll_tixing).performClick();
        AppRunner.waitUntilLater(() -> edit.PopMenu != null && edit.PopMenu.isShowing());
        // One tap on the plus button, confirmed, gives the stops-ahead value of 3 that the list
        // row is checked for later.
        AppRunner.tap(edit.PopMenu.getContentView().findViewById(R.id.iv_plus));
        AppRunner.screenshot(edit.PopMenu.getContentView().getRootView(), "older-transit-12b-stop-count");
        edit.PopMenu.getContentView().findViewById(R.id.btn_stop_ok).performClick();
        edit.findViewById(R.id.btn_alarm).performClick();
        AppRunner.waitUntilLater(() -> BusMoreTest.toast("修改成功") && edit.isFinishing());

        // add: a stop found by name, two of its lines (none chosen is refused), today's half hour
        rows.getRootView().findViewById(R.id.ll_add).performClick();
        Activity stops = AppRunner.next();
        ListView near = stops.findViewById(R.id.lv_list);
        // The stop picker first shows six nearby stops; typing 火车 narrows it to the single 火车站
        // row.
        AppRunner.waitUntilLater(() -> near.getAdapter() != null && near.getAdapter().getCount() == 6); // nearby first
        BusLineTest.enter(stops.findViewById(R.id.met_office_search), "火车");
        AppRunner.waitUntilLater(() -> near.getAdapter() != null && near.getAdapter().getCount() == 1 && BusLineTest.row(near, 0).startsWith("火车站\n"));
        AppRunner.screenshot(stops, "older-transit-11-reserve-stop");
        near.performItemClick(near.getAdapter().getView(0, null, near), 0, 0);
        Activity lines = AppRunner.next();
        ListView choice = lines.findViewById(R.id.lv_list);
        AppRunner.waitUntilLater(() -> choice.getAdapter() != null && choice.getAdapter().getCount() == 5);
        // Confirming before any line is ticked must be refused with the 请选择线路 toast.
        lines.findViewById(R.id.iv_comment).performClick();
        AppRunner.waitUntilLater(() -> BusMoreTest.toast("请选择线路"));
        ((android.view.ViewGroup) choice.getAdapter().getView(rowWith(choice, "夜1路"), null, choice)).getChildAt(0).performClick(); // its check area
        AppRunner.waitUntilLater(() -> BusMoreTest.toast("该线路暂不支持实时到站!"));
        ((android.view.ViewGroup) choice.getAdapter().getView(rowWith(choice, "1路\n上行"), null, choice)).getChildAt(0).performClick(); // its check area
        ((android.view.ViewGroup) choice.getAdapter().getView(rowWith(choice, "11路\n上行"), null, choice)).getChildAt(0).performClick(); // its check area
        AppRunner.screenshot(lines, "older-transit-12-reserve-lines");
        lines.findViewById(R.id.iv_comment).performClick();
        Activity add = AppRunner.next();
        assertEquals("1路 火车站->体育中心\n11路 火车站->大学城", ((TextView) add.findViewById(R.id.tv_line)).getText().toString());
        AppRunner.screenshot(add, "older-transit-13-reserve-detail");
        add.findViewById(R.id.btn_alarm).performClick();
        // Saving finishes both the add screen and the stop picker.
        AppRunner.waitUntilLater(() -> BusMoreTest.toast("预约成功") && add.isFinishing() && stops.isFinishing());

        ListView now = reservations(style);
        assertEquals(2, now.getAdapter().getCount());
        assertTrue(BusLineTest.row(now, 0), BusLineTest.row(now, 0).contains("提前站数：\n3\n"));
        int added = rowWith(now, "火车站\n1路 火车站-体育中心\n11路 火车站-大学城\n");
        AppRunner.screenshot((Activity) now.getContext(), "older-transit-14-reservations");

        // delete the added one, in edit mode
        now.getRootView().findViewById(R.id.tv_reg).performClick();
        View row = now.getAdapter().getView(added, null, now);
        row.findViewById(added).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirmation, one row must remain, the original 科技园 reminder.
        AppRunner.waitUntilLater(() -> BusMoreTest.toast("删除成功") && now.getAdapter().getCount() == 1);
        assertTrue(BusLineTest.row(now, 0).startsWith("科技园"));
    }

    @Test
    public void theNearbyStopsShowTheirDistances() throws Exception {
        // the stop picker of a new reminder opens on the nearby stops; 附近 again once the phone knows where it is
        Activity stops = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.userstyle.ActBusReservation.class));
        ListView near = stops.findViewById(R.id.lv_list);
        BusLineTest.deviceAt(36.6701, 117.0002);
        // Waits for both the six nearby stops and the location, since the distances need the
        // device position.
        AppRunner.waitUntilLater(() -> near.getAdapter() != null && near.getAdapter().getCount() == 6
                && com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().mll != null);
        android.widget.ListAdapter first = near.getAdapter();
        AppRunner.tap(stops.findViewById(R.id.rb_search_log));
        // The adapter is remembered so that the wait sees a newly set one after the tab switch,
        // not the first list.
        AppRunner.waitUntilLater(() -> near.getAdapter() != first && near.getAdapter().getCount() == 6 && near.getChildCount() > 0);
        for (int i = 0; i < near.getChildCount(); i++) {
            TextView mid = near.getChildAt(i).findViewById(R.id.tv_mid);
            // Each laid-out row must show its distance as digits followed by 米.
            assertTrue(mid.getText().toString(), mid.isShown() && mid.getText().toString().matches("\\d+米"));
        }
        AppRunner.screenshot(stops, "older-transit-11-nearby-stops");
    }
}
