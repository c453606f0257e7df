/*
 * Runs Robolectric UI tests over the bus screens: transfer planning, line corrections and their
 * history, followed stops in the favourites, the nearby lines and the stop tab, and the side list
 * of shops. Each test starts from the shared preparation done once for the class and again before
 * each test, then drives real activities. Results between activities are handed back by hand with
 * receiveResult, because the test runner does not deliver them on its own. Waits poll for the
 * screen, list or toast each step expects before the next step acts.
 */
package com.eltevan.apps.zhcs.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.db.SearchLogDB;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** B4 transfer plans (ActBus 换乘), B7 line corrections and their history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusMoreTest {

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
     * True only when the newest toast shown has exactly this text; the expected text is the
     * receiver, so a null latest toast gives false instead of throwing.
     */
    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** 换乘 of 公交, located, with a place picked before (SearchBusInfo keeps each pick in its history). */
    static Activity transferTab() {
        // The history row is written before ActBus starts, so the place picker opened later lists
        // exactly this one saved place, with its coordinates.
        SearchLogDB log = new SearchLogDB();
        log.LogDB(RuntimeEnvironment.getApplication());
        log.open();
        log.InsertSiteInfo("五一广场", "黄兴路与五一大道交叉口", 36.6680, 117.0050);
        log.close();
        Activity bus = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBus.class).putExtra("title", "公交"));
        // The transfer view has to be shown before the device is placed, and the wait on the
        // application's mll makes sure a location has arrived before any test plans a route.
        AppRunner.viewWithText(bus, "换乘").performClick();
        AppRunner.waitUntilLater(() -> bus.findViewById(R.id.iv_search_transfer) != null);
        BusLineTest.deviceAt(36.6701, 117.0002);
        AppRunner.waitUntilLater(() -> MyActApplicationLike.getInstance().mll != null);
        return bus;
    }

    @Test
    public void transferPlanAsksForADestinationThenTellsNoPlanWasFound() throws Exception {
        // Planning with an empty destination must be refused with a toast; only after a
        // destination is picked does planning open a new screen.
        Activity bus = transferTab();
        EditText start = bus.findViewById(R.id.bus_met_start), end = bus.findViewById(R.id.bus_met_end);
        assertEquals("我的位置", start.getText().toString());
        bus.findViewById(R.id.iv_search_transfer).performClick();
        AppRunner.waitUntilLater(() -> toast("请输入目的地"));

        end.performClick();
        Activity search = AppRunner.next();
        EditText word = search.findViewById(R.id.act_bus_line);
        assertEquals("请输入目的地", word.getHint().toString());
        word.setText("五一广场");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.waitUntilLater(() -> toast("未找到结果")); // the map's place search answers nothing here
        ListView picks = search.findViewById(R.id.transfer_info);
        assertEquals(1, picks.getAdapter().getCount());
        // Picking the saved row finishes the search screen; its result is then fed into the bus
        // screen, which fills the destination field from it.
        picks.performItemClick(picks.getAdapter().getView(0, null, picks), 0, 0);
        assertTrue(search.isFinishing());
        shadowOf(bus).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppRunner.waitUntilLater(() -> "五一广场".equals(end.getText().toString()));
        AppRunner.screenshot(bus, "older-transit-8-transfer");

        // The plan screen opens, shows the no-plan toast and finishes itself, so both conditions
        // are awaited together.
        bus.findViewById(R.id.iv_search_transfer).performClick();
        Activity plan = AppRunner.next();
        AppRunner.waitUntilLater(() -> toast("抱歉,未找到公交换乘方案") && plan.isFinishing());
    }

    /** A start picked from the history, then set back to 我的位置, is planned from where the device is. */
    @Test
    public void myLocationPickedAgainIsWhereThePlanStarts() throws Exception {
        Activity bus = transferTab();
        EditText start = bus.findViewById(R.id.bus_met_start), end = bus.findViewById(R.id.bus_met_end);

        // The start is first set from the history and then reset through the my_loacation view, to
        // prove the reset replaces the picked place.
        start.performClick();
        Activity search = AppRunner.next();
        ListView picks = search.findViewById(R.id.transfer_info);
        picks.performItemClick(picks.getAdapter().getView(0, null, picks), 0, 0);
        shadowOf(bus).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppRunner.waitUntilLater(() -> "五一广场".equals(start.getText().toString()));
        start.performClick();
        Activity again = AppRunner.next();
        again.findViewById(R.id.my_loacation).performClick();
        shadowOf(bus).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        AppRunner.waitUntilLater(() -> "我的位置".equals(start.getText().toString()));
        end.performClick();
        Activity to = AppRunner.next();
        ListView ends = to.findViewById(R.id.transfer_info);
        ends.performItemClick(ends.getAdapter().getView(0, null, ends), 0, 0);
        shadowOf(bus).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        AppRunner.waitUntilLater(() -> "五一广场".equals(end.getText().toString()));

        bus.findViewById(R.id.iv_search_transfer).performClick();
        Activity plan = AppRunner.next();
        // The plan's startLatitude must equal the located latitude exactly, with a delta of zero;
        // the default of zero is never a match while the location is set.
        assertEquals(MyActApplicationLike.getInstance().mll.latitude, plan.getIntent().getDoubleExtra("startLatitude", 0), 0);
    }

    /** The transfer screen of its own opens on 我的位置 and, with no destination, asks for one. */
    @Test
    public void theTransferScreenStartsAtMyLocationAndAsksForADestination() throws Exception {
        // Launched on its own, without ActBus, so only the screen's default start text and its
        // empty-destination check are under test.
        Activity transfer = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBusTransfer.class));
        assertEquals("我的位置", ((EditText) transfer.findViewById(R.id.bus_met_start)).getText().toString());
        AppRunner.screenshot(transfer, "older-transit-24-transfer-screen");
        AppRunner.tap(transfer.findViewById(R.id.btn_search));
        AppRunner.waitUntilLater(() -> toast("请输入目的地"));
    }

    /** The transfer screen of its own plans to the destination picked from the history, at its place. */
    @Test
    public void theTransferScreenPlansToThePickedDestination() throws Exception {
        // The same saved place as in transferTab, written here because this test does not go
        // through that helper.
        SearchLogDB log = new SearchLogDB();
        log.LogDB(RuntimeEnvironment.getApplication());
        log.open();
        log.InsertSiteInfo("五一广场", "黄兴路与五一大道交叉口", 36.6680, 117.0050);
        log.close();
        Activity transfer = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBusTransfer.class));
        AppRunner.tap(transfer.findViewById(R.id.bus_met_end));
        Activity search = AppRunner.next();
        ListView picks = search.findViewById(R.id.transfer_info);
        picks.performItemClick(picks.getAdapter().getView(0, null, picks), 0, 0);
        shadowOf(transfer).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("五一广场", ((EditText) transfer.findViewById(R.id.bus_met_end)).getText().toString());
        AppRunner.tap(transfer.findViewById(R.id.btn_search));
        // The plan is read from the next started intent rather than from an activity, so only its
        // extras are checked: 36.6680 and 117.0050 are the coordinates saved in the history row,
        // carried through unchanged.
        Intent plan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(36.6680, plan.getDoubleExtra("endLatitude", 0), 0);
        assertEquals(117.0050, plan.getDoubleExtra("endLongitude", 0), 0);
    }

    @Test
    public void aCorrectionIsSentAndListedInTheHistory() throws Exception {
        // Corrections are tied to a signed-in user; the intent carries the line name and its
        // aj0101 value, which the form uses for the submission.
        AppRunner.olderSignIn("c20001", "市民甲");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActBusSuggestFedback.class);
        intent.putExtra("lineName", "1路");
        intent.putExtra("aj0101", "101");
        Activity form = AppRunner.launch(intent);
        // Submitting with no reason ticked must be refused with the 请选择纠错原因再提交 toast.
        form.findViewById(R.id.button1).performClick();
        AppRunner.waitUntilLater(() -> toast("请选择纠错原因再提交"));

        ((CheckBox) form.findViewById(R.id.checkBox_DataError)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.checkBox_NameError)).setChecked(true);
        ((EditText) form.findViewById(R.id.editText_NameError)).setText("市立医院");
        AppRunner.screenshot(form, "older-transit-9-correction");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // past the double-click guard
        form.findViewById(R.id.button1).performClick();
        AppRunner.waitUntilLater(() -> toast("提交成功，感谢您的反馈"));

        // After a successful submit the form opens the correction history; its first row must name
        // the line, the wrong stop name with its reason, and the pending state.
        Activity history = AppRunner.next();
        ListView rows = history.findViewById(R.id.customer_info_listview);
        AppRunner.waitUntilLater(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0
                && BusLineTest.row(rows, 0).contains("1路"));
        String row = BusLineTest.row(rows, 0);
        assertTrue(row, row.contains("市立医院 站点名称错误") && row.contains("待处理"));
        AppRunner.screenshot(history, "older-transit-10-corrections");
    }

    @Test
    public void followedStopsAreListedAmongMyFavourites() throws Exception {
        // A user with nothing followed sees the empty message first, before the other user follows
        // two stops.
        AppRunner.olderSignIn("c20002", "市民乙");
        Activity none = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBusIssue.class));
        AppRunner.textLater(none, "暂无收藏信息");

        AppRunner.olderSignIn("c20001", "市民甲");
        Activity detail = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBusDetail.class).putExtra("lineNmae", "1路").putExtra("type", 0));
        ListView stops = detail.findViewById(R.id.lv_stop);
        AppRunner.waitUntilLater(() -> stops.getAdapter() != null && stops.getAdapter().getCount() == 4);
        // Follows the stops at rows one and two. The toast count is taken before each tap, because
        // the second 关注成功 has the same text as the first and would otherwise match at once.
        for (int i = 1; i <= 2; i++) {
            int at = i, shown = ShadowToast.shownToastCount();
            stops.performItemClick(stops.getAdapter().getView(at, null, stops), at, at);
            AppRunner.waitUntilLater(() -> ((android.widget.TextView) detail.findViewById(R.id.bus_line_detail_pop).findViewById(R.id.bus_line_detail_pop_text01)).getText().length() > 0);
            detail.findViewById(R.id.btn_gz).performClick();
            AppRunner.waitUntilLater(() -> ShadowToast.shownToastCount() > shown && toast("关注成功"));
        }

        // The favourites list must hold both followed stops, and its first row shows the direction
        // as 开往 followed by the line's end stop.
        Activity mine = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.user.ActMyFavorites.class));
        mine.findViewById(R.id.ll_bus_count).performClick();
        Activity favs = AppRunner.nextLater();
        androidx.recyclerview.widget.RecyclerView rows = favs.findViewById(R.id.lv_list);
        AppRunner.waitUntilLater(() -> rows.getAdapter() != null && rows.getChildCount() >= 2);
        AppRunner.textLater(favs, "人民广场");
        AppRunner.textLater(favs, "市立医院");
        assertEquals("开往体育中心", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_stop_name)).getText().toString());
        AppRunner.screenshot(favs, "older-transit-11-favourites");
        AppRunner.tap(rows.getChildAt(0));
        // Tapping a favourite opens the line detail for the same line, with all four stops laid
        // out and the last one visible, and with the 下车提醒 and 纠错 actions on screen.
        Activity line = AppRunner.nextLater();
        assertTrue(line instanceof ActBusLineDetail);
        assertEquals("1路", line.getIntent().getStringExtra("lineNmae"));
        ListView lineStops = line.findViewById(R.id.lv_stop);
        AppRunner.waitUntilLater(() -> lineStops.getChildCount() == 4);
        assertTrue(lineStops.getHeight() > 0 && lineStops.getChildAt(3).isShown());
        assertTrue(AppRunner.textLater(line, "下车提醒").getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(AppRunner.textLater(line, "纠错").getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.screenshot(line, "older-transit-20-line-detail");
    }

    /** A stop unfollowed while the favourites are left open is gone from them on return. */
    @Test
    public void aStopUnfollowedLeavesTheFavouritesOnReturn() throws Exception {
        AppRunner.olderSignIn("c20009", "市民庚");
        Activity detail = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBusDetail.class).putExtra("lineNmae", "1路").putExtra("type", 0));
        ListView stops = detail.findViewById(R.id.lv_stop);
        AppRunner.waitUntilLater(() -> stops.getAdapter() != null && stops.getAdapter().getCount() == 4);
        stops.performItemClick(stops.getAdapter().getView(1, null, stops), 1, 1);
        AppRunner.waitUntilLater(() -> ((android.widget.TextView) detail.findViewById(R.id.bus_line_detail_pop).findViewById(R.id.bus_line_detail_pop_text01)).getText().length() > 0);
        detail.findViewById(R.id.btn_gz).performClick();
        AppRunner.waitUntilLater(() -> toast("关注成功"));

        // The favourites are built with an ActivityController so their lifecycle can be driven by
        // hand: they stay stopped while the stop is unfollowed.
        org.robolectric.android.controller.ActivityController<ActBusIssue> favs = org.robolectric.Robolectric.buildActivity(ActBusIssue.class,
                new Intent(RuntimeEnvironment.getApplication(), ActBusIssue.class)).setup();
        AppRunner.textLater(favs.get(), "人民广场");
        favs.pause().stop();

        detail.findViewById(R.id.btn_gz).performClick();
        AppRunner.waitUntilLater(() -> toast("取消关注成功"));
        // Restarting must reload the list: the empty message shows, and no view still carries the
        // unfollowed stop's name.
        favs.restart().start().resume();
        AppRunner.textLater(favs.get(), "暂无收藏信息");
        java.util.ArrayList<android.view.View> stale = new java.util.ArrayList<>();
        favs.get().getWindow().getDecorView().findViewsWithText(stale, "人民广场", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(stale.isEmpty());
    }

    /** A line opened with no network, left and come back to, stays open. */
    @Test
    public void aLineOpenedOfflineCanBeLeftAndComeBackTo() throws Exception {
        // Setting the active network info to null makes ConnectivityManager report no network
        // before the line detail is created.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        org.robolectric.android.controller.ActivityController<ActBusLineDetail> line = org.robolectric.Robolectric.buildActivity(ActBusLineDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), ActBusLineDetail.class).putExtra("strStopName", "人民广场")
                        .putExtra("lineNmae", "1路").putExtra("strEndName", "体育中心").putExtra("type", 2)).setup();
        // A full pause, stop, restart, start and resume round trip; the title must still be shown
        // afterwards.
        line.pause().stop().restart().start().resume();
        assertTrue(AppRunner.textLater(line.get(), "1路").isShown());
    }

    /** From the grid, 公交 locates the device, so 附近线路 lists the lines with their distance from it. */
    @Test
    public void nearbyLinesOfTheBusTabsHaveTheirDistances() throws Exception {
        Activity bus = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBus.class).putExtra("title", "公交"));
        BusLineTest.deviceAt(36.6701, 117.0002);
        AppRunner.waitUntilLater(() -> MyActApplicationLike.getInstance().mll != null);
        // Switches to the nearby lines once a location exists, so the distance of the nearest stop
        // can be shown.
        bus.findViewById(R.id.rb_zb).performClick();
        java.util.ArrayList<android.view.View> nearest = new java.util.ArrayList<>();
        // findViewsWithText appends to the list, and the poll only checks that the list is not
        // empty, so the first match found stays.
        AppRunner.waitUntilLater(() -> {
            bus.getWindow().getDecorView().findViewsWithText(nearest, "最近站点->火车站< 500m", android.view.View.FIND_VIEWS_WITH_TEXT);
            return !nearest.isEmpty();
        });
        assertTrue(nearest.get(0).isShown() && nearest.get(0).getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.screenshot(bus, "older-transit-21-bus-nearby");
        AppRunner.tapTitleBack(bus, "公交");
    }

    /** Back from 附近 to 记录 on the 站点 tab, a long history stays listed when scrolled to its end. */
    @Test
    public void theStopHistoryStaysAfterTheNearbyStops() throws Exception {
        SearchLogDB log = new SearchLogDB();
        log.LogDB(RuntimeEnvironment.getApplication());
        log.open();
        // Nine distinct stops go into the stop history, enough to make the list longer than the
        // screen.
        for (String stop : new String[] {"火车站", "人民广场", "市立医院", "体育中心", "科技园", "大学城", "五一广场", "黄兴路", "湘江路"}) {
            log.InsterStop(stop, "");
        }
        log.close();
        androidx.fragment.app.FragmentActivity bus = (androidx.fragment.app.FragmentActivity) AppRunner.launch(
                new Intent(RuntimeEnvironment.getApplication(), ActBus.class).putExtra("title", "公交"));
        android.view.View tab = stopTab(bus);
        androidx.recyclerview.widget.RecyclerView stops = tab.findViewById(R.id.lv_stop_list);
        // The nearby stops are opened and awaited, by a 距离 label, before switching back to the
        // history, which is the switch under test.
        AppRunner.tap(tab.findViewById(R.id.rb_stop_zb));
        java.util.ArrayList<android.view.View> nearby = new java.util.ArrayList<>();
        AppRunner.waitUntilLater(() -> {
            tab.findViewsWithText(nearby, "距离", android.view.View.FIND_VIEWS_WITH_TEXT);
            return !nearby.isEmpty();
        });
        AppRunner.tap(tab.findViewById(R.id.rb_stop_log));
        AppRunner.viewWithText(tab, "湘江路");
        // Two drags with the main looper advanced two seconds in between, so work posted by the
        // first drag runs before the second reaches the end of the list.
        AppRunner.drag(stops, 0, -400);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppRunner.drag(stops, 0, -400);
        assertTrue(AppRunner.viewWithText(tab, "清空搜索记录").isShown());
        // The adapter's data must hold ten entries after the nine stops were inserted.
        assertEquals(10, ((com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter<?, ?>) stops.getAdapter()).getData().size());
    }

    /** The 站点 tab of 公交 lists the stops found at the top of its list; a stop shows the lines that stop there. */
    @Test
    public void theStopTabFindsAStopThatShowsItsLines() throws Exception {
        androidx.fragment.app.FragmentActivity bus = (androidx.fragment.app.FragmentActivity) AppRunner.launch(
                new Intent(RuntimeEnvironment.getApplication(), ActBus.class).putExtra("title", "公交"));
        AppRunner.viewWithText(bus, "站点").performClick();
        // The stop fragment is found by its type here, unlike stopTab, which looks it up by its
        // tag.
        AppRunner.waitUntilLater(() -> bus.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.eltevan.apps.zhcs.bus.Fragment.ActBusStopFragment && f.getView() != null && f.getView().isShown()));
        android.view.View tab = bus.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.eltevan.apps.zhcs.bus.Fragment.ActBusStopFragment).findFirst().get().getView();
        tab.<EditText>findViewById(R.id.bus_stop_name).setText("人民");
        AppRunner.tap(tab.findViewById(R.id.iv_search_stop));
        androidx.recyclerview.widget.RecyclerView stops = tab.findViewById(R.id.lv_stop_list);
        java.util.ArrayList<android.view.View> first = new java.util.ArrayList<>();
        // The list is cleared on each poll so that only the first row counts; the search result
        // must be at the top of the list.
        AppRunner.waitUntilLater(() -> {
            first.clear();
            if (stops.getChildCount() > 0) {
                stops.getChildAt(0).findViewsWithText(first, "人民广场", android.view.View.FIND_VIEWS_WITH_TEXT);
            }
            return !first.isEmpty();
        });
        assertEquals(0, stops.getChildAt(0).getTop());
        // The list must start directly below the row that holds the history radio button.
        assertEquals(((android.view.View) tab.findViewById(R.id.rb_stop_log).getParent()).getBottom(), stops.getTop());
        AppRunner.screenshot(bus, "older-transit-22-stop-tab");

        AppRunner.tap(stops.getChildAt(0));
        Activity detail = AppRunner.nextLater();
        android.widget.LinearLayout lines = detail.findViewById(R.id.ll_content);
        AppRunner.waitUntilLater(() -> lines.getChildCount() > 0);
        first.clear();
        lines.findViewsWithText(first, "11路", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View line11 = first.get(0);
        // The 11路 entry must be visible and have a width, and the first line row must span the
        // whole container.
        assertTrue(line11.isShown() && line11.getWidth() > 0 && lines.getChildAt(0).getWidth() == lines.getWidth());
        AppRunner.screenshot(detail, "older-transit-23-stop-lines");
        AppRunner.tapTitleBack(detail, "公交站点详情");
    }

    /** The 站点 tab, left while its search for a stop that is not there still has its answer to show, closes quietly. */
    @Test
    public void theStopTabLeftBeforeItsSearchAnswersClosesQuietly() throws Exception {
        androidx.fragment.app.FragmentActivity bus = (androidx.fragment.app.FragmentActivity) AppRunner.launch(
                new Intent(RuntimeEnvironment.getApplication(), ActBus.class).putExtra("title", "公交"));
        android.view.View tab = stopTab(bus);
        // A stop name that does not exist, so the search has only an empty answer to deliver.
        tab.<EditText>findViewById(R.id.bus_stop_name).setText("无此站");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the double-click guard
        AppRunner.tap(tab.findViewById(R.id.iv_search_stop));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the search starts 30 ms later
        // Waits for each search thread to end, so its answer is pending when the activity is
        // finished; the test passes when the activity is destroyed without any error.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof com.eltevan.apps.zhcs.bus.Fragment.ActBusStopFragment.ThreadSearchLine) {
                t.join();
            }
        }
        bus.finish();
        AppRunner.closeFinished();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(bus.isDestroyed());
    }

    /** A shop row of the stop's side list shows the shop's address in its address field. */
    @Test
    public void aShopRowOfTheSideListShowsTheShopsAddress() throws Exception {
        // The adapter is an inner class of ActBusSide, so it is built on a launched instance with
        // a one-shop list, and its row is read directly.
        ActBusSide side = (ActBusSide) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBusSide.class));
        com.eltevan.apps.zhcs.entry.SideShopItem shop = new com.eltevan.apps.zhcs.entry.SideShopItem();
        shop.setShopName("老街面馆");
        shop.setShopAdd("人民路12号");
        shop.setShopTel("0531-88886666");
        java.util.ArrayList<com.eltevan.apps.zhcs.entry.SideShopItem> shops = new java.util.ArrayList<>();
        shops.add(shop);
        android.view.View row = side.new BusSideListtAdapter(side, shops).getView(0, null, null);
        assertEquals("人民路12号", ((android.widget.TextView) row.findViewById(R.id.tv_store_address)).getText().toString());
    }

    /** Opens the 站点 tab of 公交 and gives its view. */
    private static android.view.View stopTab(androidx.fragment.app.FragmentActivity bus) throws Exception {
        AppRunner.viewWithText(bus, "站点").performClick();
        AppRunner.waitUntilLater(() -> bus.getSupportFragmentManager().findFragmentByTag("tab1") != null
                && bus.getSupportFragmentManager().findFragmentByTag("tab1").getView() != null);
        return bus.getSupportFragmentManager().findFragmentByTag("tab1").getView();
    }
}
