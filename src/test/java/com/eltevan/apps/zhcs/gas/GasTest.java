/*
 * Robolectric tests that open the gas office screen and the favourites screens against the server
 * from AppRunner.server(), then drive them with clicks, key events and taps. They check list
 * sizes, toasts, loaded URLs and screenshots. Before each test the device is set up, customer
 * c20001 is signed in and prefLogin is set to true, so every screen opens signed in. The helpers
 * launch a screen with a title extra, click a list row once its adapter holds it, and find the
 * first ListView in a view tree. The server is set up once for the class, so favourites made in
 * one test are still there for later tests.
 */
package com.eltevan.apps.zhcs.gas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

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

/** Gas offices and notices, against the replacement server (older-cityservices.json). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GasTest {

    /**
     * Runs once for the class, so every test talks to the same server and sees the records that
     * earlier tests' requests left on it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Sign-in and the prefLogin flag are set before any screen is launched, so the screens each
     * test starts run as a signed-in customer.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
        AppRunner.olderSignIn("c20001", "市民甲");
        MyActApplicationLike.getInstance().setPrefBoolean("prefLogin", true);
    }

    /**
     * Every screen started here gets the title extra 测试, which gasNoticesAreListedOnTheSecondTab
     * later names when it taps the title bar's back control.
     */
    private static Activity start(Class<? extends Activity> screen) {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "测试"));
    }

    /**
     * The wait needs the adapter to hold more than position rows: position 1 needs a count of at
     * least 2. The row view is built fresh from the adapter and clicked with position as both its
     * position and its id.
     */
    private static void clickRow(ListView list, int position) {
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void gasOfficesAreListedFilteredByTypeAndKeptAsFavourites() throws Exception {
        Activity gas = start(ActGasOffice.class);
        androidx.recyclerview.widget.RecyclerView offices = gas.findViewById(R.id.lv_list);
        // The server's data gives three offices. The next wait also needs all three rows laid out
        // and the third visible on screen, so the screenshot shows the full list.
        AppRunner.waitUntilLater(() -> offices.getAdapter() != null && offices.getAdapter().getItemCount() == 3);
        AppRunner.textLater(gas, "建设路燃气营业厅");
        AppRunner.waitUntilLater(() -> offices.getChildCount() == 3 && offices.getChildAt(2).getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.screenshot(gas, "older-city-8-gas-offices");
        // Tapping tv_type opens the type menu as a new window, so the newest root is taken as the
        // menu; finding 服务点 in it confirms it is the menu.
        gas.findViewById(R.id.tv_type).performClick();
        android.view.View menu = AppRunner.roots().get(AppRunner.roots().size() - 1);
        AppRunner.viewWithText(menu, "服务点");
        ListView types = findList(menu);
        // Item 1 of the menu is clicked with no row view, only position and id 1, and must narrow
        // the list to one office.
        types.performItemClick(null, 1, 1);
        AppRunner.waitUntilLater(() -> offices.getAdapter().getItemCount() == 1);
        android.view.View office = AppRunner.textLater(gas, "文化路燃气服务点");
        // Climbs from the matched text to the row that is a direct child of the RecyclerView, so
        // iv_fav is found in that office's row.
        while (office.getParent() != offices) {
            office = (android.view.View) office.getParent();
        }
        office.findViewById(R.id.iv_fav).performClick();
        AppRunner.waitUntilLater(() -> "收藏成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // One kept office on lv_fav matches the single office c20001 has just kept in this test.
        Activity mine = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.user.ActMyGasOffice.class));
        androidx.recyclerview.widget.RecyclerView favs = mine.findViewById(R.id.lv_fav);
        AppRunner.waitUntilLater(() -> favs.getAdapter() != null && favs.getAdapter().getItemCount() == 1);
        AppRunner.screenshot(mine, "older-city-12-my-gas-offices");
    }

    /** 我的收藏 → 加气: a kept hall reads 没有定位 without a position, its distance with one. */
    @Test
    public void keptGasHallsReadNoPositionOrTheirDistance() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙"); // not 市民甲, whose kept halls gasOfficesAreListedFilteredByTypeAndKeptAsFavourites counts
        Activity gas = start(ActGasOffice.class);
        // Both halls are kept in turn. The toast is reset after each one, so the wait for the next
        // hall sees a new 收藏成功 and not the previous one.
        String[] halls = {"建设路燃气营业厅", "环城东路燃气营业厅"};
        for (String hall : halls) {
            AppRunner.tap(AppRunner.row(AppRunner.textLater(gas, hall)).findViewById(R.id.iv_fav));
            AppRunner.waitUntilLater(() -> "收藏成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            org.robolectric.shadows.ShadowToast.reset();
        }
        Activity mine = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.user.ActMyFavorites.class));
        // The first pass runs with no position, where each kept hall's tv_mid must read 没有定位. The
        // end of that pass sets mll, so the second pass needs 距离, digits, a point, two decimals
        // and km, e.g. 距离3.42km.
        for (String shown : new String[] {"没有定位", "距离\\d+\\.\\d\\dkm"}) {
            AppRunner.tap(mine.findViewById(R.id.ll_gas));
            Activity kept = AppRunner.nextLater();
            for (String hall : halls) {
                android.view.View row = AppRunner.row(AppRunner.textLater(kept, hall));
                AppRunner.waitUntilLater(() -> ((TextView) row.findViewById(R.id.tv_mid)).getText().toString().matches(shown));
            }
            // The pattern's length keeps the two screenshot names apart: 4 for 没有定位 and 13 for the
            // distance pattern.
            AppRunner.screenshot(kept, "older-city-12-kept-gas-halls-" + shown.length());
            AppRunner.tapTitleBack(kept, "加气站");
            MyActApplicationLike.getInstance().mll = new com.baidu.mapapi.model.LatLng(30.25, 120.17); // the phone has a position
        }
    }

    /** 我的收藏 → 加气: the loading box opened for the kept halls closes, also when the server answers at once. */
    @Test
    public void theKeptHallsLoadingBoxClosesOnAQuickAnswer() throws Exception {
        Activity mine = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.user.ActMyFavorites.class));
        AppRunner.tap(mine.findViewById(R.id.ll_gas));
        Activity kept = AppRunner.nextLater();
        androidx.recyclerview.widget.RecyclerView favs = kept.findViewById(R.id.lv_fav);
        // Once the adapter is set, the main looper is run one second ahead, so a close of the
        // loading box that is still pending has run before the check.
        AppRunner.waitUntil(() -> favs.getAdapter() != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Passes only if no shown window holds a view whose text contains 正在加载.
        assertTrue(AppRunner.roots().stream().noneMatch(r -> {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            r.findViewsWithText(found, "正在加载", android.view.View.FIND_VIEWS_WITH_TEXT);
            return r.isShown() && !found.isEmpty();
        }));
    }

    /**
     * Depth-first search. It returns v itself if it is a ListView, otherwise the first ListView
     * found among its children in order, otherwise null. A view that is not a group has no
     * children to search, so the loop does not run and null is returned.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    /** A notice opens ActGasNoticeDetail on its url: the server's page with the notice's body. */
    @Test
    public void aGasNoticeShowsItsBody() throws Exception {
        Activity gas = start(ActGasOffice.class);
        // The notices tab is opened by its label text. The rows only exist once the notice list
        // has loaded.
        AppRunner.viewWithText(gas, "燃气公告").performClick();
        android.view.View row = AppRunner.textLater(gas, "建设路片区计划停气通知");
        // Climbs to the row that is a direct child of the notice ListView, because
        // getPositionForView needs that row to give its position.
        while (!(row.getParent() instanceof ListView)) {
            row = (android.view.View) row.getParent();
        }
        ListView notices = (ListView) row.getParent();
        notices.performItemClick(row, notices.getPositionForView(row), 0);
        Activity detail = AppRunner.next();
        // The page is taken as the first child of ll_web, so that layout must hold the WebView
        // first.
        android.webkit.WebView page = (android.webkit.WebView) detail.<android.view.ViewGroup>findViewById(R.id.ll_web).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL must be the server's notice page for af0101=N001, and the page fetched from that
        // same URL must contain 暂停供气.
        assertEquals(AppRunner.server().baseUrl() + "/gas/notice.html?af0101=N001", url);
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("暂停供气"));
        AppRunner.screenshot(detail, "older-city-13-gas-notice");
        AppRunner.tapTitleBack(detail, "燃气公告");
    }

    @Test
    public void gasNoticesAreListedOnTheSecondTab() throws Exception {
        Activity gas = start(ActGasOffice.class);
        AppRunner.viewWithText(gas, "燃气公告").performClick();
        AppRunner.textLater(gas, "建设路片区计划停气通知");
        AppRunner.textLater(gas, "燃气安全使用提示");
        AppRunner.screenshot(gas, "older-city-9-gas-notices");
        // The back check names 测试, the title extra that start put on this screen.
        AppRunner.tapTitleBack(gas, "测试");
    }

    /** Enter in the office search searches the word typed, not the word and a new line. */
    @Test
    public void enterSearchesTheOfficesByTheWordTyped() throws Exception {
        Activity gas = start(ActGasOffice.class);
        androidx.recyclerview.widget.RecyclerView offices = gas.findViewById(R.id.lv_list);
        AppRunner.waitUntilLater(() -> offices.getAdapter() != null && offices.getAdapter().getItemCount() == 3);
        android.widget.EditText word = gas.findViewById(R.id.met_office_search);
        word.setText("文化");
        // Enter goes in as a down and then an up event. The list must narrow from three offices to
        // one, and the field must still read exactly 文化, with no line break added.
        word.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        word.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        AppRunner.waitUntilLater(() -> offices.getAdapter().getItemCount() == 1);
        AppRunner.textLater(gas, "文化路燃气服务点");
        assertEquals("文化", word.getText().toString());
    }

    /** A search after one that found nothing lists what it finds; an empty search lists all halls. */
    @Test
    public void aSearchAfterAnEmptyResultListsItsHalls() throws Exception {
        Activity gas = start(ActGasOffice.class);
        androidx.recyclerview.widget.RecyclerView offices = gas.findViewById(R.id.lv_list);
        android.widget.EditText word = gas.findViewById(R.id.met_office_search);
        // 加油 matches nothing and shows the empty message. 建设 must then list 建设路燃气营业厅 again. The
        // empty word must bring back all three halls, which is checked after the loop.
        for (String typed : new String[] {"加油", "建设", ""}) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the repeat guard
            AppRunner.tap(word);
            word.setText(typed);
            word.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            word.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
            AppRunner.textLater(gas, typed.equals("加油") ? "暂未搜索到该相关内容" : "建设路燃气营业厅");
        }
        // After the empty search the RecyclerView must hold three rows again, including 文化路燃气服务点.
        AppRunner.waitUntilLater(() -> offices.getChildCount() == 3);
        AppRunner.textLater(gas, "文化路燃气服务点");
        AppRunner.screenshot(gas, "older-city-8-gas-offices-searched-again");
    }
}
