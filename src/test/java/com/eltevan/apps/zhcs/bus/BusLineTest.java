/*
 * Drives the older bus screens, line search, stop search, stop detail and line detail, against the
 * test server, with the device's position fed through Robolectric's LocationManager. Before each
 * test one method sets the older device state and another grants location permission and turns the
 * network provider on; BusAlertTest reuses locating and deviceAt. enter types a search and presses
 * Enter after the looper clock has moved on by 500 ms; row and texts turn a list row into its
 * visible texts, one per line, so checks match on what is shown rather than on view ids.
 */
package com.eltevan.apps.zhcs.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.MyEditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older bus screens against the replacement server (lines, stops, real-time detail). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusLineTest {

    /**
     * Runs once before any test, so the server answers the first search.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Runs before each test, so each starts from the device state AppRunner.olderDevice() sets.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
    }

    /** The device may be located: the host's network provider is on (screens start locating as they open). */
    @Before
    public void locating() {
        // BusAlertTest calls this through a new instance from its own @Before, so it must rely on
        // no field of this class.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** The device is at (lat, lng): the host's network provider reports it, as Baidu's location reads it. */
    static void deviceAt(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix carries the current wall-clock time and elapsed time since boot, so it is
        // stamped as new when it is delivered to the network provider's listeners.
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
    }

    /** Types the text and presses Enter, as a user does (not within the 300 ms the screen ignores a repeat). */
    static void enter(MyEditText field, String text) {
        // Moving the looper clock 500 ms first puts two calls to enter more than 300 ms apart, so
        // a second search is not ignored as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        field.setText(text);
        // Only the key-down event is sent.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The texts a list row shows (the screens give a row's views other ids), one per line. */
    static String row(ListView list, int pos) {
        StringBuilder out = new StringBuilder();
        // A null convertView makes the adapter build a fresh row for pos, whose texts are then
        // collected.
        texts(list.getAdapter().getView(pos, null, list), out);
        return out.toString();
    }

    private static void texts(android.view.View v, StringBuilder out) {
        // Only a TextView that is VISIBLE adds its text; hidden ones add nothing, while groups are
        // searched whatever their own visibility. A row showing 1路 and then its route gives "1路\n"
        // followed by the route and a newline.
        if (v instanceof TextView && v.getVisibility() == android.view.View.VISIBLE) {
            out.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                texts(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void linesAreFoundByNameAndNearby() throws Exception {
        Activity line = AppRunner.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), ActBusLine.class.getName()));
        MyEditText search = line.findViewById(R.id.met_line);
        ListView list = line.findViewById(R.id.lv_list);
        // An empty search must give the 请输入搜索内容 toast.
        enter(search, "");
        AppRunner.waitUntilLater(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));

        enter(search, "1");
        // The search for 1 must list three lines in this order: 1路, 11路, 夜1路.
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertTrue(row(list, 0).startsWith("1路\n"));
        assertTrue(row(list, 1).startsWith("11路\n"));
        assertTrue(row(list, 2).startsWith("夜1路\n"));
        AppRunner.screenshot(line, "older-transit-1-lines");

        // After the fix, the test waits until the application's mll is set, then presses the rb_zb
        // button.
        deviceAt(36.6701, 117.0002);
        AppRunner.waitUntilLater(() -> com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().mll != null);
        line.findViewById(R.id.rb_zb).performClick();
        // The nearby answer must hold three lines, with 火车站 named as the nearest stop within 500 m
        // on the first row.
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3
                && row(list, 0).contains("最近站点->火车站< 500m"));
        AppRunner.screenshot(line, "older-transit-2-nearby");
    }

    @Test
    public void stopsAreFoundAndShowTheirLines() throws Exception {
        Activity stop = AppRunner.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), ActBusStop.class.getName()));
        MyEditText search = stop.findViewById(R.id.met_line);
        ListView list = stop.findViewById(R.id.lv_list);
        enter(search, "");
        AppRunner.waitUntilLater(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        // The search for 大学 must find one stop, 大学城.
        enter(search, "大学");
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).startsWith("大学城\n"));

        deviceAt(36.6651, 117.0101);
        AppRunner.waitUntilLater(() -> com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().mll != null);
        stop.findViewById(R.id.rb_zb).performClick();
        // From the fix at (36.6651, 117.0101) six stops are listed, with 人民广场 on the first row.
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        assertTrue(row(list, 0).contains("人民广场"));
        AppRunner.screenshot(stop, "older-transit-3-stops");

        // Clicking the first row opens its stop detail, which must list four lines, among them 11路
        // running 火车站-大学城.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity detail = AppRunner.next();
        LinearLayout rows = detail.findViewById(R.id.ll_content);
        AppRunner.waitUntilLater(() -> rows.getChildCount() == 4);
        StringBuilder shown = new StringBuilder();
        texts(rows, shown);
        assertTrue(shown.toString(), shown.toString().contains("11路\n") && shown.toString().contains("火车站-大学城"));
        AppRunner.screenshot(detail, "older-transit-4-stopdetail");
    }

    @Test
    public void lineDetailShowsItsStopsAndTheBusesTheServerMoves() throws Exception {
        Activity detail = lineOneDetail();
        ListView stops = detail.findViewById(R.id.lv_stop);
        assertEquals("终点：体育中心", ((TextView) detail.findViewById(R.id.tv_bus_end)).getText().toString());

        // The third stop in the list, 市立医院, is clicked; the first text of the popup must then tell
        // where a bus is relative to it, or that one has arrived.
        stops.performItemClick(stops.getAdapter().getView(2, null, stops), 2, 2);
        TextView first = detail.findViewById(R.id.bus_line_detail_pop).findViewById(R.id.bus_line_detail_pop_text01);
        AppRunner.waitUntilLater(() -> first.getText().toString().matches("车辆已(到达|驶离).+,剩余\\d站到达市立医院|车辆已经到站，请上车"));
        AppRunner.screenshot(detail, "older-transit-5-linedetail");
        // The first stop row's iv_fav_cancel must be visible on screen.
        assertTrue(stops.getChildAt(0).findViewById(R.id.iv_fav_cancel).getGlobalVisibleRect(new android.graphics.Rect()));
        // The text is kept, so the next wait can require it to change on a later update and still
        // begin with 车辆.
        String before = first.getText().toString();
        // the server moves each bus on a step every OlderTransit.STEP_MS (10 s); the screen asks again every 10 s
        AppRunner.waitUntilLater(() -> !first.getText().toString().equals(before) && first.getText().toString().startsWith("车辆"));
    }

    @Test
    public void reminderBeforeAStopIsChosenAsksForOne() throws Exception {
        Activity detail = lineOneDetail();
        // Pressing the alarm button before any stop is picked must give the 请选择站点 toast.
        detail.findViewById(R.id.btn_alarem).performClick();
        AppRunner.waitUntilLater(() -> "请选择站点".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 1路's detail screen, once its four stops are listed. */
    private static Activity lineOneDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActBusDetail.class);
        // The extra keys are spelled as the screen reads them, lineNmae included; type is 0.
        intent.putExtra("lineNmae", "1路");
        intent.putExtra("type", 0);
        Activity detail = AppRunner.launch(intent);
        ListView stops = detail.findViewById(R.id.lv_stop);
        // The screen is returned only once its adapter holds all four stops of 1路.
        AppRunner.waitUntilLater(() -> stops.getAdapter() != null && stops.getAdapter().getCount() == 4);
        return detail;
    }
}
