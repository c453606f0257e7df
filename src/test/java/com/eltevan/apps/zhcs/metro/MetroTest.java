/*
 * Robolectric tests of the metro screens against the shared server, which is started once for the
 * class. The metro screen opens a line whose two directions are lists on a ViewPager, and its
 * station search leads to a station's details, its exits and each exit's pictures. metro launches
 * the metro screen, lineShown opens a line and waits for its stations, and stationLists with
 * collect gathers every RecyclerView in a window. The last test checks that the exits screen
 * removes its location listener when the user leaves.
 */
package com.eltevan.apps.zhcs.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

/** T1 metro lines and stations, T2 a station's exits and their pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MetroTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void deviceId() {
        AppRunner.olderDevice();
    }

    private static String text(Activity a, int id) {
        // Only for ids that name a TextView; returns its current text.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Activity metro() {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActMetro.class).putExtra("title", "地铁"));
    }

    /** A metro line opened from the metro screen, its first way's stations listed. */
    private static Activity lineShown() throws Exception {
        Activity metro = metro();
        // The iv_metro_info2 button opens a line screen.
        metro.findViewById(R.id.iv_metro_info2).performClick();
        Activity line = AppRunner.next();
        AppRunner.waitUntilLater(() -> {
            java.util.List<RecyclerView> lists = stationLists(line);
            // Ready once exactly two lists exist and the first holds at least 3 stations.
            return lists.size() == 2 && lists.get(0).getAdapter() != null && lists.get(0).getAdapter().getItemCount() >= 3;
        });
        return line;
    }

    private static java.util.List<RecyclerView> stationLists(Activity line) {
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        // Lists are gathered in depth-first child order; the tests take index 0 as the first way
        // and index 1 as the other.
        collect(line.getWindow().getDecorView(), lists);
        return lists;
    }

    @Test
    public void aLineShowsItsStationsBothWays() throws Exception {
        Activity line = lineShown();
        java.util.List<RecyclerView> lists = stationLists(line);
        AppRunner.viewWithText(lists.get(0), "橘子洲");
        AppRunner.screenshot(line, "older-transit-15-metro-line");
        ((androidx.viewpager.widget.ViewPager) line.findViewById(R.id.metro_detail_viewpager)).setCurrentItem(1); // the other way
        // The second way loads only after its page is selected, so its list is awaited separately.
        AppRunner.waitUntilLater(() -> lists.get(1).getAdapter() != null && lists.get(1).getAdapter().getItemCount() >= 3);
        AppRunner.viewWithText(lists.get(1), "火车南站");
    }

    @Test
    public void pullingEitherWayDownReloadsItsStationsAndTheSpinnerStops() throws Exception {
        Activity line = lineShown();
        java.util.List<RecyclerView> lists = stationLists(line);
        SwipeRefreshLayout swipe0 = AppRunner.pullDown(lists.get(0));
        // The spinner has to stop after the reload, and the stations must still be listed.
        AppRunner.waitUntilLater(() -> !swipe0.isRefreshing());
        AppRunner.viewWithText(lists.get(0), "橘子洲");
        ((androidx.viewpager.widget.ViewPager) line.findViewById(R.id.metro_detail_viewpager)).setCurrentItem(1, false); // the other way, its tab
        AppRunner.waitUntilLater(() -> lists.get(1).getAdapter() != null && lists.get(1).getAdapter().getItemCount() >= 3);
        SwipeRefreshLayout swipe1 = AppRunner.pullDown(lists.get(1));
        // The second way's own pull must end its spinner too.
        AppRunner.waitUntilLater(() -> !swipe1.isRefreshing());
        AppRunner.viewWithText(lists.get(1), "火车南站");
    }

    private static void collect(android.view.View v, java.util.List<RecyclerView> out) {
        // A RecyclerView is added but not searched further, so lists nested inside one are not
        // counted.
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void t2AStationIsFoundWithItsLinesExitsAndPictures() throws Exception {
        Activity metro = metro();
        AppRunner.viewWithText(metro, "站点信息").performClick();
        com.eltevan.apps.zhcs.ctrl.MyEditText word = metro.findViewById(R.id.met_line);
        metro.findViewById(R.id.btn_search).performClick();
        // An empty search word is rejected with a toast.
        AppRunner.waitUntilLater(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        word.setText("机场");
        metro.findViewById(R.id.btn_search).performClick();
        // A word with no matching station gives 没找到数据.
        AppRunner.waitUntilLater(() -> "没找到数据".equals(ShadowToast.getTextOfLatestToast()));
        word.setText("五一");
        metro.findViewById(R.id.btn_search).performClick();
        LinearLayout found = metro.findViewById(R.id.ll_content);
        // 五一 matches exactly one station, shown as one child of ll_content.
        AppRunner.waitUntilLater(() -> found.getChildCount() == 1);
        AppRunner.screenshot(metro, "older-transit-16-metro-search");

        assertTrue(AppRunner.viewWithText(found, "五一广场") != null);
        found.getChildAt(0).performClick();
        Activity station = AppRunner.next();
        // The station screen fills in after its answer arrives; the last stop field is awaited
        // before the others are read.
        AppRunner.waitUntilLater(() -> text(station, R.id.tv_stop4).equals("开福寺"));
        assertEquals("火车南站", text(station, R.id.tv_stop));
        assertEquals("06:32", text(station, R.id.tv_farst_time));
        assertEquals("橘子洲", text(station, R.id.tv_fstop));
        assertEquals("五一广场", text(station, R.id.tv_stop3));
        AppRunner.screenshot(station, "older-transit-17-metro-station");

        station.findViewById(R.id.btn_exit_info).performClick();
        Activity exits = AppRunner.next();
        ListView rows = exits.findViewById(R.id.lv_list);
        AppRunner.waitUntilLater(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        AppRunner.screenshot(exits, "older-transit-18-metro-exits");
        // The adapter builds a fresh row view here, not the one on screen, so its texts and
        // buttons are read directly.
        android.view.View first = rows.getAdapter().getView(0, null, rows);
        assertTrue(AppRunner.viewWithText(first, "1号口") != null);
        assertTrue(AppRunner.viewWithText(first, "黄兴路与五一大道交叉口西北角") != null);

        first.findViewById(0).performClick(); // its exit picture button (the row's views carry the row number as id)
        Activity pics = AppRunner.next();
        GridView grid = pics.findViewById(R.id.gridview);
        AppRunner.waitUntilLater(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        assertEquals("1号口", text(pics, R.id.tv_title));
        AppRunner.screenshot(pics, "older-transit-19-metro-pictures");
    }

    @Test
    public void leavingAStationsExitsStopsItsLocationUpdates() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Listeners registered before the screen opens are counted so the check below compares
        // against this baseline.
        int before = shadowOf(lm).getLocationUpdateListeners().size();
        // as the station screen starts it; no fix comes before the user leaves
        Activity exits = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActExitInfo.class)
                .putExtra("title", "五一广场").putExtra("stopNo", "M01"));
        ListView rows = exits.findViewById(R.id.lv_list);
        AppRunner.waitUntilLater(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // Opening the exits screen adds a location listener.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().size() > before);
        AppRunner.tapTitleBack(exits, "五一广场");
        AppRunner.closeFinished();
        // After the back tap and closing, the count is back to its baseline, so the screen removed
        // its listener.
        assertEquals(before, shadowOf(lm).getLocationUpdateListeners().size());
    }
}
